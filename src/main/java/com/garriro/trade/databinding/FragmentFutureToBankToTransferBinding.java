/*
 * Binds the fragment_future_to_bank_to_transfer layout. Under a LinearLayout root it exposes the
 * btn_transfer Button, three EliminateEditText fields (edit_bank, edit_crash, edit_crash_detail)
 * and two TbTextView fields (tv_bank_code, tv_future). Inflating through either overload ends in
 * bind, which checks the six IDs in order. It constructs the binding only if all resolve,
 * otherwise throwing NullPointerException with the first missing ID's resource name.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentFutureToBankToTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransfer;

  /**
   * The three input fields share the EliminateEditText type; their constructor order is editBank,
   * editCrash, editCrashDetail, and mixing them up would still compile.
   */
  @NonNull
  public final EliminateEditText editBank;

  @NonNull
  public final EliminateEditText editCrash;

  @NonNull
  public final EliminateEditText editCrashDetail;

  @NonNull
  public final TbTextView tvBankCode;

  @NonNull
  public final TbTextView tvFuture;

  private FragmentFutureToBankToTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransfer, @NonNull EliminateEditText editBank,
      @NonNull EliminateEditText editCrash, @NonNull EliminateEditText editCrashDetail,
      @NonNull TbTextView tvBankCode, @NonNull TbTextView tvFuture) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.editBank = editBank;
    this.editCrash = editCrash;
    this.editCrashDetail = editCrashDetail;
    this.tvBankCode = tvBankCode;
    this.tvFuture = tvFuture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureToBankToTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureToBankToTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while attachToRoot false
    // keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_future_to_bank_to_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureToBankToTransferBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // Six sequential lookups; for example, with edit_crash missing, id is R.id.edit_crash at the
    // break and the three later lookups are skipped.
    missingId: {
      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.edit_bank;
      EliminateEditText editBank = ViewBindings.findChildViewById(rootView, id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.edit_crash;
      EliminateEditText editCrash = ViewBindings.findChildViewById(rootView, id);
      if (editCrash == null) {
        break missingId;
      }

      id = R.id.edit_crash_detail;
      EliminateEditText editCrashDetail = ViewBindings.findChildViewById(rootView, id);
      if (editCrashDetail == null) {
        break missingId;
      }

      // Field names drop the underscores of the IDs, so tv_bank_code in the layout corresponds to
      // tvBankCode here.
      id = R.id.tv_bank_code;
      TbTextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tv_future;
      TbTextView tvFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvFuture == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which mirrors the lookup order.
      return new FragmentFutureToBankToTransferBinding((LinearLayout) rootView, btnTransfer,
          editBank, editCrash, editCrashDetail, tvBankCode, tvFuture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
