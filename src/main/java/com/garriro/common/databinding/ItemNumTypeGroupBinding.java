/*
 * Binds item_num_type_group, exposing an image, a text view and the root RelativeLayout under the
 * extra name rlInfo. The inflate overloads build the tree and call bind. Bind searches for imMark
 * and then rbType, and casts the root only after both are found. It returns a full object or
 * throws.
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

public final class ItemNumTypeGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imMark;

  @NonNull
  public final TbTextView rbType;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * rootView and rlInfo are the same object as passed in by bind.
   */
  private ItemNumTypeGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imMark,
      @NonNull TbTextView rbType, @NonNull RelativeLayout rlInfo) {
    this.rootView = rootView;
    this.imMark = imMark;
    this.rbType = rbType;
    this.rlInfo = rlInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumTypeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root; addView below performs any attachment.
    View root = inflater.inflate(R.layout.item_num_type_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumTypeGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // rlInfo is the root itself. The cast comes after both lookups, so a missing imMark or
      // rbType is reported by NullPointerException before a wrong root type could raise
      // ClassCastException.
      RelativeLayout rlInfo = (RelativeLayout) rootView;

      return new ItemNumTypeGroupBinding((RelativeLayout) rootView, imMark, rbType, rlInfo);
    }
    // id holds R.id.imMark or R.id.rbType, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
