/*
 * Binds the item_contract_filter layout: a RelativeLayout root holding a mark ImageView and a
 * TbTextView info label. The inflate overloads create the tree and pass it to bind. bind requires
 * both imgMark and tv_info before building the binding; otherwise it throws NullPointerException
 * with the missing id's resource name.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class ItemContractFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.imgMark, the same id name FragmentItemSelectBinding uses; the search covers
   * only this root's descendants.
   */
  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final TbTextView tvInfo;

  private ItemContractFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMark,
      @NonNull TbTextView tvInfo) {
    this.rootView = rootView;
    this.imgMark = imgMark;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. The addView below
    // then attaches it, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_contract_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // imgMark is checked first; if it is missing, tv_info is never looked up.
    missingId: {
      id = R.id.imgMark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TbTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ItemContractFilterBinding((RelativeLayout) rootView, imgMark, tvInfo);
    }
    // Only reachable by break; id is the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
