/*
 * Binds a trade item layout: an ImageView ImMain, a TbTextView tvTitle, and the root
 * RelativeLayout, which is also exposed as llBg. inflate builds item_trade_optional_layout and
 * calls bind. bind finds ImMain and tv_title under the root and throws naming the first one it
 * cannot find.
 */
package com.garriro.contract.databinding;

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
import com.garriro.contract.R;

public final class ItemTradeOptionalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImMain;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final TbTextView tvTitle;

  private ItemTradeOptionalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImMain, @NonNull RelativeLayout llBg, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeOptionalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeOptionalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; with attachToParent true, a
    // non-null parent gets it via addView.
    View root = inflater.inflate(R.layout.item_trade_optional_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeOptionalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      // llBg is the root itself, so only ImMain and tv_title are searched for; llBg and getRoot
      // return the same view.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTradeOptionalLayoutBinding((RelativeLayout) rootView, ImMain, llBg, tvTitle);
    }
    // For instance, a layout lacking ImMain breaks at the first check with id still equal to
    // R.id.ImMain, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
