/*
 * Binds the activity_wx_register layout, a RelativeLayout root holding twenty-one required views:
 * a Button, five EliminateEditText inputs, one plain EditText, a NiceImageView, an ImageView,
 * seven LinearLayouts and five TextViews. inflate builds the tree and hands it to bind. bind looks
 * up each view by id in a fixed order and passes all of them to the private constructor. If any id
 * is missing, binding stops with a NullPointerException naming the first missing id, so every
 * public field of a returned binding is non-null and never reassigned.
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
import com.garriro.tbleader.widget.NiceImageView;

public final class ActivityWxRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * These five inputs have the app's EliminateEditText type. bind assigns each lookup to that
   * type, so a layout that places a plain EditText at one of these ids fails with a
   * ClassCastException.
   */
  @NonNull
  public final EliminateEditText editConfirmPassword;

  @NonNull
  public final EliminateEditText editEml;

  @NonNull
  public final EliminateEditText editNewPassword;

  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EliminateEditText editUserName;

  /**
   * Unlike the five inputs above, this field is a plain EditText, so any EditText or subclass at
   * edit_verification_code binds.
   */
  @NonNull
  public final EditText editVerificationCode;

  /**
   * The only custom image type here; the same type rule as the EliminateEditText fields applies at
   * img_head.
   */
  @NonNull
  public final NiceImageView imgHead;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llEml;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordAgain;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvEml;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPasswordAgain;

  /**
   * Many parameters share a type, so the argument order in bind must match this list exactly.
   * Swapping two LinearLayouts or TextViews there would still compile but would put each view in
   * the other's field.
   */
  private ActivityWxRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull EliminateEditText editConfirmPassword, @NonNull EliminateEditText editEml,
      @NonNull EliminateEditText editNewPassword, @NonNull EliminateEditText editPhone,
      @NonNull EliminateEditText editUserName, @NonNull EditText editVerificationCode,
      @NonNull NiceImageView imgHead, @NonNull ImageView imgTop, @NonNull LinearLayout llEml,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llPasswordAgain, @NonNull LinearLayout llUserName,
      @NonNull LinearLayout llUserPhone, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tvEml, @NonNull TextView tvGetCode, @NonNull TextView tvHint,
      @NonNull TextView tvNewPassword, @NonNull TextView tvPasswordAgain) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.editConfirmPassword = editConfirmPassword;
    this.editEml = editEml;
    this.editNewPassword = editNewPassword;
    this.editPhone = editPhone;
    this.editUserName = editUserName;
    this.editVerificationCode = editVerificationCode;
    this.imgHead = imgHead;
    this.imgTop = imgTop;
    this.llEml = llEml;
    this.llHint = llHint;
    this.llPassword = llPassword;
    this.llPasswordAgain = llPasswordAgain;
    this.llUserName = llUserName;
    this.llUserPhone = llUserPhone;
    this.llVerificationCode = llVerificationCode;
    this.tvEml = tvEml;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordAgain = tvPasswordAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to addView so that bind gets
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_wx_register, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Lookups follow field declaration order, which decides which id gets reported when several
    // are missing.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      EliminateEditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_eml;
      EliminateEditText editEml = ViewBindings.findChildViewById(rootView, id);
      if (editEml == null) {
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

      id = R.id.edit_user_name;
      EliminateEditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.edit_verification_code;
      // The generic lookup is cast to the declared local type, so the view at each id must match
      // that type or a subclass of it.
      EditText editVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.img_head;
      NiceImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_eml;
      LinearLayout llEml = ViewBindings.findChildViewById(rootView, id);
      if (llEml == null) {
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

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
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

      id = R.id.tv_eml;
      TextView tvEml = ViewBindings.findChildViewById(rootView, id);
      if (tvEml == null) {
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

      // This is reached only after all twenty-one lookups succeed. The root cast throws a
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityWxRegisterBinding((RelativeLayout) rootView, btnRegister,
          editConfirmPassword, editEml, editNewPassword, editPhone, editUserName,
          editVerificationCode, imgHead, imgTop, llEml, llHint, llPassword, llPasswordAgain,
          llUserName, llUserPhone, llVerificationCode, tvEml, tvGetCode, tvHint, tvNewPassword,
          tvPasswordAgain);
    }
    // For example, a layout lacking both ll_hint and tv_get_code reports only ll_hint, because
    // ll_hint is looked up first. Once ll_hint is restored, the next bind fails on tv_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
