/*
 * Binds an item_layout_tb_position_name view tree: the root, three auto-fitting text views, one
 * plain text view and three plain views. A caller either inflates through the static inflate
 * methods or passes an existing root to bind. In both cases bind resolves the children by id in a
 * fixed sequence and refuses to build a partial binding. The resulting object is immutable and
 * simply exposes the found views as public final fields.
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

public final class ItemLayoutTbPositionNameBinding implements ViewBinding {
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

  private ItemLayoutTbPositionNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlName, @NonNull AutofitTextView tvAccountName,
      @NonNull AutofitTextView tvContractCode, @NonNull AutofitTextView tvContractName,
      @NonNull TextView tvTypeName, @NonNull View view, @NonNull View viewDiv,
      @NonNull View viewDiv2) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvAccountName = tvAccountName;
    this.tvContractCode = tvContractCode;
    this.tvContractName = tvContractName;
    this.tvTypeName = tvTypeName;
    this.view = view;
    this.viewDiv = viewDiv;
    this.viewDiv2 = viewDiv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTbPositionNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller owns adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTbPositionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater, so bind
    // always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_layout_tb_position_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTbPositionNameBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each step first stores the id it is about to look up, so a break leaves the right id for the
    // message. If tv_contract_code alone is absent, id is tv_contract_code when the block exits.
    missingId: {
      RelativeLayout rlName = (RelativeLayout) rootView;

      id = R.id.tv_account_name;
      // The search covers descendants of rootView, not rootView itself, so a child must carry its
      // id inside the layout.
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

      // Only reached once all seven lookups return non-null, so every @NonNull field is really
      // non-null.
      return new ItemLayoutTbPositionNameBinding((RelativeLayout) rootView, rlName, tvAccountName,
          tvContractCode, tvContractName, tvTypeName, view, viewDiv, viewDiv2);
    }
    // getResourceName gives a package:id/name string, naming the missing child in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
