/*
 * Binds the item_layout_history_position_name row: a RelativeLayout root, exposed again as rlName,
 * plus eight required children (three AutofitTextViews, two TextViews and three plain Views).
 * inflate inflates the layout and then calls bind. bind looks up the children in a fixed order and
 * throws on the first that is absent, so every field of a returned binding is non-null.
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

public final class ItemLayoutHistoryPositionNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final AutofitTextView tvAccountName;

  @NonNull
  public final AutofitTextView tvContractCode;

  @NonNull
  public final AutofitTextView tvContractName;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewDiv2;

  @NonNull
  public final TextView viewMark;

  /**
   * rootView and rlName arrive from bind as the same object; the other arguments follow bind's
   * lookup order.
   */
  private ItemLayoutHistoryPositionNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlName, @NonNull AutofitTextView tvAccountName,
      @NonNull AutofitTextView tvContractCode, @NonNull AutofitTextView tvContractName,
      @NonNull TextView tvTypeName, @NonNull View view, @NonNull View viewDiv,
      @NonNull View viewDiv2, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvAccountName = tvAccountName;
    this.tvContractCode = tvContractCode;
    this.tvContractName = tvContractName;
    this.tvTypeName = tvTypeName;
    this.view = view;
    this.viewDiv = viewDiv;
    this.viewDiv2 = viewDiv2;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHistoryPositionNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHistoryPositionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done below. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_layout_history_position_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHistoryPositionNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rlName is the root cast to RelativeLayout rather than a looked-up child, so it is never
      // the reported missing view.
      RelativeLayout rlName = (RelativeLayout) rootView;

      // Each step stores its ID in id before searching; a null result breaks out with id naming
      // that view.
      id = R.id.tv_account_name;
      AutofitTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_contract_code;
      AutofitTextView tvContractCode = ViewBindings.findChildViewById(rootView, id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The view, view_div and view_div2 lookups accept any View subtype, since their fields are
      // declared as plain View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.view_div2;
      View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv2 == null) {
        break missingId;
      }

      // view_mark is the last check; once it passes, all eight children are known to be non-null.
      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      return new ItemLayoutHistoryPositionNameBinding((RelativeLayout) rootView, rlName,
          tvAccountName, tvContractCode, tvContractName, tvTypeName, view, viewDiv, viewDiv2,
          viewMark);
    }
    // Reached only through a break, so id is the first ID, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
