/*
 * Wraps an inflated fragment_pb_plate layout and holds typed references to its two RelativeLayout
 * containers, content frame, RecyclerView and a nested toolbar binding. inflate builds the view
 * tree and hands its root to bind; bind can also be called directly on a tree that already exists.
 * bind finds each child by id once, so later code reads these fields instead of searching again.
 * If any child is absent, binding stops with an exception naming that id, so a returned object
 * never holds a null field.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentPbPlateBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final RelativeLayout btnLeft;

   @NonNull
   public final RelativeLayout btnRight;

   @NonNull
   public final FrameLayout fmContent;

   @NonNull
   public final RecyclerView rvPlateContent;

   /**
    * Stored as a nested binding rather than a raw View, so the toolbar's own children are reached
    * through it.
    */
   @NonNull
   public final LayoutToolbarBinding tabBar;

   private FragmentPbPlateBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnLeft,
       @NonNull RelativeLayout btnRight, @NonNull FrameLayout fmContent,
       @NonNull RecyclerView rvPlateContent, @NonNull LayoutToolbarBinding tabBar) {
     this.rootView = rootView;
     this.btnLeft = btnLeft;
     this.btnRight = btnRight;
     this.fmContent = fmContent;
     this.rvPlateContent = rvPlateContent;
     this.tabBar = tabBar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentPbPlateBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * The inflater always gets false for attaching, so the root takes layout params from parent but
    * is not added to it. The flag is acted on only afterwards, by addView, which needs a non-null
    * parent when attachToParent is true.
    */
   @NonNull
   public static FragmentPbPlateBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_pb_plate, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentPbPlateBinding bind(@NonNull View rootView) {
     // Any missing view breaks out of the block with its id kept for the error below.
     int id;
     missingId: {
       id = R.id.btnLeft;
       RelativeLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
       if (btnLeft == null) {
         break missingId;
       }

       id = R.id.btnRight;
       RelativeLayout btnRight = ViewBindings.findChildViewById(rootView, id);
       if (btnRight == null) {
         break missingId;
       }

       id = R.id.fmContent;
       FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
       if (fmContent == null) {
         break missingId;
       }

       id = R.id.rvPlateContent;
       RecyclerView rvPlateContent = ViewBindings.findChildViewById(rootView, id);
       if (rvPlateContent == null) {
         break missingId;
       }

       id = R.id.tabBar;
       View tabBar = ViewBindings.findChildViewById(rootView, id);
       if (tabBar == null) {
         break missingId;
       }
       // Only the include's root view is found here; LayoutToolbarBinding.bind then resolves the
       // views inside the toolbar.
       LayoutToolbarBinding binding_tabBar = LayoutToolbarBinding.bind(tabBar);

       // The cast requires the layout's root to be a LinearLayout; any other root type fails here
       // with a ClassCastException.
       return new FragmentPbPlateBinding((LinearLayout) rootView, btnLeft, btnRight, fmContent,
           rvPlateContent, binding_tabBar);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
