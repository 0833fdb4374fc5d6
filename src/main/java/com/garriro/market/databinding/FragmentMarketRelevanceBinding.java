/*
 * Gives typed, final access to fifteen views of the fragment_market_relevance layout, whose root
 * is a LinearLayout. Either inflate method builds the layout without attaching it during inflation
 * and passes the root to bind, which also works on an existing tree. bind checks each id in
 * declaration order and constructs the instance only when all are present. The first absent id
 * ends the search and is reported by name in a NullPointerException, so fields of a returned
 * instance are never null.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.CommonTableTitleView;
import com.garriro.common.widget.TbTextView;
import com.garriro.market.R;

public final class FragmentMarketRelevanceBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it already narrowed to LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten fields share the CommonTableTitleView type and are told apart only by their ids, so
   * swapping two of those ids in the layout would swap which field points at which view without
   * any error.
   */
  @NonNull
  public final CommonTableTitleView rlHoldCrash;

  @NonNull
  public final CommonTableTitleView rlHoldDif;

  @NonNull
  public final CommonTableTitleView rlHoldTurnOver;

  @NonNull
  public final CommonTableTitleView rlHoldVol;

  @NonNull
  public final CommonTableTitleView rlLast;

  /**
   * Despite the rl prefix it shares with the CommonTableTitleView fields, rlName is a plain
   * RelativeLayout, so the prefix says nothing about the type.
   */
  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final CommonTableTitleView rlTotalTurnOver;

  @NonNull
  public final CommonTableTitleView rlTotalVol;

  @NonNull
  public final CommonTableTitleView rlUpDownP;

  @NonNull
  public final CommonTableTitleView rlUpDownS;

  @NonNull
  public final CommonTableTitleView rlZFP;

  @NonNull
  public final HorizontalRecyclerView rvStock;

  /**
   * Bound from the id swipeHorizontalView; bind requires that view to be a
   * SwipeHorizontalScrollView or a subclass.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvCancel;

  @NonNull
  public final TbTextView tvName;

  /**
   * Reachable only from bind, after every lookup has produced a non-null view.
   */
  private FragmentMarketRelevanceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTableTitleView rlHoldCrash, @NonNull CommonTableTitleView rlHoldDif,
      @NonNull CommonTableTitleView rlHoldTurnOver, @NonNull CommonTableTitleView rlHoldVol,
      @NonNull CommonTableTitleView rlLast, @NonNull RelativeLayout rlName,
      @NonNull CommonTableTitleView rlTotalTurnOver, @NonNull CommonTableTitleView rlTotalVol,
      @NonNull CommonTableTitleView rlUpDownP, @NonNull CommonTableTitleView rlUpDownS,
      @NonNull CommonTableTitleView rlZFP, @NonNull HorizontalRecyclerView rvStock,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvCancel,
      @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.rlHoldCrash = rlHoldCrash;
    this.rlHoldDif = rlHoldDif;
    this.rlHoldTurnOver = rlHoldTurnOver;
    this.rlHoldVol = rlHoldVol;
    this.rlLast = rlLast;
    this.rlName = rlName;
    this.rlTotalTurnOver = rlTotalTurnOver;
    this.rlTotalVol = rlTotalVol;
    this.rlUpDownP = rlUpDownP;
    this.rlUpDownS = rlUpDownS;
    this.rlZFP = rlZFP;
    this.rvStock = rvStock;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must later add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated LinearLayout itself; if the parent
    // were returned instead, bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_market_relevance, parent, false);
    if (attachToParent) {
      // Manual attach after inflation, which appends the root as the parent's last child before
      // the lookups run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketRelevanceBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the failure path below can report which one was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block; control reaches the return inside it
    // only when all fifteen succeed.
    missingId: {
      id = R.id.rlHoldCrash;
      // The generic lookup returns null when no view with the id exists under rootView; a view of
      // a different class fails the implicit cast with ClassCastException instead.
      CommonTableTitleView rlHoldCrash = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldCrash == null) {
        break missingId;
      }

      id = R.id.rlHoldDif;
      CommonTableTitleView rlHoldDif = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldDif == null) {
        break missingId;
      }

      id = R.id.rlHoldTurnOver;
      CommonTableTitleView rlHoldTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldTurnOver == null) {
        break missingId;
      }

      id = R.id.rlHoldVol;
      CommonTableTitleView rlHoldVol = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldVol == null) {
        break missingId;
      }

      id = R.id.rlLast;
      CommonTableTitleView rlLast = ViewBindings.findChildViewById(rootView, id);
      if (rlLast == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlTotalTurnOver;
      CommonTableTitleView rlTotalTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalTurnOver == null) {
        break missingId;
      }

      id = R.id.rlTotalVol;
      CommonTableTitleView rlTotalVol = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalVol == null) {
        break missingId;
      }

      id = R.id.rlUpDownP;
      CommonTableTitleView rlUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDownP == null) {
        break missingId;
      }

      id = R.id.rlUpDownS;
      CommonTableTitleView rlUpDownS = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDownS == null) {
        break missingId;
      }

      id = R.id.rlZFP;
      CommonTableTitleView rlZFP = ViewBindings.findChildViewById(rootView, id);
      if (rlZFP == null) {
        break missingId;
      }

      id = R.id.rvStock;
      HorizontalRecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here even though every child was found.
      return new FragmentMarketRelevanceBinding((LinearLayout) rootView, rlHoldCrash, rlHoldDif,
          rlHoldTurnOver, rlHoldVol, rlLast, rlName, rlTotalTurnOver, rlTotalVol, rlUpDownP,
          rlUpDownS, rlZFP, rvStock, swipeHorizontalView, tvCancel, tvName);
    }
    // getResourceName turns the int id into a package:type/entry name; with rlHoldCrash and
    // rlHoldDif present but rlHoldTurnOver missing, the third check breaks out and the message
    // names rlHoldTurnOver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
