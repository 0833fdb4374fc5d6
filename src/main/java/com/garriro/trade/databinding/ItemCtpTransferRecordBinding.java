/*
 * Holds typed references to the four TbTextView children of the item_ctp_transfer_record layout,
 * whose root is a LinearLayout. inflate builds the tree and passes it to bind. bind finds each
 * view before calling the private constructor, so every field of a returned instance is set.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ItemCtpTransferRecordBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvBankCode;

  @NonNull
  public final TbTextView tvMessage;

  @NonNull
  public final TbTextView tvMoney;

  @NonNull
  public final TbTextView tvTime;

  private ItemCtpTransferRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvBankCode, @NonNull TbTextView tvMessage, @NonNull TbTextView tvMoney,
      @NonNull TbTextView tvTime) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams; the addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ctp_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpTransferRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Order is bank code, message, money, time; if tv_message and tv_time are both absent, the
    // error names tv_message because the block is left at the first null.
    missingId: {
      id = R.id.tv_bank_code;
      TbTextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TbTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TbTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemCtpTransferRecordBinding((LinearLayout) rootView, tvBankCode, tvMessage,
          tvMoney, tvTime);
    }
    // Resolves the failing id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
