/*
 * Binds the stock trade info layout's views to typed fields. The two inflate overloads build the
 * view tree and hand it to bind. bind looks up the ten row containers and the twenty price and
 * volume text views by id, then passes them to the private constructor. It stops with an exception
 * at the first lookup that fails, so any binding that exists has every field set to a non-null
 * view. Callers read the public fields directly and use getRoot to place the tree on screen;
 * instances hold no other state.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

/* Binding for layout/layout_stock_trade_info_view.xml (buy/sell 1-5 rows) */
public final class LayoutStockTradeInfoViewBinding implements ViewBinding {
  
  /**
   * Kept private and reached only through getRoot, which gives callers the root as the
   * LinearLayout that bind cast it to.
   */
  private final LinearLayout rootView;
  
  /**
   * Containers for buy rows 1 to 5. Each field is final and set once in the constructor, so
   * binding a different tree means calling bind again to get a new object.
   */
  public final LinearLayout llBuy1;
  
  public final LinearLayout llBuy2;
  
  public final LinearLayout llBuy3;
  
  public final LinearLayout llBuy4;
  
  public final LinearLayout llBuy5;
  
  /**
   * Containers for sell rows 1 to 5, looked up in bind right after the buy containers.
   */
  public final LinearLayout llSell1;
  
  public final LinearLayout llSell2;
  
  public final LinearLayout llSell3;
  
  public final LinearLayout llSell4;
  
  public final LinearLayout llSell5;
  
  /**
   * Price views for buy rows 1 to 5; the digit in each name pairs it with the llBuy container of
   * the same number.
   */
  public final AutofitTextView tvBuyPrice1;
  
  public final AutofitTextView tvBuyPrice2;
  
  public final AutofitTextView tvBuyPrice3;
  
  public final AutofitTextView tvBuyPrice4;
  
  public final AutofitTextView tvBuyPrice5;
  
  /**
   * Volume views for buy rows 1 to 5, paired by number with the tvBuyPrice views.
   */
  public final AutofitTextView tvBuyVol1;
  
  public final AutofitTextView tvBuyVol2;
  
  public final AutofitTextView tvBuyVol3;
  
  public final AutofitTextView tvBuyVol4;
  
  public final AutofitTextView tvBuyVol5;
  
  /**
   * Price views for sell rows 1 to 5, paired by number with the llSell containers.
   */
  public final AutofitTextView tvSellPrice1;
  
  public final AutofitTextView tvSellPrice2;
  
  public final AutofitTextView tvSellPrice3;
  
  public final AutofitTextView tvSellPrice4;
  
  public final AutofitTextView tvSellPrice5;
  
  /**
   * Volume views for sell rows 1 to 5, paired by number with the tvSellPrice views.
   */
  public final AutofitTextView tvSellVol1;
  
  public final AutofitTextView tvSellVol2;
  
  public final AutofitTextView tvSellVol3;
  
  public final AutofitTextView tvSellVol4;
  
  public final AutofitTextView tvSellVol5;
  
  /**
   * Private, so only bind can build an instance, and bind has already checked that none of the
   * thirty child views is null. Many arguments share a type, so the argument order must match the
   * call in bind exactly: a swap would still compile but would wire the wrong view into a field.
   */
  private LayoutStockTradeInfoViewBinding(LinearLayout rootView, LinearLayout llBuy1,
      LinearLayout llBuy2, LinearLayout llBuy3, LinearLayout llBuy4, LinearLayout llBuy5,
      LinearLayout llSell1, LinearLayout llSell2, LinearLayout llSell3, LinearLayout llSell4,
      LinearLayout llSell5, AutofitTextView tvBuyPrice1, AutofitTextView tvBuyPrice2,
      AutofitTextView tvBuyPrice3, AutofitTextView tvBuyPrice4, AutofitTextView tvBuyPrice5,
      AutofitTextView tvBuyVol1, AutofitTextView tvBuyVol2, AutofitTextView tvBuyVol3,
      AutofitTextView tvBuyVol4, AutofitTextView tvBuyVol5, AutofitTextView tvSellPrice1,
      AutofitTextView tvSellPrice2, AutofitTextView tvSellPrice3, AutofitTextView tvSellPrice4,
      AutofitTextView tvSellPrice5, AutofitTextView tvSellVol1, AutofitTextView tvSellVol2,
      AutofitTextView tvSellVol3, AutofitTextView tvSellVol4, AutofitTextView tvSellVol5) {
    this.rootView = rootView;
    this.llBuy1 = llBuy1;
    this.llBuy2 = llBuy2;
    this.llBuy3 = llBuy3;
    this.llBuy4 = llBuy4;
    this.llBuy5 = llBuy5;
    this.llSell1 = llSell1;
    this.llSell2 = llSell2;
    this.llSell3 = llSell3;
    this.llSell4 = llSell4;
    this.llSell5 = llSell5;
    this.tvBuyPrice1 = tvBuyPrice1;
    this.tvBuyPrice2 = tvBuyPrice2;
    this.tvBuyPrice3 = tvBuyPrice3;
    this.tvBuyPrice4 = tvBuyPrice4;
    this.tvBuyPrice5 = tvBuyPrice5;
    this.tvBuyVol1 = tvBuyVol1;
    this.tvBuyVol2 = tvBuyVol2;
    this.tvBuyVol3 = tvBuyVol3;
    this.tvBuyVol4 = tvBuyVol4;
    this.tvBuyVol5 = tvBuyVol5;
    this.tvSellPrice1 = tvSellPrice1;
    this.tvSellPrice2 = tvSellPrice2;
    this.tvSellPrice3 = tvSellPrice3;
    this.tvSellPrice4 = tvSellPrice4;
    this.tvSellPrice5 = tvSellPrice5;
    this.tvSellVol1 = tvSellVol1;
    this.tvSellVol2 = tvSellVol2;
    this.tvSellVol3 = tvSellVol3;
    this.tvSellVol4 = tvSellVol4;
    this.tvSellVol5 = tvSellVol5;
  }

  /**
   * Returns the same LinearLayout object that bind received, so changes made through it show in
   * the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, LayoutInflater does
   * not turn the layout_ attributes on the XML root into layout params.
   */
  @NonNull
  public static LayoutStockTradeInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockTradeInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // for the parent's type. The call still returns the inflated root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_stock_trade_info_view, parent, false);
    // Attaching is done here by hand so that bind always receives the layout root. A true
    // attachToParent therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because an id is missing, the view has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Takes a tree inflated from this layout, whether by the inflate methods or elsewhere. Each id
   * is searched for below rootView, and rootView must be a LinearLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutStockTradeInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block gives all thirty checks one exit. A break jumps past the block with id
    // still holding the failing id, while full success returns from inside it, so the lines after
    // the block run only on failure.
    missingId: {
      // Lookups run in this order: buy containers, sell containers, buy prices, buy volumes, sell
      // prices, sell volumes. When several views are missing, only the first in that order is
      // reported.
      id = R.id.ll_buy_1;
      LinearLayout llBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (llBuy1 == null) {
        break missingId;
      }

      id = R.id.ll_buy_2;
      LinearLayout llBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (llBuy2 == null) {
        break missingId;
      }

      id = R.id.ll_buy_3;
      LinearLayout llBuy3 = ViewBindings.findChildViewById(rootView, id);
      if (llBuy3 == null) {
        break missingId;
      }

      id = R.id.ll_buy_4;
      LinearLayout llBuy4 = ViewBindings.findChildViewById(rootView, id);
      if (llBuy4 == null) {
        break missingId;
      }

      id = R.id.ll_buy_5;
      LinearLayout llBuy5 = ViewBindings.findChildViewById(rootView, id);
      if (llBuy5 == null) {
        break missingId;
      }

      id = R.id.ll_sell_1;
      LinearLayout llSell1 = ViewBindings.findChildViewById(rootView, id);
      if (llSell1 == null) {
        break missingId;
      }

      id = R.id.ll_sell_2;
      LinearLayout llSell2 = ViewBindings.findChildViewById(rootView, id);
      if (llSell2 == null) {
        break missingId;
      }

      id = R.id.ll_sell_3;
      LinearLayout llSell3 = ViewBindings.findChildViewById(rootView, id);
      if (llSell3 == null) {
        break missingId;
      }

      id = R.id.ll_sell_4;
      LinearLayout llSell4 = ViewBindings.findChildViewById(rootView, id);
      if (llSell4 == null) {
        break missingId;
      }

      id = R.id.ll_sell_5;
      LinearLayout llSell5 = ViewBindings.findChildViewById(rootView, id);
      if (llSell5 == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_1;
      AutofitTextView tvBuyPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_2;
      AutofitTextView tvBuyPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_3;
      AutofitTextView tvBuyPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_4;
      AutofitTextView tvBuyPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_5;
      AutofitTextView tvBuyPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_buy_vol_1;
      AutofitTextView tvBuyVol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_vol_2;
      AutofitTextView tvBuyVol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_vol_3;
      AutofitTextView tvBuyVol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol3 == null) {
        break missingId;
      }

      id = R.id.tv_buy_vol_4;
      AutofitTextView tvBuyVol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol4 == null) {
        break missingId;
      }

      id = R.id.tv_buy_vol_5;
      AutofitTextView tvBuyVol5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol5 == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_1;
      AutofitTextView tvSellPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_2;
      AutofitTextView tvSellPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_3;
      AutofitTextView tvSellPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_4;
      AutofitTextView tvSellPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_5;
      AutofitTextView tvSellPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_sell_vol_1;
      AutofitTextView tvSellVol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol1 == null) {
        break missingId;
      }

      id = R.id.tv_sell_vol_2;
      AutofitTextView tvSellVol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol2 == null) {
        break missingId;
      }

      id = R.id.tv_sell_vol_3;
      AutofitTextView tvSellVol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol3 == null) {
        break missingId;
      }

      id = R.id.tv_sell_vol_4;
      AutofitTextView tvSellVol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol4 == null) {
        break missingId;
      }

      id = R.id.tv_sell_vol_5;
      AutofitTextView tvSellVol5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol5 == null) {
        break missingId;
      }

      return new LayoutStockTradeInfoViewBinding((LinearLayout) rootView, llBuy1, llBuy2, llBuy3,
          llBuy4, llBuy5, llSell1, llSell2, llSell3, llSell4, llSell5, tvBuyPrice1, tvBuyPrice2,
          tvBuyPrice3, tvBuyPrice4, tvBuyPrice5, tvBuyVol1, tvBuyVol2, tvBuyVol3, tvBuyVol4,
          tvBuyVol5, tvSellPrice1, tvSellPrice2, tvSellPrice3, tvSellPrice4, tvSellPrice5,
          tvSellVol1, tvSellVol2, tvSellVol3, tvSellVol4, tvSellVol5);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, if
    // tv_sell_vol_3 were the first lookup to fail, the message would end in
    // package:id/tv_sell_vol_3 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means the layout does not match this binding, and no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
