/*
 * Gives typed access to the fragment_leader_strategy_monitor layout: the LinearLayout root, a
 * nested binding for emptyView, the fm_monitor_content frame, a ViewPagerTabIndicator and a nested
 * binding for the toolbar. The inflate overloads build the view tree and pass it to bind. bind
 * looks up the four children in a fixed order and stops at the first one missing. An included
 * layout is wrapped in its own binding as soon as its root view is found, so the empty view's
 * binding already exists when a later lookup fails.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.databinding.LayoutEmptyViewNewBinding;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.pcmonitor.R;

public final class FragmentLeaderStrategyMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view with id emptyView; it is created by LayoutEmptyViewNewBinding.bind during bind.
   */
  @NonNull
  public final LayoutEmptyViewNewBinding emptyView;

  @NonNull
  public final FrameLayout fmMonitorContent;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  @NonNull
  public final LayoutMonitorToolbarBinding toolbar;

  private FragmentLeaderStrategyMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewNewBinding emptyView, @NonNull FrameLayout fmMonitorContent,
      @NonNull ViewPagerTabIndicator tabIndicator,
      @NonNull LayoutMonitorToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fmMonitorContent = fmMonitorContent;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderStrategyMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderStrategyMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the inflated root instead of parent. parent only supplies
    // layout params, and addView throws NullPointerException if attachToParent is true without a
    // parent.
    View root = inflater.inflate(R.layout.fragment_leader_strategy_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderStrategyMonitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order emptyView, fm_monitor_content, tab_indicator, toolbar. id
    // always holds the id currently being searched, so a break names the first absent view in that
    // order.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyViewNewBinding binding_emptyView = LayoutEmptyViewNewBinding.bind(emptyView);

      id = R.id.fm_monitor_content;
      FrameLayout fmMonitorContent = ViewBindings.findChildViewById(rootView, id);
      if (fmMonitorContent == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      // The lookup returns its result typed as ViewPagerTabIndicator; a view with this id but
      // another class fails with ClassCastException on assignment.
      ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutMonitorToolbarBinding binding_toolbar = LayoutMonitorToolbarBinding.bind(toolbar);

      return new FragmentLeaderStrategyMonitorBinding((LinearLayout) rootView, binding_emptyView,
          fmMonitorContent, tabIndicator, binding_toolbar);
    }
    // The resource name, such as package:id/toolbar, makes the NullPointerException identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
