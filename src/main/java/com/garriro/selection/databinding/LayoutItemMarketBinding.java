/*
 * Binds the views of the market item layout to typed final fields, so callers reach each one
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every required child by id in a fixed order and passes them all to the
 * private constructor in one call. If any lookup comes back null, bind throws and names the first
 * missing id instead of returning a partly filled binding. The fields hold only these view
 * references, set once and never reassigned.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.selection.R;

/**
 * Implements ViewBinding so generic code can treat it like any other binding and reach the root
 * through getRoot.
 */
public final class LayoutItemMarketBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; the same object is also
   * exposed as llItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First id checked in bind, so when several views are absent this is the one named in the
   * exception.
   */
  @NonNull
  public final ImageView ImMain;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The same RelativeLayout object as the root, not a separate child: bind fills it by casting the
   * root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final AutofitTextView name;

  /**
   * Unlike llItem, this one is found by id below the root, so it is a distinct view from the root.
   */
  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvBuyPrice;

  @NonNull
  public final TbTextView tvBuyVol;

  @NonNull
  public final TbTextView tvCode;

  @NonNull
  public final TbTextView tvHighPrice;

  @NonNull
  public final TbTextView tvHoldCrash;

  @NonNull
  public final TbTextView tvHoldDif;

  @NonNull
  public final TbTextView tvHoldTurnOver;

  @NonNull
  public final TbTextView tvHoldVol;

  @NonNull
  public final TbTextView tvInsideVol;

  @NonNull
  public final TbTextView tvLast;

  @NonNull
  public final TbTextView tvLowPrice;

  @NonNull
  public final TbTextView tvNum;

  @NonNull
  public final TbTextView tvOpenPrice;

  @NonNull
  public final TbTextView tvOutsideVol;

  @NonNull
  public final TbTextView tvSellPrice;

  @NonNull
  public final TbTextView tvSellVol;

  @NonNull
  public final TbTextView tvTotalTurnOver;

  @NonNull
  public final TbTextView tvTotalVol;

  @NonNull
  public final TbTextView tvUpDownP;

  @NonNull
  public final TbTextView tvVolume;

  /**
   * Last id checked in bind; it is reached only once every earlier lookup has succeeded.
   */
  @NonNull
  public final TbTextView tvZFP;

  /**
   * Private, so bind is the only way to build one and no field is ever null. Argument order must
   * match the order bind passes them, since many parameters share the TbTextView type and a swap
   * would still compile.
   */
  private LayoutItemMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImMain,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout llItem, @NonNull AutofitTextView name,
      @NonNull RelativeLayout rlAccount, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvBuyPrice, @NonNull TbTextView tvBuyVol, @NonNull TbTextView tvCode,
      @NonNull TbTextView tvHighPrice, @NonNull TbTextView tvHoldCrash,
      @NonNull TbTextView tvHoldDif, @NonNull TbTextView tvHoldTurnOver,
      @NonNull TbTextView tvHoldVol, @NonNull TbTextView tvInsideVol, @NonNull TbTextView tvLast,
      @NonNull TbTextView tvLowPrice, @NonNull TbTextView tvNum, @NonNull TbTextView tvOpenPrice,
      @NonNull TbTextView tvOutsideVol, @NonNull TbTextView tvSellPrice,
      @NonNull TbTextView tvSellVol, @NonNull TbTextView tvTotalTurnOver,
      @NonNull TbTextView tvTotalVol, @NonNull TbTextView tvUpDownP, @NonNull TbTextView tvVolume,
      @NonNull TbTextView tvZFP) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.ivSelect = ivSelect;
    this.llItem = llItem;
    this.name = name;
    this.rlAccount = rlAccount;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyVol = tvBuyVol;
    this.tvCode = tvCode;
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
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDownP = tvUpDownP;
    this.tvVolume = tvVolume;
    this.tvZFP = tvZFP;
  }

  /**
   * Returns the inflated root, which the caller attaches or displays when inflate was not asked to
   * attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it.
   */
  @NonNull
  public static LayoutItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with false, so the parent only supplies layout params
   * for the root and attaching is done separately by addView. When attachToParent is true, parent
   * must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_market, parent, false);
    if (attachToParent) {
      // Attaches before bind runs, so the view is already in the parent even if bind then throws
      // for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every successful lookup falls through to the return at the end of the block; only a break
    // reaches the code after it, with id still holding the id that failed.
    missingId: {
      id = R.id.ImMain;
      // findChildViewById returns null when nothing below the root has this id. The result is cast
      // to the declared type, so a view with this id but another class fails with
      // ClassCastException instead of reaching the null check.
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // A cast, not a lookup: this field is the root itself, so it needs no id and can never be
      // reported missing. A root that is not a RelativeLayout fails here with ClassCastException
      // instead.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.name;
      AutofitTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlAccount;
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
      TbTextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyVol;
      TbTextView tvBuyVol = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvHighPrice;
      TbTextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tvHoldCrash;
      TbTextView tvHoldCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCrash == null) {
        break missingId;
      }

      id = R.id.tvHoldDif;
      TbTextView tvHoldDif = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldDif == null) {
        break missingId;
      }

      id = R.id.tvHoldTurnOver;
      TbTextView tvHoldTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldTurnOver == null) {
        break missingId;
      }

      id = R.id.tvHoldVol;
      TbTextView tvHoldVol = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVol == null) {
        break missingId;
      }

      id = R.id.tvInsideVol;
      TbTextView tvInsideVol = ViewBindings.findChildViewById(rootView, id);
      if (tvInsideVol == null) {
        break missingId;
      }

      id = R.id.tvLast;
      TbTextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tvLowPrice;
      TbTextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TbTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOpenPrice;
      TbTextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvOutsideVol;
      TbTextView tvOutsideVol = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsideVol == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      TbTextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tvSellVol;
      TbTextView tvSellVol = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol == null) {
        break missingId;
      }

      id = R.id.tvTotalTurnOver;
      TbTextView tvTotalTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTurnOver == null) {
        break missingId;
      }

      id = R.id.tvTotalVol;
      TbTextView tvTotalVol = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVol == null) {
        break missingId;
      }

      id = R.id.tvUpDownP;
      TbTextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tvZFP;
      TbTextView tvZFP = ViewBindings.findChildViewById(rootView, id);
      if (tvZFP == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the private
      // root field, so rootView and llItem end up as the same object.
      return new LayoutItemMarketBinding((RelativeLayout) rootView, ImMain, ivSelect, llItem, name,
          rlAccount, swipeHorizontalView, tvBuyPrice, tvBuyVol, tvCode, tvHighPrice, tvHoldCrash,
          tvHoldDif, tvHoldTurnOver, tvHoldVol, tvInsideVol, tvLast, tvLowPrice, tvNum,
          tvOpenPrice, tvOutsideVol, tvSellPrice, tvSellVol, tvTotalTurnOver, tvTotalVol,
          tvUpDownP, tvVolume, tvZFP);
    }
    // Turns the numeric id into its resource name for the message. If tvCode and tvZFP were both
    // absent, the message names tvCode, because its check comes first and the break skips the
    // rest.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind, so callers get either a full binding or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
