/*
 * Binds the item_account_data_layout layout, a LinearLayout root with sixteen AutofitTextView
 * children, into typed fields. The inflate overloads inflate the layout and hand the root to bind.
 * bind resolves the sixteen children one by one in alphabetical field order and stops at the first
 * missing one with an exception. Because every field is final and set in the constructor, a
 * returned binding never has a null view.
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

public final class ItemAccountDataLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the fifteen after it are final and non-null, fixed once at construction.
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
  public final AutofitTextView tvDynamicAmount;

  @NonNull
  public final AutofitTextView tvFrozenMargin;

  @NonNull
  public final AutofitTextView tvLastAmount;

  @NonNull
  public final AutofitTextView tvMaintainAmount;

  @NonNull
  public final AutofitTextView tvNewLever;

  @NonNull
  public final AutofitTextView tvPreCloseBalance;

  @NonNull
  public final AutofitTextView tvPreCloseProfit;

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
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemAccountDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvAvailable, @NonNull AutofitTextView tvCommission,
      @NonNull AutofitTextView tvCurrMargin, @NonNull AutofitTextView tvDeposit,
      @NonNull AutofitTextView tvDynamicAmount, @NonNull AutofitTextView tvFrozenMargin,
      @NonNull AutofitTextView tvLastAmount, @NonNull AutofitTextView tvMaintainAmount,
      @NonNull AutofitTextView tvNewLever, @NonNull AutofitTextView tvPreCloseBalance,
      @NonNull AutofitTextView tvPreCloseProfit, @NonNull AutofitTextView tvRisk,
      @NonNull AutofitTextView tvTodayFloatingProfit, @NonNull AutofitTextView tvTotalLever,
      @NonNull AutofitTextView tvWithdraw, @NonNull AutofitTextView tvWithdrawQuota) {
    this.rootView = rootView;
    this.tvAvailable = tvAvailable;
    this.tvCommission = tvCommission;
    this.tvCurrMargin = tvCurrMargin;
    this.tvDeposit = tvDeposit;
    this.tvDynamicAmount = tvDynamicAmount;
    this.tvFrozenMargin = tvFrozenMargin;
    this.tvLastAmount = tvLastAmount;
    this.tvMaintainAmount = tvMaintainAmount;
    this.tvNewLever = tvNewLever;
    this.tvPreCloseBalance = tvPreCloseBalance;
    this.tvPreCloseProfit = tvPreCloseProfit;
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
  public static ItemAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot() to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and attaching is the separate addView step. Passing
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_account_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDataLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each null check jump to the shared error path while id still holds
    // the id just searched. For example, if the first eight views are found but tv_new_lever is
    // missing, id is R.id.tv_new_lever and the seven later ids are never looked up.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // this id.
      id = R.id.tv_available;
      AutofitTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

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

      id = R.id.tv_dynamic_amount;
      AutofitTextView tvDynamicAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicAmount == null) {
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

      id = R.id.tv_maintain_amount;
      AutofitTextView tvMaintainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainAmount == null) {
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

      // This is the last lookup; control reaches the constructor call only if it also succeeds.
      id = R.id.tv_withdraw_quota;
      AutofitTextView tvWithdrawQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawQuota == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null, so every constructor argument is
      // set.
      return new ItemAccountDataLayoutBinding((LinearLayout) rootView, tvAvailable, tvCommission,
          tvCurrMargin, tvDeposit, tvDynamicAmount, tvFrozenMargin, tvLastAmount, tvMaintainAmount,
          tvNewLever, tvPreCloseBalance, tvPreCloseProfit, tvRisk, tvTodayFloatingProfit,
          tvTotalLever, tvWithdraw, tvWithdrawQuota);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces a mismatch between layout and binding at bind time instead of leaving
    // a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
