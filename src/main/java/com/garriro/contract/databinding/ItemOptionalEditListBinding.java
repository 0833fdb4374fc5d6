/*
 * Wraps an item layout that holds three ImageViews and two TbTextViews, and keeps each as a public
 * final field so callers reach them without further lookups. Both inflate overloads build the view
 * tree from item_optional_edit_list and pass its root to bind. bind finds every child by id in a
 * fixed order and then calls the private constructor. bind may also be called on a view inflated
 * elsewhere, and it throws instead of returning a partial binding.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class ItemOptionalEditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgMove;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final TbTextView tvContractCode;

  @NonNull
  public final TbTextView tvContractName;

  private ItemOptionalEditListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull ImageView imgMove, @NonNull ImageView imgUp,
      @NonNull TbTextView tvContractCode, @NonNull TbTextView tvContractName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgMove = imgMove;
    this.imgUp = imgUp;
    this.tvContractCode = tvContractCode;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of the new item; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_optional_edit_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalEditListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_move;
      ImageView imgMove = ViewBindings.findChildViewById(rootView, id);
      if (imgMove == null) {
        break missingId;
      }

      id = R.id.img_up;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.tv_contract_code;
      TbTextView tvContractCode = ViewBindings.findChildViewById(rootView, id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemOptionalEditListBinding((LinearLayout) rootView, imgCheck, imgMove, imgUp,
          tvContractCode, tvContractName);
    }
    // Example: if img_check and img_move exist but img_up does not, id still holds R.id.img_up, so
    // the message names it and the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
