/*
 * Wraps the fragment_variety_heat_map layout, whose only bound view is its root ConstraintLayout.
 * bind looks up no children, so it can fail only on a null or wrongly typed root, never on a
 * missing ID.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbleader.R;

public final class FragmentVarietyHeatMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentVarietyHeatMapBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVarietyHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVarietyHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for parent while returning the
    // layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.fragment_variety_heat_map, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVarietyHeatMapBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check. The exception message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new FragmentVarietyHeatMapBinding((ConstraintLayout) rootView);
  }
}
