/*
 * Binds the item_montor_sync_setting layout: a LinearLayout root with two EditText inputs, an
 * AutofitTextView and three TextViews. Both inflate overloads create the view tree and pass it to
 * bind. Callers may call bind on an existing view. bind checks each id in turn and builds the
 * binding only when all six views are present.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemMontorSyncSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editVolume;

  /**
   * Unlike the other text labels, this field is typed AutofitTextView, so the view under
   * tv_account in this layout must be of that class.
   */
  @NonNull
  public final AutofitTextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCombOffset;

  @NonNull
  public final TextView tvSide;

  private ItemMontorSyncSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPrice, @NonNull EditText editVolume,
      @NonNull AutofitTextView tvAccount, @NonNull TextView tvCode, @NonNull TextView tvCombOffset,
      @NonNull TextView tvSide) {
    this.rootView = rootView;
    this.editPrice = editPrice;
    this.editVolume = editVolume;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvCombOffset = tvCombOffset;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMontorSyncSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMontorSyncSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; the manual add needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_montor_sync_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMontorSyncSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the view that was not found. Order matters: if
    // edit_price and tv_side are both absent, only edit_price is reported.
    missingId: {
      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_volume;
      EditText editVolume = ViewBindings.findChildViewById(rootView, id);
      if (editVolume == null) {
        break missingId;
      }

      id = R.id.tv_account;
      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // under this id throws a ClassCastException here rather than a missing-view error.
      AutofitTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_comb_offset;
      TextView tvCombOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvCombOffset == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMontorSyncSettingBinding((LinearLayout) rootView, editPrice, editVolume,
          tvAccount, tvCode, tvCombOffset, tvSide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
