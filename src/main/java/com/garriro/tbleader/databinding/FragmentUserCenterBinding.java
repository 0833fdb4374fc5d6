/*
 * Binds the views of the fragment_user_center layout to typed final fields: a LinearLayout root
 * plus twenty required children. The two inflate methods both end in bind, and bind can also be
 * called directly on an already inflated tree. bind looks up each child by ID in a fixed order and
 * stops at the first one it cannot find. It reports that one through a NullPointerException
 * carrying the ID's resource name; otherwise it passes all twenty to the private constructor.
 * After construction the fields never change.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.NiceImageView;

public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, rather than a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  /**
   * Typed as TextView despite its name, so it offers only TextView methods without a cast.
   */
  @NonNull
  public final TextView btnExitLogin;

  /**
   * Held as NiceImageView. bind throws ClassCastException if the view under img is not of that
   * class.
   */
  @NonNull
  public final NiceImageView img;

  @NonNull
  public final RelativeLayout llAccountManager;

  @NonNull
  public final RelativeLayout llAppSetting;

  @NonNull
  public final RelativeLayout llChangeSyn;

  @NonNull
  public final RelativeLayout llFutureCompetition;

  @NonNull
  public final RelativeLayout llGoToUni;

  @NonNull
  public final RelativeLayout llOptionalSetting;

  @NonNull
  public final RelativeLayout llTbInfo;

  @NonNull
  public final RelativeLayout llTestActivity;

  @NonNull
  public final RelativeLayout rlCenterTitle;

  @NonNull
  public final RelativeLayout rlEventSetting;

  /**
   * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar. A layout entry of the
   * platform class would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvBindInfo;

  @NonNull
  public final TextView tvBindPc;

  @NonNull
  public final TextView tvBindTitle;

  /**
   * Typed as plain View, so any view class under this ID is accepted; only its absence makes bind
   * throw.
   */
  @NonNull
  public final View viewAccountManagerDiv;

  /**
   * Private, so each instance comes from bind after every argument has been found non-null.
   */
  private FragmentUserCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView btnExitLogin, @NonNull NiceImageView img,
      @NonNull RelativeLayout llAccountManager, @NonNull RelativeLayout llAppSetting,
      @NonNull RelativeLayout llChangeSyn, @NonNull RelativeLayout llFutureCompetition,
      @NonNull RelativeLayout llGoToUni, @NonNull RelativeLayout llOptionalSetting,
      @NonNull RelativeLayout llTbInfo, @NonNull RelativeLayout llTestActivity,
      @NonNull RelativeLayout rlCenterTitle, @NonNull RelativeLayout rlEventSetting,
      @NonNull Toolbar toolbar, @NonNull TextView tvAccount, @NonNull TextView tvBindAccount,
      @NonNull TextView tvBindInfo, @NonNull TextView tvBindPc, @NonNull TextView tvBindTitle,
      @NonNull View viewAccountManagerDiv) {
    this.rootView = rootView;
    this.account = account;
    this.btnExitLogin = btnExitLogin;
    this.img = img;
    this.llAccountManager = llAccountManager;
    this.llAppSetting = llAppSetting;
    this.llChangeSyn = llChangeSyn;
    this.llFutureCompetition = llFutureCompetition;
    this.llGoToUni = llGoToUni;
    this.llOptionalSetting = llOptionalSetting;
    this.llTbInfo = llTbInfo;
    this.llTestActivity = llTestActivity;
    this.rlCenterTitle = rlCenterTitle;
    this.rlEventSetting = rlEventSetting;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvBindAccount = tvBindAccount;
    this.tvBindInfo = tvBindInfo;
    this.tvBindPc = tvBindPc;
    this.tvBindTitle = tvBindTitle;
    this.viewAccountManagerDiv = viewAccountManagerDiv;
  }

  /**
   * Returns the view given to bind, which holds the whole inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params from the XML are ignored until it is added to a
   * parent.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent but returns the
    // layout's own root rather than parent. bind then casts and searches the right view.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Twenty lookups run in the listed order, each setting id first. If both img and toolbar were
    // missing, only img would be reported, because its check comes earlier.
    missingId: {
      id = R.id.account;
      // findChildViewById searches below rootView only. A view found under this ID must be a
      // TextView, or the assignment throws ClassCastException.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.btn_exit_login;
      TextView btnExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.img;
      NiceImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_account_manager;
      RelativeLayout llAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (llAccountManager == null) {
        break missingId;
      }

      id = R.id.ll_app_setting;
      RelativeLayout llAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (llAppSetting == null) {
        break missingId;
      }

      id = R.id.ll_change_syn;
      RelativeLayout llChangeSyn = ViewBindings.findChildViewById(rootView, id);
      if (llChangeSyn == null) {
        break missingId;
      }

      // This ID is spelled in camel case while the others here use underscores, so code naming it
      // must use R.id.llFutureCompetition exactly.
      id = R.id.llFutureCompetition;
      RelativeLayout llFutureCompetition = ViewBindings.findChildViewById(rootView, id);
      if (llFutureCompetition == null) {
        break missingId;
      }

      id = R.id.ll_go_to_uni;
      RelativeLayout llGoToUni = ViewBindings.findChildViewById(rootView, id);
      if (llGoToUni == null) {
        break missingId;
      }

      id = R.id.ll_optional_setting;
      RelativeLayout llOptionalSetting = ViewBindings.findChildViewById(rootView, id);
      if (llOptionalSetting == null) {
        break missingId;
      }

      id = R.id.ll_tb_info;
      RelativeLayout llTbInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTbInfo == null) {
        break missingId;
      }

      id = R.id.ll_test_activity;
      RelativeLayout llTestActivity = ViewBindings.findChildViewById(rootView, id);
      if (llTestActivity == null) {
        break missingId;
      }

      id = R.id.rl_center_title;
      RelativeLayout rlCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterTitle == null) {
        break missingId;
      }

      id = R.id.rl_event_setting;
      RelativeLayout rlEventSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlEventSetting == null) {
        break missingId;
      }

      // The ID matches the field name exactly, unlike most entries here, which map underscore IDs
      // to camel case fields.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind_account;
      TextView tvBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind_info;
      TextView tvBindInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBindInfo == null) {
        break missingId;
      }

      id = R.id.tv_bind_pc;
      TextView tvBindPc = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPc == null) {
        break missingId;
      }

      id = R.id.tv_bind_title;
      TextView tvBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTitle == null) {
        break missingId;
      }

      id = R.id.view_account_manager_div;
      View viewAccountManagerDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountManagerDiv == null) {
        break missingId;
      }

      // Reached only after all twenty views were found. The cast requires rootView to be a
      // LinearLayout.
      return new FragmentUserCenterBinding((LinearLayout) rootView, account, btnExitLogin, img,
          llAccountManager, llAppSetting, llChangeSyn, llFutureCompetition, llGoToUni,
          llOptionalSetting, llTbInfo, llTestActivity, rlCenterTitle, rlEventSetting, toolbar,
          tvAccount, tvBindAccount, tvBindInfo, tvBindPc, tvBindTitle, viewAccountManagerDiv);
    }
    // Turns the failing numeric ID into its package:type/entry name, so the message names the
    // missing view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
