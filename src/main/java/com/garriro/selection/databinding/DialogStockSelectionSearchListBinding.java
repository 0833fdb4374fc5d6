/*
 * Binds the dialog_stock_selection_search_list layout: inflate builds the tree, and bind resolves
 * its views and stores them through the private constructor as final public fields. The root view
 * also serves as clBg. The other thirteen views, among them an EditText, two LinearLayouts and two
 * RecyclerViews, are looked up by id. A missing child stops bind with a NullPointerException
 * naming that child's id, so a returned binding never holds a null field.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class DialogStockSelectionSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TbTextView tvCancel;

  @NonNull
  public final TbTextView tvConfirm;

  @NonNull
  public final TbTextView tvDesc;

  @NonNull
  public final TbTextView tvMulti;

  @NonNull
  public final TbTextView tvSelect;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vLine;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as clBg.
   */
  private DialogStockSelectionSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull EditText etSearch, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvList, @NonNull RecyclerView rvSelect,
      @NonNull TbTextView tvCancel, @NonNull TbTextView tvConfirm, @NonNull TbTextView tvDesc,
      @NonNull TbTextView tvMulti, @NonNull TbTextView tvSelect, @NonNull TbTextView tvTitle,
      @NonNull View vBottomLine, @NonNull View vLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.etSearch = etSearch;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.rvSelect = rvSelect;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvMulti = tvMulti;
    this.tvSelect = tvSelect;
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
  public static DialogStockSelectionSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockSelectionSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent, so the call returns the layout's own root rather
    // than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_stock_selection_search_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockSelectionSearchListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its id.
    int id;
    missingId: {
      // clBg comes from the root itself, not from a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, before any child is checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // From here id tracks the current lookup. When several views are missing, the earliest in
      // this order is the one named, from et_search first to v_line last.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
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

      id = R.id.tv_select;
      TbTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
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

      // Reached only after all thirteen lookups succeed; this cast repeats the one made for clBg,
      // which has already succeeded.
      return new DialogStockSelectionSearchListBinding((ConstraintLayout) rootView, clBg, etSearch,
          llBottom, llSearch, rvList, rvSelect, tvCancel, tvConfirm, tvDesc, tvMulti, tvSelect,
          tvTitle, vBottomLine, vLine);
    }
    // With tv_select absent, for example, id still holds R.id.tv_select, and the message ends in
    // id/tv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
