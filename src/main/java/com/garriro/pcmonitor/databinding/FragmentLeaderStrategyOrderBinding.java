/*
 * Gives typed access to the fragment_leader_strategy_order layout: the LinearLayout root, a plain
 * div view, a nested binding for emptyView, a DragImageView, the ll_table LinearLayout and a
 * RecyclerView. Both inflate overloads turn the layout into views and hand the root to bind. bind
 * finds the five children in a fixed order, wraps emptyView in its own binding, and constructs the
 * instance only when none are missing.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.databinding.LayoutEmptyViewNewBinding;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.widget.DragImageView;

public final class FragmentLeaderStrategyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id div. Because it is typed only as View, bind checks that it exists but never checks
   * its class.
   */
  @NonNull
  public final View div;

  @NonNull
  public final LayoutEmptyViewNewBinding emptyView;

  @NonNull
  public final DragImageView imgMore;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView rvStrategyList;

  private FragmentLeaderStrategyOrderBinding(@NonNull LinearLayout rootView, @NonNull View div,
      @NonNull LayoutEmptyViewNewBinding emptyView, @NonNull DragImageView imgMore,
      @NonNull LinearLayout llTable, @NonNull RecyclerView rvStrategyList) {
    this.rootView = rootView;
    this.div = div;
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
    // Uses a null parent and no attach, so the caller must place the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderStrategyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind works on; the addView
    // below handles attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_leader_strategy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderStrategyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order div, emptyView, img_more, ll_table, rv_strategy_list. id holds
    // the current one, so a break reports the first that is absent.
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // emptyView is wrapped right away, before the later lookups, so this binding is built even
      // when a later view is missing and the method then throws.
      LayoutEmptyViewNewBinding binding_emptyView = LayoutEmptyViewNewBinding.bind(emptyView);

      id = R.id.img_more;
      // A view with id img_more that is not a DragImageView fails with ClassCastException on this
      // assignment, not with the missing-view error.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentLeaderStrategyOrderBinding((LinearLayout) rootView, div, binding_emptyView,
          imgMore, llTable, rvStrategyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
