/*
 * Binds a filter dialog layout rooted in a LinearLayout whose children form four parallel sets
 * named account, commodity, group and type, each with an ImageView, a RelativeLayout and a
 * TBMaxHeightRecyclerView, plus one TbTextView. Construction goes through bind, directly or via
 * either inflate method, and bind resolves each child by id before creating the object, so the
 * public fields are never null. Lookups run by kind rather than by set: all four images first,
 * then the four layouts, then the four lists and finally tvMakeSure.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class DialogLeaderSignalFilterFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view given to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccountCk;

  @NonNull
  public final ImageView imgCommodityCk;

  @NonNull
  public final ImageView imgGroupCk;

  @NonNull
  public final ImageView imgTypeCk;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlCommodity;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TBMaxHeightRecyclerView rvCommodity;

  @NonNull
  public final TBMaxHeightRecyclerView rvGroup;

  @NonNull
  public final TBMaxHeightRecyclerView rvType;

  @NonNull
  public final TbTextView tvMakeSure;

  /**
   * Reachable only from bind, which passes each reference after its null check.
   */
  private DialogLeaderSignalFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountCk, @NonNull ImageView imgCommodityCk,
      @NonNull ImageView imgGroupCk, @NonNull ImageView imgTypeCk,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlCommodity,
      @NonNull RelativeLayout rlGroup, @NonNull RelativeLayout rlType,
      @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TBMaxHeightRecyclerView rvCommodity,
      @NonNull TBMaxHeightRecyclerView rvGroup, @NonNull TBMaxHeightRecyclerView rvType,
      @NonNull TbTextView tvMakeSure) {
    this.rootView = rootView;
    this.imgAccountCk = imgAccountCk;
    this.imgCommodityCk = imgCommodityCk;
    this.imgGroupCk = imgGroupCk;
    this.imgTypeCk = imgTypeCk;
    this.rlAccount = rlAccount;
    this.rlCommodity = rlCommodity;
    this.rlGroup = rlGroup;
    this.rlType = rlType;
    this.rvAccount = rvAccount;
    this.rvCommodity = rvCommodity;
    this.rvGroup = rvGroup;
    this.rvType = rvType;
    this.tvMakeSure = tvMakeSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaderSignalFilterFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaderSignalFilterFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; with attaching it
    // would return parent, which bind could not use.
    View root = inflater.inflate(R.layout.dialog_leader_signal_filter_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaderSignalFilterFragmentBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so when a break happens it still holds the id whose lookup
    // failed.
    int id;
    // A break from anywhere in this block skips the constructor and falls through to the exception
    // below.
    missingId: {
      // Resource ids here are snake_case while fields are camelCase, for example
      // R.id.img_account_ck fills imgAccountCk.
      id = R.id.img_account_ck;
      ImageView imgAccountCk = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountCk == null) {
        break missingId;
      }

      id = R.id.img_commodity_ck;
      ImageView imgCommodityCk = ViewBindings.findChildViewById(rootView, id);
      if (imgCommodityCk == null) {
        break missingId;
      }

      id = R.id.img_group_ck;
      ImageView imgGroupCk = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupCk == null) {
        break missingId;
      }

      id = R.id.img_type_ck;
      ImageView imgTypeCk = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeCk == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_commodity;
      RelativeLayout rlCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rlCommodity == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rv_account;
      // Assigning the generic result to a TBMaxHeightRecyclerView local checks its class, so a
      // view of another class under rv_account raises ClassCastException rather than the
      // missing-view message.
      TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rv_commodity;
      TBMaxHeightRecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.rv_group;
      TBMaxHeightRecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_type;
      TBMaxHeightRecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails this cast with ClassCastException.
      return new DialogLeaderSignalFilterFragmentBinding((LinearLayout) rootView, imgAccountCk,
          imgCommodityCk, imgGroupCk, imgTypeCk, rlAccount, rlCommodity, rlGroup, rlType,
          rvAccount, rvCommodity, rvGroup, rvType, tvMakeSure);
    }
    // Example: if both img_group_ck and rv_account are missing, images are looked up first, so the
    // message names img_group_ck in the form package:id/img_group_ck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
