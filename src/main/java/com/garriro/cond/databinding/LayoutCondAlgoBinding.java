/*
 * Holds typed references to the views of the layout_cond_algo layout: four check boxes, fourteen
 * frame containers, a settings LinearLayout and two TbTextViews, plus the root LinearLayout. Both
 * inflate overloads end in bind, and callers may also call bind directly on a view that is already
 * inflated. bind resolves every child by resource ID before the private constructor runs, so a
 * binding object exists only once all of its views were found; otherwise bind throws. Every field
 * is final and set once, so a binding keeps pointing at the view tree it was created from.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class LayoutCondAlgoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkAlgo;

  @NonNull
  public final CheckBox chkAlgoAllLimit;

  @NonNull
  public final CheckBox chkAlgoCloseTime;

  @NonNull
  public final CheckBox chkAlgoTotalTime;

  @NonNull
  public final FrameLayout flAlgoAllLimit;

  @NonNull
  public final FrameLayout flAlgoCancelMin;

  @NonNull
  public final FrameLayout flAlgoCancelTimeMin;

  @NonNull
  public final FrameLayout flAlgoCancelTimeTrig;

  @NonNull
  public final FrameLayout flAlgoCancelTrig;

  @NonNull
  public final FrameLayout flAlgoCloseTime;

  @NonNull
  public final FrameLayout flAlgoOrdPriceCancel;

  @NonNull
  public final FrameLayout flAlgoOrdPriceFill;

  @NonNull
  public final FrameLayout flAlgoOrdPriceOpt;

  @NonNull
  public final FrameLayout flAlgoOrdTimeBad;

  @NonNull
  public final FrameLayout flAlgoOrdTimeGood;

  @NonNull
  public final FrameLayout flAlgoTotalTime;

  @NonNull
  public final FrameLayout flAlgoVolOpt;

  @NonNull
  public final FrameLayout flAlgoVolValue;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so llAlgo and getRoot()
   * are the same object.
   */
  @NonNull
  public final LinearLayout llAlgo;

  @NonNull
  public final LinearLayout llAlgoSetting;

  @NonNull
  public final TbTextView tvExpand;

  @NonNull
  public final TbTextView tvExpandBack;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * for null.
   */
  private LayoutCondAlgoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkAlgo,
      @NonNull CheckBox chkAlgoAllLimit, @NonNull CheckBox chkAlgoCloseTime,
      @NonNull CheckBox chkAlgoTotalTime, @NonNull FrameLayout flAlgoAllLimit,
      @NonNull FrameLayout flAlgoCancelMin, @NonNull FrameLayout flAlgoCancelTimeMin,
      @NonNull FrameLayout flAlgoCancelTimeTrig, @NonNull FrameLayout flAlgoCancelTrig,
      @NonNull FrameLayout flAlgoCloseTime, @NonNull FrameLayout flAlgoOrdPriceCancel,
      @NonNull FrameLayout flAlgoOrdPriceFill, @NonNull FrameLayout flAlgoOrdPriceOpt,
      @NonNull FrameLayout flAlgoOrdTimeBad, @NonNull FrameLayout flAlgoOrdTimeGood,
      @NonNull FrameLayout flAlgoTotalTime, @NonNull FrameLayout flAlgoVolOpt,
      @NonNull FrameLayout flAlgoVolValue, @NonNull LinearLayout llAlgo,
      @NonNull LinearLayout llAlgoSetting, @NonNull TbTextView tvExpand,
      @NonNull TbTextView tvExpandBack) {
    this.rootView = rootView;
    this.chkAlgo = chkAlgo;
    this.chkAlgoAllLimit = chkAlgoAllLimit;
    this.chkAlgoCloseTime = chkAlgoCloseTime;
    this.chkAlgoTotalTime = chkAlgoTotalTime;
    this.flAlgoAllLimit = flAlgoAllLimit;
    this.flAlgoCancelMin = flAlgoCancelMin;
    this.flAlgoCancelTimeMin = flAlgoCancelTimeMin;
    this.flAlgoCancelTimeTrig = flAlgoCancelTimeTrig;
    this.flAlgoCancelTrig = flAlgoCancelTrig;
    this.flAlgoCloseTime = flAlgoCloseTime;
    this.flAlgoOrdPriceCancel = flAlgoOrdPriceCancel;
    this.flAlgoOrdPriceFill = flAlgoOrdPriceFill;
    this.flAlgoOrdPriceOpt = flAlgoOrdPriceOpt;
    this.flAlgoOrdTimeBad = flAlgoOrdTimeBad;
    this.flAlgoOrdTimeGood = flAlgoOrdTimeGood;
    this.flAlgoTotalTime = flAlgoTotalTime;
    this.flAlgoVolOpt = flAlgoVolOpt;
    this.flAlgoVolValue = flAlgoVolValue;
    this.llAlgo = llAlgo;
    this.llAlgoSetting = llAlgoSetting;
    this.tvExpand = tvExpand;
    this.tvExpandBack = tvExpandBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container, and the view is left detached.
   */
  @NonNull
  public static LayoutCondAlgoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCondAlgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent while leaving attachment to the addView call below. As a result the inflater returns
    // the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_cond_algo, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind gives freshly inflated views the same missing-view checks as views
    // supplied by callers.
    return bind(root);
  }

  /**
   * Each ID is searched with ViewBindings.findChildViewById, which looks through the root's
   * descendants but skips the root itself.
   */
  @NonNull
  public static LayoutCondAlgoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the ID whose lookup just failed. The lookups run in field-name order, so only
    // the first absent view is reported: if both chk_algo_close_time and fl_algo_vol_opt are
    // absent, the message names chk_algo_close_time.
    missingId: {
      id = R.id.chk_algo;
      CheckBox chkAlgo = ViewBindings.findChildViewById(rootView, id);
      if (chkAlgo == null) {
        break missingId;
      }

      id = R.id.chk_algo_all_limit;
      CheckBox chkAlgoAllLimit = ViewBindings.findChildViewById(rootView, id);
      if (chkAlgoAllLimit == null) {
        break missingId;
      }

      id = R.id.chk_algo_close_time;
      CheckBox chkAlgoCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (chkAlgoCloseTime == null) {
        break missingId;
      }

      id = R.id.chk_algo_total_time;
      CheckBox chkAlgoTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (chkAlgoTotalTime == null) {
        break missingId;
      }

      id = R.id.fl_algo_all_limit;
      FrameLayout flAlgoAllLimit = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoAllLimit == null) {
        break missingId;
      }

      id = R.id.fl_algo_cancel_min;
      FrameLayout flAlgoCancelMin = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoCancelMin == null) {
        break missingId;
      }

      id = R.id.fl_algo_cancel_time_min;
      FrameLayout flAlgoCancelTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoCancelTimeMin == null) {
        break missingId;
      }

      id = R.id.fl_algo_cancel_time_trig;
      FrameLayout flAlgoCancelTimeTrig = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoCancelTimeTrig == null) {
        break missingId;
      }

      id = R.id.fl_algo_cancel_trig;
      FrameLayout flAlgoCancelTrig = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoCancelTrig == null) {
        break missingId;
      }

      id = R.id.fl_algo_close_time;
      FrameLayout flAlgoCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoCloseTime == null) {
        break missingId;
      }

      id = R.id.fl_algo_ord_price_cancel;
      FrameLayout flAlgoOrdPriceCancel = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoOrdPriceCancel == null) {
        break missingId;
      }

      id = R.id.fl_algo_ord_price_fill;
      FrameLayout flAlgoOrdPriceFill = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoOrdPriceFill == null) {
        break missingId;
      }

      id = R.id.fl_algo_ord_price_opt;
      FrameLayout flAlgoOrdPriceOpt = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoOrdPriceOpt == null) {
        break missingId;
      }

      id = R.id.fl_algo_ord_time_bad;
      FrameLayout flAlgoOrdTimeBad = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoOrdTimeBad == null) {
        break missingId;
      }

      id = R.id.fl_algo_ord_time_good;
      FrameLayout flAlgoOrdTimeGood = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoOrdTimeGood == null) {
        break missingId;
      }

      id = R.id.fl_algo_total_time;
      FrameLayout flAlgoTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoTotalTime == null) {
        break missingId;
      }

      id = R.id.fl_algo_vol_opt;
      FrameLayout flAlgoVolOpt = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoVolOpt == null) {
        break missingId;
      }

      id = R.id.fl_algo_vol_value;
      FrameLayout flAlgoVolValue = ViewBindings.findChildViewById(rootView, id);
      if (flAlgoVolValue == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById would never return it. No null check
      // applies here, but a root that is not a LinearLayout throws ClassCastException at this
      // cast.
      LinearLayout llAlgo = (LinearLayout) rootView;

      id = R.id.ll_algo_setting;
      LinearLayout llAlgoSetting = ViewBindings.findChildViewById(rootView, id);
      if (llAlgoSetting == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TbTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_expand_back;
      TbTextView tvExpandBack = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandBack == null) {
        break missingId;
      }

      // Reaching this point means all twenty-one child lookups succeeded. The root is passed
      // twice, once as rootView and once as llAlgo.
      return new LayoutCondAlgoBinding((LinearLayout) rootView, chkAlgo, chkAlgoAllLimit,
          chkAlgoCloseTime, chkAlgoTotalTime, flAlgoAllLimit, flAlgoCancelMin, flAlgoCancelTimeMin,
          flAlgoCancelTimeTrig, flAlgoCancelTrig, flAlgoCloseTime, flAlgoOrdPriceCancel,
          flAlgoOrdPriceFill, flAlgoOrdPriceOpt, flAlgoOrdTimeBad, flAlgoOrdTimeGood,
          flAlgoTotalTime, flAlgoVolOpt, flAlgoVolValue, llAlgo, llAlgoSetting, tvExpand,
          tvExpandBack);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
