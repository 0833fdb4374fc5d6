/*
 * Wraps the fragment_monitor_signal_trade layout, whose root is a RelativeLayout, unlike the
 * LinearLayout roots of the sibling bindings in this package. The inflate overloads build the tree
 * and call bind. Bind resolves a DragImageView, a LinearLayout and a RecyclerView by id and passes
 * them to the private constructor. If any of them is absent, no binding is returned and a
 * NullPointerException names the first missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.DragImageView;

public final class FragmentMonitorSignalTradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragImageView imgMore;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView rvStrategyList;

  private FragmentMonitorSignalTradeBinding(@NonNull RelativeLayout rootView,
      @NonNull DragImageView imgMore, @NonNull LinearLayout llTable,
      @NonNull RecyclerView rvStrategyList) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.llTable = llTable;
    this.rvStrategyList = rvStrategyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root itself, typed more narrowly than the View the interface
    // requires.
    return rootView;
  }

  @NonNull
  public static FragmentMonitorSignalTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorSignalTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_monitor_signal_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorSignalTradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is img_more, ll_table, rv_strategy_list; with img_more present and ll_table
    // absent, the block exits holding R.id.ll_table and rv_strategy_list is not searched.
    missingId: {
      id = R.id.img_more;
      DragImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.rv_strategy_list;
      RecyclerView rvStrategyList = ViewBindings.findChildViewById(rootView, id);
      if (rvStrategyList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for a view of
      // another type.
      return new FragmentMonitorSignalTradeBinding((RelativeLayout) rootView, imgMore, llTable,
          rvStrategyList);
    }
    // Converts the failing id to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
