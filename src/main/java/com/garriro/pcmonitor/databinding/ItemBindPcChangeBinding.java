/*
 * Binds the item_bind_pc_change layout: an inflated or supplied root is searched by bind for two
 * ImageView children and two TbTextView children, which are then held as final fields. Both
 * inflate methods end in bind, so every instance has all four children present, and a missing one
 * stops creation with a NullPointerException carrying the child's resource name.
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

public final class ItemBindPcChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TbTextView tvNickName;

  @NonNull
  public final TbTextView tvNickType;

  private ItemBindPcChangeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ImageView imgDelete, @NonNull TbTextView tvNickName,
      @NonNull TbTextView tvNickType) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
    this.tvNickName = tvNickName;
    this.tvNickType = tvNickType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindPcChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindPcChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; with attachToParent true it is added to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.item_bind_pc_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindPcChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order img_check, img_delete, tv_nick_name, tv_nick_type; if img_delete
    // is absent the block exits with id set to R.id.img_delete and the last two are never
    // searched.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TbTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_type;
      TbTextView tvNickType = ViewBindings.findChildViewById(rootView, id);
      if (tvNickType == null) {
        break missingId;
      }

      return new ItemBindPcChangeBinding((RelativeLayout) rootView, imgCheck, imgDelete, tvNickName,
          tvNickType);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
