/*
 * Binds the activity_register_or_reset_password layout into fifteen typed fields under a
 * RelativeLayout root: a button, four edit fields (three EliminateEditText, one EditText), an
 * image, five LinearLayout containers and four text views. Both inflate methods hand the inflated
 * root to bind, which looks the views up by id in a fixed order and constructs the binding only
 * when every one is found, otherwise throwing a NullPointerException that names the first absent
 * id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityRegisterOrResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * This field and the next two require EliminateEditText in the layout; a plain EditText under
   * their ids would fail the implicit cast in bind.
   */
  @NonNull
  public final EliminateEditText editConfirmPassword;

  @NonNull
  public final EliminateEditText editNewPassword;

  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordAgain;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPasswordAgain;

  /**
   * Private; bind is its only caller and passes only non-null views, so every field is set once
   * bind returns.
   */
  private ActivityRegisterOrResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegister, @NonNull EliminateEditText editConfirmPassword,
      @NonNull EliminateEditText editNewPassword, @NonNull EliminateEditText editPhone,
      @NonNull EditText editVerificationCode, @NonNull ImageView imgClose,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llPasswordAgain, @NonNull LinearLayout llUserPhone,
      @NonNull LinearLayout llVerificationCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvHint, @NonNull TextView tvNewPassword,
      @NonNull TextView tvPasswordAgain) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.editConfirmPassword = editConfirmPassword;
    this.editNewPassword = editNewPassword;
    this.editPhone = editPhone;
    this.editVerificationCode = editVerificationCode;
    this.imgClose = imgClose;
    this.llHint = llHint;
    this.llPassword = llPassword;
    this.llPasswordAgain = llPasswordAgain;
    this.llUserPhone = llUserPhone;
    this.llVerificationCode = llVerificationCode;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordAgain = tvPasswordAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, which contains every child field.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOrResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays unattached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOrResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent only supplies
    // layout params, and addView attaches it afterwards, which fails if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.activity_register_or_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOrResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are tried in field order and the block is left at the first miss; for example, if
    // ll_password is absent while the seven ids before it resolve, id ends as R.id.ll_password and
    // the remaining seven lookups are skipped.
    missingId: {
      id = R.id.btn_register;
      // findChildViewById searches beneath rootView and yields null when the id is absent; a view
      // of another class fails with ClassCastException here instead.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      EliminateEditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      EliminateEditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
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

      // imgClose is the only camel-case id in this layout; the lookup must match the layout's
      // spelling exactly.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_password_again;
      LinearLayout llPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordAgain == null) {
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
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_again;
      TextView tvPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAgain == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityRegisterOrResetPasswordBinding((RelativeLayout) rootView, btnRegister,
          editConfirmPassword, editNewPassword, editPhone, editVerificationCode, imgClose, llHint,
          llPassword, llPasswordAgain, llUserPhone, llVerificationCode, tvGetCode, tvHint,
          tvNewPassword, tvPasswordAgain);
    }
    // Reached only via break, with id still holding the failed lookup; its resource name completes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
