/*
 * Binds an item layout holding an ImageView imgMark and an AutofitTextView tvInfo under a
 * RelativeLayout root. inflate builds item_table_edit and calls bind. bind resolves both children
 * by id, imgMark first, and constructs the binding only when both exist.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.contract.R;

public final class ItemTableEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final AutofitTextView tvInfo;

  private ItemTableEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMark,
      @NonNull AutofitTextView tvInfo) {
    this.rootView = rootView;
    this.imgMark = imgMark;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and, when attachToParent is true, added to the parent by
    // addView, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_table_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgMark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AutofitTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast here, so a layout rooted in anything but a RelativeLayout throws
      // ClassCastException.
      return new ItemTableEditBinding((RelativeLayout) rootView, imgMark, tvInfo);
    }
    // Only a break reaches this line, with id naming whichever of imgMark or tv_info was first
    // found missing; a missing imgMark stops tv_info from being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
