/*
 * Holds typed references to two FrameLayouts, fm_other_info and fm_stock_order, of the
 * fragment_trade_stock_normal layout, whose root must be a LinearLayout. Both inflate overloads
 * end in bind. bind checks the two ids in that order and builds the binding only when both are
 * found. Otherwise it throws NullPointerException naming the first absent id.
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

public final class FragmentTradeStockNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmOtherInfo;

  @NonNull
  public final FrameLayout fmStockOrder;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views that are
   * not null.
   */
  private FragmentTradeStockNormalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmOtherInfo, @NonNull FrameLayout fmStockOrder) {
    this.rootView = rootView;
    this.fmOtherInfo = fmOtherInfo;
    this.fmStockOrder = fmStockOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeStockNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeStockNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done by addView. That call throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_trade_stock_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeStockNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.fm_other_info;
      // If fm_other_info and fm_stock_order are both missing, the error names fm_other_info,
      // because the chain stops at the first miss.
      FrameLayout fmOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmOtherInfo == null) {
        break missingId;
      }

      id = R.id.fm_stock_order;
      FrameLayout fmStockOrder = ViewBindings.findChildViewById(rootView, id);
      if (fmStockOrder == null) {
        break missingId;
      }

      // The two FrameLayouts share a type, so swapping them here would compile but wire each field
      // to the other view.
      return new FragmentTradeStockNormalBinding((LinearLayout) rootView, fmOtherInfo,
          fmStockOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
