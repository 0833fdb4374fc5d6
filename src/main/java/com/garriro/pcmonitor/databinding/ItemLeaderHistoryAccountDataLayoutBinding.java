/*
 * Turns one inflated row layout into an object whose public final fields hold its scroll container
 * and its text views. inflate creates the view tree and always ends in bind, which is the single
 * place where a binding is built. bind looks up each required view under the root in a fixed
 * order. If any lookup misses, bind throws instead of returning a partly filled object, so callers
 * can use every field without null checks. llItem is not a separate child: it is the root itself,
 * so it and getRoot() are the same RelativeLayout.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemLeaderHistoryAccountDataLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvAvailable;

  @NonNull
  public final TbTextView tvCommission;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvCurrMargin;

  @NonNull
  public final TbTextView tvDeposit;

  @NonNull
  public final TbTextView tvFillAmount;

  @NonNull
  public final TbTextView tvFrozenMargin;

  @NonNull
  public final TbTextView tvLastAmount;

  @NonNull
  public final TbTextView tvNetMarketValue;

  @NonNull
  public final TbTextView tvNewLever;

  @NonNull
  public final TbTextView tvPreCloseBalance;

  @NonNull
  public final TbTextView tvPreCloseProfit;

  @NonNull
  public final TbTextView tvProfitRatio;

  @NonNull
  public final TbTextView tvRisk;

  @NonNull
  public final TbTextView tvTodayFloatingProfit;

  @NonNull
  public final TbTextView tvTotalLever;

  @NonNull
  public final TbTextView tvWithdraw;

  @NonNull
  public final TbTextView tvWithdrawQuota;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked for null.
   */
  private ItemLeaderHistoryAccountDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItem, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvAvailable, @NonNull TbTextView tvCommission,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvCurrMargin,
      @NonNull TbTextView tvDeposit, @NonNull TbTextView tvFillAmount,
      @NonNull TbTextView tvFrozenMargin, @NonNull TbTextView tvLastAmount,
      @NonNull TbTextView tvNetMarketValue, @NonNull TbTextView tvNewLever,
      @NonNull TbTextView tvPreCloseBalance, @NonNull TbTextView tvPreCloseProfit,
      @NonNull TbTextView tvProfitRatio, @NonNull TbTextView tvRisk,
      @NonNull TbTextView tvTodayFloatingProfit, @NonNull TbTextView tvTotalLever,
      @NonNull TbTextView tvWithdraw, @NonNull TbTextView tvWithdrawQuota) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAvailable = tvAvailable;
    this.tvCommission = tvCommission;
    this.tvContractName = tvContractName;
    this.tvCurrMargin = tvCurrMargin;
    this.tvDeposit = tvDeposit;
    this.tvFillAmount = tvFillAmount;
    this.tvFrozenMargin = tvFrozenMargin;
    this.tvLastAmount = tvLastAmount;
    this.tvNetMarketValue = tvNetMarketValue;
    this.tvNewLever = tvNewLever;
    this.tvPreCloseBalance = tvPreCloseBalance;
    this.tvPreCloseProfit = tvPreCloseProfit;
    this.tvProfitRatio = tvProfitRatio;
    this.tvRisk = tvRisk;
    this.tvTodayFloatingProfit = tvTodayFloatingProfit;
    this.tvTotalLever = tvTotalLever;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawQuota = tvWithdrawQuota;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for, so the root's
   * layout_ attributes take effect only once some parent later supplies params.
   */
  @NonNull
  public static ItemLeaderHistoryAccountDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderHistoryAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself. The parent still lets it build
    // matching layout params, and the optional attach below then adds the already-prepared root.
    View root = inflater.inflate(R.layout.item_leader_history_account_data_layout, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true would fail on the
    // call below.
    if (attachToParent) {
      parent.addView(root);
    }
    // Calling bind even right after inflation keeps one lookup path, so a layout that lacks a
    // required id fails here at once rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ItemLeaderHistoryAccountDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a RelativeLayout; any other type throws ClassCastException before the
      // missing-view report can run.
      RelativeLayout llItem = (RelativeLayout) rootView;

      // Nineteen lookups run in this order, and the first null stops the rest. When several views
      // are missing, only the earliest one in this sequence appears in the exception.
      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TbTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TbTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_curr_margin;
      TbTextView tvCurrMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrMargin == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TbTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_fill_amount;
      TbTextView tvFillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFillAmount == null) {
        break missingId;
      }

      id = R.id.tv_frozen_margin;
      TbTextView tvFrozenMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenMargin == null) {
        break missingId;
      }

      id = R.id.tv_last_amount;
      TbTextView tvLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAmount == null) {
        break missingId;
      }

      // Unlike its neighbours, this id uses mixed case; it must match the layout's spelling
      // exactly or the lookup returns null and bind throws.
      id = R.id.tv_netMarketValue;
      TbTextView tvNetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_new_lever;
      TbTextView tvNewLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLever == null) {
        break missingId;
      }

      id = R.id.tv_pre_close_balance;
      TbTextView tvPreCloseBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCloseBalance == null) {
        break missingId;
      }

      id = R.id.tv_pre_close_profit;
      TbTextView tvPreCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_ratio;
      TbTextView tvProfitRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRatio == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TbTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_today_floating_profit;
      TbTextView tvTodayFloatingProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFloatingProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_lever;
      TbTextView tvTotalLever = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLever == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TbTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_quota;
      TbTextView tvWithdrawQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawQuota == null) {
        break missingId;
      }

      // Most arguments share the type TbTextView, so their order must match the constructor's
      // parameter order exactly. Swapping two of them would still compile but bind each field to
      // the wrong view.
      return new ItemLeaderHistoryAccountDataLayoutBinding((RelativeLayout) rootView, llItem,
          swipeHorizontalView, tvAvailable, tvCommission, tvContractName, tvCurrMargin, tvDeposit,
          tvFillAmount, tvFrozenMargin, tvLastAmount, tvNetMarketValue, tvNewLever,
          tvPreCloseBalance, tvPreCloseProfit, tvProfitRatio, tvRisk, tvTodayFloatingProfit,
          tvTotalLever, tvWithdraw, tvWithdrawQuota);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // missing tv_withdraw_quota is reported with an entry such as id/tv_withdraw_quota.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
