/*
 * Wraps the inflated activity_login layout, whose root is a RelativeLayout, in one object holding
 * typed final references to 37 child views. These include four text-entry fields, two buttons, a
 * CheckBox, several image views, a Spinner, and a number of text and container views. Both inflate
 * methods inflate the layout and hand its root to bind, and bind can also be given a root inflated
 * elsewhere. bind looks up the children by id one after another, stops at the first one it cannot
 * find and throws with that id's resource name. Only when all 37 are present does it call the
 * private constructor.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so bind is the only way to get an instance.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Uses the app's EliminateEditText rather than a plain EditText, so the view under edit_account
   * must be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final EliminateEditText editAccount;

  @NonNull
  public final EditText editPassword;

  /**
   * Same constraint as editAccount: edit_phone must be an EliminateEditText.
   */
  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EditText editVerificationCode;

  /**
   * Typed as plain View, so whatever widget carries id_view satisfies the binding, and callers get
   * only the View API unless they cast.
   */
  @NonNull
  public final View idView;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPasswordSwitch;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final LinearLayout llAccountPswView;

  @NonNull
  public final LinearLayout llAccountView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * The lookup assigns to Spinner, so any other widget under server_host makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final Spinner serverHost;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCompany;

  /**
   * Held as a LinearLayout, unlike the TextView fields around it, so code using it gets container
   * methods such as addView rather than setText.
   */
  @NonNull
  public final LinearLayout tvCompanyName;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPbone;

  @NonNull
  public final TextView tvPhoneLoginHint;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTouristMode;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWx;

  /**
   * Takes the root plus 37 views in field order. Many parameters share a type, so swapping two of
   * the same type would still compile; keep this order in step with the call at the end of bind.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnSkip, @NonNull CheckBox cbAgreement,
      @NonNull EliminateEditText editAccount, @NonNull EditText editPassword,
      @NonNull EliminateEditText editPhone, @NonNull EditText editVerificationCode,
      @NonNull View idView, @NonNull ImageView imgAccount, @NonNull ImageView imgLogo,
      @NonNull ImageView imgPasswordSwitch, @NonNull ImageView imgPhone, @NonNull ImageView imgTop,
      @NonNull ImageView imgWx, @NonNull LinearLayout llAccountPswView,
      @NonNull LinearLayout llAccountView, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llUserPhone,
      @NonNull LinearLayout llVerificationCode, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlWx, @NonNull Spinner serverHost,
      @NonNull TextView tvAccount, @NonNull TextView tvAgreement, @NonNull TextView tvCompany,
      @NonNull LinearLayout tvCompanyName, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvGetCode, @NonNull TextView tvPbone, @NonNull TextView tvPhoneLoginHint,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRegister, @NonNull TextView tvTouristMode,
      @NonNull TextView tvVersion, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSkip = btnSkip;
    this.cbAgreement = cbAgreement;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.editVerificationCode = editVerificationCode;
    this.idView = idView;
    this.imgAccount = imgAccount;
    this.imgLogo = imgLogo;
    this.imgPasswordSwitch = imgPasswordSwitch;
    this.imgPhone = imgPhone;
    this.imgTop = imgTop;
    this.imgWx = imgWx;
    this.llAccountPswView = llAccountPswView;
    this.llAccountView = llAccountView;
    this.llInfo = llInfo;
    this.llInput = llInput;
    this.llUserPhone = llUserPhone;
    this.llVerificationCode = llVerificationCode;
    this.rlAccount = rlAccount;
    this.rlPhone = rlPhone;
    this.rlWx = rlWx;
    this.serverHost = serverHost;
    this.tvAccount = tvAccount;
    this.tvAgreement = tvAgreement;
    this.tvCompany = tvCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvPbone = tvPbone;
    this.tvPhoneLoginHint = tvPhoneLoginHint;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvTouristMode = tvTouristMode;
    this.tvVersion = tvVersion;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere
   * until the caller places getRoot into a hierarchy.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The literal
    // false makes inflate return the layout's root rather than parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true a null parent causes a NullPointerException on addView, after the
    // layout was already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a failing bind leaves the inflated view inside
    // parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches beneath rootView. The first null result ends the
   * lookups, so later ids are not checked, and no partial binding is ever returned.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labelled block used as a jump target: every failed lookup breaks out of it, and the only
    // normal exit through its end is the return, so the code after the block runs only on a miss.
    missingId: {
      // R.id constants are app-wide, so btn_login here is the same integer used by other layouts
      // with that id; what this checks is only whether the view exists under this root.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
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

      // id is set before each lookup so it still names the failing view at the break. For example,
      // if the first five lookups succeed and edit_phone is missing, id equals R.id.edit_phone and
      // the later 31 lookups are skipped.
      id = R.id.edit_phone;
      EliminateEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_verification_code;
      EditText editVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.id_view;
      View idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.img_account;
      ImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_password_switch;
      ImageView imgPasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.ll_account_psw_view;
      LinearLayout llAccountPswView = ViewBindings.findChildViewById(rootView, id);
      if (llAccountPswView == null) {
        break missingId;
      }

      id = R.id.ll_account_view;
      LinearLayout llAccountView = ViewBindings.findChildViewById(rootView, id);
      if (llAccountView == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_user_phone;
      LinearLayout llUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (llUserPhone == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.server_host;
      Spinner serverHost = ViewBindings.findChildViewById(rootView, id);
      if (serverHost == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // Assigning to LinearLayout inserts a cast. If the view under tv_company_name has another
      // type, this line throws a ClassCastException instead of taking the missing-id path.
      id = R.id.tv_company_name;
      LinearLayout tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_pbone;
      TextView tvPbone = ViewBindings.findChildViewById(rootView, id);
      if (tvPbone == null) {
        break missingId;
      }

      id = R.id.tv_phone_login_hint;
      TextView tvPhoneLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_tourist_mode;
      TextView tvTouristMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTouristMode == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other type fails
      // here with a ClassCastException even though every child was found.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, btnSkip, cbAgreement,
          editAccount, editPassword, editPhone, editVerificationCode, idView, imgAccount, imgLogo,
          imgPasswordSwitch, imgPhone, imgTop, imgWx, llAccountPswView, llAccountView, llInfo,
          llInput, llUserPhone, llVerificationCode, rlAccount, rlPhone, rlWx, serverHost, tvAccount,
          tvAgreement, tvCompany, tvCompanyName, tvForgetPassword, tvGetCode, tvPbone,
          tvPhoneLoginHint, tvPrivacy, tvRegister, tvTouristMode, tvVersion, tvWx);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, for example
    // com.garriro.tbleader:id/edit_phone, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is the only outcome besides a full binding. Callers that bind a layout variant
    // lacking any of the 37 ids will always land here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
