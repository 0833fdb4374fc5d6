/*
 * Binds the activity_time_sale_setting layout: a CheckBox, a FrameLayout, three RadioButtons and
 * one RadioGroup under a LinearLayout root. inflate creates the tree, and bind resolves those six
 * children by id in a fixed order. It returns a binding of final fields only when all six exist,
 * and otherwise throws with the first missing id's name.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

public final class ActivityTimeSaleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkFixPos;

  @NonNull
  public final FrameLayout flPosRange;

  @NonNull
  public final RadioButton rbPriceClose;

  @NonNull
  public final RadioButton rbPriceOpen;

  @NonNull
  public final RadioButton rbPriceSettle;

  @NonNull
  public final RadioGroup rgPrice;

  /**
   * The three RadioButtons are adjacent positional parameters of one type, so their order in
   * bind's call must match the fields exactly.
   */
  private ActivityTimeSaleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkFixPos, @NonNull FrameLayout flPosRange,
      @NonNull RadioButton rbPriceClose, @NonNull RadioButton rbPriceOpen,
      @NonNull RadioButton rbPriceSettle, @NonNull RadioGroup rgPrice) {
    this.rootView = rootView;
    this.chkFixPos = chkFixPos;
    this.flPosRange = flPosRange;
    this.rbPriceClose = rbPriceClose;
    this.rbPriceOpen = rbPriceOpen;
    this.rbPriceSettle = rbPriceSettle;
    this.rgPrice = rgPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSaleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves the root's layout params for parent and still
    // returns the inflated root; attaching follows explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_time_sale_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSaleSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so with fl_pos_range and rg_price both absent the exception
      // names fl_pos_range.
      id = R.id.chk_fix_pos;
      CheckBox chkFixPos = ViewBindings.findChildViewById(rootView, id);
      if (chkFixPos == null) {
        break missingId;
      }

      id = R.id.fl_pos_range;
      FrameLayout flPosRange = ViewBindings.findChildViewById(rootView, id);
      if (flPosRange == null) {
        break missingId;
      }

      id = R.id.rb_price_close;
      RadioButton rbPriceClose = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceClose == null) {
        break missingId;
      }

      id = R.id.rb_price_open;
      RadioButton rbPriceOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceOpen == null) {
        break missingId;
      }

      id = R.id.rb_price_settle;
      RadioButton rbPriceSettle = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceSettle == null) {
        break missingId;
      }

      // The group is checked last, and bind does not verify that the three price buttons are
      // inside it.
      id = R.id.rg_price;
      RadioGroup rgPrice = ViewBindings.findChildViewById(rootView, id);
      if (rgPrice == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a LinearLayout.
      return new ActivityTimeSaleSettingBinding((LinearLayout) rootView, chkFixPos, flPosRange,
          rbPriceClose, rbPriceOpen, rbPriceSettle, rgPrice);
    }
    // getResourceName renders id as package:id/entry, so a missing chk_fix_pos gives a message
    // ending in id/chk_fix_pos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
