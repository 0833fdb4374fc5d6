/*
 * Binds a layout whose LinearLayout root holds one required FrameLayout, fmSimulateTrade. inflate
 * reads R.layout.fragment_trade_child_simulate and forwards the root to bind, which performs the
 * single lookup. A missing child ends in a NullPointerException naming R.id.fmSimulateTrade.
 * Otherwise bind returns the root and the frame in final fields.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.trade.R;

public final class FragmentTradeChildSimulateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmSimulateTrade;

  private FragmentTradeChildSimulateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmSimulateTrade) {
    this.rootView = rootView;
    this.fmSimulateTrade = fmSimulateTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeChildSimulateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeChildSimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root and not the parent. If attachToParent
    // is true, the root is added by hand, and that step fails when parent is null.
    View root = inflater.inflate(R.layout.fragment_trade_child_simulate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeChildSimulateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // With only one required child, the error message can only ever name this id.
      id = R.id.fmSimulateTrade;
      FrameLayout fmSimulateTrade = ViewBindings.findChildViewById(rootView, id);
      if (fmSimulateTrade == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new FragmentTradeChildSimulateBinding((LinearLayout) rootView, fmSimulateTrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
