/*
 * Binds the fragment_trade_stock_normal layout, a LinearLayout root holding two FrameLayouts found
 * by the IDs fm_other_info and fm_stock_order. inflate produces the root and passes it to bind.
 * bind looks up the two children in order and either returns the binding or throws, naming the
 * first missing ID.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentTradeStockNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both FrameLayout fields are public final, so callers reach them directly but cannot reassign
   * them.
   */
  @NonNull
  public final FrameLayout fmOtherInfo;

  @NonNull
  public final FrameLayout fmStockOrder;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeStockNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build LayoutParams; attachment, when requested,
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_trade_stock_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeStockNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // fm_other_info is checked first, so when both views are absent the exception names
    // fm_other_info.
    missingId: {
      id = R.id.fm_other_info;
      FrameLayout fmOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmOtherInfo == null) {
        break missingId;
      }

      id = R.id.fm_stock_order;
      FrameLayout fmStockOrder = ViewBindings.findChildViewById(rootView, id);
      if (fmStockOrder == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new FragmentTradeStockNormalBinding((LinearLayout) rootView, fmOtherInfo,
          fmStockOrder);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
