/*
 * Binds a strategy popup menu layout, rooted at a LinearLayout, to four TbTextView fields for the
 * start, start-trade, stop and stop-trade entries. Either inflate overload ends in bind, which
 * resolves the four children in order. It returns a binding only when all of them exist; otherwise
 * it throws with the missing ID's resource name.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class StrategyMorePopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvStart;

  @NonNull
  public final TbTextView tvStartTrade;

  @NonNull
  public final TbTextView tvStop;

  @NonNull
  public final TbTextView tvStopTrade;

  private StrategyMorePopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvStart, @NonNull TbTextView tvStartTrade, @NonNull TbTextView tvStop,
      @NonNull TbTextView tvStopTrade) {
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
    // attachToRoot is fixed at false so the inflater only uses parent for layout params. The
    // addView below attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.strategy_more_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyMorePopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out with id still naming that view. For example, if
    // tv_start_trade is missing, tvStart resolves, the second lookup fails, and the message names
    // tv_start_trade without checking tv_stop or tv_stop_trade.
    missingId: {
      id = R.id.tv_start;
      TbTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_trade;
      TbTextView tvStartTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTrade == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TbTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_stop_trade;
      TbTextView tvStopTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTrade == null) {
        break missingId;
      }

      return new StrategyMorePopupWindowLayoutBinding((LinearLayout) rootView, tvStart,
          tvStartTrade, tvStop, tvStopTrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
