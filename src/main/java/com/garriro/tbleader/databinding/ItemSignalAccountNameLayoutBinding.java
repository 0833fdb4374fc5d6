/*
 * Binds the item_signal_account_name_layout view, whose root is a RelativeLayout holding one
 * AutofitTextView. inflate loads it and delegates to bind, which either returns a binding holding
 * that view or throws naming its missing ID.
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

public final class ItemSignalAccountNameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView tvAccountName;

  private ItemSignalAccountNameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView tvAccountName) {
    this.rootView = rootView;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignalAccountNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalAccountNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_signal_account_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalAccountNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup's type comes from this variable, so a view with this ID that is not an
      // AutofitTextView throws ClassCastException here rather than returning null.
      AutofitTextView tvAccountName = ViewBindings.findChildViewById(rootView,
          R.id.tv_account_name);
      if (tvAccountName == null) {
        id = R.id.tv_account_name;
        break missingId;
      }
      // The root is cast, not looked up, so it must be a RelativeLayout.
      return new ItemSignalAccountNameLayoutBinding((RelativeLayout) rootView, tvAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
