/*
 * Binds the dialog_tbquant_entrust_fragment layout to typed fields: a LinearLayout root and eleven
 * TbTextView children. inflate builds the tree from the layout and passes it on to bind. bind
 * looks up each id in a fixed sequence and returns a populated holder only if every child exists;
 * the first missing id ends the process with an exception. Field references are final and set once
 * at bind time.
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

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

/**
 * The private constructor makes bind the only entry point, so no holder ever exists with a child
 * missing.
 */
public final class DialogTbquantEntrustFragmentBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot. The cast in bind means a non-LinearLayout root fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eleven TbTextView fields follow, each filled from the id of the same name in snake_case.
   * tvEntrustPriceType comes first and is looked up first.
   */
  @NonNull
  public final TbTextView tvEntrustPriceType;

  @NonNull
  public final TbTextView tvPlanCombOffset;

  @NonNull
  public final TbTextView tvPlanInsertTime;

  @NonNull
  public final TbTextView tvPlanOrderId;

  @NonNull
  public final TbTextView tvPlanOrderPrice;

  @NonNull
  public final TbTextView tvPlanSide;

  @NonNull
  public final TbTextView tvPlanSource;

  @NonNull
  public final TbTextView tvPlanStatus;

  @NonNull
  public final TbTextView tvPlanVolume;

  @NonNull
  public final TbTextView tvTradeAccount;

  @NonNull
  public final TbTextView tvTradeName;

  /**
   * Stores views that bind has already found to be non-null.
   */
  private DialogTbquantEntrustFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvEntrustPriceType, @NonNull TbTextView tvPlanCombOffset,
      @NonNull TbTextView tvPlanInsertTime, @NonNull TbTextView tvPlanOrderId,
      @NonNull TbTextView tvPlanOrderPrice, @NonNull TbTextView tvPlanSide,
      @NonNull TbTextView tvPlanSource, @NonNull TbTextView tvPlanStatus,
      @NonNull TbTextView tvPlanVolume, @NonNull TbTextView tvTradeAccount,
      @NonNull TbTextView tvTradeName) {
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

  /**
   * Returns the root typed as LinearLayout, so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach; the caller must add getRoot to a container or dialog.
   */
  @NonNull
  public static DialogTbquantEntrustFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, which is used for addView.
   */
  @NonNull
  public static DialogTbquantEntrustFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false on this call, so the inflater returns the layout root itself rather than
    // parent. parent, if present, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_tbquant_entrust_fragment, parent, false);
    if (attachToParent) {
      // The manual addView replaces the inflater's own attach, keeping root as the view that bind
      // searches from.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eleven lookups run in order and stop at the first that returns null, so only one missing
   * id is reported even if several are absent.
   */
  @NonNull
  public static DialogTbquantEntrustFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // holding the failed lookup.
    missingId: {
      // id is reassigned before each search so the error path always knows which view was being
      // sought.
      id = R.id.tv_entrust_price_type;
      TbTextView tvEntrustPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustPriceType == null) {
        break missingId;
      }

      id = R.id.tv_plan_comb_offset;
      TbTextView tvPlanCombOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCombOffset == null) {
        break missingId;
      }

      id = R.id.tv_plan_insert_time;
      TbTextView tvPlanInsertTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInsertTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_order_id;
      TbTextView tvPlanOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanOrderId == null) {
        break missingId;
      }

      id = R.id.tv_plan_order_price;
      TbTextView tvPlanOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_side;
      TbTextView tvPlanSide = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSide == null) {
        break missingId;
      }

      id = R.id.tv_plan_source;
      TbTextView tvPlanSource = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSource == null) {
        break missingId;
      }

      id = R.id.tv_plan_status;
      TbTextView tvPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStatus == null) {
        break missingId;
      }

      id = R.id.tv_plan_volume;
      TbTextView tvPlanVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanVolume == null) {
        break missingId;
      }

      id = R.id.tv_trade_account;
      TbTextView tvTradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAccount == null) {
        break missingId;
      }

      id = R.id.tv_trade_name;
      TbTextView tvTradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeName == null) {
        break missingId;
      }

      // Reached only after all eleven views were found.
      return new DialogTbquantEntrustFragmentBinding((LinearLayout) rootView, tvEntrustPriceType,
          tvPlanCombOffset, tvPlanInsertTime, tvPlanOrderId, tvPlanOrderPrice, tvPlanSide,
          tvPlanSource, tvPlanStatus, tvPlanVolume, tvTradeAccount, tvTradeName);
    }
    // Converts the int id into its full resource name. If tv_plan_status were the first absent id,
    // the seven lookups before it succeed, id is left as R.id.tv_plan_status, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so this also propagates out of both inflate methods unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
