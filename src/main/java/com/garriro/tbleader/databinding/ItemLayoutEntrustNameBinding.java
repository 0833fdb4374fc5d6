/*
 * Binds the item_layout_entrust_name row, whose RelativeLayout root is also exposed as
 * rlGroupName, next to three required text views, one of them an AutofitTextView. inflate builds
 * the layout and passes it to bind, which checks the children in a fixed order and throws on the
 * first one missing.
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

public final class ItemLayoutEntrustNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AutofitTextView tvContractName;

  @NonNull
  public final TextView tvTypeCode;

  private ItemLayoutEntrustNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGroupName, @NonNull TextView tvCancel,
      @NonNull AutofitTextView tvContractName, @NonNull TextView tvTypeCode) {
    this.rootView = rootView;
    this.rlGroupName = rlGroupName;
    this.tvCancel = tvCancel;
    this.tvContractName = tvContractName;
    this.tvTypeCode = tvTypeCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEntrustNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutEntrustNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_entrust_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEntrustNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rlGroupName is the root itself, not a child lookup, so it cannot be missing and is the
      // same object as rootView.
      RelativeLayout rlGroupName = (RelativeLayout) rootView;

      // From here each lookup stores its ID in id before searching, so a break leaves id naming
      // the missing view: tv_cancel, then tv_contract_name, then tv_type_code.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // The rootView and rlGroupName arguments both receive the same cast root view.
      return new ItemLayoutEntrustNameBinding((RelativeLayout) rootView, rlGroupName, tvCancel,
          tvContractName, tvTypeCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
