/*
 * Gives typed references to the views of one activity layout, each looked up by id once so callers
 * avoid repeated searches. Both inflate overloads build the view tree and pass it to bind. bind
 * finds every required child in a fixed order. It then either builds an instance through the
 * private constructor or throws an exception that names the first id it could not find. An
 * instance holds nothing but these final references, all set exactly once.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.option.R;

public final class ActivityOptionGainGreatMoreBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout. The layout's top element must therefore be a
   * LinearLayout, or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read the public fields directly. None of them is null once bind returns, because bind
   * builds no instance while any lookup has failed.
   */
  @NonNull
  public final Button btnOptionFilter;

  @NonNull
  public final EditText etOptionVolatility;

  @NonNull
  public final FrameLayout flOptDay;

  @NonNull
  public final FrameLayout flOptMul;

  @NonNull
  public final FrameLayout flOptResult;

  @NonNull
  public final FrameLayout flTrader;

  @NonNull
  public final LinearLayout llOptionTargetCategory;

  @NonNull
  public final RadioButton rbCondBuy;

  @NonNull
  public final RadioButton rbCondSell;

  @NonNull
  public final RadioGroup rgCondSide;

  @NonNull
  public final TbTextView tvContract;

  @NonNull
  public final TbTextView tvHighPrice;

  @NonNull
  public final TbTextView tvHoldVolume;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TbTextView tvLowPrice;

  /**
   * The lookup is generic, so its result is cast when assigned to this declared type. The element
   * with this id must be an AutofitTextView or a subclass, otherwise the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvOptionCategory;

  @NonNull
  public final TbTextView tvOptionVolatility;

  @NonNull
  public final TbTextView tvOptionVolatilityLable;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TbTextView tvVolume;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views.
   */
  private ActivityOptionGainGreatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOptionFilter, @NonNull EditText etOptionVolatility,
      @NonNull FrameLayout flOptDay, @NonNull FrameLayout flOptMul, @NonNull FrameLayout flOptResult,
      @NonNull FrameLayout flTrader, @NonNull LinearLayout llOptionTargetCategory,
      @NonNull RadioButton rbCondBuy, @NonNull RadioButton rbCondSell, @NonNull RadioGroup rgCondSide,
      @NonNull TbTextView tvContract, @NonNull TbTextView tvHighPrice,
      @NonNull TbTextView tvHoldVolume, @NonNull TextView tvLast, @NonNull TbTextView tvLowPrice,
      @NonNull AutofitTextView tvOptionCategory, @NonNull TbTextView tvOptionVolatility,
      @NonNull TbTextView tvOptionVolatilityLable, @NonNull TextView tvUpDown,
      @NonNull TextView tvUpDownP, @NonNull TbTextView tvVolume) {
    this.rootView = rootView;
    this.btnOptionFilter = btnOptionFilter;
    this.etOptionVolatility = etOptionVolatility;
    this.flOptDay = flOptDay;
    this.flOptMul = flOptMul;
    this.flOptResult = flOptResult;
    this.flTrader = flTrader;
    this.llOptionTargetCategory = llOptionTargetCategory;
    this.rbCondBuy = rbCondBuy;
    this.rbCondSell = rbCondSell;
    this.rgCondSide = rgCondSide;
    this.tvContract = tvContract;
    this.tvHighPrice = tvHighPrice;
    this.tvHoldVolume = tvHoldVolume;
    this.tvLast = tvLast;
    this.tvLowPrice = tvLowPrice;
    this.tvOptionCategory = tvOptionCategory;
    this.tvOptionVolatility = tvOptionVolatility;
    this.tvOptionVolatilityLable = tvOptionVolatilityLable;
    this.tvUpDown = tvUpDown;
    this.tvUpDownP = tvUpDownP;
    this.tvVolume = tvVolume;
  }

  /**
   * Returns the same LinearLayout on every call. It is the view a caller attaches or shows to
   * display the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout parameters written on the root element are not resolved against
   * any container and the root is not added anywhere.
   */
  @NonNull
  public static ActivityOptionGainGreatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionGainGreatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate the root's layout parameters. Attaching is left
    // to the next step, so the root is added at most once. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_option_gain_great_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. findChildViewById searches the descendants of
   * rootView rather than rootView itself, so an id on the root element would not be found.
   */
  @NonNull
  public static ActivityOptionGainGreatMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup so that after a break it still holds the failed view's id. When
    // several views are absent, this order decides which one is reported.
    missingId: {
      id = R.id.btn_option_filter;
      Button btnOptionFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFilter == null) {
        break missingId;
      }

      id = R.id.et_option_volatility;
      EditText etOptionVolatility = ViewBindings.findChildViewById(rootView, id);
      if (etOptionVolatility == null) {
        break missingId;
      }

      id = R.id.fl_opt_day;
      FrameLayout flOptDay = ViewBindings.findChildViewById(rootView, id);
      if (flOptDay == null) {
        break missingId;
      }

      id = R.id.fl_opt_mul;
      FrameLayout flOptMul = ViewBindings.findChildViewById(rootView, id);
      if (flOptMul == null) {
        break missingId;
      }

      id = R.id.flOptResult;
      FrameLayout flOptResult = ViewBindings.findChildViewById(rootView, id);
      if (flOptResult == null) {
        break missingId;
      }

      id = R.id.flTrader;
      FrameLayout flTrader = ViewBindings.findChildViewById(rootView, id);
      if (flTrader == null) {
        break missingId;
      }

      id = R.id.ll_option_target_category;
      LinearLayout llOptionTargetCategory = ViewBindings.findChildViewById(rootView, id);
      if (llOptionTargetCategory == null) {
        break missingId;
      }

      id = R.id.rb_cond_buy;
      RadioButton rbCondBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbCondBuy == null) {
        break missingId;
      }

      id = R.id.rb_cond_sell;
      RadioButton rbCondSell = ViewBindings.findChildViewById(rootView, id);
      if (rbCondSell == null) {
        break missingId;
      }

      id = R.id.rg_cond_side;
      RadioGroup rgCondSide = ViewBindings.findChildViewById(rootView, id);
      if (rgCondSide == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TbTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvHighPrice;
      TbTextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tvHoldVolume;
      TbTextView tvHoldVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVolume == null) {
        break missingId;
      }

      id = R.id.tvLast;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tvLowPrice;
      TbTextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_option_category;
      AutofitTextView tvOptionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCategory == null) {
        break missingId;
      }

      id = R.id.tv_option_volatility;
      TbTextView tvOptionVolatility = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionVolatility == null) {
        break missingId;
      }

      id = R.id.tv_option_volatility_lable;
      TbTextView tvOptionVolatilityLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionVolatilityLable == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tvUpDownP;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null views, so the instance is built
      // complete or not at all.
      return new ActivityOptionGainGreatMoreBinding((LinearLayout) rootView, btnOptionFilter,
          etOptionVolatility, flOptDay, flOptMul, flOptResult, flTrader, llOptionTargetCategory,
          rbCondBuy, rbCondSell, rgCondSide, tvContract, tvHighPrice, tvHoldVolume, tvLast,
          tvLowPrice, tvOptionCategory, tvOptionVolatility, tvOptionVolatilityLable, tvUpDown,
          tvUpDownP, tvVolume);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message identify the absent view rather than print a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any required id fails at bind time, and callers
    // never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
