/*
 * Binds the views of the layout_item_card layout, a RelativeLayout with a close image and two text
 * views, to typed final fields. bind resolves the children by ID in field order and aliases the
 * root as rlBg. It calls the private constructor only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.garriro.selection.databinding;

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
import com.garriro.selection.R;

public final class LayoutItemCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TbTextView tvType;

  /**
   * Private; bind supplies the same root for both rootView and rlBg.
   */
  private LayoutItemCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlBg, @NonNull TbTextView tvTitle, @NonNull TbTextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that inflate returns the card root for bind; with attachToParent
   * true, the parent must be non-null for addView.
   */
  @NonNull
  public static LayoutItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its ID.
    int id;
    missingId: {
      // A null result breaks out of the labeled block and skips the constructor, with id left at
      // this ID.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is the view this field names, so it is cast rather than searched for; a root that
      // is not a RelativeLayout throws ClassCastException here, after iv_close was found.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutItemCardBinding((RelativeLayout) rootView, ivClose, rlBg, tvTitle, tvType);
    }
    // For example, a missing tv_type leaves id at R.id.tv_type, and the message ends in
    // package:id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
