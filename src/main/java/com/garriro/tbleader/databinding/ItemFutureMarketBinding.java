/*
 * Binds the item_future_market layout, a RelativeLayout root, to public typed fields for
 * twenty-six of its descendants plus the root itself. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves each child by id in a fixed order and stops at the
 * first absent one, throwing with its resource name; otherwise it hands all views to the private
 * constructor. The root is exposed twice, as rootView and as llItem, so those two fields always
 * refer to the same object.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemFutureMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImMain;

  /**
   * Not a child view: bind fills this by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout llItem;

  /**
   * Typed as AutofitTextView rather than TextView, so bind fails with ClassCastException if the
   * layout's view with this id is of another type.
   */
  @NonNull
  public final AutofitTextView name;

  @NonNull
  public final RelativeLayout rlAccount;

  /**
   * As with name, the layout's view with this id must really be a SwipeHorizontalScrollView for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyVol;

  @NonNull
  public final TextView tvCode;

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
  public final TextView tvTotalTurnOver;

  @NonNull
  public final TextView tvTotalVol;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TextView tvUpDownS;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvZFP;

  /**
   * Takes every view in field order. Only bind calls it, after all twenty-six lookups returned
   * non-null.
   */
  private ItemFutureMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImMain,
      @NonNull RelativeLayout llItem, @NonNull AutofitTextView name,
      @NonNull RelativeLayout rlAccount, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvBuyVol, @NonNull TextView tvCode,
      @NonNull TextView tvHighPrice, @NonNull TextView tvHoldCrash, @NonNull TextView tvHoldDif,
      @NonNull TextView tvHoldTurnOver, @NonNull TextView tvHoldVol, @NonNull TextView tvInsideVol,
      @NonNull TextView tvLast, @NonNull TextView tvLowPrice, @NonNull TextView tvNum,
      @NonNull TextView tvOpenPrice, @NonNull TextView tvOutsideVol, @NonNull TextView tvSellPrice,
      @NonNull TextView tvSellVol, @NonNull TextView tvTotalTurnOver, @NonNull TextView tvTotalVol,
      @NonNull TextView tvUpDownP, @NonNull TextView tvUpDownS, @NonNull TextView tvVolume,
      @NonNull TextView tvZFP) {
    this.rootView = rootView;
    this.ImMain = ImMain;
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
    this.tvUpDownS = tvUpDownS;
    this.tvVolume = tvVolume;
    this.tvZFP = tvZFP;
  }

  /**
   * Returns the same object as llItem.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root comes back detached and without layout params
   * from a container.
   */
  @NonNull
  public static ItemFutureMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFutureMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while attaching stays
    // optional. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_future_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFutureMarketBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the view id reported in the exception.
    int id;
    // Lookups run in the order below and stop at the first null. When several views are missing,
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      // The root is used directly because ViewBindings.findChildViewById searches only below the
      // view it is given and never matches the view itself. This cast runs before the later
      // lookups, so a root that is not a RelativeLayout fails here with ClassCastException.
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

      // The remaining twenty-two lookups are all TextViews, taken in alphabetical order by field
      // name. Each sets id before searching, which is what lets the exception below name the view
      // that failed.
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

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tvZFP;
      TextView tvZFP = ViewBindings.findChildViewById(rootView, id);
      if (tvZFP == null) {
        break missingId;
      }

      // Most parameters share the TextView type, so this argument list must follow the
      // constructor's parameter order exactly. A swap would still compile but would bind the wrong
      // views. rootView and llItem receive the same root object.
      return new ItemFutureMarketBinding((RelativeLayout) rootView, ImMain, llItem, name, rlAccount,
          swipeHorizontalView, tvBuyPrice, tvBuyVol, tvCode, tvHighPrice, tvHoldCrash, tvHoldDif,
          tvHoldTurnOver, tvHoldVol, tvInsideVol, tvLast, tvLowPrice, tvNum, tvOpenPrice,
          tvOutsideVol, tvSellPrice, tvSellVol, tvTotalTurnOver, tvTotalVol, tvUpDownP, tvUpDownS,
          tvVolume, tvZFP);
    }
    // Reached only through a break. For example, a layout lacking only tvZFP gets here after the
    // twenty-five earlier lookups succeed, and the message carries tvZFP's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
