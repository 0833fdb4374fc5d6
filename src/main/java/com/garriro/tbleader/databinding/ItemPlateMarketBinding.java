/*
 * Collects every view of one item_plate_market row into a single object: an image, a name label,
 * an account container, a horizontal swipe view and fifteen text fields. Callers either inflate
 * the layout with one of the inflate overloads or pass an existing root to bind. bind performs
 * nineteen id lookups under the root, one per child field, in the order they appear. It stops at
 * the first lookup that returns null and reports that id in a NullPointerException. When all
 * nineteen succeed, it passes them with the root to the private constructor, and the final fields
 * are never replaced afterwards.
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

public final class ItemPlateMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImMain;

  /**
   * Unlike the other item bindings, llItem here is a RelativeLayout, because it is the root of
   * this layout itself and not a child.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final AutofitTextView name;

  @NonNull
  public final RelativeLayout rlAccount;

  /**
   * Typed as the external library's SwipeHorizontalScrollView, so the view under this id must be
   * of that class or the lookup's assignment throws ClassCastException.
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
  public final TextView tvLast;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpenPrice;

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
  public final TextView tvVolume;

  @NonNull
  public final TextView tvZFP;

  private ItemPlateMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImMain,
      @NonNull RelativeLayout llItem, @NonNull AutofitTextView name,
      @NonNull RelativeLayout rlAccount, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvBuyVol, @NonNull TextView tvCode,
      @NonNull TextView tvHighPrice, @NonNull TextView tvLast, @NonNull TextView tvLowPrice,
      @NonNull TextView tvNum, @NonNull TextView tvOpenPrice, @NonNull TextView tvSellPrice,
      @NonNull TextView tvSellVol, @NonNull TextView tvTotalTurnOver,
      @NonNull TextView tvTotalVol, @NonNull TextView tvUpDownP, @NonNull TextView tvVolume,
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
    this.tvLast = tvLast;
    this.tvLowPrice = tvLowPrice;
    this.tvNum = tvNum;
    this.tvOpenPrice = tvOpenPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvSellVol = tvSellVol;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDownP = tvUpDownP;
    this.tvVolume = tvVolume;
    this.tvZFP = tvZFP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attachment happens only through the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_plate_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateMarketBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the nineteen checks below skips the constructor and lands at the error
    // path, with id left on the id that failed; for example, if tvLast is absent, id ends as
    // R.id.tvLast and the message names it.
    missingId: {
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself, and it cannot be reported missing.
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
      // Lookups search the root's descendants by id.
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

      // The argument order must follow the constructor's parameter order exactly; most are
      // TextViews, so swapping two of them would still compile but would bind each field to the
      // wrong view.
      return new ItemPlateMarketBinding((RelativeLayout) rootView, ImMain, llItem, name, rlAccount,
          swipeHorizontalView, tvBuyPrice, tvBuyVol, tvCode, tvHighPrice, tvLast, tvLowPrice, tvNum,
          tvOpenPrice, tvSellPrice, tvSellVol, tvTotalTurnOver, tvTotalVol, tvUpDownP, tvVolume,
          tvZFP);
    }
    // Resolves the failing id to its resource name before throwing, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
