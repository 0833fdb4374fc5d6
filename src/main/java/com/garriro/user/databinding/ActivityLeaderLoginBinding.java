/*
 * Holds typed references to the seventeen views of the activity_leader_login layout: a Button, a
 * CheckBox, two edit fields, image views, two layouts and several text views. inflate creates the
 * layout and hands its root to bind. bind checks each required view in turn and throws a
 * NullPointerException naming the first one missing. The binding keeps the root and all the views
 * as final fields, so callers reach them without looking them up.
 */
package com.garriro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.user.R;

/**
 * Only bind can create an instance, since the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class ActivityLeaderLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * editAccount is an EliminateEditText while editPassword is a plain EditText. Each lookup result
   * is cast to the declared type, so the layout must use these classes or a ClassCastException
   * follows.
   */
  @NonNull
  public final EliminateEditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgWx;

  /**
   * llInfo is a LinearLayout like the root, but it is looked up among the root's descendants, so
   * it is a different view from the root.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TbTextView tvAgreement;

  @NonNull
  public final TbTextView tvForgetPassword;

  @NonNull
  public final TbTextView tvGetCode;

  @NonNull
  public final TbTextView tvPbone;

  @NonNull
  public final TbTextView tvPrivacy;

  @NonNull
  public final TbTextView tvWx;

  private ActivityLeaderLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAgreement, @NonNull EliminateEditText editAccount,
      @NonNull EditText editPassword, @NonNull ImageView imgClose, @NonNull ImageView imgEye,
      @NonNull ImageView imgPhone, @NonNull ImageView imgWx, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlWx,
      @NonNull TbTextView tvAgreement, @NonNull TbTextView tvForgetPassword,
      @NonNull TbTextView tvGetCode, @NonNull TbTextView tvPbone, @NonNull TbTextView tvPrivacy,
      @NonNull TbTextView tvWx) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.imgClose = imgClose;
    this.imgEye = imgEye;
    this.imgPhone = imgPhone;
    this.imgWx = imgWx;
    this.llInfo = llInfo;
    this.rlPhone = rlPhone;
    this.rlWx = rlWx;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvPbone = tvPbone;
    this.tvPrivacy = tvPrivacy;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is not placed in any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, not by the inflater; parent must be
    // non-null when it is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_leader_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderLoginBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after any break it holds the id of the missing view for the
    // message below.
    int id;
    missingId: {
      // Views are checked in the alphabetical order of their field names; if both imgEye and tvWx
      // were missing, the exception would name only imgEye's id.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.edit_account;
      EliminateEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      // Some ids are camelCase, such as imgClose, imgEye, rlPhone and tvForgetPassword, while
      // others are snake_case; the field names are camelCase either way.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgEye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TbTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TbTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TbTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_pbone;
      TbTextView tvPbone = ViewBindings.findChildViewById(rootView, id);
      if (tvPbone == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TbTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TbTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reaching here means all seventeen views were found; the root must still be a LinearLayout
      // for this cast.
      return new ActivityLeaderLoginBinding((LinearLayout) rootView, btnLogin, cbAgreement,
          editAccount, editPassword, imgClose, imgEye, imgPhone, imgWx, llInfo, rlPhone, rlWx,
          tvAgreement, tvForgetPassword, tvGetCode, tvPbone, tvPrivacy, tvWx);
    }
    // getResourceName gives a full name such as "com.garriro.user:id/btn_login", so the error
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
