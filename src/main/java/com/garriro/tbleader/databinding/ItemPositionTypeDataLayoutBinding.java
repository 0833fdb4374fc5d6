/*
 * Binds the seven AutofitTextView children of item_position_type_data_layout to final fields.
 * inflate inflates the layout with attachToRoot false, adds the root to the parent only on
 * request, and hands it to bind. bind resolves each id in a fixed order. It either returns a
 * binding or throws, naming the first id that was not found. Apart from these view references, the
 * binding keeps no state.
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

public final class ItemPositionTypeDataLayoutBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so the layout's top-level element must be
   * one.
   */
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
   * Called only from bind. All seven view parameters share one type, so the argument order in that
   * call is the only thing tying each field to its id.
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

  @NonNull
  public static ItemPositionTypeDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionTypeDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root rather than parent. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_position_type_data_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionTypeDataLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing id. The
    // success path returns inside the block, so the lines after it run only on failure.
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

      // A separate id from tv_today_profit above, and both must be present. If tv_today_profit is
      // missing, it is reported before tv_today_profit_p is even checked.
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

      return new ItemPositionTypeDataLayoutBinding((LinearLayout) rootView, tvLeverWeight,
          tvNetAbsLever, tvProfitRatio, tvTodayProfit, tvTodayProfitP, tvTotalLever,
          tvTotalMarketValue);
    }
    // For example, if only tv_total_lever is absent, the first five lookups pass and the sixth
    // breaks with id set to R.id.tv_total_lever. The exception message then ends with
    // id/tv_total_lever.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
