/*
 * Binds the item_ctp_account_dialog_selected layout: a LinearLayout root with two ImageViews and
 * two TextViews. Callers inflate through one of the inflate methods or pass an existing view to
 * bind. bind finds the four children by ID in a fixed order and throws on the first one that is
 * absent, so a returned binding always has all four fields set.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemCtpAccountDialogSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCompany;

  private ItemCtpAccountDialogSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull ImageView imgSelect, @NonNull TextView tvAccount,
      @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelect = imgSelect;
    this.tvAccount = tvAccount;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpAccountDialogSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpAccountDialogSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot stays false, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_ctp_account_dialog_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCtpAccountDialogSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in the order img, img_select, tv_account, tv_company; with only
    // tv_account absent, for example, the first two succeed, the third breaks out, and the message
    // names the tv_account resource.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      return new ItemCtpAccountDialogSelectedBinding((LinearLayout) rootView, img, imgSelect,
          tvAccount, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
