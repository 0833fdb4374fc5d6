/*
 * Holds typed references to the views of the leader monitor history layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods create the view tree from the layout
 * resource and finish through bind. bind is the one place that finds each child, checks it is
 * present and calls the private constructor. The toolbar child is kept as its own nested binding
 * rather than as a raw view. Fields never change after construction, and each points into the tree
 * returned by getRoot.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.ViewPagerTabIndicator;

public final class FragmentLeaderMonitorHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmMonitorContent;

  @NonNull
  public final ImageView imgLast;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  /**
   * Nested binding built from the view with id toolbar, giving access to that layout's own
   * children through its fields.
   */
  @NonNull
  public final LayoutMonitorToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleAccount;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded; each argument is stored once.
   */
  private FragmentLeaderMonitorHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmMonitorContent, @NonNull ImageView imgLast,
      @NonNull ImageView imgNext, @NonNull LinearLayout llFilter,
      @NonNull ViewPagerTabIndicator tabIndicator, @NonNull LayoutMonitorToolbarBinding toolbar,
      @NonNull TextView tvAccount, @NonNull TextView tvTime, @NonNull TextView tvTitleAccount) {
    this.rootView = rootView;
    this.fmMonitorContent = fmMonitorContent;
    this.imgLast = imgLast;
    this.imgNext = imgNext;
    this.llFilter = llFilter;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvTime = tvTime;
    this.tvTitleAccount = tvTitleAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderMonitorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderMonitorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params can be resolved, but false for attaching, so the value handed
    // to bind is always the inflated root. Attaching is done separately below; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment__leader_monitor_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderMonitorHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.fm_monitor_content;
      FrameLayout fmMonitorContent = ViewBindings.findChildViewById(rootView, id);
      if (fmMonitorContent == null) {
        break missingId;
      }

      id = R.id.img_last;
      ImageView imgLast = ViewBindings.findChildViewById(rootView, id);
      if (imgLast == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is passed on to LayoutMonitorToolbarBinding.bind rather
      // than stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutMonitorToolbarBinding binding_toolbar = LayoutMonitorToolbarBinding.bind(toolbar);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleAccount;
      TextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      return new FragmentLeaderMonitorHistoryBinding((LinearLayout) rootView, fmMonitorContent,
          imgLast, imgNext, llFilter, tabIndicator, binding_toolbar, tvAccount, tvTime,
          tvTitleAccount);
    }
    // Checks run in field order, so only the first absent view is named. If img_next and tv_time
    // are both missing, id still holds img_next when the block exits, and the message names that
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
