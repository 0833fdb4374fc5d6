/*
 * Binds the item_workspace_layout tree to four typed, final child fields plus the private root.
 * The inflate overloads create the tree and delegate to bind. bind looks up img_check, ll_group,
 * rv_child and tv_group in that order and throws at the first one missing. Unlike
 * ItemWorkspaceGroupLayoutBinding, it binds only one RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemWorkspaceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvGroup;

  private ItemWorkspaceLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull LinearLayout llGroup, @NonNull RecyclerView rvChild, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.llGroup = llGroup;
    this.rvChild = rvChild;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so that parent only supplies layout params; if
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_workspace_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rv_child;
      // If rv_child is absent, img_check and ll_group have already passed, and id stays
      // R.id.rv_child for the error message.
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout; llGroup is a
      // separately found child, not the root.
      return new ItemWorkspaceLayoutBinding((LinearLayout) rootView, imgCheck, llGroup, rvChild,
          tvGroup);
    }
    // Only a break reaches this line, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
