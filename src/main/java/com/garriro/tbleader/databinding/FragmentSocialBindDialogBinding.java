/*
 * Binds the fragment_social_bind_dialog layout, a LinearLayout root, to fifteen typed child views:
 * two buttons, three EliminateEditText fields plus an EditText, five container layouts and four
 * TextViews. The inflate overloads inflate the layout and pass its root to bind, which looks each
 * child up by id in a fixed order. The holder is built only when every lookup succeeds. Any
 * missing id ends in a NullPointerException naming that resource, so a caller gets either a
 * complete holder or none.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;

public final class FragmentSocialBindDialogBinding implements ViewBinding {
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

  /**
   * Declared as a plain EditText, unlike the three EliminateEditText fields, so only EditText
   * members are available through it.
   */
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
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentSocialBindDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnRegister, @NonNull EliminateEditText editName,
      @NonNull EliminateEditText editPassword, @NonNull EliminateEditText editPhone,
      @NonNull EditText editVerificationCode, @NonNull RelativeLayout llHint,
      @NonNull LinearLayout llUserAccount, @NonNull LinearLayout llUserPassword,
      @NonNull LinearLayout llUserPhone, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvHintText, @NonNull TextView tvHintTitle,
      @NonNull TextView tvTitle) {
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
    // Returns the same LinearLayout object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentSocialBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; whatever adds
    // it later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_social_bind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBindDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the view that was not found; views are tried in the order below, so only the first missing
    // one is reported.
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
      // The result is assigned to an EliminateEditText variable, so a view with this id of another
      // type fails the implicit cast with ClassCastException rather than counting as missing.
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
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is cast here, so a root
      // that is not a LinearLayout fails with ClassCastException.
      return new FragmentSocialBindDialogBinding((LinearLayout) rootView, btnBind, btnRegister,
          editName, editPassword, editPhone, editVerificationCode, llHint, llUserAccount,
          llUserPassword, llUserPhone, llVerificationCode, tvGetCode, tvHintText, tvHintTitle,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so when
    // tv_title is the first view not found the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
