/*
 * Binds the fragment_responsibility_dialog layout: two buttons, btnAgree and btnCancel, plus
 * twelve TextViews, all found by id and stored as final fields. bind checks each lookup in a fixed
 * order and throws a NullPointerException naming the first id that is absent, so no field of a
 * returned binding is null. inflate builds the tree from the layout and then calls bind.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentResponsibilityDialogBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button btnAgree;

   @NonNull
   public final Button btnCancel;

   /**
    * Field names follow the layout ids, with underscore ids camel-cased: tv_xy becomes tvXy and
    * tv_ys becomes tvYs, while tvA matches the id tvA as written.
    */
   @NonNull
   public final TextView tv;

   @NonNull
   public final TextView tv0;

   @NonNull
   public final TextView tv1;

   @NonNull
   public final TextView tv2;

   @NonNull
   public final TextView tv3;

   @NonNull
   public final TextView tv4;

   @NonNull
   public final TextView tv5;

   @NonNull
   public final TextView tv6;

   @NonNull
   public final TextView tv7;

   @NonNull
   public final TextView tvA;

   @NonNull
   public final TextView tvXy;

   @NonNull
   public final TextView tvYs;

   /**
    * Private; reached only from bind, once all fourteen views have been found.
    */
   private FragmentResponsibilityDialogBinding(@NonNull LinearLayout rootView,
       @NonNull Button btnAgree, @NonNull Button btnCancel, @NonNull TextView tv,
       @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
       @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
       @NonNull TextView tvA, @NonNull TextView tvXy, @NonNull TextView tvYs) {
     this.rootView = rootView;
     this.btnAgree = btnAgree;
     this.btnCancel = btnCancel;
     this.tv = tv;
     this.tv0 = tv0;
     this.tv1 = tv1;
     this.tv2 = tv2;
     this.tv3 = tv3;
     this.tv4 = tv4;
     this.tv5 = tv5;
     this.tv6 = tv6;
     this.tv7 = tv7;
     this.tvA = tvA;
     this.tvXy = tvXy;
     this.tvYs = tvYs;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   /**
    * Same as inflate(inflater, null, false), so the root has no parent layout params and is not
    * attached.
    */
   @NonNull
   public static FragmentResponsibilityDialogBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentResponsibilityDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater is never told to attach. A true attachToParent triggers addView on parent
     // afterwards, so parent must be non-null in that case.
     View root = inflater.inflate(R.layout.fragment_responsibility_dialog, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentResponsibilityDialogBinding bind(@NonNull View rootView) {
     // Any missing view breaks out of the block with its id kept for the error below.
     int id;
     missingId: {
       // Checked first, so when btn_agree is absent the error names it even if later ids are
       // missing too.
       id = R.id.btn_agree;
       Button btnAgree = ViewBindings.findChildViewById(rootView, id);
       if (btnAgree == null) {
         break missingId;
       }

       id = R.id.btn_cancel;
       Button btnCancel = ViewBindings.findChildViewById(rootView, id);
       if (btnCancel == null) {
         break missingId;
       }

       // The ids tv through tv7 are checked one at a time in ascending order. A layout missing tv3
       // fails after tv, tv0, tv1 and tv2 have been found, and the message names tv3.
       id = R.id.tv;
       TextView tv = ViewBindings.findChildViewById(rootView, id);
       if (tv == null) {
         break missingId;
       }

       id = R.id.tv0;
       TextView tv0 = ViewBindings.findChildViewById(rootView, id);
       if (tv0 == null) {
         break missingId;
       }

       id = R.id.tv1;
       TextView tv1 = ViewBindings.findChildViewById(rootView, id);
       if (tv1 == null) {
         break missingId;
       }

       id = R.id.tv2;
       TextView tv2 = ViewBindings.findChildViewById(rootView, id);
       if (tv2 == null) {
         break missingId;
       }

       id = R.id.tv3;
       TextView tv3 = ViewBindings.findChildViewById(rootView, id);
       if (tv3 == null) {
         break missingId;
       }

       id = R.id.tv4;
       TextView tv4 = ViewBindings.findChildViewById(rootView, id);
       if (tv4 == null) {
         break missingId;
       }

       id = R.id.tv5;
       TextView tv5 = ViewBindings.findChildViewById(rootView, id);
       if (tv5 == null) {
         break missingId;
       }

       id = R.id.tv6;
       TextView tv6 = ViewBindings.findChildViewById(rootView, id);
       if (tv6 == null) {
         break missingId;
       }

       id = R.id.tv7;
       TextView tv7 = ViewBindings.findChildViewById(rootView, id);
       if (tv7 == null) {
         break missingId;
       }

       id = R.id.tvA;
       TextView tvA = ViewBindings.findChildViewById(rootView, id);
       if (tvA == null) {
         break missingId;
       }

       id = R.id.tv_xy;
       TextView tvXy = ViewBindings.findChildViewById(rootView, id);
       if (tvXy == null) {
         break missingId;
       }

       id = R.id.tv_ys;
       TextView tvYs = ViewBindings.findChildViewById(rootView, id);
       if (tvYs == null) {
         break missingId;
       }

       // Requires a LinearLayout root; any other root type fails here with ClassCastException.
       return new FragmentResponsibilityDialogBinding((LinearLayout) rootView, btnAgree, btnCancel,
           tv, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvA, tvXy, tvYs);
     }
     // getResourceName gives the id's package:type/name string. For example, with id left at
     // R.id.tv_ys, the message ends in the tv_ys entry.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
