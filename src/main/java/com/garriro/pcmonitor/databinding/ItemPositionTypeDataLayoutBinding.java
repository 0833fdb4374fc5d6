/*
 * Gives typed access to the seven text views of the item_position_type_data_layout layout, all
 * AutofitTextView, beneath a LinearLayout root. Callers either inflate the layout through one of
 * the inflate methods or pass an existing tree to bind. Both paths end in bind, which must find
 * every view before any instance exists. Because the fields are final and set only in the private
 * constructor, a binding never holds a partly found set of views.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.pcmonitor.R;

public final class ItemPositionTypeDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView tvLeverWeight;

  @NonNull
  public final AutofitTextView tvNetAbsLever;

  @NonNull
  public final AutofitTextView tvProfitRatio;

  @NonNull
  public final AutofitTextView tvTodayProfit;

  @NonNull
  public final AutofitTextView tvTodayProfitP;

  @NonNull
  public final AutofitTextView tvTotalLever;

  @NonNull
  public final AutofitTextView tvTotalMarketValue;

  /**
   * Called only from bind, after all seven lookups succeed, so every field is non-null.
   */
  private ItemPositionTypeDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvLeverWeight, @NonNull AutofitTextView tvNetAbsLever,
      @NonNull AutofitTextView tvProfitRatio, @NonNull AutofitTextView tvTodayProfit,
      @NonNull AutofitTextView tvTodayProfitP, @NonNull AutofitTextView tvTotalLever,
      @NonNull AutofitTextView tvTotalMarketValue) {
    this.rootView = rootView;
    this.tvLeverWeight = tvLeverWeight;
    this.tvNetAbsLever = tvNetAbsLever;
    this.tvProfitRatio = tvProfitRatio;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTodayProfitP = tvTodayProfitP;
    this.tvTotalLever = tvTotalLever;
    this.tvTotalMarketValue = tvTotalMarketValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the result is detached, and its root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ItemPositionTypeDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionTypeDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root; the optional attach below adds
    // that same root to parent.
    View root = inflater.inflate(R.layout.item_position_type_data_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionTypeDataLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is fixed, with tv_lever_weight first and tv_total_market_value last. id
    // always holds the id being searched, so if, say, tv_today_profit is absent, the break leaves
    // id at tv_today_profit and the three later views are not looked up.
    missingId: {
      id = R.id.tv_lever_weight;
      AutofitTextView tvLeverWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverWeight == null) {
        break missingId;
      }

      id = R.id.tv_net_abs_lever;
      AutofitTextView tvNetAbsLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAbsLever == null) {
        break missingId;
      }

      id = R.id.tv_profit_ratio;
      AutofitTextView tvProfitRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRatio == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      AutofitTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_today_profit_p;
      AutofitTextView tvTodayProfitP = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfitP == null) {
        break missingId;
      }

      id = R.id.tv_total_lever;
      AutofitTextView tvTotalLever = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLever == null) {
        break missingId;
      }

      id = R.id.tv_total_market_value;
      AutofitTextView tvTotalMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarketValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPositionTypeDataLayoutBinding((LinearLayout) rootView, tvLeverWeight,
          tvNetAbsLever, tvProfitRatio, tvTodayProfit, tvTodayProfitP, tvTotalLever,
          tvTotalMarketValue);
    }
    // getResourceName turns the numeric id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
