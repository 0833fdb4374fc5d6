/*
 * Binds the message-center layout to typed view references. inflate loads
 * R.layout.activity_message_center and passes its root to bind. bind looks up 30 child views by id
 * in a fixed order, then either builds the binding or throws a NullPointerException that names the
 * first id it could not find. The root must be a LinearLayout, because bind casts it to one.
 * Callers read the views through the public final fields and the root through getRoot, and nothing
 * changes after construction.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind calls it only
 * after every lookup has returned a view; every field is therefore non-null and is never
 * reassigned.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Holds the top view of the layout and is returned by getRoot; bind casts the view it receives
   * to LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the 22 img fields holds the view found under the matching snake_case id, for example
   * imgAuthenMachineCode under R.id.img_authen_machine_code.
   */
  @NonNull
  public final ImageView imgAuthenMachineCode;

  @NonNull
  public final ImageView imgBasicData;

  @NonNull
  public final ImageView imgCommonEventNotify;

  @NonNull
  public final ImageView imgCompiler;

  @NonNull
  public final ImageView imgMessageBox;

  @NonNull
  public final ImageView imgMobileApp;

  @NonNull
  public final ImageView imgMobileOneKeyLogin;

  @NonNull
  public final ImageView imgOptimize;

  @NonNull
  public final ImageView imgPositionMonitor;

  @NonNull
  public final ImageView imgProgramTrade;

  @NonNull
  public final ImageView imgQuoteConnect;

  @NonNull
  public final ImageView imgQuoteNotify;

  @NonNull
  public final ImageView imgSoftInit;

  @NonNull
  public final ImageView imgSoftRight;

  @NonNull
  public final ImageView imgStrategyAlert;

  @NonNull
  public final ImageView imgSysSetting;

  @NonNull
  public final ImageView imgSystemNotify;

  @NonNull
  public final ImageView imgTradeChart;

  @NonNull
  public final ImageView imgTradeConnect;

  @NonNull
  public final ImageView imgTradeHelper;

  @NonNull
  public final ImageView imgTradeInfo;

  @NonNull
  public final ImageView imgTradeNotify;

  /**
   * These eight views (ivLeft through tvTitle) use the same ids that
   * ActivityMineLineSetttingBinding looks up, but each binding holds its own instances from its
   * own inflated tree.
   */
  @NonNull
  public final ImageView ivLeft;

  /**
   * The field name matches the id exactly because R.id.progressBar is already camelCase, unlike
   * the snake_case ids converted for the other fields.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitleBarRight;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar; the lookup's generic
   * result is cast to the declared type, so a layout that uses the platform class would fail in
   * bind with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and does no checks of its own; it relies on bind to pass non-null
   * views in parameter order.
   */
  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAuthenMachineCode, @NonNull ImageView imgBasicData,
      @NonNull ImageView imgCommonEventNotify, @NonNull ImageView imgCompiler,
      @NonNull ImageView imgMessageBox, @NonNull ImageView imgMobileApp,
      @NonNull ImageView imgMobileOneKeyLogin, @NonNull ImageView imgOptimize,
      @NonNull ImageView imgPositionMonitor, @NonNull ImageView imgProgramTrade,
      @NonNull ImageView imgQuoteConnect, @NonNull ImageView imgQuoteNotify,
      @NonNull ImageView imgSoftInit, @NonNull ImageView imgSoftRight,
      @NonNull ImageView imgStrategyAlert, @NonNull ImageView imgSysSetting,
      @NonNull ImageView imgSystemNotify, @NonNull ImageView imgTradeChart,
      @NonNull ImageView imgTradeConnect, @NonNull ImageView imgTradeHelper,
      @NonNull ImageView imgTradeInfo, @NonNull ImageView imgTradeNotify, @NonNull ImageView ivLeft,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitleBarRight, @NonNull Toolbar toolbar, @NonNull TextView tvSave,
      @NonNull TextView tvSmallTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAuthenMachineCode = imgAuthenMachineCode;
    this.imgBasicData = imgBasicData;
    this.imgCommonEventNotify = imgCommonEventNotify;
    this.imgCompiler = imgCompiler;
    this.imgMessageBox = imgMessageBox;
    this.imgMobileApp = imgMobileApp;
    this.imgMobileOneKeyLogin = imgMobileOneKeyLogin;
    this.imgOptimize = imgOptimize;
    this.imgPositionMonitor = imgPositionMonitor;
    this.imgProgramTrade = imgProgramTrade;
    this.imgQuoteConnect = imgQuoteConnect;
    this.imgQuoteNotify = imgQuoteNotify;
    this.imgSoftInit = imgSoftInit;
    this.imgSoftRight = imgSoftRight;
    this.imgStrategyAlert = imgStrategyAlert;
    this.imgSysSetting = imgSysSetting;
    this.imgSystemNotify = imgSystemNotify;
    this.imgTradeChart = imgTradeChart;
    this.imgTradeConnect = imgTradeConnect;
    this.imgTradeHelper = imgTradeHelper;
    this.imgTradeInfo = imgTradeInfo;
    this.imgTradeNotify = imgTradeNotify;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlTitleBarRight = rlTitleBarRight;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout stored at construction; the return type is narrowed from View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a parent;
   * LayoutInflater builds those only when a parent is given.
   */
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than parent, since
    // bind needs that root; passing parent still lets the inflater build layout params of the
    // parent's type. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so if bind throws, the view stays added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a LinearLayout containing every id
   * looked up below.
   */
  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // When several views are missing, only the first one in this fixed order is reported: with
      // both img_trade_info and tv_title absent, the block breaks at img_trade_info and never
      // reaches tv_title.
      id = R.id.img_authen_machine_code;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the result is cast to the type of the variable it is assigned to.
      ImageView imgAuthenMachineCode = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthenMachineCode == null) {
        break missingId;
      }

      id = R.id.img_basic_data;
      ImageView imgBasicData = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicData == null) {
        break missingId;
      }

      id = R.id.img_common_event_notify;
      ImageView imgCommonEventNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgCommonEventNotify == null) {
        break missingId;
      }

      id = R.id.img_compiler;
      ImageView imgCompiler = ViewBindings.findChildViewById(rootView, id);
      if (imgCompiler == null) {
        break missingId;
      }

      id = R.id.img_message_box;
      ImageView imgMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageBox == null) {
        break missingId;
      }

      id = R.id.img_mobile_app;
      ImageView imgMobileApp = ViewBindings.findChildViewById(rootView, id);
      if (imgMobileApp == null) {
        break missingId;
      }

      id = R.id.img_mobile_one_key_login;
      ImageView imgMobileOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgMobileOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.img_optimize;
      ImageView imgOptimize = ViewBindings.findChildViewById(rootView, id);
      if (imgOptimize == null) {
        break missingId;
      }

      id = R.id.img_position_monitor;
      ImageView imgPositionMonitor = ViewBindings.findChildViewById(rootView, id);
      if (imgPositionMonitor == null) {
        break missingId;
      }

      id = R.id.img_program_trade;
      ImageView imgProgramTrade = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramTrade == null) {
        break missingId;
      }

      id = R.id.img_quote_connect;
      ImageView imgQuoteConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgQuoteConnect == null) {
        break missingId;
      }

      id = R.id.img_quote_notify;
      ImageView imgQuoteNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgQuoteNotify == null) {
        break missingId;
      }

      id = R.id.img_soft_init;
      ImageView imgSoftInit = ViewBindings.findChildViewById(rootView, id);
      if (imgSoftInit == null) {
        break missingId;
      }

      id = R.id.img_soft_right;
      ImageView imgSoftRight = ViewBindings.findChildViewById(rootView, id);
      if (imgSoftRight == null) {
        break missingId;
      }

      id = R.id.img_strategy_alert;
      ImageView imgStrategyAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgStrategyAlert == null) {
        break missingId;
      }

      id = R.id.img_sys_setting;
      ImageView imgSysSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSysSetting == null) {
        break missingId;
      }

      id = R.id.img_system_notify;
      ImageView imgSystemNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgSystemNotify == null) {
        break missingId;
      }

      id = R.id.img_trade_chart;
      ImageView imgTradeChart = ViewBindings.findChildViewById(rootView, id);
      if (imgTradeChart == null) {
        break missingId;
      }

      id = R.id.img_trade_connect;
      ImageView imgTradeConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgTradeConnect == null) {
        break missingId;
      }

      id = R.id.img_trade_helper;
      ImageView imgTradeHelper = ViewBindings.findChildViewById(rootView, id);
      if (imgTradeHelper == null) {
        break missingId;
      }

      id = R.id.img_trade_info;
      ImageView imgTradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgTradeInfo == null) {
        break missingId;
      }

      id = R.id.img_trade_notify;
      ImageView imgTradeNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgTradeNotify == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // No view here is optional; removing any of these ids from the layout makes every call to
      // bind throw.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_right;
      RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. Many arguments share a type, so arguments
      // swapped out of constructor order would still compile and bind the wrong views.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, imgAuthenMachineCode,
          imgBasicData, imgCommonEventNotify, imgCompiler, imgMessageBox, imgMobileApp,
          imgMobileOneKeyLogin, imgOptimize, imgPositionMonitor, imgProgramTrade, imgQuoteConnect,
          imgQuoteNotify, imgSoftInit, imgSoftRight, imgStrategyAlert, imgSysSetting,
          imgSystemNotify, imgTradeChart, imgTradeConnect, imgTradeHelper, imgTradeInfo,
          imgTradeNotify, ivLeft, progressBar, rlBack, rlTitleBarRight, toolbar, tvSave,
          tvSmallTitle, tvTitle);
    }
    // This turns the int id into a readable name in the form package:type/entry, for example
    // "com.garriro.tbleader:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing img_trade_info the message reads "Missing required view with ID:
    // com.garriro.tbleader:id/img_trade_info".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
