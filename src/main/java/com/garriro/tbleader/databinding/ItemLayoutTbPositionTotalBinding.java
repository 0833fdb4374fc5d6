/*
 * Keeps typed handles to an item_layout_tb_position_total view tree: its root, one auto-fitting
 * text view and one plain view. inflate builds the tree and forwards it to bind. bind resolves the
 * two children by id and either returns the binding or throws, naming the first id that was not
 * found.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemLayoutTbPositionTotalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final AutofitTextView tvAccountName;

  @NonNull
  public final View view;

  private ItemLayoutTbPositionTotalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlName, @NonNull AutofitTextView tvAccountName, @NonNull View view) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvAccountName = tvAccountName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTbPositionTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTbPositionTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the add happens below, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_tb_position_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTbPositionTotalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      RelativeLayout rlName = (RelativeLayout) rootView;

      // tv_account_name is checked before view, so if both are missing the message names
      // tv_account_name.
      id = R.id.tv_account_name;
      AutofitTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemLayoutTbPositionTotalBinding((RelativeLayout) rootView, rlName, tvAccountName,
          view);
    }
    // Only a break from the block reaches this line; the exception is a NullPointerException that
    // carries the missing child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
