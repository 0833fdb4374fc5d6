/*
 * Gives typed references to the views of the layout fragment_bands_ranking_child_volume, so
 * callers use fields instead of repeated id lookups. Both inflate overloads turn that layout into
 * a view tree and pass its root to bind. bind looks up seventeen required children by id in a
 * fixed order and hands them, with the root, to the private constructor. If any child is absent,
 * bind stops at the first one and throws a NullPointerException naming its id, so a half-filled
 * binding is never returned. Once built, the object does not change, and getRoot yields the top
 * RelativeLayout.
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
 * Each public field points into the one view tree given to bind; inflating again builds a new
 * instance over new views, while this one keeps pointing at the old ones.
 */
public final class FragmentBandsRankingChildVolumeBinding implements ViewBinding {
  /**
   * Top view of the layout, private and read through getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView fixScroll;

  @NonNull
  public final ImageView imgChangeNumSortType;

  @NonNull
  public final ImageView imgTotalNumSortType;

  @NonNull
  public final LinearLayout llAmountBottom;

  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout rlChangeNum;

  @NonNull
  public final RelativeLayout rlTotalNum;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvTotalVolume;

  @NonNull
  public final TextView tvAmountChange;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only through bind, after every argument has been checked to be
   * non-null.
   */
  private FragmentBandsRankingChildVolumeBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgChangeNumSortType,
      @NonNull ImageView imgTotalNumSortType, @NonNull LinearLayout llAmountBottom,
      @NonNull LinearLayout llTitleBottom, @NonNull PieChart pieChart,
      @NonNull RelativeLayout rlChangeNum, @NonNull RelativeLayout rlTotalNum,
      @NonNull RecyclerView rvMember, @NonNull RecyclerView rvTotalVolume,
      @NonNull TextView tvAmountChange, @NonNull TextView tvAmountTotal,
      @NonNull TextView tvChangeNum, @NonNull TextView tvEmptyHint, @NonNull TextView tvTable,
      @NonNull TextView tvTotalNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.fixScroll = fixScroll;
    this.imgChangeNumSortType = imgChangeNumSortType;
    this.imgTotalNumSortType = imgTotalNumSortType;
    this.llAmountBottom = llAmountBottom;
    this.llTitleBottom = llTitleBottom;
    this.pieChart = pieChart;
    this.rlChangeNum = rlChangeNum;
    this.rlTotalNum = rlTotalNum;
    this.rvMember = rvMember;
    this.rvTotalVolume = rvTotalVolume;
    this.tvAmountChange = tvAmountChange;
    this.tvAmountTotal = tvAmountTotal;
    this.tvChangeNum = tvChangeNum;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTable = tvTable;
    this.tvTotalNum = tvTotalNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsRankingChildVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets the parent but always with attach set to false, so it returns the layout's
   * own root rather than the parent, and that root is the view bind must receive. When
   * attachToParent is true the root is then added by hand, and a null parent at that point throws
   * a NullPointerException.
   */
  @NonNull
  public static FragmentBandsRankingChildVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; the lookups run under rootView, so passing
   * some other view fails at the first id it lacks.
   */
  @NonNull
  public static FragmentBandsRankingChildVolumeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every step stores its id before searching and breaks out of this block on a null result, so
    // reaching the end of the block means all seventeen views exist. Only the first gap is
    // reported because later lookups never run: if fixScroll is found but imgChangeNumSortType is
    // not, id still holds R.id.imgChangeNumSortType when control leaves the block.
    missingId: {
      id = R.id.fixScroll;
      NestedScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      id = R.id.imgChangeNumSortType;
      ImageView imgChangeNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeNumSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalNumSortType;
      ImageView imgTotalNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumSortType == null) {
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

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rlChangeNum;
      RelativeLayout rlChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeNum == null) {
        break missingId;
      }

      id = R.id.rlTotalNum;
      RelativeLayout rlTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNum == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rvTotalVolume;
      RecyclerView rvTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (rvTotalVolume == null) {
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

      id = R.id.tvChangeNum;
      TextView tvChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNum == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvTable;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new FragmentBandsRankingChildVolumeBinding((RelativeLayout) rootView, fixScroll,
          imgChangeNumSortType, imgTotalNumSortType, llAmountBottom, llTitleBottom, pieChart,
          rlChangeNum, rlTotalNum, rvMember, rvTotalVolume, tvAmountChange, tvAmountTotal,
          tvChangeNum, tvEmptyHint, tvTable, tvTotalNum, tvType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
