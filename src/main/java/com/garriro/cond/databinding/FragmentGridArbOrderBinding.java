/*
 * Gives typed access to the views of the fragment_grid_arb_order layout that carry the IDs looked
 * up below, so fragment code does not repeat lookups by ID. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or call bind themselves on a root
 * inflated elsewhere. bind resolves each required ID in a fixed order and wraps the two included
 * sub-layouts in their own binding classes. It stops with an exception at the first ID it cannot
 * find. After construction the object only hands back the same view and binding references and
 * keeps no other state.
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
 * Instances come only from bind, since the constructor is private, so every reference held here
 * has already passed a null check. The class is final and implements ViewBinding, whose getRoot
 * contract it narrows to RelativeLayout.
 */
public final class FragmentGridArbOrderBinding implements ViewBinding {
  /**
   * This is the layout root that bind received. bind casts it to RelativeLayout only after all
   * child lookups succeed, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateOk;

  /**
   * This is a module-specific custom view type. bind assigns the lookup result straight to this
   * type, so a view of another class registered under R.id.commonCapital fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TBCondCommonCapitalView commonCapital;

  /**
   * This field and the FrameLayout fields after it are held only as references. The binding never
   * reads, configures or changes them; any visibility or content handling happens in the code that
   * uses this binding.
   */
  @NonNull
  public final FrameLayout flAutoChkOpt;

  @NonNull
  public final FrameLayout flAutoOpt;

  @NonNull
  public final FrameLayout flAutoTrig;

  @NonNull
  public final FrameLayout flClearChkOpt;

  @NonNull
  public final FrameLayout flClearOffset;

  @NonNull
  public final FrameLayout flClearOpt;

  @NonNull
  public final FrameLayout flGridBaseValue;

  @NonNull
  public final FrameLayout flGridCloseOption;

  @NonNull
  public final FrameLayout flGridCloseRadioValue;

  @NonNull
  public final FrameLayout flGridCloseWidthOption;

  @NonNull
  public final FrameLayout flGridCloseWidthValue;

  @NonNull
  public final FrameLayout flGridData;

  @NonNull
  public final FrameLayout flGridInitPos;

  @NonNull
  public final FrameLayout flGridLlPos;

  @NonNull
  public final FrameLayout flGridOpenOption;

  @NonNull
  public final FrameLayout flGridOpenRadioValue;

  @NonNull
  public final FrameLayout flGridOpenWidthOption;

  @NonNull
  public final FrameLayout flGridOpenWidthValue;

  @NonNull
  public final FrameLayout flGridOverValue;

  @NonNull
  public final FrameLayout flRiskAgree;

  @NonNull
  public final FrameLayout flTbGridCnt;

  @NonNull
  public final FrameLayout flTbVolume;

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

  @NonNull
  public final ImageView imgCodeDown;

  @NonNull
  public final ImageView imgSearch;

  /**
   * This is a nested binding for an included layout, not a plain view. bind builds it from the
   * included root, so the included layout's own required IDs are checked at the same moment as
   * this layout's IDs.
   */
  @NonNull
  public final LayoutCodePriceLineBinding incLayPriceLine;

  /**
   * The LinearLayout fields from here on, like the FrameLayouts above, are plain references that
   * the binding does not touch after construction.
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
  public final LinearLayout llGridCloseWidth;

  @NonNull
  public final LinearLayout llGridOpenRadio;

  @NonNull
  public final LinearLayout llGridOpenWidth;

  @NonNull
  public final LinearLayout llIndate;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTimeValue;

  @NonNull
  public final LinearLayout llWlTodayLine;

  @NonNull
  public final LinearLayout llWlTotalLine;

  /**
   * The radio buttons and the two RadioGroup fields below are each looked up on their own under
   * the root. Nothing in this class links a button to a group, so any grouping and checked-state
   * rules come from the layout and from the calling code.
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
   * This is a binding class from the common module, built from the included toolbar view in the
   * same way as incLayPriceLine.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The text views use TbTextView from the common widget package, so calling code gets that type
   * directly without a cast.
   */
  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvGridPosLl;

  @NonNull
  public final TbTextView tvTimeValue;

  /**
   * The constructor takes arguments by position, and many of them share a type such as
   * FrameLayout. Swapping two same-typed arguments here or in bind still compiles but wires the
   * wrong view to a field. Adding a view therefore means editing the field, this parameter list,
   * the assignment and the call in bind, all in the same position.
   */
  private FragmentGridArbOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreateOk,
      @NonNull TBCondCommonCapitalView commonCapital, @NonNull FrameLayout flAutoChkOpt,
      @NonNull FrameLayout flAutoOpt, @NonNull FrameLayout flAutoTrig,
      @NonNull FrameLayout flClearChkOpt, @NonNull FrameLayout flClearOffset,
      @NonNull FrameLayout flClearOpt, @NonNull FrameLayout flGridBaseValue,
      @NonNull FrameLayout flGridCloseOption, @NonNull FrameLayout flGridCloseRadioValue,
      @NonNull FrameLayout flGridCloseWidthOption, @NonNull FrameLayout flGridCloseWidthValue,
      @NonNull FrameLayout flGridData, @NonNull FrameLayout flGridInitPos,
      @NonNull FrameLayout flGridLlPos, @NonNull FrameLayout flGridOpenOption,
      @NonNull FrameLayout flGridOpenRadioValue, @NonNull FrameLayout flGridOpenWidthOption,
      @NonNull FrameLayout flGridOpenWidthValue, @NonNull FrameLayout flGridOverValue,
      @NonNull FrameLayout flRiskAgree, @NonNull FrameLayout flTbGridCnt,
      @NonNull FrameLayout flTbVolume, @NonNull FrameLayout flTodayLossPrice,
      @NonNull FrameLayout flTodayWinPrice, @NonNull FrameLayout flTotalLossPrice,
      @NonNull FrameLayout flTotalWinPrice, @NonNull FrameLayout flWlTodayOpt,
      @NonNull FrameLayout flWlTotalOpt, @NonNull ImageView imgCodeDown,
      @NonNull ImageView imgSearch, @NonNull LayoutCodePriceLineBinding incLayPriceLine,
      @NonNull LinearLayout llAutoLine, @NonNull LinearLayout llClearLine,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGridCloseRadio,
      @NonNull LinearLayout llGridCloseWidth, @NonNull LinearLayout llGridOpenRadio,
      @NonNull LinearLayout llGridOpenWidth, @NonNull LinearLayout llIndate,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTimeValue,
      @NonNull LinearLayout llWlTodayLine, @NonNull LinearLayout llWlTotalLine,
      @NonNull RadioButton rbIndateForever, @NonNull RadioButton rbIndateToday,
      @NonNull RadioButton rbTbCondBuy, @NonNull RadioButton rbTbCondSell,
      @NonNull RadioGroup rgCondIndate, @NonNull RadioGroup rgTbCondSide,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TbTextView tvContractName,
      @NonNull TbTextView tvGridPosLl, @NonNull TbTextView tvTimeValue) {
    // The constructor only stores references. No view is inspected or modified, so building the
    // binding has no visible effect on the UI.
    this.rootView = rootView;
    this.btnCreateOk = btnCreateOk;
    this.commonCapital = commonCapital;
    this.flAutoChkOpt = flAutoChkOpt;
    this.flAutoOpt = flAutoOpt;
    this.flAutoTrig = flAutoTrig;
    this.flClearChkOpt = flClearChkOpt;
    this.flClearOffset = flClearOffset;
    this.flClearOpt = flClearOpt;
    this.flGridBaseValue = flGridBaseValue;
    this.flGridCloseOption = flGridCloseOption;
    this.flGridCloseRadioValue = flGridCloseRadioValue;
    this.flGridCloseWidthOption = flGridCloseWidthOption;
    this.flGridCloseWidthValue = flGridCloseWidthValue;
    this.flGridData = flGridData;
    this.flGridInitPos = flGridInitPos;
    this.flGridLlPos = flGridLlPos;
    this.flGridOpenOption = flGridOpenOption;
    this.flGridOpenRadioValue = flGridOpenRadioValue;
    this.flGridOpenWidthOption = flGridOpenWidthOption;
    this.flGridOpenWidthValue = flGridOpenWidthValue;
    this.flGridOverValue = flGridOverValue;
    this.flRiskAgree = flRiskAgree;
    this.flTbGridCnt = flTbGridCnt;
    this.flTbVolume = flTbVolume;
    this.flTodayLossPrice = flTodayLossPrice;
    this.flTodayWinPrice = flTodayWinPrice;
    this.flTotalLossPrice = flTotalLossPrice;
    this.flTotalWinPrice = flTotalWinPrice;
    this.flWlTodayOpt = flWlTodayOpt;
    this.flWlTotalOpt = flWlTotalOpt;
    this.imgCodeDown = imgCodeDown;
    this.imgSearch = imgSearch;
    this.incLayPriceLine = incLayPriceLine;
    this.llAutoLine = llAutoLine;
    this.llClearLine = llClearLine;
    this.llContent = llContent;
    this.llGridCloseRadio = llGridCloseRadio;
    this.llGridCloseWidth = llGridCloseWidth;
    this.llGridOpenRadio = llGridOpenRadio;
    this.llGridOpenWidth = llGridOpenWidth;
    this.llIndate = llIndate;
    this.llSearch = llSearch;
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
    this.tvContractName = tvContractName;
    this.tvGridPosLl = tvGridPosLl;
    this.tvTimeValue = tvTimeValue;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same instance is returned on every call; no new lookup happens.
    return rootView;
  }

  /**
   * This is a shortcut for inflating with no parent and no attach. With a null parent,
   * LayoutInflater does not build LayoutParams for the root, so the root's layout_ attributes take
   * effect only once a container later adds it.
   */
  @NonNull
  public static FragmentGridArbOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be passed so the root gets LayoutParams from it. Passing true for attachToParent
   * requires a non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static FragmentGridArbOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Attaching is
    // done by hand just below, so the value returned here is the layout root itself and not the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_grid_arb_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups search the same subtree whether or not the root
    // was attached.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a RelativeLayout holding views with all
   * the IDs below. It is valid only after inflation has finished.
   */
  @NonNull
  public static FragmentGridArbOrderBinding bind(@NonNull View rootView) {
    // id always holds the ID being resolved at that moment. After a break it still names the view
    // that was missing, and the error message is built from it.
    int id;
    // This labelled block acts as a single exit for failures: each failed lookup breaks out past
    // the return and falls through to the throw after the block. The only way to leave normally is
    // the final return.
    missingId: {
      id = R.id.btn_create_ok;
      // The lookup searches under rootView by ID and casts the result to the declared local type.
      // The IDs are tried in the order written, so when several are missing the message names the
      // first one in this sequence. For example, if both fl_auto_opt and img_search are absent,
      // fl_auto_opt is the one reported.
      Button btnCreateOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOk == null) {
        break missingId;
      }

      // The ID names mix naming styles, such as commonCapital next to fl_auto_chk_opt. The R
      // constants must match the layout's android:id values exactly, so renaming an ID in the
      // layout means changing it here as well.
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

      id = R.id.fl_auto_opt;
      FrameLayout flAutoOpt = ViewBindings.findChildViewById(rootView, id);
      if (flAutoOpt == null) {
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

      id = R.id.fl_grid_close_width_option;
      FrameLayout flGridCloseWidthOption = ViewBindings.findChildViewById(rootView, id);
      if (flGridCloseWidthOption == null) {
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

      id = R.id.fl_grid_init_pos;
      FrameLayout flGridInitPos = ViewBindings.findChildViewById(rootView, id);
      if (flGridInitPos == null) {
        break missingId;
      }

      id = R.id.fl_grid_ll_pos;
      FrameLayout flGridLlPos = ViewBindings.findChildViewById(rootView, id);
      if (flGridLlPos == null) {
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

      id = R.id.fl_grid_open_width_option;
      FrameLayout flGridOpenWidthOption = ViewBindings.findChildViewById(rootView, id);
      if (flGridOpenWidthOption == null) {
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

      id = R.id.fl_tb_volume;
      FrameLayout flTbVolume = ViewBindings.findChildViewById(rootView, id);
      if (flTbVolume == null) {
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

      // From here the lookups move to ImageView types. As with every lookup, the declared local
      // type must match the real view class in the layout.
      id = R.id.img_code_down;
      ImageView imgCodeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeDown == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // The included layout's root is looked up as a plain View, because the nested binding's bind
      // decides how to treat it.
      id = R.id.inc_lay_price_line;
      View incLayPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (incLayPriceLine == null) {
        break missingId;
      }
      // The nested bind runs its own required-ID checks before any later ID in this method is
      // resolved. A missing view inside the included price-line layout therefore surfaces as that
      // class's exception, naming an ID from the included layout.
      LayoutCodePriceLineBinding binding_incLayPriceLine = LayoutCodePriceLineBinding.bind(incLayPriceLine);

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

      // This ID is camelCase like llSearch and tvContractName, unlike most of its neighbours. The
      // field name is the same either way, so only the R constant tells them apart.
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

      id = R.id.ll_grid_close_width;
      LinearLayout llGridCloseWidth = ViewBindings.findChildViewById(rootView, id);
      if (llGridCloseWidth == null) {
        break missingId;
      }

      id = R.id.ll_grid_open_radio;
      LinearLayout llGridOpenRadio = ViewBindings.findChildViewById(rootView, id);
      if (llGridOpenRadio == null) {
        break missingId;
      }

      id = R.id.ll_grid_open_width;
      LinearLayout llGridOpenWidth = ViewBindings.findChildViewById(rootView, id);
      if (llGridOpenWidth == null) {
        break missingId;
      }

      id = R.id.ll_indate;
      LinearLayout llIndate = ViewBindings.findChildViewById(rootView, id);
      if (llIndate == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      // The toolbar uses the same two-step pattern as incLayPriceLine: the lookup must succeed
      // here, and then LayoutToolbarBinding.bind checks the IDs inside the toolbar layout.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvContractName;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_grid_pos_ll;
      TbTextView tvGridPosLl = ViewBindings.findChildViewById(rootView, id);
      if (tvGridPosLl == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TbTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // This line is reached only when every lookup, including the two nested binds, has
      // succeeded. The cast of rootView to RelativeLayout happens only here, so a root of the
      // wrong type is detected last and only as ClassCastException.
      return new FragmentGridArbOrderBinding((RelativeLayout) rootView, btnCreateOk, commonCapital,
          flAutoChkOpt, flAutoOpt, flAutoTrig, flClearChkOpt, flClearOffset, flClearOpt,
          flGridBaseValue, flGridCloseOption, flGridCloseRadioValue, flGridCloseWidthOption,
          flGridCloseWidthValue, flGridData, flGridInitPos, flGridLlPos, flGridOpenOption,
          flGridOpenRadioValue, flGridOpenWidthOption, flGridOpenWidthValue, flGridOverValue,
          flRiskAgree, flTbGridCnt, flTbVolume, flTodayLossPrice, flTodayWinPrice,
          flTotalLossPrice, flTotalWinPrice, flWlTodayOpt, flWlTotalOpt, imgCodeDown, imgSearch,
          binding_incLayPriceLine, llAutoLine, llClearLine, llContent, llGridCloseRadio,
          llGridCloseWidth, llGridOpenRadio, llGridOpenWidth, llIndate, llSearch, llTimeValue,
          llWlTodayLine, llWlTotalLine, rbIndateForever, rbIndateToday, rbTbCondBuy, rbTbCondSell,
          rgCondIndate, rgTbCondSide, binding_toolbar, tvContractName, tvGridPosLl, tvTimeValue);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // name of the form package:type/entry, for example something ending in :id/btn_create_ok,
    // which is far easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended to the
    // message. A caller that wants to handle a mismatched layout must therefore catch that
    // exception type. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
