/*
 * Binds the item_chart_index_library_search layout to typed fields: an info ImageView, the root
 * LinearLayout (also exposed as llBg), and description and title TbTextViews. inflate delegates to
 * bind, which looks up the three child views one by one. bind stops at the first one missing and
 * reports it, so a returned holder has no null fields.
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

public final class ItemChartIndexLibrarySearchBinding implements ViewBinding {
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

  private ItemChartIndexLibrarySearchBinding(@NonNull LinearLayout rootView,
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
  public static ItemChartIndexLibrarySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartIndexLibrarySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only gives the root its layout params. When attachToParent is true, the root
    // is added to parent explicitly afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chart_index_library_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartIndexLibrarySearchBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The views are checked in the order iv_info, tv_desc, tv_title. Each lookup sets id first,
      // so a missing tv_desc with iv_info present produces a message ending in id/tv_desc.
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // llBg is the root, not a searched child. The cast sits between lookups, so a
      // non-LinearLayout root raises ClassCastException after iv_info has been found.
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

      return new ItemChartIndexLibrarySearchBinding((LinearLayout) rootView, ivInfo, llBg, tvDesc,
          tvTitle);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
