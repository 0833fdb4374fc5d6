/*
 * Holds typed references to the views of the dialog_stock_selection_multi_list layout, so callers
 * need no lookups of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also be called directly on a view inflated elsewhere. It finds the eight required
 * children in a fixed order, throws as soon as one is absent, and otherwise feeds them to the
 * private constructor, so every public field of a returned binding is non-null.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class DialogStockSelectionMultiListBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TbTextView tvCancel;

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
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private DialogStockSelectionMultiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TbTextView tvCancel, @NonNull TbTextView tvConfirm,
      @NonNull TbTextView tvDesc, @NonNull TbTextView tvMulti, @NonNull TbTextView tvTitle,
      @NonNull View vBottomLine, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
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
  public static DialogStockSelectionMultiListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockSelectionMultiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return the parent instead of
    // the layout's root, and bind needs the root. The parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_stock_selection_multi_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockSelectionMultiListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its id.
    int id;
    // id is set before each lookup, so it still holds that view's id after a break; with both
    // rv_list and v_line missing, only rv_list is reported because it is checked first.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogStockSelectionMultiListBinding((ConstraintLayout) rootView, rvList, tvCancel,
          tvConfirm, tvDesc, tvMulti, tvTitle, vBottomLine, vLine);
    }
    // getResourceName returns a package:type/entry name, so a missing tv_confirm is reported with
    // a name ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
