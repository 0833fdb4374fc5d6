/*
 * Binds the transfer screen's layout: it inflates the layout or takes an already inflated root,
 * then finds one button, three EliminateEditText inputs and two text views inside it, so callers
 * get typed references instead of repeated lookups. Both inflate overloads end in bind. bind is
 * the one place that checks every required view exists and builds the holder, and getRoot hands
 * back the LinearLayout root for display.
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

public final class FragmentFutureToBankToTransferBinding implements ViewBinding {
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
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvFuture;

  private FragmentFutureToBankToTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransfer, @NonNull EliminateEditText editBank,
      @NonNull EliminateEditText editCrash, @NonNull EliminateEditText editCrashDetail,
      @NonNull TextView tvBankCode, @NonNull TextView tvFuture) {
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
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureToBankToTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching happens in
    // the next step instead, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_future_to_bank_to_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureToBankToTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a failed lookup breaks out with id
    // naming that view; only the first missing view in this order is reported, e.g. if edit_bank
    // and tv_future are both absent the message names edit_bank.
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

      id = R.id.tv_bank_code;
      TextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tv_future;
      TextView tvFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvFuture == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new FragmentFutureToBankToTransferBinding((LinearLayout) rootView, btnTransfer,
          editBank, editCrash, editCrashDetail, tvBankCode, tvFuture);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/edit_crash, which
    // goes into the message so the absent view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
