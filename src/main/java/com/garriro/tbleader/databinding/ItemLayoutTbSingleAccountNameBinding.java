/*
 * Keeps typed references to an item_layout_tb_single_account_name view tree: its root, an
 * auto-fitting text view and a plain view. Either inflate method builds the tree and passes it to
 * bind, which can also be used on a tree inflated elsewhere. bind resolves both children by id and
 * throws, naming the first missing one, rather than build a binding with a null field.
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

public final class ItemLayoutTbSingleAccountNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final AutofitTextView tvContractName;

  @NonNull
  public final View view;

  private ItemLayoutTbSingleAccountNameBinding(@NonNull RelativeLayout rootView,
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
  public static ItemLayoutTbSingleAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTbSingleAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the root's layout params match the
    // parent. The conditional addView below then does the attach, and fails if parent is null.
    View root = inflater.inflate(R.layout.item_layout_tb_single_account_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTbSingleAccountNameBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      RelativeLayout rlName = (RelativeLayout) rootView;

      id = R.id.tv_contract_name;
      // The lookup searches below the root, and the declared type is cast on return, so a child
      // with this id that is not an AutofitTextView throws ClassCastException.
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemLayoutTbSingleAccountNameBinding((RelativeLayout) rootView, rlName,
          tvContractName, view);
    }
    // Reached only after a break, so id names the missing child; the failure is raised as a
    // NullPointerException with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
