/*
 * Binds fragment_position_flow_list, which has a title, a RecyclerView and three RelativeLayouts
 * (rlGroup, rlLs, rlNet), each paired by name with a TextView and an ImageView. inflate produces
 * the view tree and defers to bind. bind resolves all eleven children by id in a fixed order, and
 * the first one that is absent ends binding with a NullPointerException naming it. The resulting
 * object holds only non-null references, so callers need no null checks on its fields.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentPositionFlowListBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * The three ImageView fields match rlGroup, rlLs and rlNet by name only; nothing in this class
    * links them, so any coupling lives in the code that uses the binding.
    */
   @NonNull
   public final ImageView imgGroupSortType;

   @NonNull
   public final ImageView imgLsSortType;

   @NonNull
   public final ImageView imgNetSortType;

   @NonNull
   public final RelativeLayout rlGroup;

   @NonNull
   public final RelativeLayout rlLs;

   @NonNull
   public final RelativeLayout rlNet;

   /**
    * Uses the same id name, rvContent, as FragmentPosFlowBinding. R.id.rvContent is one value for
    * both layouts, and each bind searches only its own root.
    */
   @NonNull
   public final RecyclerView rvContent;

   @NonNull
   public final TextView tvGroup;

   @NonNull
   public final TextView tvLs;

   @NonNull
   public final TextView tvNet;

   @NonNull
   public final TextView tvTitle;

   /**
    * Private; only bind calls it, after every lookup has returned non-null.
    */
   private FragmentPositionFlowListBinding(@NonNull LinearLayout rootView,
       @NonNull ImageView imgGroupSortType, @NonNull ImageView imgLsSortType,
       @NonNull ImageView imgNetSortType, @NonNull RelativeLayout rlGroup,
       @NonNull RelativeLayout rlLs, @NonNull RelativeLayout rlNet,
       @NonNull RecyclerView rvContent, @NonNull TextView tvGroup, @NonNull TextView tvLs,
       @NonNull TextView tvNet, @NonNull TextView tvTitle) {
     this.rootView = rootView;
     this.imgGroupSortType = imgGroupSortType;
     this.imgLsSortType = imgLsSortType;
     this.imgNetSortType = imgNetSortType;
     this.rlGroup = rlGroup;
     this.rlLs = rlLs;
     this.rlNet = rlNet;
     this.rvContent = rvContent;
     this.tvGroup = tvGroup;
     this.tvLs = tvLs;
     this.tvNet = tvNet;
     this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   /**
    * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    * from a parent.
    */
   @NonNull
   public static FragmentPositionFlowListBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentPositionFlowListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Always inflated without attaching. When attachToParent is true, the next line adds the root
     // to parent, which then must be non-null.
     View root = inflater.inflate(R.layout.fragment_position_flow_list, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentPositionFlowListBinding bind(@NonNull View rootView) {
     // Any missing view breaks out of the block with its id kept for the error below.
     int id;
     missingId: {
       // Lookups run in this order, so if both imgGroupSortType and tvTitle are absent, the error
       // names imgGroupSortType, because the block exits at the first failure.
       id = R.id.imgGroupSortType;
       ImageView imgGroupSortType = ViewBindings.findChildViewById(rootView, id);
       if (imgGroupSortType == null) {
         break missingId;
       }

       id = R.id.imgLsSortType;
       ImageView imgLsSortType = ViewBindings.findChildViewById(rootView, id);
       if (imgLsSortType == null) {
         break missingId;
       }

       id = R.id.imgNetSortType;
       ImageView imgNetSortType = ViewBindings.findChildViewById(rootView, id);
       if (imgNetSortType == null) {
         break missingId;
       }

       id = R.id.rlGroup;
       RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
       if (rlGroup == null) {
         break missingId;
       }

       id = R.id.rlLs;
       RelativeLayout rlLs = ViewBindings.findChildViewById(rootView, id);
       if (rlLs == null) {
         break missingId;
       }

       id = R.id.rlNet;
       RelativeLayout rlNet = ViewBindings.findChildViewById(rootView, id);
       if (rlNet == null) {
         break missingId;
       }

       id = R.id.rvContent;
       RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
       if (rvContent == null) {
         break missingId;
       }

       id = R.id.tvGroup;
       TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
       if (tvGroup == null) {
         break missingId;
       }

       id = R.id.tvLs;
       TextView tvLs = ViewBindings.findChildViewById(rootView, id);
       if (tvLs == null) {
         break missingId;
       }

       id = R.id.tvNet;
       TextView tvNet = ViewBindings.findChildViewById(rootView, id);
       if (tvNet == null) {
         break missingId;
       }

       id = R.id.tvTitle;
       TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       // The cast requires the layout's root to be a LinearLayout; any other root fails with
       // ClassCastException.
       return new FragmentPositionFlowListBinding((LinearLayout) rootView, imgGroupSortType,
           imgLsSortType, imgNetSortType, rlGroup, rlLs, rlNet, rvContent, tvGroup, tvLs, tvNet,
           tvTitle);
     }
     // getResourceName maps the int id back to its package:type/name string. It can itself throw
     // Resources.NotFoundException if these resources do not know the id.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
