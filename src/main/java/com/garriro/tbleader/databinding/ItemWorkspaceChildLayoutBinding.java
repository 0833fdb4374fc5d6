/*
 * Binds the item_workspace_child_layout tree to four typed, final view fields. The inflate
 * overloads create the tree and delegate to bind. bind resolves each child by id in a fixed order
 * and builds the instance only when every lookup succeeds. Otherwise it throws with the name of
 * the first id it could not find. The root is kept privately and returned by getRoot.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemWorkspaceChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvStatus;

  private ItemWorkspaceChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llGroup, @NonNull TextView tvGroup,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.llGroup = llGroup;
    this.tvGroup = tvGroup;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here, so parent only supplies layout params; the optional attach
    // happens next.
    View root = inflater.inflate(R.layout.item_workspace_child_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceChildLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.img_check;
      // Lookups run in order, img_check, ll_group, tv_group, then tv_status; if only tv_status is
      // absent, the first three pass and id still holds R.id.tv_status when the block is left.
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-LinearLayout root; llGroup here is a
      // separately found child, not the root.
      return new ItemWorkspaceChildLayoutBinding((LinearLayout) rootView, imgCheck, llGroup,
          tvGroup, tvStatus);
    }
    // Only a break reaches this point, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
