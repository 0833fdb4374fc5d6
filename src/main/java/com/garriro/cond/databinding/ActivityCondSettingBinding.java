/*
 * Wraps the view tree of the activity_cond_setting layout in one object whose final fields give
 * typed access to the root and twenty-two child views. The two inflate methods build the tree from
 * the layout. They attach it to a parent only on request, then pass it to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. When every lookup succeeds, the private constructor
 * receives all the views, so a returned binding never holds a null field.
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
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.cond.R;

public final class ActivityCondSettingBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled once by the constructor and never reassigned, so callers can
   * hold these references for the life of the binding.
   */
  @NonNull
  public final Button btnReset;

  @NonNull
  public final FrameLayout flCondPrice;

  @NonNull
  public final FrameLayout flExEvenExitOption;

  @NonNull
  public final FrameLayout flExEvenExitPrice;

  @NonNull
  public final FrameLayout flExTrailOption;

  @NonNull
  public final FrameLayout flExTrailPrice;

  @NonNull
  public final FrameLayout flExTrigEvenOption;

  @NonNull
  public final FrameLayout flExTrigEvenPrice;

  @NonNull
  public final FrameLayout flExTrigTrailOption;

  @NonNull
  public final FrameLayout flExTrigTrailPrice;

  @NonNull
  public final FrameLayout flLossPrice;

  @NonNull
  public final FrameLayout flLossPriceOption;

  @NonNull
  public final FrameLayout flWinPrice;

  @NonNull
  public final FrameLayout flWinPriceOption;

  @NonNull
  public final FrameLayout flWlPrice;

  @NonNull
  public final RadioButton rbIndateForever;

  @NonNull
  public final RadioButton rbIndateToday;

  @NonNull
  public final RadioButton rbWlIndateForever;

  @NonNull
  public final RadioButton rbWlIndateToday;

  @NonNull
  public final RadioGroup rgCondIndate;

  @NonNull
  public final RadioGroup rgWlIndate;

  @NonNull
  public final Switch switchCondPrm;

  private ActivityCondSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull FrameLayout flCondPrice, @NonNull FrameLayout flExEvenExitOption,
      @NonNull FrameLayout flExEvenExitPrice, @NonNull FrameLayout flExTrailOption,
      @NonNull FrameLayout flExTrailPrice, @NonNull FrameLayout flExTrigEvenOption,
      @NonNull FrameLayout flExTrigEvenPrice, @NonNull FrameLayout flExTrigTrailOption,
      @NonNull FrameLayout flExTrigTrailPrice, @NonNull FrameLayout flLossPrice,
      @NonNull FrameLayout flLossPriceOption, @NonNull FrameLayout flWinPrice,
      @NonNull FrameLayout flWinPriceOption, @NonNull FrameLayout flWlPrice,
      @NonNull RadioButton rbIndateForever, @NonNull RadioButton rbIndateToday,
      @NonNull RadioButton rbWlIndateForever, @NonNull RadioButton rbWlIndateToday,
      @NonNull RadioGroup rgCondIndate, @NonNull RadioGroup rgWlIndate,
      @NonNull Switch switchCondPrm) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.flCondPrice = flCondPrice;
    this.flExEvenExitOption = flExEvenExitOption;
    this.flExEvenExitPrice = flExEvenExitPrice;
    this.flExTrailOption = flExTrailOption;
    this.flExTrailPrice = flExTrailPrice;
    this.flExTrigEvenOption = flExTrigEvenOption;
    this.flExTrigEvenPrice = flExTrigEvenPrice;
    this.flExTrigTrailOption = flExTrigTrailOption;
    this.flExTrigTrailPrice = flExTrigTrailPrice;
    this.flLossPrice = flLossPrice;
    this.flLossPriceOption = flLossPriceOption;
    this.flWinPrice = flWinPrice;
    this.flWinPriceOption = flWinPriceOption;
    this.flWlPrice = flWlPrice;
    this.rbIndateForever = rbIndateForever;
    this.rbIndateToday = rbIndateToday;
    this.rbWlIndateForever = rbWlIndateForever;
    this.rbWlIndateToday = rbWlIndateToday;
    this.rgCondIndate = rgCondIndate;
    this.rgWlIndate = rgWlIndate;
    this.switchCondPrm = switchCondPrm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance every time, so callers such as setContentView get the tree
    // that the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityCondSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the tree comes back detached and its root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCondSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built for it, but false keeps the
    // inflater from attaching; attaching is done below under the caller's flag.
    View root = inflater.inflate(R.layout.activity_cond_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCondSettingBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block with its id for the error message.
    int id;
    // A labeled block stands in for a chain of nested ifs: any break skips the return and falls
    // through to the throw after the block.
    missingId: {
      // Lookups run in this order, and the first missing one ends the search, so with both
      // btn_reset and rg_wl_indate absent only btn_reset is reported.
      id = R.id.btn_reset;
      // findChildViewById returns null when no view under the root carries the id; the generic
      // return type takes on the declared type, so a view of another class fails with
      // ClassCastException, not through the null branch.
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.fl_cond_price;
      FrameLayout flCondPrice = ViewBindings.findChildViewById(rootView, id);
      if (flCondPrice == null) {
        break missingId;
      }

      id = R.id.fl_ex_even_exit_option;
      FrameLayout flExEvenExitOption = ViewBindings.findChildViewById(rootView, id);
      if (flExEvenExitOption == null) {
        break missingId;
      }

      id = R.id.fl_ex_even_exit_price;
      FrameLayout flExEvenExitPrice = ViewBindings.findChildViewById(rootView, id);
      if (flExEvenExitPrice == null) {
        break missingId;
      }

      id = R.id.fl_ex_trail_option;
      FrameLayout flExTrailOption = ViewBindings.findChildViewById(rootView, id);
      if (flExTrailOption == null) {
        break missingId;
      }

      id = R.id.fl_ex_trail_price;
      FrameLayout flExTrailPrice = ViewBindings.findChildViewById(rootView, id);
      if (flExTrailPrice == null) {
        break missingId;
      }

      id = R.id.fl_ex_trig_even_option;
      FrameLayout flExTrigEvenOption = ViewBindings.findChildViewById(rootView, id);
      if (flExTrigEvenOption == null) {
        break missingId;
      }

      id = R.id.fl_ex_trig_even_price;
      FrameLayout flExTrigEvenPrice = ViewBindings.findChildViewById(rootView, id);
      if (flExTrigEvenPrice == null) {
        break missingId;
      }

      id = R.id.fl_ex_trig_trail_option;
      FrameLayout flExTrigTrailOption = ViewBindings.findChildViewById(rootView, id);
      if (flExTrigTrailOption == null) {
        break missingId;
      }

      id = R.id.fl_ex_trig_trail_price;
      FrameLayout flExTrigTrailPrice = ViewBindings.findChildViewById(rootView, id);
      if (flExTrigTrailPrice == null) {
        break missingId;
      }

      id = R.id.fl_loss_price;
      FrameLayout flLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (flLossPrice == null) {
        break missingId;
      }

      id = R.id.fl_loss_price_option;
      FrameLayout flLossPriceOption = ViewBindings.findChildViewById(rootView, id);
      if (flLossPriceOption == null) {
        break missingId;
      }

      id = R.id.fl_win_price;
      FrameLayout flWinPrice = ViewBindings.findChildViewById(rootView, id);
      if (flWinPrice == null) {
        break missingId;
      }

      id = R.id.fl_win_price_option;
      FrameLayout flWinPriceOption = ViewBindings.findChildViewById(rootView, id);
      if (flWinPriceOption == null) {
        break missingId;
      }

      id = R.id.fl_wl_price;
      FrameLayout flWlPrice = ViewBindings.findChildViewById(rootView, id);
      if (flWlPrice == null) {
        break missingId;
      }

      id = R.id.rb_indate_forever;
      RadioButton rbIndateForever = ViewBindings.findChildViewById(rootView, id);
      if (rbIndateForever == null) {
        break missingId;
      }

      id = R.id.rb_indate_today;
      RadioButton rbIndateToday = ViewBindings.findChildViewById(rootView, id);
      if (rbIndateToday == null) {
        break missingId;
      }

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

      id = R.id.rg_cond_indate;
      RadioGroup rgCondIndate = ViewBindings.findChildViewById(rootView, id);
      if (rgCondIndate == null) {
        break missingId;
      }

      id = R.id.rg_wl_indate;
      RadioGroup rgWlIndate = ViewBindings.findChildViewById(rootView, id);
      if (rgWlIndate == null) {
        break missingId;
      }

      id = R.id.switch_cond_prm;
      Switch switchCondPrm = ViewBindings.findChildViewById(rootView, id);
      if (switchCondPrm == null) {
        break missingId;
      }

      // Only reached when all twenty-two lookups found a view; the cast requires the root passed
      // in to be a LinearLayout.
      return new ActivityCondSettingBinding((LinearLayout) rootView, btnReset, flCondPrice,
          flExEvenExitOption, flExEvenExitPrice, flExTrailOption, flExTrailPrice,
          flExTrigEvenOption, flExTrigEvenPrice, flExTrigTrailOption, flExTrigTrailPrice,
          flLossPrice, flLossPriceOption, flWinPrice, flWinPriceOption, flWlPrice,
          rbIndateForever, rbIndateToday, rbWlIndateForever, rbWlIndateToday, rgCondIndate,
          rgWlIndate, switchCondPrm);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here for any missing child, so callers cannot tell a missing
    // id apart from a null argument by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
