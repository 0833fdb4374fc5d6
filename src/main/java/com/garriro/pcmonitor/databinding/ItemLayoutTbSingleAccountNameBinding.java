/*
 * Binds the views of one inflated row layout to typed final fields, so callers can reach them
 * without further lookups. Either inflate method builds the view tree and passes its root to bind.
 * bind fetches each required child by id and throws if one is absent, so a binding object exists
 * only when every field is filled. rlName is the root itself, so rlName and getRoot() return the
 * same RelativeLayout.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.pcmonitor.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTbSingleAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens in the step below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_tb_single_account_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTbSingleAccountNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root fails with ClassCastException for any root that is not a RelativeLayout,
      // before any child lookup or missing-view report.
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

      return new ItemLayoutTbSingleAccountNameBinding((RelativeLayout) rootView, rlName,
          tvContractName, view);
    }
    // Reached only through a break, so id holds the first failed lookup. For example, if
    // tv_contract_name and view are both absent, the message names tv_contract_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
