/*
 * Gives typed access to the activity_stock_selection layout, whose FrameLayout root is also
 * exposed as fmContent. Both inflate overloads load the layout and pass its root to bind, which
 * casts it once and stores it in both fields, so no child is searched for.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.selection.R;

public final class ActivityStockSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  private ActivityStockSelectionBinding(@NonNull FrameLayout rootView,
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
  public static ActivityStockSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockSelectionBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument is rejected here by hand with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails this cast with ClassCastException.
    FrameLayout fmContent = (FrameLayout) rootView;

    return new ActivityStockSelectionBinding((FrameLayout) rootView, fmContent);
  }
}
