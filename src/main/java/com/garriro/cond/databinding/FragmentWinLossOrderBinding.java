/*
 * Turns the fragment_win_loss_order layout into one object whose public final fields point at its
 * child views, so callers reach each widget without their own findViewById calls. Both inflate
 * overloads inflate the layout, optionally add it to a parent, and hand the root to bind. bind
 * looks up every required id in a fixed order and stops at the first one that is absent, then
 * throws a NullPointerException that names that id's resource. When every lookup succeeds, bind
 * passes the views to the private constructor, which stores each one once. The two included
 * sub-layouts are wrapped in their own binding objects instead of being stored as plain views.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. Every
 * field is final, so a binding keeps pointing at the same view objects for its whole life;
 * inflating again yields a new binding with new views.
 */
public final class FragmentWinLossOrderBinding implements ViewBinding {
  /**
   * Holds the View that was passed to bind, cast to RelativeLayout. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first id that bind checks, so a root lacking it fails before any other lookup is tried.
   */
  @NonNull
  public final Button btnCreateOk;

  @NonNull
  public final Button btnSaveTpl;

  @NonNull
  public final CheckBox chkDestTrail;

  @NonNull
  public final CheckBox chkInd;

  @NonNull
  public final CheckBox chkLoss;

  @NonNull
  public final CheckBox chkOnceTrail;

  @NonNull
  public final CheckBox chkPosLong;

  @NonNull
  public final CheckBox chkPosShort;

  @NonNull
  public final CheckBox chkTrigEven;

  @NonNull
  public final CheckBox chkWin;

  /**
   * The FrameLayout fields from here to flWinPrice share one type, so the compiler cannot catch
   * two of them swapped in the constructor call; their order in bind and in the constructor must
   * stay aligned.
   */
  @NonNull
  public final FrameLayout flEvenExitOption;

  @NonNull
  public final FrameLayout flEvenExitPrice;

  @NonNull
  public final FrameLayout flLossPrice;

  @NonNull
  public final FrameLayout flOnceTrailOption;

  @NonNull
  public final FrameLayout flOnceTrailPrice;

  @NonNull
  public final FrameLayout flOrdPrice;

  @NonNull
  public final FrameLayout flRiskAgree;

  @NonNull
  public final FrameLayout flTrailOption;

  @NonNull
  public final FrameLayout flTrailPrice;

  @NonNull
  public final FrameLayout flTrigEvenOption;

  @NonNull
  public final FrameLayout flTrigEvenPrice;

  @NonNull
  public final FrameLayout flTrigTrailOption;

  @NonNull
  public final FrameLayout flTrigTrailPrice;

  @NonNull
  public final FrameLayout flVolume;

  @NonNull
  public final FrameLayout flWinPrice;

  @NonNull
  public final ImageView imgCodeDown;

  @NonNull
  public final ImageView imgCodeMark;

  /**
   * Holds a nested binding object rather than a View. Reach the included layout's widgets through
   * this object's own fields, and its root through its getRoot.
   */
  @NonNull
  public final LayoutCodePriceLineBinding incLayPriceLine;

  /**
   * Also a nested binding, built by LayoutCondAlgoBinding.bind from the view found under
   * R.id.inc_lay_wl_algo.
   */
  @NonNull
  public final LayoutCondAlgoBinding incLayWlAlgo;

  /**
   * The TbTextView fields are found by plain id lookup. Nothing here checks them beyond being
   * non-null at bind time.
   */
  @NonNull
  public final TbTextView lb2DestTrail;

  @NonNull
  public final TbTextView lb2EvenExit;

  @NonNull
  public final TbTextView lb2Ind;

  @NonNull
  public final TbTextView lb2Loss;

  @NonNull
  public final TbTextView lb2OnceTrail;

  @NonNull
  public final TbTextView lb2TrigEven;

  @NonNull
  public final TbTextView lb2TrigTrail;

  @NonNull
  public final TbTextView lb2Win;

  @NonNull
  public final TbTextView lbEvenExit;

  @NonNull
  public final TbTextView lbTrigTrail;

  @NonNull
  public final LinearLayout llExLossLine;

  @NonNull
  public final LinearLayout llExOnceTrigTrailLine;

  @NonNull
  public final LinearLayout llExTrigEvenLine;

  @NonNull
  public final LinearLayout llExTrigTrailLine;

  @NonNull
  public final LinearLayout llExWinLine;

  @NonNull
  public final LinearLayout llIndLine;

  @NonNull
  public final LinearLayout llPosLongLine;

  @NonNull
  public final LinearLayout llPosShortLine;

  /**
   * Looked up under R.id.llSearch, a camel-case id, while most ids in bind use underscores.
   * Renaming the id in the layout means changing that lookup to match.
   */
  @NonNull
  public final LinearLayout llSearch;

  /**
   * The two radio buttons and the radio group are each found by their own id search from the root.
   * The binding therefore holds three independent references and does not check how they nest.
   */
  @NonNull
  public final RadioButton rbIndateForever;

  @NonNull
  public final RadioButton rbIndateToday;

  @NonNull
  public final RadioGroup rgCondIndate;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvIndDesc;

  @NonNull
  public final TbTextView tvLossProfit;

  @NonNull
  public final TbTextView tvWinProfit;

  /**
   * Only bind calls this, passing its arguments in the order of this parameter list. Many
   * parameters share a type, so a reordered argument would still compile and silently wire the
   * wrong view into a field.
   */
  private FragmentWinLossOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreateOk,
      @NonNull Button btnSaveTpl, @NonNull CheckBox chkDestTrail, @NonNull CheckBox chkInd,
      @NonNull CheckBox chkLoss, @NonNull CheckBox chkOnceTrail, @NonNull CheckBox chkPosLong,
      @NonNull CheckBox chkPosShort, @NonNull CheckBox chkTrigEven, @NonNull CheckBox chkWin,
      @NonNull FrameLayout flEvenExitOption, @NonNull FrameLayout flEvenExitPrice,
      @NonNull FrameLayout flLossPrice, @NonNull FrameLayout flOnceTrailOption,
      @NonNull FrameLayout flOnceTrailPrice, @NonNull FrameLayout flOrdPrice,
      @NonNull FrameLayout flRiskAgree, @NonNull FrameLayout flTrailOption,
      @NonNull FrameLayout flTrailPrice, @NonNull FrameLayout flTrigEvenOption,
      @NonNull FrameLayout flTrigEvenPrice, @NonNull FrameLayout flTrigTrailOption,
      @NonNull FrameLayout flTrigTrailPrice, @NonNull FrameLayout flVolume,
      @NonNull FrameLayout flWinPrice, @NonNull ImageView imgCodeDown, @NonNull ImageView imgCodeMark,
      @NonNull LayoutCodePriceLineBinding incLayPriceLine, @NonNull LayoutCondAlgoBinding incLayWlAlgo,
      @NonNull TbTextView lb2DestTrail, @NonNull TbTextView lb2EvenExit, @NonNull TbTextView lb2Ind,
      @NonNull TbTextView lb2Loss, @NonNull TbTextView lb2OnceTrail, @NonNull TbTextView lb2TrigEven,
      @NonNull TbTextView lb2TrigTrail, @NonNull TbTextView lb2Win, @NonNull TbTextView lbEvenExit,
      @NonNull TbTextView lbTrigTrail, @NonNull LinearLayout llExLossLine,
      @NonNull LinearLayout llExOnceTrigTrailLine, @NonNull LinearLayout llExTrigEvenLine,
      @NonNull LinearLayout llExTrigTrailLine, @NonNull LinearLayout llExWinLine,
      @NonNull LinearLayout llIndLine, @NonNull LinearLayout llPosLongLine,
      @NonNull LinearLayout llPosShortLine, @NonNull LinearLayout llSearch,
      @NonNull RadioButton rbIndateForever, @NonNull RadioButton rbIndateToday,
      @NonNull RadioGroup rgCondIndate, @NonNull TbTextView tvContractName,
      @NonNull TbTextView tvIndDesc, @NonNull TbTextView tvLossProfit, @NonNull TbTextView tvWinProfit) {
    // Plain field assignments with no checks. Non-null values are guaranteed only because bind has
    // already rejected every null lookup.
    this.rootView = rootView;
    this.btnCreateOk = btnCreateOk;
    this.btnSaveTpl = btnSaveTpl;
    this.chkDestTrail = chkDestTrail;
    this.chkInd = chkInd;
    this.chkLoss = chkLoss;
    this.chkOnceTrail = chkOnceTrail;
    this.chkPosLong = chkPosLong;
    this.chkPosShort = chkPosShort;
    this.chkTrigEven = chkTrigEven;
    this.chkWin = chkWin;
    this.flEvenExitOption = flEvenExitOption;
    this.flEvenExitPrice = flEvenExitPrice;
    this.flLossPrice = flLossPrice;
    this.flOnceTrailOption = flOnceTrailOption;
    this.flOnceTrailPrice = flOnceTrailPrice;
    this.flOrdPrice = flOrdPrice;
    this.flRiskAgree = flRiskAgree;
    this.flTrailOption = flTrailOption;
    this.flTrailPrice = flTrailPrice;
    this.flTrigEvenOption = flTrigEvenOption;
    this.flTrigEvenPrice = flTrigEvenPrice;
    this.flTrigTrailOption = flTrigTrailOption;
    this.flTrigTrailPrice = flTrigTrailPrice;
    this.flVolume = flVolume;
    this.flWinPrice = flWinPrice;
    this.imgCodeDown = imgCodeDown;
    this.imgCodeMark = imgCodeMark;
    // Stores the nested binding that bind built from the included view, not the included view
    // itself.
    this.incLayPriceLine = incLayPriceLine;
    this.incLayWlAlgo = incLayWlAlgo;
    this.lb2DestTrail = lb2DestTrail;
    this.lb2EvenExit = lb2EvenExit;
    this.lb2Ind = lb2Ind;
    this.lb2Loss = lb2Loss;
    this.lb2OnceTrail = lb2OnceTrail;
    this.lb2TrigEven = lb2TrigEven;
    this.lb2TrigTrail = lb2TrigTrail;
    this.lb2Win = lb2Win;
    this.lbEvenExit = lbEvenExit;
    this.lbTrigTrail = lbTrigTrail;
    this.llExLossLine = llExLossLine;
    this.llExOnceTrigTrailLine = llExOnceTrigTrailLine;
    this.llExTrigEvenLine = llExTrigEvenLine;
    this.llExTrigTrailLine = llExTrigTrailLine;
    this.llExWinLine = llExWinLine;
    this.llIndLine = llIndLine;
    this.llPosLongLine = llPosLongLine;
    this.llPosShortLine = llPosShortLine;
    this.llSearch = llSearch;
    this.rbIndateForever = rbIndateForever;
    this.rbIndateToday = rbIndateToday;
    this.rgCondIndate = rgCondIndate;
    this.tvContractName = tvContractName;
    this.tvIndDesc = tvIndDesc;
    this.tvLossProfit = tvLossProfit;
    this.tvWinProfit = tvWinProfit;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the typed root without a
   * cast. It returns the same object every time.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached anywhere nor given layout
   * params resolved against a parent container.
   */
  @NonNull
  public static FragmentWinLossOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentWinLossOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. parent is still used
    // there to resolve the root's layout params, and attaching is done by the explicit addView
    // call below instead.
    View root = inflater.inflate(R.layout.fragment_win_loss_order, parent, false);
    // Attaching happens before bind runs, so a layout that lacks a required id throws only after
    // the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind builds from the freshly inflated root. Any exception from bind passes
    // straight out of this method.
    return bind(root);
  }

  /**
   * Takes an already inflated view tree and either returns a fully populated binding or throws. It
   * never returns null and never returns a binding with a missing field.
   */
  @NonNull
  public static FragmentWinLossOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned just before each lookup, so a break leaves it holding exactly the id that
    // failed. For example, if btn_create_ok is found but btn_save_tpl is not, control jumps past
    // the return with id equal to R.id.btn_save_tpl.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. Only the first missing id
      // is ever reported, even when several are absent.
      id = R.id.btn_create_ok;
      Button btnCreateOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOk == null) {
        break missingId;
      }

      id = R.id.btn_save_tpl;
      Button btnSaveTpl = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTpl == null) {
        break missingId;
      }

      id = R.id.chk_dest_trail;
      CheckBox chkDestTrail = ViewBindings.findChildViewById(rootView, id);
      if (chkDestTrail == null) {
        break missingId;
      }

      id = R.id.chk_ind;
      CheckBox chkInd = ViewBindings.findChildViewById(rootView, id);
      if (chkInd == null) {
        break missingId;
      }

      id = R.id.chk_loss;
      CheckBox chkLoss = ViewBindings.findChildViewById(rootView, id);
      if (chkLoss == null) {
        break missingId;
      }

      id = R.id.chk_once_trail;
      CheckBox chkOnceTrail = ViewBindings.findChildViewById(rootView, id);
      if (chkOnceTrail == null) {
        break missingId;
      }

      id = R.id.chk_pos_long;
      CheckBox chkPosLong = ViewBindings.findChildViewById(rootView, id);
      if (chkPosLong == null) {
        break missingId;
      }

      id = R.id.chk_pos_short;
      CheckBox chkPosShort = ViewBindings.findChildViewById(rootView, id);
      if (chkPosShort == null) {
        break missingId;
      }

      id = R.id.chk_trig_even;
      CheckBox chkTrigEven = ViewBindings.findChildViewById(rootView, id);
      if (chkTrigEven == null) {
        break missingId;
      }

      id = R.id.chk_win;
      CheckBox chkWin = ViewBindings.findChildViewById(rootView, id);
      if (chkWin == null) {
        break missingId;
      }

      id = R.id.fl_even_exit_option;
      FrameLayout flEvenExitOption = ViewBindings.findChildViewById(rootView, id);
      if (flEvenExitOption == null) {
        break missingId;
      }

      id = R.id.fl_even_exit_price;
      FrameLayout flEvenExitPrice = ViewBindings.findChildViewById(rootView, id);
      if (flEvenExitPrice == null) {
        break missingId;
      }

      id = R.id.fl_loss_price;
      FrameLayout flLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (flLossPrice == null) {
        break missingId;
      }

      id = R.id.fl_once_trail_option;
      FrameLayout flOnceTrailOption = ViewBindings.findChildViewById(rootView, id);
      if (flOnceTrailOption == null) {
        break missingId;
      }

      id = R.id.fl_once_trail_price;
      FrameLayout flOnceTrailPrice = ViewBindings.findChildViewById(rootView, id);
      if (flOnceTrailPrice == null) {
        break missingId;
      }

      id = R.id.fl_ord_price;
      FrameLayout flOrdPrice = ViewBindings.findChildViewById(rootView, id);
      if (flOrdPrice == null) {
        break missingId;
      }

      id = R.id.fl_risk_agree;
      FrameLayout flRiskAgree = ViewBindings.findChildViewById(rootView, id);
      if (flRiskAgree == null) {
        break missingId;
      }

      id = R.id.fl_trail_option;
      FrameLayout flTrailOption = ViewBindings.findChildViewById(rootView, id);
      if (flTrailOption == null) {
        break missingId;
      }

      id = R.id.fl_trail_price;
      FrameLayout flTrailPrice = ViewBindings.findChildViewById(rootView, id);
      if (flTrailPrice == null) {
        break missingId;
      }

      id = R.id.fl_trig_even_option;
      FrameLayout flTrigEvenOption = ViewBindings.findChildViewById(rootView, id);
      if (flTrigEvenOption == null) {
        break missingId;
      }

      id = R.id.fl_trig_even_price;
      FrameLayout flTrigEvenPrice = ViewBindings.findChildViewById(rootView, id);
      if (flTrigEvenPrice == null) {
        break missingId;
      }

      id = R.id.fl_trig_trail_option;
      FrameLayout flTrigTrailOption = ViewBindings.findChildViewById(rootView, id);
      if (flTrigTrailOption == null) {
        break missingId;
      }

      id = R.id.fl_trig_trail_price;
      FrameLayout flTrigTrailPrice = ViewBindings.findChildViewById(rootView, id);
      if (flTrigTrailPrice == null) {
        break missingId;
      }

      id = R.id.fl_volume;
      FrameLayout flVolume = ViewBindings.findChildViewById(rootView, id);
      if (flVolume == null) {
        break missingId;
      }

      id = R.id.fl_win_price;
      FrameLayout flWinPrice = ViewBindings.findChildViewById(rootView, id);
      if (flWinPrice == null) {
        break missingId;
      }

      id = R.id.img_code_down;
      ImageView imgCodeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeDown == null) {
        break missingId;
      }

      id = R.id.img_code_mark;
      ImageView imgCodeMark = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeMark == null) {
        break missingId;
      }

      // Only the presence of the included view is checked here. Everything inside it is left to
      // LayoutCodePriceLineBinding.bind.
      id = R.id.inc_lay_price_line;
      View incLayPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (incLayPriceLine == null) {
        break missingId;
      }
      // This call runs before the remaining lookups. Any exception it throws leaves this method
      // unchanged, without going through the missingId exit.
      LayoutCodePriceLineBinding binding_incLayPriceLine = LayoutCodePriceLineBinding.bind(incLayPriceLine);

      // Same pattern as the price-line include: check that the view exists, then wrap it in its
      // own binding.
      id = R.id.inc_lay_wl_algo;
      View incLayWlAlgo = ViewBindings.findChildViewById(rootView, id);
      if (incLayWlAlgo == null) {
        break missingId;
      }
      // Like the call above, an exception thrown by this nested bind is not caught here and
      // reaches the caller directly.
      LayoutCondAlgoBinding binding_incLayWlAlgo = LayoutCondAlgoBinding.bind(incLayWlAlgo);

      id = R.id.lb2_dest_trail;
      TbTextView lb2DestTrail = ViewBindings.findChildViewById(rootView, id);
      if (lb2DestTrail == null) {
        break missingId;
      }

      id = R.id.lb2_even_exit;
      TbTextView lb2EvenExit = ViewBindings.findChildViewById(rootView, id);
      if (lb2EvenExit == null) {
        break missingId;
      }

      id = R.id.lb2_ind;
      TbTextView lb2Ind = ViewBindings.findChildViewById(rootView, id);
      if (lb2Ind == null) {
        break missingId;
      }

      id = R.id.lb2_loss;
      TbTextView lb2Loss = ViewBindings.findChildViewById(rootView, id);
      if (lb2Loss == null) {
        break missingId;
      }

      id = R.id.lb2_once_trail;
      TbTextView lb2OnceTrail = ViewBindings.findChildViewById(rootView, id);
      if (lb2OnceTrail == null) {
        break missingId;
      }

      id = R.id.lb2_trig_even;
      TbTextView lb2TrigEven = ViewBindings.findChildViewById(rootView, id);
      if (lb2TrigEven == null) {
        break missingId;
      }

      id = R.id.lb2_trig_trail;
      TbTextView lb2TrigTrail = ViewBindings.findChildViewById(rootView, id);
      if (lb2TrigTrail == null) {
        break missingId;
      }

      id = R.id.lb2_win;
      TbTextView lb2Win = ViewBindings.findChildViewById(rootView, id);
      if (lb2Win == null) {
        break missingId;
      }

      id = R.id.lb_even_exit;
      TbTextView lbEvenExit = ViewBindings.findChildViewById(rootView, id);
      if (lbEvenExit == null) {
        break missingId;
      }

      id = R.id.lb_trig_trail;
      TbTextView lbTrigTrail = ViewBindings.findChildViewById(rootView, id);
      if (lbTrigTrail == null) {
        break missingId;
      }

      id = R.id.ll_ex_loss_line;
      LinearLayout llExLossLine = ViewBindings.findChildViewById(rootView, id);
      if (llExLossLine == null) {
        break missingId;
      }

      id = R.id.ll_ex_once_trig_trail_line;
      LinearLayout llExOnceTrigTrailLine = ViewBindings.findChildViewById(rootView, id);
      if (llExOnceTrigTrailLine == null) {
        break missingId;
      }

      id = R.id.ll_ex_trig_even_line;
      LinearLayout llExTrigEvenLine = ViewBindings.findChildViewById(rootView, id);
      if (llExTrigEvenLine == null) {
        break missingId;
      }

      id = R.id.ll_ex_trig_trail_line;
      LinearLayout llExTrigTrailLine = ViewBindings.findChildViewById(rootView, id);
      if (llExTrigTrailLine == null) {
        break missingId;
      }

      id = R.id.ll_ex_win_line;
      LinearLayout llExWinLine = ViewBindings.findChildViewById(rootView, id);
      if (llExWinLine == null) {
        break missingId;
      }

      id = R.id.ll_ind_line;
      LinearLayout llIndLine = ViewBindings.findChildViewById(rootView, id);
      if (llIndLine == null) {
        break missingId;
      }

      id = R.id.ll_pos_long_line;
      LinearLayout llPosLongLine = ViewBindings.findChildViewById(rootView, id);
      if (llPosLongLine == null) {
        break missingId;
      }

      id = R.id.ll_pos_short_line;
      LinearLayout llPosShortLine = ViewBindings.findChildViewById(rootView, id);
      if (llPosShortLine == null) {
        break missingId;
      }

      // Uses R.id.llSearch, so the layout must declare that exact id, or bind reports it as
      // missing.
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      // The radio group is found by its own search from the root, not through either radio button.
      id = R.id.rg_cond_indate;
      RadioGroup rgCondIndate = ViewBindings.findChildViewById(rootView, id);
      if (rgCondIndate == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_ind_desc;
      TbTextView tvIndDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIndDesc == null) {
        break missingId;
      }

      id = R.id.tv_loss_profit;
      TbTextView tvLossProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvLossProfit == null) {
        break missingId;
      }

      // The last lookup. Passing it means every required view and both nested bindings are
      // available for the constructor.
      id = R.id.tv_win_profit;
      TbTextView tvWinProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvWinProfit == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has succeeded. A root of another type
      // that still contains all the ids therefore fails with a ClassCastException instead of the
      // missing-view error.
      return new FragmentWinLossOrderBinding((RelativeLayout) rootView, btnCreateOk, btnSaveTpl,
          chkDestTrail, chkInd, chkLoss, chkOnceTrail, chkPosLong, chkPosShort, chkTrigEven,
          chkWin, flEvenExitOption, flEvenExitPrice, flLossPrice, flOnceTrailOption,
          flOnceTrailPrice, flOrdPrice, flRiskAgree, flTrailOption, flTrailPrice, flTrigEvenOption,
          flTrigEvenPrice, flTrigTrailOption, flTrigTrailPrice, flVolume, flWinPrice, imgCodeDown,
          imgCodeMark, binding_incLayPriceLine, binding_incLayWlAlgo, lb2DestTrail, lb2EvenExit,
          lb2Ind, lb2Loss, lb2OnceTrail, lb2TrigEven, lb2TrigTrail, lb2Win, lbEvenExit,
          lbTrigTrail, llExLossLine, llExOnceTrigTrailLine, llExTrigEvenLine, llExTrigTrailLine,
          llExWinLine, llIndLine, llPosLongLine, llPosShortLine, llSearch, rbIndateForever,
          rbIndateToday, rgCondIndate, tvContractName, tvIndDesc, tvLossProfit, tvWinProfit);
    }
    // Reached only through a break. getResourceName turns the numeric id into the resource's full
    // name, of the form package:id/entry, so a missing chk_win gives a name ending in id/chk_win.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to a fixed prefix. The resulting NullPointerException is the
    // only failure bind itself raises for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
