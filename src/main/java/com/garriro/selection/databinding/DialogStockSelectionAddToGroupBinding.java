/*
 * Gives typed access to the nine child views of the dialog_stock_selection_add_to_group layout
 * under its LinearLayout root: three buttons, a FrameLayout, a RelativeLayout, two CommonItemView
 * items, a TBMaxHeightRecyclerView and a TbTextView title. The inflate overloads load the layout
 * and pass the root to bind. bind looks up each child by ID in a fixed order and builds the
 * binding only when all nine are found. The first lookup that comes back null stops the search and
 * leads to a NullPointerException naming that ID.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonItemView;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class DialogStockSelectionAddToGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCover;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout fmPc;

  @NonNull
  public final RelativeLayout imgClose;

  @NonNull
  public final CommonItemView localOptional;

  @NonNull
  public final CommonItemView pcOptional;

  @NonNull
  public final TBMaxHeightRecyclerView rvGroup;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Only bind calls this private constructor, after every lookup has returned a non-null view, so
   * each public field is set and none is null.
   */
  private DialogStockSelectionAddToGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCover, @NonNull Button btnCreateGroup, @NonNull Button btnSubmit,
      @NonNull FrameLayout fmPc, @NonNull RelativeLayout imgClose,
      @NonNull CommonItemView localOptional, @NonNull CommonItemView pcOptional,
      @NonNull TBMaxHeightRecyclerView rvGroup, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnCover = btnCover;
    this.btnCreateGroup = btnCreateGroup;
    this.btnSubmit = btnSubmit;
    this.fmPc = fmPc;
    this.imgClose = imgClose;
    this.localOptional = localOptional;
    this.pcOptional = pcOptional;
    this.rvGroup = rvGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockSelectionAddToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockSelectionAddToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the inflated root's layout parameters. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_stock_selection_add_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockSelectionAddToGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If btn_cover is found but btn_create_group is
      // not, id still holds R.id.btn_create_group when the break runs, so the message names that
      // one even if later views are missing too.
      id = R.id.btn_cover;
      Button btnCover = ViewBindings.findChildViewById(rootView, id);
      if (btnCover == null) {
        break missingId;
      }

      id = R.id.btn_create_group;
      Button btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fmPc;
      FrameLayout fmPc = ViewBindings.findChildViewById(rootView, id);
      if (fmPc == null) {
        break missingId;
      }

      id = R.id.imgClose;
      RelativeLayout imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.localOptional;
      CommonItemView localOptional = ViewBindings.findChildViewById(rootView, id);
      if (localOptional == null) {
        break missingId;
      }

      id = R.id.pcOptional;
      CommonItemView pcOptional = ViewBindings.findChildViewById(rootView, id);
      if (pcOptional == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      TBMaxHeightRecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout. Any other root type raises
      // ClassCastException here, after all lookups have passed.
      return new DialogStockSelectionAddToGroupBinding((LinearLayout) rootView, btnCover,
          btnCreateGroup, btnSubmit, fmPc, imgClose, localOptional, pcOptional, rvGroup, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
