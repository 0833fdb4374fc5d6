/*
 * Binds the item_layout_history_position_data row, exposing its LinearLayout root and twelve
 * required children as final fields: nine AutofitTextViews and three plain TextViews. inflate
 * inflates the layout and passes the root to bind, and bind can also be called on an already
 * inflated view. bind looks the twelve IDs up one after another and builds the binding only when
 * all are present, so callers can read every field without null checks.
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
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemLayoutHistoryPositionDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView div;

  @NonNull
  public final AutofitTextView tvCloseProfit;

  @NonNull
  public final AutofitTextView tvDealMoney;

  @NonNull
  public final AutofitTextView tvDealVolume;

  @NonNull
  public final TextView tvLongVolume;

  @NonNull
  public final AutofitTextView tvMargin;

  @NonNull
  public final AutofitTextView tvNetLever;

  @NonNull
  public final AutofitTextView tvNetMarketValue;

  @NonNull
  public final AutofitTextView tvNetVolume;

  @NonNull
  public final TextView tvShortVolume;

  @NonNull
  public final AutofitTextView tvTodayProfit;

  @NonNull
  public final AutofitTextView tvUpDownC;

  /**
   * Stores the views exactly as bind found them. The parameter order must match the argument order
   * in bind: most parameters share the type AutofitTextView, so a swap would still compile.
   */
  private ItemLayoutHistoryPositionDataBinding(@NonNull LinearLayout rootView, @NonNull TextView div,
      @NonNull AutofitTextView tvCloseProfit, @NonNull AutofitTextView tvDealMoney,
      @NonNull AutofitTextView tvDealVolume, @NonNull TextView tvLongVolume,
      @NonNull AutofitTextView tvMargin, @NonNull AutofitTextView tvNetLever,
      @NonNull AutofitTextView tvNetMarketValue, @NonNull AutofitTextView tvNetVolume,
      @NonNull TextView tvShortVolume, @NonNull AutofitTextView tvTodayProfit,
      @NonNull AutofitTextView tvUpDownC) {
    this.rootView = rootView;
    this.div = div;
    this.tvCloseProfit = tvCloseProfit;
    this.tvDealMoney = tvDealMoney;
    this.tvDealVolume = tvDealVolume;
    this.tvLongVolume = tvLongVolume;
    this.tvMargin = tvMargin;
    this.tvNetLever = tvNetLever;
    this.tvNetMarketValue = tvNetMarketValue;
    this.tvNetVolume = tvNetVolume;
    this.tvShortVolume = tvShortVolume;
    this.tvTodayProfit = tvTodayProfit;
    this.tvUpDownC = tvUpDownC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHistoryPositionDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHistoryPositionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added below instead, which
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_layout_history_position_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHistoryPositionDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that when a lookup returns null and breaks out, id
      // still names that view for the exception.
      id = R.id.div;
      // findChildViewById searches within rootView's children, and its generic result is assigned
      // straight to the declared view type. A view of another type with this ID fails with
      // ClassCastException.
      TextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.tv_close_profit;
      AutofitTextView tvCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_deal_money;
      AutofitTextView tvDealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDealMoney == null) {
        break missingId;
      }

      id = R.id.tv_deal_volume;
      AutofitTextView tvDealVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvDealVolume == null) {
        break missingId;
      }

      id = R.id.tv_long_volume;
      TextView tvLongVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLongVolume == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      AutofitTextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_net_lever;
      AutofitTextView tvNetLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLever == null) {
        break missingId;
      }

      id = R.id.tv_net_market_value;
      AutofitTextView tvNetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_net_volume;
      AutofitTextView tvNetVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvNetVolume == null) {
        break missingId;
      }

      id = R.id.tv_short_volume;
      TextView tvShortVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVolume == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      AutofitTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_up_down_c;
      // This is the last of twelve checks. Because the order is fixed, a layout lacking both
      // tv_close_profit and tv_up_down_c reports only tv_close_profit.
      AutofitTextView tvUpDownC = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownC == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root element to be one; otherwise
      // ClassCastException is thrown.
      return new ItemLayoutHistoryPositionDataBinding((LinearLayout) rootView, div, tvCloseProfit,
          tvDealMoney, tvDealVolume, tvLongVolume, tvMargin, tvNetLever, tvNetMarketValue,
          tvNetVolume, tvShortVolume, tvTodayProfit, tvUpDownC);
    }
    // getResourceName turns the stored numeric ID into its package:type/name form so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
