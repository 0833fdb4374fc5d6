/*
 * Wraps the item_trade_record layout, a LinearLayout root with five TbTextView children for
 * account, buy/sell side, source, symbol and time. Callers get an instance from inflate, which
 * creates the layout, or from bind, for a root that was already inflated. Both routes go through
 * bind's ordered lookups, which throw on the first absent child.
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

public final class ItemTradeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvAccount;

  @NonNull
  public final TbTextView tvBuySell;

  @NonNull
  public final TbTextView tvSource;

  @NonNull
  public final TbTextView tvSymbol;

  @NonNull
  public final TbTextView tvTime;

  /**
   * bind reaches this only after all five lookups have returned non-null views.
   */
  private ItemTradeRecordBinding(@NonNull LinearLayout rootView, @NonNull TbTextView tvAccount,
      @NonNull TbTextView tvBuySell, @NonNull TbTextView tvSource, @NonNull TbTextView tvSymbol,
      @NonNull TbTextView tvTime) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvBuySell = tvBuySell;
    this.tvSource = tvSource;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and attached by hand only when asked, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order account, buy_sell, source, symbol, time. A break leaves
    // the block with id naming the failed child.
    missingId: {
      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_buy_sell;
      TbTextView tvBuySell = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySell == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TbTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TbTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTradeRecordBinding((LinearLayout) rootView, tvAccount, tvBuySell, tvSource,
          tvSymbol, tvTime);
    }
    // For example, if tv_account exists and tv_buy_sell does not, the message names tv_buy_sell,
    // and source, symbol and time are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
