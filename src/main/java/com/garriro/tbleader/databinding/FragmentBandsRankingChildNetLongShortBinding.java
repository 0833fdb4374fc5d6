/*
 * Binds the views of the layout fragment_bands_ranking_child_net_long_short to typed final fields,
 * so callers use them without searching the tree themselves. A binding is obtained either by
 * inflating the layout through one of the two inflate overloads or by wrapping an existing view
 * with bind. All routes end in the same chain of 33 id lookups. The private constructor runs only
 * when every one of those views exists under the root with a compatible class. Otherwise a
 * NullPointerException names the first missing id, so a half-filled binding never reaches callers.
 * Fields are final and assigned once, so the binding stays tied to the tree it was created from.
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
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class FragmentBandsRankingChildNetLongShortBinding implements ViewBinding {
  /**
   * The view handed to bind, stored after the cast. getRoot returns it unchanged, so it must be
   * the layout's root and not a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView fixScroll;

  /**
   * Like every field below, this can never be null once construction succeeds, because bind aborts
   * before calling the constructor if any lookup fails.
   */
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgLongChangeSortType;

  @NonNull
  public final ImageView imgLongSortType;

  @NonNull
  public final ImageView imgShortChangeSortType;

  @NonNull
  public final ImageView imgShortSortType;

  /**
   * Declared as RelativeLayout, so the element with this id in the layout must be a RelativeLayout
   * or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottomTop;

  @NonNull
  public final LinearLayout llLeftLong;

  @NonNull
  public final LinearLayout llLongAmountBottom;

  @NonNull
  public final LinearLayout llLongVolume;

  @NonNull
  public final LinearLayout llRightShort;

  @NonNull
  public final LinearLayout llShortAmountBottom;

  @NonNull
  public final RelativeLayout rlLongChange;

  @NonNull
  public final RelativeLayout rlLongNum;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlShortChange;

  @NonNull
  public final RelativeLayout rlShortNum;

  /**
   * Three separate RecyclerView fields are bound: rvLong, rvMarketLongShort and rvshort. Each has
   * its own id and each is required.
   */
  @NonNull
  public final RecyclerView rvLong;

  @NonNull
  public final RecyclerView rvMarketLongShort;

  @NonNull
  public final RecyclerView rvshort;

  @NonNull
  public final TextView tvAmountLongChange;

  @NonNull
  public final TextView tvAmountLongTotal;

  @NonNull
  public final TextView tvAmountShortChange;

  @NonNull
  public final TextView tvAmountShortTotal;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLongEmptyHint;

  /**
   * The layout element with this id must be an AutofitTextView or a subclass, not a plain
   * TextView. The same applies to tvShortP.
   */
  @NonNull
  public final AutofitTextView tvLongP;

  @NonNull
  public final TextView tvLongTable;

  @NonNull
  public final TextView tvMarkView;

  @NonNull
  public final TextView tvShortEmptyHint;

  @NonNull
  public final AutofitTextView tvShortP;

  @NonNull
  public final TextView tvShortTable;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to obtain an instance is through bind, which supplies 33 checked
   * non-null views plus the cast root.
   */
  private FragmentBandsRankingChildNetLongShortBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgFilter,
      @NonNull ImageView imgLongChangeSortType, @NonNull ImageView imgLongSortType,
      @NonNull ImageView imgShortChangeSortType, @NonNull ImageView imgShortSortType,
      @NonNull RelativeLayout llBottomTop, @NonNull LinearLayout llLeftLong,
      @NonNull LinearLayout llLongAmountBottom, @NonNull LinearLayout llLongVolume,
      @NonNull LinearLayout llRightShort, @NonNull LinearLayout llShortAmountBottom,
      @NonNull RelativeLayout rlLongChange, @NonNull RelativeLayout rlLongNum,
      @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlShortChange,
      @NonNull RelativeLayout rlShortNum, @NonNull RecyclerView rvLong,
      @NonNull RecyclerView rvMarketLongShort, @NonNull RecyclerView rvshort,
      @NonNull TextView tvAmountLongChange, @NonNull TextView tvAmountLongTotal,
      @NonNull TextView tvAmountShortChange, @NonNull TextView tvAmountShortTotal,
      @NonNull TextView tvGroupName, @NonNull TextView tvLongEmptyHint,
      @NonNull AutofitTextView tvLongP, @NonNull TextView tvLongTable,
      @NonNull TextView tvMarkView, @NonNull TextView tvShortEmptyHint,
      @NonNull AutofitTextView tvShortP, @NonNull TextView tvShortTable,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.fixScroll = fixScroll;
    this.imgFilter = imgFilter;
    this.imgLongChangeSortType = imgLongChangeSortType;
    this.imgLongSortType = imgLongSortType;
    this.imgShortChangeSortType = imgShortChangeSortType;
    this.imgShortSortType = imgShortSortType;
    this.llBottomTop = llBottomTop;
    this.llLeftLong = llLeftLong;
    this.llLongAmountBottom = llLongAmountBottom;
    this.llLongVolume = llLongVolume;
    this.llRightShort = llRightShort;
    this.llShortAmountBottom = llShortAmountBottom;
    this.rlLongChange = rlLongChange;
    this.rlLongNum = rlLongNum;
    this.rlMore = rlMore;
    this.rlShortChange = rlShortChange;
    this.rlShortNum = rlShortNum;
    this.rvLong = rvLong;
    this.rvMarketLongShort = rvMarketLongShort;
    this.rvshort = rvshort;
    this.tvAmountLongChange = tvAmountLongChange;
    this.tvAmountLongTotal = tvAmountLongTotal;
    this.tvAmountShortChange = tvAmountShortChange;
    this.tvAmountShortTotal = tvAmountShortTotal;
    this.tvGroupName = tvGroupName;
    this.tvLongEmptyHint = tvLongEmptyHint;
    this.tvLongP = tvLongP;
    this.tvLongTable = tvLongTable;
    this.tvMarkView = tvMarkView;
    this.tvShortEmptyHint = tvShortEmptyHint;
    this.tvShortP = tvShortP;
    this.tvShortTable = tvShortTable;
    this.tvType = tvType;
  }

  /**
   * Returns the RelativeLayout given to bind, with the narrow type so callers need no cast to
   * reach RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsRankingChildNetLongShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null, so the root's own layout parameters cannot be built from a parent, and
    // the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsRankingChildNetLongShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // rather than the layout's root. parent is still passed so that the root gets layout
    // parameters matching it.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_net_long_short, parent, false);
    // parent must be non-null whenever attachToParent is true. With a null parent, addView throws
    // a NullPointerException and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsRankingChildNetLongShortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id naming the view that
      // failed. For example, if tvLongP is absent, id ends as R.id.tvLongP, and the 26 views found
      // before it are discarded.
      id = R.id.fixScroll;
      // findChildViewById walks rootView's direct children in index order and returns the first
      // match found inside any of them. If two views share an id, the one under the earliest child
      // is bound. rootView itself is never matched, and a non-ViewGroup root yields null.
      NestedScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgLongChangeSortType;
      ImageView imgLongChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgLongChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgLongSortType;
      ImageView imgLongSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgLongSortType == null) {
        break missingId;
      }

      id = R.id.imgShortChangeSortType;
      ImageView imgShortChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgShortChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgShortSortType;
      ImageView imgShortSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgShortSortType == null) {
        break missingId;
      }

      id = R.id.llBottomTop;
      // A view carrying this id but of another class throws a ClassCastException on this
      // assignment instead of being reported as missing.
      RelativeLayout llBottomTop = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTop == null) {
        break missingId;
      }

      id = R.id.llLeftLong;
      LinearLayout llLeftLong = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLong == null) {
        break missingId;
      }

      id = R.id.llLongAmountBottom;
      LinearLayout llLongAmountBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLongAmountBottom == null) {
        break missingId;
      }

      id = R.id.llLongVolume;
      LinearLayout llLongVolume = ViewBindings.findChildViewById(rootView, id);
      if (llLongVolume == null) {
        break missingId;
      }

      id = R.id.llRightShort;
      LinearLayout llRightShort = ViewBindings.findChildViewById(rootView, id);
      if (llRightShort == null) {
        break missingId;
      }

      id = R.id.llShortAmountBottom;
      LinearLayout llShortAmountBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShortAmountBottom == null) {
        break missingId;
      }

      id = R.id.rlLongChange;
      RelativeLayout rlLongChange = ViewBindings.findChildViewById(rootView, id);
      if (rlLongChange == null) {
        break missingId;
      }

      id = R.id.rlLongNum;
      RelativeLayout rlLongNum = ViewBindings.findChildViewById(rootView, id);
      if (rlLongNum == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlShortChange;
      RelativeLayout rlShortChange = ViewBindings.findChildViewById(rootView, id);
      if (rlShortChange == null) {
        break missingId;
      }

      id = R.id.rlShortNum;
      RelativeLayout rlShortNum = ViewBindings.findChildViewById(rootView, id);
      if (rlShortNum == null) {
        break missingId;
      }

      id = R.id.rvLong;
      RecyclerView rvLong = ViewBindings.findChildViewById(rootView, id);
      if (rvLong == null) {
        break missingId;
      }

      id = R.id.rvMarketLongShort;
      RecyclerView rvMarketLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketLongShort == null) {
        break missingId;
      }

      id = R.id.rvshort;
      RecyclerView rvshort = ViewBindings.findChildViewById(rootView, id);
      if (rvshort == null) {
        break missingId;
      }

      id = R.id.tvAmountLongChange;
      TextView tvAmountLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLongChange == null) {
        break missingId;
      }

      id = R.id.tvAmountLongTotal;
      TextView tvAmountLongTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLongTotal == null) {
        break missingId;
      }

      id = R.id.tvAmountShortChange;
      TextView tvAmountShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountShortChange == null) {
        break missingId;
      }

      id = R.id.tvAmountShortTotal;
      TextView tvAmountShortTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountShortTotal == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvLongEmptyHint;
      TextView tvLongEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLongEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvLongP;
      // The same class rule as the field applies: a plain TextView with this id fails here with a
      // ClassCastException rather than a missing-view error.
      AutofitTextView tvLongP = ViewBindings.findChildViewById(rootView, id);
      if (tvLongP == null) {
        break missingId;
      }

      id = R.id.tvLongTable;
      TextView tvLongTable = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTable == null) {
        break missingId;
      }

      id = R.id.tvMarkView;
      TextView tvMarkView = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkView == null) {
        break missingId;
      }

      id = R.id.tvShortEmptyHint;
      TextView tvShortEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShortEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvShortP;
      AutofitTextView tvShortP = ViewBindings.findChildViewById(rootView, id);
      if (tvShortP == null) {
        break missingId;
      }

      id = R.id.tvShortTable;
      TextView tvShortTable = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTable == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast requires rootView to be a
      // RelativeLayout, and this is checked only after the lookups, so a missing view is reported
      // before a wrong root type.
      return new FragmentBandsRankingChildNetLongShortBinding((RelativeLayout) rootView, fixScroll,
          imgFilter, imgLongChangeSortType, imgLongSortType, imgShortChangeSortType, imgShortSortType,
          llBottomTop, llLeftLong, llLongAmountBottom, llLongVolume, llRightShort,
          llShortAmountBottom, rlLongChange, rlLongNum, rlMore, rlShortChange, rlShortNum, rvLong,
          rvMarketLongShort, rvshort, tvAmountLongChange, tvAmountLongTotal, tvAmountShortChange,
          tvAmountShortTotal, tvGroupName, tvLongEmptyHint, tvLongP, tvLongTable, tvMarkView,
          tvShortEmptyHint, tvShortP, tvShortTable, tvType);
    }
    // Reached only through a break out of the block. getResourceName converts the stored id into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even when several are absent, because
    // the block exits at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
