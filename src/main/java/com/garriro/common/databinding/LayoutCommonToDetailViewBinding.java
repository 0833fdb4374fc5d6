/*
 * Binds the layout_common_to_detail_view layout: a LinearLayout root holding two ImageViews, a
 * plain TextView and three TbTextViews. Inflating always passes the root to bind. bind resolves
 * six children in declaration order and builds the object only when all are present. Otherwise it
 * throws, naming the first absent ID, so the fields are never partly filled.
 */
package com.garriro.common.databinding;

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

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class LayoutCommonToDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TbTextView tvHint;

  /**
   * Unlike the other text fields, this one is typed as a plain TextView, so only TextView members
   * can be used on it without a cast.
   */
  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TbTextView tvTextNotice;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private LayoutCommonToDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgType, @NonNull TbTextView tvHint,
      @NonNull TextView tvNotice, @NonNull TbTextView tvTextNotice, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgType = imgType;
    this.tvHint = tvHint;
    this.tvNotice = tvNotice;
    this.tvTextNotice = tvTextNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonToDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root suitable layout parameters. Attaching happens afterwards via addView
   * and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static LayoutCommonToDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_to_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonToDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imgLeft, imgType, tvHint, tvNotice, tvTextNotice, tvTitle. Each step sets id
    // first, so a break leaves the failed ID in id.
    missingId: {
      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TbTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTextNotice;
      TbTextView tvTextNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNotice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutCommonToDetailViewBinding((LinearLayout) rootView, imgLeft, imgType, tvHint,
          tvNotice, tvTextNotice, tvTitle);
    }
    // For example, with the first three views present and tvNotice absent, the message names
    // tvNotice, and tvTextNotice and tvTitle are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
