/*
 * Binds the views of the popup_stock_selection_filter layout to typed final fields, with a
 * RelativeLayout as the root. Both inflate overloads inflate the layout and hand the result to
 * bind. bind looks up ten child views by id in a fixed order and builds the binding only when
 * every one is found. If any lookup fails, it throws a NullPointerException that names the
 * resource of the first missing id. Callers reach the views through the public fields and getRoot.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class PopupStockSelectionFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TBMaxHeightRecyclerView rvList;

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
  public final View vBg;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this constructor, and it does so after every lookup has returned non-null, so
   * every field of a built binding holds a real view.
   */
  private PopupStockSelectionFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout llBottom,
      @NonNull TBMaxHeightRecyclerView rvList, @NonNull TbTextView tvCancel,
      @NonNull TbTextView tvConfirm, @NonNull TbTextView tvDesc, @NonNull TbTextView tvMulti,
      @NonNull TbTextView tvTitle, @NonNull View vBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvMulti = tvMulti;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStockSelectionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the inflated root keeps no parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStockSelectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When parent is non-null, LayoutInflater still uses
    // it to create the root's layout params, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.popup_stock_selection_filter, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStockSelectionFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below. The return inside is
    // reached only after all ten views are found.
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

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

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast depends on the layout's top element being a RelativeLayout.
      return new PopupStockSelectionFilterBinding((RelativeLayout) rootView, clTitle, llBottom,
          rvList, tvCancel, tvConfirm, tvDesc, tvMulti, tvTitle, vBg, vLine);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // "package:id/v_line", which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
