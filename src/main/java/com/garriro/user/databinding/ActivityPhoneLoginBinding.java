/*
 * Wraps the phone-login layout, activity_phone_login, whose root is a LinearLayout. It holds
 * seventeen required views: a button, a check box, two text inputs, two images, three containers
 * and eight TbTextView labels. Both inflate overloads pass the inflated root to bind, the only
 * caller of the private constructor. bind looks up each view by ID and returns a complete binding,
 * or it throws a NullPointerException carrying the readable name of the first ID it could not
 * find.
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged, and bind supplies it only after checking every child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * No field is null after construction. A view with the right ID but another class throws
   * ClassCastException at its assignment in bind(), not the missing-view exception. This matters
   * for editPhone and the TbTextView fields, whose classes come from com.garriro.common.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * editPhone is typed as EliminateEditText, while editVerificationCode is a plain EditText. Each
   * field's type must match the view class in the layout.
   */
  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * The eight TbTextView fields all share one type, so the compiler cannot catch a mix-up in their
   * constructor order.
   */
  @NonNull
  public final TbTextView tvAccount;

  @NonNull
  public final TbTextView tvAgreement;

  @NonNull
  public final TbTextView tvForgetPassword;

  @NonNull
  public final TbTextView tvGetCode;

  @NonNull
  public final TbTextView tvMoreLogin;

  @NonNull
  public final TbTextView tvPrivacy;

  @NonNull
  public final TbTextView tvRegister;

  @NonNull
  public final TbTextView tvWx;

  /**
   * The parameter order follows the alphabetical order of the field names. It must stay aligned
   * with the argument list in bind, because many neighbouring parameters share a type.
   */
  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAgreement, @NonNull EliminateEditText editPhone,
      @NonNull EditText editVerificationCode, @NonNull ImageView imgAccount,
      @NonNull ImageView imgWx, @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlWx, @NonNull TbTextView tvAccount,
      @NonNull TbTextView tvAgreement, @NonNull TbTextView tvForgetPassword,
      @NonNull TbTextView tvGetCode, @NonNull TbTextView tvMoreLogin,
      @NonNull TbTextView tvPrivacy, @NonNull TbTextView tvRegister, @NonNull TbTextView tvWx) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.editPhone = editPhone;
    this.editVerificationCode = editVerificationCode;
    this.imgAccount = imgAccount;
    this.imgWx = imgWx;
    this.llInfo = llInfo;
    this.rlAccount = rlAccount;
    this.rlWx = rlWx;
    this.tvAccount = tvAccount;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvMoreLogin = tvMoreLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvWx = tvWx;
  }

  /**
   * This satisfies ViewBinding by exposing the layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the result is detached and carries no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, not parent, which bind needs for
    // its cast. Attaching by hand afterwards requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its ID.
    int id;
    // Lookups run in the alphabetical order of the field names, so that order decides which ID is
    // reported when several are absent. For example, with cb_agreement and tv_wx both missing,
    // cb_agreement is named.
    missingId: {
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

      id = R.id.edit_phone;
      // Any type mismatch surfaces at this assignment as a ClassCastException, before the null
      // check runs.
      EliminateEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_verification_code;
      EditText editVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.img_account;
      ImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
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

      // The layout IDs mix styles. rlAccount, tvForgetPassword, tvMoreLogin and tvRegister use
      // camel case, while the rest use snake case. Each reference here must match the ID spelled
      // in the layout exactly.
      id = R.id.rlAccount;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TbTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The reported ID for a missing view comes from this camel-case name, for example
      // package:id/tvForgetPassword.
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

      id = R.id.tvMoreLogin;
      TbTextView tvMoreLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TbTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TbTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TbTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // This line runs only when all seventeen lookups succeed. The root cast can still fail with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, btnLogin, cbAgreement,
          editPhone, editVerificationCode, imgAccount, imgWx, llInfo, rlAccount, rlWx, tvAccount,
          tvAgreement, tvForgetPassword, tvGetCode, tvMoreLogin, tvPrivacy, tvRegister, tvWx);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in
    // :id/tv_get_code when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one missing view. After that one is added, the next bind may name
    // another that comes later in the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
