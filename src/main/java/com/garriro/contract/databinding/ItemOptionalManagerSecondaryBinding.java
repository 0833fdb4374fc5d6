/*
 * Exposes the delete icon, the root RelativeLayout and an AutofitTextView of a secondary item
 * layout through final fields. inflate creates item_optional_manager_secondary and passes the root
 * to bind. bind looks up img_delete and tv_secondary_name under the root, takes rlSecondary as the
 * root itself, and throws with the first missing id.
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

public final class ItemOptionalManagerSecondaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout rlSecondary;

  @NonNull
  public final AutofitTextView tvSecondaryName;

  private ItemOptionalManagerSecondaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull RelativeLayout rlSecondary,
      @NonNull AutofitTextView tvSecondaryName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.rlSecondary = rlSecondary;
    this.tvSecondaryName = tvSecondaryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalManagerSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalManagerSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item root; when attachToParent is true, the
    // parent, which must then be non-null, gets it via addView.
    View root = inflater.inflate(R.layout.item_optional_manager_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalManagerSecondaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // rlSecondary is the root view, cast rather than searched for, so it has no missing-id check
      // and the id variable still holds img_delete here.
      RelativeLayout rlSecondary = (RelativeLayout) rootView;

      id = R.id.tv_secondary_name;
      AutofitTextView tvSecondaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryName == null) {
        break missingId;
      }

      return new ItemOptionalManagerSecondaryBinding((RelativeLayout) rootView, imgDelete,
          rlSecondary, tvSecondaryName);
    }
    // Reached only from a break; if tv_secondary_name is absent, id was set to it just before the
    // lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
