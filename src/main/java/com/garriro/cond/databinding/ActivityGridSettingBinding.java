/*
 * Holds typed references to the views of the R.layout.activity_grid_setting layout, whose root is
 * a LinearLayout, so callers reach each view through a field instead of a repeated ID lookup. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up each of the 39
 * child views by ID in a fixed order and hands them to the private constructor. bind is the only
 * path that creates an instance, so every public field is non-null once an object exists. If any
 * one ID is not found, no object is built and a NullPointerException naming that ID is thrown
 * instead. All fields are final and set once, so the binding keeps no state beyond these view
 * references.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

/**
 * Implements ViewBinding so code that works on any binding can reach the root view through getRoot
 * without knowing this layout.
 */
public final class ActivityGridSettingBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button in the layout, found under R.id.btn_reset.
   */
  @NonNull
  public final Button btnReset;

  /**
   * First of 24 FrameLayout fields; each is found under the snake_case ID made from its own name,
   * here R.id.fl_auto_type.
   */
  @NonNull
  public final FrameLayout flAutoType;

  @NonNull
  public final FrameLayout flAutoValue;

  @NonNull
  public final FrameLayout flClearOffset;

  @NonNull
  public final FrameLayout flClearType;

  @NonNull
  public final FrameLayout flCloseRadioValue;

  @NonNull
  public final FrameLayout flCloseStepType;

  @NonNull
  public final FrameLayout flCloseWidthType;

  @NonNull
  public final FrameLayout flCloseWidthValue;

  @NonNull
  public final FrameLayout flCycleType;

  @NonNull
  public final FrameLayout flCycleValue;

  @NonNull
  public final FrameLayout flGridCnt;

  @NonNull
  public final FrameLayout flOpenRadioValue;

  @NonNull
  public final FrameLayout flOpenStepType;

  @NonNull
  public final FrameLayout flOpenWidthType;

  @NonNull
  public final FrameLayout flOpenWidthValue;

  @NonNull
  public final FrameLayout flVolumeBase;

  @NonNull
  public final FrameLayout flVolumeRatio;

  @NonNull
  public final FrameLayout flVolumeType;

  @NonNull
  public final FrameLayout flWlTodayLossValue;

  @NonNull
  public final FrameLayout flWlTodayType;

  @NonNull
  public final FrameLayout flWlTodayWinValue;

  @NonNull
  public final FrameLayout flWlTotalLossValue;

  @NonNull
  public final FrameLayout flWlTotalType;

  @NonNull
  public final FrameLayout flWlTotalWinValue;

  /**
   * First of nine LinearLayout fields; these are children of the root, looked up by ID, and none
   * of them is the root itself.
   */
  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llCloseRadio;

  @NonNull
  public final LinearLayout llCloseWidth;

  @NonNull
  public final LinearLayout llCycle;

  @NonNull
  public final LinearLayout llOpenRadio;

  @NonNull
  public final LinearLayout llTimeValue;

  @NonNull
  public final LinearLayout llWlToday;

  @NonNull
  public final LinearLayout llWlTotal;

  /**
   * The two RadioButtons and the RadioGroup below are looked up independently by their own IDs;
   * the binding keeps no link between them.
   */
  @NonNull
  public final RadioButton rbWlIndateForever;

  @NonNull
  public final RadioButton rbWlIndateToday;

  @NonNull
  public final RadioGroup rgWlIndate;

  /**
   * TbTextView must be a View subclass, since it is the target type of the generic lookup in bind.
   */
  @NonNull
  public final TbTextView tvTimeValue;

  @NonNull
  public final TbTextView tvVolumeRatio;

  /**
   * Private, so bind is the only caller; the parameter order must match the argument order in
   * bind's new call, because 24 parameters share the type FrameLayout and a swap would still
   * compile but point fields at the wrong views.
   */
  private ActivityGridSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull FrameLayout flAutoType, @NonNull FrameLayout flAutoValue,
      @NonNull FrameLayout flClearOffset, @NonNull FrameLayout flClearType,
      @NonNull FrameLayout flCloseRadioValue, @NonNull FrameLayout flCloseStepType,
      @NonNull FrameLayout flCloseWidthType, @NonNull FrameLayout flCloseWidthValue,
      @NonNull FrameLayout flCycleType, @NonNull FrameLayout flCycleValue,
      @NonNull FrameLayout flGridCnt, @NonNull FrameLayout flOpenRadioValue,
      @NonNull FrameLayout flOpenStepType, @NonNull FrameLayout flOpenWidthType,
      @NonNull FrameLayout flOpenWidthValue, @NonNull FrameLayout flVolumeBase,
      @NonNull FrameLayout flVolumeRatio, @NonNull FrameLayout flVolumeType,
      @NonNull FrameLayout flWlTodayLossValue, @NonNull FrameLayout flWlTodayType,
      @NonNull FrameLayout flWlTodayWinValue, @NonNull FrameLayout flWlTotalLossValue,
      @NonNull FrameLayout flWlTotalType, @NonNull FrameLayout flWlTotalWinValue,
      @NonNull LinearLayout llAuto, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llCloseRadio, @NonNull LinearLayout llCloseWidth,
      @NonNull LinearLayout llCycle, @NonNull LinearLayout llOpenRadio,
      @NonNull LinearLayout llTimeValue, @NonNull LinearLayout llWlToday,
      @NonNull LinearLayout llWlTotal, @NonNull RadioButton rbWlIndateForever,
      @NonNull RadioButton rbWlIndateToday, @NonNull RadioGroup rgWlIndate,
      @NonNull TbTextView tvTimeValue, @NonNull TbTextView tvVolumeRatio) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.flAutoType = flAutoType;
    this.flAutoValue = flAutoValue;
    this.flClearOffset = flClearOffset;
    this.flClearType = flClearType;
    this.flCloseRadioValue = flCloseRadioValue;
    this.flCloseStepType = flCloseStepType;
    this.flCloseWidthType = flCloseWidthType;
    this.flCloseWidthValue = flCloseWidthValue;
    this.flCycleType = flCycleType;
    this.flCycleValue = flCycleValue;
    this.flGridCnt = flGridCnt;
    this.flOpenRadioValue = flOpenRadioValue;
    this.flOpenStepType = flOpenStepType;
    this.flOpenWidthType = flOpenWidthType;
    this.flOpenWidthValue = flOpenWidthValue;
    this.flVolumeBase = flVolumeBase;
    this.flVolumeRatio = flVolumeRatio;
    this.flVolumeType = flVolumeType;
    this.flWlTodayLossValue = flWlTodayLossValue;
    this.flWlTodayType = flWlTodayType;
    this.flWlTodayWinValue = flWlTodayWinValue;
    this.flWlTotalLossValue = flWlTotalLossValue;
    this.flWlTotalType = flWlTotalType;
    this.flWlTotalWinValue = flWlTotalWinValue;
    this.llAuto = llAuto;
    this.llClear = llClear;
    this.llCloseRadio = llCloseRadio;
    this.llCloseWidth = llCloseWidth;
    this.llCycle = llCycle;
    this.llOpenRadio = llOpenRadio;
    this.llTimeValue = llTimeValue;
    this.llWlToday = llWlToday;
    this.llWlTotal = llWlTotal;
    this.rbWlIndateForever = rbWlIndateForever;
    this.rbWlIndateToday = rbWlIndateToday;
    this.rgWlIndate = rgWlIndate;
    this.tvTimeValue = tvTimeValue;
    this.tvVolumeRatio = tvVolumeRatio;
  }

  /**
   * Returns LinearLayout, narrower than the View the interface declares, so callers get the root's
   * real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and the
   * caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityGridSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: LayoutInflater then uses parent only to build layout
    // params and returns the inflated root, whereas true would return the parent, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_grid_setting, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw even after root was added to parent above, so the tree
    // stays attached in that case.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout holding every listed ID among its descendants;
   * otherwise this throws, either from the cast at the end or from the missing-ID path.
   */
  @NonNull
  public static ActivityGridSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that was
    // being looked up when the lookup failed.
    int id;
    // Every lookup breaks out of this block on null, and only the path where all 39 are found
    // reaches the return inside it. For example, if R.id.fl_auto_type is absent, btnReset is
    // found, id is set to R.id.fl_auto_type, the null check breaks, and the code after the block
    // reports fl_auto_type.
    missingId: {
      id = R.id.btn_reset;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and casts the result to the variable's type.
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.fl_auto_type;
      FrameLayout flAutoType = ViewBindings.findChildViewById(rootView, id);
      if (flAutoType == null) {
        break missingId;
      }

      id = R.id.fl_auto_value;
      FrameLayout flAutoValue = ViewBindings.findChildViewById(rootView, id);
      if (flAutoValue == null) {
        break missingId;
      }

      id = R.id.fl_clear_offset;
      FrameLayout flClearOffset = ViewBindings.findChildViewById(rootView, id);
      if (flClearOffset == null) {
        break missingId;
      }

      id = R.id.fl_clear_type;
      FrameLayout flClearType = ViewBindings.findChildViewById(rootView, id);
      if (flClearType == null) {
        break missingId;
      }

      id = R.id.fl_close_radio_value;
      FrameLayout flCloseRadioValue = ViewBindings.findChildViewById(rootView, id);
      if (flCloseRadioValue == null) {
        break missingId;
      }

      id = R.id.fl_close_step_type;
      FrameLayout flCloseStepType = ViewBindings.findChildViewById(rootView, id);
      if (flCloseStepType == null) {
        break missingId;
      }

      id = R.id.fl_close_width_type;
      FrameLayout flCloseWidthType = ViewBindings.findChildViewById(rootView, id);
      if (flCloseWidthType == null) {
        break missingId;
      }

      id = R.id.fl_close_width_value;
      FrameLayout flCloseWidthValue = ViewBindings.findChildViewById(rootView, id);
      if (flCloseWidthValue == null) {
        break missingId;
      }

      id = R.id.fl_cycle_type;
      FrameLayout flCycleType = ViewBindings.findChildViewById(rootView, id);
      if (flCycleType == null) {
        break missingId;
      }

      id = R.id.fl_cycle_value;
      FrameLayout flCycleValue = ViewBindings.findChildViewById(rootView, id);
      if (flCycleValue == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several are missing: only the
      // first one met is named.
      id = R.id.fl_grid_cnt;
      FrameLayout flGridCnt = ViewBindings.findChildViewById(rootView, id);
      if (flGridCnt == null) {
        break missingId;
      }

      id = R.id.fl_open_radio_value;
      FrameLayout flOpenRadioValue = ViewBindings.findChildViewById(rootView, id);
      if (flOpenRadioValue == null) {
        break missingId;
      }

      id = R.id.fl_open_step_type;
      FrameLayout flOpenStepType = ViewBindings.findChildViewById(rootView, id);
      if (flOpenStepType == null) {
        break missingId;
      }

      id = R.id.fl_open_width_type;
      FrameLayout flOpenWidthType = ViewBindings.findChildViewById(rootView, id);
      if (flOpenWidthType == null) {
        break missingId;
      }

      id = R.id.fl_open_width_value;
      FrameLayout flOpenWidthValue = ViewBindings.findChildViewById(rootView, id);
      if (flOpenWidthValue == null) {
        break missingId;
      }

      id = R.id.fl_volume_base;
      FrameLayout flVolumeBase = ViewBindings.findChildViewById(rootView, id);
      if (flVolumeBase == null) {
        break missingId;
      }

      id = R.id.fl_volume_ratio;
      FrameLayout flVolumeRatio = ViewBindings.findChildViewById(rootView, id);
      if (flVolumeRatio == null) {
        break missingId;
      }

      id = R.id.fl_volume_type;
      FrameLayout flVolumeType = ViewBindings.findChildViewById(rootView, id);
      if (flVolumeType == null) {
        break missingId;
      }

      id = R.id.fl_wl_today_loss_value;
      FrameLayout flWlTodayLossValue = ViewBindings.findChildViewById(rootView, id);
      if (flWlTodayLossValue == null) {
        break missingId;
      }

      id = R.id.fl_wl_today_type;
      FrameLayout flWlTodayType = ViewBindings.findChildViewById(rootView, id);
      if (flWlTodayType == null) {
        break missingId;
      }

      id = R.id.fl_wl_today_win_value;
      FrameLayout flWlTodayWinValue = ViewBindings.findChildViewById(rootView, id);
      if (flWlTodayWinValue == null) {
        break missingId;
      }

      id = R.id.fl_wl_total_loss_value;
      FrameLayout flWlTotalLossValue = ViewBindings.findChildViewById(rootView, id);
      if (flWlTotalLossValue == null) {
        break missingId;
      }

      id = R.id.fl_wl_total_type;
      FrameLayout flWlTotalType = ViewBindings.findChildViewById(rootView, id);
      if (flWlTotalType == null) {
        break missingId;
      }

      id = R.id.fl_wl_total_win_value;
      FrameLayout flWlTotalWinValue = ViewBindings.findChildViewById(rootView, id);
      if (flWlTotalWinValue == null) {
        break missingId;
      }

      // From here the lookups switch to LinearLayout containers; a view found under one of these
      // IDs with a different class would fail the cast, not the null check.
      id = R.id.ll_auto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_close_radio;
      LinearLayout llCloseRadio = ViewBindings.findChildViewById(rootView, id);
      if (llCloseRadio == null) {
        break missingId;
      }

      id = R.id.ll_close_width;
      LinearLayout llCloseWidth = ViewBindings.findChildViewById(rootView, id);
      if (llCloseWidth == null) {
        break missingId;
      }

      id = R.id.ll_cycle;
      LinearLayout llCycle = ViewBindings.findChildViewById(rootView, id);
      if (llCycle == null) {
        break missingId;
      }

      id = R.id.ll_open_radio;
      LinearLayout llOpenRadio = ViewBindings.findChildViewById(rootView, id);
      if (llOpenRadio == null) {
        break missingId;
      }

      id = R.id.ll_time_value;
      LinearLayout llTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (llTimeValue == null) {
        break missingId;
      }

      id = R.id.ll_wl_today;
      LinearLayout llWlToday = ViewBindings.findChildViewById(rootView, id);
      if (llWlToday == null) {
        break missingId;
      }

      id = R.id.ll_wl_total;
      LinearLayout llWlTotal = ViewBindings.findChildViewById(rootView, id);
      if (llWlTotal == null) {
        break missingId;
      }

      // The radio lookups follow the same rule: a missing button or group stops binding before the
      // text views are tried.
      id = R.id.rb_wl_indate_forever;
      RadioButton rbWlIndateForever = ViewBindings.findChildViewById(rootView, id);
      if (rbWlIndateForever == null) {
        break missingId;
      }

      id = R.id.rb_wl_indate_today;
      RadioButton rbWlIndateToday = ViewBindings.findChildViewById(rootView, id);
      if (rbWlIndateToday == null) {
        break missingId;
      }

      id = R.id.rg_wl_indate;
      RadioGroup rgWlIndate = ViewBindings.findChildViewById(rootView, id);
      if (rgWlIndate == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TbTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_volume_ratio;
      TbTextView tvVolumeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeRatio == null) {
        break missingId;
      }

      // The cast is what ties this binding to a LinearLayout root; a root of any other class
      // throws ClassCastException here even when all 39 children were found.
      return new ActivityGridSettingBinding((LinearLayout) rootView, btnReset, flAutoType,
          flAutoValue, flClearOffset, flClearType, flCloseRadioValue, flCloseStepType,
          flCloseWidthType, flCloseWidthValue, flCycleType, flCycleValue, flGridCnt,
          flOpenRadioValue, flOpenStepType, flOpenWidthType, flOpenWidthValue, flVolumeBase,
          flVolumeRatio, flVolumeType, flWlTodayLossValue, flWlTodayType, flWlTodayWinValue,
          flWlTotalLossValue, flWlTotalType, flWlTotalWinValue, llAuto, llClear, llCloseRadio,
          llCloseWidth, llCycle, llOpenRadio, llTimeValue, llWlToday, llWlTotal, rbWlIndateForever,
          rbWlIndateToday, rgWlIndate, tvTimeValue, tvVolumeRatio);
    }
    // Reached only through a break; getResourceName turns the int ID into the form
    // package:type/entry, so a missing ll_auto is reported as "Missing required view with ID:
    // <package>:id/ll_auto".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
