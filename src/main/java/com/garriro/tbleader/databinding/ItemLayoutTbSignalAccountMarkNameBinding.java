/*
 * Binds an item_layout_tb_signal_account_mark_name view tree, exposing its root, an auto-fitting
 * text view and a plain view as typed final fields. The static inflate methods create the tree and
 * pass it to bind. bind looks up the two children in order and throws, naming the first missing
 * id, instead of returning a binding with null fields.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemLayoutTbSignalAccountMarkNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final AutofitTextView tvContractName;

  @NonNull
  public final View view;

  private ItemLayoutTbSignalAccountMarkNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlName, @NonNull AutofitTextView tvContractName,
      @NonNull View view) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvContractName = tvContractName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTbSignalAccountMarkNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTbSignalAccountMarkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below keeps the returned root
    // the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_tb_signal_account_mark_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTbSignalAccountMarkNameBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id equal to the first child that
    // could not be found, for example view when tv_contract_name exists but view does not.
    missingId: {
      RelativeLayout rlName = (RelativeLayout) rootView;

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemLayoutTbSignalAccountMarkNameBinding((RelativeLayout) rootView, rlName,
          tvContractName, view);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
