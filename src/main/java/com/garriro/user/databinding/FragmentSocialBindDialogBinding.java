/*
 * Wraps the social-bind dialog layout so callers reach its buttons, input fields, row containers
 * and text views through typed fields instead of repeated lookups. Both inflate methods build the
 * view tree and then hand the root to bind. bind finds every required child by id and either
 * builds the binding or throws, naming the first id it could not find. getRoot returns the top
 * LinearLayout, which a dialog or fragment then shows as its content.
 */
package com.garriro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.user.R;

public final class FragmentSocialBindDialogBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts the passed view to LinearLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EliminateEditText editName;

  @NonNull
  public final EliminateEditText editPassword;

  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final RelativeLayout llHint;

  @NonNull
  public final LinearLayout llUserAccount;

  @NonNull
  public final LinearLayout llUserPassword;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TbTextView tvGetCode;

  @NonNull
  public final TbTextView tvHintText;

  @NonNull
  public final TbTextView tvHintTitle;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a view it has already checked for
   * every argument; each public field is therefore never null.
   */
  private FragmentSocialBindDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnRegister, @NonNull EliminateEditText editName,
      @NonNull EliminateEditText editPassword, @NonNull EliminateEditText editPhone,
      @NonNull EditText editVerificationCode, @NonNull RelativeLayout llHint,
      @NonNull LinearLayout llUserAccount, @NonNull LinearLayout llUserPassword,
      @NonNull LinearLayout llUserPhone, @NonNull LinearLayout llVerificationCode,
      @NonNull TbTextView tvGetCode, @NonNull TbTextView tvHintText, @NonNull TbTextView tvHintTitle,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnRegister = btnRegister;
    this.editName = editName;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.editVerificationCode = editVerificationCode;
    this.llHint = llHint;
    this.llUserAccount = llUserAccount;
    this.llUserPassword = llUserPassword;
    this.llUserPhone = llUserPhone;
    this.llVerificationCode = llVerificationCode;
    this.tvGetCode = tvGetCode;
    this.tvHintText = tvHintText;
    this.tvHintTitle = tvHintTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below; with attachToParent true and a
    // null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_social_bind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBindDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that is absent.
    // Lookups run in a fixed order and the first miss wins. For example, if btn_bind exists but
    // btn_register does not, id holds R.id.btn_register when the block exits, and later ids are
    // never checked.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_name;
      // findChildViewById casts to the declared type, so a view with this id of a different class
      // in the layout fails with a ClassCastException rather than a null.
      EliminateEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EliminateEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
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

      id = R.id.ll_hint;
      RelativeLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_user_account;
      LinearLayout llUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (llUserAccount == null) {
        break missingId;
      }

      id = R.id.ll_user_password;
      LinearLayout llUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (llUserPassword == null) {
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

      id = R.id.tv_get_code;
      TbTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TbTextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TbTextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new FragmentSocialBindDialogBinding((LinearLayout) rootView, btnBind, btnRegister,
          editName, editPassword, editPhone, editVerificationCode, llHint, llUserAccount,
          llUserPassword, llUserPhone, llVerificationCode, tvGetCode, tvHintText, tvHintTitle,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the error
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
