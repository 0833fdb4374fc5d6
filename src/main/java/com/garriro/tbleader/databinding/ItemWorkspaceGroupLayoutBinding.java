/*
 * Binds the item_workspace_group_layout tree, including two separate RecyclerView children, to
 * five typed, final fields. The inflate overloads create the tree and pass it to bind. bind
 * resolves each id in a fixed order and constructs the binding only after all five are found.
 * Otherwise it throws at the first gap, using the name of that id. The root is held privately
 * behind getRoot.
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

public final class ItemWorkspaceGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvChildGroup;

  @NonNull
  public final TextView tvGroup;

  private ItemWorkspaceGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llGroup, @NonNull RecyclerView rvChild,
      @NonNull RecyclerView rvChildGroup, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.llGroup = llGroup;
    this.rvChild = rvChild;
    this.rvChildGroup = rvChildGroup;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so parent contributes layout params only; attaching is
    // a separate step below.
    View root = inflater.inflate(R.layout.item_workspace_group_layout, parent, false);
    // A true attachToParent with a null parent fails here, because addView is invoked on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceGroupLayoutBinding bind(@NonNull View rootView) {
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
      // rv_child and rv_child_group are two distinct ids and both must exist; if only
      // rv_child_group is absent, the first three lookups pass and the message names
      // rv_child_group.
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rv_child_group;
      RecyclerView rvChildGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvChildGroup == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // All five children were found; a root that is not a LinearLayout still makes this cast
      // throw ClassCastException.
      return new ItemWorkspaceGroupLayoutBinding((LinearLayout) rootView, imgCheck, llGroup, rvChild,
          rvChildGroup, tvGroup);
    }
    // Reached only by a break, so id holds the first missing view's id and getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
