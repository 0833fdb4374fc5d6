/*
 * Binds the activity_vip_position layout to typed fields: inflate builds the view tree, then bind
 * looks up seven required child views by id and passes them with the root to the private
 * constructor. The lookups run in a fixed order and stop at the first one that returns null, which
 * raises a NullPointerException naming that id. A returned binding therefore holds all seven
 * views, and its root must be a LinearLayoutCompat because bind casts it.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbleader.R;
import com.garriro.common.widget.ViewPagerTabIndicator;

public final class ActivityVipPositionBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; the child views are public final fields,
   * set once in the constructor.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ViewPagerTabIndicator tableIndicator;

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, which passes in views that were
   * all found.
   */
  private ActivityVipPositionBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivLeft,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBack,
      @NonNull ViewPagerTabIndicator tableIndicator, @NonNull View titleDividerView,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.tableIndicator = tableIndicator;
    this.titleDividerView = titleDividerView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below with addView, so root stays the inflated layout itself and not the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_vip_position, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block ends only through the return below or through a break, so the code after
    // it runs only when a lookup returned null.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tableIndicator;
      ViewPagerTabIndicator tableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableIndicator == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayoutCompat; any other root type throws a
      // ClassCastException here.
      return new ActivityVipPositionBinding((LinearLayoutCompat) rootView, ivLeft, progressBar,
          rlBack, tableIndicator, titleDividerView, tvTitle, viewPager);
    }
    // For example, if both tvTitle and view_pager are absent, id still holds R.id.tvTitle here,
    // because that lookup broke first. The message names only tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
