/*
 * Wraps the item_layout_check_account layout: a RelativeLayout root with an ImageView and a
 * TextView. inflate builds the tree and calls bind, which finds both children by id and builds the
 * binding only when both exist.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemLayoutCheckAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvAccount;

  private ItemLayoutCheckAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheck, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCheckAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCheckAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false takes LayoutParams from parent without attaching the
    // view. Passing true for attachToParent needs a non-null parent, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.item_layout_check_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCheckAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_check, then tv_account, each storing its id first. If both are missing,
    // img_check is the one reported.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a wrong root class surfaces
      // only when both children are present.
      return new ItemLayoutCheckAccountBinding((RelativeLayout) rootView, imgCheck, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
