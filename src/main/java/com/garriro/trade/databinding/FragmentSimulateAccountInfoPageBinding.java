/*
 * Binds the views of the fragment_simulate_account_info_page layout to 25 typed final fields.
 * Either inflate overload inflates the layout without attaching it, optionally adds the root to a
 * parent, then delegates to bind, which finds each child by id in declaration order. The private
 * constructor runs only after every lookup has succeeded, so a returned binding never holds a null
 * view. The first missing id instead produces a NullPointerException naming that id. The field set
 * matches FragmentRealAccountInfoPageBinding except that no rl_create_account view is looked up.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonDiamondView;
import com.garriro.common.widget.PlateMoreView;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

/**
 * The constructor is private, so bind, called directly or by inflate, is the only way to get an
 * instance.
 */
public final class FragmentSimulateAccountInfoPageBinding implements ViewBinding {
  /**
   * The same object bind received, stored after the LinearLayout cast. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field refers to the child whose id is the snake_case spelling of its name, such
   * as rlTradeHangUp for rl_trade_hang_up. None can be null once constructed.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llCond;

  @NonNull
  public final PlateMoreView rlAnalysis;

  @NonNull
  public final PlateMoreView rlCondGrid;

  @NonNull
  public final PlateMoreView rlCondition;

  @NonNull
  public final PlateMoreView rlFlash;

  @NonNull
  public final PlateMoreView rlPassword;

  @NonNull
  public final PlateMoreView rlSettlement;

  /**
   * rl_trade_deal through rl_trade_order are CommonDiamondView, while rl_trade_setting and the
   * earlier rl- fields are PlateMoreView.
   */
  @NonNull
  public final CommonDiamondView rlTradeDeal;

  @NonNull
  public final CommonDiamondView rlTradeEntrust;

  @NonNull
  public final CommonDiamondView rlTradeHangUp;

  @NonNull
  public final CommonDiamondView rlTradeOrder;

  @NonNull
  public final PlateMoreView rlTradeSetting;

  @NonNull
  public final TbTextView tvAccount;

  @NonNull
  public final TbTextView tvAccountStatus;

  @NonNull
  public final TbTextView tvAmount;

  @NonNull
  public final TbTextView tvAmountDynamic;

  @NonNull
  public final TbTextView tvChangeAccount;

  @NonNull
  public final TbTextView tvCompany;

  @NonNull
  public final TbTextView tvFunds;

  @NonNull
  public final TbTextView tvProfitAndLoss;

  @NonNull
  public final TbTextView tvProfitAndLossP;

  /**
   * tvProfitAndLossS and tvProfitAndLossSP come from ids tv_profit_and_lossS and
   * tv_profit_and_lossS_p. These differ from the ids of tvProfitAndLoss and tvProfitAndLossP only
   * by a capital S.
   */
  @NonNull
  public final TbTextView tvProfitAndLossS;

  @NonNull
  public final TbTextView tvProfitAndLossSP;

  @NonNull
  public final TbTextView tvUsage;

  /**
   * Assigns each argument to its field without checks. The parameters are positional and many
   * share a type, so the call at the end of bind must list the views in this same order. Otherwise
   * fields will silently point at the wrong views.
   */
  private FragmentSimulateAccountInfoPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull LinearLayout llCond, @NonNull PlateMoreView rlAnalysis,
      @NonNull PlateMoreView rlCondGrid, @NonNull PlateMoreView rlCondition,
      @NonNull PlateMoreView rlFlash, @NonNull PlateMoreView rlPassword,
      @NonNull PlateMoreView rlSettlement, @NonNull CommonDiamondView rlTradeDeal,
      @NonNull CommonDiamondView rlTradeEntrust, @NonNull CommonDiamondView rlTradeHangUp,
      @NonNull CommonDiamondView rlTradeOrder, @NonNull PlateMoreView rlTradeSetting,
      @NonNull TbTextView tvAccount, @NonNull TbTextView tvAccountStatus,
      @NonNull TbTextView tvAmount, @NonNull TbTextView tvAmountDynamic,
      @NonNull TbTextView tvChangeAccount, @NonNull TbTextView tvCompany,
      @NonNull TbTextView tvFunds, @NonNull TbTextView tvProfitAndLoss,
      @NonNull TbTextView tvProfitAndLossP, @NonNull TbTextView tvProfitAndLossS,
      @NonNull TbTextView tvProfitAndLossSP, @NonNull TbTextView tvUsage) {
    this.rootView = rootView;
    this.img = img;
    this.llCond = llCond;
    this.rlAnalysis = rlAnalysis;
    this.rlCondGrid = rlCondGrid;
    this.rlCondition = rlCondition;
    this.rlFlash = rlFlash;
    this.rlPassword = rlPassword;
    this.rlSettlement = rlSettlement;
    this.rlTradeDeal = rlTradeDeal;
    this.rlTradeEntrust = rlTradeEntrust;
    this.rlTradeHangUp = rlTradeHangUp;
    this.rlTradeOrder = rlTradeOrder;
    this.rlTradeSetting = rlTradeSetting;
    this.tvAccount = tvAccount;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAmount = tvAmount;
    this.tvAmountDynamic = tvAmountDynamic;
    this.tvChangeAccount = tvChangeAccount;
    this.tvCompany = tvCompany;
    this.tvFunds = tvFunds;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvProfitAndLossP = tvProfitAndLossP;
    this.tvProfitAndLossS = tvProfitAndLossS;
    this.tvProfitAndLossSP = tvProfitAndLossSP;
    this.tvUsage = tvUsage;
  }

  /**
   * Covariant override: ViewBinding declares View, and this returns the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from the layout file and is left
   * unattached. Add getRoot() to a container before showing it.
   */
  @NonNull
  public static FragmentSimulateAccountInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimulateAccountInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so the inflater returns the layout's root instead of parent,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_simulate_account_info_page, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Checks the 25 ids one after another and stops at the first absent one. The error therefore
   * reports a single id even if several are missing.
   */
  @NonNull
  public static FragmentSimulateAccountInfoPageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.img;
      // findChildViewById looks only at descendants of rootView and yields null when nothing
      // matches. A matching view of another class fails the ImageView assignment with
      // ClassCastException.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_cond;
      LinearLayout llCond = ViewBindings.findChildViewById(rootView, id);
      if (llCond == null) {
        break missingId;
      }

      id = R.id.rl_analysis;
      PlateMoreView rlAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rlAnalysis == null) {
        break missingId;
      }

      id = R.id.rl_cond_grid;
      PlateMoreView rlCondGrid = ViewBindings.findChildViewById(rootView, id);
      if (rlCondGrid == null) {
        break missingId;
      }

      id = R.id.rl_condition;
      PlateMoreView rlCondition = ViewBindings.findChildViewById(rootView, id);
      if (rlCondition == null) {
        break missingId;
      }

      id = R.id.rl_flash;
      PlateMoreView rlFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlFlash == null) {
        break missingId;
      }

      id = R.id.rl_password;
      PlateMoreView rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_settlement;
      PlateMoreView rlSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rlSettlement == null) {
        break missingId;
      }

      id = R.id.rl_trade_deal;
      CommonDiamondView rlTradeDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeDeal == null) {
        break missingId;
      }

      id = R.id.rl_trade_entrust;
      CommonDiamondView rlTradeEntrust = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeEntrust == null) {
        break missingId;
      }

      id = R.id.rl_trade_hang_up;
      CommonDiamondView rlTradeHangUp = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeHangUp == null) {
        break missingId;
      }

      id = R.id.rl_trade_order;
      CommonDiamondView rlTradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeOrder == null) {
        break missingId;
      }

      id = R.id.rl_trade_setting;
      PlateMoreView rlTradeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeSetting == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_status;
      TbTextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TbTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // tv_amountDynamic keeps its capital D in the field name tvAmountDynamic.
      id = R.id.tv_amountDynamic;
      TbTextView tvAmountDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDynamic == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TbTextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TbTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_funds;
      TbTextView tvFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvFunds == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss;
      TbTextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss_p;
      TbTextView tvProfitAndLossP = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLossP == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_lossS;
      TbTextView tvProfitAndLossS = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLossS == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_lossS_p;
      TbTextView tvProfitAndLossSP = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLossSP == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TbTextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // Only reached after all 25 lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentSimulateAccountInfoPageBinding((LinearLayout) rootView, img, llCond,
          rlAnalysis, rlCondGrid, rlCondition, rlFlash, rlPassword, rlSettlement, rlTradeDeal,
          rlTradeEntrust, rlTradeHangUp, rlTradeOrder, rlTradeSetting, tvAccount, tvAccountStatus,
          tvAmount, tvAmountDynamic, tvChangeAccount, tvCompany, tvFunds, tvProfitAndLoss,
          tvProfitAndLossP, tvProfitAndLossS, tvProfitAndLossSP, tvUsage);
    }
    // id still holds the failed lookup's value. For instance, a missing tv_company leaves id at
    // R.id.tv_company, and getResourceName turns it into package:id/tv_company for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
