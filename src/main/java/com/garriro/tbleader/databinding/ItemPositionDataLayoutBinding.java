/*
 * Wraps an inflated item_position_data_layout view tree in an object whose final fields hold its
 * child views, so callers read them directly instead of searching by ID. Both inflate overloads
 * lead into bind. bind looks up every required child once and passes them all to the private
 * constructor, so a binding exists only when every view was found. Most fields are
 * AutofitTextView, while div, tvLongVolume and tvShortVolume are plain TextView.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete type.
 */
public final class ItemPositionDataLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to LinearLayout
   * before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, like tvLongVolume and tvShortVolume. The type used in bind must match
   * the view the layout places under each ID, or the assignment there fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView div;

  @NonNull
  public final AutofitTextView tvAimType;

  @NonNull
  public final AutofitTextView tvBuyAvgPrice;

  @NonNull
  public final AutofitTextView tvBuyYk;

  @NonNull
  public final AutofitTextView tvBzj;

  @NonNull
  public final AutofitTextView tvCurrentPrice;

  @NonNull
  public final AutofitTextView tvCurrentVolume;

  @NonNull
  public final AutofitTextView tvExchangeName;

  @NonNull
  public final AutofitTextView tvFloatProfit;

  @NonNull
  public final AutofitTextView tvLongLever;

  @NonNull
  public final AutofitTextView tvLongProfit;

  @NonNull
  public final TextView tvLongVolume;

  @NonNull
  public final AutofitTextView tvNetLever;

  @NonNull
  public final AutofitTextView tvNetMarketValue;

  @NonNull
  public final AutofitTextView tvPreClosePrice;

  @NonNull
  public final AutofitTextView tvSellAvgPrice;

  @NonNull
  public final AutofitTextView tvSellYk;

  @NonNull
  public final AutofitTextView tvSettlementPrice;

  @NonNull
  public final AutofitTextView tvShortLever;

  @NonNull
  public final AutofitTextView tvShortValue;

  @NonNull
  public final TextView tvShortVolume;

  @NonNull
  public final AutofitTextView tvTodayBuyVolume;

  @NonNull
  public final AutofitTextView tvTodayProfit;

  @NonNull
  public final AutofitTextView tvTodayProfitP;

  @NonNull
  public final AutofitTextView tvTodaySellVolume;

  @NonNull
  public final AutofitTextView tvTotalPosition;

  @NonNull
  public final AutofitTextView tvUpDownC;

  @NonNull
  public final AutofitTextView tvYesterdayVolume;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor just stores the references in parameter order.
   */
  private ItemPositionDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView div,
      @NonNull AutofitTextView tvAimType, @NonNull AutofitTextView tvBuyAvgPrice,
      @NonNull AutofitTextView tvBuyYk, @NonNull AutofitTextView tvBzj,
      @NonNull AutofitTextView tvCurrentPrice, @NonNull AutofitTextView tvCurrentVolume,
      @NonNull AutofitTextView tvExchangeName, @NonNull AutofitTextView tvFloatProfit,
      @NonNull AutofitTextView tvLongLever, @NonNull AutofitTextView tvLongProfit,
      @NonNull TextView tvLongVolume, @NonNull AutofitTextView tvNetLever,
      @NonNull AutofitTextView tvNetMarketValue, @NonNull AutofitTextView tvPreClosePrice,
      @NonNull AutofitTextView tvSellAvgPrice, @NonNull AutofitTextView tvSellYk,
      @NonNull AutofitTextView tvSettlementPrice, @NonNull AutofitTextView tvShortLever,
      @NonNull AutofitTextView tvShortValue, @NonNull TextView tvShortVolume,
      @NonNull AutofitTextView tvTodayBuyVolume, @NonNull AutofitTextView tvTodayProfit,
      @NonNull AutofitTextView tvTodayProfitP, @NonNull AutofitTextView tvTodaySellVolume,
      @NonNull AutofitTextView tvTotalPosition, @NonNull AutofitTextView tvUpDownC,
      @NonNull AutofitTextView tvYesterdayVolume) {
    this.rootView = rootView;
    this.div = div;
    this.tvAimType = tvAimType;
    this.tvBuyAvgPrice = tvBuyAvgPrice;
    this.tvBuyYk = tvBuyYk;
    this.tvBzj = tvBzj;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentVolume = tvCurrentVolume;
    this.tvExchangeName = tvExchangeName;
    this.tvFloatProfit = tvFloatProfit;
    this.tvLongLever = tvLongLever;
    this.tvLongProfit = tvLongProfit;
    this.tvLongVolume = tvLongVolume;
    this.tvNetLever = tvNetLever;
    this.tvNetMarketValue = tvNetMarketValue;
    this.tvPreClosePrice = tvPreClosePrice;
    this.tvSellAvgPrice = tvSellAvgPrice;
    this.tvSellYk = tvSellYk;
    this.tvSettlementPrice = tvSettlementPrice;
    this.tvShortLever = tvShortLever;
    this.tvShortValue = tvShortValue;
    this.tvShortVolume = tvShortVolume;
    this.tvTodayBuyVolume = tvTodayBuyVolume;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTodayProfitP = tvTodayProfitP;
    this.tvTodaySellVolume = tvTodaySellVolume;
    this.tvTotalPosition = tvTotalPosition;
    this.tvUpDownC = tvUpDownC;
    this.tvYesterdayVolume = tvYesterdayVolume;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, the top of the inflated tree. Callers
   * add this view, not a child, to their own hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ItemPositionDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are built for that container. attachToRoot
    // stays false because with true LayoutInflater would return parent instead of the inflated
    // root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.item_position_data_layout, parent, false);
    // When this is true, parent must be non-null, since addView is called on it; the root is
    // appended as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any expected ID, so callers never receive a partly filled
    // binding.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, including one inflated elsewhere. rootView
   * must be a LinearLayout, because it is cast before construction.
   */
  @NonNull
  public static ItemPositionDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // break missingId skips the return at the end of this block and jumps to the throw after it,
    // with id still holding the ID whose lookup failed. Example: if tv_bzj is absent, the checks
    // for div through tv_buy_yk pass, id is set to R.id.tv_bzj, the lookup yields null, and the
    // error names that resource.
    missingId: {
      id = R.id.div;
      // findChildViewById searches the views below rootView and returns null when none has the
      // requested ID.
      TextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.tv_aim_type;
      AutofitTextView tvAimType = ViewBindings.findChildViewById(rootView, id);
      if (tvAimType == null) {
        break missingId;
      }

      id = R.id.tv_buy_avg_price;
      AutofitTextView tvBuyAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_yk;
      AutofitTextView tvBuyYk = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyYk == null) {
        break missingId;
      }

      id = R.id.tv_bzj;
      AutofitTextView tvBzj = ViewBindings.findChildViewById(rootView, id);
      if (tvBzj == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      AutofitTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_volume;
      AutofitTextView tvCurrentVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVolume == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      AutofitTextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_float_profit;
      AutofitTextView tvFloatProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatProfit == null) {
        break missingId;
      }

      id = R.id.tv_long_lever;
      AutofitTextView tvLongLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLongLever == null) {
        break missingId;
      }

      id = R.id.tv_long_profit;
      AutofitTextView tvLongProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvLongProfit == null) {
        break missingId;
      }

      // Looked up as a plain TextView rather than AutofitTextView, matching its field type.
      id = R.id.tv_long_volume;
      TextView tvLongVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLongVolume == null) {
        break missingId;
      }

      id = R.id.tv_net_lever;
      AutofitTextView tvNetLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLever == null) {
        break missingId;
      }

      id = R.id.tv_net_market_value;
      AutofitTextView tvNetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_pre_close_price;
      AutofitTextView tvPreClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_avg_price;
      AutofitTextView tvSellAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_yk;
      AutofitTextView tvSellYk = ViewBindings.findChildViewById(rootView, id);
      if (tvSellYk == null) {
        break missingId;
      }

      id = R.id.tv_settlement_price;
      AutofitTextView tvSettlementPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPrice == null) {
        break missingId;
      }

      id = R.id.tv_short_lever;
      AutofitTextView tvShortLever = ViewBindings.findChildViewById(rootView, id);
      if (tvShortLever == null) {
        break missingId;
      }

      id = R.id.tv_short_value;
      AutofitTextView tvShortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShortValue == null) {
        break missingId;
      }

      id = R.id.tv_short_volume;
      TextView tvShortVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVolume == null) {
        break missingId;
      }

      id = R.id.tv_today_buy_volume;
      AutofitTextView tvTodayBuyVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayBuyVolume == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      AutofitTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_today_profit_p;
      AutofitTextView tvTodayProfitP = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfitP == null) {
        break missingId;
      }

      id = R.id.tv_today_sell_volume;
      AutofitTextView tvTodaySellVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySellVolume == null) {
        break missingId;
      }

      id = R.id.tv_total_position;
      AutofitTextView tvTotalPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPosition == null) {
        break missingId;
      }

      id = R.id.tv_up_down_c;
      AutofitTextView tvUpDownC = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownC == null) {
        break missingId;
      }

      // Last check in the chain. If it passes, every local is non-null and construction below can
      // proceed.
      id = R.id.tv_yesterday_volume;
      AutofitTextView tvYesterdayVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayVolume == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's parameter list, because many neighbours share a type and a swap would still
      // compile.
      return new ItemPositionDataLayoutBinding((LinearLayout) rootView, div, tvAimType,
          tvBuyAvgPrice, tvBuyYk, tvBzj, tvCurrentPrice, tvCurrentVolume, tvExchangeName,
          tvFloatProfit, tvLongLever, tvLongProfit, tvLongVolume, tvNetLever, tvNetMarketValue,
          tvPreClosePrice, tvSellAvgPrice, tvSellYk, tvSettlementPrice, tvShortLever, tvShortValue,
          tvShortVolume, tvTodayBuyVolume, tvTodayProfit, tvTodayProfitP, tvTodaySellVolume,
          tvTotalPosition, tvUpDownC, tvYesterdayVolume);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
