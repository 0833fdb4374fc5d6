/*
 * Binds the item_ctp_account_selected layout, a LinearLayout root containing two ImageViews and
 * two TextViews. Both inflate methods pass the inflated view to bind. bind looks up img,
 * img_delete, tv_account and tv_company in that order and builds the binding only if all four
 * exist. Otherwise it throws a NullPointerException naming the first one it could not find.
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

public final class ItemCtpAccountSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Found under R.id.img_delete; ItemCtpAccountSelectorBinding uses the same ID, but each binding
   * searches only beneath its own root.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCompany;

  private ItemCtpAccountSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgDelete, @NonNull TextView tvAccount, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.img = img;
    this.imgDelete = imgDelete;
    this.tvAccount = tvAccount;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpAccountSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no LayoutParams from one until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpAccountSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ctp_account_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpAccountSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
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

      // Casting to LinearLayout means bind only accepts a view whose root is that type; passing
      // another layout's root throws ClassCastException even if the IDs match.
      return new ItemCtpAccountSelectedBinding((LinearLayout) rootView, img, imgDelete, tvAccount,
          tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
