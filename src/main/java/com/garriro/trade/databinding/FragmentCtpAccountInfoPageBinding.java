/*
 * Binds the fragment_ctp_account_info_page layout to typed fields. inflate builds the tree and
 * passes its root to bind. bind looks up twenty-two children in field order: a Button, an
 * ImageView, a ProgressBar, a RelativeLayout, four PlateMoreView, four CommonDiamondView and ten
 * TbTextView. It then hands them, with the root cast to LinearLayout, to the private constructor.
 * The first lookup that returns null stops bind, and its id is reported by resource name, so a
 * constructed instance never holds a null field.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonDiamondView;
import com.garriro.common.widget.PlateMoreView;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

/**
 * One instance per inflated tree; each field points at a view inside that tree.
 */
public final class FragmentCtpAccountInfoPageBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Button, ImageView and ProgressBar fields must have exactly those types in the layout, or
   * the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnReconnect;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar reconnectProgress;

  /**
   * The rl prefix does not tell the type: rlCondition, rlFlash, rlPassword and rlSettlement are
   * PlateMoreView, rlHintView is a RelativeLayout, and the four rlTrade fields are
   * CommonDiamondView.
   */
  @NonNull
  public final PlateMoreView rlCondition;

  @NonNull
  public final PlateMoreView rlFlash;

  @NonNull
  public final RelativeLayout rlHintView;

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

  /**
   * toLogin is bound from id to_login, without the tv prefix its neighbours use.
   */
  @NonNull
  public final TbTextView toLogin;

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
  public final TbTextView tvHint;

  @NonNull
  public final TbTextView tvProfitAndLoss;

  @NonNull
  public final TbTextView tvProfitAndLossP;

  @NonNull
  public final TbTextView tvUsage;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; no checks are
   * repeated here.
   */
  private FragmentCtpAccountInfoPageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReconnect, @NonNull ImageView img, @NonNull ProgressBar reconnectProgress,
      @NonNull PlateMoreView rlCondition, @NonNull PlateMoreView rlFlash,
      @NonNull RelativeLayout rlHintView, @NonNull PlateMoreView rlPassword,
      @NonNull PlateMoreView rlSettlement, @NonNull CommonDiamondView rlTradeDeal,
      @NonNull CommonDiamondView rlTradeEntrust, @NonNull CommonDiamondView rlTradeHangUp,
      @NonNull CommonDiamondView rlTradeOrder, @NonNull TbTextView toLogin,
      @NonNull TbTextView tvAccount, @NonNull TbTextView tvAmount,
      @NonNull TbTextView tvChangeAccount, @NonNull TbTextView tvCompany,
      @NonNull TbTextView tvFunds, @NonNull TbTextView tvHint, @NonNull TbTextView tvProfitAndLoss,
      @NonNull TbTextView tvProfitAndLossP, @NonNull TbTextView tvUsage) {
    this.rootView = rootView;
    this.btnReconnect = btnReconnect;
    this.img = img;
    this.reconnectProgress = reconnectProgress;
    this.rlCondition = rlCondition;
    this.rlFlash = rlFlash;
    this.rlHintView = rlHintView;
    this.rlPassword = rlPassword;
    this.rlSettlement = rlSettlement;
    this.rlTradeDeal = rlTradeDeal;
    this.rlTradeEntrust = rlTradeEntrust;
    this.rlTradeHangUp = rlTradeHangUp;
    this.rlTradeOrder = rlTradeOrder;
    this.toLogin = toLogin;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvChangeAccount = tvChangeAccount;
    this.tvCompany = tvCompany;
    this.tvFunds = tvFunds;
    this.tvHint = tvHint;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvProfitAndLossP = tvProfitAndLossP;
    this.tvUsage = tvUsage;
  }

  /**
   * Satisfies ViewBinding and returns the same LinearLayout on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so root layout attributes from the XML are not applied against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentCtpAccountInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpAccountInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root and not parent;
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ctp_account_info_page, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails with
    // a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view; rootView must be a LinearLayout holding all twenty-two ids,
   * or this method throws.
   */
  @NonNull
  public static FragmentCtpAccountInfoPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw; success returns from inside
    // it.
    missingId: {
      id = R.id.btn_reconnect;
      // The assignment casts the found view to Button; a view with this id of another type throws
      // ClassCastException, not the missing-view error.
      Button btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the message names only the
      // first: with img and tv_usage both absent, id is R.id.img at the break.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.reconnectProgress;
      ProgressBar reconnectProgress = ViewBindings.findChildViewById(rootView, id);
      if (reconnectProgress == null) {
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

      id = R.id.rl_hint_view;
      RelativeLayout rlHintView = ViewBindings.findChildViewById(rootView, id);
      if (rlHintView == null) {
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

      id = R.id.to_login;
      TbTextView toLogin = ViewBindings.findChildViewById(rootView, id);
      if (toLogin == null) {
        break missingId;
      }

      // The same id name tv_account is used in FragmentCtpAccountInfoBinding; each binding
      // resolves it only inside its own root, so the two do not clash.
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

      id = R.id.tv_hint;
      TbTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // The root cast happens only after all lookups pass, so a root of another type that still
      // holds every child throws ClassCastException here.
      return new FragmentCtpAccountInfoPageBinding((LinearLayout) rootView, btnReconnect, img,
          reconnectProgress, rlCondition, rlFlash, rlHintView, rlPassword, rlSettlement, rlTradeDeal,
          rlTradeEntrust, rlTradeHangUp, rlTradeOrder, toLogin, tvAccount, tvAmount, tvChangeAccount,
          tvCompany, tvFunds, tvHint, tvProfitAndLoss, tvProfitAndLossP, tvUsage);
    }
    // getResourceName turns the failed id into its package:type/entry name, e.g.
    // "<package>:id/rl_trade_order".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so no caller ever sees a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
