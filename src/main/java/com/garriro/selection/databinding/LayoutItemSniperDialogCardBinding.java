/*
 * Binds the sniper dialog card layout: two ImageViews and an AutofitTextView found by id, plus
 * rlBg, which is the RelativeLayout root itself. bind checks imgSelectedMark, imgSys and tv_title
 * in that order, and any null stops the lookups and throws naming that id. Both inflate overloads
 * end in bind, so every binding they return has all four views set.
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

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.selection.R;

public final class LayoutItemSniperDialogCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelectedMark;

  @NonNull
  public final ImageView imgSys;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final AutofitTextView tvTitle;

  /**
   * Private, so bind is its only caller. The two ImageView parameters share a type, so swapping
   * them would compile but bind the wrong views.
   */
  private LayoutItemSniperDialogCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelectedMark, @NonNull ImageView imgSys, @NonNull RelativeLayout rlBg,
      @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.imgSelectedMark = imgSelectedMark;
    this.imgSys = imgSys;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSniperDialogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSniperDialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_sniper_dialog_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSniperDialogCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both image views are missing, this id is the one in the message.
      id = R.id.imgSelectedMark;
      ImageView imgSelectedMark = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedMark == null) {
        break missingId;
      }

      id = R.id.imgSys;
      ImageView imgSys = ViewBindings.findChildViewById(rootView, id);
      if (imgSys == null) {
        break missingId;
      }

      // The root doubles as rlBg through a cast, with no lookup and so no missing-view case.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_title;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItemSniperDialogCardBinding((RelativeLayout) rootView, imgSelectedMark,
          imgSys, rlBg, tvTitle);
    }
    // Uses the id left by the break, e.g. imgSys when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
