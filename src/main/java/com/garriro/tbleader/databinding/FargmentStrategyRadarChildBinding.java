/*
 * Binds the fargment_strategy_radar_child layout: a LinearLayout root with an ImageView, two
 * LinearLayouts, a RelativeLayout, two RecyclerViews and an included empty-view sub-layout. bind
 * checks the required ids in order, binds the included subtree through LayoutEmptyViewBinding, and
 * stores the results with the root. inflate creates the tree first and then calls bind. One field,
 * flStrategyRadarContainer, is the root itself rather than a looked-up child.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FargmentStrategyRadarChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included subtree, not a view; that subtree's views are reached
   * through it.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  /**
   * Same object as rootView and as getRoot's result; no id check guards it.
   */
  @NonNull
  public final LinearLayout flStrategyRadarContainer;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout llHistoryView;

  @NonNull
  public final LinearLayout llWorkspaceTable;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvRadar;

  private FargmentStrategyRadarChildBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyView,
      @NonNull LinearLayout flStrategyRadarContainer, @NonNull ImageView imgState,
      @NonNull LinearLayout llHistoryView, @NonNull LinearLayout llWorkspaceTable,
      @NonNull RelativeLayout rlMore, @NonNull RecyclerView rvAccount,
      @NonNull RecyclerView rvRadar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flStrategyRadarContainer = flStrategyRadarContainer;
    this.imgState = imgState;
    this.llHistoryView = llHistoryView;
    this.llWorkspaceTable = llWorkspaceTable;
    this.rlMore = rlMore;
    this.rvAccount = rvAccount;
    this.rvRadar = rvRadar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentStrategyRadarChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentStrategyRadarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. The branch below attaches instead and calls addView
    // on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fargment_strategy_radar_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentStrategyRadarChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before img_state and the later ids are checked, so an exception from the nested bind
      // surfaces ahead of any missing id below.
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      // Taken by cast rather than looked up: findChildViewById searches only descendants, so it
      // cannot return the root.
      LinearLayout flStrategyRadarContainer = (LinearLayout) rootView;

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.ll_history_view;
      LinearLayout llHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryView == null) {
        break missingId;
      }

      id = R.id.ll_workspace_table;
      LinearLayout llWorkspaceTable = ViewBindings.findChildViewById(rootView, id);
      if (llWorkspaceTable == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      // Checked last. If rv_account and rv_radar are both missing, the exception names only
      // rv_account.
      id = R.id.rv_radar;
      RecyclerView rvRadar = ViewBindings.findChildViewById(rootView, id);
      if (rvRadar == null) {
        break missingId;
      }

      return new FargmentStrategyRadarChildBinding((LinearLayout) rootView, binding_emptyView,
          flStrategyRadarContainer, imgState, llHistoryView, llWorkspaceTable, rlMore, rvAccount,
          rvRadar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
