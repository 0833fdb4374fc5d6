/*
 * Binds the item_option_category_group layout, a LinearLayout root with two TbTextView children,
 * to final fields; the inflate overloads inflate the layout and pass the root to bind, which finds
 * both children or throws.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.option.R;

public final class ItemOptionCategoryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvGroupName;

  @NonNull
  public final TbTextView tvMarkView;

  private ItemOptionCategoryGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvGroupName, @NonNull TbTextView tvMarkView) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvMarkView = tvMarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_option_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionCategoryGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // tvGroupName is checked first; if both ids are absent only tvGroupName appears in the
      // exception.
      id = R.id.tvGroupName;
      TbTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMarkView;
      TbTextView tvMarkView = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemOptionCategoryGroupBinding((LinearLayout) rootView, tvGroupName, tvMarkView);
    }
    // id is whichever of the two ids was not found when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
