/*
 * Binds the views of the fragment_leader_strategy_monitor layout to typed final fields: a
 * LinearLayout root, an included empty-state layout, a FrameLayout content container, a
 * ViewPagerTabIndicator and an included toolbar layout. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order and constructs the object only after all four are
 * found. The two included layouts are wrapped in their own binding classes, so callers reach their
 * children through nested typed fields. Callers show getRoot and work with the public fields.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.ViewPagerTabIndicator;

/**
 * 监控主页面
 */
public final class FragmentLeaderStrategyMonitorBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; bind casts the inflated root to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapper built by LayoutEmptyViewBinding.bind over the included empty-state layout, not the raw
   * included view.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  @NonNull
  public final FrameLayout fmMonitorContent;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  @NonNull
  public final LayoutMonitorToolbarBinding toolbar;

  private FragmentLeaderStrategyMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyView, @NonNull FrameLayout fmMonitorContent,
      @NonNull ViewPagerTabIndicator tabIndicator, @NonNull LayoutMonitorToolbarBinding toolbar) {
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
    // Without a parent the root gets no layout params from a container, so whoever adds it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderStrategyMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the add happens below only on request, so it is never added
    // twice.
    View root = inflater.inflate(R.layout.fragment_leader_strategy_monitor, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderStrategyMonitorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on break id names the first missing view and later
    // views are not checked; e.g. with emptyView and fm_monitor_content present but tab_indicator
    // absent, the block exits holding R.id.tab_indicator.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      id = R.id.fm_monitor_content;
      FrameLayout fmMonitorContent = ViewBindings.findChildViewById(rootView, id);
      if (fmMonitorContent == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentLeaderStrategyMonitorBinding((LinearLayout) rootView, binding_emptyView,
          fmMonitorContent, tabIndicator, binding_toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
