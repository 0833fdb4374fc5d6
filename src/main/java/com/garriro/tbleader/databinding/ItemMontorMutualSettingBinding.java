/*
 * Binds the item_montor_mutual_setting layout: a LinearLayout root holding two EditText inputs and
 * three TextViews. Both inflate overloads create the view tree and pass it to bind, which looks up
 * each child by id. Callers can also call bind on a view inflated elsewhere. The binding is built
 * only after every lookup has succeeded, so its fields are never null.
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

public final class ItemMontorMutualSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input fields are exposed directly, so callers read and write their text through these
   * references.
   */
  @NonNull
  public final EditText editLong;

  @NonNull
  public final EditText editShort;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvLongShort;

  private ItemMontorMutualSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editLong, @NonNull EditText editShort, @NonNull TextView tvAccount,
      @NonNull TextView tvContract, @NonNull TextView tvLongShort) {
    this.rootView = rootView;
    this.editLong = editLong;
    this.editShort = editShort;
    this.tvAccount = tvAccount;
    this.tvContract = tvContract;
    this.tvLongShort = tvLongShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMontorMutualSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMontorMutualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout parameters; the add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_montor_mutual_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMontorMutualSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order from edit_long to tv_long_short, and the first id not found is the one
    // named in the exception.
    missingId: {
      id = R.id.edit_long;
      EditText editLong = ViewBindings.findChildViewById(rootView, id);
      if (editLong == null) {
        break missingId;
      }

      id = R.id.edit_short;
      EditText editShort = ViewBindings.findChildViewById(rootView, id);
      if (editShort == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_long_short;
      TextView tvLongShort = ViewBindings.findChildViewById(rootView, id);
      if (tvLongShort == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException after all
      // lookups have passed.
      return new ItemMontorMutualSettingBinding((LinearLayout) rootView, editLong, editShort,
          tvAccount, tvContract, tvLongShort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
