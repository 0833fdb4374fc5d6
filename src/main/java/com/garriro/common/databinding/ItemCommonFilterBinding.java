/*
 * Binds the item_common_filter layout: a RelativeLayout root with an AutofitTextView for info text
 * and a plain TextView for a number. inflate produces the tree and passes it to bind. bind finds
 * both children by id and throws NullPointerException naming the first absent one.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemCommonFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under tv_info, the same id name ItemContractFilterBinding reads as a TbTextView.
   * Lookups are confined to each layout's own root, so the two do not clash.
   */
  @NonNull
  public final AutofitTextView tvInfo;

  @NonNull
  public final TextView tvNum;

  private ItemCommonFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView tvInfo, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. addView below does the attaching and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // tv_info is looked up before tvNum; that order decides which id the error names when both are
    // missing.
    missingId: {
      id = R.id.tv_info;
      AutofitTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after both children were found.
      return new ItemCommonFilterBinding((RelativeLayout) rootView, tvInfo, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
