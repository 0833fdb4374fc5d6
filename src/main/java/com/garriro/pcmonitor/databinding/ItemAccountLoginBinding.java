/*
 * Binds the item_account_login layout to typed fields. An inflate method or a caller's root view
 * goes to bind, which finds the check image and both TbTextView children by ID and keeps them as
 * final fields. An instance exists only after every required child was found, so the fields need
 * no null checks. A missing child raises a NullPointerException naming its resource ID.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemAccountLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TbTextView tvBroker;

  @NonNull
  public final TbTextView tvName;

  private ItemAccountLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull TbTextView tvBroker, @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvBroker = tvBroker;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters; attaching
    // happens below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: if img_check and tv_broker are found but tv_name is not, id still holds
    // R.id.tv_name when the break leaves the block, so the exception names that ID.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_broker;
      TbTextView tvBroker = ViewBindings.findChildViewById(rootView, id);
      if (tvBroker == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new ItemAccountLoginBinding((RelativeLayout) rootView, imgCheck, tvBroker, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
