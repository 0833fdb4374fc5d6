/*
 * Binds layout_item_condition_group, a LinearLayout whose children include an expression row,
 * search and clear icons, a title row, a height-limited list, save and clear texts, a logic
 * description and two plain views. inflate builds the tree. bind then resolves all twelve children
 * in field order and either returns a holder with every reference set or throws for the first ID
 * it cannot find. Each reference is final and points at the view found at bind time.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class LayoutItemConditionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TbTextView; if the view with this ID is of another class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TbTextView etExpression;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final RelativeLayout llContentTitle;

  @NonNull
  public final RelativeLayout llExpression;

  /**
   * Typed as TBMaxHeightRecyclerView, so the layout must use that class for rv_list or the
   * assignment in bind throws ClassCastException.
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
  public final TbTextView tvTitle;

  /**
   * Plain View references; bind only checks that these IDs exist, not their concrete type.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLogicLine;

  /**
   * Private and reached only from bind, which passes each argument in the same order as the
   * fields.
   */
  private LayoutItemConditionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView etExpression, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchClear, @NonNull RelativeLayout llContentTitle,
      @NonNull RelativeLayout llExpression, @NonNull TBMaxHeightRecyclerView rvList,
      @NonNull TbTextView tvClear, @NonNull TbTextView tvLogicDesc, @NonNull TbTextView tvSave,
      @NonNull TbTextView tvTitle, @NonNull View vLine, @NonNull View vLogicLine) {
    this.rootView = rootView;
    this.etExpression = etExpression;
    this.ivSearch = ivSearch;
    this.ivSearchClear = ivSearchClear;
    this.llContentTitle = llContentTitle;
    this.llExpression = llExpression;
    this.rvList = rvList;
    this.tvClear = tvClear;
    this.tvLogicDesc = tvLogicDesc;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLogicLine = vLogicLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemConditionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation gets the parent for layout params but never attaches. The optional addView
   * afterwards needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutItemConditionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_condition_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemConditionGroupBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // Each step sets id before searching. On a null result the break leaves id pointing at that
      // child, and the later steps are skipped.
      id = R.id.et_expression;
      TbTextView etExpression = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two plain-view lookups come last, so a layout missing both reports only v_line.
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

      // The root cast needs a LinearLayout root; any other root type throws ClassCastException
      // after all twelve lookups have passed.
      return new LayoutItemConditionGroupBinding((LinearLayout) rootView, etExpression, ivSearch,
          ivSearchClear, llContentTitle, llExpression, rvList, tvClear, tvLogicDesc, tvSave,
          tvTitle, vLine, vLogicLine);
    }
    // getResourceName turns the numeric ID into its package:id/name form; for example, the name
    // ends in id/tv_save when tv_save was the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
