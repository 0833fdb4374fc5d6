/*
 * Binds the item_signal_account_layout row to sixteen TextView references. inflate loads the
 * layout, optionally adds it to a parent, and hands the root to bind. bind searches beneath the
 * root for each view ID in a fixed order and constructs the binding only after all sixteen are
 * found. If any lookup fails, bind stops at that first failure and throws a NullPointerException
 * whose message carries the resource name of the missing ID, so callers get either a fully
 * populated binding or none.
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

/**
 * Holds no state besides the root and the found views, all final, so one binding stays tied to the
 * single inflated row it was built from.
 */
public final class ItemSignalAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView div;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvFloatProfit;

  @NonNull
  public final TextView tvFloatRight;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvPositionProfitAndLoss;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvSlideDifference;

  @NonNull
  public final TextView tvTodayFloatingProfit;

  @NonNull
  public final TextView tvTodayOpenValue;

  @NonNull
  public final TextView tvTodayProfit;

  @NonNull
  public final TextView tvTotalLever;

  @NonNull
  public final TextView tvTotalProfitAndLoss;

  @NonNull
  public final TextView tvValueLong;

  @NonNull
  public final TextView tvValueShort;

  private ItemSignalAccountLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView div,
      @NonNull TextView tvDifference, @NonNull TextView tvFloatProfit,
      @NonNull TextView tvFloatRight, @NonNull TextView tvLever, @NonNull TextView tvLong,
      @NonNull TextView tvPositionProfitAndLoss, @NonNull TextView tvShort,
      @NonNull TextView tvSlideDifference, @NonNull TextView tvTodayFloatingProfit,
      @NonNull TextView tvTodayOpenValue, @NonNull TextView tvTodayProfit,
      @NonNull TextView tvTotalLever, @NonNull TextView tvTotalProfitAndLoss,
      @NonNull TextView tvValueLong, @NonNull TextView tvValueShort) {
    this.rootView = rootView;
    this.div = div;
    this.tvDifference = tvDifference;
    this.tvFloatProfit = tvFloatProfit;
    this.tvFloatRight = tvFloatRight;
    this.tvLever = tvLever;
    this.tvLong = tvLong;
    this.tvPositionProfitAndLoss = tvPositionProfitAndLoss;
    this.tvShort = tvShort;
    this.tvSlideDifference = tvSlideDifference;
    this.tvTodayFloatingProfit = tvTodayFloatingProfit;
    this.tvTodayOpenValue = tvTodayOpenValue;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTotalLever = tvTotalLever;
    this.tvTotalProfitAndLoss = tvTotalProfitAndLoss;
    this.tvValueLong = tvValueLong;
    this.tvValueShort = tvValueShort;
  }

  /**
   * Returns the same LinearLayout that was inflated or passed to bind; callers use it to place the
   * row in a view hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_ attributes have nothing to resolve against and are
   * dropped by the inflater, and the view is left unattached.
   */
  @NonNull
  public static ItemSignalAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the parent only supplies layout params; the explicit addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_signal_account_layout, parent, false);
    // parent is @Nullable, yet this branch dereferences it, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup records its ID and breaks out to the throw below; passing
    // every check reaches the return, so the throw runs only on a miss.
    missingId: {
      // findChildViewById searches the root's children and their descendants, never the root
      // itself; if two views are missing, the one earlier in this sequence is reported (div, if
      // div is among them).
      TextView div = ViewBindings.findChildViewById(rootView, R.id.div);
      if (div == null) {
        id = R.id.div;
        break missingId;
      }
      TextView tvDifference = ViewBindings.findChildViewById(rootView, R.id.tv_difference);
      if (tvDifference == null) {
        id = R.id.tv_difference;
        break missingId;
      }
      TextView tvFloatProfit = ViewBindings.findChildViewById(rootView, R.id.tv_float_profit);
      if (tvFloatProfit == null) {
        id = R.id.tv_float_profit;
        break missingId;
      }
      TextView tvFloatRight = ViewBindings.findChildViewById(rootView, R.id.tv_float_right);
      if (tvFloatRight == null) {
        id = R.id.tv_float_right;
        break missingId;
      }
      TextView tvLever = ViewBindings.findChildViewById(rootView, R.id.tv_lever);
      if (tvLever == null) {
        id = R.id.tv_lever;
        break missingId;
      }
      TextView tvLong = ViewBindings.findChildViewById(rootView, R.id.tv_long);
      if (tvLong == null) {
        id = R.id.tv_long;
        break missingId;
      }
      TextView tvPositionProfitAndLoss = ViewBindings.findChildViewById(rootView,
          R.id.tv_position_profit_and_loss);
      if (tvPositionProfitAndLoss == null) {
        id = R.id.tv_position_profit_and_loss;
        break missingId;
      }
      TextView tvShort = ViewBindings.findChildViewById(rootView, R.id.tv_short);
      if (tvShort == null) {
        id = R.id.tv_short;
        break missingId;
      }
      TextView tvSlideDifference = ViewBindings.findChildViewById(rootView,
          R.id.tv_slide_difference);
      if (tvSlideDifference == null) {
        id = R.id.tv_slide_difference;
        break missingId;
      }
      TextView tvTodayFloatingProfit = ViewBindings.findChildViewById(rootView,
          R.id.tv_today_floating_profit);
      if (tvTodayFloatingProfit == null) {
        id = R.id.tv_today_floating_profit;
        break missingId;
      }
      TextView tvTodayOpenValue = ViewBindings.findChildViewById(rootView,
          R.id.tv_today_open_value);
      if (tvTodayOpenValue == null) {
        id = R.id.tv_today_open_value;
        break missingId;
      }
      TextView tvTodayProfit = ViewBindings.findChildViewById(rootView, R.id.tv_today_profit);
      if (tvTodayProfit == null) {
        id = R.id.tv_today_profit;
        break missingId;
      }
      TextView tvTotalLever = ViewBindings.findChildViewById(rootView, R.id.tv_total_lever);
      if (tvTotalLever == null) {
        id = R.id.tv_total_lever;
        break missingId;
      }
      TextView tvTotalProfitAndLoss = ViewBindings.findChildViewById(rootView,
          R.id.tv_total_profit_and_loss);
      if (tvTotalProfitAndLoss == null) {
        id = R.id.tv_total_profit_and_loss;
        break missingId;
      }
      TextView tvValueLong = ViewBindings.findChildViewById(rootView, R.id.tv_value_long);
      if (tvValueLong == null) {
        id = R.id.tv_value_long;
        break missingId;
      }
      TextView tvValueShort = ViewBindings.findChildViewById(rootView, R.id.tv_value_short);
      if (tvValueShort == null) {
        id = R.id.tv_value_short;
        break missingId;
      }
      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // fails here with ClassCastException after all lookups have passed.
      return new ItemSignalAccountLayoutBinding((LinearLayout) rootView, div, tvDifference,
          tvFloatProfit, tvFloatRight, tvLever, tvLong, tvPositionProfitAndLoss, tvShort,
          tvSlideDifference, tvTodayFloatingProfit, tvTodayOpenValue, tvTodayProfit, tvTotalLever,
          tvTotalProfitAndLoss, tvValueLong, tvValueShort);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the exception names
    // the view; for example, a missing tv_lever yields a message ending in id/tv_lever.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
