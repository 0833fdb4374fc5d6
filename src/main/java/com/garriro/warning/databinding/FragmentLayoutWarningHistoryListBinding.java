/*
 * Wraps fragment_layout_warning_history_list, exposing a SmartRefreshLayout, a RecyclerView and a
 * nested LayoutEmptyViewNewBinding. inflate hands the root to bind. bind looks up emptyView and
 * binds it with its own bind before checking refreshLayout and rvContent. Any missing id ends the
 * search with an exception naming it.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garriro.common.databinding.LayoutEmptyViewNewBinding;
import com.garriro.warning.R;

public final class FragmentLayoutWarningHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of LayoutEmptyViewNewBinding.bind on the view found under R.id.emptyView, not
   * the view itself.
   */
  @NonNull
  public final LayoutEmptyViewNewBinding emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentLayoutWarningHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewNewBinding emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutWarningHistoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutWarningHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_layout_warning_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutWarningHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      // Typed as a plain View because it is only passed on to the nested binding's bind.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before refreshLayout and rvContent are checked. Any exception from the nested bind
      // propagates at once, so it surfaces even if later ids are also absent.
      LayoutEmptyViewNewBinding binding_emptyView = LayoutEmptyViewNewBinding.bind(emptyView);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout.
      return new FragmentLayoutWarningHistoryListBinding((LinearLayout) rootView,
          binding_emptyView, refreshLayout, rvContent);
    }
    // id holds emptyView, refreshLayout or rvContent, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
