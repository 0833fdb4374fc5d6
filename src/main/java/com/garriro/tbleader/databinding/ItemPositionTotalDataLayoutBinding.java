/*
 * Binds the children of item_position_total_data_layout to typed fields so callers can fill the
 * row without searching the view tree themselves. Both inflate overloads inflate the layout, add
 * it to a parent only when asked, and pass the root to bind. bind looks up all twenty-five child
 * ids one after another. It either builds the binding through the private constructor or throws,
 * naming the first id it could not find. Every field is final and set once, so an instance always
 * refers to views below the single root it was bound to.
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

public final class ItemPositionTotalDataLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree. bind casts the root it receives to LinearLayout, so the
   * layout's top-level element must be a LinearLayout or a subclass; otherwise bind throws
   * ClassCastException after all child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, as are tvLongVolume and tvShortVolume. The view found at each id
   * is cast to its field's declared class when assigned in bind, so the layout must place that
   * class or a subclass there, or bind throws ClassCastException.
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
  public final AutofitTextView tvCode;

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
  public final AutofitTextView tvTodaySellVolume;

  @NonNull
  public final AutofitTextView tvTotalPosition;

  @NonNull
  public final AutofitTextView tvYesterdayVolume;

  /**
   * Only bind calls this, passing the found views by position. Most parameters share the
   * AutofitTextView type, so swapping two arguments in that call would still compile but point
   * fields at the wrong views. The argument order in bind must follow this parameter list.
   */
  private ItemPositionTotalDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView div,
      @NonNull AutofitTextView tvAimType, @NonNull AutofitTextView tvBuyAvgPrice,
      @NonNull AutofitTextView tvBuyYk, @NonNull AutofitTextView tvBzj,
      @NonNull AutofitTextView tvCode, @NonNull AutofitTextView tvCurrentVolume,
      @NonNull AutofitTextView tvExchangeName, @NonNull AutofitTextView tvFloatProfit,
      @NonNull AutofitTextView tvLongLever, @NonNull AutofitTextView tvLongProfit,
      @NonNull TextView tvLongVolume, @NonNull AutofitTextView tvNetLever,
      @NonNull AutofitTextView tvNetMarketValue, @NonNull AutofitTextView tvSellAvgPrice,
      @NonNull AutofitTextView tvSellYk, @NonNull AutofitTextView tvSettlementPrice,
      @NonNull AutofitTextView tvShortLever, @NonNull AutofitTextView tvShortValue,
      @NonNull TextView tvShortVolume, @NonNull AutofitTextView tvTodayBuyVolume,
      @NonNull AutofitTextView tvTodayProfit, @NonNull AutofitTextView tvTodaySellVolume,
      @NonNull AutofitTextView tvTotalPosition, @NonNull AutofitTextView tvYesterdayVolume) {
    this.rootView = rootView;
    this.div = div;
    this.tvAimType = tvAimType;
    this.tvBuyAvgPrice = tvBuyAvgPrice;
    this.tvBuyYk = tvBuyYk;
    this.tvBzj = tvBzj;
    this.tvCode = tvCode;
    this.tvCurrentVolume = tvCurrentVolume;
    this.tvExchangeName = tvExchangeName;
    this.tvFloatProfit = tvFloatProfit;
    this.tvLongLever = tvLongLever;
    this.tvLongProfit = tvLongProfit;
    this.tvLongVolume = tvLongVolume;
    this.tvNetLever = tvNetLever;
    this.tvNetMarketValue = tvNetMarketValue;
    this.tvSellAvgPrice = tvSellAvgPrice;
    this.tvSellYk = tvSellYk;
    this.tvSettlementPrice = tvSettlementPrice;
    this.tvShortLever = tvShortLever;
    this.tvShortValue = tvShortValue;
    this.tvShortVolume = tvShortVolume;
    this.tvTodayBuyVolume = tvTodayBuyVolume;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTodaySellVolume = tvTodaySellVolume;
    this.tvTotalPosition = tvTotalPosition;
    this.tvYesterdayVolume = tvYesterdayVolume;
  }

  /**
   * Returns the same root bind received, typed as LinearLayout instead of View so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false. The root is not added anywhere, and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemPositionTotalDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it. A null parent with attachToParent false is the path the one-argument
   * overload takes.
   */
  @NonNull
  public static ItemPositionTotalDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root instead of
    // parent. A non-null parent is still used to build that root's layout params, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_position_total_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the result wraps the same root whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemPositionTotalDataLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out of it, while the
    // success path returns from inside, so the code after the block runs only after a break.
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the id that failed. For
      // example, if tv_code is absent, the first five lookups succeed, and id is R.id.tv_code when
      // the sixth breaks, so the message names tv_code.
      id = R.id.div;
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

      id = R.id.tv_code;
      AutofitTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tv_yesterday_volume;
      AutofitTextView tvYesterdayVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayVolume == null) {
        break missingId;
      }

      // Every lookup succeeded. This cast is the only check on the root's own class; the children
      // above were checked by their typed assignments.
      return new ItemPositionTotalDataLayoutBinding((LinearLayout) rootView, div, tvAimType,
          tvBuyAvgPrice, tvBuyYk, tvBzj, tvCode, tvCurrentVolume, tvExchangeName, tvFloatProfit,
          tvLongLever, tvLongProfit, tvLongVolume, tvNetLever, tvNetMarketValue, tvSellAvgPrice,
          tvSellYk, tvSettlementPrice, tvShortLever, tvShortValue, tvShortVolume, tvTodayBuyVolume,
          tvTodayProfit, tvTodaySellVolume, tvTotalPosition, tvYesterdayVolume);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. If
    // tv_yesterday_volume was the lookup that failed, the name ends in id/tv_yesterday_volume.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. A layout that lacks several of these views surfaces
    // them one at a time, each on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
