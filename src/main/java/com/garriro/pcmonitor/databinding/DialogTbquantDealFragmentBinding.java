/*
 * Holds typed references to the nine TbTextView children of the dialog_tbquant_deal_fragment
 * layout and to its LinearLayout root. inflate creates the tree and passes it to bind, which
 * resolves each child id in a set order. If any one of them is missing, bind throws and names that
 * id instead of returning a partial holder.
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
 * Only bind constructs instances, so any holder in use has all nine fields set.
 */
public final class DialogTbquantDealFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine TbTextView fields follow, each bound from the matching snake_case id (tv_plan_comb_offset
   * and so on). This class only exposes them; filling in their text is left to the caller.
   */
  @NonNull
  public final TbTextView tvPlanCombOffset;

  @NonNull
  public final TbTextView tvPlanFinishTime;

  @NonNull
  public final TbTextView tvPlanOrderId;

  @NonNull
  public final TbTextView tvPlanOrderPrice;

  @NonNull
  public final TbTextView tvPlanSide;

  @NonNull
  public final TbTextView tvPlanVolume;

  @NonNull
  public final TbTextView tvTitle;

  @NonNull
  public final TbTextView tvTradeAccount;

  @NonNull
  public final TbTextView tvTradeName;

  /**
   * Called only by bind, after every argument has been checked for null.
   */
  private DialogTbquantDealFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvPlanCombOffset, @NonNull TbTextView tvPlanFinishTime,
      @NonNull TbTextView tvPlanOrderId, @NonNull TbTextView tvPlanOrderPrice,
      @NonNull TbTextView tvPlanSide, @NonNull TbTextView tvPlanVolume,
      @NonNull TbTextView tvTitle, @NonNull TbTextView tvTradeAccount,
      @NonNull TbTextView tvTradeName) {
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

  /**
   * Returns the stored root typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither given parent layout params nor attached; the caller must
   * place getRoot.
   */
  @NonNull
  public static DialogTbquantDealFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent is then used to add
   * the root.
   */
  @NonNull
  public static DialogTbquantDealFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's own root rather than
    // parent, which is the view bind must start from.
    View root = inflater.inflate(R.layout.dialog_tbquant_deal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already in parent.
    return bind(root);
  }

  /**
   * Lookups run from tv_plan_comb_offset through tv_trade_name, and the first null ends them.
   */
  @NonNull
  public static DialogTbquantDealFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block jumps past the return to the throw, with id still naming the view
    // that was not found.
    missingId: {
      // Setting id before each search is what lets the error report the right view.
      id = R.id.tv_plan_comb_offset;
      TbTextView tvPlanCombOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCombOffset == null) {
        break missingId;
      }

      id = R.id.tv_plan_finish_time;
      TbTextView tvPlanFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanFinishTime == null) {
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

      id = R.id.tv_plan_volume;
      TbTextView tvPlanVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanVolume == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all nine views were found.
      return new DialogTbquantDealFragmentBinding((LinearLayout) rootView, tvPlanCombOffset,
          tvPlanFinishTime, tvPlanOrderId, tvPlanOrderPrice, tvPlanSide, tvPlanVolume, tvTitle,
          tvTradeAccount, tvTradeName);
    }
    // Turns the numeric id into its full resource name. For example, if only tv_title is missing,
    // the first six lookups succeed, id stays R.id.tv_title, and the message ends with that id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it passes up through inflate unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
