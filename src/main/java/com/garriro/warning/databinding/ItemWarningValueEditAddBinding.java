/*
 * Holds typed references to the item_warning_value_edit_add layout, a RelativeLayout root with one
 * TbTextView child under tvAddNew. The inflate overloads create the layout and pass it to bind,
 * which checks for that one child and either returns a binding or throws if the child is absent.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class ItemWarningValueEditAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind fills both fields from the cast root, so llBg and getRoot
   * return one view.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final TbTextView tvAddNew;

  private ItemWarningValueEditAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llBg, @NonNull TbTextView tvAddNew) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvAddNew = tvAddNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningValueEditAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningValueEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warning_value_edit_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningValueEditAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // llBg is the root view itself, and the child lookup skips the root, so it is cast rather
      // than searched. A root that is not a RelativeLayout throws ClassCastException here, before
      // tvAddNew is checked.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.tvAddNew;
      TbTextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      return new ItemWarningValueEditAddBinding((RelativeLayout) rootView, llBg, tvAddNew);
    }
    // Only the tvAddNew lookup can break out of the block, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
