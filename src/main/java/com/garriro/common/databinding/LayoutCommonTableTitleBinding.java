/*
 * Wraps the layout_common_table_title layout: a RelativeLayout root with a sort-type ImageView and
 * an AutofitTextView for the column name. inflate and bind work in the same way as the other
 * bindings. The layout is inflated, both children are looked up by ID, and the first one absent
 * triggers an exception.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class LayoutCommonTableTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSortType;

  @NonNull
  public final AutofitTextView tvName;

  private LayoutCommonTableTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSortType, @NonNull AutofitTextView tvName) {
    this.rootView = rootView;
    this.imgSortType = imgSortType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView on parent runs only when attachToParent is true, so a null parent is allowed only with
   * false.
   */
  @NonNull
  public static LayoutCommonTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_table_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTableTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgSortType;
      ImageView imgSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgSortType == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The lookup is generic, so a view with ID tvName that is not an AutofitTextView fails at
      // this assignment with ClassCastException, not with the missing-ID error.
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutCommonTableTitleBinding((RelativeLayout) rootView, imgSortType, tvName);
    }
    // id holds R.id.imgSortType or R.id.tvName, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
