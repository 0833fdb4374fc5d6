/*
 * Builds a typed holder for the thirteen TextViews of the dialog_tbquant_plan_fragment layout,
 * with a LinearLayout as its root. Callers inflate through either inflate overload, both of which
 * end in bind, or call bind on a root they already have. bind resolves the views by ID one after
 * another. If any is absent it stops and throws a NullPointerException carrying that ID's resource
 * name. Only a fully resolved set of views ever becomes an instance, and its references are final.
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

public final class DialogTbquantPlanFragmentBinding implements ViewBinding {
  /**
   * Private root, returned only by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * IDs such as tv_plan_comb_offset and tv_trade_name are also looked up by the deal and entrust
   * bindings. Each bind searches only under the rootView it is given, so the shared IDs resolve to
   * separate views in each layout.
   */
  @NonNull
  public final TextView tvPlanCombOffset;

  @NonNull
  public final TextView tvPlanFilledVolume;

  @NonNull
  public final TextView tvPlanFinishTime;

  @NonNull
  public final TextView tvPlanInsertTime;

  @NonNull
  public final TextView tvPlanOrderId;

  @NonNull
  public final TextView tvPlanOrderPrice;

  @NonNull
  public final TextView tvPlanSide;

  @NonNull
  public final TextView tvPlanSource;

  @NonNull
  public final TextView tvPlanStartTime;

  @NonNull
  public final TextView tvPlanStatus;

  @NonNull
  public final TextView tvPlanVolume;

  @NonNull
  public final TextView tvTradeAccount;

  @NonNull
  public final TextView tvTradeName;

  private DialogTbquantPlanFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlanCombOffset, @NonNull TextView tvPlanFilledVolume,
      @NonNull TextView tvPlanFinishTime, @NonNull TextView tvPlanInsertTime,
      @NonNull TextView tvPlanOrderId, @NonNull TextView tvPlanOrderPrice,
      @NonNull TextView tvPlanSide, @NonNull TextView tvPlanSource,
      @NonNull TextView tvPlanStartTime, @NonNull TextView tvPlanStatus,
      @NonNull TextView tvPlanVolume, @NonNull TextView tvTradeAccount,
      @NonNull TextView tvTradeName) {
    this.rootView = rootView;
    this.tvPlanCombOffset = tvPlanCombOffset;
    this.tvPlanFilledVolume = tvPlanFilledVolume;
    this.tvPlanFinishTime = tvPlanFinishTime;
    this.tvPlanInsertTime = tvPlanInsertTime;
    this.tvPlanOrderId = tvPlanOrderId;
    this.tvPlanOrderPrice = tvPlanOrderPrice;
    this.tvPlanSide = tvPlanSide;
    this.tvPlanSource = tvPlanSource;
    this.tvPlanStartTime = tvPlanStartTime;
    this.tvPlanStatus = tvPlanStatus;
    this.tvPlanVolume = tvPlanVolume;
    this.tvTradeAccount = tvTradeAccount;
    this.tvTradeName = tvTradeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogTbquantPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTbquantPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root, with layout params
    // taken from parent if one is given. Attachment is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_tbquant_plan_fragment, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTbquantPlanFragmentBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the missing view's ID.
    int id;
    // Thirteen lookups follow in field order, and the first null one breaks out with id still
    // naming it. For example, if tv_plan_side is missing, the six lookups before it succeed and
    // the remaining six are never tried.
    missingId: {
      id = R.id.tv_plan_comb_offset;
      TextView tvPlanCombOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCombOffset == null) {
        break missingId;
      }

      id = R.id.tv_plan_filled_volume;
      TextView tvPlanFilledVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanFilledVolume == null) {
        break missingId;
      }

      id = R.id.tv_plan_finish_time;
      TextView tvPlanFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_insert_time;
      TextView tvPlanInsertTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInsertTime == null) {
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

      id = R.id.tv_plan_source;
      TextView tvPlanSource = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSource == null) {
        break missingId;
      }

      id = R.id.tv_plan_start_time;
      TextView tvPlanStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStartTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_status;
      TextView tvPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStatus == null) {
        break missingId;
      }

      id = R.id.tv_plan_volume;
      TextView tvPlanVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanVolume == null) {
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

      // All thirteen views are known to exist here, so the only remaining failure is a
      // ClassCastException if the root is not a LinearLayout.
      return new DialogTbquantPlanFragmentBinding((LinearLayout) rootView, tvPlanCombOffset,
          tvPlanFilledVolume, tvPlanFinishTime, tvPlanInsertTime, tvPlanOrderId, tvPlanOrderPrice,
          tvPlanSide, tvPlanSource, tvPlanStartTime, tvPlanStatus, tvPlanVolume, tvTradeAccount,
          tvTradeName);
    }
    // Turns the integer in id into a package:type/entry name, so a missing tv_plan_side gives a
    // message ending in id/tv_plan_side.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
