/*
 * Binds fragment_base_market, where the root FrameLayout is also the one exposed view,
 * flMarketContainer. inflate creates the tree and optionally adds it to a parent; bind casts the
 * root rather than searching for children.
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

public final class FragmentBaseMarketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMarketContainer;

  private FragmentBaseMarketBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMarketContainer) {
    this.rootView = rootView;
    this.flMarketContainer = flMarketContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false returns the FrameLayout itself, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_base_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMarketBinding bind(@NonNull View rootView) {
    // Rejects null up front with the message rootView, since the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView, so binding.flMarketContainer == binding.getRoot() holds; a
    // non-FrameLayout root throws ClassCastException.
    FrameLayout flMarketContainer = (FrameLayout) rootView;

    return new FragmentBaseMarketBinding((FrameLayout) rootView, flMarketContainer);
  }
}
