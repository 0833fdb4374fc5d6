/*
 * Wraps the scale_line layout, whose root is itself the RelativeLayout exposed as llItem. bind
 * makes no child lookups, so the only failures are a null root or a root of another type.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.chart.R;

public final class ScaleLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llItem;

  private ScaleLineBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llItem) {
    this.rootView = rootView;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scale_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaleLineBinding bind(@NonNull View rootView) {
    // Stands in for the child lookups the other bindings use: with no child to find, a null root
    // is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llItem and the private root refer to the same view. A root that is not a RelativeLayout
    // throws ClassCastException here.
    RelativeLayout llItem = (RelativeLayout) rootView;

    return new ScaleLineBinding((RelativeLayout) rootView, llItem);
  }
}
