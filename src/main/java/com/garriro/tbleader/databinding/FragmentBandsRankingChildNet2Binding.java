/*
 * Holds typed references to the views this binding requires in the layout
 * fragment_bands_ranking_child_net2, so callers reach them through final fields instead of
 * repeated lookups. Both inflate overloads end in bind. bind looks up each required child by id in
 * a fixed order and calls the private constructor only after every lookup has succeeded. If any
 * view is absent, bind throws a NullPointerException naming the first missing id, and no binding
 * is created. Every field is set once in the constructor, so a binding keeps pointing at the view
 * tree it was built from.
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

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class FragmentBandsRankingChildNet2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it was given, so it is the
   * same object the caller inflated or passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView fixScroll;

  /**
   * The mark and sort-type images come in plain and 0-suffixed pairs, each with its own id. Both
   * members of a pair are required, so removing either from the layout makes bind fail.
   */
  @NonNull
  public final ImageView imgNumMark;

  @NonNull
  public final ImageView imgNumMark0;

  @NonNull
  public final ImageView imgNumSortType;

  @NonNull
  public final ImageView imgNumSortType0;

  @NonNull
  public final ImageView imgTotalNumMark;

  @NonNull
  public final ImageView imgTotalNumMark0;

  @NonNull
  public final ImageView imgTotalNumSortType;

  @NonNull
  public final ImageView imgTotalNumSortType0;

  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final LinearLayout llTopTable;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlNum0;

  @NonNull
  public final RelativeLayout rlTotalNum;

  @NonNull
  public final RelativeLayout rlTotalNum0;

  @NonNull
  public final RecyclerView rvLongShort;

  /**
   * The layout element with this id must be a TBMaxHeightRecyclerView or a subclass. Otherwise the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvMarketValue;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalNum0;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private FragmentBandsRankingChildNet2Binding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgNumMark,
      @NonNull ImageView imgNumMark0, @NonNull ImageView imgNumSortType,
      @NonNull ImageView imgNumSortType0, @NonNull ImageView imgTotalNumMark,
      @NonNull ImageView imgTotalNumMark0, @NonNull ImageView imgTotalNumSortType,
      @NonNull ImageView imgTotalNumSortType0, @NonNull LinearLayout llTitleBottom,
      @NonNull LinearLayout llTopTable, @NonNull RelativeLayout rlNum,
      @NonNull RelativeLayout rlNum0, @NonNull RelativeLayout rlTotalNum,
      @NonNull RelativeLayout rlTotalNum0, @NonNull RecyclerView rvLongShort,
      @NonNull TBMaxHeightRecyclerView rvMarketValue, @NonNull TextView tvNum,
      @NonNull TextView tvNum0, @NonNull TextView tvTotalNum, @NonNull TextView tvTotalNum0) {
    this.rootView = rootView;
    this.fixScroll = fixScroll;
    this.imgNumMark = imgNumMark;
    this.imgNumMark0 = imgNumMark0;
    this.imgNumSortType = imgNumSortType;
    this.imgNumSortType0 = imgNumSortType0;
    this.imgTotalNumMark = imgTotalNumMark;
    this.imgTotalNumMark0 = imgTotalNumMark0;
    this.imgTotalNumSortType = imgTotalNumSortType;
    this.imgTotalNumSortType0 = imgTotalNumSortType0;
    this.llTitleBottom = llTitleBottom;
    this.llTopTable = llTopTable;
    this.rlNum = rlNum;
    this.rlNum0 = rlNum0;
    this.rlTotalNum = rlTotalNum;
    this.rlTotalNum0 = rlTotalNum0;
    this.rvLongShort = rvLongShort;
    this.rvMarketValue = rvMarketValue;
    this.tvNum = tvNum;
    this.tvNum0 = tvNum0;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalNum0 = tvTotalNum0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsRankingChildNet2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no layout parameters built for them,
    // and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsRankingChildNet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. With true, inflate would return parent instead of the layout's
    // root, and bind would search the wrong view. parent is still passed so that the root's layout
    // parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_net2, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsRankingChildNet2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the missing
      // view. For example, if imgNumSortType is absent, the block exits with id equal to
      // R.id.imgNumSortType, and the three views already found are discarded.
      id = R.id.fixScroll;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. A view of another class carrying this id throws a
      // ClassCastException on assignment instead of being reported as missing.
      NestedScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      id = R.id.imgNumMark;
      ImageView imgNumMark = ViewBindings.findChildViewById(rootView, id);
      if (imgNumMark == null) {
        break missingId;
      }

      id = R.id.imgNumMark0;
      ImageView imgNumMark0 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumMark0 == null) {
        break missingId;
      }

      id = R.id.imgNumSortType;
      ImageView imgNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNumSortType == null) {
        break missingId;
      }

      id = R.id.imgNumSortType0;
      ImageView imgNumSortType0 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumSortType0 == null) {
        break missingId;
      }

      id = R.id.imgTotalNumMark;
      ImageView imgTotalNumMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumMark == null) {
        break missingId;
      }

      id = R.id.imgTotalNumMark0;
      ImageView imgTotalNumMark0 = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumMark0 == null) {
        break missingId;
      }

      id = R.id.imgTotalNumSortType;
      ImageView imgTotalNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalNumSortType0;
      ImageView imgTotalNumSortType0 = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumSortType0 == null) {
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

      id = R.id.rlNum;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rlNum0;
      RelativeLayout rlNum0 = ViewBindings.findChildViewById(rootView, id);
      if (rlNum0 == null) {
        break missingId;
      }

      id = R.id.rlTotalNum;
      RelativeLayout rlTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNum == null) {
        break missingId;
      }

      id = R.id.rlTotalNum0;
      RelativeLayout rlTotalNum0 = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNum0 == null) {
        break missingId;
      }

      id = R.id.rvLongShort;
      RecyclerView rvLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvLongShort == null) {
        break missingId;
      }

      id = R.id.rvMarketValue;
      TBMaxHeightRecyclerView rvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketValue == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNum0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTotalNum0;
      TextView tvTotalNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum0 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The cast throws a ClassCastException
      // if rootView is not a RelativeLayout, and this check happens only after the lookups
      // succeed.
      return new FragmentBandsRankingChildNet2Binding((RelativeLayout) rootView, fixScroll,
          imgNumMark, imgNumMark0, imgNumSortType, imgNumSortType0, imgTotalNumMark,
          imgTotalNumMark0, imgTotalNumSortType, imgTotalNumSortType0, llTitleBottom, llTopTable,
          rlNum, rlNum0, rlTotalNum, rlTotalNum0, rvLongShort, rvMarketValue, tvNum, tvNum0,
          tvTotalNum, tvTotalNum0);
    }
    // Reached only through a break. getResourceName turns the failing id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported even when several views are absent, because the block exits at the
    // first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
