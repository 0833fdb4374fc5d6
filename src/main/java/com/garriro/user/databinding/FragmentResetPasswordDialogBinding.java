/*
 * Binds the six child views of the fragment_reset_password_dialog layout: two Buttons, two
 * EditTexts, a LinearLayout and a TbTextView. inflate builds the tree and passes its root to bind,
 * which finds each id in turn. bind then either throws, naming the first missing id, or returns a
 * binding built by the private constructor, whose final fields never change afterwards.
 */
package com.garriro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.user.R;

public final class FragmentResetPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * editPassword and editPasswordAgain are separate EditText fields with distinct ids; nothing
   * here compares what they contain.
   */
  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPasswordAgain;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TbTextView tvUserName;

  private FragmentResetPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull EditText editPassword,
      @NonNull EditText editPasswordAgain, @NonNull LinearLayout llEdit,
      @NonNull TbTextView tvUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.editPassword = editPassword;
    this.editPasswordAgain = editPasswordAgain;
    this.llEdit = llEdit;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams; a true attachToParent requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reset_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // These button ids are also used by the phone bind binding. Lookups stay inside rootView, so
      // the other layout's buttons are never picked up.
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

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_again;
      EditText editPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordAgain == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // Example: if every view except tv_user_name is found, the five earlier lookups succeed, id
      // ends as R.id.tv_user_name, and the exception message names it.
      id = R.id.tv_user_name;
      TbTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentResetPasswordDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          editPassword, editPasswordAgain, llEdit, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
