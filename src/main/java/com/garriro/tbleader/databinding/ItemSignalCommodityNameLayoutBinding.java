/*
 * Binds the item_signal_commodity_name_layout header: a LinearLayout root containing two
 * RelativeLayouts, three text views and a plain View. inflate loads the layout and hands its root
 * to bind. bind looks up all six IDs in order and returns a binding only if every one is present,
 * otherwise it throws with the first missing ID's resource name.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemSignalCommodityNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rvName;

  @NonNull
  public final TextView tvAccountCode;

  /**
   * Uses the same tv_account_name ID and AutofitTextView type as
   * ItemSignalAccountNameLayoutBinding, so the name view is reached the same way through either
   * binding.
   */
  @NonNull
  public final AutofitTextView tvAccountName;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any widget carrying the view_div ID satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View viewDiv;

  private ItemSignalCommodityNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlGroupName, @NonNull RelativeLayout rvName,
      @NonNull TextView tvAccountCode, @NonNull AutofitTextView tvAccountName,
      @NonNull TextView tvType, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.rlGroupName = rlGroupName;
    this.rvName = rvName;
    this.tvAccountCode = tvAccountCode;
    this.tvAccountName = tvAccountName;
    this.tvType = tvType;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignalCommodityNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalCommodityNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params; addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_signal_commodity_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalCommodityNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup's type is inferred from the variable it is assigned to; a view with this ID
      // that is not a RelativeLayout throws ClassCastException here rather than returning null.
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, R.id.rl_group_name);
      if (rlGroupName == null) {
        id = R.id.rl_group_name;
        break missingId;
      }
      RelativeLayout rvName = ViewBindings.findChildViewById(rootView, R.id.rv_name);
      if (rvName == null) {
        id = R.id.rv_name;
        break missingId;
      }
      TextView tvAccountCode = ViewBindings.findChildViewById(rootView, R.id.tv_account_code);
      if (tvAccountCode == null) {
        id = R.id.tv_account_code;
        break missingId;
      }
      AutofitTextView tvAccountName = ViewBindings.findChildViewById(rootView,
          R.id.tv_account_name);
      if (tvAccountName == null) {
        id = R.id.tv_account_name;
        break missingId;
      }
      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }
      View viewDiv = ViewBindings.findChildViewById(rootView, R.id.view_div);
      if (viewDiv == null) {
        id = R.id.view_div;
        break missingId;
      }
      // The root is cast to LinearLayout, so changing the layout's top element type breaks binding
      // here.
      return new ItemSignalCommodityNameLayoutBinding((LinearLayout) rootView, rlGroupName, rvName,
          tvAccountCode, tvAccountName, tvType, viewDiv);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
