/*
 * View binding for the vertical divider layout that holds only its root view. Both inflate methods
 * inflate R.layout.trade_vertical_divider_view without attaching it, add it to the parent
 * themselves when asked, and then hand the view to bind, which wraps it.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.trade.R;

public final class TradeVerticalDividerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TradeVerticalDividerViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeVerticalDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeVerticalDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the layout's own root, not the
    // parent. That lets the explicit addView below do any attaching.
    View root = inflater.inflate(R.layout.trade_vertical_divider_view, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeVerticalDividerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TradeVerticalDividerViewBinding(rootView);
  }
}
