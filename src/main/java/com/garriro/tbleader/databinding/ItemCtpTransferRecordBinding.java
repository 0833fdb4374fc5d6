/*
 * Holds typed references to the views of the item_ctp_transfer_record layout so callers can fill
 * them without repeated ID lookups. Either inflate overload builds the view tree and hands it to
 * bind, which finds the four required TextViews under the root, casts the root to LinearLayout and
 * stores them all in final fields. bind can also be called directly on a view inflated elsewhere.
 * An instance never changes after construction, so it stays tied to one view tree.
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

public final class ItemCtpTransferRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found and
   * null-checked.
   */
  private ItemCtpTransferRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBankCode, @NonNull TextView tvMessage, @NonNull TextView tvMoney,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBankCode = tvBankCode;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below, so the
    // parent only supplies layout params; a null parent with attachToParent true makes addView run
    // on null and throw.
    View root = inflater.inflate(R.layout.item_ctp_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpTransferRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labelled block lets any lookup jump out while id still holds the ID being tried: if
    // tv_bank_code is found but tv_message is not, id is R.id.tv_message at the break, and
    // tv_money and tv_time are never searched.
    missingId: {
      id = R.id.tv_bank_code;
      TextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All four children exist here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemCtpTransferRecordBinding((LinearLayout) rootView, tvBankCode, tvMessage,
          tvMoney, tvTime);
    }
    // Reached only after a break, and getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
