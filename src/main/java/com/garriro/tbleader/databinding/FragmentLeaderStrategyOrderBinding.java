/*
 * Binds the views of the fragment_leader_strategy_order layout: an included empty-state layout, a
 * DragImageView, a LinearLayout and a RecyclerView, all under a LinearLayout root. inflate builds
 * the view tree and hands it to bind, which finds each child by ID in declaration order and stops
 * at the first one absent. Only the empty-state include is wrapped in a nested binding; the other
 * three are kept as the found views.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.DragImageView;

/**
 * 策略交易记录页面
 */
public final class FragmentLeaderStrategyOrderBinding implements ViewBinding {
  /**
   * The root returned by getRoot; its LinearLayout type is enforced by the cast at the end of
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  /**
   * Project widget found by ID; bind only checks that it exists and is of this type, setting no
   * behaviour on it.
   */
  @NonNull
  public final DragImageView imgMore;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView rvStrategyList;

  private FragmentLeaderStrategyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyView, @NonNull DragImageView imgMore,
      @NonNull LinearLayout llTable, @NonNull RecyclerView rvStrategyList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgMore = imgMore;
    this.llTable = llTable;
    this.rvStrategyList = rvStrategyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderStrategyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderStrategyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building the root's layout params; attaching is done separately
    // below when asked.
    View root = inflater.inflate(R.layout.fragment_leader_strategy_order, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderStrategyOrderBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, so leaving the block early always leaves it
    // set to the view that was not found; e.g. if img_more is absent the message reports img_more
    // and ll_table is never searched.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Nested binding for the include, so its inner views are found relative to the included
      // root.
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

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

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentLeaderStrategyOrderBinding((LinearLayout) rootView, binding_emptyView,
          imgMore, llTable, rvStrategyList);
    }
    // Turns the stored ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
