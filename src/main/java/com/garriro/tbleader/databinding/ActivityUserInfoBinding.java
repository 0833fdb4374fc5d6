/*
 * Provides typed, final references to the fourteen required children of the user info layout, two
 * LinearLayouts and twelve TextViews, under a LinearLayout root. The inflate methods build the
 * tree and delegate to bind, which checks the children in declaration order and stops at the first
 * absent one, throwing a NullPointerException with its resource name. The private constructor runs
 * only when every lookup succeeds, so no field of a returned binding is null.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The top view itself, passed into bind and never searched for; getRoot returns it with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindPC;

  @NonNull
  public final LinearLayout llCustomerDel;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBindPc;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvCid;

  @NonNull
  public final TextView tvCrateTime;

  @NonNull
  public final TextView tvLoadCustomerTime;

  @NonNull
  public final TextView tvLoadEndTime;

  @NonNull
  public final TextView tvLoadFinish;

  @NonNull
  public final TextView tvPcBindName;

  @NonNull
  public final TextView tvPcBindStatus;

  @NonNull
  public final TextView tvTradeChannel;

  /**
   * Private so that bind is the only way in; arguments arrive in the same order the lookups run.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBindPC,
      @NonNull LinearLayout llCustomerDel, @NonNull TextView tvAccount,
      @NonNull TextView tvAppVersion, @NonNull TextView tvBindPc, @NonNull TextView tvBindStatus,
      @NonNull TextView tvCid, @NonNull TextView tvCrateTime, @NonNull TextView tvLoadCustomerTime,
      @NonNull TextView tvLoadEndTime, @NonNull TextView tvLoadFinish,
      @NonNull TextView tvPcBindName, @NonNull TextView tvPcBindStatus,
      @NonNull TextView tvTradeChannel) {
    this.rootView = rootView;
    this.llBindPC = llBindPC;
    this.llCustomerDel = llCustomerDel;
    this.tvAccount = tvAccount;
    this.tvAppVersion = tvAppVersion;
    this.tvBindPc = tvBindPc;
    this.tvBindStatus = tvBindStatus;
    this.tvCid = tvCid;
    this.tvCrateTime = tvCrateTime;
    this.tvLoadCustomerTime = tvLoadCustomerTime;
    this.tvLoadEndTime = tvLoadEndTime;
    this.tvLoadFinish = tvLoadFinish;
    this.tvPcBindName = tvPcBindName;
    this.tvPcBindStatus = tvPcBindStatus;
    this.tvTradeChannel = tvTradeChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the call returns the layout root rather than the parent,
    // which here only supplies layout params. When attachToParent is true the root is added below,
    // and that throws if parent is null.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The label lets each failed lookup jump straight past the return to the throw, with id still
    // holding the id just tried.
    missingId: {
      id = R.id.ll_BindPC;
      LinearLayout llBindPC = ViewBindings.findChildViewById(rootView, id);
      if (llBindPC == null) {
        break missingId;
      }

      id = R.id.ll_customer_del;
      LinearLayout llCustomerDel = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerDel == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_bind_pc;
      TextView tvBindPc = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPc == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_cid;
      TextView tvCid = ViewBindings.findChildViewById(rootView, id);
      if (tvCid == null) {
        break missingId;
      }

      id = R.id.tv_crate_time;
      TextView tvCrateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCrateTime == null) {
        break missingId;
      }

      id = R.id.tv_load_customer_time;
      TextView tvLoadCustomerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadCustomerTime == null) {
        break missingId;
      }

      id = R.id.tv_load_end_time;
      TextView tvLoadEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadEndTime == null) {
        break missingId;
      }

      id = R.id.tv_load_finish;
      TextView tvLoadFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFinish == null) {
        break missingId;
      }

      id = R.id.tv_pc_bind_name;
      TextView tvPcBindName = ViewBindings.findChildViewById(rootView, id);
      if (tvPcBindName == null) {
        break missingId;
      }

      id = R.id.tv_pc_bind_status;
      TextView tvPcBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPcBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_trade_channel;
      TextView tvTradeChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeChannel == null) {
        break missingId;
      }

      // All fourteen lookups passed; the cast throws ClassCastException if the layout's root
      // element is not a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, llBindPC, llCustomerDel,
          tvAccount, tvAppVersion, tvBindPc, tvBindStatus, tvCid, tvCrateTime, tvLoadCustomerTime,
          tvLoadEndTime, tvLoadFinish, tvPcBindName, tvPcBindStatus, tvTradeChannel);
    }
    // Worked case: if tv_cid is absent while the six children before it exist, id equals
    // R.id.tv_cid, getResourceName yields a name ending in id/tv_cid, and the seven later views,
    // tv_crate_time onward, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
