/*
 * Binds item_select_list: an image, a text view, and the root RelativeLayout exposed again as
 * rlItemLine. The inflate overloads build the tree and call bind. Bind looks up img_item_flag,
 * casts the root, then looks up tv_item_text, in that order. It returns the object only when every
 * step succeeds.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class ItemSelectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemFlag;

  @NonNull
  public final RelativeLayout rlItemLine;

  @NonNull
  public final TbTextView tvItemText;

  /**
   * Private, so instances come only from bind with both lookups non-null.
   */
  private ItemSelectListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItemFlag,
      @NonNull RelativeLayout rlItemLine, @NonNull TbTextView tvItemText) {
    this.rootView = rootView;
    this.imgItemFlag = imgItemFlag;
    this.rlItemLine = rlItemLine;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the lines below, so bind receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_item_flag;
      ImageView imgItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgItemFlag == null) {
        break missingId;
      }

      // rlItemLine is the root, cast between the two lookups. With a wrong root type, a missing
      // img_item_flag is still reported by NullPointerException, but a missing tv_item_text is
      // never reached because ClassCastException is thrown here first.
      RelativeLayout rlItemLine = (RelativeLayout) rootView;

      id = R.id.tv_item_text;
      TbTextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      return new ItemSelectListBinding((RelativeLayout) rootView, imgItemFlag, rlItemLine,
          tvItemText);
    }
    // id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
