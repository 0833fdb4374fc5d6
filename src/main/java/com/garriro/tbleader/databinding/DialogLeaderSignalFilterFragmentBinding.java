/*
 * Holds typed references to the views of the dialog_leader_signal_filter_fragment layout. The root
 * is a LinearLayout with four ImageViews, four RelativeLayouts, four TBMaxHeightRecyclerViews and
 * one TextView. The names pair each kind of view with account, commodity, group or type, but the
 * code only holds them side by side; it sets no listeners or adapters. inflate creates the tree
 * and calls bind, which resolves all thirteen children before any object is made.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class DialogLeaderSignalFilterFragmentBinding implements ViewBinding {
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

  /**
   * Typed as TBMaxHeightRecyclerView, so the view found under each rv ID must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TBMaxHeightRecyclerView rvCommodity;

  @NonNull
  public final TBMaxHeightRecyclerView rvGroup;

  @NonNull
  public final TBMaxHeightRecyclerView rvType;

  @NonNull
  public final TextView tvMakeSure;

  /**
   * The parameters are grouped by view class: img, then rl, then rv. bind passes its locals in
   * this same order. Because each group shares a type, swapping two within a group would still
   * compile.
   */
  private DialogLeaderSignalFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountCk, @NonNull ImageView imgCommodityCk,
      @NonNull ImageView imgGroupCk, @NonNull ImageView imgTypeCk,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlCommodity,
      @NonNull RelativeLayout rlGroup, @NonNull RelativeLayout rlType,
      @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TBMaxHeightRecyclerView rvCommodity,
      @NonNull TBMaxHeightRecyclerView rvGroup, @NonNull TBMaxHeightRecyclerView rvType,
      @NonNull TextView tvMakeSure) {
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
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static DialogLeaderSignalFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaderSignalFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, and the parent only informs layout parameters.
    // The addView below attaches when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_leader_signal_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaderSignalFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in this order, and id is set before each lookup, so the first missing one is
    // reported. If rl_group and rv_account were both absent, rl_group would be named because it is
    // checked earlier, and nothing after it is looked up.
    missingId: {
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

      // This ID uses camel case while the others here use underscores. The field name matches it
      // either way.
      id = R.id.tvMakeSure;
      TextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a root that is not a LinearLayout surfaces as
      // ClassCastException after every child was found.
      return new DialogLeaderSignalFilterFragmentBinding((LinearLayout) rootView, imgAccountCk,
          imgCommodityCk, imgGroupCk, imgTypeCk, rlAccount, rlCommodity, rlGroup, rlType, rvAccount,
          rvCommodity, rvGroup, rvType, tvMakeSure);
    }
    // getResourceName gives the full resource name for the message. The exception type is
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
