/*
 * Binds fifteen child views of the fragment_phone_bind_dialog layout to typed fields: two Buttons,
 * six TbTextViews, an EliminateEditText, an EditText, a RelativeLayout and four LinearLayouts.
 * Callers use inflate, which creates the tree and passes its root to bind. bind looks up each id
 * in field order, stops at the first missing one and throws with its name; otherwise it calls the
 * private constructor once with all fifteen views. The fields are final, so a binding keeps one
 * fixed set of references, and getRoot returns the same LinearLayout that bind received.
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

public final class FragmentPhoneBindDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * editName and editPassword are typed TbTextView, like the tv* fields, and not EditText like
   * editVerificationCode, so only TbTextView's members can be reached through them.
   */
  @NonNull
  public final TbTextView editName;

  @NonNull
  public final TbTextView editPassword;

  /**
   * The only EliminateEditText in this binding.
   */
  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EditText editVerificationCode;

  /**
   * Despite its ll prefix, this is a RelativeLayout. The lookup is typed by this field, so a
   * different element type in the layout fails with ClassCastException during bind.
   */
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
   * Private: bind calls it only after every lookup has succeeded.
   */
  private FragmentPhoneBindDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull TbTextView editName, @NonNull TbTextView editPassword,
      @NonNull EliminateEditText editPhone, @NonNull EditText editVerificationCode,
      @NonNull RelativeLayout llHint, @NonNull LinearLayout llUserAccount,
      @NonNull LinearLayout llUserPassword, @NonNull LinearLayout llUserPhone,
      @NonNull LinearLayout llVerificationCode, @NonNull TbTextView tvGetCode,
      @NonNull TbTextView tvHintText, @NonNull TbTextView tvHintTitle,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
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
  public static FragmentPhoneBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams here; the view joins parent only through the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_bind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBindDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // R.id.btn_cancel and R.id.btn_submit are also looked up by the reset password binding. The
      // search is limited to rootView's tree, so each layout finds its own buttons.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TbTextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TbTextView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EliminateEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      // Example: if the first five views are present and edit_verification_code is absent, id is
      // left as R.id.edit_verification_code, the exception names it, and the nine later lookups
      // never run.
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

      // The arguments must follow the constructor's order. Several share a type, so swapping
      // tvHintText and tvHintTitle would compile and bind the wrong views.
      return new FragmentPhoneBindDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          editName, editPassword, editPhone, editVerificationCode, llHint, llUserAccount,
          llUserPassword, llUserPhone, llVerificationCode, tvGetCode, tvHintText, tvHintTitle,
          tvTitle);
    }
    // Converts the id saved at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
