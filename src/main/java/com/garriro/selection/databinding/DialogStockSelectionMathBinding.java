/*
 * Gives typed access to the dialog_stock_selection_math layout, whose ConstraintLayout root also
 * serves as clBg. Besides two LinearLayout containers, five TbTextView labels, two plain View
 * fields and a StockSelectionMathView, it exposes vNoData as a nested
 * LayoutStockSelectionNoDataBinding rather than a raw view. bind resolves the children in a fixed
 * order and wraps the v_no_data view in its own binding last. It throws NullPointerException
 * naming the first ID it cannot find.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;
import com.garriro.selection.widget.StockSelectionMathView;

public final class DialogStockSelectionMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoData;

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

  @NonNull
  public final StockSelectionMathView vMath;

  /**
   * Holds the binding that LayoutStockSelectionNoDataBinding.bind produced from the v_no_data
   * view, not the view itself.
   */
  @NonNull
  public final LayoutStockSelectionNoDataBinding vNoData;

  /**
   * Called only from bind. clBg and rootView receive the same object, so both fields point at the
   * root.
   */
  private DialogStockSelectionMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNoData, @NonNull TbTextView tvCancel, @NonNull TbTextView tvConfirm,
      @NonNull TbTextView tvDesc, @NonNull TbTextView tvMulti, @NonNull TbTextView tvTitle,
      @NonNull View vBottomLine, @NonNull View vLine, @NonNull StockSelectionMathView vMath,
      @NonNull LayoutStockSelectionNoDataBinding vNoData) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.llContent = llContent;
    this.llNoData = llNoData;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvMulti = tvMulti;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
    this.vLine = vLine;
    this.vMath = vMath;
    this.vNoData = vNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockSelectionMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockSelectionMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters because attachToRoot is false. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_stock_selection_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockSelectionMathBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // clBg is the root itself, so it needs no lookup and cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Lookups run in this order and each overwrites id, so when several views are missing the
      // message names the earliest. For example, a layout lacking both tv_desc and v_math reports
      // tv_desc.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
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

      id = R.id.v_math;
      StockSelectionMathView vMath = ViewBindings.findChildViewById(rootView, id);
      if (vMath == null) {
        break missingId;
      }

      id = R.id.v_no_data;
      // v_no_data is fetched as a plain View because it is handed to another binding instead of
      // being stored directly.
      View vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }
      // This nested bind runs only after every other child is found. Any exception it throws
      // propagates unchanged instead of reaching the missing-ID message below.
      LayoutStockSelectionNoDataBinding binding_vNoData = LayoutStockSelectionNoDataBinding.bind(vNoData);

      return new DialogStockSelectionMathBinding((ConstraintLayout) rootView, clBg, llContent,
          llNoData, tvCancel, tvConfirm, tvDesc, tvMulti, tvTitle, vBottomLine, vLine, vMath,
          binding_vNoData);
    }
    // id still holds the constant for the view whose lookup failed, and getResourceName renders it
    // as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
