/*
 * Binds the activity_kline_index_set layout to typed view fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order and constructs the binding only when all of them are found. A returned instance therefore
 * holds ten non-null views in final fields, and getRoot returns the LinearLayout that bind was
 * given. If any child is absent, bind throws rather than returning a partial binding.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.ViewPagerTabIndicator;

public final class ActivityKlineIndexSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ViewPagerTabIndicator tableIndicator;

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has passed. Arguments are
   * positional and several share a type (three ImageViews, then three RelativeLayouts), so
   * swapping two of them in bind's call would still compile but attach fields to the wrong views.
   */
  private ActivityKlineIndexSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCreate,
      @NonNull ImageView ivLeft, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlCreate, @NonNull RelativeLayout rlSearch,
      @NonNull ViewPagerTabIndicator tableIndicator, @NonNull View titleDividerView,
      @NonNull TbTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCreate = ivCreate;
    this.ivLeft = ivLeft;
    this.ivSearch = ivSearch;
    this.rlBack = rlBack;
    this.rlCreate = rlCreate;
    this.rlSearch = rlSearch;
    this.tableIndicator = tableIndicator;
    this.titleDividerView = titleDividerView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlineIndexSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params set on the XML root are not resolved against any container,
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineIndexSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become params for that container, while
    // false makes inflate return the inflated root instead of parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_kline_index_set, parent, false);
    // A null parent with attachToParent set to true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlineIndexSetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so if both iv_search and tvTitle are absent, only iv_search is
      // reported.
      id = R.id.iv_create;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlCreate;
      RelativeLayout rlCreate = ViewBindings.findChildViewById(rootView, id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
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
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityKlineIndexSetBinding((LinearLayout) rootView, ivCreate, ivLeft, ivSearch,
          rlBack, rlCreate, rlSearch, tableIndicator, titleDividerView, tvTitle, viewPager);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry, so a missing
    // iv_left yields a message ending in id/iv_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
