/*
 * Wraps the fragment_trade_pattern_child_stock layout; its root is a LinearLayout with no child
 * views bound by ID, so the binding holds only that root. inflate builds the view and passes it to
 * bind, which checks it for null and casts it.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbleader.R;

public final class FragmentTradePatternChildStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTradePatternChildStockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradePatternChildStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradePatternChildStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_trade_pattern_child_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradePatternChildStockBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below and be stored as the root, since
    // casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTradePatternChildStockBinding((LinearLayout) rootView);
  }
}
