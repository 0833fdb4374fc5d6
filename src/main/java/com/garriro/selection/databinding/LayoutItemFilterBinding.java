/*
 * Binds layout_item_filter, a RelativeLayout row with a selection icon and a title. inflate builds
 * the tree, and bind resolves the two children, throwing for the first missing one.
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

public final class LayoutItemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The root itself, so rlBg and getRoot() refer to one view, and a change made through either
   * affects the same view.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private; bind is the only caller, and only after both lookups pass.
   */
  private LayoutItemFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlBg, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. With attachToParent true the view is added afterwards,
   * which needs a non-null parent.
   */
  @NonNull
  public static LayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // No lookup is needed because rl_bg is the root; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItemFilterBinding((RelativeLayout) rootView, ivSelect, rlBg, tvTitle);
    }
    // With iv_select present and tv_title absent, id is R.id.tv_title here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
