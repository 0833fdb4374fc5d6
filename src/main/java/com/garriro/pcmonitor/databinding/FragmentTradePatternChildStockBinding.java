/*
 * Wraps the fragment_trade_pattern_child_stock layout, whose root must be a LinearLayout. It
 * exposes no child references. bind only checks the root and casts it, so it never fails for a
 * missing child.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.pcmonitor.R;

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
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradePatternChildStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trade_pattern_child_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradePatternChildStockBinding bind(@NonNull View rootView) {
    // In Java, casting null to LinearLayout succeeds. Without this check, a binding whose getRoot
    // returns null would be created, because no child lookup touches rootView here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTradePatternChildStockBinding((LinearLayout) rootView);
  }
}
