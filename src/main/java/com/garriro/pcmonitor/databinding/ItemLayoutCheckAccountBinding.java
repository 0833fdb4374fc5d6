/*
 * Binds the item_layout_check_account layout, holding its check image and account TbTextView as
 * final fields on a RelativeLayout root. Both inflate methods delegate to bind, which finds each
 * child by ID in turn. The first child it cannot find ends the search with a NullPointerException
 * carrying that child's resource name.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemLayoutCheckAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TbTextView tvAccount;

  /**
   * Private so only bind can construct it, after both lookups succeeded.
   */
  private ItemLayoutCheckAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheck, @NonNull TbTextView tvAccount) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCheckAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCheckAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done after inflation when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_check_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCheckAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: a layout lacking img_check exits at the first check with id equal to
    // R.id.img_check, and tv_account is never looked up.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemLayoutCheckAccountBinding((RelativeLayout) rootView, imgCheck, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
