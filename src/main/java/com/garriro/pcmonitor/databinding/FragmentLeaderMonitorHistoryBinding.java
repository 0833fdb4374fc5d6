/*
 * Binds the views of the fragment_leader_monitor_history layout, whose root must be a
 * LinearLayout, to typed final fields. The inflate methods inflate that layout and pass its root
 * to bind. bind looks up each required id in a fixed order and builds the object only when all are
 * found; otherwise it throws a NullPointerException naming the first missing id. The toolbar entry
 * is handled differently: the view found for it is wrapped by LayoutMonitorToolbarBinding.bind,
 * and callers reach its inner views through that nested binding.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.pcmonitor.R;

/**
 * Instances come only from bind; each public field is final and non-null once constructed.
 */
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
  public final RelativeLayout rlAccount;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  /**
   * Holds a nested binding rather than a View; its views sit inside the toolbar view found under
   * this root.
   */
  @NonNull
  public final LayoutMonitorToolbarBinding toolbar;

  @NonNull
  public final TbTextView tvAccount;

  @NonNull
  public final TbTextView tvTime;

  @NonNull
  public final TbTextView tvTitleAccount;

  /**
   * Called only from bind with the toolbar already wrapped; imgLast and imgNext, and the three
   * TbTextView arguments, share types, so their order must match the fields or views get silently
   * swapped.
   */
  private FragmentLeaderMonitorHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmMonitorContent, @NonNull ImageView imgLast, @NonNull ImageView imgNext,
      @NonNull LinearLayout llFilter, @NonNull RelativeLayout rlAccount,
      @NonNull ViewPagerTabIndicator tabIndicator, @NonNull LayoutMonitorToolbarBinding toolbar,
      @NonNull TbTextView tvAccount, @NonNull TbTextView tvTime, @NonNull TbTextView tvTitleAccount) {
    this.rootView = rootView;
    this.fmMonitorContent = fmMonitorContent;
    this.imgLast = imgLast;
    this.imgNext = imgNext;
    this.llFilter = llFilter;
    this.rlAccount = rlAccount;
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
    // With a null parent the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderMonitorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, not parent; parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_leader_monitor_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderMonitorHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Example: if fm_monitor_content and img_last exist but img_next does not, id holds
    // R.id.img_next at the break and the lookups after it are skipped.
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

      id = R.id.rlAccount;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View; only its presence is checked here before it is wrapped.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapping runs as soon as the toolbar is found, before tv_account and the later ids are
      // checked.
      LayoutMonitorToolbarBinding binding_toolbar = LayoutMonitorToolbarBinding.bind(toolbar);

      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleAccount;
      TbTextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentLeaderMonitorHistoryBinding((LinearLayout) rootView, fmMonitorContent,
          imgLast, imgNext, llFilter, rlAccount, tabIndicator, binding_toolbar, tvAccount, tvTime,
          tvTitleAccount);
    }
    // getResourceName gives a name of the form package:id/entry for the failing id, and throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
