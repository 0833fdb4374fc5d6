/*
 * Binds a layout whose only exposed view is its root RelativeLayout, returned both by getRoot and
 * as rlSecondaryAdd. inflate builds item_optional_manager_secondary_add and calls bind, which
 * performs no child lookups.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.contract.R;

public final class ItemOptionalManagerSecondaryAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSecondaryAdd;

  private ItemOptionalManagerSecondaryAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSecondaryAdd) {
    this.rootView = rootView;
    this.rlSecondaryAdd = rlSecondaryAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalManagerSecondaryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalManagerSecondaryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_optional_manager_secondary_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalManagerSecondaryAddBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object, so bind can fail only on null or on a root that
    // is not a RelativeLayout.
    RelativeLayout rlSecondaryAdd = (RelativeLayout) rootView;

    return new ItemOptionalManagerSecondaryAddBinding((RelativeLayout) rootView, rlSecondaryAdd);
  }
}
