/*
 * Inflates the fragment_ctp_account_info_page layout and keeps typed references to 33 of its
 * descendant views plus the LinearLayout root. Both inflate overloads end in bind. bind looks up
 * each required id in a fixed order, and only when every one is found does it pass the views to
 * the private constructor. Otherwise it throws a NullPointerException naming the first id that was
 * not found. After inflate or bind returns, callers read the public final fields directly and use
 * getRoot to place the root in a view hierarchy.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding always refers to the views found at bind time and never to views swapped in later.
 */
@SuppressWarnings("all")
public final class FragmentCtpAccountInfoPageBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. bind casts the passed view to this type, so a layout
   * whose root is some other view type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind reaches the
   * constructor only after each lookup has produced a view.
   */
  @NonNull
  public final Button btnReconnect;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCondition;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView imgSettlement;

  @NonNull
  public final ProgressBar reconnectProgress;

  @NonNull
  public final RelativeLayout rlCondition;

  @NonNull
  public final RelativeLayout rlFlash;

  @NonNull
  public final RelativeLayout rlHintView;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlSettlement;

  @NonNull
  public final RelativeLayout rlTradeDeal;

  @NonNull
  public final RelativeLayout rlTradeEntrust;

  @NonNull
  public final RelativeLayout rlTradeHangUp;

  @NonNull
  public final RelativeLayout rlTradeOrder;

  @NonNull
  public final ImageView tradeDeal;

  @NonNull
  public final ImageView tradeEntrust;

  @NonNull
  public final ImageView tradeHangUp;

  @NonNull
  public final ImageView tradeOrder;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvFunds;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvProfitAndLoss;

  @NonNull
  public final TextView tvProfitAndLossP;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvYq;

  /**
   * Stores each argument unchanged. bind is the only caller and passes the views in this parameter
   * order. Many neighbouring parameters share a type (ImageView, RelativeLayout, TextView), so
   * reordering them would swap fields without any compile error.
   */
  private FragmentCtpAccountInfoPageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReconnect, @NonNull ImageView img, @NonNull ImageView imgCondition,
      @NonNull ImageView imgFlash, @NonNull ImageView imgPassword, @NonNull ImageView imgSettlement,
      @NonNull ProgressBar reconnectProgress, @NonNull RelativeLayout rlCondition,
      @NonNull RelativeLayout rlFlash, @NonNull RelativeLayout rlHintView,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlSettlement,
      @NonNull RelativeLayout rlTradeDeal, @NonNull RelativeLayout rlTradeEntrust,
      @NonNull RelativeLayout rlTradeHangUp, @NonNull RelativeLayout rlTradeOrder,
      @NonNull ImageView tradeDeal, @NonNull ImageView tradeEntrust, @NonNull ImageView tradeHangUp,
      @NonNull ImageView tradeOrder, @NonNull TextView tvAccount, @NonNull TextView tvAmount,
      @NonNull TextView tvChangeAccount, @NonNull TextView tvCompany, @NonNull TextView tvCondition,
      @NonNull TextView tvFunds, @NonNull TextView tvHint, @NonNull TextView tvPassword,
      @NonNull TextView tvProfitAndLoss, @NonNull TextView tvProfitAndLossP,
      @NonNull TextView tvSettlement, @NonNull TextView tvUsage, @NonNull TextView tvYq) {
    this.rootView = rootView;
    this.btnReconnect = btnReconnect;
    this.img = img;
    this.imgCondition = imgCondition;
    this.imgFlash = imgFlash;
    this.imgPassword = imgPassword;
    this.imgSettlement = imgSettlement;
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
    this.tradeDeal = tradeDeal;
    this.tradeEntrust = tradeEntrust;
    this.tradeHangUp = tradeHangUp;
    this.tradeOrder = tradeOrder;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvChangeAccount = tvChangeAccount;
    this.tvCompany = tvCompany;
    this.tvCondition = tvCondition;
    this.tvFunds = tvFunds;
    this.tvHint = tvHint;
    this.tvPassword = tvPassword;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvProfitAndLossP = tvProfitAndLossP;
    this.tvSettlement = tvSettlement;
    this.tvUsage = tvUsage;
    this.tvYq = tvYq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, narrowed to LinearLayout as the return type of
    // this ViewBinding override.
    return rootView;
  }

  @NonNull
  public static FragmentCtpAccountInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the layout is inflated detached. With no
    // parent, LayoutInflater has no container against which to resolve the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpAccountInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. That way inflate returns
    // the layout's own root rather than the parent, and bind needs that root both to search for
    // ids and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_ctp_account_info_page, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. The
    // root is added as the parent's last child before bind runs, so if bind then throws, the view
    // is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds all 33 ids, not only on views created
   * by inflate.
   */
  @NonNull
  public static FragmentCtpAccountInfoPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Leaving this labeled block with break skips the constructor call. Its last statement always
    // returns, so the code after the block runs only when a lookup has failed.
    missingId: {
      id = R.id.btn_reconnect;
      // ViewBindings.findChildViewById searches the descendants of rootView. Its generic result is
      // cast to the declared local type on assignment, so a view with this id but a different
      // class fails with ClassCastException instead of the missing-view message.
      Button btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      // Lookup order matters only for the error. If both img and tv_yq were absent, this check
      // fires first and the exception names img, leaving tv_yq unreported.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_condition;
      ImageView imgCondition = ViewBindings.findChildViewById(rootView, id);
      if (imgCondition == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_password;
      ImageView imgPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.img_settlement;
      ImageView imgSettlement = ViewBindings.findChildViewById(rootView, id);
      if (imgSettlement == null) {
        break missingId;
      }

      id = R.id.reconnectProgress;
      // The one ProgressBar lookup. A view under reconnectProgress of another class fails here
      // with ClassCastException.
      ProgressBar reconnectProgress = ViewBindings.findChildViewById(rootView, id);
      if (reconnectProgress == null) {
        break missingId;
      }

      id = R.id.rl_condition;
      RelativeLayout rlCondition = ViewBindings.findChildViewById(rootView, id);
      if (rlCondition == null) {
        break missingId;
      }

      id = R.id.rl_flash;
      RelativeLayout rlFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlFlash == null) {
        break missingId;
      }

      id = R.id.rl_hint_view;
      RelativeLayout rlHintView = ViewBindings.findChildViewById(rootView, id);
      if (rlHintView == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_settlement;
      RelativeLayout rlSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rlSettlement == null) {
        break missingId;
      }

      id = R.id.rl_trade_deal;
      RelativeLayout rlTradeDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeDeal == null) {
        break missingId;
      }

      id = R.id.rl_trade_entrust;
      RelativeLayout rlTradeEntrust = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeEntrust == null) {
        break missingId;
      }

      id = R.id.rl_trade_hang_up;
      RelativeLayout rlTradeHangUp = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeHangUp == null) {
        break missingId;
      }

      id = R.id.rl_trade_order;
      RelativeLayout rlTradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeOrder == null) {
        break missingId;
      }

      id = R.id.trade_deal;
      ImageView tradeDeal = ViewBindings.findChildViewById(rootView, id);
      if (tradeDeal == null) {
        break missingId;
      }

      id = R.id.trade_entrust;
      ImageView tradeEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tradeEntrust == null) {
        break missingId;
      }

      id = R.id.trade_hang_up;
      ImageView tradeHangUp = ViewBindings.findChildViewById(rootView, id);
      if (tradeHangUp == null) {
        break missingId;
      }

      id = R.id.trade_order;
      ImageView tradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tradeOrder == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_funds;
      TextView tvFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvFunds == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss;
      TextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss_p;
      TextView tvProfitAndLossP = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLossP == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // Last of the 33 lookups. Reaching the return below means every id from btn_reconnect
      // through tv_yq was found.
      id = R.id.tv_yq;
      TextView tvYq = ViewBindings.findChildViewById(rootView, id);
      if (tvYq == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed. A root of another type
      // therefore passes every check and only then fails here with ClassCastException.
      return new FragmentCtpAccountInfoPageBinding((LinearLayout) rootView, btnReconnect, img,
          imgCondition, imgFlash, imgPassword, imgSettlement, reconnectProgress, rlCondition,
          rlFlash, rlHintView, rlPassword, rlSettlement, rlTradeDeal, rlTradeEntrust, rlTradeHangUp,
          rlTradeOrder, tradeDeal, tradeEntrust, tradeHangUp, tradeOrder, tvAccount, tvAmount,
          tvChangeAccount, tvCompany, tvCondition, tvFunds, tvHint, tvPassword, tvProfitAndLoss,
          tvProfitAndLossP, tvSettlement, tvUsage, tvYq);
    }
    // getResourceName turns the int id into its full resource name of the form package:id/entry.
    // For example, a missing tv_hint gives a message ending in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
