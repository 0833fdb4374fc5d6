/*
 * Binds layout_item_condition, a RelativeLayout row holding a close icon and three TbTextViews for
 * index, title and value. inflate builds the tree, and bind resolves every child once, returning a
 * holder with final references or throwing on the first missing ID.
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

public final class LayoutItemConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the root itself, so rlBg and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TbTextView tvIndex;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TbTextView tvValue;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments are null.
   */
  private LayoutItemConditionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlBg, @NonNull TbTextView tvIndex, @NonNull TbTextView tvTitle,
      @NonNull TbTextView tvValue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlBg = rlBg;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation. When attachToParent is true the root is
   * added afterwards, and that needs a non-null parent.
   */
  @NonNull
  public static LayoutItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemConditionBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it has no null check; a root of another type
      // throws ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      // Lookups run in field order, and each one assigns id first so the error below names the
      // right view.
      id = R.id.tv_index;
      TbTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TbTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutItemConditionBinding((RelativeLayout) rootView, ivClose, rlBg, tvIndex,
          tvTitle, tvValue);
    }
    // If iv_close and tv_index are found but tv_title is not, the block is left with id equal to
    // R.id.tv_title, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
