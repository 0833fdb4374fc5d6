/*
 * Binds the item_capital_filter_selector layout, whose root is a LinearLayout holding an
 * ImageView, a TbTextView and a RelativeLayout found by ID. bind is the single path that builds an
 * instance, called by both inflate methods or directly on an existing view. If any of the three
 * children is missing it throws a NullPointerException naming that ID.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemCapitalFilterSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMark;

  @NonNull
  public final TbTextView rbType;

  @NonNull
  public final RelativeLayout rlInfo;

  private ItemCapitalFilterSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imMark, @NonNull TbTextView rbType, @NonNull RelativeLayout rlInfo) {
    this.rootView = rootView;
    this.imMark = imMark;
    this.rbType = rbType;
    this.rlInfo = rlInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapitalFilterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapitalFilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout parameters; when attachToParent is
    // true the view is added next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_capital_filter_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapitalFilterSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The three IDs here are camelCase, unlike the snake_case IDs of the other layouts, so the
    // field names match them one to one.
    missingId: {
      id = R.id.imMark;
      ImageView imMark = ViewBindings.findChildViewById(rootView, id);
      if (imMark == null) {
        break missingId;
      }

      id = R.id.rbType;
      TbTextView rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      // rlInfo is a container looked up like any leaf view; a child with this ID but another type
      // would not be a RelativeLayout.
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even though all three children were found.
      return new ItemCapitalFilterSelectorBinding((LinearLayout) rootView, imMark, rbType, rlInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
