/*
 * Binds an item_patter_info_layout row and exposes eleven child views as final fields: an
 * ImageView, a nested LinearLayout, and a mix of TextView and AutofitTextView. inflate (either
 * overload) inflates the layout and passes its root to bind. bind resolves each child by ID in
 * sequence and calls the private constructor only when all eleven are present. Otherwise it throws
 * with the resource name of the first absent one.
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
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemPatterInfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to LinearLayout, and not one of the
   * looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * A LinearLayout child found by ID, separate from rootView even though both share the same type.
   */
  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final AutofitTextView tvDataInfo;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AutofitTextView tvGoods;

  @NonNull
  public final TextView tvGoodsCode;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final AutofitTextView tvNum;

  @NonNull
  public final AutofitTextView tvTime;

  private ItemPatterInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout llOtherInfo, @NonNull TextView tvAccount, @NonNull TextView tvCode,
      @NonNull AutofitTextView tvDataInfo, @NonNull TextView tvDetail,
      @NonNull AutofitTextView tvGoods, @NonNull TextView tvGoodsCode, @NonNull TextView tvModel,
      @NonNull AutofitTextView tvNum, @NonNull AutofitTextView tvTime) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.llOtherInfo = llOtherInfo;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvDataInfo = tvDataInfo;
    this.tvDetail = tvDetail;
    this.tvGoods = tvGoods;
    this.tvGoodsCode = tvGoodsCode;
    this.tvModel = tvModel;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's layout_ attributes are left without
    // parent-specific LayoutParams until the view is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's root. Adding it to the parent
    // afterwards gives the same result while bind still receives the row. attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_patter_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatterInfoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break anywhere in this block jumps past the return to the throw, carrying the current id.
    missingId: {
      // IDs are tried in this order, starting with img_status. If img_status and tv_model are both
      // missing, only img_status is reported.
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      LinearLayout llOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_data_info;
      // The lookup result is assigned to an AutofitTextView, so a plain TextView with this ID
      // would throw ClassCastException here instead of the missing-view error.
      AutofitTextView tvDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      AutofitTextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_code;
      TextView tvGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCode == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AutofitTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AutofitTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout. Any other type
      // throws ClassCastException after all lookups succeed.
      return new ItemPatterInfoLayoutBinding((LinearLayout) rootView, imgStatus, llOtherInfo,
          tvAccount, tvCode, tvDataInfo, tvDetail, tvGoods, tvGoodsCode, tvModel, tvNum, tvTime);
    }
    // Converts the integer ID to its package:type/entry name for the message. The exception is
    // unchecked, so callers need not declare it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
