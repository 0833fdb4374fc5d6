/*
 * Binds an item_patter_entrust_name_layout row, whose RelativeLayout root holds three
 * AutofitTextViews, to final fields that callers read directly. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child in a fixed order and either builds
 * the binding or throws, naming the first ID it could not find.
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

public final class ItemPatterEntrustNameLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given root to that class. A layout whose top
   * element is anything else fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView tvAccount;

  @NonNull
  public final AutofitTextView tvGoods;

  @NonNull
  public final AutofitTextView tvGoodsCode;

  private ItemPatterEntrustNameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView tvAccount, @NonNull AutofitTextView tvGoods,
      @NonNull AutofitTextView tvGoodsCode) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvGoods = tvGoods;
    this.tvGoodsCode = tvGoodsCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatterEntrustNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatterEntrustNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and attaching is done separately, so bind always gets the row root and
    // not the parent. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_patter_entrust_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatterEntrustNameLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Order matters for the error only. If tv_goods and tv_goods_code are both missing, the
      // break at tv_goods reports tv_goods and never reaches tv_goods_code.
      id = R.id.tv_account;
      AutofitTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      AutofitTextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_code;
      AutofitTextView tvGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCode == null) {
        break missingId;
      }

      return new ItemPatterEntrustNameLayoutBinding((RelativeLayout) rootView, tvAccount, tvGoods,
          tvGoodsCode);
    }
    // Each step assigns id before searching, so id here is exactly the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
