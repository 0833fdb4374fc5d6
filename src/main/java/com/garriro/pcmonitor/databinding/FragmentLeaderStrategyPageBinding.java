/*
 * Gives typed access to the fragment_leader_strategy_page layout: the LinearLayout root, a nested
 * binding for emptyView, the fm_monitor_content frame, a ViewPagerTabIndicator and a nested
 * binding for the toolbar. The inflate overloads create the view tree, and bind resolves each
 * child by id in a fixed order. Included layouts are passed to their own binding classes as soon
 * as they are found, and the constructor runs only once every lookup has succeeded.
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

public final class FragmentLeaderStrategyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyViewNewBinding emptyView;

  @NonNull
  public final FrameLayout fmMonitorContent;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  /**
   * Built by passing the view with id toolbar to LayoutMonitorToolbarBinding.bind.
   */
  @NonNull
  public final LayoutMonitorToolbarBinding toolbar;

  private FragmentLeaderStrategyPageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewNewBinding emptyView, @NonNull FrameLayout fmMonitorContent,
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
  public static FragmentLeaderStrategyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the root to a container and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderStrategyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own LinearLayout rather than parent;
    // addView below attaches it and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_leader_strategy_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderStrategyPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run emptyView, fm_monitor_content, tab_indicator, toolbar. id is updated before
    // each one, so a break reports the first missing view in that order.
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
      ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound last, only after every other lookup has succeeded.
      LayoutMonitorToolbarBinding binding_toolbar = LayoutMonitorToolbarBinding.bind(toolbar);

      return new FragmentLeaderStrategyPageBinding((LinearLayout) rootView, binding_emptyView,
          fmMonitorContent, tabIndicator, binding_toolbar);
    }
    // Only a break reaches here; getResourceName yields a name such as package:id/tab_indicator
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
