/*
 * Binds the layout_custome_table_header layout, whose TableLayout root has no child fields, so the
 * binding only carries the root.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.common.R;

public final class LayoutCustomeTableHeaderBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  private LayoutCustomeTableHeaderBinding(@NonNull TableLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomeTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomeTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custome_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomeTableHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch a null root. The cast below succeeds on
    // null, so without this check a binding with a null root would be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type makes this cast throw ClassCastException.
    return new LayoutCustomeTableHeaderBinding((TableLayout) rootView);
  }
}
