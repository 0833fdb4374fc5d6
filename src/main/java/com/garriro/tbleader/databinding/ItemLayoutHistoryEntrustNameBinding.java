/*
 * Binds the item_layout_history_entrust_name row: its RelativeLayout root, exposed a second time
 * as rlGroupName, plus two AutofitTextViews, a TextView and a plain View. Callers use inflate,
 * which inflates and then calls bind, or call bind on a view they already have. The binding is
 * only constructed after every child is found.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemLayoutHistoryEntrustNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final AutofitTextView tvAccountName;

  @NonNull
  public final AutofitTextView tvContractName;

  @NonNull
  public final TextView tvTypeCode;

  @NonNull
  public final View viewDiv;

  private ItemLayoutHistoryEntrustNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGroupName, @NonNull AutofitTextView tvAccountName,
      @NonNull AutofitTextView tvContractName, @NonNull TextView tvTypeCode,
      @NonNull View viewDiv) {
    this.rootView = rootView;
    this.rlGroupName = rlGroupName;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
    this.tvTypeCode = tvTypeCode;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHistoryEntrustNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHistoryEntrustNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater, so a null parent
    // works only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_layout_history_entrust_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHistoryEntrustNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed for rlGroupName because it is the root view cast to RelativeLayout. A
      // root of another type throws ClassCastException here.
      RelativeLayout rlGroupName = (RelativeLayout) rootView;

      // id is set before each search so that after a break it names the view that was not found.
      // Checks run tv_account_name, tv_contract_name, tv_type_code, view_div, and the first miss
      // is the one reported.
      id = R.id.tv_account_name;
      AutofitTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_type_code;
      TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      id = R.id.view_div;
      // view_div is held as a plain View, so any view type with that ID passes the check.
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      return new ItemLayoutHistoryEntrustNameBinding((RelativeLayout) rootView, rlGroupName,
          tvAccountName, tvContractName, tvTypeCode, viewDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
