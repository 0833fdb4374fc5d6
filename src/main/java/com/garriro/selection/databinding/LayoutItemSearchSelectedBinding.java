/*
 * Binds the selected search item layout, a RelativeLayout root holding an ImageView and a
 * TbTextView found by id. bind checks the two in order and either returns a binding with both set
 * or throws naming the first missing id; inflate feeds it a freshly inflated tree.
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

public final class LayoutItemSearchSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, so bind is the only caller and both arguments are non-null when it runs.
   */
  private LayoutItemSearchSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSearchSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSearchSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_search_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSearchSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast with no check of its own, so a root of another class throws
      // ClassCastException here, and only after both lookups pass.
      return new LayoutItemSearchSelectedBinding((RelativeLayout) rootView, ivClose, tvTitle);
    }
    // Turns the failing id into its resource name for the message, e.g. iv_close when both views
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
