/*
 * Binds the fragment_variety_list layout to a LinearLayout root and eleven required children:
 * three ImageViews, three RelativeLayouts, a RecyclerView and four TextViews. Both inflate methods
 * end in bind, which looks up the children by ID in a fixed order. bind builds the binding only
 * when all eleven are present; otherwise it throws a NullPointerException with the resource name
 * of the first missing ID. After construction the fields never change.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentVarietyListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGroupSortType;

  @NonNull
  public final ImageView imgTrendSortType;

  @NonNull
  public final ImageView imgViolateSortType;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlTrend;

  @NonNull
  public final RelativeLayout rlViolate;

  /**
   * The view must be a RecyclerView, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvViolate;

  /**
   * Private, so instances come only from bind after every argument was found non-null.
   */
  private FragmentVarietyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGroupSortType, @NonNull ImageView imgTrendSortType,
      @NonNull ImageView imgViolateSortType, @NonNull RelativeLayout rlGroup,
      @NonNull RelativeLayout rlTrend, @NonNull RelativeLayout rlViolate,
      @NonNull RecyclerView rvContent, @NonNull TextView tvGroup, @NonNull TextView tvTitle,
      @NonNull TextView tvTrend, @NonNull TextView tvViolate) {
    this.rootView = rootView;
    this.imgGroupSortType = imgGroupSortType;
    this.imgTrendSortType = imgTrendSortType;
    this.imgViolateSortType = imgViolateSortType;
    this.rlGroup = rlGroup;
    this.rlTrend = rlTrend;
    this.rlViolate = rlViolate;
    this.rvContent = rvContent;
    this.tvGroup = tvGroup;
    this.tvTitle = tvTitle;
    this.tvTrend = tvTrend;
    this.tvViolate = tvViolate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVarietyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVarietyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for parent while
    // returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.fragment_variety_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVarietyListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view. If
    // imgGroupSortType is found but imgTrendSortType is not, the message names imgTrendSortType
    // and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.imgGroupSortType;
      // findChildViewById searches below rootView only, and the result must be an ImageView or the
      // assignment throws ClassCastException.
      ImageView imgGroupSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupSortType == null) {
        break missingId;
      }

      id = R.id.imgTrendSortType;
      ImageView imgTrendSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTrendSortType == null) {
        break missingId;
      }

      id = R.id.imgViolateSortType;
      ImageView imgViolateSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgViolateSortType == null) {
        break missingId;
      }

      id = R.id.rlGroup;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rlTrend;
      RelativeLayout rlTrend = ViewBindings.findChildViewById(rootView, id);
      if (rlTrend == null) {
        break missingId;
      }

      id = R.id.rlViolate;
      RelativeLayout rlViolate = ViewBindings.findChildViewById(rootView, id);
      if (rlViolate == null) {
        break missingId;
      }

      // FragmentVarietyHomeListBinding uses this same ID. Each lookup only searches its own
      // rootView, so the shared constant finds the right view in each layout.
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tvViolate;
      TextView tvViolate = ViewBindings.findChildViewById(rootView, id);
      if (tvViolate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires rootView to be a
      // LinearLayout.
      return new FragmentVarietyListBinding((LinearLayout) rootView, imgGroupSortType,
          imgTrendSortType, imgViolateSortType, rlGroup, rlTrend, rlViolate, rvContent, tvGroup,
          tvTitle, tvTrend, tvViolate);
    }
    // Turns the failing numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
