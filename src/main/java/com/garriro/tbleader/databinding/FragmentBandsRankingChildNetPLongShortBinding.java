/*
 * Binds the views of the fragment_bands_ranking_child_net_p_long_short layout into one object that
 * holds a final field for the root RelativeLayout and one for each of its 18 required child views.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks the children
 * up by id in a fixed order and hands the full set to the private constructor, so a returned
 * instance always holds non-null references. The first lookup that finds nothing ends binding with
 * a NullPointerException that carries that id's resource name.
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

public final class FragmentBandsRankingChildNetPLongShortBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView fixScroll;

  @NonNull
  public final ImageView imgLongSortType;

  @NonNull
  public final ImageView imgPSortType;

  @NonNull
  public final ImageView imgShortSortType;

  @NonNull
  public final ImageView imgValueChangeSortType;

  @NonNull
  public final LinearLayout llLongAmountBottom;

  @NonNull
  public final LinearLayout llLongVolume;

  @NonNull
  public final RelativeLayout rlLongValue;

  @NonNull
  public final RelativeLayout rlP;

  @NonNull
  public final RelativeLayout rlShortValue;

  @NonNull
  public final RelativeLayout rlValueChange;

  @NonNull
  public final RecyclerView rvMarketLongShort;

  @NonNull
  public final RecyclerView rvValue;

  @NonNull
  public final TextView tvAmountLongTotal;

  @NonNull
  public final TextView tvAmountShortTotal;

  @NonNull
  public final TextView tvAmountTotalChange;

  @NonNull
  public final TextView tvLongEmptyHint;

  @NonNull
  public final TextView tvLongTable;

  /**
   * Private, so instances come only from bind. Each argument is stored in a final field, and the
   * object keeps pointing at the one view tree it was built from.
   */
  private FragmentBandsRankingChildNetPLongShortBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView fixScroll, @NonNull ImageView imgLongSortType,
      @NonNull ImageView imgPSortType, @NonNull ImageView imgShortSortType,
      @NonNull ImageView imgValueChangeSortType, @NonNull LinearLayout llLongAmountBottom,
      @NonNull LinearLayout llLongVolume, @NonNull RelativeLayout rlLongValue,
      @NonNull RelativeLayout rlP, @NonNull RelativeLayout rlShortValue,
      @NonNull RelativeLayout rlValueChange, @NonNull RecyclerView rvMarketLongShort,
      @NonNull RecyclerView rvValue, @NonNull TextView tvAmountLongTotal,
      @NonNull TextView tvAmountShortTotal, @NonNull TextView tvAmountTotalChange,
      @NonNull TextView tvLongEmptyHint, @NonNull TextView tvLongTable) {
    this.rootView = rootView;
    this.fixScroll = fixScroll;
    this.imgLongSortType = imgLongSortType;
    this.imgPSortType = imgPSortType;
    this.imgShortSortType = imgShortSortType;
    this.imgValueChangeSortType = imgValueChangeSortType;
    this.llLongAmountBottom = llLongAmountBottom;
    this.llLongVolume = llLongVolume;
    this.rlLongValue = rlLongValue;
    this.rlP = rlP;
    this.rlShortValue = rlShortValue;
    this.rlValueChange = rlValueChange;
    this.rvMarketLongShort = rvMarketLongShort;
    this.rvValue = rvValue;
    this.tvAmountLongTotal = tvAmountLongTotal;
    this.tvAmountShortTotal = tvAmountShortTotal;
    this.tvAmountTotalChange = tvAmountTotalChange;
    this.tvLongEmptyHint = tvLongEmptyHint;
    this.tvLongTable = tvLongTable;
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
  public static FragmentBandsRankingChildNetPLongShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentBandsRankingChildNetPLongShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, which is the view
    // bind needs. parent still supplies the root's layout params, and attaching is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_bands_ranking_child_net_p_long_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first id not found under rootView. For example, if
   * rlP is absent, every earlier view is found, id holds R.id.rlP, and the message ends with its
   * resource name in package:id/rlP form; the views after it are never searched. If the view under
   * an id has a different class from the local it is assigned to, binding ends with a
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentBandsRankingChildNetPLongShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below. Its only normal exit is the return.
    missingId: {
      id = R.id.fixScroll;
      NestedScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      id = R.id.imgLongSortType;
      ImageView imgLongSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgLongSortType == null) {
        break missingId;
      }

      id = R.id.imgPSortType;
      ImageView imgPSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgPSortType == null) {
        break missingId;
      }

      id = R.id.imgShortSortType;
      ImageView imgShortSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgShortSortType == null) {
        break missingId;
      }

      id = R.id.imgValueChangeSortType;
      ImageView imgValueChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgValueChangeSortType == null) {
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

      id = R.id.rlLongValue;
      RelativeLayout rlLongValue = ViewBindings.findChildViewById(rootView, id);
      if (rlLongValue == null) {
        break missingId;
      }

      id = R.id.rlP;
      RelativeLayout rlP = ViewBindings.findChildViewById(rootView, id);
      if (rlP == null) {
        break missingId;
      }

      id = R.id.rlShortValue;
      RelativeLayout rlShortValue = ViewBindings.findChildViewById(rootView, id);
      if (rlShortValue == null) {
        break missingId;
      }

      id = R.id.rlValueChange;
      RelativeLayout rlValueChange = ViewBindings.findChildViewById(rootView, id);
      if (rlValueChange == null) {
        break missingId;
      }

      id = R.id.rvMarketLongShort;
      RecyclerView rvMarketLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketLongShort == null) {
        break missingId;
      }

      id = R.id.rvValue;
      RecyclerView rvValue = ViewBindings.findChildViewById(rootView, id);
      if (rvValue == null) {
        break missingId;
      }

      id = R.id.tvAmountLongTotal;
      TextView tvAmountLongTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLongTotal == null) {
        break missingId;
      }

      id = R.id.tvAmountShortTotal;
      TextView tvAmountShortTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountShortTotal == null) {
        break missingId;
      }

      id = R.id.tvAmountTotalChange;
      TextView tvAmountTotalChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotalChange == null) {
        break missingId;
      }

      id = R.id.tvLongEmptyHint;
      TextView tvLongEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLongEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvLongTable;
      TextView tvLongTable = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTable == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The cast of rootView to RelativeLayout happens
      // here, after the searches have run.
      return new FragmentBandsRankingChildNetPLongShortBinding((RelativeLayout) rootView, fixScroll,
          imgLongSortType, imgPSortType, imgShortSortType, imgValueChangeSortType,
          llLongAmountBottom, llLongVolume, rlLongValue, rlP, rlShortValue, rlValueChange,
          rvMarketLongShort, rvValue, tvAmountLongTotal, tvAmountShortTotal, tvAmountTotalChange,
          tvLongEmptyHint, tvLongTable);
    }
    // Runs only after a break, with id still set to the lookup that failed. NullPointerException
    // is the type callers see for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
