/*
 * Binds item_cate_exch_list, a RelativeLayout row, to typed fields for an inner LinearLayout, an
 * exchange text and a divider view. bind takes the row root directly as llItem and resolves the
 * other three children in order. If one of them is absent, it throws an exception naming the first
 * missing id.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ItemCateExchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so getRoot and llItem refer to one view.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final LinearLayout llItemLine;

  @NonNull
  public final TbTextView tvExchange;

  /**
   * Typed as plain View, so any view class is accepted under view_divider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Receives the root twice, once as rootView and once as llItem.
   */
  private ItemCateExchListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llItem,
      @NonNull LinearLayout llItemLine, @NonNull TbTextView tvExchange,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llItemLine = llItemLine;
    this.tvExchange = tvExchange;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateExchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateExchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so bind gets the row root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_cate_exch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateExchListBinding bind(@NonNull View rootView) {
    // The root view itself is the llItem view; each lookup keeps its id so a
    // missing view can be reported by name.
    RelativeLayout llItem = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root of another class fails with
    // ClassCastException before any id is checked.
    int id;
    // Order is ll_item_line, tv_exchange, view_divider; the first absent one is the one reported.
    missingId: {
      id = R.id.ll_item_line;
      // A view of another class under this id fails with ClassCastException instead of reaching
      // the missing-view error.
      LinearLayout llItemLine = ViewBindings.findChildViewById(rootView, id);
      if (llItemLine == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TbTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside llItem, which is the same object.
      return new ItemCateExchListBinding((RelativeLayout) rootView, llItem, llItemLine, tvExchange,
          viewDivider);
    }
    // Only reached through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
