/*
 * Binds the fragment_reset_password_dialog layout and keeps its cancel and submit buttons, two
 * password EditTexts, the llEdit LinearLayout and a user-name TextView as final fields. bind
 * resolves them by id in declaration order and throws on the first missing one, naming it. inflate
 * creates the tree first and then delegates to bind.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentResetPasswordDialogBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button btnCancel;

   @NonNull
   public final Button btnSubmit;

   @NonNull
   public final EditText editPassword;

   /**
    * editPassword and editPasswordAgain are separate EditText references, and nothing in this
    * class compares their contents.
    */
   @NonNull
   public final EditText editPasswordAgain;

   @NonNull
   public final LinearLayout llEdit;

   @NonNull
   public final TextView tvUserName;

   /**
    * Private; bind is its only caller and passes only views it has already checked for null.
    */
   private FragmentResetPasswordDialogBinding(@NonNull LinearLayout rootView,
       @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull EditText editPassword,
       @NonNull EditText editPasswordAgain, @NonNull LinearLayout llEdit,
       @NonNull TextView tvUserName) {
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

   /**
    * Inflation never attaches the root by itself. attachToParent set to true then calls addView,
    * which needs parent to be non-null.
    */
   @NonNull
   public static FragmentResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_reset_password_dialog, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentResetPasswordDialogBinding bind(@NonNull View rootView) {
     // Any missing view breaks out of the block with its id kept for the error below.
     int id;
     missingId: {
       // Uses the same btn_cancel and btn_submit ids as FragmentPhoneBindDialogBinding. The search
       // is scoped to rootView, so each binding finds its own dialog's buttons.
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

       id = R.id.tv_user_name;
       TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
       if (tvUserName == null) {
         break missingId;
       }

       // The cast makes a root that is not a LinearLayout fail with ClassCastException instead of
       // returning a binding.
       return new FragmentResetPasswordDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit,
           editPassword, editPasswordAgain, llEdit, tvUserName);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
