/*
 * Gives typed access to the dialog_stock_selection_list layout: a ConstraintLayout root holding a
 * TBMaxHeightRecyclerView, six TbTextView labels and two plain View fields. The inflate overloads
 * load the layout and pass its root to bind. bind searches for the nine children by ID in
 * declaration order, then either returns a binding with all of them or throws NullPointerException
 * for the first one it cannot find. Callers can also call bind directly on a view they inflated
 * themselves.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class DialogStockSelectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBMaxHeightRecyclerView rvList;

  @NonNull
  public final TbTextView tvCancel;

  @NonNull
  public final TbTextView tvChange;

  @NonNull
  public final TbTextView tvConfirm;

  @NonNull
  public final TbTextView tvDesc;

  @NonNull
  public final TbTextView tvMulti;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vLine;

  /**
   * Reached only from bind once all nine lookups succeed; the constructor stores references and
   * does no checks of its own.
   */
  private DialogStockSelectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBMaxHeightRecyclerView rvList, @NonNull TbTextView tvCancel,
      @NonNull TbTextView tvChange, @NonNull TbTextView tvConfirm, @NonNull TbTextView tvDesc,
      @NonNull TbTextView tvMulti, @NonNull TbTextView tvTitle, @NonNull View vBottomLine,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvMulti = tvMulti;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root stays detached, and parent, if any, only informs its layout
    // parameters. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_stock_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockSelectionListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at the break id names exactly the view that
      // was not found. For example, a layout missing both tv_change and tv_desc reports tv_change,
      // because it is checked first.
      id = R.id.rv_list;
      TBMaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TbTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TbTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TbTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_multi;
      TbTextView tvMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      // vBottomLine and vLine are typed as plain View, so any view class carrying these IDs
      // satisfies the lookup.
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new DialogStockSelectionListBinding((ConstraintLayout) rootView, rvList, tvCancel,
          tvChange, tvConfirm, tvDesc, tvMulti, tvTitle, vBottomLine, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
