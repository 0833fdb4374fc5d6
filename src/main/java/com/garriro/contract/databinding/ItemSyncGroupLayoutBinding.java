/*
 * Binds a group-title item: an ImageView imgDown, a TbTextView title, and the root RelativeLayout,
 * which is also exposed as llBg. inflate builds item_sync_group_layout and passes its root to
 * bind. bind finds imgDown and tv_title under the root, in that order, and throws naming the first
 * absent one.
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

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class ItemSyncGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final TbTextView tvTitle;

  private ItemSyncGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDown, @NonNull RelativeLayout llBg, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself; the parent, which must be
    // non-null when attachToParent is true, receives it through addView.
    View root = inflater.inflate(R.layout.item_sync_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncGroupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      // llBg is the root view cast directly, so it needs no lookup and cannot be reported missing;
      // the same cast fails for a non-RelativeLayout root.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSyncGroupLayoutBinding((RelativeLayout) rootView, imgDown, llBg, tvTitle);
    }
    // Example: imgDown present but tv_title absent leaves id at tv_title, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
