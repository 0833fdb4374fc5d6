/*
 * Wraps an inflated popup layout, a LinearLayout with four TextViews, in typed final fields. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves the four children by ID
 * and either returns the binding or throws, naming the first ID it could not find.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * A view binding class for the layout resource {@code strategy_more_popup_window_layout.xml}.
 */
public final class StrategyMorePopupWindowLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this. bind fills it by casting the view it was given, so the layout root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTrade;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvStopTrade;

  /**
   * Private, so instances come only from bind after all four lookups succeed, which keeps every
   * field non-null.
   */
  private StrategyMorePopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStart, @NonNull TextView tvStartTrade, @NonNull TextView tvStop,
      @NonNull TextView tvStopTrade) {
    this.rootView = rootView;
    this.tvStart = tvStart;
    this.tvStartTrade = tvStartTrade;
    this.tvStop = tvStop;
    this.tvStopTrade = tvStopTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyMorePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyMorePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterward, so parent can still supply
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.strategy_more_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyMorePopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. For example,
      // if tv_start is present and tv_start_trade is absent, the message names tv_start_trade.
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_trade;
      TextView tvStartTrade = ViewBindings.findChildViewById(rootView, R.id.tv_start_trade);
      if (tvStartTrade == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, R.id.tv_stop);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_stop_trade;
      TextView tvStopTrade = ViewBindings.findChildViewById(rootView, R.id.tv_stop_trade);
      if (tvStopTrade == null) {
        break missingId;
      }

      return new StrategyMorePopupWindowLayoutBinding((LinearLayout) rootView, tvStart,
          tvStartTrade, tvStop, tvStopTrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name produced on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
