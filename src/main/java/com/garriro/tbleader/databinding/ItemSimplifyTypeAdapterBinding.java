/*
 * Wraps the item_simplify_type_adapter layout, whose root is itself the single TextView callers
 * need, so bind does no child lookup and simply checks and casts the root.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbleader.R;

public final class ItemSimplifyTypeAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvType;

  private ItemSimplifyTypeAdapterBinding(@NonNull TextView rootView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimplifyTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplifyTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simplify_type_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimplifyTypeAdapterBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and produce a binding whose non-null
    // fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvType and the root are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvType = (TextView) rootView;

    return new ItemSimplifyTypeAdapterBinding((TextView) rootView, tvType);
  }
}
