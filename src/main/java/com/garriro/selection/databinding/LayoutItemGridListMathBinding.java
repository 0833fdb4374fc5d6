/*
 * Binds layout_item_grid_list_math, a LinearLayout row with three StockSelectionTextItemView
 * cells, a math section holding a StockSelectionMathView, and a no-data section. bind looks up
 * each child in field order and wraps the included no-data layout in its own
 * LayoutStockSelectionNoDataBinding. It then returns a holder whose references are all non-null,
 * or throws on the first absent ID. inflate creates the tree before calling bind, while bind alone
 * accepts a view inflated elsewhere.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.selection.R;
import com.garriro.selection.widget.StockSelectionMathView;
import com.garriro.selection.widget.StockSelectionTextItemView;

public final class LayoutItemGridListMathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StockSelectionTextItemView item1;

  @NonNull
  public final StockSelectionTextItemView item2;

  @NonNull
  public final StockSelectionTextItemView item3;

  /**
   * The root itself, not a child lookup, so llBg and getRoot() are the same view.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llMath;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final StockSelectionMathView vMath;

  /**
   * A nested binding rather than a View, built from the view found under v_no_data; its own fields
   * reach into the included layout.
   */
  @NonNull
  public final LayoutStockSelectionNoDataBinding vNoData;

  private LayoutItemGridListMathBinding(@NonNull LinearLayout rootView,
      @NonNull StockSelectionTextItemView item1, @NonNull StockSelectionTextItemView item2,
      @NonNull StockSelectionTextItemView item3, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llMath, @NonNull LinearLayout llNoData,
      @NonNull StockSelectionMathView vMath, @NonNull LayoutStockSelectionNoDataBinding vNoData) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.llBg = llBg;
    this.llMath = llMath;
    this.llNoData = llNoData;
    this.vMath = vMath;
    this.vNoData = vNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGridListMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation. With attachToParent true the root is
   * then added, which needs a non-null parent.
   */
  @NonNull
  public static LayoutItemGridListMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_grid_list_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGridListMathBinding bind(@NonNull View rootView) {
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

      // Cast here, before ll_math is searched, so a root that is not a LinearLayout throws
      // ClassCastException even when every later child exists.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_math;
      LinearLayout llMath = ViewBindings.findChildViewById(rootView, id);
      if (llMath == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.v_math;
      StockSelectionMathView vMath = ViewBindings.findChildViewById(rootView, id);
      if (vMath == null) {
        break missingId;
      }

      // Read as a plain View because the included layout is handed to its own binding next, not
      // stored directly.
      id = R.id.v_no_data;
      View vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view. Nothing
      // here catches an exception it throws, so the exception leaves this bind as well.
      LayoutStockSelectionNoDataBinding binding_vNoData = LayoutStockSelectionNoDataBinding.bind(vNoData);

      return new LayoutItemGridListMathBinding((LinearLayout) rootView, item1, item2, item3, llBg,
          llMath, llNoData, vMath, binding_vNoData);
    }
    // For example, if item1 through v_math are all found but v_no_data is not, id is
    // R.id.v_no_data and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
