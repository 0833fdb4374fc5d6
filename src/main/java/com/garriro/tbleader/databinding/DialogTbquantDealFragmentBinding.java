/*
 * Wraps the dialog_tbquant_deal_fragment layout in a holder with nine TextView fields under a
 * LinearLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind can
 * also be used on a view inflated elsewhere. It resolves the views by ID in field order and throws
 * a NullPointerException naming the first ID it cannot find, so an instance exists only when all
 * nine views are present.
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

public final class DialogTbquantDealFragmentBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlanCombOffset;

  @NonNull
  public final TextView tvPlanFinishTime;

  @NonNull
  public final TextView tvPlanOrderId;

  @NonNull
  public final TextView tvPlanOrderPrice;

  @NonNull
  public final TextView tvPlanSide;

  @NonNull
  public final TextView tvPlanVolume;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeAccount;

  @NonNull
  public final TextView tvTradeName;

  private DialogTbquantDealFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlanCombOffset, @NonNull TextView tvPlanFinishTime,
      @NonNull TextView tvPlanOrderId, @NonNull TextView tvPlanOrderPrice,
      @NonNull TextView tvPlanSide, @NonNull TextView tvPlanVolume, @NonNull TextView tvTitle,
      @NonNull TextView tvTradeAccount, @NonNull TextView tvTradeName) {
    this.rootView = rootView;
    this.tvPlanCombOffset = tvPlanCombOffset;
    this.tvPlanFinishTime = tvPlanFinishTime;
    this.tvPlanOrderId = tvPlanOrderId;
    this.tvPlanOrderPrice = tvPlanOrderPrice;
    this.tvPlanSide = tvPlanSide;
    this.tvPlanVolume = tvPlanVolume;
    this.tvTitle = tvTitle;
    this.tvTradeAccount = tvTradeAccount;
    this.tvTradeName = tvTradeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static DialogTbquantDealFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTbquantDealFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. Attachment, when requested, is done separately so that bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_tbquant_deal_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTbquantDealFragmentBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the missing view's ID.
    int id;
    // The nine lookups run in the same order as the fields; the first null skips the rest and the
    // constructor call.
    missingId: {
      id = R.id.tv_plan_comb_offset;
      TextView tvPlanCombOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCombOffset == null) {
        break missingId;
      }

      id = R.id.tv_plan_finish_time;
      TextView tvPlanFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_order_id;
      TextView tvPlanOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanOrderId == null) {
        break missingId;
      }

      id = R.id.tv_plan_order_price;
      TextView tvPlanOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_side;
      TextView tvPlanSide = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSide == null) {
        break missingId;
      }

      id = R.id.tv_plan_volume;
      TextView tvPlanVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanVolume == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_account;
      TextView tvTradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAccount == null) {
        break missingId;
      }

      id = R.id.tv_trade_name;
      TextView tvTradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeName == null) {
        break missingId;
      }

      // Reached only once all nine views are found; a root of another type than LinearLayout would
      // fail at this cast with ClassCastException.
      return new DialogTbquantDealFragmentBinding((LinearLayout) rootView, tvPlanCombOffset,
          tvPlanFinishTime, tvPlanOrderId, tvPlanOrderPrice, tvPlanSide, tvPlanVolume, tvTitle,
          tvTradeAccount, tvTradeName);
    }
    // Looks up the resource name of the ID left in id, so an absent tv_title, for example,
    // produces a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
