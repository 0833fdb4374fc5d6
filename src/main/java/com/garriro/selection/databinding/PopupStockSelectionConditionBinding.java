/*
 * Binds the condition popup layout. It contains an expression edit field, a platform KeyboardView
 * with its container, search and clear icons, a progress bar, a list, bottom action rows, title
 * and action text views, and plain divider and background views. inflate builds the tree from the
 * layout resource and hands the root to bind. bind resolves all twenty children in a fixed order
 * and only then builds the holder, whose final fields point at those live views. A missing child
 * aborts the whole bind with an exception naming the first absent id, so no partial holder is ever
 * returned.
 */
package com.garriro.selection.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class PopupStockSelectionConditionBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is separate from every public field, since none of them is the
   * root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etExpression;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClear;

  /**
   * This is android.inputmethodservice.KeyboardView, so the layout must place that class or a
   * subclass at kv_keyboard_price.
   */
  @NonNull
  public final KeyboardView kvKeyboardPrice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final RelativeLayout llContentTitle;

  @NonNull
  public final RelativeLayout llExpression;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final ProgressBar pbSearch;

  /**
   * The field is typed as TBMaxHeightRecyclerView, so a plain RecyclerView at rv_list would fail
   * the cast in bind.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvList;

  @NonNull
  public final TbTextView tvClear;

  @NonNull
  public final TbTextView tvLogicDesc;

  @NonNull
  public final TbTextView tvSave;

  @NonNull
  public final TbTextView tvSearch;

  @NonNull
  public final TbTextView tvSelect;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * The field is typed only as View, so any view class at v_bg, v_line or v_logic_line passes bind
   * as long as the id is present.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLogicLine;

  /**
   * The constructor is private, so instances come only through bind, and every field is non-null
   * once a holder exists.
   */
  private PopupStockSelectionConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etExpression, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchClear, @NonNull KeyboardView kvKeyboardPrice,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomAction,
      @NonNull RelativeLayout llContentTitle, @NonNull RelativeLayout llExpression,
      @NonNull LinearLayout llKeyboard, @NonNull ProgressBar pbSearch,
      @NonNull TBMaxHeightRecyclerView rvList, @NonNull TbTextView tvClear,
      @NonNull TbTextView tvLogicDesc, @NonNull TbTextView tvSave, @NonNull TbTextView tvSearch,
      @NonNull TbTextView tvSelect, @NonNull TbTextView tvTitle, @NonNull View vBg,
      @NonNull View vLine, @NonNull View vLogicLine) {
    this.rootView = rootView;
    this.etExpression = etExpression;
    this.ivSearch = ivSearch;
    this.ivSearchClear = ivSearchClear;
    this.kvKeyboardPrice = kvKeyboardPrice;
    this.llBottom = llBottom;
    this.llBottomAction = llBottomAction;
    this.llContentTitle = llContentTitle;
    this.llExpression = llExpression;
    this.llKeyboard = llKeyboard;
    this.pbSearch = pbSearch;
    this.rvList = rvList;
    this.tvClear = tvClear;
    this.tvLogicDesc = tvLogicDesc;
    this.tvSave = tvSave;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLine = vLine;
    this.vLogicLine = vLogicLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStockSelectionConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStockSelectionConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root rather than the parent, which bind requires. The
    // parent only supplies layout parameters, and the view is added afterwards when attachToParent
    // is set; that step fails if the parent is null.
    View root = inflater.inflate(R.layout.popup_stock_selection_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so a break leaves id on the view that failed. For
   * example, if the first five children exist but ll_bottom_action is missing, id equals
   * R.id.ll_bottom_action and the remaining fourteen are never checked.
   */
  @NonNull
  public static PopupStockSelectionConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_expression;
      // findChildViewById searches the root's descendants. A view of the wrong type at an id
      // throws ClassCastException here instead of reaching the missing-id message.
      EditText etExpression = ViewBindings.findChildViewById(rootView, id);
      if (etExpression == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.kv_keyboard_price;
      KeyboardView kvKeyboardPrice = ViewBindings.findChildViewById(rootView, id);
      if (kvKeyboardPrice == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_action;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.ll_content_title;
      RelativeLayout llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.ll_expression;
      RelativeLayout llExpression = ViewBindings.findChildViewById(rootView, id);
      if (llExpression == null) {
        break missingId;
      }

      id = R.id.ll_keyboard;
      LinearLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.pb_search;
      ProgressBar pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      TBMaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TbTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_logic_desc;
      TbTextView tvLogicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLogicDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TbTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TbTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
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

      id = R.id.v_logic_line;
      View vLogicLine = ViewBindings.findChildViewById(rootView, id);
      if (vLogicLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty children are found, so a wrong
      // root type shows up after, not before, any missing-child error.
      return new PopupStockSelectionConditionBinding((RelativeLayout) rootView, etExpression,
          ivSearch, ivSearchClear, kvKeyboardPrice, llBottom, llBottomAction, llContentTitle,
          llExpression, llKeyboard, pbSearch, rvList, tvClear, tvLogicDesc, tvSave, tvSearch,
          tvSelect, tvTitle, vBg, vLine, vLogicLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
