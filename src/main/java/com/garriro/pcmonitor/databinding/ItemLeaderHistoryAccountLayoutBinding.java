/*
 * Binds the views of one inflated list row, with a LinearLayout root, to public final fields so
 * callers can reach them directly. inflate builds the view tree and hands the root to bind. bind
 * looks up every required child by id and either returns a fully filled binding or throws a
 * NullPointerException naming the first id it could not find. Unlike the similar row bindings,
 * llMore is looked up as a child here rather than taken from the root.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemLeaderHistoryAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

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
  public final TbTextView tvLastAmount;

  @NonNull
  public final TbTextView tvNetLever;

  @NonNull
  public final TbTextView tvNetMarketValue;

  @NonNull
  public final TbTextView tvPreCloseProfit;

  @NonNull
  public final TbTextView tvRisk;

  @NonNull
  public final TbTextView tvTotalLever;

  @NonNull
  public final TbTextView tvWithdraw;

  /**
   * Private, so only bind creates instances, after it has checked every view for null.
   */
  private ItemLeaderHistoryAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull TbTextView tvCommission,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvCurrMargin,
      @NonNull TbTextView tvDeposit, @NonNull TbTextView tvFillAmount,
      @NonNull TbTextView tvLastAmount, @NonNull TbTextView tvNetLever,
      @NonNull TbTextView tvNetMarketValue, @NonNull TbTextView tvPreCloseProfit,
      @NonNull TbTextView tvRisk, @NonNull TbTextView tvTotalLever,
      @NonNull TbTextView tvWithdraw) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.tvCommission = tvCommission;
    this.tvContractName = tvContractName;
    this.tvCurrMargin = tvCurrMargin;
    this.tvDeposit = tvDeposit;
    this.tvFillAmount = tvFillAmount;
    this.tvLastAmount = tvLastAmount;
    this.tvNetLever = tvNetLever;
    this.tvNetMarketValue = tvNetMarketValue;
    this.tvPreCloseProfit = tvPreCloseProfit;
    this.tvRisk = tvRisk;
    this.tvTotalLever = tvTotalLever;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater cannot build layout params for the root until it is later
   * added to a container.
   */
  @NonNull
  public static ItemLeaderHistoryAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderHistoryAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent, while
    // the step below decides whether to actually add it.
    View root = inflater.inflate(R.layout.item_leader_history_account_layout, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every binding, whether from inflate or from an existing view, passes through the same
    // null-checked lookups in bind.
    return bind(root);
  }

  @NonNull
  public static ItemLeaderHistoryAccountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // llMore must be a LinearLayout below the root, not the root itself. The lookup returns
      // null, and so leads to the missing-view report, when no view carries this id.
      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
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

      id = R.id.tv_last_amount;
      TbTextView tvLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAmount == null) {
        break missingId;
      }

      id = R.id.tv_net_lever;
      TbTextView tvNetLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLever == null) {
        break missingId;
      }

      // The id keeps the layout's mixed-case spelling; renaming it in the layout without changing
      // it here makes every bind throw.
      id = R.id.tv_netMarketValue;
      TbTextView tvNetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_pre_close_profit;
      TbTextView tvPreCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TbTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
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

      // The cast to LinearLayout happens only after all thirteen lookups succeed, so a root of the
      // wrong type throws ClassCastException only at this point. Arguments are positional and
      // mostly TbTextView, so swapping two would compile but cross the fields.
      return new ItemLeaderHistoryAccountLayoutBinding((LinearLayout) rootView, llMore,
          tvCommission, tvContractName, tvCurrMargin, tvDeposit, tvFillAmount, tvLastAmount,
          tvNetLever, tvNetMarketValue, tvPreCloseProfit, tvRisk, tvTotalLever, tvWithdraw);
    }
    // id holds the first failed lookup in the order above. For example, if llMore and tv_risk are
    // both missing, only llMore is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
