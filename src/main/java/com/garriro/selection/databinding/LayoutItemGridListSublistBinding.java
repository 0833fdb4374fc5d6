/*
 * Binds layout_item_grid_list_sublist, a LinearLayout row with three StockSelectionTextItemView
 * cells, a sublist container holding a RecyclerView, and a description text. inflate builds the
 * tree, and bind resolves the six children in field order, returning a holder only when all of
 * them are present.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;
import com.garriro.selection.widget.StockSelectionTextItemView;

public final class LayoutItemGridListSublistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StockSelectionTextItemView item1;

  @NonNull
  public final StockSelectionTextItemView item2;

  @NonNull
  public final StockSelectionTextItemView item3;

  /**
   * Found by lookup under the root rather than being the root, so it is a separate view from
   * getRoot().
   */
  @NonNull
  public final LinearLayout llSublist;

  /**
   * Typed as RecyclerView; a layout that uses another view class for rl_sublist makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rlSublist;

  @NonNull
  public final TbTextView tvDesc;

  /**
   * Private; bind is the only caller and passes each found view in field order.
   */
  private LayoutItemGridListSublistBinding(@NonNull LinearLayout rootView,
      @NonNull StockSelectionTextItemView item1, @NonNull StockSelectionTextItemView item2,
      @NonNull StockSelectionTextItemView item3, @NonNull LinearLayout llSublist,
      @NonNull RecyclerView rlSublist, @NonNull TbTextView tvDesc) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.llSublist = llSublist;
    this.rlSublist = rlSublist;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGridListSublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. When attachToParent is true the root is added
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static LayoutItemGridListSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_grid_list_sublist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGridListSublistBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.item1;
      StockSelectionTextItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      StockSelectionTextItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      StockSelectionTextItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      // Each lookup sets id first. A null result breaks out with id naming this child, and the
      // later lookups are skipped.
      id = R.id.ll_sublist;
      LinearLayout llSublist = ViewBindings.findChildViewById(rootView, id);
      if (llSublist == null) {
        break missingId;
      }

      id = R.id.rl_sublist;
      RecyclerView rlSublist = ViewBindings.findChildViewById(rootView, id);
      if (rlSublist == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TbTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast happens last, so when all six children are present a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view exception.
      return new LayoutItemGridListSublistBinding((LinearLayout) rootView, item1, item2, item3,
          llSublist, rlSublist, tvDesc);
    }
    // For instance, if only tv_desc is absent, id ends as R.id.tv_desc and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
