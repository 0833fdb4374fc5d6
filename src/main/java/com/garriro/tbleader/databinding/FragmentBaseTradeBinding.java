/*
 * Binds fragment_base_trade by treating its FrameLayout root as the single exposed view,
 * flTradeContainer. inflate builds and optionally attaches the tree, then bind wraps it without
 * any child lookup.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbleader.R;

public final class FragmentBaseTradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as the private root, so flTradeContainer == getRoot().
   */
  @NonNull
  public final FrameLayout flTradeContainer;

  private FragmentBaseTradeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTradeContainer) {
    this.rootView = rootView;
    this.flTradeContainer = flTradeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTradeBinding bind(@NonNull View rootView) {
    // Guards against null with the message rootView; otherwise both fields could end up null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    FrameLayout flTradeContainer = (FrameLayout) rootView;

    return new FragmentBaseTradeBinding((FrameLayout) rootView, flTradeContainer);
  }
}
