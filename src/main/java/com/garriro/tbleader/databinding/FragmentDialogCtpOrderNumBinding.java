/*
 * Binds a LinearLayout-rooted order-entry dialog layout to typed fields: two plain Views, nine
 * RelativeLayouts and thirty TextViews. Both inflate overloads end in bind, which looks up each
 * view by id below the root and creates the binding only if every lookup succeeds. On the first
 * lookup that comes back null, bind stops and throws a NullPointerException carrying that id's
 * resource name, so a partly built binding never escapes. Fields are final and set only by the
 * private constructor, so a binding holds the same views for as long as it lives.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentDialogCtpOrderNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class at these two ids without breaking
   * bind.
   */
  @NonNull
  public final View divLever;

  @NonNull
  public final View divRisk;

  /**
   * These RelativeLayout fields require the views at their ids to be RelativeLayouts; any other
   * class makes bind throw a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout llLever;

  @NonNull
  public final RelativeLayout llLots;

  @NonNull
  public final RelativeLayout llMargin;

  @NonNull
  public final RelativeLayout llMarketValue;

  @NonNull
  public final RelativeLayout llRisk;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlKeyboardAdd;

  @NonNull
  public final RelativeLayout rlKeyboardDown;

  @NonNull
  public final RelativeLayout rlKeyboardReduce;

  /**
   * All TextView fields below are found by the snake_case id matching their camelCase name, such
   * as tv_buy_max for tvBuyMax.
   */
  @NonNull
  public final TextView tvBuyMax;

  @NonNull
  public final TextView tvCloseLong;

  @NonNull
  public final TextView tvCloseShort;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvLongHint;

  @NonNull
  public final TextView tvLots;

  @NonNull
  public final TextView tvLotsMark;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMarketMark;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvSellMax;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvShortHint;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTypeLever;

  @NonNull
  public final TextView tvTypeLots;

  @NonNull
  public final TextView tvTypeMargin;

  @NonNull
  public final TextView tvTypeMarketValue;

  @NonNull
  public final TextView tvTypeRisk;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final TextView tvZeroZero;

  /**
   * Private, so an instance can only come from bind, which checks each argument for null first.
   */
  private FragmentDialogCtpOrderNumBinding(@NonNull LinearLayout rootView, @NonNull View divLever,
      @NonNull View divRisk, @NonNull RelativeLayout llLever, @NonNull RelativeLayout llLots,
      @NonNull RelativeLayout llMargin, @NonNull RelativeLayout llMarketValue,
      @NonNull RelativeLayout llRisk, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlKeyboardAdd, @NonNull RelativeLayout rlKeyboardDown,
      @NonNull RelativeLayout rlKeyboardReduce, @NonNull TextView tvBuyMax,
      @NonNull TextView tvCloseLong, @NonNull TextView tvCloseShort, @NonNull TextView tvEight,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvLever,
      @NonNull TextView tvLongHint, @NonNull TextView tvLots, @NonNull TextView tvLotsMark,
      @NonNull TextView tvMargin, @NonNull TextView tvMarketMark, @NonNull TextView tvMarketValue,
      @NonNull TextView tvNine, @NonNull TextView tvOk, @NonNull TextView tvOne,
      @NonNull TextView tvRisk, @NonNull TextView tvSellMax, @NonNull TextView tvSeven,
      @NonNull TextView tvShortHint, @NonNull TextView tvSix, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull TextView tvTypeLever, @NonNull TextView tvTypeLots,
      @NonNull TextView tvTypeMargin, @NonNull TextView tvTypeMarketValue,
      @NonNull TextView tvTypeRisk, @NonNull TextView tvZero, @NonNull TextView tvZeroZero) {
    // Each assignment stores a view that bind has already found, so none of these fields is ever
    // null.
    this.rootView = rootView;
    this.divLever = divLever;
    this.divRisk = divRisk;
    this.llLever = llLever;
    this.llLots = llLots;
    this.llMargin = llMargin;
    this.llMarketValue = llMarketValue;
    this.llRisk = llRisk;
    this.rlDelete = rlDelete;
    this.rlKeyboardAdd = rlKeyboardAdd;
    this.rlKeyboardDown = rlKeyboardDown;
    this.rlKeyboardReduce = rlKeyboardReduce;
    this.tvBuyMax = tvBuyMax;
    this.tvCloseLong = tvCloseLong;
    this.tvCloseShort = tvCloseShort;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvLever = tvLever;
    this.tvLongHint = tvLongHint;
    this.tvLots = tvLots;
    this.tvLotsMark = tvLotsMark;
    this.tvMargin = tvMargin;
    this.tvMarketMark = tvMarketMark;
    this.tvMarketValue = tvMarketValue;
    this.tvNine = tvNine;
    this.tvOk = tvOk;
    this.tvOne = tvOne;
    this.tvRisk = tvRisk;
    this.tvSellMax = tvSellMax;
    this.tvSeven = tvSeven;
    this.tvShortHint = tvShortHint;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvTypeLever = tvTypeLever;
    this.tvTypeLots = tvTypeLots;
    this.tvTypeMargin = tvTypeMargin;
    this.tvTypeMarketValue = tvTypeMarketValue;
    this.tvTypeRisk = tvTypeRisk;
    this.tvZero = tvZero;
    this.tvZeroZero = tvZeroZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout from bind, which is the view inflate created or the one a caller
    // passed to bind directly.
    return rootView;
  }

  @NonNull
  public static FragmentDialogCtpOrderNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root keeps whatever layout parameters the
    // inflater can give without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCtpOrderNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the returned view is this layout's root; the parent
    // still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_ctp_order_num, parent, false);
    // Requires a non-null parent when true; a null parent throws a NullPointerException from
    // addView before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails here even though inflation succeeded.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCtpOrderNumBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups fixes which id the error reports: with both div_risk and tv_ok
      // gone, only div_risk is named, because it is checked first.
      id = R.id.div_lever;
      // The search covers descendants of rootView, so a root that carries one of these ids itself
      // does not satisfy that lookup.
      View divLever = ViewBindings.findChildViewById(rootView, id);
      if (divLever == null) {
        break missingId;
      }

      id = R.id.div_risk;
      View divRisk = ViewBindings.findChildViewById(rootView, id);
      if (divRisk == null) {
        break missingId;
      }

      id = R.id.ll_lever;
      // The assignment casts the found view to RelativeLayout; a view of another class at ll_lever
      // throws a ClassCastException here.
      RelativeLayout llLever = ViewBindings.findChildViewById(rootView, id);
      if (llLever == null) {
        break missingId;
      }

      id = R.id.ll_lots;
      RelativeLayout llLots = ViewBindings.findChildViewById(rootView, id);
      if (llLots == null) {
        break missingId;
      }

      id = R.id.ll_margin;
      RelativeLayout llMargin = ViewBindings.findChildViewById(rootView, id);
      if (llMargin == null) {
        break missingId;
      }

      id = R.id.ll_market_value;
      RelativeLayout llMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (llMarketValue == null) {
        break missingId;
      }

      id = R.id.ll_risk;
      RelativeLayout llRisk = ViewBindings.findChildViewById(rootView, id);
      if (llRisk == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_keyboard_add;
      RelativeLayout rlKeyboardAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyboardAdd == null) {
        break missingId;
      }

      id = R.id.rl_keyboard_down;
      RelativeLayout rlKeyboardDown = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyboardDown == null) {
        break missingId;
      }

      id = R.id.rl_keyboard_reduce;
      RelativeLayout rlKeyboardReduce = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyboardReduce == null) {
        break missingId;
      }

      // From here every lookup expects a TextView, so a view class swapped in the layout shows up
      // as a ClassCastException at its assignment.
      id = R.id.tv_buy_max;
      TextView tvBuyMax = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMax == null) {
        break missingId;
      }

      id = R.id.tv_close_long;
      TextView tvCloseLong = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLong == null) {
        break missingId;
      }

      id = R.id.tv_close_short;
      TextView tvCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseShort == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_long_hint;
      TextView tvLongHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLongHint == null) {
        break missingId;
      }

      id = R.id.tv_lots;
      TextView tvLots = ViewBindings.findChildViewById(rootView, id);
      if (tvLots == null) {
        break missingId;
      }

      id = R.id.tv_lots_mark;
      TextView tvLotsMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLotsMark == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_market_mark;
      TextView tvMarketMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketMark == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_sell_max;
      TextView tvSellMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSellMax == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_short_hint;
      TextView tvShortHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShortHint == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Each tv_type_ id maps to its own field, distinct from the similarly named value fields
      // such as tvLever and tvRisk, and both must exist.
      id = R.id.tv_type_lever;
      TextView tvTypeLever = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLever == null) {
        break missingId;
      }

      id = R.id.tv_type_lots;
      TextView tvTypeLots = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLots == null) {
        break missingId;
      }

      id = R.id.tv_type_margin;
      TextView tvTypeMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMargin == null) {
        break missingId;
      }

      id = R.id.tv_type_market_value;
      TextView tvTypeMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_type_risk;
      TextView tvTypeRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRisk == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // This id is checked last, so it is named only when every earlier view was found.
      id = R.id.tv_zero_zero;
      TextView tvZeroZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroZero == null) {
        break missingId;
      }

      // Runs only when none of the lookups broke out; the argument list must match the
      // constructor's parameter order, because many are the same type and a swap would still
      // compile.
      return new FragmentDialogCtpOrderNumBinding((LinearLayout) rootView, divLever, divRisk,
          llLever, llLots, llMargin, llMarketValue, llRisk, rlDelete, rlKeyboardAdd,
          rlKeyboardDown, rlKeyboardReduce, tvBuyMax, tvCloseLong, tvCloseShort, tvEight, tvFive,
          tvFour, tvLever, tvLongHint, tvLots, tvLotsMark, tvMargin, tvMarketMark, tvMarketValue,
          tvNine, tvOk, tvOne, tvRisk, tvSellMax, tvSeven, tvShortHint, tvSix, tvThree, tvTwo,
          tvTypeLever, tvTypeLots, tvTypeMargin, tvTypeMarketValue, tvTypeRisk, tvZero, tvZeroZero);
    }
    // The id left by the last lookup is turned into its full resource name: a missing tv_ok gives
    // a name ending in ":id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
