/*
 * Wraps fragment_base_main_page, whose root is itself the only bound view: flUserCenter and
 * getRoot return the same FrameLayout, so no id lookup happens.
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

public final class FragmentBaseMainPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUserCenter;

  private FragmentBaseMainPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUserCenter) {
    this.rootView = rootView;
    this.flUserCenter = flUserCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMainPageBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the message rootView; a cast alone would let null
    // through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root view cast, not a child; a root of any other type throws
    // ClassCastException here.
    FrameLayout flUserCenter = (FrameLayout) rootView;

    // Both arguments are the same object, so binding.flUserCenter == binding.getRoot() holds for
    // every instance.
    return new FragmentBaseMainPageBinding((FrameLayout) rootView, flUserCenter);
  }
}
