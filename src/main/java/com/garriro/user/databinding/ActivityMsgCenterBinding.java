/*
 * Wraps the message-center layout, activity_msg_center, whose root is a LinearLayout, and holds
 * twenty-two Switch references so callers reach each toggle without looking it up themselves. Both
 * inflate overloads build the view tree and hand it to bind. Only bind calls the private
 * constructor, so a caller gets a binding with every view present, or an exception naming the
 * first view that is absent. The object holds only view references, set once and never reassigned,
 * and it has no other state.
 */
package com.garriro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.user.R;

/**
 * 消息中心
 */
public final class ActivityMsgCenterBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, now typed as LinearLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Switch field matches a layout ID that is its name in snake case, for example
   * chkAuthenMachineCode and chk_authen_machine_code. Because bind throws before construction if
   * any ID is missing, none of these fields is ever null.
   */
  @NonNull
  public final Switch chkAuthenMachineCode;

  @NonNull
  public final Switch chkBasicData;

  @NonNull
  public final Switch chkCommonEventNotify;

  @NonNull
  public final Switch chkCompiler;

  @NonNull
  public final Switch chkMessageBox;

  @NonNull
  public final Switch chkMobileApp;

  @NonNull
  public final Switch chkMobileOneKeyLogin;

  @NonNull
  public final Switch chkOptimize;

  @NonNull
  public final Switch chkPositionMonitor;

  @NonNull
  public final Switch chkProgramTrade;

  @NonNull
  public final Switch chkQuoteConnect;

  @NonNull
  public final Switch chkQuoteNotify;

  @NonNull
  public final Switch chkSoftInit;

  @NonNull
  public final Switch chkSoftRight;

  @NonNull
  public final Switch chkStrategyAlert;

  @NonNull
  public final Switch chkSysNotify;

  @NonNull
  public final Switch chkSysSetting;

  @NonNull
  public final Switch chkTrade;

  @NonNull
  public final Switch chkTradeChart;

  @NonNull
  public final Switch chkTradeConnect;

  @NonNull
  public final Switch chkTradeHelper;

  @NonNull
  public final Switch chkTradeNotify;

  /**
   * Only bind calls this, and only after all twenty-two lookups have succeeded. The argument order
   * here must match the order bind passes them in; the switches are all the same type, so a
   * swapped pair would still compile.
   */
  private ActivityMsgCenterBinding(@NonNull LinearLayout rootView,
      @NonNull Switch chkAuthenMachineCode, @NonNull Switch chkBasicData,
      @NonNull Switch chkCommonEventNotify, @NonNull Switch chkCompiler,
      @NonNull Switch chkMessageBox, @NonNull Switch chkMobileApp,
      @NonNull Switch chkMobileOneKeyLogin, @NonNull Switch chkOptimize,
      @NonNull Switch chkPositionMonitor, @NonNull Switch chkProgramTrade,
      @NonNull Switch chkQuoteConnect, @NonNull Switch chkQuoteNotify,
      @NonNull Switch chkSoftInit, @NonNull Switch chkSoftRight,
      @NonNull Switch chkStrategyAlert, @NonNull Switch chkSysNotify,
      @NonNull Switch chkSysSetting, @NonNull Switch chkTrade, @NonNull Switch chkTradeChart,
      @NonNull Switch chkTradeConnect, @NonNull Switch chkTradeHelper,
      @NonNull Switch chkTradeNotify) {
    this.rootView = rootView;
    this.chkAuthenMachineCode = chkAuthenMachineCode;
    this.chkBasicData = chkBasicData;
    this.chkCommonEventNotify = chkCommonEventNotify;
    this.chkCompiler = chkCompiler;
    this.chkMessageBox = chkMessageBox;
    this.chkMobileApp = chkMobileApp;
    this.chkMobileOneKeyLogin = chkMobileOneKeyLogin;
    this.chkOptimize = chkOptimize;
    this.chkPositionMonitor = chkPositionMonitor;
    this.chkProgramTrade = chkProgramTrade;
    this.chkQuoteConnect = chkQuoteConnect;
    this.chkQuoteNotify = chkQuoteNotify;
    this.chkSoftInit = chkSoftInit;
    this.chkSoftRight = chkSoftRight;
    this.chkStrategyAlert = chkStrategyAlert;
    this.chkSysNotify = chkSysNotify;
    this.chkSysSetting = chkSysSetting;
    this.chkTrade = chkTrade;
    this.chkTradeChart = chkTradeChart;
    this.chkTradeConnect = chkTradeConnect;
    this.chkTradeHelper = chkTradeHelper;
    this.chkTradeNotify = chkTradeNotify;
  }

  /**
   * This satisfies ViewBinding, so generic code can get the layout's root without knowing this
   * class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached from any parent, and the caller attaches getRoot() wherever it needs.
   */
  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. If attachToParent is false, parent may be null and then supplies no
   * layout params.
   */
  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false even when attaching. With true, inflate would return parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Adding the
    // view by hand afterwards keeps root pointing at the LinearLayout.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This accepts a view that is already inflated. The lookups run in the alphabetical order of the
   * fields, so the order decides which ID is reported when several are missing. For example, if
   * chk_basic_data and chk_trade are both absent, only chk_basic_data is named.
   */
  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its ID.
    int id;
    // The label lets every failed lookup jump straight to the throw below and skip the return. id
    // is declared outside the block so it still holds the failing ID after the jump.
    missingId: {
      id = R.id.chk_authen_machine_code;
      Switch chkAuthenMachineCode = ViewBindings.findChildViewById(rootView, id);
      if (chkAuthenMachineCode == null) {
        break missingId;
      }

      id = R.id.chk_basic_data;
      Switch chkBasicData = ViewBindings.findChildViewById(rootView, id);
      if (chkBasicData == null) {
        break missingId;
      }

      id = R.id.chk_common_event_notify;
      Switch chkCommonEventNotify = ViewBindings.findChildViewById(rootView, id);
      if (chkCommonEventNotify == null) {
        break missingId;
      }

      id = R.id.chk_compiler;
      Switch chkCompiler = ViewBindings.findChildViewById(rootView, id);
      if (chkCompiler == null) {
        break missingId;
      }

      id = R.id.chk_message_box;
      Switch chkMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (chkMessageBox == null) {
        break missingId;
      }

      id = R.id.chk_mobile_app;
      Switch chkMobileApp = ViewBindings.findChildViewById(rootView, id);
      if (chkMobileApp == null) {
        break missingId;
      }

      id = R.id.chk_mobile_one_key_login;
      Switch chkMobileOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (chkMobileOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.chk_optimize;
      Switch chkOptimize = ViewBindings.findChildViewById(rootView, id);
      if (chkOptimize == null) {
        break missingId;
      }

      id = R.id.chk_position_monitor;
      Switch chkPositionMonitor = ViewBindings.findChildViewById(rootView, id);
      if (chkPositionMonitor == null) {
        break missingId;
      }

      id = R.id.chk_program_trade;
      Switch chkProgramTrade = ViewBindings.findChildViewById(rootView, id);
      if (chkProgramTrade == null) {
        break missingId;
      }

      id = R.id.chk_quote_connect;
      Switch chkQuoteConnect = ViewBindings.findChildViewById(rootView, id);
      if (chkQuoteConnect == null) {
        break missingId;
      }

      id = R.id.chk_quote_notify;
      Switch chkQuoteNotify = ViewBindings.findChildViewById(rootView, id);
      if (chkQuoteNotify == null) {
        break missingId;
      }

      id = R.id.chk_soft_init;
      Switch chkSoftInit = ViewBindings.findChildViewById(rootView, id);
      if (chkSoftInit == null) {
        break missingId;
      }

      id = R.id.chk_soft_right;
      Switch chkSoftRight = ViewBindings.findChildViewById(rootView, id);
      if (chkSoftRight == null) {
        break missingId;
      }

      id = R.id.chk_strategy_alert;
      Switch chkStrategyAlert = ViewBindings.findChildViewById(rootView, id);
      if (chkStrategyAlert == null) {
        break missingId;
      }

      id = R.id.chk_sys_notify;
      Switch chkSysNotify = ViewBindings.findChildViewById(rootView, id);
      if (chkSysNotify == null) {
        break missingId;
      }

      id = R.id.chk_sys_setting;
      Switch chkSysSetting = ViewBindings.findChildViewById(rootView, id);
      if (chkSysSetting == null) {
        break missingId;
      }

      id = R.id.chk_trade;
      Switch chkTrade = ViewBindings.findChildViewById(rootView, id);
      if (chkTrade == null) {
        break missingId;
      }

      id = R.id.chk_trade_chart;
      Switch chkTradeChart = ViewBindings.findChildViewById(rootView, id);
      if (chkTradeChart == null) {
        break missingId;
      }

      id = R.id.chk_trade_connect;
      Switch chkTradeConnect = ViewBindings.findChildViewById(rootView, id);
      if (chkTradeConnect == null) {
        break missingId;
      }

      id = R.id.chk_trade_helper;
      Switch chkTradeHelper = ViewBindings.findChildViewById(rootView, id);
      if (chkTradeHelper == null) {
        break missingId;
      }

      id = R.id.chk_trade_notify;
      Switch chkTradeNotify = ViewBindings.findChildViewById(rootView, id);
      if (chkTradeNotify == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. If the root is not a LinearLayout,
      // this throws ClassCastException, not the missing-view exception.
      return new ActivityMsgCenterBinding((LinearLayout) rootView, chkAuthenMachineCode,
          chkBasicData, chkCommonEventNotify, chkCompiler, chkMessageBox, chkMobileApp,
          chkMobileOneKeyLogin, chkOptimize, chkPositionMonitor, chkProgramTrade, chkQuoteConnect,
          chkQuoteNotify, chkSoftInit, chkSoftRight, chkStrategyAlert, chkSysNotify, chkSysSetting,
          chkTrade, chkTradeChart, chkTradeConnect, chkTradeHelper, chkTradeNotify);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. If
    // chk_compiler is absent, the message ends in :id/chk_compiler.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, because that is
    // the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
