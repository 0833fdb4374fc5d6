/*
 * Turns the activity_phone_login layout into an object whose final fields hold its 21 child views
 * under a LinearLayout root, each typed as the layout declares it. The two inflate methods inflate
 * the layout and feed the root to bind. bind searches for every view by id in a fixed order and
 * either passes all of them to the private constructor or throws a NullPointerException naming the
 * first id it could not find, so an instance always has every field set.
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * EliminateEditText is this app's own widget type; bind requires the view under edit_phone to be
   * that type, so a plain EditText there fails the implicit cast.
   */
  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgOneKey;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlOneKeyLogin;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * A Spinner rather than a text view; the layout must declare server_host as a Spinner or a
   * subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final Spinner serverHost;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvMoreLogin;

  @NonNull
  public final TextView tvOneKey;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so the only path to an instance is bind after every lookup has succeeded; references
   * are stored without further checks.
   */
  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAgreement, @NonNull EliminateEditText editPhone,
      @NonNull EditText editVerificationCode, @NonNull ImageView imgAccount,
      @NonNull ImageView imgOneKey, @NonNull ImageView imgWx, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlOneKeyLogin,
      @NonNull RelativeLayout rlWx, @NonNull Spinner serverHost, @NonNull TextView tvAccount,
      @NonNull TextView tvAgreement, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvGetCode, @NonNull TextView tvMoreLogin, @NonNull TextView tvOneKey,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRegister, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.editPhone = editPhone;
    this.editVerificationCode = editVerificationCode;
    this.imgAccount = imgAccount;
    this.imgOneKey = imgOneKey;
    this.imgWx = imgWx;
    this.llInfo = llInfo;
    this.rlAccount = rlAccount;
    this.rlOneKeyLogin = rlOneKeyLogin;
    this.rlWx = rlWx;
    this.serverHost = serverHost;
    this.tvAccount = tvAccount;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvMoreLogin = tvMoreLogin;
    this.tvOneKey = tvOneKey;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvWx = tvWx;
  }

  /**
   * Returns the same LinearLayout that bind was given and cast once; every child field sits
   * beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and nothing is attached, leaving
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; the
    // parent, when given, only supplies layout params, and attaching is done by addView, which
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Searches run in field order; for example, if tv_get_code is absent but the fifteen ids
    // before it resolve, the block exits with id equal to R.id.tv_get_code and tvMoreLogin through
    // tvWx are never looked up.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id; a match of another class fails with ClassCastException at this assignment instead.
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

      // Id names mix camel case (imgOneKey, rlAccount, tvForgetPassword) with snake case; each
      // lookup must use the exact name declared in the layout, while field names stay camel case
      // either way.
      id = R.id.imgOneKey;
      ImageView imgOneKey = ViewBindings.findChildViewById(rootView, id);
      if (imgOneKey == null) {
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

      id = R.id.rlAccount;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rlOneKeyLogin;
      RelativeLayout rlOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlOneKeyLogin == null) {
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

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvMoreLogin;
      TextView tvMoreLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLogin == null) {
        break missingId;
      }

      id = R.id.tvOneKey;
      TextView tvOneKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKey == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned views; the root cast fails if the layout root is
      // not a LinearLayout.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, btnLogin, cbAgreement,
          editPhone, editVerificationCode, imgAccount, imgOneKey, imgWx, llInfo, rlAccount,
          rlOneKeyLogin, rlWx, serverHost, tvAccount, tvAgreement, tvForgetPassword, tvGetCode,
          tvMoreLogin, tvOneKey, tvPrivacy, tvRegister, tvWx);
    }
    // Reached only via break, so id still names the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
