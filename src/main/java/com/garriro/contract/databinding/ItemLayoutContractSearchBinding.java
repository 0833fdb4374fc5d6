/*
 * Binds the item_layout_contract_search layout, which has a LinearLayout root and eight required
 * children: four TbTextViews, three ImageViews and a RelativeLayout. Both inflate overloads build
 * the tree and end in bind, which resolves the children by ID one after another and stops at the
 * first absent one. The field codeName is read from the resource ID code_name, making it the only
 * view whose Java name differs from its layout ID.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class ItemLayoutContractSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImMain;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TbTextView codeName;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TbTextView name;

  @NonNull
  public final TbTextView order;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TbTextView tvTextType;

  private ItemLayoutContractSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImMain, @NonNull ImageView add, @NonNull TbTextView codeName,
      @NonNull ImageView imgType, @NonNull TbTextView name, @NonNull TbTextView order,
      @NonNull RelativeLayout rlType, @NonNull TbTextView tvTextType) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.add = add;
    this.codeName = codeName;
    this.imgType = imgType;
    this.name = name;
    this.order = order;
    this.rlType = rlType;
    this.tvTextType = tvTextType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutContractSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and its layout_ attributes without
    // effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutContractSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the root being attached to it. When attachToParent is
    // true the root is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_layout_contract_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutContractSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookups run in the constructor's argument order, which decides the reported ID when
      // several views are missing. With add and order both absent, add is named.
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // The snake_case resource ID maps to the camelCase field codeName.
      id = R.id.code_name;
      TbTextView codeName = ViewBindings.findChildViewById(rootView, id);
      if (codeName == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.name;
      TbTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order;
      TbTextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tvTextType;
      TbTextView tvTextType = ViewBindings.findChildViewById(rootView, id);
      if (tvTextType == null) {
        break missingId;
      }

      // All eight locals are non-null at this point. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ItemLayoutContractSearchBinding((LinearLayout) rootView, ImMain, add, codeName,
          imgType, name, order, rlType, tvTextType);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
