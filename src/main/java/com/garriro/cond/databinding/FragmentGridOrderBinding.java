/*
 * Binds the views of the fragment_grid_order layout into one object of typed, non-null references,
 * so callers reach each widget through a field instead of repeated id lookups. Either inflate
 * overload builds the view tree from R.layout.fragment_grid_order and passes its root to bind.
 * bind looks up every required id beneath that root in a fixed order, wraps the two included
 * layouts in their own binding objects, and hands all references to the private constructor. If an
 * id is not found, the lookup stops and a NullPointerException names that id, so an instance
 * exists only when every view was found. getRoot returns the root RelativeLayout for the caller to
 * place on screen.
 */
package com.garriro.cond.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Holds one final reference per bound view, plus the root. Because the constructor is private,
 * instances come only from bind, either directly or through an inflate overload. A holder that
 * keeps a binding keeps every referenced view reachable, and with them the tree they belong to,
 * for as long as it keeps the binding.
 */
public final class FragmentGridOrderBinding implements ViewBinding {
    /**
     * Holds the view given to bind, after bind casts it to RelativeLayout. Unlike the child
     * references it is private, so outside code reads it only through getRoot from the ViewBinding
     * interface.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.btn_create_ok, the first id that bind checks. When a layout lacks several
     * ids, this one is reported ahead of any later one, because the lookup stops at the first miss
     * and never reaches the rest.
     */
    @NonNull
    public final Button btnCreateOk;

    /**
     * Bound from R.id.chk_init_pos. If the view under that id is not a CheckBox, the assignment
     * inside bind throws ClassCastException, which bypasses the missing-view path and its message.
     */
    @NonNull
    public final CheckBox chkInitPos;

    /**
     * Bound from R.id.commonCapital, a camelCase id among mostly snake_case ones. The lookup in
     * bind uses exactly that spelling, so a layout that names the id differently fails at this
     * step. The view must be a TBCondCommonCapitalView or a subclass of it.
     */
    @NonNull
    public final TBCondCommonCapitalView commonCapital;

    /**
     * Declared as plain View, so bind accepts any view class found under R.id.dl_type_bottom. Code
     * that needs a specific subclass must cast it and must be ready for a ClassCastException if
     * the layout holds another type.
     */
    @NonNull
    public final View dlTypeBottom;

    /**
     * Bound from R.id.edit_price_type. The field keeps the same EditText for the life of the
     * binding, so reading its text at any time gives what the widget shows at that moment, not a
     * snapshot taken during bind.
     */
    @NonNull
    public final EditText editPriceType;

    /**
     * This FrameLayout field and those down to flWlTotalOpt are each bound from the snake_case
     * form of the field name, for example flAutoChkOpt from R.id.fl_auto_chk_opt. They are checked
     * in bind in the same order as declared here.
     */
    @NonNull
    public final FrameLayout flAutoChkOpt;

    @NonNull
    public final FrameLayout flAutoOpt;

    @NonNull
    public final FrameLayout flAutoTrig;

    @NonNull
    public final FrameLayout flBasePrice;

    @NonNull
    public final FrameLayout flClearChkOpt;

    @NonNull
    public final FrameLayout flClearOffset;

    @NonNull
    public final FrameLayout flClearOpt;

    /**
     * Bound from R.id.fl_cond_type. Like every FrameLayout field, it is non-null only because bind
     * refuses to construct the binding when the lookup returns null.
     */
    @NonNull
    public final FrameLayout flCondType;

    @NonNull
    public final FrameLayout flCycleOpt;

    @NonNull
    public final FrameLayout flCycleTimes;

    @NonNull
    public final FrameLayout flGridBaseValue;

    @NonNull
    public final FrameLayout flGridCloseOption;

    /**
     * Each close-prefixed group here has an open-prefixed counterpart below with the same suffix,
     * such as RadioValue, TrailBase, TrailCnt, TrailOpt, TrailRatio, WidthOption and WidthValue.
     * Each is a separate view with its own id, so editing one group leaves its counterpart
     * untouched.
     */
    @NonNull
    public final FrameLayout flGridCloseRadioValue;

    @NonNull
    public final FrameLayout flGridCloseTrailBase;

    @NonNull
    public final FrameLayout flGridCloseTrailCnt;

    @NonNull
    public final FrameLayout flGridCloseTrailOpt;

    @NonNull
    public final FrameLayout flGridCloseTrailRatio;

    @NonNull
    public final FrameLayout flGridCloseWidthOption;

    @NonNull
    public final FrameLayout flGridCloseWidthValue;

    /**
     * Bound from R.id.fl_grid_data. Because the lookup searches the whole subtree beneath the
     * root, this view may sit at any nesting depth in the layout, not only directly under the
     * root.
     */
    @NonNull
    public final FrameLayout flGridData;

    @NonNull
    public final FrameLayout flGridInitPos;

    @NonNull
    public final FrameLayout flGridLlPos;

    @NonNull
    public final FrameLayout flGridOpenOption;

    /**
     * Open-side counterpart of flGridCloseRadioValue. bind looks it up later than every
     * close-prefixed FrameLayout, so a layout missing both reports the close-prefixed id.
     */
    @NonNull
    public final FrameLayout flGridOpenRadioValue;

    @NonNull
    public final FrameLayout flGridOpenTrailBase;

    @NonNull
    public final FrameLayout flGridOpenTrailCnt;

    @NonNull
    public final FrameLayout flGridOpenTrailOpt;

    @NonNull
    public final FrameLayout flGridOpenTrailRatio;

    @NonNull
    public final FrameLayout flGridOpenWidthOption;

    @NonNull
    public final FrameLayout flGridOpenWidthValue;

    @NonNull
    public final FrameLayout flGridOverValue;

    @NonNull
    public final FrameLayout flGridTrailChkOpt;

    /**
     * The volume FrameLayouts pair with the TextViews tvGridVolumeBase and tvGridVolumeRadioValue
     * further down by name only. Nothing in this class links them; each is found on its own by its
     * own id.
     */
    @NonNull
    public final FrameLayout flGridVolumeBase;

    @NonNull
    public final FrameLayout flGridVolumeOption;

    @NonNull
    public final FrameLayout flGridVolumeRadioValue;

    @NonNull
    public final FrameLayout flInitPos;

    @NonNull
    public final FrameLayout flInitPrice;

    @NonNull
    public final FrameLayout flLongPrice;

    @NonNull
    public final FrameLayout flLongPriceOption;

    @NonNull
    public final FrameLayout flLossPrice;

    @NonNull
    public final FrameLayout flMaxPos;

    /**
     * Bound from R.id.fl_risk_agree. Absence of this id stops bind just as the absence of any
     * other id would, since no bound view is optional here.
     */
    @NonNull
    public final FrameLayout flRiskAgree;

    @NonNull
    public final FrameLayout flShortPrice;

    @NonNull
    public final FrameLayout flShortPriceOption;

    @NonNull
    public final FrameLayout flSingleVolume;

    /**
     * Bound from R.id.fl_tb_grid_cnt, the only FrameLayout id here with the tb segment. It is
     * checked after fl_single_volume and before fl_today_loss_price.
     */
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
    public final FrameLayout flWinLossOpt;

    @NonNull
    public final FrameLayout flWinPrice;

    @NonNull
    public final FrameLayout flWlTodayOpt;

    @NonNull
    public final FrameLayout flWlTotalOpt;

    /**
     * The ImageView fields are bound from R.id.img_code_down, R.id.img_code_mark and
     * R.id.img_search, in that order, right after the last FrameLayout and before the included
     * price-line layout.
     */
    @NonNull
    public final ImageView imgCodeDown;

    @NonNull
    public final ImageView imgCodeMark;

    @NonNull
    public final ImageView imgSearch;

    /**
     * Unlike the view fields, this holds a LayoutCodePriceLineBinding. bind builds it from the
     * view found at R.id.inc_lay_price_line, so the included layout's own widgets are reached
     * through this nested object rather than through fields of this class.
     */
    @NonNull
    public final LayoutCodePriceLineBinding incLayPriceLine;

    /**
     * A KeyboardView from the android.inputmethodservice package, bound from
     * R.id.kv_keyboard_price. It is looked up only after the nested price-line binding has been
     * built, so a failure inside that nested bind surfaces before this id is checked.
     */
    @NonNull
    public final KeyboardView kvKeyboardPrice;

    /**
     * This LinearLayout field and those down to llWlTotalLine are bound mostly from snake_case
     * ids. llContent, llFirstInit, llFirstPrice and llSearch are exceptions: they use camelCase
     * ids with the same spelling as the field.
     */
    @NonNull
    public final LinearLayout llAutoLine;

    @NonNull
    public final LinearLayout llAutoLineAll;

    @NonNull
    public final LinearLayout llClearLine;

    /**
     * Bound from R.id.llContent, not from a snake_case id. A layout change that renames the id to
     * ll_content would make bind fail at this step with that camelCase id in the message.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llExWinLoss;

    @NonNull
    public final LinearLayout llExWlToday;

    @NonNull
    public final LinearLayout llExWlTotal;

    /**
     * Bound from R.id.llFirstInit, and the next field from R.id.llFirstPrice. Both are camelCase
     * ids and are checked one after the other in bind.
     */
    @NonNull
    public final LinearLayout llFirstInit;

    @NonNull
    public final LinearLayout llFirstPrice;

    @NonNull
    public final LinearLayout llForwardArg;

    @NonNull
    public final LinearLayout llForwardNormal;

    /**
     * The close/open LinearLayout pairs (Radio, TrailEx, Width) mirror the FrameLayout groups
     * above by name. Each is a distinct required view, so removing one side from the layout fails
     * bind even if the other side is present.
     */
    @NonNull
    public final LinearLayout llGridCloseRadio;

    @NonNull
    public final LinearLayout llGridCloseTrailEx;

    @NonNull
    public final LinearLayout llGridCloseWidth;

    @NonNull
    public final LinearLayout llGridOpenRadio;

    @NonNull
    public final LinearLayout llGridOpenTrailEx;

    @NonNull
    public final LinearLayout llGridOpenWidth;

    @NonNull
    public final LinearLayout llGridTrailLine;

    @NonNull
    public final LinearLayout llGridTrailLineAll;

    @NonNull
    public final LinearLayout llGridVolumeRadio;

    @NonNull
    public final LinearLayout llIndate;

    /**
     * Bound from R.id.ll_keyboard_father. It is held separately from kvKeyboardPrice, so showing
     * or hiding one does not change the other through this class.
     */
    @NonNull
    public final LinearLayout llKeyboardFather;

    @NonNull
    public final LinearLayout llMaxPos;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * Bound from R.id.llSearch, another camelCase id. It is separate from imgSearch, which comes
     * from R.id.img_search and is checked earlier, among the ImageView lookups.
     */
    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llTbArg;

    @NonNull
    public final LinearLayout llTbNormal;

    @NonNull
    public final LinearLayout llTimeValue;

    @NonNull
    public final LinearLayout llWinLossLine;

    @NonNull
    public final LinearLayout llWlTodayLine;

    @NonNull
    public final LinearLayout llWlTotalLine;

    /**
     * The RadioButton fields are stored individually, alongside the RadioGroup fields that follow.
     * Code can therefore read or set a single button directly, and each button id must exist
     * beneath the root for bind to succeed.
     */
    @NonNull
    public final RadioButton rbCombAuto;

    @NonNull
    public final RadioButton rbCombClose;

    @NonNull
    public final RadioButton rbCombOpen;

    /**
     * rbCondBuy and rbCondSell come from R.id.rb_cond_buy and R.id.rb_cond_sell. The tb-prefixed
     * pair further down comes from R.id.rb_tb_cond_buy and R.id.rb_tb_cond_sell, which are
     * different views.
     */
    @NonNull
    public final RadioButton rbCondBuy;

    @NonNull
    public final RadioButton rbCondSell;

    @NonNull
    public final RadioButton rbIndateForever;

    @NonNull
    public final RadioButton rbIndateToday;

    @NonNull
    public final RadioButton rbTbCondBuy;

    @NonNull
    public final RadioButton rbTbCondSell;

    /**
     * The RadioGroup fields are bound from R.id.rg_cond_comb, R.id.rg_cond_indate,
     * R.id.rg_cond_side and R.id.rg_tb_cond_side, checked only after every RadioButton lookup has
     * succeeded.
     */
    @NonNull
    public final RadioGroup rgCondComb;

    @NonNull
    public final RadioGroup rgCondIndate;

    @NonNull
    public final RadioGroup rgCondSide;

    @NonNull
    public final RadioGroup rgTbCondSide;

    /**
     * These RelativeLayout fields are children found beneath the root, not the root itself, even
     * though the root is also a RelativeLayout; they come from R.id.rl_price_add and
     * R.id.rl_price_reduce.
     */
    @NonNull
    public final RelativeLayout rlPriceAdd;

    @NonNull
    public final RelativeLayout rlPriceReduce;

    /**
     * Holds a LayoutToolbarBinding from the common module, which bind builds from the view found
     * at R.id.toolbar. The toolbar's widgets are reached through this nested object.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * Bound from R.id.tvContractName, a camelCase id; the other TbTextView fields use snake_case
     * ids, down to tvv.
     */
    @NonNull
    public final TbTextView tvContractName;

    /**
     * The close/open trail TextViews pair with the FrameLayout fields of matching names by naming
     * alone; this class creates no link between a TextView and its FrameLayout.
     */
    @NonNull
    public final TbTextView tvGridCloseTrailBase;

    @NonNull
    public final TbTextView tvGridCloseTrailRatio;

    @NonNull
    public final TbTextView tvGridOpenTrailBase;

    @NonNull
    public final TbTextView tvGridOpenTrailRatio;

    @NonNull
    public final TbTextView tvGridPosLl;

    @NonNull
    public final TbTextView tvGridPosSj;

    @NonNull
    public final TbTextView tvGridVolumeBase;

    @NonNull
    public final TbTextView tvGridVolumeRadioValue;

    @NonNull
    public final TbTextView tvInitTitle;

    @NonNull
    public final TbTextView tvLongDesc;

    @NonNull
    public final TbTextView tvOffset;

    @NonNull
    public final TbTextView tvShortDesc;

    @NonNull
    public final TbTextView tvTimeValue;

    /**
     * Bound from R.id.tvv, the last id that bind checks. It is reached only after every earlier
     * lookup has succeeded, so a layout missing only this id still fails after all the other
     * lookups have run.
     */
    @NonNull
    public final TbTextView tvv;

    /**
     * The argument order must match the order of the call in bind. Many parameters share a type,
     * so swapping two FrameLayout arguments, say flAutoOpt and flAutoTrig, still compiles but
     * binds each field to the other's view.
     */
    private FragmentGridOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreateOk, @NonNull CheckBox chkInitPos, @NonNull TBCondCommonCapitalView commonCapital, @NonNull View dlTypeBottom, @NonNull EditText editPriceType, @NonNull FrameLayout flAutoChkOpt, @NonNull FrameLayout flAutoOpt, @NonNull FrameLayout flAutoTrig, @NonNull FrameLayout flBasePrice, @NonNull FrameLayout flClearChkOpt, @NonNull FrameLayout flClearOffset, @NonNull FrameLayout flClearOpt, @NonNull FrameLayout flCondType, @NonNull FrameLayout flCycleOpt, @NonNull FrameLayout flCycleTimes, @NonNull FrameLayout flGridBaseValue, @NonNull FrameLayout flGridCloseOption, @NonNull FrameLayout flGridCloseRadioValue, @NonNull FrameLayout flGridCloseTrailBase, @NonNull FrameLayout flGridCloseTrailCnt, @NonNull FrameLayout flGridCloseTrailOpt, @NonNull FrameLayout flGridCloseTrailRatio, @NonNull FrameLayout flGridCloseWidthOption, @NonNull FrameLayout flGridCloseWidthValue, @NonNull FrameLayout flGridData, @NonNull FrameLayout flGridInitPos, @NonNull FrameLayout flGridLlPos, @NonNull FrameLayout flGridOpenOption, @NonNull FrameLayout flGridOpenRadioValue, @NonNull FrameLayout flGridOpenTrailBase, @NonNull FrameLayout flGridOpenTrailCnt, @NonNull FrameLayout flGridOpenTrailOpt, @NonNull FrameLayout flGridOpenTrailRatio, @NonNull FrameLayout flGridOpenWidthOption, @NonNull FrameLayout flGridOpenWidthValue, @NonNull FrameLayout flGridOverValue, @NonNull FrameLayout flGridTrailChkOpt, @NonNull FrameLayout flGridVolumeBase, @NonNull FrameLayout flGridVolumeOption, @NonNull FrameLayout flGridVolumeRadioValue, @NonNull FrameLayout flInitPos, @NonNull FrameLayout flInitPrice, @NonNull FrameLayout flLongPrice, @NonNull FrameLayout flLongPriceOption, @NonNull FrameLayout flLossPrice, @NonNull FrameLayout flMaxPos, @NonNull FrameLayout flRiskAgree, @NonNull FrameLayout flShortPrice, @NonNull FrameLayout flShortPriceOption, @NonNull FrameLayout flSingleVolume, @NonNull FrameLayout flTbGridCnt, @NonNull FrameLayout flTodayLossPrice, @NonNull FrameLayout flTodayWinPrice, @NonNull FrameLayout flTotalLossPrice, @NonNull FrameLayout flTotalWinPrice, @NonNull FrameLayout flWinLossOpt, @NonNull FrameLayout flWinPrice, @NonNull FrameLayout flWlTodayOpt, @NonNull FrameLayout flWlTotalOpt, @NonNull ImageView imgCodeDown, @NonNull ImageView imgCodeMark, @NonNull ImageView imgSearch, @NonNull LayoutCodePriceLineBinding incLayPriceLine, @NonNull KeyboardView kvKeyboardPrice, @NonNull LinearLayout llAutoLine, @NonNull LinearLayout llAutoLineAll, @NonNull LinearLayout llClearLine, @NonNull LinearLayout llContent, @NonNull LinearLayout llExWinLoss, @NonNull LinearLayout llExWlToday, @NonNull LinearLayout llExWlTotal, @NonNull LinearLayout llFirstInit, @NonNull LinearLayout llFirstPrice, @NonNull LinearLayout llForwardArg, @NonNull LinearLayout llForwardNormal, @NonNull LinearLayout llGridCloseRadio, @NonNull LinearLayout llGridCloseTrailEx, @NonNull LinearLayout llGridCloseWidth, @NonNull LinearLayout llGridOpenRadio, @NonNull LinearLayout llGridOpenTrailEx, @NonNull LinearLayout llGridOpenWidth, @NonNull LinearLayout llGridTrailLine, @NonNull LinearLayout llGridTrailLineAll, @NonNull LinearLayout llGridVolumeRadio, @NonNull LinearLayout llIndate, @NonNull LinearLayout llKeyboardFather, @NonNull LinearLayout llMaxPos, @NonNull LinearLayout llPrice, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTbArg, @NonNull LinearLayout llTbNormal, @NonNull LinearLayout llTimeValue, @NonNull LinearLayout llWinLossLine, @NonNull LinearLayout llWlTodayLine, @NonNull LinearLayout llWlTotalLine, @NonNull RadioButton rbCombAuto, @NonNull RadioButton rbCombClose, @NonNull RadioButton rbCombOpen, @NonNull RadioButton rbCondBuy, @NonNull RadioButton rbCondSell, @NonNull RadioButton rbIndateForever, @NonNull RadioButton rbIndateToday, @NonNull RadioButton rbTbCondBuy, @NonNull RadioButton rbTbCondSell, @NonNull RadioGroup rgCondComb, @NonNull RadioGroup rgCondIndate, @NonNull RadioGroup rgCondSide, @NonNull RadioGroup rgTbCondSide, @NonNull RelativeLayout rlPriceAdd, @NonNull RelativeLayout rlPriceReduce, @NonNull LayoutToolbarBinding toolbar, @NonNull TbTextView tvContractName, @NonNull TbTextView tvGridCloseTrailBase, @NonNull TbTextView tvGridCloseTrailRatio, @NonNull TbTextView tvGridOpenTrailBase, @NonNull TbTextView tvGridOpenTrailRatio, @NonNull TbTextView tvGridPosLl, @NonNull TbTextView tvGridPosSj, @NonNull TbTextView tvGridVolumeBase, @NonNull TbTextView tvGridVolumeRadioValue, @NonNull TbTextView tvInitTitle, @NonNull TbTextView tvLongDesc, @NonNull TbTextView tvOffset, @NonNull TbTextView tvShortDesc, @NonNull TbTextView tvTimeValue, @NonNull TbTextView tvv) {
        // The assignments only copy references and check nothing. The non-null promise of every
        // field rests entirely on the checks in bind, which is the only caller.
        this.rootView = rootView;
        this.btnCreateOk = btnCreateOk;
        this.chkInitPos = chkInitPos;
        this.commonCapital = commonCapital;
        this.dlTypeBottom = dlTypeBottom;
        this.editPriceType = editPriceType;
        this.flAutoChkOpt = flAutoChkOpt;
        this.flAutoOpt = flAutoOpt;
        this.flAutoTrig = flAutoTrig;
        this.flBasePrice = flBasePrice;
        this.flClearChkOpt = flClearChkOpt;
        this.flClearOffset = flClearOffset;
        this.flClearOpt = flClearOpt;
        this.flCondType = flCondType;
        this.flCycleOpt = flCycleOpt;
        this.flCycleTimes = flCycleTimes;
        this.flGridBaseValue = flGridBaseValue;
        this.flGridCloseOption = flGridCloseOption;
        this.flGridCloseRadioValue = flGridCloseRadioValue;
        this.flGridCloseTrailBase = flGridCloseTrailBase;
        this.flGridCloseTrailCnt = flGridCloseTrailCnt;
        this.flGridCloseTrailOpt = flGridCloseTrailOpt;
        this.flGridCloseTrailRatio = flGridCloseTrailRatio;
        this.flGridCloseWidthOption = flGridCloseWidthOption;
        this.flGridCloseWidthValue = flGridCloseWidthValue;
        this.flGridData = flGridData;
        this.flGridInitPos = flGridInitPos;
        this.flGridLlPos = flGridLlPos;
        this.flGridOpenOption = flGridOpenOption;
        this.flGridOpenRadioValue = flGridOpenRadioValue;
        this.flGridOpenTrailBase = flGridOpenTrailBase;
        this.flGridOpenTrailCnt = flGridOpenTrailCnt;
        this.flGridOpenTrailOpt = flGridOpenTrailOpt;
        this.flGridOpenTrailRatio = flGridOpenTrailRatio;
        this.flGridOpenWidthOption = flGridOpenWidthOption;
        this.flGridOpenWidthValue = flGridOpenWidthValue;
        this.flGridOverValue = flGridOverValue;
        this.flGridTrailChkOpt = flGridTrailChkOpt;
        this.flGridVolumeBase = flGridVolumeBase;
        this.flGridVolumeOption = flGridVolumeOption;
        this.flGridVolumeRadioValue = flGridVolumeRadioValue;
        this.flInitPos = flInitPos;
        this.flInitPrice = flInitPrice;
        this.flLongPrice = flLongPrice;
        this.flLongPriceOption = flLongPriceOption;
        this.flLossPrice = flLossPrice;
        this.flMaxPos = flMaxPos;
        this.flRiskAgree = flRiskAgree;
        this.flShortPrice = flShortPrice;
        this.flShortPriceOption = flShortPriceOption;
        this.flSingleVolume = flSingleVolume;
        this.flTbGridCnt = flTbGridCnt;
        this.flTodayLossPrice = flTodayLossPrice;
        this.flTodayWinPrice = flTodayWinPrice;
        this.flTotalLossPrice = flTotalLossPrice;
        this.flTotalWinPrice = flTotalWinPrice;
        this.flWinLossOpt = flWinLossOpt;
        this.flWinPrice = flWinPrice;
        this.flWlTodayOpt = flWlTodayOpt;
        this.flWlTotalOpt = flWlTotalOpt;
        this.imgCodeDown = imgCodeDown;
        this.imgCodeMark = imgCodeMark;
        this.imgSearch = imgSearch;
        // Stores the nested binding object built in bind, not the view found under
        // R.id.inc_lay_price_line.
        this.incLayPriceLine = incLayPriceLine;
        this.kvKeyboardPrice = kvKeyboardPrice;
        this.llAutoLine = llAutoLine;
        this.llAutoLineAll = llAutoLineAll;
        this.llClearLine = llClearLine;
        this.llContent = llContent;
        this.llExWinLoss = llExWinLoss;
        this.llExWlToday = llExWlToday;
        this.llExWlTotal = llExWlTotal;
        this.llFirstInit = llFirstInit;
        this.llFirstPrice = llFirstPrice;
        this.llForwardArg = llForwardArg;
        this.llForwardNormal = llForwardNormal;
        this.llGridCloseRadio = llGridCloseRadio;
        this.llGridCloseTrailEx = llGridCloseTrailEx;
        this.llGridCloseWidth = llGridCloseWidth;
        this.llGridOpenRadio = llGridOpenRadio;
        this.llGridOpenTrailEx = llGridOpenTrailEx;
        this.llGridOpenWidth = llGridOpenWidth;
        this.llGridTrailLine = llGridTrailLine;
        this.llGridTrailLineAll = llGridTrailLineAll;
        this.llGridVolumeRadio = llGridVolumeRadio;
        this.llIndate = llIndate;
        this.llKeyboardFather = llKeyboardFather;
        this.llMaxPos = llMaxPos;
        this.llPrice = llPrice;
        this.llSearch = llSearch;
        this.llTbArg = llTbArg;
        this.llTbNormal = llTbNormal;
        this.llTimeValue = llTimeValue;
        this.llWinLossLine = llWinLossLine;
        this.llWlTodayLine = llWlTodayLine;
        this.llWlTotalLine = llWlTotalLine;
        this.rbCombAuto = rbCombAuto;
        this.rbCombClose = rbCombClose;
        this.rbCombOpen = rbCombOpen;
        this.rbCondBuy = rbCondBuy;
        this.rbCondSell = rbCondSell;
        this.rbIndateForever = rbIndateForever;
        this.rbIndateToday = rbIndateToday;
        this.rbTbCondBuy = rbTbCondBuy;
        this.rbTbCondSell = rbTbCondSell;
        this.rgCondComb = rgCondComb;
        this.rgCondIndate = rgCondIndate;
        this.rgCondSide = rgCondSide;
        this.rgTbCondSide = rgTbCondSide;
        this.rlPriceAdd = rlPriceAdd;
        this.rlPriceReduce = rlPriceReduce;
        // Stores the nested toolbar binding, not the raw view from R.id.toolbar, matching the
        // field's declared type.
        this.toolbar = toolbar;
        this.tvContractName = tvContractName;
        this.tvGridCloseTrailBase = tvGridCloseTrailBase;
        this.tvGridCloseTrailRatio = tvGridCloseTrailRatio;
        this.tvGridOpenTrailBase = tvGridOpenTrailBase;
        this.tvGridOpenTrailRatio = tvGridOpenTrailRatio;
        this.tvGridPosLl = tvGridPosLl;
        this.tvGridPosSj = tvGridPosSj;
        this.tvGridVolumeBase = tvGridVolumeBase;
        this.tvGridVolumeRadioValue = tvGridVolumeRadioValue;
        this.tvInitTitle = tvInitTitle;
        this.tvLongDesc = tvLongDesc;
        this.tvOffset = tvOffset;
        this.tvShortDesc = tvShortDesc;
        this.tvTimeValue = tvTimeValue;
        this.tvv = tvv;
    }

    /**
     * Returns the same RelativeLayout on every call. It is the object cast from the view passed to
     * bind, so it is the view the caller inflated or supplied.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate with a null parent and no attaching. With no parent, the inflater
     * cannot create layout params for the root from the parent's type, so the root's own layout
     * attributes are not applied until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentGridOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView. When it is false, parent may be null, and if given it is used only during
     * inflation.
     */
    @NonNull
    public static FragmentGridOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root
        // and not the parent. That is what allows bind to cast it to RelativeLayout. Passing
        // parent still lets the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_grid_order, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation and before bind runs. If bind then throws,
            // the root has already been added to parent.
            parent.addView(root);
        }
        // Any exception from bind, the missing-view NullPointerException or a ClassCastException,
        // passes through inflate unchanged to its caller.
        return bind(root);
    }

    /**
     * Accepts a root that has already been inflated, such as one produced elsewhere from the same
     * layout. The root must be a RelativeLayout, and every required id must be found beneath it,
     * or an exception is thrown.
     */
    @NonNull
    public static FragmentGridOrderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one stops the lookup
        // and its id is reported in the exception below.
        int id;
        // A labeled block: each failed check breaks out to the code after the block, which reports
        // the id. The only way to leave the block normally is the return, so the code after it
        // runs only on a miss.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // failed. For example, if R.id.chk_init_pos is absent, id equals that value when the
            // break lands.
            id = R.id.btn_create_ok;
            // ViewBindings.findChildViewById searches the views beneath rootView and returns null
            // when nothing matches. If an id appears more than once there, only one of the matches
            // is bound.
            Button btnCreateOk = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateOk == null) {
                break missingId;
            }

            id = R.id.chk_init_pos;
            CheckBox chkInitPos = ViewBindings.findChildViewById(rootView, id);
            if (chkInitPos == null) {
                break missingId;
            }

            id = R.id.commonCapital;
            // The result is a generic type inferred from the variable, so the cast happens at this
            // assignment. A view of another class under R.id.commonCapital throws
            // ClassCastException here instead of reaching the break.
            TBCondCommonCapitalView commonCapital = ViewBindings.findChildViewById(rootView, id);
            if (commonCapital == null) {
                break missingId;
            }

            id = R.id.dl_type_bottom;
            // Kept as View, so no cast can fail for this id; any view class satisfies the lookup.
            View dlTypeBottom = ViewBindings.findChildViewById(rootView, id);
            if (dlTypeBottom == null) {
                break missingId;
            }

            id = R.id.edit_price_type;
            EditText editPriceType = ViewBindings.findChildViewById(rootView, id);
            if (editPriceType == null) {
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

            id = R.id.fl_base_price;
            FrameLayout flBasePrice = ViewBindings.findChildViewById(rootView, id);
            if (flBasePrice == null) {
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

            id = R.id.fl_cond_type;
            FrameLayout flCondType = ViewBindings.findChildViewById(rootView, id);
            if (flCondType == null) {
                break missingId;
            }

            id = R.id.fl_cycle_opt;
            FrameLayout flCycleOpt = ViewBindings.findChildViewById(rootView, id);
            if (flCycleOpt == null) {
                break missingId;
            }

            id = R.id.fl_cycle_times;
            FrameLayout flCycleTimes = ViewBindings.findChildViewById(rootView, id);
            if (flCycleTimes == null) {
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

            id = R.id.fl_grid_close_trail_base;
            FrameLayout flGridCloseTrailBase = ViewBindings.findChildViewById(rootView, id);
            if (flGridCloseTrailBase == null) {
                break missingId;
            }

            id = R.id.fl_grid_close_trail_cnt;
            FrameLayout flGridCloseTrailCnt = ViewBindings.findChildViewById(rootView, id);
            if (flGridCloseTrailCnt == null) {
                break missingId;
            }

            id = R.id.fl_grid_close_trail_opt;
            FrameLayout flGridCloseTrailOpt = ViewBindings.findChildViewById(rootView, id);
            if (flGridCloseTrailOpt == null) {
                break missingId;
            }

            id = R.id.fl_grid_close_trail_ratio;
            FrameLayout flGridCloseTrailRatio = ViewBindings.findChildViewById(rootView, id);
            if (flGridCloseTrailRatio == null) {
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

            id = R.id.fl_grid_open_trail_base;
            FrameLayout flGridOpenTrailBase = ViewBindings.findChildViewById(rootView, id);
            if (flGridOpenTrailBase == null) {
                break missingId;
            }

            id = R.id.fl_grid_open_trail_cnt;
            FrameLayout flGridOpenTrailCnt = ViewBindings.findChildViewById(rootView, id);
            if (flGridOpenTrailCnt == null) {
                break missingId;
            }

            id = R.id.fl_grid_open_trail_opt;
            FrameLayout flGridOpenTrailOpt = ViewBindings.findChildViewById(rootView, id);
            if (flGridOpenTrailOpt == null) {
                break missingId;
            }

            id = R.id.fl_grid_open_trail_ratio;
            FrameLayout flGridOpenTrailRatio = ViewBindings.findChildViewById(rootView, id);
            if (flGridOpenTrailRatio == null) {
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

            id = R.id.fl_grid_trail_chk_opt;
            FrameLayout flGridTrailChkOpt = ViewBindings.findChildViewById(rootView, id);
            if (flGridTrailChkOpt == null) {
                break missingId;
            }

            id = R.id.fl_grid_volume_base;
            FrameLayout flGridVolumeBase = ViewBindings.findChildViewById(rootView, id);
            if (flGridVolumeBase == null) {
                break missingId;
            }

            id = R.id.fl_grid_volume_option;
            FrameLayout flGridVolumeOption = ViewBindings.findChildViewById(rootView, id);
            if (flGridVolumeOption == null) {
                break missingId;
            }

            id = R.id.fl_grid_volume_radio_value;
            FrameLayout flGridVolumeRadioValue = ViewBindings.findChildViewById(rootView, id);
            if (flGridVolumeRadioValue == null) {
                break missingId;
            }

            id = R.id.fl_init_pos;
            FrameLayout flInitPos = ViewBindings.findChildViewById(rootView, id);
            if (flInitPos == null) {
                break missingId;
            }

            id = R.id.fl_init_price;
            FrameLayout flInitPrice = ViewBindings.findChildViewById(rootView, id);
            if (flInitPrice == null) {
                break missingId;
            }

            id = R.id.fl_long_price;
            FrameLayout flLongPrice = ViewBindings.findChildViewById(rootView, id);
            if (flLongPrice == null) {
                break missingId;
            }

            id = R.id.fl_long_price_option;
            FrameLayout flLongPriceOption = ViewBindings.findChildViewById(rootView, id);
            if (flLongPriceOption == null) {
                break missingId;
            }

            id = R.id.fl_loss_price;
            FrameLayout flLossPrice = ViewBindings.findChildViewById(rootView, id);
            if (flLossPrice == null) {
                break missingId;
            }

            id = R.id.fl_max_pos;
            FrameLayout flMaxPos = ViewBindings.findChildViewById(rootView, id);
            if (flMaxPos == null) {
                break missingId;
            }

            id = R.id.fl_risk_agree;
            FrameLayout flRiskAgree = ViewBindings.findChildViewById(rootView, id);
            if (flRiskAgree == null) {
                break missingId;
            }

            id = R.id.fl_short_price;
            FrameLayout flShortPrice = ViewBindings.findChildViewById(rootView, id);
            if (flShortPrice == null) {
                break missingId;
            }

            id = R.id.fl_short_price_option;
            FrameLayout flShortPriceOption = ViewBindings.findChildViewById(rootView, id);
            if (flShortPriceOption == null) {
                break missingId;
            }

            id = R.id.fl_single_volume;
            FrameLayout flSingleVolume = ViewBindings.findChildViewById(rootView, id);
            if (flSingleVolume == null) {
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

            id = R.id.fl_win_loss_opt;
            FrameLayout flWinLossOpt = ViewBindings.findChildViewById(rootView, id);
            if (flWinLossOpt == null) {
                break missingId;
            }

            id = R.id.fl_win_price;
            FrameLayout flWinPrice = ViewBindings.findChildViewById(rootView, id);
            if (flWinPrice == null) {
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

            id = R.id.img_search;
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.inc_lay_price_line;
            // The included layout is first found as a plain View, and only then wrapped in its own
            // binding.
            View incLayPriceLine = ViewBindings.findChildViewById(rootView, id);
            if (incLayPriceLine == null) {
                break missingId;
            }
            // LayoutCodePriceLineBinding.bind does its own lookups inside the included view. Any
            // exception it throws leaves this method at this point, before kv_keyboard_price or
            // any later id is checked, and without this method's own message.
            LayoutCodePriceLineBinding binding_incLayPriceLine = LayoutCodePriceLineBinding.bind(incLayPriceLine);

            id = R.id.kv_keyboard_price;
            KeyboardView kvKeyboardPrice = ViewBindings.findChildViewById(rootView, id);
            if (kvKeyboardPrice == null) {
                break missingId;
            }

            id = R.id.ll_auto_line;
            LinearLayout llAutoLine = ViewBindings.findChildViewById(rootView, id);
            if (llAutoLine == null) {
                break missingId;
            }

            id = R.id.ll_auto_line_all;
            LinearLayout llAutoLineAll = ViewBindings.findChildViewById(rootView, id);
            if (llAutoLineAll == null) {
                break missingId;
            }

            id = R.id.ll_clear_line;
            LinearLayout llClearLine = ViewBindings.findChildViewById(rootView, id);
            if (llClearLine == null) {
                break missingId;
            }

            // Looked up by the camelCase id R.id.llContent; the neighbouring lookups use
            // snake_case ids.
            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_ex_win_loss;
            LinearLayout llExWinLoss = ViewBindings.findChildViewById(rootView, id);
            if (llExWinLoss == null) {
                break missingId;
            }

            id = R.id.ll_ex_wl_today;
            LinearLayout llExWlToday = ViewBindings.findChildViewById(rootView, id);
            if (llExWlToday == null) {
                break missingId;
            }

            id = R.id.ll_ex_wl_total;
            LinearLayout llExWlTotal = ViewBindings.findChildViewById(rootView, id);
            if (llExWlTotal == null) {
                break missingId;
            }

            id = R.id.llFirstInit;
            LinearLayout llFirstInit = ViewBindings.findChildViewById(rootView, id);
            if (llFirstInit == null) {
                break missingId;
            }

            id = R.id.llFirstPrice;
            LinearLayout llFirstPrice = ViewBindings.findChildViewById(rootView, id);
            if (llFirstPrice == null) {
                break missingId;
            }

            id = R.id.ll_forward_arg;
            LinearLayout llForwardArg = ViewBindings.findChildViewById(rootView, id);
            if (llForwardArg == null) {
                break missingId;
            }

            id = R.id.ll_forward_normal;
            LinearLayout llForwardNormal = ViewBindings.findChildViewById(rootView, id);
            if (llForwardNormal == null) {
                break missingId;
            }

            id = R.id.ll_grid_close_radio;
            LinearLayout llGridCloseRadio = ViewBindings.findChildViewById(rootView, id);
            if (llGridCloseRadio == null) {
                break missingId;
            }

            id = R.id.ll_grid_close_trail_ex;
            LinearLayout llGridCloseTrailEx = ViewBindings.findChildViewById(rootView, id);
            if (llGridCloseTrailEx == null) {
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

            id = R.id.ll_grid_open_trail_ex;
            LinearLayout llGridOpenTrailEx = ViewBindings.findChildViewById(rootView, id);
            if (llGridOpenTrailEx == null) {
                break missingId;
            }

            id = R.id.ll_grid_open_width;
            LinearLayout llGridOpenWidth = ViewBindings.findChildViewById(rootView, id);
            if (llGridOpenWidth == null) {
                break missingId;
            }

            id = R.id.ll_grid_trail_line;
            LinearLayout llGridTrailLine = ViewBindings.findChildViewById(rootView, id);
            if (llGridTrailLine == null) {
                break missingId;
            }

            id = R.id.ll_grid_trail_line_all;
            LinearLayout llGridTrailLineAll = ViewBindings.findChildViewById(rootView, id);
            if (llGridTrailLineAll == null) {
                break missingId;
            }

            id = R.id.ll_grid_volume_radio;
            LinearLayout llGridVolumeRadio = ViewBindings.findChildViewById(rootView, id);
            if (llGridVolumeRadio == null) {
                break missingId;
            }

            // Bound from R.id.ll_indate. It sits between the grid LinearLayouts and
            // ll_keyboard_father in the order, which decides which id is reported when several are
            // missing.
            id = R.id.ll_indate;
            LinearLayout llIndate = ViewBindings.findChildViewById(rootView, id);
            if (llIndate == null) {
                break missingId;
            }

            id = R.id.ll_keyboard_father;
            LinearLayout llKeyboardFather = ViewBindings.findChildViewById(rootView, id);
            if (llKeyboardFather == null) {
                break missingId;
            }

            id = R.id.ll_max_pos;
            LinearLayout llMaxPos = ViewBindings.findChildViewById(rootView, id);
            if (llMaxPos == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_tb_arg;
            LinearLayout llTbArg = ViewBindings.findChildViewById(rootView, id);
            if (llTbArg == null) {
                break missingId;
            }

            id = R.id.ll_tb_normal;
            LinearLayout llTbNormal = ViewBindings.findChildViewById(rootView, id);
            if (llTbNormal == null) {
                break missingId;
            }

            id = R.id.ll_time_value;
            LinearLayout llTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (llTimeValue == null) {
                break missingId;
            }

            id = R.id.ll_win_loss_line;
            LinearLayout llWinLossLine = ViewBindings.findChildViewById(rootView, id);
            if (llWinLossLine == null) {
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

            // RadioButton lookups start here. Each button is located on its own beneath the root,
            // not through its RadioGroup, which is looked up afterwards.
            id = R.id.rb_comb_auto;
            RadioButton rbCombAuto = ViewBindings.findChildViewById(rootView, id);
            if (rbCombAuto == null) {
                break missingId;
            }

            id = R.id.rb_comb_close;
            RadioButton rbCombClose = ViewBindings.findChildViewById(rootView, id);
            if (rbCombClose == null) {
                break missingId;
            }

            id = R.id.rb_comb_open;
            RadioButton rbCombOpen = ViewBindings.findChildViewById(rootView, id);
            if (rbCombOpen == null) {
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

            id = R.id.rg_cond_comb;
            RadioGroup rgCondComb = ViewBindings.findChildViewById(rootView, id);
            if (rgCondComb == null) {
                break missingId;
            }

            id = R.id.rg_cond_indate;
            RadioGroup rgCondIndate = ViewBindings.findChildViewById(rootView, id);
            if (rgCondIndate == null) {
                break missingId;
            }

            id = R.id.rg_cond_side;
            RadioGroup rgCondSide = ViewBindings.findChildViewById(rootView, id);
            if (rgCondSide == null) {
                break missingId;
            }

            id = R.id.rg_tb_cond_side;
            RadioGroup rgTbCondSide = ViewBindings.findChildViewById(rootView, id);
            if (rgTbCondSide == null) {
                break missingId;
            }

            id = R.id.rl_price_add;
            RelativeLayout rlPriceAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlPriceAdd == null) {
                break missingId;
            }

            id = R.id.rl_price_reduce;
            RelativeLayout rlPriceReduce = ViewBindings.findChildViewById(rootView, id);
            if (rlPriceReduce == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View so that the toolbar's nested binding can be built from it on
            // the next step.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // As with the price line, an exception from LayoutToolbarBinding.bind ends this method
            // here, so tvContractName and the later TextViews are not checked.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.tvContractName;
            TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_grid_close_trail_base;
            TbTextView tvGridCloseTrailBase = ViewBindings.findChildViewById(rootView, id);
            if (tvGridCloseTrailBase == null) {
                break missingId;
            }

            id = R.id.tv_grid_close_trail_ratio;
            TbTextView tvGridCloseTrailRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvGridCloseTrailRatio == null) {
                break missingId;
            }

            id = R.id.tv_grid_open_trail_base;
            TbTextView tvGridOpenTrailBase = ViewBindings.findChildViewById(rootView, id);
            if (tvGridOpenTrailBase == null) {
                break missingId;
            }

            id = R.id.tv_grid_open_trail_ratio;
            TbTextView tvGridOpenTrailRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvGridOpenTrailRatio == null) {
                break missingId;
            }

            id = R.id.tv_grid_pos_ll;
            TbTextView tvGridPosLl = ViewBindings.findChildViewById(rootView, id);
            if (tvGridPosLl == null) {
                break missingId;
            }

            id = R.id.tv_grid_pos_sj;
            TbTextView tvGridPosSj = ViewBindings.findChildViewById(rootView, id);
            if (tvGridPosSj == null) {
                break missingId;
            }

            id = R.id.tv_grid_volume_base;
            TbTextView tvGridVolumeBase = ViewBindings.findChildViewById(rootView, id);
            if (tvGridVolumeBase == null) {
                break missingId;
            }

            id = R.id.tv_grid_volume_radio_value;
            TbTextView tvGridVolumeRadioValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGridVolumeRadioValue == null) {
                break missingId;
            }

            id = R.id.tv_init_title;
            TbTextView tvInitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInitTitle == null) {
                break missingId;
            }

            id = R.id.tv_long_desc;
            TbTextView tvLongDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLongDesc == null) {
                break missingId;
            }

            id = R.id.tv_offset;
            TbTextView tvOffset = ViewBindings.findChildViewById(rootView, id);
            if (tvOffset == null) {
                break missingId;
            }

            id = R.id.tv_short_desc;
            TbTextView tvShortDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvShortDesc == null) {
                break missingId;
            }

            id = R.id.tv_time_value;
            TbTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeValue == null) {
                break missingId;
            }

            // The last check. Reaching the return below means every lookup above returned non-null
            // and both nested bindings were built.
            id = R.id.tvv;
            TbTextView tvv = ViewBindings.findChildViewById(rootView, id);
            if (tvv == null) {
                break missingId;
            }

            // Casts rootView to RelativeLayout only after all lookups have succeeded, so a root of
            // another class passes every check and then fails here with ClassCastException. The
            // arguments follow the constructor's parameter order exactly.
            return new FragmentGridOrderBinding((RelativeLayout) rootView, btnCreateOk, chkInitPos,
                    commonCapital, dlTypeBottom, editPriceType, flAutoChkOpt, flAutoOpt,
                    flAutoTrig, flBasePrice, flClearChkOpt, flClearOffset, flClearOpt,
                    flCondType, flCycleOpt, flCycleTimes, flGridBaseValue, flGridCloseOption,
                    flGridCloseRadioValue, flGridCloseTrailBase, flGridCloseTrailCnt,
                    flGridCloseTrailOpt, flGridCloseTrailRatio, flGridCloseWidthOption,
                    flGridCloseWidthValue, flGridData, flGridInitPos, flGridLlPos,
                    flGridOpenOption, flGridOpenRadioValue, flGridOpenTrailBase, flGridOpenTrailCnt,
                    flGridOpenTrailOpt, flGridOpenTrailRatio, flGridOpenWidthOption,
                    flGridOpenWidthValue, flGridOverValue, flGridTrailChkOpt, flGridVolumeBase,
                    flGridVolumeOption, flGridVolumeRadioValue, flInitPos, flInitPrice,
                    flLongPrice, flLongPriceOption, flLossPrice, flMaxPos, flRiskAgree,
                    flShortPrice, flShortPriceOption, flSingleVolume, flTbGridCnt,
                    flTodayLossPrice, flTodayWinPrice, flTotalLossPrice, flTotalWinPrice,
                    flWinLossOpt, flWinPrice, flWlTodayOpt, flWlTotalOpt, imgCodeDown, imgCodeMark,
                    imgSearch, binding_incLayPriceLine, kvKeyboardPrice, llAutoLine, llAutoLineAll,
                    llClearLine, llContent, llExWinLoss, llExWlToday, llExWlTotal, llFirstInit,
                    llFirstPrice, llForwardArg, llForwardNormal, llGridCloseRadio,
                    llGridCloseTrailEx, llGridCloseWidth, llGridOpenRadio, llGridOpenTrailEx,
                    llGridOpenWidth, llGridTrailLine, llGridTrailLineAll, llGridVolumeRadio,
                    llIndate, llKeyboardFather, llMaxPos, llPrice, llSearch, llTbArg, llTbNormal,
                    llTimeValue, llWinLossLine, llWlTodayLine, llWlTotalLine, rbCombAuto,
                    rbCombClose, rbCombOpen, rbCondBuy, rbCondSell, rbIndateForever,
                    rbIndateToday, rbTbCondBuy, rbTbCondSell, rgCondComb, rgCondIndate,
                    rgCondSide, rgTbCondSide, rlPriceAdd, rlPriceReduce, binding_toolbar,
                    tvContractName, tvGridCloseTrailBase, tvGridCloseTrailRatio,
                    tvGridOpenTrailBase, tvGridOpenTrailRatio, tvGridPosLl, tvGridPosSj,
                    tvGridVolumeBase, tvGridVolumeRadioValue, tvInitTitle, tvLongDesc, tvOffset,
                    tvShortDesc, tvTimeValue, tvv);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // returns a name in package:type/entry form, for example ending in id/btn_create_ok, and
        // throws Resources.NotFoundException if no resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        // Turns the miss into an unchecked NullPointerException carrying the resource name.
        // Callers of either inflate overload receive it as well, since those overloads do not
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
