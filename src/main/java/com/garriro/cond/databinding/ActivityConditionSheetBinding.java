/*
 * Binds the activity_condition_sheet layout, whose root view is itself the content container, so
 * rootView and fmContent always refer to the same FrameLayout. inflate builds, optionally
 * attaches, then binds, as in the other binding.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.cond.R;

public final class ActivityConditionSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  private ActivityConditionSheetBinding(@NonNull FrameLayout rootView,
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
  public static ActivityConditionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_condition_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionSheetBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a binding from being built
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is the content view, and a root of any other type fails
    // this cast with ClassCastException.
    FrameLayout fmContent = (FrameLayout) rootView;

    return new ActivityConditionSheetBinding((FrameLayout) rootView, fmContent);
  }
}
