/*
 * Binds ten child views of the K-line index function library layout to typed fields under a
 * LinearLayout root: an EditText, two ImageViews, a RelativeLayout, a LinearLayout, three
 * RecyclerViews, a divider View and a TbTextView. The two inflate overloads share one path ending
 * in bind, and bind can also take a root inflated elsewhere. The field set and lookup order match
 * ActivityKlineIndexLibraryBinding; only the layout resource differs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class ActivityKlineIndexFunctionLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TbTextView tvTitle;

  private ActivityKlineIndexFunctionLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivDelete, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvMain,
      @NonNull RecyclerView rvSearch, @NonNull RecyclerView rvSub, @NonNull View titleDividerView,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivLeft = ivLeft;
    this.llMain = llMain;
    this.rlBack = rlBack;
    this.rvMain = rvMain;
    this.rvSearch = rvSearch;
    this.rvSub = rvSub;
    this.titleDividerView = titleDividerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlineIndexFunctionLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the layout params the XML sets on the
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineIndexFunctionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams for the root,
    // while the actual addView depends on attachToParent.
    View root = inflater.inflate(R.layout.activity_kline_index_function_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlineIndexFunctionLibraryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so its value at the break is the ID that failed; with
    // ten lookups, a missing rv_sub is reported only after the first seven succeed.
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

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_main;
      // Each of the three RecyclerViews needs its own ID in the layout; a layout missing any one
      // of them cannot be bound.
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rv_sub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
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

      // Reached only when all ten lookups returned non-null; the cast needs a LinearLayout root.
      return new ActivityKlineIndexFunctionLibraryBinding((LinearLayout) rootView, etSearch,
          ivDelete, ivLeft, llMain, rlBack, rvMain, rvSearch, rvSub, titleDividerView, tvTitle);
    }
    // Converts the failed ID into its full resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
