/*
 * Links the fragment_bands_ranking_child_long_short layout to 30 typed child-view fields plus its
 * RelativeLayout root. Both inflate overloads end in bind, which is also the only way to get an
 * instance. bind fetches each required child by id in a set sequence, and if any lookup returns
 * null it leaves the lookup block and throws a NullPointerException naming that id. Because
 * construction happens only after every lookup succeeded, code that holds an instance can use each
 * field without null checks. The views are split into matching long and short groups, with sort
 * icons, amount rows, lists and empty hints.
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

/**
 * Each instance stands for one inflated or bound tree. Its fields are final, so rebinding a
 * different tree needs a new call to bind rather than updating this object.
 */
public final class FragmentBandsRankingChildLongShortBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to RelativeLayout, and is readable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView fixScroll;

  @NonNull
  public final ImageView imgLongChangeSortType;

  @NonNull
  public final ImageView imgLongSortType;

  @NonNull
  public final ImageView imgShortChangeSortType;

  @NonNull
  public final ImageView imgShortSortType;

  /**
   * This field is typed RelativeLayout, not LinearLayout, so the view with id llBottomTop in the
   * layout must be a RelativeLayout or a subclass of it.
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
  public final RelativeLayout rlShortChange;

  @NonNull
  public final RelativeLayout rlShortNum;

  @NonNull
  public final RecyclerView rvLong;

  @NonNull
  public final RecyclerView rvMarketLongShort;

  /**
   * The field name matches the id R.id.rvshort exactly, so renaming either one breaks the pairing
   * in bind.
   */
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

  @NonNull
  public final TextView tvLongP;

  @NonNull
  public final TextView tvLongTable;

  @NonNull
  public final TextView tvMarkView;

  @NonNull
  public final TextView tvShortEmptyHint;

  @NonNull
  public final TextView tvShortP;

  @NonNull
  public final TextView tvShortTable;

  /**
   * Arguments are stored in the order given, and several share a type such as TextView, so the
   * order here and in bind's call must stay in step or views will land in the wrong fields.
   */
  private FragmentBandsRankingChildLongShortBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgLongChangeSortType,
      @NonNull ImageView imgLongSortType, @NonNull ImageView imgShortChangeSortType,
      @NonNull ImageView imgShortSortType, @NonNull RelativeLayout llBottomTop,
      @NonNull LinearLayout llLeftLong, @NonNull LinearLayout llLongAmountBottom,
      @NonNull LinearLayout llLongVolume, @NonNull LinearLayout llRightShort,
      @NonNull LinearLayout llShortAmountBottom, @NonNull RelativeLayout rlLongChange,
      @NonNull RelativeLayout rlLongNum, @NonNull RelativeLayout rlShortChange,
      @NonNull RelativeLayout rlShortNum, @NonNull RecyclerView rvLong,
      @NonNull RecyclerView rvMarketLongShort, @NonNull RecyclerView rvshort,
      @NonNull TextView tvAmountLongChange, @NonNull TextView tvAmountLongTotal,
      @NonNull TextView tvAmountShortChange, @NonNull TextView tvAmountShortTotal,
      @NonNull TextView tvGroupName, @NonNull TextView tvLongEmptyHint, @NonNull TextView tvLongP,
      @NonNull TextView tvLongTable, @NonNull TextView tvMarkView,
      @NonNull TextView tvShortEmptyHint, @NonNull TextView tvShortP,
      @NonNull TextView tvShortTable) {
    this.rootView = rootView;
    this.fixScroll = fixScroll;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsRankingChildLongShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsRankingChildLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to parent,
    // while adding it stays a separate step.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_long_short, parent, false);
    if (attachToParent) {
      // Adding happens before binding, so a bind failure still leaves the new root attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsRankingChildLongShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block. The code after the block then turns the last id
    // tried into an error message.
    missingId: {
      // The first absent id in this sequence is the only one reported. For example, with tvLongP
      // and tvShortP both missing, the break at tvLongP comes first, so tvShortP is never checked.
      id = R.id.fixScroll;
      NestedScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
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
      // The lookup result is cast to the declared local type, so a view of a different class under
      // this id throws ClassCastException here instead of being reported as missing.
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
      TextView tvLongP = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvShortP = ViewBindings.findChildViewById(rootView, id);
      if (tvShortP == null) {
        break missingId;
      }

      id = R.id.tvShortTable;
      TextView tvShortTable = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTable == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all 30 lookups pass, so a root of
      // another type fails here with ClassCastException.
      return new FragmentBandsRankingChildLongShortBinding((RelativeLayout) rootView, fixScroll,
          imgLongChangeSortType, imgLongSortType, imgShortChangeSortType, imgShortSortType,
          llBottomTop, llLeftLong, llLongAmountBottom, llLongVolume, llRightShort,
          llShortAmountBottom, rlLongChange, rlLongNum, rlShortChange, rlShortNum, rvLong,
          rvMarketLongShort, rvshort, tvAmountLongChange, tvAmountLongTotal, tvAmountShortChange,
          tvAmountShortTotal, tvGroupName, tvLongEmptyHint, tvLongP, tvLongTable, tvMarkView,
          tvShortEmptyHint, tvShortP, tvShortTable);
    }
    // This line runs only after a break. id names the lookup that returned null, and
    // getResourceName turns it into the package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix and the resource name. An id without a resource name makes
    // getResourceName throw first, so this exception is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
