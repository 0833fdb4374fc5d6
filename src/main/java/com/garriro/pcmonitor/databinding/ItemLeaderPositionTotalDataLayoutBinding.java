/*
 * Holds typed references to the views of the item_leader_position_total_data_layout layout. Its
 * root is a RelativeLayout that contains a horizontal swipe scroller, a LinearLayoutCompat and
 * many TbTextView cells. Callers get an instance in one of two ways: inflate builds the layout and
 * then hands the root to bind, or bind is called directly on a view already inflated from this
 * layout. bind resolves each required child by id once and passes them all to the private
 * constructor, so every field is non-null and never reassigned. If any id cannot be found, no
 * binding is created and a NullPointerException naming the missing resource is thrown instead.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

/**
 * Instances come only from bind, through the private constructor. The public fields expose the
 * child views to whatever code fills the item, while the root is reachable only through getRoot.
 */
public final class ItemLeaderPositionTotalDataLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind. It is the same object as llItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TbTextView div;

  @NonNull
  public final LinearLayoutCompat llGroup;

  /**
   * Unlike the other fields, this is not found by id. bind assigns the root view itself here, so
   * anything applied through llItem also applies to getRoot().
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvAimType;

  @NonNull
  public final TbTextView tvBuyAvgPrice;

  @NonNull
  public final TbTextView tvBuyYk;

  @NonNull
  public final TbTextView tvBzj;

  @NonNull
  public final TbTextView tvCurrentPrice;

  @NonNull
  public final TbTextView tvCurrentVolume;

  @NonNull
  public final TbTextView tvExchangeName;

  @NonNull
  public final TbTextView tvFloatProfit;

  @NonNull
  public final TbTextView tvLongLever;

  @NonNull
  public final TbTextView tvLongProfit;

  @NonNull
  public final TbTextView tvLongVolume;

  @NonNull
  public final TbTextView tvNetLever;

  @NonNull
  public final TbTextView tvNetMarketValue;

  @NonNull
  public final TbTextView tvPreClosePrice;

  @NonNull
  public final TbTextView tvSellAvgPrice;

  @NonNull
  public final TbTextView tvSellYk;

  @NonNull
  public final TbTextView tvSettlementPrice;

  @NonNull
  public final TbTextView tvShortLever;

  @NonNull
  public final TbTextView tvShortValue;

  @NonNull
  public final TbTextView tvShortVolume;

  @NonNull
  public final TbTextView tvTodayBuyVolume;

  @NonNull
  public final TbTextView tvTodayProfit;

  @NonNull
  public final TbTextView tvTodayProfitP;

  @NonNull
  public final TbTextView tvTodaySellVolume;

  @NonNull
  public final TbTextView tvTotalPosition;

  @NonNull
  public final TbTextView tvTypeName;

  @NonNull
  public final TbTextView tvUpDownC;

  @NonNull
  public final TbTextView tvYesterdayVolume;

  private ItemLeaderPositionTotalDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TbTextView div, @NonNull LinearLayoutCompat llGroup,
      @NonNull RelativeLayout llItem, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvAccountName, @NonNull TbTextView tvAimType,
      @NonNull TbTextView tvBuyAvgPrice, @NonNull TbTextView tvBuyYk, @NonNull TbTextView tvBzj,
      @NonNull TbTextView tvCurrentPrice, @NonNull TbTextView tvCurrentVolume,
      @NonNull TbTextView tvExchangeName, @NonNull TbTextView tvFloatProfit,
      @NonNull TbTextView tvLongLever, @NonNull TbTextView tvLongProfit,
      @NonNull TbTextView tvLongVolume, @NonNull TbTextView tvNetLever,
      @NonNull TbTextView tvNetMarketValue, @NonNull TbTextView tvPreClosePrice,
      @NonNull TbTextView tvSellAvgPrice, @NonNull TbTextView tvSellYk,
      @NonNull TbTextView tvSettlementPrice, @NonNull TbTextView tvShortLever,
      @NonNull TbTextView tvShortValue, @NonNull TbTextView tvShortVolume,
      @NonNull TbTextView tvTodayBuyVolume, @NonNull TbTextView tvTodayProfit,
      @NonNull TbTextView tvTodayProfitP, @NonNull TbTextView tvTodaySellVolume,
      @NonNull TbTextView tvTotalPosition, @NonNull TbTextView tvTypeName,
      @NonNull TbTextView tvUpDownC, @NonNull TbTextView tvYesterdayVolume) {
    this.rootView = rootView;
    this.div = div;
    this.llGroup = llGroup;
    this.llItem = llItem;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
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
    this.tvTypeName = tvTypeName;
    this.tvUpDownC = tvUpDownC;
    this.tvYesterdayVolume = tvYesterdayVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderPositionTotalDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root therefore gets no layout parameters
    // from a container, and the caller must add getRoot() to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderPositionTotalDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. This lets the inflater build the root's
    // layout parameters against that parent without adding the root to it; attachment, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.item_leader_position_total_data_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception is thrown even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout. The root must be a RelativeLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static ItemLeaderPositionTotalDataLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first view that was not found. The searches run in the order below and stop at the first
    // miss. For example, if tv_bzj is absent, every lookup after it is skipped and id still equals
    // R.id.tv_bzj when the message is built.
    missingId: {
      id = R.id.div;
      TbTextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayoutCompat llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // The root itself serves as llItem instead of being searched for. This cast and the one
      // passed to the constructor refer to the same object.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_aim_type;
      TbTextView tvAimType = ViewBindings.findChildViewById(rootView, id);
      if (tvAimType == null) {
        break missingId;
      }

      id = R.id.tv_buy_avg_price;
      TbTextView tvBuyAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_yk;
      TbTextView tvBuyYk = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyYk == null) {
        break missingId;
      }

      id = R.id.tv_bzj;
      TbTextView tvBzj = ViewBindings.findChildViewById(rootView, id);
      if (tvBzj == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TbTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_volume;
      TbTextView tvCurrentVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVolume == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TbTextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_float_profit;
      TbTextView tvFloatProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatProfit == null) {
        break missingId;
      }

      id = R.id.tv_long_lever;
      TbTextView tvLongLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLongLever == null) {
        break missingId;
      }

      id = R.id.tv_long_profit;
      TbTextView tvLongProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvLongProfit == null) {
        break missingId;
      }

      id = R.id.tv_long_volume;
      TbTextView tvLongVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLongVolume == null) {
        break missingId;
      }

      id = R.id.tv_net_lever;
      TbTextView tvNetLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLever == null) {
        break missingId;
      }

      id = R.id.tv_net_market_value;
      TbTextView tvNetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_pre_close_price;
      TbTextView tvPreClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_avg_price;
      TbTextView tvSellAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_yk;
      TbTextView tvSellYk = ViewBindings.findChildViewById(rootView, id);
      if (tvSellYk == null) {
        break missingId;
      }

      id = R.id.tv_settlement_price;
      TbTextView tvSettlementPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPrice == null) {
        break missingId;
      }

      id = R.id.tv_short_lever;
      TbTextView tvShortLever = ViewBindings.findChildViewById(rootView, id);
      if (tvShortLever == null) {
        break missingId;
      }

      id = R.id.tv_short_value;
      TbTextView tvShortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShortValue == null) {
        break missingId;
      }

      id = R.id.tv_short_volume;
      TbTextView tvShortVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVolume == null) {
        break missingId;
      }

      id = R.id.tv_today_buy_volume;
      TbTextView tvTodayBuyVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayBuyVolume == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      TbTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_today_profit_p;
      TbTextView tvTodayProfitP = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfitP == null) {
        break missingId;
      }

      id = R.id.tv_today_sell_volume;
      TbTextView tvTodaySellVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySellVolume == null) {
        break missingId;
      }

      id = R.id.tv_total_position;
      TbTextView tvTotalPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPosition == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TbTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_up_down_c;
      TbTextView tvUpDownC = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownC == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_volume;
      TbTextView tvYesterdayVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayVolume == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of these arguments is null.
      return new ItemLeaderPositionTotalDataLayoutBinding((RelativeLayout) rootView, div, llGroup,
          llItem, swipeHorizontalView, tvAccountName, tvAimType, tvBuyAvgPrice, tvBuyYk, tvBzj,
          tvCurrentPrice, tvCurrentVolume, tvExchangeName, tvFloatProfit, tvLongLever, tvLongProfit,
          tvLongVolume, tvNetLever, tvNetMarketValue, tvPreClosePrice, tvSellAvgPrice, tvSellYk,
          tvSettlementPrice, tvShortLever, tvShortValue, tvShortVolume, tvTodayBuyVolume,
          tvTodayProfit, tvTodayProfitP, tvTodaySellVolume, tvTotalPosition, tvTypeName, tvUpDownC,
          tvYesterdayVolume);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/name, so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
