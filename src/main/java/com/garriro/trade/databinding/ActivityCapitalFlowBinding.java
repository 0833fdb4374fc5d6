/*
 * Binds the eleven required child views of layout activity_capital_flow to typed fields. These
 * include two radio buttons inside a radio group, two edit fields, a button and several text
 * views. inflate creates the layout unattached, adds it to the parent only on request, then calls
 * bind. bind looks up each view by ID in a fixed order, builds the instance once all are found,
 * and otherwise throws naming the first missing ID.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ActivityCapitalFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView account;

  @NonNull
  public final TbTextView accountBalance;

  @NonNull
  public final Button btnCapitalFlow;

  @NonNull
  public final RadioButton flowIn;

  @NonNull
  public final TbTextView flowInAmount;

  @NonNull
  public final RadioButton flowOut;

  @NonNull
  public final TbTextView flowOutAmount;

  @NonNull
  public final EliminateEditText inputCapital;

  @NonNull
  public final EliminateEditText intputMark;

  @NonNull
  public final RadioGroup tradeType;

  @NonNull
  public final TbTextView tvOutW;

  /**
   * Private, so instances come only from bind, which has already checked that all eleven views are
   * non-null.
   */
  private ActivityCapitalFlowBinding(@NonNull LinearLayout rootView, @NonNull TbTextView account,
      @NonNull TbTextView accountBalance, @NonNull Button btnCapitalFlow,
      @NonNull RadioButton flowIn, @NonNull TbTextView flowInAmount,
      @NonNull RadioButton flowOut, @NonNull TbTextView flowOutAmount,
      @NonNull EliminateEditText inputCapital, @NonNull EliminateEditText intputMark,
      @NonNull RadioGroup tradeType, @NonNull TbTextView tvOutW) {
    this.rootView = rootView;
    this.account = account;
    this.accountBalance = accountBalance;
    this.btnCapitalFlow = btnCapitalFlow;
    this.flowIn = flowIn;
    this.flowInAmount = flowInAmount;
    this.flowOut = flowOut;
    this.flowOutAmount = flowOutAmount;
    this.inputCapital = inputCapital;
    this.intputMark = intputMark;
    this.tradeType = tradeType;
    this.tvOutW = tvOutW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapitalFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapitalFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the new root is returned; the parent, if any, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_capital_flow, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapitalFlowBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // The lookups run in declaration order, and the first null breaks out; if both flow_in and
    // trade_type were absent, only flow_in would be reported.
    missingId: {
      id = R.id.account;
      TbTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountBalance;
      TbTextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.btn_capital_flow;
      Button btnCapitalFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnCapitalFlow == null) {
        break missingId;
      }

      id = R.id.flow_in;
      // Each radio button is found from the root, not from the trade_type group, so it only needs
      // to sit somewhere beneath the root.
      RadioButton flowIn = ViewBindings.findChildViewById(rootView, id);
      if (flowIn == null) {
        break missingId;
      }

      id = R.id.flow_in_amount;
      TbTextView flowInAmount = ViewBindings.findChildViewById(rootView, id);
      if (flowInAmount == null) {
        break missingId;
      }

      id = R.id.flow_out;
      RadioButton flowOut = ViewBindings.findChildViewById(rootView, id);
      if (flowOut == null) {
        break missingId;
      }

      id = R.id.flow_out_amount;
      TbTextView flowOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (flowOutAmount == null) {
        break missingId;
      }

      id = R.id.input_capital;
      EliminateEditText inputCapital = ViewBindings.findChildViewById(rootView, id);
      if (inputCapital == null) {
        break missingId;
      }

      // The field name intputMark follows this layout ID as it is spelled.
      id = R.id.intput_mark;
      EliminateEditText intputMark = ViewBindings.findChildViewById(rootView, id);
      if (intputMark == null) {
        break missingId;
      }

      id = R.id.trade_type;
      RadioGroup tradeType = ViewBindings.findChildViewById(rootView, id);
      if (tradeType == null) {
        break missingId;
      }

      id = R.id.tvOutW;
      TbTextView tvOutW = ViewBindings.findChildViewById(rootView, id);
      if (tvOutW == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityCapitalFlowBinding((LinearLayout) rootView, account, accountBalance,
          btnCapitalFlow, flowIn, flowInAmount, flowOut, flowOutAmount, inputCapital, intputMark,
          tradeType, tvOutW);
    }
    // getResourceName turns the failing ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
