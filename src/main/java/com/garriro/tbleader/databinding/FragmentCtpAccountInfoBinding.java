/*
 * Binds the fragment_ctp_account_info layout, a LinearLayout root holding twelve TextViews.
 * inflate creates the tree and passes its root to bind. bind resolves the twelve ids one after
 * another and stops at the first one absent, throwing with its resource name. Otherwise it returns
 * a holder whose public final fields give direct access to each TextView. The fields are set only
 * through the private constructor, so a holder is either fully populated or not created at all.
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

public final class FragmentCtpAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field has a matching constructor parameter and bind lookup, so adding or
   * removing one means changing all three places together.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCloseProfit;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDayProfit;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvExchangeMargin;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvPositionProfit;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawQuota;

  /**
   * Every parameter after the root is a TextView, so swapping two in a call would compile yet bind
   * the wrong views. bind passes them in the same order as the fields.
   */
  private FragmentCtpAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvAvailable, @NonNull TextView tvBalance, @NonNull TextView tvCloseProfit,
      @NonNull TextView tvCommission, @NonNull TextView tvDayProfit, @NonNull TextView tvDeposit,
      @NonNull TextView tvExchangeMargin, @NonNull TextView tvInterest,
      @NonNull TextView tvPositionProfit, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawQuota) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvAvailable = tvAvailable;
    this.tvBalance = tvBalance;
    this.tvCloseProfit = tvCloseProfit;
    this.tvCommission = tvCommission;
    this.tvDayProfit = tvDayProfit;
    this.tvDeposit = tvDeposit;
    this.tvExchangeMargin = tvExchangeMargin;
    this.tvInterest = tvInterest;
    this.tvPositionProfit = tvPositionProfit;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawQuota = tvWithdrawQuota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attach is forced to false; the flag is
    // applied by hand below.
    View root = inflater.inflate(R.layout.fragment_ctp_account_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // Twelve checks in sequence; any one failing jumps past the return to the throw, with id
    // naming the failed lookup.
    missingId: {
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // These ids mix cases as declared, for example tv_Available next to tv_balance. R.id
      // constants are case-sensitive fields, so each must match the layout exactly.
      id = R.id.tv_Available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_CloseProfit;
      TextView tvCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_dayProfit;
      TextView tvDayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayProfit == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_exchange_margin;
      TextView tvExchangeMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMargin == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_PositionProfit;
      TextView tvPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfit == null) {
        break missingId;
      }

      id = R.id.tv_Withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // As the last check, a missing tv_WithdrawQuota is reported only when the eleven earlier
      // views were all found, because any earlier null breaks out first.
      id = R.id.tv_WithdrawQuota;
      TextView tvWithdrawQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawQuota == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all twelve
      // lookups succeeded.
      return new FragmentCtpAccountInfoBinding((LinearLayout) rootView, tvAccount, tvAvailable,
          tvBalance, tvCloseProfit, tvCommission, tvDayProfit, tvDeposit, tvExchangeMargin,
          tvInterest, tvPositionProfit, tvWithdraw, tvWithdrawQuota);
    }
    // Runs only after a break, converting the failed id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
