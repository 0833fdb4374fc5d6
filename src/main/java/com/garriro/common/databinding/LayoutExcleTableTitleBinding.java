/*
 * Wraps the views of the layout_excle_table_title layout, an ImageView plus an AutofitTextView
 * inside a RelativeLayout root, in a holder of final references. inflate creates the layout and
 * hands its root to bind. bind checks that both children exist before building the instance
 * through the private constructor. If one is absent, it raises a NullPointerException naming that
 * id.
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

public final class LayoutExcleTableTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSortType;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlTable;

  @NonNull
  public final AutofitTextView tvName;

  private LayoutExcleTableTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSortType, @NonNull RelativeLayout rlTable,
      @NonNull AutofitTextView tvName) {
    this.rootView = rootView;
    this.imgSortType = imgSortType;
    this.rlTable = rlTable;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExcleTableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation. The view is added afterwards only if
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static LayoutExcleTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_excle_table_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExcleTableTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // imgSortType is checked before tvName, so when both are absent the message names imgSortType.
    missingId: {
      id = R.id.imgSortType;
      ImageView imgSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgSortType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches below rootView
      // and never matches rootView itself. A root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view message.
      RelativeLayout rlTable = (RelativeLayout) rootView;

      id = R.id.tvName;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutExcleTableTitleBinding((RelativeLayout) rootView, imgSortType, rlTable,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
