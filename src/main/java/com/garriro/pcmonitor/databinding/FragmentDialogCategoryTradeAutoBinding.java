/*
 * Wraps the views of the fragment_dialog_category_trade_auto layout so callers reach them through
 * typed fields rather than repeated lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind finds twenty child views by id, casts the root to LinearLayout and
 * passes everything to the private constructor. bind also works on a view tree built elsewhere, as
 * long as that tree has the same ids. An instance only holds the references set at construction
 * and has no setters, so it stays tied to the views present when bind ran.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.pcmonitor.R;

/**
 * Holds the views of fragment_dialog_category_trade_auto. Each view is looked up once in bind, and
 * every field is non-null once an instance exists.
 */
public final class FragmentDialogCategoryTradeAutoBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot. It is the same object bind received, already cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields below are public and final, so callers can use the views but can never point a
   * field at another view.
   */
  @NonNull
  public final CheckBox cbBack;

  @NonNull
  public final CheckBox cbLmtCancelTimes;

  @NonNull
  public final CheckBox cbLmtOrderTimes;

  @NonNull
  public final EditText etLmtCancelTimes;

  @NonNull
  public final EditText etLmtOrderTimes;

  @NonNull
  public final CheckBox cbPositionLimited;

  @NonNull
  public final CheckBox cbRisk;

  @NonNull
  public final CheckBox cbSingleCap;

  @NonNull
  public final EditText etClockOpenCap;

  @NonNull
  public final EditText etMarketValue;

  @NonNull
  public final EditText etPositionLimit;

  @NonNull
  public final EditText etPreMarketValue;

  @NonNull
  public final EditText etSingleCap;

  @NonNull
  public final LinearLayout llMakeOrder;

  @NonNull
  public final ScrollView svHide;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvHideSure;

  @NonNull
  public final Button tvMakeSure;

  @NonNull
  public final TextView tvRisk;

  /**
   * Parameters come in the order bind passes them, with the four cbLmt and etLmt views last, which
   * differs from the field order above. Many parameters share a type, so swapping two CheckBox or
   * EditText arguments would still compile and bind the wrong views. Any change here must be
   * matched in the call inside bind.
   */
  private FragmentDialogCategoryTradeAutoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBack, @NonNull CheckBox cbPositionLimited, @NonNull CheckBox cbRisk,
      @NonNull CheckBox cbSingleCap, @NonNull EditText etClockOpenCap,
      @NonNull EditText etMarketValue, @NonNull EditText etPositionLimit,
      @NonNull EditText etPreMarketValue, @NonNull EditText etSingleCap,
      @NonNull LinearLayout llMakeOrder, @NonNull ScrollView svHide, @NonNull Button tvCancel,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvHideSure, @NonNull Button tvMakeSure,
      @NonNull TextView tvRisk, @NonNull CheckBox cbLmtCancelTimes, @NonNull CheckBox cbLmtOrderTimes, @NonNull EditText etLmtCancelTimes, @NonNull EditText etLmtOrderTimes) {
    this.rootView = rootView;
    // Assignment order has no effect. Each parameter goes to the field of the same name.
    this.cbLmtCancelTimes = cbLmtCancelTimes;
    this.cbLmtOrderTimes = cbLmtOrderTimes;
    this.etLmtCancelTimes = etLmtCancelTimes;
    this.etLmtOrderTimes = etLmtOrderTimes;
    this.cbBack = cbBack;
    this.cbPositionLimited = cbPositionLimited;
    this.cbRisk = cbRisk;
    this.cbSingleCap = cbSingleCap;
    this.etClockOpenCap = etClockOpenCap;
    this.etMarketValue = etMarketValue;
    this.etPositionLimit = etPositionLimit;
    this.etPreMarketValue = etPreMarketValue;
    this.etSingleCap = etSingleCap;
    this.llMakeOrder = llMakeOrder;
    this.svHide = svHide;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvHideSure = tvHideSure;
    this.tvMakeSure = tvMakeSure;
    this.tvRisk = tvRisk;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a LinearLayout without casting. It
   * returns the view bind was given, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The inflated root is standalone, and the
   * caller is responsible for adding getRoot to a container.
   */
  @NonNull
  public static FragmentDialogCategoryTradeAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCategoryTradeAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, and attaching is done below. That keeps root as the inflated
    // view and never the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_dialog_category_trade_auto, parent, false);
    // If attachToParent is true and parent is null, the next line throws NullPointerException.
    // Callers passing true must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A layout that lacks a required view therefore throws only after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the root's descendants. An
   * id set on the root view itself is not matched.
   */
  @NonNull
  public static FragmentDialogCategoryTradeAutoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below with its id.
    int id;
    // id is overwritten before each lookup. The exception therefore names the first missing view
    // in this order, and reordering the lookups changes which id is reported.
    missingId: {
      id = R.id.cb_back;
      // findChildViewById is generic, and this assignment casts its result to CheckBox. An
      // unrelated view type under this id throws ClassCastException instead of taking the break.
      CheckBox cbBack = ViewBindings.findChildViewById(rootView, id);
      // Example: if cb_back were absent, id still holds R.id.cb_back here. The break then jumps
      // straight to the error and skips the other nineteen lookups.
      if (cbBack == null) {
        break missingId;
      }

      id = R.id.cb_position_limited;
      CheckBox cbPositionLimited = ViewBindings.findChildViewById(rootView, id);
      if (cbPositionLimited == null) {
        break missingId;
      }

      id = R.id.cb_risk;
      CheckBox cbRisk = ViewBindings.findChildViewById(rootView, id);
      if (cbRisk == null) {
        break missingId;
      }

      id = R.id.cb_single_cap;
      CheckBox cbSingleCap = ViewBindings.findChildViewById(rootView, id);
      if (cbSingleCap == null) {
        break missingId;
      }

      id = R.id.et_clock_open_cap;
      EditText etClockOpenCap = ViewBindings.findChildViewById(rootView, id);
      if (etClockOpenCap == null) {
        break missingId;
      }

      id = R.id.et_marketValue;
      EditText etMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (etMarketValue == null) {
        break missingId;
      }

      id = R.id.et_position_limit;
      EditText etPositionLimit = ViewBindings.findChildViewById(rootView, id);
      if (etPositionLimit == null) {
        break missingId;
      }

      id = R.id.et_preMarketValue;
      EditText etPreMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (etPreMarketValue == null) {
        break missingId;
      }

      id = R.id.et_single_cap;
      EditText etSingleCap = ViewBindings.findChildViewById(rootView, id);
      if (etSingleCap == null) {
        break missingId;
      }

      id = R.id.ll_make_order;
      LinearLayout llMakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMakeOrder == null) {
        break missingId;
      }

      id = R.id.sv_hide;
      ScrollView svHide = ViewBindings.findChildViewById(rootView, id);
      if (svHide == null) {
        break missingId;
      }

      // tvCancel and tvMakeSure are typed Button. If the layout declares another view type here,
      // the assignment throws ClassCastException.
      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_hide_sure;
      TextView tvHideSure = ViewBindings.findChildViewById(rootView, id);
      if (tvHideSure == null) {
        break missingId;
      }

      id = R.id.tv_make_sure;
      Button tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      // These four lookups for the cbLmt and etLmt views follow tv_risk, matching their place at
      // the end of the constructor's parameter list.
      id = R.id.cb_lmt_cancel_times;
      CheckBox cbLmtCancelTimes = ViewBindings.findChildViewById(rootView, id);
      if (cbLmtCancelTimes == null) {
        break missingId;
      }

      id = R.id.cb_lmt_order_times;
      CheckBox cbLmtOrderTimes = ViewBindings.findChildViewById(rootView, id);
      if (cbLmtOrderTimes == null) {
        break missingId;
      }

      id = R.id.et_lmt_cancel_times;
      EditText etLmtCancelTimes = ViewBindings.findChildViewById(rootView, id);
      if (etLmtCancelTimes == null) {
        break missingId;
      }

      id = R.id.et_lmt_order_times;
      EditText etLmtOrderTimes = ViewBindings.findChildViewById(rootView, id);
      if (etLmtOrderTimes == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException. getRoot
      // relies on that type.
      return new FragmentDialogCategoryTradeAutoBinding((LinearLayout) rootView, cbBack,
          cbPositionLimited, cbRisk, cbSingleCap, etClockOpenCap, etMarketValue, etPositionLimit,
          etPreMarketValue, etSingleCap, llMakeOrder, svHide, tvCancel, tvDialogTitle, tvHideSure,
          tvMakeSure, tvRisk, cbLmtCancelTimes, cbLmtOrderTimes, etLmtCancelTimes, etLmtOrderTimes);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here even though nothing was dereferenced; it signals that
    // the layout and this binding disagree. The message carries the full name from
    // getResourceName, which includes the package and the type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
