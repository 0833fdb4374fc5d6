/*
 * Binds the item_k_line_edit_emoji layout: a LinearLayout root, also exposed as llBg, with one
 * ImageView icon. inflate inflates the layout and calls bind. bind searches for iv_icon and either
 * returns the holder or throws a NullPointerException naming that id.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

public final class ItemKLineEditEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBg;

  private ItemKLineEditEmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKLineEditEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKLineEditEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The addView below does any attaching
    // and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_k_line_edit_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKLineEditEmojiBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llBg is the root view itself, reached by a cast rather than a search. It comes after the
      // iv_icon lookup, so a missing icon is reported before a wrong root type would raise
      // ClassCastException.
      LinearLayout llBg = (LinearLayout) rootView;

      return new ItemKLineEditEmojiBinding((LinearLayout) rootView, ivIcon, llBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
