/*
 * Binds the activity_user_info_center layout's twelve child views under a LinearLayout root. The
 * children are three Buttons, two ImageViews, one LinearLayout and six TbTextViews. inflate
 * creates the view tree and passes the root to bind. bind looks up each child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Because the constructor is
 * private and reached only from bind, every public field is set once and is non-null.
 */
package com.garriro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.user.R;

public final class ActivityUserInfoCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindPhone;

  @NonNull
  public final Button btnBindWx;

  @NonNull
  public final Button btnUnRegister;

  @NonNull
  public final ImageView imgGroupCode;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TbTextView tvgz;

  @NonNull
  public final TbTextView userAsset;

  @NonNull
  public final TbTextView userName;

  @NonNull
  public final TbTextView userPhone;

  @NonNull
  public final TbTextView userWx;

  @NonNull
  public final TbTextView wx;

  /**
   * Takes already-verified views from bind and only stores them.
   */
  private ActivityUserInfoCenterBinding(@NonNull LinearLayout rootView,
      @NonNull Button bindPhone, @NonNull Button btnBindWx, @NonNull Button btnUnRegister,
      @NonNull ImageView imgGroupCode, @NonNull ImageView imgQrCode,
      @NonNull LinearLayout llUserInfo, @NonNull TbTextView tvgz, @NonNull TbTextView userAsset,
      @NonNull TbTextView userName, @NonNull TbTextView userPhone, @NonNull TbTextView userWx,
      @NonNull TbTextView wx) {
    this.rootView = rootView;
    this.bindPhone = bindPhone;
    this.btnBindWx = btnBindWx;
    this.btnUnRegister = btnUnRegister;
    this.imgGroupCode = imgGroupCode;
    this.imgQrCode = imgQrCode;
    this.llUserInfo = llUserInfo;
    this.tvgz = tvgz;
    this.userAsset = userAsset;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userWx = userWx;
    this.wx = wx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. bind depends on that.
    View root = inflater.inflate(R.layout.activity_user_info_center, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling out of this block is possible only through a break. When every view is found, the
    // return inside exits first.
    missingId: {
      // Assigning id ahead of each lookup means a break always leaves the id of the view just
      // searched for. With several views missing, bind_phone is reported first because it is
      // checked first.
      id = R.id.bind_phone;
      // findChildViewById is generic, so its result is cast to Button right here. A view of
      // another class under this id throws a ClassCastException.
      Button bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.btn_bind_wx;
      Button btnBindWx = ViewBindings.findChildViewById(rootView, id);
      if (btnBindWx == null) {
        break missingId;
      }

      id = R.id.btn_un_register;
      Button btnUnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnUnRegister == null) {
        break missingId;
      }

      id = R.id.img_group_code;
      ImageView imgGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupCode == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvgz;
      // The six TbTextView lookups cast in the same way, so each of these ids must name a
      // TbTextView or a subclass in the layout.
      TbTextView tvgz = ViewBindings.findChildViewById(rootView, id);
      if (tvgz == null) {
        break missingId;
      }

      id = R.id.user_asset;
      TbTextView userAsset = ViewBindings.findChildViewById(rootView, id);
      if (userAsset == null) {
        break missingId;
      }

      id = R.id.user_name;
      TbTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TbTextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_wx;
      TbTextView userWx = ViewBindings.findChildViewById(rootView, id);
      if (userWx == null) {
        break missingId;
      }

      id = R.id.wx;
      TbTextView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityUserInfoCenterBinding((LinearLayout) rootView, bindPhone, btnBindWx,
          btnUnRegister, imgGroupCode, imgQrCode, llUserInfo, tvgz, userAsset, userName, userPhone,
          userWx, wx);
    }
    // getResourceName yields the package:type/entry form. For example, a missing wx view gives a
    // name ending in id/wx.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that full name, so the failing element can be found without a
    // debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
