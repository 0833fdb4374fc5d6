/*
 * Holds direct references to the image, group container and two text views inside one
 * item_workspace_child_layout tree, so callers read fields instead of repeating lookups. Either
 * inflate overload builds the tree and passes it to bind. bind can also wrap a view that was
 * inflated elsewhere. bind resolves each child once and fills the final fields. A tree that lacks
 * any of the four children is rejected with an exception that names the first absent ID.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemWorkspaceChildLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four public fields are all descendants of this view, found under it
   * by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TbTextView tvGroup;

  @NonNull
  public final TbTextView tvStatus;

  private ItemWorkspaceChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llGroup, @NonNull TbTextView tvGroup,
      @NonNull TbTextView tvStatus) {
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
    // With no parent the root comes back detached, and the caller has to add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose: with true the inflater returns parent rather than the new root, and
    // bind would then search the wrong view. parent is still handed over so the root gets layout
    // params from it.
    View root = inflater.inflate(R.layout.item_workspace_child_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceChildLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block and skips the return, while id keeps the ID just
    // tried; e.g. img_check found but ll_group absent leaves id = R.id.ll_group, and that name
    // goes into the message.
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

      id = R.id.tv_group;
      TbTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TbTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a non-LinearLayout root
      // fails with ClassCastException only when the children are complete.
      return new ItemWorkspaceChildLayoutBinding((LinearLayout) rootView, imgCheck, llGroup,
          tvGroup, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
