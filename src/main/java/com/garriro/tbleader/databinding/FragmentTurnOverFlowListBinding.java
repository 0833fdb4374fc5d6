/*
 * Holds references to the turnover flow list layout's views under a LinearLayout root: three
 * ImageViews, three RelativeLayouts, a RecyclerView and four TextViews. Both inflate overloads end
 * in bind. bind resolves each id in the order written and either constructs the holder or throws
 * naming the first absent id. The resulting object exposes those views as final fields and its
 * root through getRoot.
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

/**
 * Final, with a private constructor, so bind is the only path to an instance.
 */
public final class FragmentTurnOverFlowListBinding implements ViewBinding {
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
   * Receives views that bind has already checked for null. Callers must keep this parameter order,
   * since neighbours of the same type could be swapped without a compile error.
   */
  private FragmentTurnOverFlowListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTurnOverFlowListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnOverFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent; bind expects that root, and getRoot later returns it.
    View root = inflater.inflate(R.layout.fragment_turn_over_flow_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnOverFlowListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Ids in this layout use the same camelCase spelling as the fields they fill.
      id = R.id.imgGroupSortType;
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

      // Worked case: if the three image and three row lookups succeed but rvContent is absent, the
      // break leaves id at R.id.rvContent and the message ends in ":id/rvContent".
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

      // The LinearLayout cast happens only after all eleven children are found; a root of another
      // type throws a ClassCastException here.
      return new FragmentTurnOverFlowListBinding((LinearLayout) rootView, imgGroupSortType,
          imgTrendSortType, imgViolateSortType, rlGroup, rlTrend, rlViolate, rvContent, tvGroup,
          tvTitle, tvTrend, tvViolate);
    }
    // The numeric id is turned into its resource name only on this failure path, so a successful
    // bind never calls getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
