/*
 * Binds fragment_base_strategy: the layout has no looked-up children, and its FrameLayout root is
 * offered both through getRoot and as flStrategyContainer.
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

public final class FragmentBaseStrategyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView rather than a separate child; changes made through either reference affect
   * the same view.
   */
  @NonNull
  public final FrameLayout flStrategyContainer;

  private FragmentBaseStrategyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flStrategyContainer) {
    this.rootView = rootView;
    this.flStrategyContainer = flStrategyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, so the result is the FrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_base_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseStrategyBinding bind(@NonNull View rootView) {
    // Null is refused here with the message rootView, as the casts below would pass it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given root is not a FrameLayout.
    FrameLayout flStrategyContainer = (FrameLayout) rootView;

    return new FragmentBaseStrategyBinding((FrameLayout) rootView, flStrategyContainer);
  }
}
