/*
 * Gives typed access to the LinearLayout root of the fragment_account_info_page layout and to
 * seventeen views beneath it. These are one ImageView, four PlateMoreView rows, four
 * CommonDiamondView items and eight TbTextView labels. Callers either inflate the layout here or
 * pass an already inflated root to bind; both paths end in bind. bind resolves every id before the
 * private constructor runs, so a binding exists only when all seventeen views were found. The
 * public fields are final and are meant to be read, not replaced, for as long as the view tree
 * lives.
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

public final class FragmentAccountInfoPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final PlateMoreView rlCondition;

  @NonNull
  public final PlateMoreView rlFlash;

  @NonNull
  public final PlateMoreView rlPassword;

  @NonNull
  public final PlateMoreView rlSettlement;

  @NonNull
  public final CommonDiamondView rlTradeDeal;

  @NonNull
  public final CommonDiamondView rlTradeEntrust;

  @NonNull
  public final CommonDiamondView rlTradeHangUp;

  @NonNull
  public final CommonDiamondView rlTradeOrder;

  @NonNull
  public final TbTextView tvAccount;

  @NonNull
  public final TbTextView tvAmount;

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

  @NonNull
  public final TbTextView tvUsage;

  private FragmentAccountInfoPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull PlateMoreView rlCondition, @NonNull PlateMoreView rlFlash,
      @NonNull PlateMoreView rlPassword, @NonNull PlateMoreView rlSettlement,
      @NonNull CommonDiamondView rlTradeDeal, @NonNull CommonDiamondView rlTradeEntrust,
      @NonNull CommonDiamondView rlTradeHangUp, @NonNull CommonDiamondView rlTradeOrder,
      @NonNull TbTextView tvAccount, @NonNull TbTextView tvAmount,
      @NonNull TbTextView tvChangeAccount, @NonNull TbTextView tvCompany,
      @NonNull TbTextView tvFunds, @NonNull TbTextView tvProfitAndLoss,
      @NonNull TbTextView tvProfitAndLossP, @NonNull TbTextView tvUsage) {
    this.rootView = rootView;
    this.img = img;
    this.rlCondition = rlCondition;
    this.rlFlash = rlFlash;
    this.rlPassword = rlPassword;
    this.rlSettlement = rlSettlement;
    this.rlTradeDeal = rlTradeDeal;
    this.rlTradeEntrust = rlTradeEntrust;
    this.rlTradeHangUp = rlTradeHangUp;
    this.rlTradeOrder = rlTradeOrder;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvChangeAccount = tvChangeAccount;
    this.tvCompany = tvCompany;
    this.tvFunds = tvFunds;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvProfitAndLossP = tvProfitAndLossP;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached. The caller must add getRoot() to a parent itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the inflater gets false, and the root is added to the parent below
    // only when asked. bind therefore always receives the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_account_info_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInfoPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order written and stop at the first miss. If several views are absent,
      // only the earliest one in this order is reported.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TbTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tv_usage;
      TbTextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all seventeen lookups have already succeeded.
      return new FragmentAccountInfoPageBinding((LinearLayout) rootView, img, rlCondition, rlFlash,
          rlPassword, rlSettlement, rlTradeDeal, rlTradeEntrust, rlTradeHangUp, rlTradeOrder,
          tvAccount, tvAmount, tvChangeAccount, tvCompany, tvFunds, tvProfitAndLoss,
          tvProfitAndLossP, tvUsage);
    }
    // id still holds the value from the failed lookup. If only tv_usage is absent, the sixteen
    // earlier lookups pass, id is R.id.tv_usage, and the message names that resource in
    // package:id/tv_usage form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
