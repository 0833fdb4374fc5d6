/*
 * Binds an inflated fragment_leader_trade_order tree: a LinearLayout root, a FrameLayout order
 * area and an included toolbar wrapped in LayoutMonitorTradeToolbarBinding. inflate builds the
 * tree and bind checks fm_order and then toolbar, returning a holder only when both exist.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.pcmonitor.R;

public final class FragmentLeaderTradeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmOrder;

  @NonNull
  public final LayoutMonitorTradeToolbarBinding toolbar;

  private FragmentLeaderTradeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmOrder, @NonNull LayoutMonitorTradeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fmOrder = fmOrder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderTradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_leader_trade_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderTradeOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides the reported id: with fm_order absent, id stays
      // R.id.fm_order and toolbar is never searched.
      id = R.id.fm_order;
      FrameLayout fmOrder = ViewBindings.findChildViewById(rootView, id);
      if (fmOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is wrapped here with LayoutMonitorTradeToolbarBinding, not the
      // LayoutMonitorToolbarBinding used for the same id in other layouts. The include must
      // therefore hold that binding's views, or its bind throws.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutMonitorTradeToolbarBinding binding_toolbar =
          LayoutMonitorTradeToolbarBinding.bind(toolbar);

      return new FragmentLeaderTradeOrderBinding((LinearLayout) rootView, fmOrder,
          binding_toolbar);
    }
    // On a break, id names the first absent view. getResourceName converts it to
    // package:type/entry text and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
