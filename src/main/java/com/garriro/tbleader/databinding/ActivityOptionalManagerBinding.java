/*
 * Wraps the activity_optional_manager layout, whose root is a single FrameLayout, and exposes that
 * one view both as the root and as fmContent. Callers either inflate the layout through an inflate
 * method or pass an inflated view to bind, which does the null check and cast.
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

public final class ActivityOptionalManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  private ActivityOptionalManagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmContent) {
    this.rootView = rootView;
    this.fmContent = fmContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params; attaching is done by hand below, so attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.activity_optional_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionalManagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the content frame, so both fields hold the same view; a root that is not
    // a FrameLayout fails this cast.
    FrameLayout fmContent = (FrameLayout) rootView;

    return new ActivityOptionalManagerBinding((FrameLayout) rootView, fmContent);
  }
}
