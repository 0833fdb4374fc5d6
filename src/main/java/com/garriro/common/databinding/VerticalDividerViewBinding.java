/*
 * Wraps the vertical_divider_view layout, which exposes no child views, so the binding holds only
 * its root, typed as a plain View.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.common.R;

public final class VerticalDividerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VerticalDividerViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vertical_divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalDividerViewBinding bind(@NonNull View rootView) {
    // bind does no id lookup, so any non-null View is accepted as the root. A null root throws
    // NullPointerException with the message "rootView" at once rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VerticalDividerViewBinding(rootView);
  }
}
