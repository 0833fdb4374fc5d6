/*
 * Wraps the item_layout_condition_name layout: a RelativeLayout root with an AutofitTextView and a
 * TextView. bind takes the root as rlGroupName, then finds the two children by id. The inflate
 * overloads feed bind a freshly inflated tree and optionally attach it to a parent.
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

public final class ItemLayoutConditionNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final AutofitTextView tvContractId;

  @NonNull
  public final TextView tvStop;

  private ItemLayoutConditionNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGroupName, @NonNull AutofitTextView tvContractId,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.rlGroupName = rlGroupName;
    this.tvContractId = tvContractId;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutConditionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutConditionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_condition_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutConditionNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout rlGroupName = (RelativeLayout) rootView;

      id = R.id.tv_contract_id;
      // Declared as AutofitTextView, so a plain TextView under tv_contract_id fails the assignment
      // cast instead of reaching the null check.
      AutofitTextView tvContractId = ViewBindings.findChildViewById(rootView, id);
      if (tvContractId == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      return new ItemLayoutConditionNameBinding((RelativeLayout) rootView, rlGroupName,
          tvContractId, tvStop);
    }
    // Names the first id whose lookup failed; tv_contract_id is checked before tv_stop, so it wins
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
