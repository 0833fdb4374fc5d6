/*
 * Gives typed, ready-made references to the views of the fragment_grid_spread_order layout, so
 * callers reach each child without their own id lookups. Construction runs one way: inflate builds
 * the layout from its resource and hands the root to bind, which finds every required child by id,
 * wraps the included toolbar in its own binding, and passes everything to the private constructor.
 * bind either returns a binding with every field set or throws NullPointerException naming the
 * first id it could not find. getRoot returns the RelativeLayout root for callers to place or
 * return as their view.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.garriro.common.databinding.LayoutToolbarBinding;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;
import com.garriro.cond.widget.TBCondCommonCapitalView;

/**
 * ViewBinding asks only for getRoot; the class is final and its constructor private, so instances
 * come only from the static inflate and bind factories below.
 */
public final class FragmentGridSpreadOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its RelativeLayout type is fixed by the cast in
   * bind, so a layout whose root is another view type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field takes its name from a layout id with underscores dropped and the following
   * letter upper-cased: btn_create_ok becomes btnCreateOk and fl_grid_close_width_value becomes
   * flGridCloseWidthValue, while ids already in camel case, such as commonCapital or llContent,
   * keep their spelling.
   */
  @NonNull
  public final Button btnCreateOk;

  /**
   * Typed as the custom TBCondCommonCapitalView, so the view with id commonCapital in the layout
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TBCondCommonCapitalView commonCapital;

  /**
   * Fields are grouped by view type and sorted by name within each group, and the constructor
   * parameters, the assignments, the lookups in bind and the final constructor call all follow
   * this same order.
   */
  @NonNull
  public final FrameLayout flAutoChkOpt;

  @NonNull
  public final FrameLayout flAutoTrig;

  @NonNull
  public final FrameLayout flClearChkOpt;

  @NonNull
  public final FrameLayout flClearOffset;

  @NonNull
  public final FrameLayout flClearOpt;

  @NonNull
  public final FrameLayout flCurGrid;

  @NonNull
  public final FrameLayout flGridBaseValue;

  @NonNull
  public final FrameLayout flGridCloseOption;

  @NonNull
  public final FrameLayout flGridCloseRadioValue;

  @NonNull
  public final FrameLayout flGridCloseWidthValue;

  @NonNull
  public final FrameLayout flGridData;

  @NonNull
  public final FrameLayout flGridOpenOption;

  @NonNull
  public final FrameLayout flGridOpenRadioValue;

  @NonNull
  public final FrameLayout flGridOpenWidthValue;

  @NonNull
  public final FrameLayout flGridOverValue;

  /**
   * Many consecutive fields share the FrameLayout type and the constructor takes them by position,
   * so a new or removed view must be added or dropped at the same place in all five lists; a slip
   * there still compiles but puts one view into another's field.
   */
  @NonNull
  public final FrameLayout flLftInitPos;

  @NonNull
  public final FrameLayout flLftVolume;

  @NonNull
  public final FrameLayout flLftWeight;

  @NonNull
  public final FrameLayout flRhtInitPos;

  @NonNull
  public final FrameLayout flRhtVolume;

  @NonNull
  public final FrameLayout flRhtWeight;

  @NonNull
  public final FrameLayout flRiskAgree;

  @NonNull
  public final FrameLayout flTbGridCnt;

  @NonNull
  public final FrameLayout flTodayLossPrice;

  @NonNull
  public final FrameLayout flTodayWinPrice;

  @NonNull
  public final FrameLayout flTotalLossPrice;

  @NonNull
  public final FrameLayout flTotalWinPrice;

  @NonNull
  public final FrameLayout flWlTodayOpt;

  @NonNull
  public final FrameLayout flWlTotalOpt;

  /**
   * The ImageView fields come from the img_lft_* and img_rht_* ids and, like the rest, are never
   * null once bind has returned.
   */
  @NonNull
  public final ImageView imgLftCodeDown;

  @NonNull
  public final ImageView imgLftCodeMark;

  @NonNull
  public final ImageView imgLftSearch;

  @NonNull
  public final ImageView imgRhtCodeDown;

  @NonNull
  public final ImageView imgRhtCodeMark;

  @NonNull
  public final ImageView imgRhtSearch;

  /**
   * Among the LinearLayout fields, llContent, llLftSearch and llRhtSearch come from camel-case
   * ids, while the others come from ll_* ids with underscores.
   */
  @NonNull
  public final LinearLayout llAutoLine;

  @NonNull
  public final LinearLayout llClearLine;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGridCloseRadio;

  @NonNull
  public final LinearLayout llGridOpenRadio;

  @NonNull
  public final LinearLayout llLftSearch;

  @NonNull
  public final LinearLayout llRhtSearch;

  @NonNull
  public final LinearLayout llTimeValue;

  @NonNull
  public final LinearLayout llWlTodayLine;

  @NonNull
  public final LinearLayout llWlTotalLine;

  /**
   * The radio buttons are bound separately from the RadioGroup fields below, so bind checks that
   * each button exists on its own and not only that its group does.
   */
  @NonNull
  public final RadioButton rbIndateForever;

  @NonNull
  public final RadioButton rbIndateToday;

  @NonNull
  public final RadioButton rbTbCondBuy;

  @NonNull
  public final RadioButton rbTbCondSell;

  @NonNull
  public final RadioGroup rgCondIndate;

  @NonNull
  public final RadioGroup rgTbCondSide;

  /**
   * Holds a nested LayoutToolbarBinding built from the view with id toolbar, not the View itself,
   * so its children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The TbTextView fields include ttLastSpread and tvv, whose names are taken unchanged from their
   * ids.
   */
  @NonNull
  public final TbTextView ttLastSpread;

  @NonNull
  public final TbTextView tvGridCloseSpread;

  @NonNull
  public final TbTextView tvGridOpenSpread;

  @NonNull
  public final TbTextView tvGridPosLl;

  @NonNull
  public final TbTextView tvLastSpread;

  @NonNull
  public final TbTextView tvLftContractName;

  @NonNull
  public final TbTextView tvRhtContractName;

  @NonNull
  public final TbTextView tvTimeValue;

  @NonNull
  public final TbTextView tvv;

  /**
   * Only stores its arguments; every check that the views exist and have the right type has
   * already happened in bind before this runs.
   */
  private FragmentGridSpreadOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreateOk, @NonNull TBCondCommonCapitalView commonCapital,
      @NonNull FrameLayout flAutoChkOpt, @NonNull FrameLayout flAutoTrig,
      @NonNull FrameLayout flClearChkOpt, @NonNull FrameLayout flClearOffset,
      @NonNull FrameLayout flClearOpt, @NonNull FrameLayout flCurGrid,
      @NonNull FrameLayout flGridBaseValue, @NonNull FrameLayout flGridCloseOption,
      @NonNull FrameLayout flGridCloseRadioValue, @NonNull FrameLayout flGridCloseWidthValue,
      @NonNull FrameLayout flGridData, @NonNull FrameLayout flGridOpenOption,
      @NonNull FrameLayout flGridOpenRadioValue, @NonNull FrameLayout flGridOpenWidthValue,
      @NonNull FrameLayout flGridOverValue, @NonNull FrameLayout flLftInitPos,
      @NonNull FrameLayout flLftVolume, @NonNull FrameLayout flLftWeight,
      @NonNull FrameLayout flRhtInitPos, @NonNull FrameLayout flRhtVolume,
      @NonNull FrameLayout flRhtWeight, @NonNull FrameLayout flRiskAgree,
      @NonNull FrameLayout flTbGridCnt, @NonNull FrameLayout flTodayLossPrice,
      @NonNull FrameLayout flTodayWinPrice, @NonNull FrameLayout flTotalLossPrice,
      @NonNull FrameLayout flTotalWinPrice, @NonNull FrameLayout flWlTodayOpt,
      @NonNull FrameLayout flWlTotalOpt, @NonNull ImageView imgLftCodeDown,
      @NonNull ImageView imgLftCodeMark, @NonNull ImageView imgLftSearch,
      @NonNull ImageView imgRhtCodeDown, @NonNull ImageView imgRhtCodeMark,
      @NonNull ImageView imgRhtSearch, @NonNull LinearLayout llAutoLine,
      @NonNull LinearLayout llClearLine, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGridCloseRadio, @NonNull LinearLayout llGridOpenRadio,
      @NonNull LinearLayout llLftSearch, @NonNull LinearLayout llRhtSearch,
      @NonNull LinearLayout llTimeValue, @NonNull LinearLayout llWlTodayLine,
      @NonNull LinearLayout llWlTotalLine, @NonNull RadioButton rbIndateForever,
      @NonNull RadioButton rbIndateToday, @NonNull RadioButton rbTbCondBuy,
      @NonNull RadioButton rbTbCondSell, @NonNull RadioGroup rgCondIndate,
      @NonNull RadioGroup rgTbCondSide, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TbTextView ttLastSpread, @NonNull TbTextView tvGridCloseSpread,
      @NonNull TbTextView tvGridOpenSpread, @NonNull TbTextView tvGridPosLl,
      @NonNull TbTextView tvLastSpread, @NonNull TbTextView tvLftContractName,
      @NonNull TbTextView tvRhtContractName, @NonNull TbTextView tvTimeValue,
      @NonNull TbTextView tvv) {
    // Each field is set exactly once here; being final, none can be swapped for another view after
    // construction.
    this.rootView = rootView;
    this.btnCreateOk = btnCreateOk;
    this.commonCapital = commonCapital;
    this.flAutoChkOpt = flAutoChkOpt;
    this.flAutoTrig = flAutoTrig;
    this.flClearChkOpt = flClearChkOpt;
    this.flClearOffset = flClearOffset;
    this.flClearOpt = flClearOpt;
    this.flCurGrid = flCurGrid;
    this.flGridBaseValue = flGridBaseValue;
    this.flGridCloseOption = flGridCloseOption;
    this.flGridCloseRadioValue = flGridCloseRadioValue;
    this.flGridCloseWidthValue = flGridCloseWidthValue;
    this.flGridData = flGridData;
    this.flGridOpenOption = flGridOpenOption;
    this.flGridOpenRadioValue = flGridOpenRadioValue;
    this.flGridOpenWidthValue = flGridOpenWidthValue;
    this.flGridOverValue = flGridOverValue;
    this.flLftInitPos = flLftInitPos;
    this.flLftVolume = flLftVolume;
    this.flLftWeight = flLftWeight;
    this.flRhtInitPos = flRhtInitPos;
    this.flRhtVolume = flRhtVolume;
    this.flRhtWeight = flRhtWeight;
    this.flRiskAgree = flRiskAgree;
    this.flTbGridCnt = flTbGridCnt;
    this.flTodayLossPrice = flTodayLossPrice;
    this.flTodayWinPrice = flTodayWinPrice;
    this.flTotalLossPrice = flTotalLossPrice;
    this.flTotalWinPrice = flTotalWinPrice;
    this.flWlTodayOpt = flWlTodayOpt;
    this.flWlTotalOpt = flWlTotalOpt;
    this.imgLftCodeDown = imgLftCodeDown;
    this.imgLftCodeMark = imgLftCodeMark;
    this.imgLftSearch = imgLftSearch;
    this.imgRhtCodeDown = imgRhtCodeDown;
    this.imgRhtCodeMark = imgRhtCodeMark;
    this.imgRhtSearch = imgRhtSearch;
    this.llAutoLine = llAutoLine;
    this.llClearLine = llClearLine;
    this.llContent = llContent;
    this.llGridCloseRadio = llGridCloseRadio;
    this.llGridOpenRadio = llGridOpenRadio;
    this.llLftSearch = llLftSearch;
    this.llRhtSearch = llRhtSearch;
    this.llTimeValue = llTimeValue;
    this.llWlTodayLine = llWlTodayLine;
    this.llWlTotalLine = llWlTotalLine;
    this.rbIndateForever = rbIndateForever;
    this.rbIndateToday = rbIndateToday;
    this.rbTbCondBuy = rbTbCondBuy;
    this.rbTbCondSell = rbTbCondSell;
    this.rgCondIndate = rgCondIndate;
    this.rgTbCondSide = rgTbCondSide;
    this.toolbar = toolbar;
    this.ttLastSpread = ttLastSpread;
    this.tvGridCloseSpread = tvGridCloseSpread;
    this.tvGridOpenSpread = tvGridOpenSpread;
    this.tvGridPosLl = tvGridPosLl;
    this.tvLastSpread = tvLastSpread;
    this.tvLftContractName = tvLftContractName;
    this.tvRhtContractName = tvRhtContractName;
    this.tvTimeValue = tvTimeValue;
    this.tvv = tvv;
  }

  /**
   * Returns the same root instance on every call, the view that inflate created or that was passed
   * to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent to build LayoutParams from
   * and the root's layout_ attributes take effect only once the caller adds it to a container that
   * supplies its own.
   */
  @NonNull
  public static FragmentGridSpreadOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies LayoutParams for the root; attachToParent decides only
   * whether the root is also added to that parent.
   */
  @NonNull
  public static FragmentGridSpreadOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true LayoutInflater returns the
    // parent rather than the new root, and bind needs the fragment_grid_spread_order root itself.
    View root = inflater.inflate(R.layout.fragment_grid_spread_order, parent, false);
    // The root is added only after a full inflate; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every binding, whether inflated here or bound to an existing view, passes through the same
    // lookups in bind.
    return bind(root);
  }

  /**
   * Public so a view already inflated elsewhere, such as one a fragment received, can be wrapped
   * without inflating again; any required view missing from it makes this throw.
   */
  @NonNull
  public static FragmentGridSpreadOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // The labeled block turns every failed lookup into a jump past the return, so a single throw
    // below handles all missing ids and the success path ends in one constructor call.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView for the id, and its
      // generic result is cast to the declared local type, here Button.
      id = R.id.btn_create_ok;
      Button btnCreateOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOk == null) {
        break missingId;
      }

      // Lookups stop at the first null, so when several ids are missing only the earliest in this
      // order is reported; with fl_auto_trig and tvv both absent, the message names fl_auto_trig.
      id = R.id.commonCapital;
      TBCondCommonCapitalView commonCapital = ViewBindings.findChildViewById(rootView, id);
      if (commonCapital == null) {
        break missingId;
      }

      id = R.id.fl_auto_chk_opt;
      FrameLayout flAutoChkOpt = ViewBindings.findChildViewById(rootView, id);
      if (flAutoChkOpt == null) {
        break missingId;
      }

      id = R.id.fl_auto_trig;
      FrameLayout flAutoTrig = ViewBindings.findChildViewById(rootView, id);
      if (flAutoTrig == null) {
        break missingId;
      }

      id = R.id.fl_clear_chk_opt;
      FrameLayout flClearChkOpt = ViewBindings.findChildViewById(rootView, id);
      if (flClearChkOpt == null) {
        break missingId;
      }

      id = R.id.fl_clear_offset;
      FrameLayout flClearOffset = ViewBindings.findChildViewById(rootView, id);
      if (flClearOffset == null) {
        break missingId;
      }

      id = R.id.fl_clear_opt;
      FrameLayout flClearOpt = ViewBindings.findChildViewById(rootView, id);
      if (flClearOpt == null) {
        break missingId;
      }

      id = R.id.fl_cur_grid;
      FrameLayout flCurGrid = ViewBindings.findChildViewById(rootView, id);
      if (flCurGrid == null) {
        break missingId;
      }

      id = R.id.fl_grid_base_value;
      FrameLayout flGridBaseValue = ViewBindings.findChildViewById(rootView, id);
      if (flGridBaseValue == null) {
        break missingId;
      }

      id = R.id.fl_grid_close_option;
      FrameLayout flGridCloseOption = ViewBindings.findChildViewById(rootView, id);
      if (flGridCloseOption == null) {
        break missingId;
      }

      id = R.id.fl_grid_close_radio_value;
      FrameLayout flGridCloseRadioValue = ViewBindings.findChildViewById(rootView, id);
      if (flGridCloseRadioValue == null) {
        break missingId;
      }

      id = R.id.fl_grid_close_width_value;
      FrameLayout flGridCloseWidthValue = ViewBindings.findChildViewById(rootView, id);
      if (flGridCloseWidthValue == null) {
        break missingId;
      }

      id = R.id.fl_grid_data;
      FrameLayout flGridData = ViewBindings.findChildViewById(rootView, id);
      if (flGridData == null) {
        break missingId;
      }

      id = R.id.fl_grid_open_option;
      FrameLayout flGridOpenOption = ViewBindings.findChildViewById(rootView, id);
      if (flGridOpenOption == null) {
        break missingId;
      }

      id = R.id.fl_grid_open_radio_value;
      FrameLayout flGridOpenRadioValue = ViewBindings.findChildViewById(rootView, id);
      if (flGridOpenRadioValue == null) {
        break missingId;
      }

      id = R.id.fl_grid_open_width_value;
      FrameLayout flGridOpenWidthValue = ViewBindings.findChildViewById(rootView, id);
      if (flGridOpenWidthValue == null) {
        break missingId;
      }

      id = R.id.fl_grid_over_value;
      FrameLayout flGridOverValue = ViewBindings.findChildViewById(rootView, id);
      if (flGridOverValue == null) {
        break missingId;
      }

      id = R.id.fl_lft_init_pos;
      FrameLayout flLftInitPos = ViewBindings.findChildViewById(rootView, id);
      if (flLftInitPos == null) {
        break missingId;
      }

      id = R.id.fl_lft_volume;
      FrameLayout flLftVolume = ViewBindings.findChildViewById(rootView, id);
      if (flLftVolume == null) {
        break missingId;
      }

      id = R.id.fl_lft_weight;
      FrameLayout flLftWeight = ViewBindings.findChildViewById(rootView, id);
      if (flLftWeight == null) {
        break missingId;
      }

      id = R.id.fl_rht_init_pos;
      FrameLayout flRhtInitPos = ViewBindings.findChildViewById(rootView, id);
      if (flRhtInitPos == null) {
        break missingId;
      }

      id = R.id.fl_rht_volume;
      FrameLayout flRhtVolume = ViewBindings.findChildViewById(rootView, id);
      if (flRhtVolume == null) {
        break missingId;
      }

      id = R.id.fl_rht_weight;
      FrameLayout flRhtWeight = ViewBindings.findChildViewById(rootView, id);
      if (flRhtWeight == null) {
        break missingId;
      }

      id = R.id.fl_risk_agree;
      FrameLayout flRiskAgree = ViewBindings.findChildViewById(rootView, id);
      if (flRiskAgree == null) {
        break missingId;
      }

      id = R.id.fl_tb_grid_cnt;
      FrameLayout flTbGridCnt = ViewBindings.findChildViewById(rootView, id);
      if (flTbGridCnt == null) {
        break missingId;
      }

      id = R.id.fl_today_loss_price;
      FrameLayout flTodayLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (flTodayLossPrice == null) {
        break missingId;
      }

      id = R.id.fl_today_win_price;
      FrameLayout flTodayWinPrice = ViewBindings.findChildViewById(rootView, id);
      if (flTodayWinPrice == null) {
        break missingId;
      }

      id = R.id.fl_total_loss_price;
      FrameLayout flTotalLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (flTotalLossPrice == null) {
        break missingId;
      }

      id = R.id.fl_total_win_price;
      FrameLayout flTotalWinPrice = ViewBindings.findChildViewById(rootView, id);
      if (flTotalWinPrice == null) {
        break missingId;
      }

      id = R.id.fl_wl_today_opt;
      FrameLayout flWlTodayOpt = ViewBindings.findChildViewById(rootView, id);
      if (flWlTodayOpt == null) {
        break missingId;
      }

      id = R.id.fl_wl_total_opt;
      FrameLayout flWlTotalOpt = ViewBindings.findChildViewById(rootView, id);
      if (flWlTotalOpt == null) {
        break missingId;
      }

      id = R.id.img_lft_code_down;
      ImageView imgLftCodeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgLftCodeDown == null) {
        break missingId;
      }

      id = R.id.img_lft_code_mark;
      ImageView imgLftCodeMark = ViewBindings.findChildViewById(rootView, id);
      if (imgLftCodeMark == null) {
        break missingId;
      }

      id = R.id.img_lft_search;
      ImageView imgLftSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgLftSearch == null) {
        break missingId;
      }

      id = R.id.img_rht_code_down;
      ImageView imgRhtCodeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgRhtCodeDown == null) {
        break missingId;
      }

      id = R.id.img_rht_code_mark;
      ImageView imgRhtCodeMark = ViewBindings.findChildViewById(rootView, id);
      if (imgRhtCodeMark == null) {
        break missingId;
      }

      id = R.id.img_rht_search;
      ImageView imgRhtSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgRhtSearch == null) {
        break missingId;
      }

      id = R.id.ll_auto_line;
      LinearLayout llAutoLine = ViewBindings.findChildViewById(rootView, id);
      if (llAutoLine == null) {
        break missingId;
      }

      id = R.id.ll_clear_line;
      LinearLayout llClearLine = ViewBindings.findChildViewById(rootView, id);
      if (llClearLine == null) {
        break missingId;
      }

      // Searched by the camel-case id llContent, unlike its ll_* neighbours, so renaming that id
      // in the layout means changing this reference as well.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_grid_close_radio;
      LinearLayout llGridCloseRadio = ViewBindings.findChildViewById(rootView, id);
      if (llGridCloseRadio == null) {
        break missingId;
      }

      id = R.id.ll_grid_open_radio;
      LinearLayout llGridOpenRadio = ViewBindings.findChildViewById(rootView, id);
      if (llGridOpenRadio == null) {
        break missingId;
      }

      id = R.id.llLftSearch;
      LinearLayout llLftSearch = ViewBindings.findChildViewById(rootView, id);
      if (llLftSearch == null) {
        break missingId;
      }

      id = R.id.llRhtSearch;
      LinearLayout llRhtSearch = ViewBindings.findChildViewById(rootView, id);
      if (llRhtSearch == null) {
        break missingId;
      }

      id = R.id.ll_time_value;
      LinearLayout llTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (llTimeValue == null) {
        break missingId;
      }

      id = R.id.ll_wl_today_line;
      LinearLayout llWlTodayLine = ViewBindings.findChildViewById(rootView, id);
      if (llWlTodayLine == null) {
        break missingId;
      }

      id = R.id.ll_wl_total_line;
      LinearLayout llWlTotalLine = ViewBindings.findChildViewById(rootView, id);
      if (llWlTotalLine == null) {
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

      id = R.id.rb_tb_cond_buy;
      RadioButton rbTbCondBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbTbCondBuy == null) {
        break missingId;
      }

      id = R.id.rb_tb_cond_sell;
      RadioButton rbTbCondSell = ViewBindings.findChildViewById(rootView, id);
      if (rbTbCondSell == null) {
        break missingId;
      }

      id = R.id.rg_cond_indate;
      RadioGroup rgCondIndate = ViewBindings.findChildViewById(rootView, id);
      if (rgCondIndate == null) {
        break missingId;
      }

      id = R.id.rg_tb_cond_side;
      RadioGroup rgTbCondSide = ViewBindings.findChildViewById(rootView, id);
      if (rgTbCondSide == null) {
        break missingId;
      }

      // Read as a plain View because the toolbar is wrapped by its own binding class rather than
      // stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind checks and collects the toolbar's children; the result, not the
      // raw View, is passed to the constructor in the toolbar position.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.ttLastSpread;
      TbTextView ttLastSpread = ViewBindings.findChildViewById(rootView, id);
      if (ttLastSpread == null) {
        break missingId;
      }

      id = R.id.tv_grid_close_spread;
      TbTextView tvGridCloseSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvGridCloseSpread == null) {
        break missingId;
      }

      id = R.id.tv_grid_open_spread;
      TbTextView tvGridOpenSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvGridOpenSpread == null) {
        break missingId;
      }

      id = R.id.tv_grid_pos_ll;
      TbTextView tvGridPosLl = ViewBindings.findChildViewById(rootView, id);
      if (tvGridPosLl == null) {
        break missingId;
      }

      id = R.id.tvLastSpread;
      TbTextView tvLastSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSpread == null) {
        break missingId;
      }

      id = R.id.tvLftContractName;
      TbTextView tvLftContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvLftContractName == null) {
        break missingId;
      }

      id = R.id.tvRhtContractName;
      TbTextView tvRhtContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvRhtContractName == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TbTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching the return below means every required id was found and
      // non-null.
      id = R.id.tvv;
      TbTextView tvv = ViewBindings.findChildViewById(rootView, id);
      if (tvv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding a view of another root
      // type fails here with ClassCastException rather than with the missing-id error.
      return new FragmentGridSpreadOrderBinding((RelativeLayout) rootView, btnCreateOk,
          commonCapital, flAutoChkOpt, flAutoTrig, flClearChkOpt, flClearOffset, flClearOpt,
          flCurGrid, flGridBaseValue, flGridCloseOption, flGridCloseRadioValue,
          flGridCloseWidthValue, flGridData, flGridOpenOption, flGridOpenRadioValue,
          flGridOpenWidthValue, flGridOverValue, flLftInitPos, flLftVolume, flLftWeight,
          flRhtInitPos, flRhtVolume, flRhtWeight, flRiskAgree, flTbGridCnt, flTodayLossPrice,
          flTodayWinPrice, flTotalLossPrice, flTotalWinPrice, flWlTodayOpt, flWlTotalOpt,
          imgLftCodeDown, imgLftCodeMark, imgLftSearch, imgRhtCodeDown, imgRhtCodeMark,
          imgRhtSearch, llAutoLine, llClearLine, llContent, llGridCloseRadio, llGridOpenRadio,
          llLftSearch, llRhtSearch, llTimeValue, llWlTodayLine, llWlTotalLine, rbIndateForever,
          rbIndateToday, rbTbCondBuy, rbTbCondSell, rgCondIndate, rgTbCondSide, binding_toolbar,
          ttLastSpread, tvGridCloseSpread, tvGridOpenSpread, tvGridPosLl, tvLastSpread,
          tvLftContractName, tvRhtContractName, tvTimeValue, tvv);
    }
    // Reached only by a break, with id left holding the lookup that failed; getResourceName
    // returns the full form package:type/entry, so a missing tvv yields a name ending in id/tvv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any required view fails immediately at bind instead
    // of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
