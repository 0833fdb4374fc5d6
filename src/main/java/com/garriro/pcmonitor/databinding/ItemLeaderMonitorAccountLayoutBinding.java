/*
 * Gives typed access to the views of one account row, whose root is a RelativeLayout. Both inflate
 * overloads end in bind, which finds sixteen required views by id under the root and passes them,
 * with the root, to the private constructor. No partial binding is ever returned: if any of those
 * views is missing, bind throws a NullPointerException naming its id. The fields are final and set
 * once, so a binding stays tied to the view tree it was built from.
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

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the views that
 * have an ID in the corresponding layout.
 */
@SuppressWarnings("unused")
public final class ItemLeaderMonitorAccountLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as llItem, because bind passes the root view for both; getRoot returns
   * it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root view itself to RelativeLayout, so this field and rootView
   * point to the same object.
   */
  @NonNull
  public final RelativeLayout llItem;

  /**
   * Found by searching under the root with its id; bind fails rather than leave this null.
   */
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
  public final TbTextView tvDynamicAmount;

  @NonNull
  public final TbTextView tvLastAmount;

  @NonNull
  public final TbTextView tvMaintainAmount;

  @NonNull
  public final TbTextView tvNewLever;

  @NonNull
  public final TbTextView tvPreCloseBalance;

  @NonNull
  public final TbTextView tvPreCloseProfit;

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
   * Private, so only bind creates instances, and only after every argument has been found; it just
   * stores them.
   */
  private ItemLeaderMonitorAccountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItem, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvAvailable, @NonNull TbTextView tvCommission,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvCurrMargin,
      @NonNull TbTextView tvDeposit, @NonNull TbTextView tvDynamicAmount,
      @NonNull TbTextView tvLastAmount, @NonNull TbTextView tvMaintainAmount,
      @NonNull TbTextView tvNewLever, @NonNull TbTextView tvPreCloseBalance,
      @NonNull TbTextView tvPreCloseProfit, @NonNull TbTextView tvRisk,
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
    this.tvDynamicAmount = tvDynamicAmount;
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

  /**
   * Returns the view handed to bind, not a copy, typed as RelativeLayout because bind cast it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemLeaderMonitorAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called without a
   * check.
   */
  @NonNull
  public static ItemLeaderMonitorAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row root itself rather than the
    // parent, though parent still supplies layout params; attaching is done below, so bind always
    // receives the row root.
    View root = inflater.inflate(R.layout.item_leader_monitor_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. Before each lookup the view's id is stored in id,
   * and a null result breaks out of the labeled block, so the code after it knows which view was
   * missing. Only the first missing view in lookup order is reported. For example, if
   * tv_commission is absent, the swipeHorizontalView and tv_available lookups succeed, id is left
   * at R.id.tv_commission, and the message ends with that id's resource name.
   */
  @NonNull
  public static ItemLeaderMonitorAccountLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break.
    int id;
    missingId: {
      // The root is cast directly, with no lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.swipeHorizontalView;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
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

      id = R.id.tv_dynamic_amount;
      TbTextView tvDynamicAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicAmount == null) {
        break missingId;
      }

      id = R.id.tv_last_amount;
      TbTextView tvLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAmount == null) {
        break missingId;
      }

      id = R.id.tv_maintain_amount;
      TbTextView tvMaintainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainAmount == null) {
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

      // Reached only when all sixteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new ItemLeaderMonitorAccountLayoutBinding((RelativeLayout) rootView, llItem,
          swipeHorizontalView, tvAvailable, tvCommission, tvContractName, tvCurrMargin, tvDeposit,
          tvDynamicAmount, tvLastAmount, tvMaintainAmount, tvNewLever, tvPreCloseBalance,
          tvPreCloseProfit, tvRisk, tvTodayFloatingProfit, tvTotalLever, tvWithdraw,
          tvWithdrawQuota);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames any of these ids fails here, at bind time, rather than later
    // when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
