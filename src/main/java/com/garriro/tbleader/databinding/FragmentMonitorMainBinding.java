/*
 * Gives typed access to the LinearLayout root and twelve required views of the
 * fragment_monitor_main layout, including a toolbar, a content FrameLayout and three text tabs.
 * Callers get an instance from either inflate overload, which inflates without attaching and then
 * calls bind, or by calling bind on a view they have already inflated. bind checks the ids one at
 * a time in a fixed order and throws at the first one not found. A successful bind therefore
 * yields fields that are all final and non-null.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * Only bind can create an instance, because the constructor is private and bind calls it once
 * every lookup has succeeded.
 */
public final class FragmentMonitorMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divView;

  /**
   * A FrameLayout, which gives callers a container to place other content into.
   */
  @NonNull
  public final FrameLayout fmMonitorContent;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRightMore;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlTitleBarRight;

  /**
   * The androidx appcompat Toolbar, not the platform one, so the layout must declare that class
   * under the toolbar id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMakeOrder;

  @NonNull
  public final TextView tvRealTime;

  private FragmentMonitorMainBinding(@NonNull LinearLayout rootView, @NonNull View divView,
      @NonNull FrameLayout fmMonitorContent, @NonNull ImageView imgLeft, @NonNull ImageView imgRed,
      @NonNull ImageView imgRight, @NonNull ImageView imgRightMore,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlTitleBarRight,
      @NonNull Toolbar toolbar, @NonNull TextView tvHistory, @NonNull TextView tvMakeOrder,
      @NonNull TextView tvRealTime) {
    this.rootView = rootView;
    this.divView = divView;
    this.fmMonitorContent = fmMonitorContent;
    this.imgLeft = imgLeft;
    this.imgRed = imgRed;
    this.imgRight = imgRight;
    this.imgRightMore = imgRightMore;
    this.rlLeft = rlLeft;
    this.rlTitleBarRight = rlTitleBarRight;
    this.toolbar = toolbar;
    this.tvHistory = tvHistory;
    this.tvMakeOrder = tvMakeOrder;
    this.tvRealTime = tvRealTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are dropped, so a caller attaching the view
    // later has to set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent. When a
    // parent is given, it still provides matching layout params.
    View root = inflater.inflate(R.layout.fragment_monitor_main, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pairing them must pass
    // a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break leaves this block with id set to the lookup that failed and skips the return,
    // falling through to the error path.
    missingId: {
      id = R.id.div_view;
      View divView = ViewBindings.findChildViewById(rootView, id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.fm_monitor_content;
      FrameLayout fmMonitorContent = ViewBindings.findChildViewById(rootView, id);
      if (fmMonitorContent == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this id is camel case, so the layout must use exactly
      // imgRightMore.
      id = R.id.imgRightMore;
      ImageView imgRightMore = ViewBindings.findChildViewById(rootView, id);
      if (imgRightMore == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_right;
      RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_make_order;
      TextView tvMakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeOrder == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, so a layout whose root is another type throws
      // ClassCastException here, after all twelve lookups succeed.
      return new FragmentMonitorMainBinding((LinearLayout) rootView, divView, fmMonitorContent,
          imgLeft, imgRed, imgRight, imgRightMore, rlLeft, rlTitleBarRight, toolbar, tvHistory,
          tvMakeOrder, tvRealTime);
    }
    // The error path turns the stored id into its resource name, e.g. package:id/tv_history if
    // that view is absent, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so no partly bound instance is ever
    // handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
