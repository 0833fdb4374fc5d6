/*
 * Exposes the seven AutofitTextView children of the item_stock_capital_sell_data_layout layout as
 * public final fields. Inflating goes through bind, which finds each child under the root in a
 * fixed order from tv_code to tv_up_down_p. It throws a NullPointerException naming the first ID
 * that is not found. The root is cast to LinearLayout after all children are found.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

/**
 * Immutable holder; the only way to get one is bind, directly or through inflate.
 */
public final class ItemStockCapitalSellDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView tvCode;

  @NonNull
  public final AutofitTextView tvFloatProfit;

  @NonNull
  public final AutofitTextView tvMaxNum;

  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final AutofitTextView tvNum;

  @NonNull
  public final AutofitTextView tvTodayProfit;

  @NonNull
  public final AutofitTextView tvUpDownP;

  private ItemStockCapitalSellDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvCode, @NonNull AutofitTextView tvFloatProfit,
      @NonNull AutofitTextView tvMaxNum, @NonNull AutofitTextView tvName,
      @NonNull AutofitTextView tvNum, @NonNull AutofitTextView tvTodayProfit,
      @NonNull AutofitTextView tvUpDownP) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvFloatProfit = tvFloatProfit;
    this.tvMaxNum = tvMaxNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTodayProfit = tvTodayProfit;
    this.tvUpDownP = tvUpDownP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockCapitalSellDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockCapitalSellDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root, while the parent still
    // determines the root's layout parameters.
    View root = inflater.inflate(R.layout.item_stock_capital_sell_data_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockCapitalSellDataLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so a failure leaves the missing view's ID here.
    int id;
    // A null lookup breaks out of this block, skipping construction and stopping further lookups.
    // For example, if tv_max_num is missing, tv_code and tv_float_profit are found, id is
    // R.id.tv_max_num at the break, and that name goes into the message.
    missingId: {
      id = R.id.tv_code;
      AutofitTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_float_profit;
      AutofitTextView tvFloatProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatProfit == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      AutofitTextView tvMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AutofitTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      AutofitTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      AutofitTextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all seven
      // children are found.
      return new ItemStockCapitalSellDataLayoutBinding((LinearLayout) rootView, tvCode,
          tvFloatProfit, tvMaxNum, tvName, tvNum, tvTodayProfit, tvUpDownP);
    }
    // Resolves the failing integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
