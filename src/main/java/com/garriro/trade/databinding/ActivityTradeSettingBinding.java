/*
 * Wraps the trade settings layout. bind looks up nine required children by id, seven
 * CommonToDetailView rows and two Switch toggles. It builds the binding only if all are present,
 * and otherwise throws with the name of the first missing one. Callers reach the views through the
 * public final fields and the LinearLayout root through getRoot.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonToDetailView;
import com.garriro.trade.R;

/**
 * Fields are set once in the private constructor and never change, so a binding always points at
 * the views of the tree it was built from.
 */
public final class ActivityTradeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToDetailView rlCfm;

  @NonNull
  public final CommonToDetailView rlCond;

  @NonNull
  public final CommonToDetailView rlCondTpl;

  @NonNull
  public final CommonToDetailView rlGrid;

  @NonNull
  public final CommonToDetailView rlMsg;

  @NonNull
  public final CommonToDetailView rlReverse;

  @NonNull
  public final CommonToDetailView rlTradeCate;

  @NonNull
  public final Switch switchPosClosed;

  @NonNull
  public final Switch switchPosLine;

  private ActivityTradeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToDetailView rlCfm, @NonNull CommonToDetailView rlCond,
      @NonNull CommonToDetailView rlCondTpl, @NonNull CommonToDetailView rlGrid,
      @NonNull CommonToDetailView rlMsg, @NonNull CommonToDetailView rlReverse,
      @NonNull CommonToDetailView rlTradeCate, @NonNull Switch switchPosClosed,
      @NonNull Switch switchPosLine) {
    this.rootView = rootView;
    this.rlCfm = rlCfm;
    this.rlCond = rlCond;
    this.rlCondTpl = rlCondTpl;
    this.rlGrid = rlGrid;
    this.rlMsg = rlMsg;
    this.rlReverse = rlReverse;
    this.rlTradeCate = rlTradeCate;
    this.switchPosClosed = switchPosClosed;
    this.switchPosLine = switchPosLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trade_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom in the same order as the constructor parameters; id is assigned
    // before each lookup so a break leaves it on the missing view.
    missingId: {
      id = R.id.rl_cfm;
      CommonToDetailView rlCfm = ViewBindings.findChildViewById(rootView, id);
      if (rlCfm == null) {
        break missingId;
      }

      id = R.id.rl_cond;
      CommonToDetailView rlCond = ViewBindings.findChildViewById(rootView, id);
      if (rlCond == null) {
        break missingId;
      }

      id = R.id.rl_cond_tpl;
      CommonToDetailView rlCondTpl = ViewBindings.findChildViewById(rootView, id);
      if (rlCondTpl == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      CommonToDetailView rlGrid = ViewBindings.findChildViewById(rootView, id);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      CommonToDetailView rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_reverse;
      CommonToDetailView rlReverse = ViewBindings.findChildViewById(rootView, id);
      if (rlReverse == null) {
        break missingId;
      }

      id = R.id.rl_trade_cate;
      CommonToDetailView rlTradeCate = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeCate == null) {
        break missingId;
      }

      // The two Switch lookups come last, so a missing switch is reported only when all seven rows
      // exist.
      id = R.id.switch_pos_closed;
      // The lookup result is cast to the assigned type, so a view with this id of another type
      // fails with ClassCastException rather than breaking out.
      Switch switchPosClosed = ViewBindings.findChildViewById(rootView, id);
      if (switchPosClosed == null) {
        break missingId;
      }

      id = R.id.switch_pos_line;
      Switch switchPosLine = ViewBindings.findChildViewById(rootView, id);
      if (switchPosLine == null) {
        break missingId;
      }

      // All nine views were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityTradeSettingBinding((LinearLayout) rootView, rlCfm, rlCond, rlCondTpl,
          rlGrid, rlMsg, rlReverse, rlTradeCate, switchPosClosed, switchPosLine);
    }
    // Example: a layout without rl_grid passes rl_cfm, rl_cond and rl_cond_tpl, breaks with id set
    // to R.id.rl_grid, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
