/*
 * Gives field access to the views of fragment_bank_to_future_transfer: a Button, three
 * EliminateEditText inputs and three TextViews under a LinearLayout root. The inflate overloads
 * build the tree and call bind. bind finds the seven children in declaration order and builds the
 * immutable binding, or throws a NullPointerException naming the first id it cannot find.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;

/**
 * Fields use camelCase while the layout ids are snake_case, e.g. editCrashDetail comes from
 * R.id.edit_crash_detail; renaming an id in the layout means changing the matching R.id reference
 * in bind as well.
 */
public final class FragmentBankToFutureTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final EliminateEditText editBank;

  @NonNull
  public final EliminateEditText editCrash;

  @NonNull
  public final EliminateEditText editCrashDetail;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvSearchBank;

  /**
   * Only bind calls this, and only after all seven views were found.
   */
  private FragmentBankToFutureTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransfer, @NonNull EliminateEditText editBank,
      @NonNull EliminateEditText editCrash, @NonNull EliminateEditText editCrashDetail,
      @NonNull TextView tvBank, @NonNull TextView tvBankCode, @NonNull TextView tvSearchBank) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.editBank = editBank;
    this.editCrash = editCrash;
    this.editCrashDetail = editCrashDetail;
    this.tvBank = tvBank;
    this.tvBankCode = tvBankCode;
    this.tvSearchBank = tvSearchBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankToFutureTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankToFutureTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_to_future_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankToFutureTransferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result at any step jumps past the return below with id still naming that view. For
    // example, a layout without tv_bank reports R.id.tv_bank and never reaches tv_bank_code.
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

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_code;
      TextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tv_search_bank;
      TextView tvSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBank == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentBankToFutureTransferBinding((LinearLayout) rootView, btnTransfer, editBank,
          editCrash, editCrashDetail, tvBank, tvBankCode, tvSearchBank);
    }
    // The message ends with the resource name of the missing view, as Resources.getResourceName
    // formats it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
