/*
 * Exposes the user info center layout as a binding holding twelve required children: three
 * Buttons, two ImageViews, a LinearLayout and six TextViews, all under a LinearLayout root.
 * Inflating and binding are split so a caller can bind a tree inflated elsewhere. Either way bind
 * is the single point that verifies each child exists and throws on the first that does not.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ActivityUserInfoCenterBinding implements ViewBinding {
  /**
   * The root passed to bind, not looked up by id; exposed only through getRoot.
   */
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
  public final TextView tvgz;

  @NonNull
  public final TextView userAsset;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userWx;

  @NonNull
  public final TextView wx;

  /**
   * Reached only from bind after every lookup returned a view, so each final field is set once to
   * a non-null view.
   */
  private ActivityUserInfoCenterBinding(@NonNull LinearLayout rootView, @NonNull Button bindPhone,
      @NonNull Button btnBindWx, @NonNull Button btnUnRegister, @NonNull ImageView imgGroupCode,
      @NonNull ImageView imgQrCode, @NonNull LinearLayout llUserInfo, @NonNull TextView tvgz,
      @NonNull TextView userAsset, @NonNull TextView userName, @NonNull TextView userPhone,
      @NonNull TextView userWx, @NonNull TextView wx) {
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
    // Same as passing a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent; parent, if given,
    // only provides layout params. Attaching then happens by hand, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_user_info_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.bind_phone;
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
      TextView tvgz = ViewBindings.findChildViewById(rootView, id);
      if (tvgz == null) {
        break missingId;
      }

      id = R.id.user_asset;
      TextView userAsset = ViewBindings.findChildViewById(rootView, id);
      if (userAsset == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_wx;
      TextView userWx = ViewBindings.findChildViewById(rootView, id);
      if (userWx == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      // Every child was found; the cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new ActivityUserInfoCenterBinding((LinearLayout) rootView, bindPhone, btnBindWx,
          btnUnRegister, imgGroupCode, imgQrCode, llUserInfo, tvgz, userAsset, userName, userPhone,
          userWx, wx);
    }
    // Example: with bind_phone and btn_bind_wx present but btn_un_register missing, the break
    // leaves id at R.id.btn_un_register, so the exception names that resource and the nine views
    // after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
