/*
 * Wraps the inflated activity_leader_login layout in one object holding typed final references to
 * its root LinearLayout and 21 child views. Both inflate methods inflate the layout and hand its
 * root to bind, and bind can also be given a root inflated elsewhere. bind looks up each child by
 * id in a fixed order and stops at the first one it cannot find, throwing with that id's name.
 * Only when all 21 are present does it call the private constructor, so every instance is fully
 * bound.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;

public final class ActivityLeaderLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Declared with the app's own EliminateEditText type, so the view under edit_account must be
   * that class or a subclass, or bind fails with a ClassCastException when assigning it.
   */
  @NonNull
  public final EliminateEditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlOneKeyLogin;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPbone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWx;

  private ActivityLeaderLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAgreement, @NonNull EliminateEditText editAccount,
      @NonNull EditText editPassword, @NonNull ImageView imgAccount, @NonNull ImageView imgClose,
      @NonNull ImageView imgEye, @NonNull ImageView imgPhone, @NonNull ImageView imgWx,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlOneKeyLogin,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlWx, @NonNull TextView tvAccount,
      @NonNull TextView tvAgreement, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvGetCode, @NonNull TextView tvPbone, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRegister, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.imgAccount = imgAccount;
    this.imgClose = imgClose;
    this.imgEye = imgEye;
    this.imgPhone = imgPhone;
    this.imgWx = imgWx;
    this.llInfo = llInfo;
    this.rlOneKeyLogin = rlOneKeyLogin;
    this.rlPhone = rlPhone;
    this.rlWx = rlWx;
    this.tvAccount = tvAccount;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvPbone = tvPbone;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot into a view hierarchy itself.
   */
  @NonNull
  public static ActivityLeaderLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. The literal
    // false makes inflate return the layout's own root rather than parent; attaching, if wanted,
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_leader_login, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; a null parent here throws a NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind then throws, the inflated view stays added to
    // parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views beneath rootView, and a null result for any
   * one id aborts the whole binding; no partial binding is ever returned.
   */
  @NonNull
  public static ActivityLeaderLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labelled block used as a jump target: every failed lookup breaks out of it, and the only
    // normal exit through its end is the return, so the code after the block runs only on a miss.
    missingId: {
      // id is set before each lookup so that it still holds the failing id when a break happens.
      // For example, if btn_login and cb_agreement are found but edit_account is not, id equals
      // R.id.edit_account at the throw.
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

      id = R.id.img_account;
      ImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }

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

      id = R.id.rlOneKeyLogin;
      RelativeLayout rlOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlOneKeyLogin == null) {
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

      id = R.id.tv_pbone;
      TextView tvPbone = ViewBindings.findChildViewById(rootView, id);
      if (tvPbone == null) {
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

      // The cast requires the view given to bind to be a LinearLayout; any other root type fails
      // here with a ClassCastException, even after all children were found.
      return new ActivityLeaderLoginBinding((LinearLayout) rootView, btnLogin, cbAgreement,
          editAccount, editPassword, imgAccount, imgClose, imgEye, imgPhone, imgWx, llInfo,
          rlOneKeyLogin, rlPhone, rlWx, tvAccount, tvAgreement, tvForgetPassword, tvGetCode, tvPbone,
          tvPrivacy, tvRegister, tvWx);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names something like com.garriro.tbleader:id/edit_account instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller therefore sees either a complete binding or this exception, never a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
