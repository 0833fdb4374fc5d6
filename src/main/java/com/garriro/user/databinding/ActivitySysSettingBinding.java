/*
 * Binds the activity_sys_setting layout's six CommonToDetailView children under a LinearLayout
 * root. inflate builds the layout and hands the root to bind. bind finds rl_log, rl_msg,
 * rl_notify, rl_operation, rl_permission and rl_top in that order, and throws on the first one
 * absent. Fields are assigned once by the private constructor and stay non-null afterwards.
 */
package com.garriro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonToDetailView;
import com.garriro.user.R;

public final class ActivitySysSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToDetailView rlLog;

  @NonNull
  public final CommonToDetailView rlMsg;

  @NonNull
  public final CommonToDetailView rlNotify;

  @NonNull
  public final CommonToDetailView rlOperation;

  @NonNull
  public final CommonToDetailView rlPermission;

  @NonNull
  public final CommonToDetailView rlTop;

  /**
   * Reached only from bind, which has already rejected every null argument.
   */
  private ActivitySysSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToDetailView rlLog, @NonNull CommonToDetailView rlMsg,
      @NonNull CommonToDetailView rlNotify, @NonNull CommonToDetailView rlOperation,
      @NonNull CommonToDetailView rlPermission, @NonNull CommonToDetailView rlTop) {
    this.rootView = rootView;
    this.rlLog = rlLog;
    this.rlMsg = rlMsg;
    this.rlNotify = rlNotify;
    this.rlOperation = rlOperation;
    this.rlPermission = rlPermission;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's root, which bind needs.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_sys_setting, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The throw after this block runs only when a break leaves it. A full set of views returns
    // from inside.
    missingId: {
      // Each id is stored before its lookup so a break reports it. rl_log is checked first when
      // several views are missing.
      id = R.id.rl_log;
      CommonToDetailView rlLog = ViewBindings.findChildViewById(rootView, id);
      if (rlLog == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      CommonToDetailView rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_notify;
      CommonToDetailView rlNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      CommonToDetailView rlOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlOperation == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      CommonToDetailView rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rl_top;
      CommonToDetailView rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new ActivitySysSettingBinding((LinearLayout) rootView, rlLog, rlMsg, rlNotify,
          rlOperation, rlPermission, rlTop);
    }
    // Resolves the id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
