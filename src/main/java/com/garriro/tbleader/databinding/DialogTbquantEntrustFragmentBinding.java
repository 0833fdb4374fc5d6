/*
 * Binds the eleven TextView fields of the dialog_tbquant_entrust_fragment layout, rooted at a
 * LinearLayout, into one object. The layout is inflated by either inflate overload, and both end
 * in bind. bind may also be handed a root inflated elsewhere. bind finds each view by ID in a
 * fixed sequence and creates the binding only if none is missing; otherwise it throws a
 * NullPointerException that names the missing ID. After construction the object only holds these
 * references and changes nothing.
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

public final class DialogTbquantEntrustFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the field itself stays private so callers cannot reach it any other way.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is filled from the view whose ID is the snake_case form of its name, as
   * bind shows; for example, tvPlanInsertTime comes from R.id.tv_plan_insert_time.
   */
  @NonNull
  public final TextView tvEntrustPriceType;

  @NonNull
  public final TextView tvPlanCombOffset;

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
  public final TextView tvPlanStatus;

  @NonNull
  public final TextView tvPlanVolume;

  @NonNull
  public final TextView tvTradeAccount;

  @NonNull
  public final TextView tvTradeName;

  /**
   * Only bind invokes this, and only after all eleven views have been found, so no argument
   * reaching it is null.
   */
  private DialogTbquantEntrustFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEntrustPriceType, @NonNull TextView tvPlanCombOffset,
      @NonNull TextView tvPlanInsertTime, @NonNull TextView tvPlanOrderId,
      @NonNull TextView tvPlanOrderPrice, @NonNull TextView tvPlanSide,
      @NonNull TextView tvPlanSource, @NonNull TextView tvPlanStatus,
      @NonNull TextView tvPlanVolume, @NonNull TextView tvTradeAccount,
      @NonNull TextView tvTradeName) {
    this.rootView = rootView;
    this.tvEntrustPriceType = tvEntrustPriceType;
    this.tvPlanCombOffset = tvPlanCombOffset;
    this.tvPlanInsertTime = tvPlanInsertTime;
    this.tvPlanOrderId = tvPlanOrderId;
    this.tvPlanOrderPrice = tvPlanOrderPrice;
    this.tvPlanSide = tvPlanSide;
    this.tvPlanSource = tvPlanSource;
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
   * Convenience form: inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static DialogTbquantEntrustFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTbquantEntrustFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to create layout params but returns
    // the new root instead of parent. The addView call below then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_tbquant_entrust_fragment, parent, false);
    // attachToParent set to true needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTbquantEntrustFragmentBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the missing view's ID.
    int id;
    // Leaving this block by break means a view was not found. A normal exit happens only through
    // the return at its end, after all eleven lookups succeed.
    missingId: {
      id = R.id.tv_entrust_price_type;
      TextView tvEntrustPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustPriceType == null) {
        break missingId;
      }

      id = R.id.tv_plan_comb_offset;
      TextView tvPlanCombOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCombOffset == null) {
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

      // The root is cast only after every lookup succeeds; if it is not a LinearLayout, this line
      // throws ClassCastException instead of the missing-view NullPointerException.
      return new DialogTbquantEntrustFragmentBinding((LinearLayout) rootView, tvEntrustPriceType,
          tvPlanCombOffset, tvPlanInsertTime, tvPlanOrderId, tvPlanOrderPrice, tvPlanSide,
          tvPlanSource, tvPlanStatus, tvPlanVolume, tvTradeAccount, tvTradeName);
    }
    // For a missing tv_plan_status, for example, the resource name ends in id/tv_plan_status,
    // giving the message a readable name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
