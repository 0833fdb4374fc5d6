/*
 * Binds the named views of one inflated layout to typed final fields, so callers reach each view
 * directly instead of calling findViewById again. The two-argument-free `inflate` delegates to the
 * three-argument `inflate`, which inflates the layout, attaches it to the parent if asked, and
 * passes the root to `bind`. `bind` looks up every view in a fixed order and either builds the
 * instance through the private constructor or throws `NullPointerException` naming the first id it
 * could not find. An instance holds only view references set once at construction; it keeps no
 * other state and imposes no call order beyond creating it through `inflate` or `bind`.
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
 * Every public field is final and non-null once an instance exists, because `bind` is the only
 * path to the constructor and it refuses to build one while any lookup returned null.
 */
public final class FragmentBandsBuildingChildBinding implements ViewBinding {
  /**
   * Kept private and typed as `RelativeLayout` because `bind` casts the root to that type; callers
   * reach it only through `getRoot`.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * `decreaseChart`, `kLineChart` and `longShortChart` share the custom chart type, so only their
   * ids tell them apart; swapping two of them in the constructor call would still compile.
   */
  @NonNull
  public final BuildingCombinedChartKline decreaseChart;

  /**
   * Bound like any other child: `bind` fails if the layout has no view with this id.
   */
  @NonNull
  public final FixedHeadScrollView fixScroll;

  /**
   * The image fields come in sets of four per key (`Mark`, `MarkTop`, `SortType`, `SortTypeTop`)
   * for `LongChange`, `Num`, `Time`, `TotalNumLong` and `TotalNumShort`; a name with the `Top`
   * suffix is a separate view with its own id, and both must exist.
   */
  @NonNull
  public final ImageView imgLongChangeMark;

  @NonNull
  public final ImageView imgLongChangeMarkTop;

  @NonNull
  public final ImageView imgLongChangeSortType;

  @NonNull
  public final ImageView imgLongChangeSortTypeTop;

  @NonNull
  public final ImageView imgNumMark;

  @NonNull
  public final ImageView imgNumMarkTop;

  @NonNull
  public final ImageView imgNumSortType;

  @NonNull
  public final ImageView imgNumSortTypeTop;

  @NonNull
  public final ImageView imgTimeMark;

  @NonNull
  public final ImageView imgTimeMarkTop;

  @NonNull
  public final ImageView imgTimeSortType;

  @NonNull
  public final ImageView imgTimeSortTypeTop;

  /**
   * Here the key is spelled `TotalNumLong`, while the matching layout and text fields below use
   * `TotalLongNum`; the names are kept exactly as the ids in the layout.
   */
  @NonNull
  public final ImageView imgTotalNumLongMark;

  @NonNull
  public final ImageView imgTotalNumLongMarkTop;

  @NonNull
  public final ImageView imgTotalNumLongSortType;

  @NonNull
  public final ImageView imgTotalNumLongSortTypeTop;

  @NonNull
  public final ImageView imgTotalNumShortMark;

  @NonNull
  public final ImageView imgTotalNumShortMarkTop;

  @NonNull
  public final ImageView imgTotalNumShortSortType;

  @NonNull
  public final ImageView imgTotalNumShortSortTypeTop;

  /**
   * Declared in name order rather than layout order, so its position among the fields says nothing
   * about where it sits on screen.
   */
  @NonNull
  public final BuildingCombinedChartKline kLineChart;

  /**
   * Both `LinearLayout` fields are resolved by id like the other children, so the layout must
   * define both.
   */
  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final LinearLayout llTopTable;

  @NonNull
  public final BuildingCombinedChartKline longShortChart;

  /**
   * The `RelativeLayout` fields mirror the image groups: each plain name has a `Top` counterpart,
   * and all of them must be present for `bind` to succeed.
   */
  @NonNull
  public final RelativeLayout rlLongChange;

  @NonNull
  public final RelativeLayout rlLongChangeTop;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlNumTop;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTimeTop;

  @NonNull
  public final RelativeLayout rlTotalLongNum;

  @NonNull
  public final RelativeLayout rlTotalLongNumTop;

  @NonNull
  public final RelativeLayout rlTotalShortNum;

  @NonNull
  public final RelativeLayout rlTotalShortNumTop;

  /**
   * The only list view in the binding; it is bound as is, with no adapter or layout manager set
   * here.
   */
  @NonNull
  public final RecyclerView rvLongShort;

  /**
   * The text fields follow the same plain-and-`Top` pairing for `tabLongChange`, `tvNum`,
   * `tvTime`, `tvTotalLongNum` and `tvTotalShortNum`; the remaining text fields have no `Top`
   * twin.
   */
  @NonNull
  public final TextView tabLongChange;

  @NonNull
  public final TextView tabLongChangeTop;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvLongChange;

  @NonNull
  public final TextView tvLongShortChange;

  @NonNull
  public final TextView tvMarketTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTop;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvShortChange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTop;

  @NonNull
  public final TextView tvTotalLongNum;

  @NonNull
  public final TextView tvTotalLongNumTop;

  @NonNull
  public final TextView tvTotalShortNum;

  @NonNull
  public final TextView tvTotalShortNumTop;

  /**
   * Private so that only `bind` can create an instance after checking every view; the parameter
   * order must match the argument order at the call in `bind`, since many parameters share a type
   * and a mismatch would wire the wrong view without a compile error.
   */
  private FragmentBandsBuildingChildBinding(@NonNull RelativeLayout rootView,
      @NonNull BuildingCombinedChartKline decreaseChart, @NonNull FixedHeadScrollView fixScroll,
      @NonNull ImageView imgLongChangeMark, @NonNull ImageView imgLongChangeMarkTop,
      @NonNull ImageView imgLongChangeSortType, @NonNull ImageView imgLongChangeSortTypeTop,
      @NonNull ImageView imgNumMark, @NonNull ImageView imgNumMarkTop,
      @NonNull ImageView imgNumSortType, @NonNull ImageView imgNumSortTypeTop,
      @NonNull ImageView imgTimeMark, @NonNull ImageView imgTimeMarkTop,
      @NonNull ImageView imgTimeSortType, @NonNull ImageView imgTimeSortTypeTop,
      @NonNull ImageView imgTotalNumLongMark, @NonNull ImageView imgTotalNumLongMarkTop,
      @NonNull ImageView imgTotalNumLongSortType, @NonNull ImageView imgTotalNumLongSortTypeTop,
      @NonNull ImageView imgTotalNumShortMark, @NonNull ImageView imgTotalNumShortMarkTop,
      @NonNull ImageView imgTotalNumShortSortType, @NonNull ImageView imgTotalNumShortSortTypeTop,
      @NonNull BuildingCombinedChartKline kLineChart, @NonNull LinearLayout llTitleBottom,
      @NonNull LinearLayout llTopTable, @NonNull BuildingCombinedChartKline longShortChart,
      @NonNull RelativeLayout rlLongChange, @NonNull RelativeLayout rlLongChangeTop,
      @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlNumTop,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTimeTop,
      @NonNull RelativeLayout rlTotalLongNum, @NonNull RelativeLayout rlTotalLongNumTop,
      @NonNull RelativeLayout rlTotalShortNum, @NonNull RelativeLayout rlTotalShortNumTop,
      @NonNull RecyclerView rvLongShort, @NonNull TextView tabLongChange,
      @NonNull TextView tabLongChangeTop, @NonNull TextView tvLong, @NonNull TextView tvLongChange,
      @NonNull TextView tvLongShortChange, @NonNull TextView tvMarketTime, @NonNull TextView tvNum,
      @NonNull TextView tvNumTop, @NonNull TextView tvShort, @NonNull TextView tvShortChange,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTop, @NonNull TextView tvTotalLongNum,
      @NonNull TextView tvTotalLongNumTop, @NonNull TextView tvTotalShortNum,
      @NonNull TextView tvTotalShortNumTop) {
    // Each assignment copies the reference once; the fields are final, so later changes go through
    // the views themselves, not by reassigning fields.
    this.rootView = rootView;
    this.decreaseChart = decreaseChart;
    this.fixScroll = fixScroll;
    this.imgLongChangeMark = imgLongChangeMark;
    this.imgLongChangeMarkTop = imgLongChangeMarkTop;
    this.imgLongChangeSortType = imgLongChangeSortType;
    this.imgLongChangeSortTypeTop = imgLongChangeSortTypeTop;
    this.imgNumMark = imgNumMark;
    this.imgNumMarkTop = imgNumMarkTop;
    this.imgNumSortType = imgNumSortType;
    this.imgNumSortTypeTop = imgNumSortTypeTop;
    this.imgTimeMark = imgTimeMark;
    this.imgTimeMarkTop = imgTimeMarkTop;
    this.imgTimeSortType = imgTimeSortType;
    this.imgTimeSortTypeTop = imgTimeSortTypeTop;
    this.imgTotalNumLongMark = imgTotalNumLongMark;
    this.imgTotalNumLongMarkTop = imgTotalNumLongMarkTop;
    this.imgTotalNumLongSortType = imgTotalNumLongSortType;
    this.imgTotalNumLongSortTypeTop = imgTotalNumLongSortTypeTop;
    this.imgTotalNumShortMark = imgTotalNumShortMark;
    this.imgTotalNumShortMarkTop = imgTotalNumShortMarkTop;
    this.imgTotalNumShortSortType = imgTotalNumShortSortType;
    this.imgTotalNumShortSortTypeTop = imgTotalNumShortSortTypeTop;
    this.kLineChart = kLineChart;
    this.llTitleBottom = llTitleBottom;
    this.llTopTable = llTopTable;
    this.longShortChart = longShortChart;
    this.rlLongChange = rlLongChange;
    this.rlLongChangeTop = rlLongChangeTop;
    this.rlNum = rlNum;
    this.rlNumTop = rlNumTop;
    this.rlTime = rlTime;
    this.rlTimeTop = rlTimeTop;
    this.rlTotalLongNum = rlTotalLongNum;
    this.rlTotalLongNumTop = rlTotalLongNumTop;
    this.rlTotalShortNum = rlTotalShortNum;
    this.rlTotalShortNumTop = rlTotalShortNumTop;
    this.rvLongShort = rvLongShort;
    this.tabLongChange = tabLongChange;
    this.tabLongChangeTop = tabLongChangeTop;
    this.tvLong = tvLong;
    this.tvLongChange = tvLongChange;
    this.tvLongShortChange = tvLongShortChange;
    this.tvMarketTime = tvMarketTime;
    this.tvNum = tvNum;
    this.tvNumTop = tvNumTop;
    this.tvShort = tvShort;
    this.tvShortChange = tvShortChange;
    this.tvTime = tvTime;
    this.tvTimeTop = tvTimeTop;
    this.tvTotalLongNum = tvTotalLongNum;
    this.tvTotalLongNumTop = tvTotalLongNumTop;
    this.tvTotalShortNum = tvTotalShortNum;
    this.tvTotalShortNumTop = tvTotalShortNumTop;
  }

  /**
   * Returns the root held since construction, the view a host attaches or returns as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as `RelativeLayout` through a covariant override of the `ViewBinding` method, which is
    // declared to return `View`.
    return rootView;
  }

  @NonNull
  public static FragmentBandsBuildingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and `false`, so the root is inflated without a parent and its own
    // layout parameters are not resolved against any container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsBuildingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes `false` to `LayoutInflater.inflate` so the returned view is the layout's own
    // root rather than the parent; when a parent is given it still supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.fragment_bands_building_child, parent, false);
    // Adding the root by hand gives the same attached result as inflating with attach set to true,
    // while keeping `root` pointing at the layout root for `bind`.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, since `bind` searches only under
    // `root`.
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere, such as a fragment's view, provided its root is a
   * `RelativeLayout` containing every required id.
   */
  @NonNull
  public static FragmentBandsBuildingChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // The labeled block lets any failed lookup jump past the `return` straight to the error path
    // below; falling off the end of the block is only possible through a `break`.
    missingId: {
      // Lookups run in the order of the fields, so when several views are missing, the error names
      // the earliest in this sequence, never a later one.
      id = R.id.decreaseChart;
      // `findChildViewById` returns null when the id is absent; if a view with this id exists but
      // has another class, the assignment to the typed local throws `ClassCastException` instead
      // of reaching the null check.
      BuildingCombinedChartKline decreaseChart = ViewBindings.findChildViewById(rootView, id);
      // A null result stops the lookups right away, so views after this one are not searched and
      // `id` still holds this view's id for the message.
      if (decreaseChart == null) {
        break missingId;
      }

      // If this lookup fails, `id` holds the `fixScroll` id and the exception names that resource,
      // for example "Missing required view with ID: " followed by its full resource name.
      id = R.id.fixScroll;
      FixedHeadScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      id = R.id.imgLongChangeMark;
      ImageView imgLongChangeMark = ViewBindings.findChildViewById(rootView, id);
      if (imgLongChangeMark == null) {
        break missingId;
      }

      id = R.id.imgLongChangeMarkTop;
      ImageView imgLongChangeMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLongChangeMarkTop == null) {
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

      id = R.id.imgTimeMark;
      ImageView imgTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeMark == null) {
        break missingId;
      }

      id = R.id.imgTimeMarkTop;
      ImageView imgTimeMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeMarkTop == null) {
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

      // Each of the four `TotalNumLong` image lookups is independent: a layout that drops only one
      // of them still fails here with that single id.
      id = R.id.imgTotalNumLongMark;
      ImageView imgTotalNumLongMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumLongMark == null) {
        break missingId;
      }

      id = R.id.imgTotalNumLongMarkTop;
      ImageView imgTotalNumLongMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumLongMarkTop == null) {
        break missingId;
      }

      id = R.id.imgTotalNumLongSortType;
      ImageView imgTotalNumLongSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumLongSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalNumLongSortTypeTop;
      ImageView imgTotalNumLongSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumLongSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgTotalNumShortMark;
      ImageView imgTotalNumShortMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumShortMark == null) {
        break missingId;
      }

      id = R.id.imgTotalNumShortMarkTop;
      ImageView imgTotalNumShortMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumShortMarkTop == null) {
        break missingId;
      }

      id = R.id.imgTotalNumShortSortType;
      ImageView imgTotalNumShortSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumShortSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalNumShortSortTypeTop;
      ImageView imgTotalNumShortSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumShortSortTypeTop == null) {
        break missingId;
      }

      // The second chart lookup; like the first, it can only return a view of the custom chart
      // class without a cast failure.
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

      // The third chart is looked up only after both layout containers have been found.
      id = R.id.longShortChart;
      BuildingCombinedChartKline longShortChart = ViewBindings.findChildViewById(rootView, id);
      if (longShortChart == null) {
        break missingId;
      }

      // The `RelativeLayout` lookups check each plain view before its `Top` twin, so a layout
      // missing both reports the plain one.
      id = R.id.rlLongChange;
      RelativeLayout rlLongChange = ViewBindings.findChildViewById(rootView, id);
      if (rlLongChange == null) {
        break missingId;
      }

      id = R.id.rlLongChangeTop;
      RelativeLayout rlLongChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLongChangeTop == null) {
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

      id = R.id.rlTotalShortNum;
      RelativeLayout rlTotalShortNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalShortNum == null) {
        break missingId;
      }

      id = R.id.rlTotalShortNumTop;
      RelativeLayout rlTotalShortNumTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalShortNumTop == null) {
        break missingId;
      }

      // Found like any other child; `bind` neither inspects nor configures the list.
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

      id = R.id.tvLong;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tvLongChange;
      TextView tvLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLongChange == null) {
        break missingId;
      }

      id = R.id.tvLongShortChange;
      TextView tvLongShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLongShortChange == null) {
        break missingId;
      }

      // A text field with no `Top` twin, checked in name order between `tvLongShortChange` and
      // `tvNum`.
      id = R.id.tvMarketTime;
      TextView tvMarketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTime == null) {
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

      id = R.id.tvShort;
      TextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tvShortChange;
      TextView tvShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvShortChange == null) {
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

      id = R.id.tvTotalLongNum;
      TextView tvTotalLongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLongNum == null) {
        break missingId;
      }

      id = R.id.tvTotalLongNumTop;
      TextView tvTotalLongNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLongNumTop == null) {
        break missingId;
      }

      id = R.id.tvTotalShortNum;
      TextView tvTotalShortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShortNum == null) {
        break missingId;
      }

      // The last check: passing it means every local above is non-null, which is what lets the
      // constructor promise non-null fields.
      id = R.id.tvTotalShortNumTop;
      TextView tvTotalShortNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShortNumTop == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a `RelativeLayout`; any other root type
      // throws `ClassCastException` here, after all child lookups have already succeeded.
      return new FragmentBandsBuildingChildBinding((RelativeLayout) rootView, decreaseChart,
          fixScroll, imgLongChangeMark, imgLongChangeMarkTop, imgLongChangeSortType,
          imgLongChangeSortTypeTop, imgNumMark, imgNumMarkTop, imgNumSortType, imgNumSortTypeTop,
          imgTimeMark, imgTimeMarkTop, imgTimeSortType, imgTimeSortTypeTop, imgTotalNumLongMark,
          imgTotalNumLongMarkTop, imgTotalNumLongSortType, imgTotalNumLongSortTypeTop,
          imgTotalNumShortMark, imgTotalNumShortMarkTop, imgTotalNumShortSortType,
          imgTotalNumShortSortTypeTop, kLineChart, llTitleBottom, llTopTable, longShortChart,
          rlLongChange, rlLongChangeTop, rlNum, rlNumTop, rlTime, rlTimeTop, rlTotalLongNum,
          rlTotalLongNumTop, rlTotalShortNum, rlTotalShortNumTop, rvLongShort, tabLongChange,
          tabLongChangeTop, tvLong, tvLongChange, tvLongShortChange, tvMarketTime, tvNum, tvNumTop,
          tvShort, tvShortChange, tvTime, tvTimeTop, tvTotalLongNum, tvTotalLongNumTop,
          tvTotalShortNum, tvTotalShortNumTop);
    }
    // Reached only through a `break`, with `id` set to the view that failed; `getResourceName`
    // turns the number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a mismatch between this binding and the layout fails
    // at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
