/*
 * Connects the fragment_bands_ranking_child_long layout to typed Java references: inflate builds
 * the view tree from the layout and hands its root to bind, which looks up every required child by
 * id and passes them all to the private constructor. Lookups run in a fixed order and stop at the
 * first id that finds nothing. That id's resource name is then put into a NullPointerException, so
 * a binding object exists only when all its views were found. Each instance keeps the root and 27
 * child views in final fields, so callers read views through the fields instead of searching the
 * tree again.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretro.charting.charts.PieChart;
import com.garriro.tbleader.R;

/**
 * Only bind can create an instance, because the constructor is private, so every public view field
 * of an existing binding is non-null and stays the same object for the binding's lifetime.
 */
public final class FragmentBandsRankingChildLongBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers can reach the root but cannot reassign
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView fixScroll;

  @NonNull
  public final ImageView imgNumMark;

  @NonNull
  public final ImageView imgNumMarkTop;

  @NonNull
  public final ImageView imgNumSortType;

  @NonNull
  public final ImageView imgNumSortTypeTop;

  @NonNull
  public final ImageView imgTotalNumMark;

  @NonNull
  public final ImageView imgTotalNumMarkTop;

  @NonNull
  public final ImageView imgTotalNumSortType;

  @NonNull
  public final ImageView imgTotalNumSortTypeTop;

  @NonNull
  public final LinearLayout llAmountBottom;

  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final LinearLayout llTopTable;

  /**
   * The chart class comes from the charting library, and the lookup result is cast to it, so the
   * layout must declare that same class, or a subclass, for the pieChart id.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlNumTop;

  @NonNull
  public final RelativeLayout rlTotalNum;

  @NonNull
  public final RelativeLayout rlTotalNumTop;

  @NonNull
  public final RecyclerView rvLong;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvAmountChange;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTop;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalNumTop;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter order must match the argument order in bind's constructor call, since many
   * parameters share a type and a swap would still compile but would bind views to the wrong
   * fields.
   */
  private FragmentBandsRankingChildLongBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgNumMark,
      @NonNull ImageView imgNumMarkTop, @NonNull ImageView imgNumSortType,
      @NonNull ImageView imgNumSortTypeTop, @NonNull ImageView imgTotalNumMark,
      @NonNull ImageView imgTotalNumMarkTop, @NonNull ImageView imgTotalNumSortType,
      @NonNull ImageView imgTotalNumSortTypeTop, @NonNull LinearLayout llAmountBottom,
      @NonNull LinearLayout llTitleBottom, @NonNull LinearLayout llTopTable,
      @NonNull PieChart pieChart, @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlNumTop,
      @NonNull RelativeLayout rlTotalNum, @NonNull RelativeLayout rlTotalNumTop,
      @NonNull RecyclerView rvLong, @NonNull RecyclerView rvMember, @NonNull TextView tvAmountChange,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvEmptyHint, @NonNull TextView tvNum,
      @NonNull TextView tvNumTop, @NonNull TextView tvTotalNum, @NonNull TextView tvTotalNumTop,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.fixScroll = fixScroll;
    this.imgNumMark = imgNumMark;
    this.imgNumMarkTop = imgNumMarkTop;
    this.imgNumSortType = imgNumSortType;
    this.imgNumSortTypeTop = imgNumSortTypeTop;
    this.imgTotalNumMark = imgTotalNumMark;
    this.imgTotalNumMarkTop = imgTotalNumMarkTop;
    this.imgTotalNumSortType = imgTotalNumSortType;
    this.imgTotalNumSortTypeTop = imgTotalNumSortTypeTop;
    this.llAmountBottom = llAmountBottom;
    this.llTitleBottom = llTitleBottom;
    this.llTopTable = llTopTable;
    this.pieChart = pieChart;
    this.rlNum = rlNum;
    this.rlNumTop = rlNumTop;
    this.rlTotalNum = rlTotalNum;
    this.rlTotalNumTop = rlTotalNumTop;
    this.rvLong = rvLong;
    this.rvMember = rvMember;
    this.tvAmountChange = tvAmountChange;
    this.tvAmountTotal = tvAmountTotal;
    this.tvEmptyHint = tvEmptyHint;
    this.tvNum = tvNum;
    this.tvNumTop = tvNumTop;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalNumTop = tvTotalNumTop;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's root element are dropped by
   * LayoutInflater, and the root is not added anywhere.
   */
  @NonNull
  public static FragmentBandsRankingChildLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBandsRankingChildLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // the parent while the add stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_long, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing, the exception is
      // thrown with the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because child views are searched beneath it and the
   * root itself is later cast to RelativeLayout.
   */
  @NonNull
  public static FragmentBandsRankingChildLongBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the failure path, with id
    // still holding the lookup that found nothing.
    missingId: {
      // Lookups go in the order written. For example, if both imgNumMark and tvType are absent,
      // the loop breaks at imgNumMark first, so only that name appears in the exception.
      id = R.id.fixScroll;
      NestedScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      id = R.id.imgNumMark;
      ImageView imgNumMark = ViewBindings.findChildViewById(rootView, id);
      if (imgNumMark == null) {
        break missingId;
      }

      id = R.id.imgNumMarkTop;
      ImageView imgNumMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNumMarkTop == null) {
        break missingId;
      }

      id = R.id.imgNumSortType;
      ImageView imgNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNumSortType == null) {
        break missingId;
      }

      id = R.id.imgNumSortTypeTop;
      ImageView imgNumSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNumSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgTotalNumMark;
      ImageView imgTotalNumMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumMark == null) {
        break missingId;
      }

      id = R.id.imgTotalNumMarkTop;
      ImageView imgTotalNumMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumMarkTop == null) {
        break missingId;
      }

      id = R.id.imgTotalNumSortType;
      ImageView imgTotalNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalNumSortTypeTop;
      ImageView imgTotalNumSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumSortTypeTop == null) {
        break missingId;
      }

      id = R.id.llAmountBottom;
      LinearLayout llAmountBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAmountBottom == null) {
        break missingId;
      }

      id = R.id.llTitleBottom;
      LinearLayout llTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBottom == null) {
        break missingId;
      }

      id = R.id.llTopTable;
      LinearLayout llTopTable = ViewBindings.findChildViewById(rootView, id);
      if (llTopTable == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rlNum;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rlNumTop;
      RelativeLayout rlNumTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNumTop == null) {
        break missingId;
      }

      id = R.id.rlTotalNum;
      RelativeLayout rlTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNum == null) {
        break missingId;
      }

      id = R.id.rlTotalNumTop;
      RelativeLayout rlTotalNumTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNumTop == null) {
        break missingId;
      }

      id = R.id.rvLong;
      RecyclerView rvLong = ViewBindings.findChildViewById(rootView, id);
      if (rvLong == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tvAmountChange;
      TextView tvAmountChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountChange == null) {
        break missingId;
      }

      id = R.id.tvAmountTotal;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumTop;
      TextView tvNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTop == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTotalNumTop;
      TextView tvTotalNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumTop == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after all the lookups succeed, so a root that is not a
      // RelativeLayout raises ClassCastException here rather than the missing-view message.
      return new FragmentBandsRankingChildLongBinding((RelativeLayout) rootView, fixScroll,
          imgNumMark, imgNumMarkTop, imgNumSortType, imgNumSortTypeTop, imgTotalNumMark,
          imgTotalNumMarkTop, imgTotalNumSortType, imgTotalNumSortTypeTop, llAmountBottom,
          llTitleBottom, llTopTable, pieChart, rlNum, rlNumTop, rlTotalNum, rlTotalNumTop, rvLong,
          rvMember, tvAmountChange, tvAmountTotal, tvEmptyHint, tvNum, tvNumTop, tvTotalNum,
          tvTotalNumTop, tvType);
    }
    // This line is reached only through a break. getResourceName returns the full
    // package:type/entry form, and it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used as the failure signal, so callers see a missing view as the
    // same exception type as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
