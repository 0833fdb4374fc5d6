/*
 * Binds the views of the fragment_bands_building_child_net layout to typed final fields so callers
 * can reach them without repeated id lookups. Callers get an instance through inflate, which
 * builds the view tree from the layout and hands its root to bind, or they call bind directly on a
 * tree that already exists. bind resolves every required id beneath the root in a fixed order and
 * stops at the first absent view, throwing an exception that names that id. No binding is ever
 * returned with a null field, and the root view is exposed unchanged through getRoot.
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
import com.garriro.tbleader.widget.FixedHeadScrollView;
import com.garriro.tbleader.widget.chart.BuildingCombinedChartKline;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
 */
public final class FragmentBandsBuildingChildNetBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its type is RelativeLayout because bind casts the root
   * it was given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BuildingCombinedChartKline decreaseChart;

  @NonNull
  public final FixedHeadScrollView fixScroll;

  @NonNull
  public final ImageView imgLongChangeSortType;

  /**
   * Each Top-suffixed view is resolved under its own id, separate from the view without the
   * suffix, so bind needs both of them to be present.
   */
  @NonNull
  public final ImageView imgLongChangeSortTypeTop;

  @NonNull
  public final ImageView imgNetNumSortType;

  @NonNull
  public final ImageView imgNetNumSortTypeTop;

  @NonNull
  public final ImageView imgTimeSortType;

  @NonNull
  public final ImageView imgTimeSortTypeTop;

  /**
   * kLineChart, decreaseChart and longShortChart share one chart class but are found by three
   * distinct ids, so each refers to a different view.
   */
  @NonNull
  public final BuildingCombinedChartKline kLineChart;

  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final LinearLayout llTopTable;

  @NonNull
  public final BuildingCombinedChartKline longShortChart;

  @NonNull
  public final RelativeLayout rlNetChange;

  @NonNull
  public final RelativeLayout rlNetChangeTop;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTimeTop;

  @NonNull
  public final RelativeLayout rlTotalLongNum;

  @NonNull
  public final RelativeLayout rlTotalLongNumTop;

  @NonNull
  public final RecyclerView rvLongShort;

  @NonNull
  public final TextView tabLongChange;

  @NonNull
  public final TextView tabLongChangeTop;

  @NonNull
  public final TextView tvMarketTime;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetChange;

  @NonNull
  public final TextView tvNetNum;

  @NonNull
  public final TextView tvNetNumTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTop;

  /**
   * Parameters arrive in the same order that bind looks the views up. The constructor only stores
   * them and does no checking of its own.
   */
  private FragmentBandsBuildingChildNetBinding(@NonNull RelativeLayout rootView,
      @NonNull BuildingCombinedChartKline decreaseChart,
      @NonNull FixedHeadScrollView fixScroll, @NonNull ImageView imgLongChangeSortType,
      @NonNull ImageView imgLongChangeSortTypeTop, @NonNull ImageView imgNetNumSortType,
      @NonNull ImageView imgNetNumSortTypeTop, @NonNull ImageView imgTimeSortType,
      @NonNull ImageView imgTimeSortTypeTop, @NonNull BuildingCombinedChartKline kLineChart,
      @NonNull LinearLayout llTitleBottom, @NonNull LinearLayout llTopTable,
      @NonNull BuildingCombinedChartKline longShortChart, @NonNull RelativeLayout rlNetChange,
      @NonNull RelativeLayout rlNetChangeTop, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTimeTop, @NonNull RelativeLayout rlTotalLongNum,
      @NonNull RelativeLayout rlTotalLongNumTop, @NonNull RecyclerView rvLongShort,
      @NonNull TextView tabLongChange, @NonNull TextView tabLongChangeTop,
      @NonNull TextView tvMarketTime, @NonNull TextView tvNet, @NonNull TextView tvNetChange,
      @NonNull TextView tvNetNum, @NonNull TextView tvNetNumTop, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTop) {
    this.rootView = rootView;
    this.decreaseChart = decreaseChart;
    this.fixScroll = fixScroll;
    this.imgLongChangeSortType = imgLongChangeSortType;
    this.imgLongChangeSortTypeTop = imgLongChangeSortTypeTop;
    this.imgNetNumSortType = imgNetNumSortType;
    this.imgNetNumSortTypeTop = imgNetNumSortTypeTop;
    this.imgTimeSortType = imgTimeSortType;
    this.imgTimeSortTypeTop = imgTimeSortTypeTop;
    this.kLineChart = kLineChart;
    this.llTitleBottom = llTitleBottom;
    this.llTopTable = llTopTable;
    this.longShortChart = longShortChart;
    this.rlNetChange = rlNetChange;
    this.rlNetChangeTop = rlNetChangeTop;
    this.rlTime = rlTime;
    this.rlTimeTop = rlTimeTop;
    this.rlTotalLongNum = rlTotalLongNum;
    this.rlTotalLongNumTop = rlTotalLongNumTop;
    this.rvLongShort = rvLongShort;
    this.tabLongChange = tabLongChange;
    this.tabLongChangeTop = tabLongChangeTop;
    this.tvMarketTime = tvMarketTime;
    this.tvNet = tvNet;
    this.tvNetChange = tvNetChange;
    this.tvNetNum = tvNetNum;
    this.tvNetNumTop = tvNetNumTop;
    this.tvTime = tvTime;
    this.tvTimeTop = tvTimeTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, so adding it to a container attaches the
    // whole bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentBandsBuildingChildNetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and layout parameters declared on the layout's root
    // element are not applied, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsBuildingChildNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching
    // stays false so the call returns the layout's own root rather than the parent, and that root
    // is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_bands_building_child_net, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. The
    // view is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsBuildingChildNetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the error names the first of
      // them in this sequence, with decreaseChart checked before any other.
      id = R.id.decreaseChart;
      // The generic lookup takes its type from the variable it is assigned to. A view under this
      // id of some other class therefore fails with ClassCastException here instead of yielding
      // null.
      BuildingCombinedChartKline decreaseChart = ViewBindings.findChildViewById(rootView, id);
      if (decreaseChart == null) {
        break missingId;
      }

      id = R.id.fixScroll;
      FixedHeadScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      id = R.id.imgLongChangeSortType;
      ImageView imgLongChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgLongChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgLongChangeSortTypeTop;
      ImageView imgLongChangeSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLongChangeSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgNetNumSortType;
      ImageView imgNetNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetNumSortType == null) {
        break missingId;
      }

      id = R.id.imgNetNumSortTypeTop;
      ImageView imgNetNumSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetNumSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgTimeSortType;
      ImageView imgTimeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeSortType == null) {
        break missingId;
      }

      id = R.id.imgTimeSortTypeTop;
      ImageView imgTimeSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeSortTypeTop == null) {
        break missingId;
      }

      id = R.id.kLineChart;
      BuildingCombinedChartKline kLineChart = ViewBindings.findChildViewById(rootView, id);
      if (kLineChart == null) {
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

      id = R.id.longShortChart;
      BuildingCombinedChartKline longShortChart = ViewBindings.findChildViewById(rootView, id);
      if (longShortChart == null) {
        break missingId;
      }

      id = R.id.rlNetChange;
      RelativeLayout rlNetChange = ViewBindings.findChildViewById(rootView, id);
      if (rlNetChange == null) {
        break missingId;
      }

      id = R.id.rlNetChangeTop;
      RelativeLayout rlNetChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNetChangeTop == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rlTimeTop;
      RelativeLayout rlTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTop == null) {
        break missingId;
      }

      id = R.id.rlTotalLongNum;
      RelativeLayout rlTotalLongNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalLongNum == null) {
        break missingId;
      }

      id = R.id.rlTotalLongNumTop;
      RelativeLayout rlTotalLongNumTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalLongNumTop == null) {
        break missingId;
      }

      id = R.id.rvLongShort;
      RecyclerView rvLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvLongShort == null) {
        break missingId;
      }

      id = R.id.tabLongChange;
      TextView tabLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tabLongChange == null) {
        break missingId;
      }

      id = R.id.tabLongChangeTop;
      TextView tabLongChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (tabLongChangeTop == null) {
        break missingId;
      }

      id = R.id.tvMarketTime;
      TextView tvMarketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTime == null) {
        break missingId;
      }

      id = R.id.tvNet;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tvNetChange;
      TextView tvNetChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetChange == null) {
        break missingId;
      }

      id = R.id.tvNetNum;
      TextView tvNetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNetNum == null) {
        break missingId;
      }

      id = R.id.tvNetNumTop;
      TextView tvNetNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNetNumTop == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTop;
      TextView tvTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The cast requires the bound root
      // itself to be a RelativeLayout, so any other root type throws ClassCastException even
      // though every child was found.
      return new FragmentBandsBuildingChildNetBinding((RelativeLayout) rootView, decreaseChart,
          fixScroll, imgLongChangeSortType, imgLongChangeSortTypeTop, imgNetNumSortType,
          imgNetNumSortTypeTop, imgTimeSortType, imgTimeSortTypeTop, kLineChart, llTitleBottom,
          llTopTable, longShortChart, rlNetChange, rlNetChangeTop, rlTime, rlTimeTop,
          rlTotalLongNum, rlTotalLongNumTop, rvLongShort, tabLongChange, tabLongChangeTop,
          tvMarketTime, tvNet, tvNetChange, tvNetNum, tvNetNumTop, tvTime, tvTimeTop);
    }
    // id still holds the value set just before the failed lookup. For example, if tvNet is absent,
    // the lookups after it are skipped and getResourceName turns R.id.tvNet into its full name in
    // the form package:id/tvNet for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to recover from a
    // layout lacking one of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
