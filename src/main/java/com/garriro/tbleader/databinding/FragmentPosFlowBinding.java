/*
 * Binds the fragment_pos_flow layout, whose root LinearLayout holds a RecyclerView and a name
 * TextView, and exposes both as final fields. inflate creates the views and passes the root to
 * bind. bind looks up rvContent first and then tvName, and throws with the name of whichever id it
 * fails to find first.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentPosFlowBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final RecyclerView rvContent;

   @NonNull
   public final TextView tvName;

   private FragmentPosFlowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent,
       @NonNull TextView tvName) {
     this.rootView = rootView;
     this.rvContent = rvContent;
     this.tvName = tvName;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentPosFlowBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * Inflation itself never attaches the root. When attachToParent is true, parent is required,
    * because addView is then called on it.
    */
   @NonNull
   public static FragmentPosFlowBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_pos_flow, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentPosFlowBinding bind(@NonNull View rootView) {
     // Any missing view breaks out of the block with its id kept for the error below.
     int id;
     missingId: {
       id = R.id.rvContent;
       RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
       if (rvContent == null) {
         break missingId;
       }

       id = R.id.tvName;
       TextView tvName = ViewBindings.findChildViewById(rootView, id);
       if (tvName == null) {
         break missingId;
       }

       // The cast requires the layout's root element to be a LinearLayout; otherwise a
       // ClassCastException is thrown here.
       return new FragmentPosFlowBinding((LinearLayout) rootView, rvContent, tvName);
     }
     // For example, if rvContent is present but tvName is not, id still holds R.id.tvName when the
     // block is left, so that resource name appears in the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
