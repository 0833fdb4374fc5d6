/*
 * Binds the views of the fragment_bands_ranking_child_short layout into one object of final public
 * fields: a RelativeLayout root and 27 required child views, one of them a PieChart from the
 * charting library. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds each child by id in a fixed order and hands the full set to the private constructor. The
 * first id with no matching view stops the search and raises a NullPointerException carrying that
 * id's resource name, so no partly bound instance is ever returned. The class keeps no state
 * besides these references and does not touch the views' contents.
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

public final class FragmentBandsRankingChildShortBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's root must be that class or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView fixScroll;

  /**
   * Many views come in pairs with and without the Top suffix, such as imgNumMark and
   * imgNumMarkTop, rlTotalNum and rlTotalNumTop, or tvNum and tvNumTop. Each has its own id, and
   * bind requires both members of every pair.
   */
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
   * Typed as the charting library's PieChart, so the layout must declare that class under this id.
   * A different view there makes bind fail with a ClassCastException rather than the missing-id
   * error.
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
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvShort;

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
   * Private, so instances come only from bind after every lookup has succeeded. Each argument is
   * stored once in a final field and never reassigned, so the object stays tied to one inflated
   * tree.
   */
  private FragmentBandsRankingChildShortBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgNumMark,
      @NonNull ImageView imgNumMarkTop, @NonNull ImageView imgNumSortType,
      @NonNull ImageView imgNumSortTypeTop, @NonNull ImageView imgTotalNumMark,
      @NonNull ImageView imgTotalNumMarkTop, @NonNull ImageView imgTotalNumSortType,
      @NonNull ImageView imgTotalNumSortTypeTop, @NonNull LinearLayout llAmountBottom,
      @NonNull LinearLayout llTitleBottom, @NonNull LinearLayout llTopTable,
      @NonNull PieChart pieChart, @NonNull RelativeLayout rlNum,
      @NonNull RelativeLayout rlNumTop, @NonNull RelativeLayout rlTotalNum,
      @NonNull RelativeLayout rlTotalNumTop, @NonNull RecyclerView rvMember,
      @NonNull RecyclerView rvShort, @NonNull TextView tvAmountChange,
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
    this.rvMember = rvMember;
    this.rvShort = rvShort;
    this.tvAmountChange = tvAmountChange;
    this.tvAmountTotal = tvAmountTotal;
    this.tvEmptyHint = tvEmptyHint;
    this.tvNum = tvNum;
    this.tvNumTop = tvNumTop;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalNumTop = tvTotalNumTop;
    this.tvType = tvType;
  }

  /**
   * Returns the same RelativeLayout that bind received, so changes made through it show in the
   * bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from. The root's
   * layout width and height attributes take effect only once some container adds the view.
   */
  @NonNull
  public static FragmentBandsRankingChildShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view. With attachToParent false, parent only supplies layout params
   * and may be null.
   */
  @NonNull
  public static FragmentBandsRankingChildShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent. That matters because bind
    // casts its argument to RelativeLayout, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails, the root is already a child of parent
    // when the exception leaves this method.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first id not found among rootView's descendants.
   * For example, if tvEmptyHint is absent, the 22 lookups before it succeed, id is left at
   * R.id.tvEmptyHint, and the lookups for tvNum through tvType never run; the message then ends
   * with package:id/tvEmptyHint. If the view under an id has a different class from the local it
   * is assigned to, binding ends with a ClassCastException instead.
   */
  @NonNull
  public static FragmentBandsRankingChildShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below. The return at its end is its only normal exit.
    missingId: {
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

      // The generic lookup result is checked against PieChart on assignment. A view of another
      // class under this id throws here instead of taking the break.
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

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rvShort;
      RecyclerView rvShort = ViewBindings.findChildViewById(rootView, id);
      if (rvShort == null) {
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

      // Reached only when all 27 lookups succeeded. The cast of rootView to RelativeLayout happens
      // here, after every search has run.
      return new FragmentBandsRankingChildShortBinding((RelativeLayout) rootView, fixScroll,
          imgNumMark, imgNumMarkTop, imgNumSortType, imgNumSortTypeTop, imgTotalNumMark,
          imgTotalNumMarkTop, imgTotalNumSortType, imgTotalNumSortTypeTop, llAmountBottom,
          llTitleBottom, llTopTable, pieChart, rlNum, rlNumTop, rlTotalNum, rlTotalNumTop, rvMember,
          rvShort, tvAmountChange, tvAmountTotal, tvEmptyHint, tvNum, tvNumTop, tvTotalNum,
          tvTotalNumTop, tvType);
    }
    // Runs only after a break, with id still holding the lookup that failed. Callers see a
    // NullPointerException whose message names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
