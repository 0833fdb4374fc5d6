/*
 * Binds the K-line index library layout to typed fields: under a LinearLayout root it holds an
 * EditText, two ImageViews, a RelativeLayout, a LinearLayout, three RecyclerViews, a divider View
 * and a TbTextView. It uses the same field names, types and lookup order as
 * ActivityKlineIndexFunctionLibraryBinding but inflates a different layout resource. inflate hands
 * its newly built root to bind. bind either returns a binding with all ten views or throws for the
 * first one it cannot find.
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

public final class ActivityKlineIndexLibraryBinding implements ViewBinding {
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

  private ActivityKlineIndexLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivDelete, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvMain,
      @NonNull RecyclerView rvSearch, @NonNull RecyclerView rvSub, @NonNull View titleDividerView,
      @NonNull TbTextView tvTitle) {
    // Stores references without checking them; bind is the only caller and has already rejected
    // nulls.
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
    // Returns the root that bind received, typed as LinearLayout through the covariant override of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityKlineIndexLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineIndexLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.activity_kline_index_library is the only thing that separates this path from the
    // function library binding's inflate.
    View root = inflater.inflate(R.layout.activity_kline_index_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlineIndexLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor and falls to the lines after the block, where id names the
    // missing view; a missing et_search, for example, fails on the very first check.
    missingId: {
      id = R.id.et_search;
      // A null result means no child of the root carries this ID; the root itself is not checked
      // for a match.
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

      // All ten views were found; the cast of the root to LinearLayout throws ClassCastException
      // for any other root type.
      return new ActivityKlineIndexLibraryBinding((LinearLayout) rootView, etSearch, ivDelete,
          ivLeft, llMain, rlBack, rvMain, rvSearch, rvSub, titleDividerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
