/*
 * Binds the views of the layout_grid_card layout, a ConstraintLayout card with a close image and
 * three text views, to typed final fields. bind receives the card root, either from inflate or
 * from the caller, and aliases it as clBg. It then looks up the four children by ID and builds the
 * instance only when all are found. A missing child raises a NullPointerException naming its ID.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class LayoutGridCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TbTextView tvMain;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TbTextView tvValue;

  /**
   * Only bind calls this, and it passes the same view as rootView and clBg.
   */
  private LayoutGridCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivClose, @NonNull TbTextView tvMain, @NonNull TbTextView tvTitle,
      @NonNull TbTextView tvValue) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.tvMain = tvMain;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with attachToRoot false, so that bind receives the card root;
   * it is then added to the parent by hand if asked, and attachToParent true with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static LayoutGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_grid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its ID.
    int id;
    missingId: {
      // As the first step, this cast runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before any missing ID can be reported.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Each failed lookup breaks out with id set to that view's ID; the lookups run in field
      // order, so only the first missing one is reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TbTextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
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

      return new LayoutGridCardBinding((ConstraintLayout) rootView, clBg, ivClose, tvMain, tvTitle,
          tvValue);
    }
    // For example, a card without tv_value arrives here with id equal to R.id.tv_value, and the
    // message ends in its package:id/tv_value name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
