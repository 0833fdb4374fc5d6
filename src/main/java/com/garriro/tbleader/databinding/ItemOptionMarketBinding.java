/*
 * Inflates or binds the item_option_market row and keeps typed references to 27 named views under
 * a RelativeLayout root: the root itself as llItem, a nested RelativeLayout, a
 * SwipeHorizontalScrollView and 24 TextViews. Both inflate overloads feed bind. bind runs 26 child
 * lookups in a fixed order and either passes every result to the private constructor or throws,
 * naming the first id it could not find. The root is stored twice, so rootView and llItem point at
 * the same object, and getRoot() returns it as well.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

public final class ItemOptionMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not looked up. bind assigns the cast root here, so it is the same RelativeLayout as
   * rootView.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView name;

  /**
   * It is found as a child through R.id.rlAccount, so it is a RelativeLayout inside the root and
   * separate from llItem.
   */
  @NonNull
  public final RelativeLayout rlAccount;

  /**
   * The generic result of findChildViewById is cast to this widget type at the call site, so a
   * view with this id of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyVol;

  @NonNull
  public final TextView tvExpiredTime;

  @NonNull
  public final TextView tvHighPrice;

  @NonNull
  public final TextView tvHoldCrash;

  @NonNull
  public final TextView tvHoldDif;

  @NonNull
  public final TextView tvHoldTurnOver;

  @NonNull
  public final TextView tvHoldVol;

  @NonNull
  public final TextView tvInsideVol;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvOutsideVol;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellVol;

  @NonNull
  public final TextView tvStrikePrice;

  @NonNull
  public final TextView tvTotalTurnOver;

  @NonNull
  public final TextView tvTotalVol;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TextView tvUpDownS;

  @NonNull
  public final TextView tvVolume;

  /**
   * It takes the root plus all 27 views in the order bind collects them. Only bind calls it, so
   * every argument has already been checked for null.
   */
  private ItemOptionMarketBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llItem,
      @NonNull TextView name, @NonNull RelativeLayout rlAccount,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvBuyVol, @NonNull TextView tvExpiredTime, @NonNull TextView tvHighPrice,
      @NonNull TextView tvHoldCrash, @NonNull TextView tvHoldDif, @NonNull TextView tvHoldTurnOver,
      @NonNull TextView tvHoldVol, @NonNull TextView tvInsideVol, @NonNull TextView tvLast,
      @NonNull TextView tvLowPrice, @NonNull TextView tvNum, @NonNull TextView tvOpenPrice,
      @NonNull TextView tvOutsideVol, @NonNull TextView tvSellPrice, @NonNull TextView tvSellVol,
      @NonNull TextView tvStrikePrice, @NonNull TextView tvTotalTurnOver,
      @NonNull TextView tvTotalVol, @NonNull TextView tvUpDown, @NonNull TextView tvUpDownP,
      @NonNull TextView tvUpDownS, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.name = name;
    this.rlAccount = rlAccount;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyVol = tvBuyVol;
    this.tvExpiredTime = tvExpiredTime;
    this.tvHighPrice = tvHighPrice;
    this.tvHoldCrash = tvHoldCrash;
    this.tvHoldDif = tvHoldDif;
    this.tvHoldTurnOver = tvHoldTurnOver;
    this.tvHoldVol = tvHoldVol;
    this.tvInsideVol = tvInsideVol;
    this.tvLast = tvLast;
    this.tvLowPrice = tvLowPrice;
    this.tvNum = tvNum;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOutsideVol = tvOutsideVol;
    this.tvSellPrice = tvSellPrice;
    this.tvSellVol = tvSellVol;
    this.tvStrikePrice = tvStrikePrice;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDown = tvUpDown;
    this.tvUpDownP = tvUpDownP;
    this.tvUpDownS = tvUpDownS;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is not attached and has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the explicit addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_option_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 26 lookups writes id before searching, so a break leaves id on the first missing
    // view and later views are never searched. For example, if tvHoldDif is absent, the eight
    // lookups before it succeed and the error names tvHoldDif.
    missingId: {
      // The cast comes first, so a root of another class fails with ClassCastException before any
      // lookup runs.
      RelativeLayout llItem = (RelativeLayout) rootView;

      // The search covers the views below rootView, so a child must carry this id and the root
      // cannot match it.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      // The local is typed RelativeLayout, so the view with this id must be a RelativeLayout or a
      // subclass, or the assignment throws ClassCastException.
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyVol;
      TextView tvBuyVol = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol == null) {
        break missingId;
      }

      id = R.id.tvExpiredTime;
      TextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tvHighPrice;
      TextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tvHoldCrash;
      TextView tvHoldCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCrash == null) {
        break missingId;
      }

      id = R.id.tvHoldDif;
      TextView tvHoldDif = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldDif == null) {
        break missingId;
      }

      id = R.id.tvHoldTurnOver;
      TextView tvHoldTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldTurnOver == null) {
        break missingId;
      }

      id = R.id.tvHoldVol;
      TextView tvHoldVol = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVol == null) {
        break missingId;
      }

      id = R.id.tvInsideVol;
      TextView tvInsideVol = ViewBindings.findChildViewById(rootView, id);
      if (tvInsideVol == null) {
        break missingId;
      }

      id = R.id.tvLast;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tvLowPrice;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOpenPrice;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvOutsideVol;
      TextView tvOutsideVol = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsideVol == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tvSellVol;
      TextView tvSellVol = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol == null) {
        break missingId;
      }

      id = R.id.tvStrikePrice;
      TextView tvStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikePrice == null) {
        break missingId;
      }

      id = R.id.tvTotalTurnOver;
      TextView tvTotalTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTurnOver == null) {
        break missingId;
      }

      id = R.id.tvTotalVol;
      TextView tvTotalVol = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVol == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tvUpDownP;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.tvUpDownS;
      TextView tvUpDownS = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownS == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Since 24 of the
      // arguments are TextViews, swapping two would still compile but would bind the wrong labels.
      return new ItemOptionMarketBinding((RelativeLayout) rootView, llItem, name, rlAccount,
          swipeHorizontalView, tvBuyPrice, tvBuyVol, tvExpiredTime, tvHighPrice, tvHoldCrash,
          tvHoldDif, tvHoldTurnOver, tvHoldVol, tvInsideVol, tvLast, tvLowPrice, tvNum, tvOpenPrice,
          tvOutsideVol, tvSellPrice, tvSellVol, tvStrikePrice, tvTotalTurnOver, tvTotalVol, tvUpDown,
          tvUpDownP, tvUpDownS, tvVolume);
    }
    // Reached only by a break. The message names the resource of the one id that returned null;
    // none of the lookups after it were tried.
    throw new NullPointerException("Missing required view with ID: ".concat(
    rootView.getResources().getResourceName(id)));
  }
}
