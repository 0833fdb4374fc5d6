/*
 * Binds item_tb_quant_capital, a LinearLayout root holding five text views for equity, lever,
 * profit and loss, its percentage, and trade capital. Both inflate overloads build the tree and
 * hand it to bind. Bind finds the five views in a fixed order and stops at the first one absent.
 * It builds the object only when all five exist, so every field a caller reads is non-null.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class ItemTbQuantCapitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvLastEquity;

  @NonNull
  public final TbTextView tvLever;

  @NonNull
  public final TbTextView tvProfitAndLoss;

  @NonNull
  public final TbTextView tvProfitAndLossPercent;

  @NonNull
  public final TbTextView tvTradeCapital;

  /**
   * Private, so callers must go through bind and its checks to get an instance.
   */
  private ItemTbQuantCapitalBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvLastEquity, @NonNull TbTextView tvLever,
      @NonNull TbTextView tvProfitAndLoss, @NonNull TbTextView tvProfitAndLossPercent,
      @NonNull TbTextView tvTradeCapital) {
    this.rootView = rootView;
    this.tvLastEquity = tvLastEquity;
    this.tvLever = tvLever;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvProfitAndLossPercent = tvProfitAndLossPercent;
    this.tvTradeCapital = tvTradeCapital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTbQuantCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTbQuantCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout parameters to
    // the root. The root is then added by hand so the binding wraps the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_tb_quant_capital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTbQuantCapitalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order: tv_last_equity, tv_lever, tv_profit_and_loss,
    // tv_profit_and_loss_percent, tv_trade_capital. If both tv_lever and tv_trade_capital were
    // absent, the break comes on the second lookup with id set to R.id.tv_lever, so only that one
    // is reported.
    missingId: {
      id = R.id.tv_last_equity;
      TbTextView tvLastEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEquity == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TbTextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss;
      TbTextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss_percent;
      TbTextView tvProfitAndLossPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLossPercent == null) {
        break missingId;
      }

      id = R.id.tv_trade_capital;
      TbTextView tvTradeCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCapital == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so any missing view is reported before a wrong
      // root type would fail.
      return new ItemTbQuantCapitalBinding((LinearLayout) rootView, tvLastEquity, tvLever,
          tvProfitAndLoss, tvProfitAndLossPercent, tvTradeCapital);
    }
    // id is still the value set just before the failed lookup, which lets the message name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
