/*
 * Binds a list item layout of five child views under a LinearLayout root. inflate creates the item
 * view, optionally adding it to a parent. bind then resolves the children by id, producing a
 * binding with no null fields or throwing NullPointerException for the first id absent from the
 * tree.
 */
package com.garriro.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.auth.R;
import com.garriro.common.widget.TbTextView;

public final class ItemPushMessageKindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TbTextView tvHint;

  @NonNull
  public final TbTextView tvTitle;

  private ItemPushMessageKindBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgType, @NonNull LinearLayout llItem, @NonNull TbTextView tvHint,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgType = imgType;
    this.llItem = llItem;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushMessageKindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item root is created detached and no container resolves its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushMessageKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so it still supplies layout params; when attachToParent
    // is true the view is added immediately, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_push_message_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushMessageKindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Five lookups in the order imgLeft, imgType, llItem, tvHint, tvTitle; the first one returning
    // null ends the block with id still set to it.
    missingId: {
      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TbTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type raises ClassCastException instead.
      return new ItemPushMessageKindBinding((LinearLayout) rootView, imgLeft, imgType, llItem,
          tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
