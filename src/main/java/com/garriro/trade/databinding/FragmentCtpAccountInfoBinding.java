/*
 * Binds the fragment_ctp_account_info layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up eighteen TbTextView children by id and
 * hands them, with the root cast to LinearLayout, to the private constructor. Because an instance
 * only comes from bind, every field is non-null once one exists. A missing view stops bind at the
 * first failed lookup, in field order, and the id that failed is reported by resource name.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

/**
 * Each instance belongs to one inflated view tree; calling inflate again builds a new tree and a
 * separate binding.
 */
public final class FragmentCtpAccountInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the same LinearLayout that bind cast the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lookup ids do not all match the field names: tvAccount comes from tv_account, tvAvailable from
   * tv_Available, while tvAccountDynamic and tvBalanceRoyalty use ids spelled like the fields.
   */
  @NonNull
  public final TbTextView tvAccount;

  @NonNull
  public final TbTextView tvAccountDynamic;

  @NonNull
  public final TbTextView tvAvailable;

  @NonNull
  public final TbTextView tvBalance;

  @NonNull
  public final TbTextView tvBalanceRoyalty;

  @NonNull
  public final TbTextView tvCloseProfit;

  @NonNull
  public final TbTextView tvCloseProfitS;

  @NonNull
  public final TbTextView tvCommission;

  @NonNull
  public final TbTextView tvDayProfit;

  @NonNull
  public final TbTextView tvDayProfitS;

  @NonNull
  public final TbTextView tvDeposit;

  @NonNull
  public final TbTextView tvExchangeMargin;

  @NonNull
  public final TbTextView tvFundsRate;

  @NonNull
  public final TbTextView tvInterest;

  @NonNull
  public final TbTextView tvOpenProfit;

  @NonNull
  public final TbTextView tvPositionProfit;

  @NonNull
  public final TbTextView tvPositionProfitS;

  @NonNull
  public final TbTextView tvWithdrawQuota;

  /**
   * Private so that the only way in is bind, which runs every lookup first; the constructor itself
   * does no checks.
   */
  private FragmentCtpAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull TbTextView tvAccount,
      @NonNull TbTextView tvAccountDynamic, @NonNull TbTextView tvAvailable,
      @NonNull TbTextView tvBalance, @NonNull TbTextView tvBalanceRoyalty,
      @NonNull TbTextView tvCloseProfit, @NonNull TbTextView tvCloseProfitS,
      @NonNull TbTextView tvCommission, @NonNull TbTextView tvDayProfit,
      @NonNull TbTextView tvDayProfitS, @NonNull TbTextView tvDeposit,
      @NonNull TbTextView tvExchangeMargin, @NonNull TbTextView tvFundsRate,
      @NonNull TbTextView tvInterest, @NonNull TbTextView tvOpenProfit,
      @NonNull TbTextView tvPositionProfit, @NonNull TbTextView tvPositionProfitS,
      @NonNull TbTextView tvWithdrawQuota) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvAccountDynamic = tvAccountDynamic;
    this.tvAvailable = tvAvailable;
    this.tvBalance = tvBalance;
    this.tvBalanceRoyalty = tvBalanceRoyalty;
    this.tvCloseProfit = tvCloseProfit;
    this.tvCloseProfitS = tvCloseProfitS;
    this.tvCommission = tvCommission;
    this.tvDayProfit = tvDayProfit;
    this.tvDayProfitS = tvDayProfitS;
    this.tvDeposit = tvDeposit;
    this.tvExchangeMargin = tvExchangeMargin;
    this.tvFundsRate = tvFundsRate;
    this.tvInterest = tvInterest;
    this.tvOpenProfit = tvOpenProfit;
    this.tvPositionProfit = tvPositionProfit;
    this.tvPositionProfitS = tvPositionProfitS;
    this.tvWithdrawQuota = tvWithdrawQuota;
  }

  /**
   * Required by ViewBinding; returns the same root object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not resolved against any parent,
   * and the returned tree is not attached anywhere.
   */
  @NonNull
  public static FragmentCtpAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while still returning the layout's own root; with true it would return parent, which
    // bind would then search and try to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_ctp_account_info, parent, false);
    // parent is nullable, but attachToParent true with a null parent throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate; rootView must be a LinearLayout
   * that contains every id below, or this method throws.
   */
  @NonNull
  public static FragmentCtpAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Success returns from inside the block; any break skips past it to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.tv_account;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // a TbTextView raises ClassCastException instead of the missing-view error.
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // Example: if tv_account is found but this lookup fails, id is R.id.tvAccountDynamic at the
      // break and the message names that id.
      id = R.id.tvAccountDynamic;
      TbTextView tvAccountDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDynamic == null) {
        break missingId;
      }

      id = R.id.tv_Available;
      TbTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TbTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceRoyalty;
      TbTextView tvBalanceRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceRoyalty == null) {
        break missingId;
      }

      id = R.id.tv_CloseProfit;
      TbTextView tvCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_CloseProfitS;
      TbTextView tvCloseProfitS = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseProfitS == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TbTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_dayProfit;
      TbTextView tvDayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayProfit == null) {
        break missingId;
      }

      id = R.id.tv_dayProfitS;
      TbTextView tvDayProfitS = ViewBindings.findChildViewById(rootView, id);
      if (tvDayProfitS == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TbTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_exchange_margin;
      TbTextView tvExchangeMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMargin == null) {
        break missingId;
      }

      id = R.id.tv_funds_rate;
      TbTextView tvFundsRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundsRate == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TbTextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_OpenProfit;
      TbTextView tvOpenProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenProfit == null) {
        break missingId;
      }

      id = R.id.tv_PositionProfit;
      TbTextView tvPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfit == null) {
        break missingId;
      }

      id = R.id.tv_PositionProfitS;
      TbTextView tvPositionProfitS = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfitS == null) {
        break missingId;
      }

      id = R.id.tv_WithdrawQuota;
      TbTextView tvWithdrawQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawQuota == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed; a root that holds every child
      // but is not a LinearLayout throws ClassCastException here.
      return new FragmentCtpAccountInfoBinding((LinearLayout) rootView, tvAccount,
          tvAccountDynamic, tvAvailable, tvBalance, tvBalanceRoyalty, tvCloseProfit, tvCloseProfitS,
          tvCommission, tvDayProfit, tvDayProfitS, tvDeposit, tvExchangeMargin, tvFundsRate,
          tvInterest, tvOpenProfit, tvPositionProfit, tvPositionProfitS, tvWithdrawQuota);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_balance view is
    // reported as "<package>:id/tv_balance" rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps callers from ever receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
