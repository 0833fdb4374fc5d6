/*
 * Binds the item_history_account_data_layout resource to seventeen AutofitTextView references held
 * under a LinearLayout root, so callers can set text without repeated id lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind looks each
 * child up by id in a fixed order. It then either builds the binding with every reference filled
 * or throws, naming the first id it did not find. An instance holds no state beyond its final view
 * references.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemHistoryAccountDataLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the view it receives to LinearLayout only after every
   * lookup succeeds, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seventeen public view fields below are final and set once by the constructor. Only bind
   * calls the constructor, and it checks each lookup for null first, so none of these fields is
   * null in a built instance.
   */
  @NonNull
  public final AutofitTextView tvAvailable;

  @NonNull
  public final AutofitTextView tvCommission;

  @NonNull
  public final AutofitTextView tvCurrMargin;

  @NonNull
  public final AutofitTextView tvDeposit;

  @NonNull
  public final AutofitTextView tvFillAmount;

  @NonNull
  public final AutofitTextView tvFrozenMargin;

  @NonNull
  public final AutofitTextView tvLastAmount;

  @NonNull
  public final AutofitTextView tvNetMarketValue;

  @NonNull
  public final AutofitTextView tvNewLever;

  @NonNull
  public final AutofitTextView tvPreCloseBalance;

  @NonNull
  public final AutofitTextView tvPreCloseProfit;

  @NonNull
  public final AutofitTextView tvProfitRatio;

  @NonNull
  public final AutofitTextView tvRisk;

  @NonNull
  public final AutofitTextView tvTodayFloatingProfit;

  @NonNull
  public final AutofitTextView tvTotalLever;

  @NonNull
  public final AutofitTextView tvWithdraw;

  @NonNull
  public final AutofitTextView tvWithdrawQuota;

  /**
   * Private so that instances come only from bind. It stores the references without checking them
   * and relies on bind's null checks.
   */
  private ItemHistoryAccountDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvAvailable, @NonNull AutofitTextView tvCommission,
      @NonNull AutofitTextView tvCurrMargin, @NonNull AutofitTextView tvDeposit,
      @NonNull AutofitTextView tvFillAmount, @NonNull AutofitTextView tvFrozenMargin,
      @NonNull AutofitTextView tvLastAmount, @NonNull AutofitTextView tvNetMarketValue,
      @NonNull AutofitTextView tvNewLever, @NonNull AutofitTextView tvPreCloseBalance,
      @NonNull AutofitTextView tvPreCloseProfit, @NonNull AutofitTextView tvProfitRatio,
      @NonNull AutofitTextView tvRisk, @NonNull AutofitTextView tvTodayFloatingProfit,
      @NonNull AutofitTextView tvTotalLever, @NonNull AutofitTextView tvWithdraw,
      @NonNull AutofitTextView tvWithdrawQuota) {
    this.rootView = rootView;
    this.tvAvailable = tvAvailable;
    this.tvCommission = tvCommission;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes of the root element are not turned into
    // LayoutParams here; that happens only when something later adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent is still used to build the
    // root's layout params, but inflate then returns the inflated root rather than the parent,
    // which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.item_history_account_data_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given the inflated root, not parent, so the lookups are limited to this layout's own
    // views even when parent holds others with the same ids.
    return bind(root);
  }

  @NonNull
  public static ItemHistoryAccountDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be named in the exception.
    int id;
    // The labelled block lets each failed lookup break straight to the throw below while id still
    // holds the id that failed. The successful path returns from inside the block, so the throw is
    // reached only through a break.
    missingId: {
      id = R.id.tv_available;
      // findChildViewById returns null when no child of the root carries this id, and that null
      // sends control out of the block.
      AutofitTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss. For example, with
      // tv_available present but tv_commission absent, id equals R.id.tv_commission at the break,
      // and the later ids are never checked.
      id = R.id.tv_commission;
      AutofitTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_curr_margin;
      AutofitTextView tvCurrMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrMargin == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AutofitTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_fill_amount;
      AutofitTextView tvFillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFillAmount == null) {
        break missingId;
      }

      id = R.id.tv_frozen_margin;
      AutofitTextView tvFrozenMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenMargin == null) {
        break missingId;
      }

      id = R.id.tv_last_amount;
      AutofitTextView tvLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAmount == null) {
        break missingId;
      }

      // Unlike its neighbours, this layout id is written in camel case, so the lookup uses
      // R.id.tv_netMarketValue while the field is still named tvNetMarketValue.
      id = R.id.tv_netMarketValue;
      AutofitTextView tvNetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_new_lever;
      AutofitTextView tvNewLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLever == null) {
        break missingId;
      }

      id = R.id.tv_pre_close_balance;
      AutofitTextView tvPreCloseBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCloseBalance == null) {
        break missingId;
      }

      id = R.id.tv_pre_close_profit;
      AutofitTextView tvPreCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_ratio;
      AutofitTextView tvProfitRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRatio == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      AutofitTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_today_floating_profit;
      AutofitTextView tvTodayFloatingProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFloatingProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_lever;
      AutofitTextView tvTotalLever = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLever == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      AutofitTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_quota;
      AutofitTextView tvWithdrawQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawQuota == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null views. The cast to LinearLayout
      // happens here, after the lookups.
      return new ItemHistoryAccountDataLayoutBinding((LinearLayout) rootView, tvAvailable,
          tvCommission, tvCurrMargin, tvDeposit, tvFillAmount, tvFrozenMargin, tvLastAmount,
          tvNetMarketValue, tvNewLever, tvPreCloseBalance, tvPreCloseProfit, tvProfitRatio, tvRisk,
          tvTodayFloatingProfit, tvTotalLever, tvWithdraw, tvWithdrawQuota);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
