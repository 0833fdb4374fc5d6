/*
 * Binds the K-line index search layout to typed fields: an EditText, two ImageViews, a
 * RelativeLayout, a ViewPagerTabIndicator, a divider View and a ViewPager, all under a
 * LinearLayout root. Both inflate overloads end in bind, which checks the seven IDs one after
 * another and constructs the binding only when all of them resolve. The indicator and the pager
 * are exposed as separate fields, and nothing here connects them; the code that holds the binding
 * must do that.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garriro.chart.R;
import com.garriro.common.widget.ViewPagerTabIndicator;

public final class ActivityKlineIndexSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ViewPagerTabIndicator tableIndicator;

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the seven children plus the root, in the same order that bind resolves them.
   */
  private ActivityKlineIndexSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivDelete, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlBack, @NonNull ViewPagerTabIndicator tableIndicator,
      @NonNull View titleDividerView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivLeft = ivLeft;
    this.rlBack = rlBack;
    this.tableIndicator = tableIndicator;
    this.titleDividerView = titleDividerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlineIndexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineIndexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent fails at addView with a NullPointerException; the inflater
    // itself never attaches the view.
    View root = inflater.inflate(R.layout.activity_kline_index_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlineIndexSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its test, so when tableIndicator is absent the break leaves
    // id equal to R.id.tableIndicator and the lines below name that view.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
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

      id = R.id.view_pager;
      // The ViewPager is the last lookup; reaching the constructor means all seven views were
      // non-null.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityKlineIndexSearchBinding((LinearLayout) rootView, etSearch, ivDelete,
          ivLeft, rlBack, tableIndicator, titleDividerView, viewPager);
    }
    // The message gives the full resource name of the first missing view, built from the id kept
    // by the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
