/*
 * Gives typed access to the views of the item_index_market layout: a RelativeLayout root holding
 * an ImageView, an AutofitTextView, a child RelativeLayout, a SwipeHorizontalScrollView and
 * fifteen TextViews. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up every required child by id and hands them all to the private constructor. Calling bind alone
 * wraps a view tree that already exists. The resulting object only holds references, so each field
 * keeps pointing at the same view for the binding's life.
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

public final class ItemIndexMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImMain;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final AutofitTextView name;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDownLimitNum;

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
  public final TextView tvTotalTurnOver;

  @NonNull
  public final TextView tvTotalVol;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TextView tvUpLimitNum;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvZFP;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so the NonNull
   * fields hold once an instance exists.
   */
  private ItemIndexMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImMain,
      @NonNull RelativeLayout llItem, @NonNull AutofitTextView name,
      @NonNull RelativeLayout rlAccount, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvCode, @NonNull TextView tvDownLimitNum,
      @NonNull TextView tvHighPrice, @NonNull TextView tvLast, @NonNull TextView tvLowPrice,
      @NonNull TextView tvNum, @NonNull TextView tvOpenPrice, @NonNull TextView tvSellPrice,
      @NonNull TextView tvTotalTurnOver, @NonNull TextView tvTotalVol, @NonNull TextView tvUpDownP,
      @NonNull TextView tvUpLimitNum, @NonNull TextView tvVolume, @NonNull TextView tvZFP) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.llItem = llItem;
    this.name = name;
    this.rlAccount = rlAccount;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvBuyPrice = tvBuyPrice;
    this.tvCode = tvCode;
    this.tvDownLimitNum = tvDownLimitNum;
    this.tvHighPrice = tvHighPrice;
    this.tvLast = tvLast;
    this.tvLowPrice = tvLowPrice;
    this.tvNum = tvNum;
    this.tvOpenPrice = tvOpenPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDownP = tvUpDownP;
    this.tvUpLimitNum = tvUpLimitNum;
    this.tvVolume = tvVolume;
    this.tvZFP = tvZFP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that fit the
    // parent's type, and leaves attaching to the next step. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_index_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException that names the first missing child; a binding is built
   * only when every child is present.
   */
  @NonNull
  public static ItemIndexMarketBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the one that failed.
    // A lookup added here must keep that order, or the message after the block would name the
    // wrong view.
    missingId: {
      id = R.id.ImMain;
      // findChildViewById searches below the root. Its generic result is cast to the declared type
      // on assignment, so a view of the wrong class under this id throws ClassCastException
      // instead of reaching the null check.
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }
      // This cast comes after the ImMain check. A root of another class with ImMain missing
      // therefore reports the missing id, while the same root with ImMain present throws
      // ClassCastException here.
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
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDownLimitNum;
      TextView tvDownLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimitNum == null) {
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

      id = R.id.tvUpLimitNum;
      TextView tvUpLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimitNum == null) {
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

      // The root is cast again for the constructor. Both casts give the same object, so llItem and
      // getRoot() stay identical.
      return new ItemIndexMarketBinding((RelativeLayout) rootView, ImMain, llItem, name, rlAccount,
          swipeHorizontalView, tvBuyPrice, tvCode, tvDownLimitNum, tvHighPrice, tvLast, tvLowPrice,
          tvNum, tvOpenPrice, tvSellPrice, tvTotalTurnOver, tvTotalVol, tvUpDownP, tvUpLimitNum,
          tvVolume, tvZFP);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message. For example, if tvCode and tvZFP are both absent, the tvCode step
    // breaks first, so only tvCode is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
