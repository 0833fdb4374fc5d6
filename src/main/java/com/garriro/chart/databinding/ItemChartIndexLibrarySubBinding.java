/*
 * Maps the item_chart_index_library_sub layout onto typed fields: an info ImageView, the root
 * LinearLayout (also exposed as llBg), and description and title TbTextViews. Each inflate call
 * ends in bind. bind searches for the child views by id, returns a holder only when all of them
 * are present, and otherwise throws naming the first one not found.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class ItemChartIndexLibrarySubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TbTextView tvDesc;

  @NonNull
  public final TbTextView tvTitle;

  private ItemChartIndexLibrarySubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInfo, @NonNull LinearLayout llBg, @NonNull TbTextView tvDesc,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.llBg = llBg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartIndexLibrarySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartIndexLibrarySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching the view. parent still supplies the
    // layout params, and the addView below does the attaching, so it fails if parent is null.
    View root = inflater.inflate(R.layout.item_chart_index_library_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartIndexLibrarySubBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The search order is iv_info, then tv_desc, then tv_title. For example, when only tv_title
      // is missing, the first two lookups succeed, id ends as R.id.tv_title, and the break carries
      // that id to the error.
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The root view is reused as llBg with no search. If the root is not a LinearLayout,
      // ClassCastException replaces the missing-view error.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TbTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChartIndexLibrarySubBinding((LinearLayout) rootView, ivInfo, llBg, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
