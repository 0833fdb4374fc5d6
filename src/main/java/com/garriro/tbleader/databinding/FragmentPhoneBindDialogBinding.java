/*
 * Binds the fragment_phone_bind_dialog layout by finding fifteen child views once by id and
 * keeping them as final fields for the dialog code to read. Those views are two buttons, several
 * text and edit fields, four layout rows, a hint container and hint and title labels. inflate
 * builds the tree from the layout resource and passes its root to bind; bind can also be called on
 * a tree that already exists. Lookups run in a fixed order and stop at the first absent view,
 * which is reported by its resource name in a NullPointerException. As a result, a constructed
 * binding has every field set.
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

public final class FragmentPhoneBindDialogBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button btnCancel;

   @NonNull
   public final Button btnSubmit;

   /**
    * Typed as TextView, so code using this binding sees only TextView methods here, whatever
    * subclass the layout declares for this id; the same holds for editPassword.
    */
   @NonNull
   public final TextView editName;

   @NonNull
   public final TextView editPassword;

   /**
    * Typed as EliminateEditText, so the layout's edit_phone element must be that class or a
    * subclass. The generic result of findChildViewById is cast on assignment, so a different class
    * fails inside bind.
    */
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
   public final TextView tvGetCode;

   @NonNull
   public final TextView tvHintText;

   @NonNull
   public final TextView tvHintTitle;

   @NonNull
   public final TextView tvTitle;

   /**
    * Private; instances come only from bind, which has already checked every argument for null
    * before calling it.
    */
   private FragmentPhoneBindDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
       @NonNull Button btnSubmit, @NonNull TextView editName, @NonNull TextView editPassword,
       @NonNull EliminateEditText editPhone, @NonNull EditText editVerificationCode,
       @NonNull RelativeLayout llHint, @NonNull LinearLayout llUserAccount,
       @NonNull LinearLayout llUserPassword, @NonNull LinearLayout llUserPhone,
       @NonNull LinearLayout llVerificationCode, @NonNull TextView tvGetCode,
       @NonNull TextView tvHintText, @NonNull TextView tvHintTitle, @NonNull TextView tvTitle) {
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

   /**
    * Form with no parent: the root gets no parent layout params and is not attached anywhere.
    */
   @NonNull
   public static FragmentPhoneBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentPhoneBindDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false keeps the inflater from attaching, so addView below is the only place the
     // root joins parent. With attachToParent true, parent must not be null.
     View root = inflater.inflate(R.layout.fragment_phone_bind_dialog, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentPhoneBindDialogBinding bind(@NonNull View rootView) {
     // Any missing view breaks out of the block with its id kept for the error below.
     int id;
     missingId: {
       // R.id.btn_cancel is also looked up by the reset-password and responsibility dialog
       // bindings. The search is scoped to rootView, so only this tree's button is found.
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
       TextView editName = ViewBindings.findChildViewById(rootView, id);
       if (editName == null) {
         break missingId;
       }

       id = R.id.edit_password;
       TextView editPassword = ViewBindings.findChildViewById(rootView, id);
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

       // The cast needs the layout's root to be a LinearLayout, matching the return type of
       // getRoot.
       return new FragmentPhoneBindDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit,
           editName, editPassword, editPhone, editVerificationCode, llHint, llUserAccount,
           llUserPassword, llUserPhone, llVerificationCode, tvGetCode, tvHintText, tvHintTitle,
           tvTitle);
     }
     // getResourceName turns the numeric id into its full package:type/name form, so the message
     // points at the layout entry that is missing.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
