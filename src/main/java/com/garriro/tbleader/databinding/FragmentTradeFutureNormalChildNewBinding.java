/*
 * Holds typed references to the views of one layout resource whose root is a RelativeLayout, so
 * callers reach each widget through a field instead of repeated id lookups. Every instance is made
 * by bind. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * required id under that root in a fixed order and either builds the object or throws. The private
 * constructor only copies what bind found, so every field is non-null once an instance exists.
 * Nothing changes after construction: callers read the fields and call getRoot to place the
 * hierarchy on screen.
 */
package com.garriro.tbleader.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;

/**
 * 期货下单
 */
public final class FragmentTradeFutureNormalChildNewBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot; it is the same view object
   * that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor from a lookup in bind
   * that was checked for null, which is what backs the NonNull annotations; callers can use them
   * without null checks for as long as they hold the binding, and holding the binding keeps every
   * one of these views referenced.
   */
  @NonNull
  public final Button btnNumAddThree;

  @NonNull
  public final Button btnNumReduceThree;

  /**
   * Typed as RelativeLayout, not Button, to match the view in the layout; the lookup in bind
   * throws ClassCastException if the layout declares another class under this id, so changing the
   * layout means changing this type too.
   */
  @NonNull
  public final RelativeLayout btnOffsetAdd;

  /**
   * Also a RelativeLayout, like btnOffsetAdd, and bound under the same type rule.
   */
  @NonNull
  public final RelativeLayout btnOffsetReduce;

  @NonNull
  public final Button btnOffsetRest;

  @NonNull
  public final CheckBox cbFAK;

  @NonNull
  public final CheckBox cbFOK;

  @NonNull
  public final CheckBox cbMakeSure;

  @NonNull
  public final CheckBox cbMultiple;

  @NonNull
  public final CheckBox cbTradingAssistant;

  @NonNull
  public final CheckBox cbUsable;

  /**
   * Typed as the project's EliminateEditText rather than a plain EditText, so callers get that
   * class's own methods without casting; the lookup in bind throws ClassCastException if the
   * layout holds a different class under this id.
   */
  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final EditText etOrderNumThree;

  @NonNull
  public final ImageView imgAccountMark;

  @NonNull
  public final ImageView imgAccountSetting;

  @NonNull
  public final ImageView imgFourSetting;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgThreeSetting;

  /**
   * A platform KeyboardView from android.inputmethodservice that lives inside this layout itself;
   * like every other field it must be present or bind throws.
   */
  @NonNull
  public final KeyboardView kvKeyboard;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llKeyNum;

  @NonNull
  public final LinearLayout llKeyboardFather;

  @NonNull
  public final LinearLayout llMoreSetting;

  @NonNull
  public final LinearLayout llNumThree;

  @NonNull
  public final LinearLayout llOrderFore;

  @NonNull
  public final LinearLayout llOrderNormalType;

  @NonNull
  public final LinearLayout llOrderThree;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView numType;

  @NonNull
  public final TextView numTypeName;

  /**
   * Holds a RadioGroup; the radio buttons further down are bound as separate fields, so callers
   * can check or read a button directly without going through the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupThree;

  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbCloseAll;

  @NonNull
  public final RadioButton rbCloseToday;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbOpenBuy;

  @NonNull
  public final RadioButton rbOpenSell;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlMakeOrder;

  @NonNull
  public final RelativeLayout rlSell;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountInfo;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyInPrice;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseNum;

  @NonNull
  public final TextView tvDownLimit;

  @NonNull
  public final TextView tvEntrustBuyPrice;

  @NonNull
  public final TextView tvEntrustBuyPriceVolume;

  @NonNull
  public final TextView tvEntrustLastPrice;

  @NonNull
  public final TextView tvEntrustSellPrice;

  @NonNull
  public final TextView tvEntrustSellPriceVolume;

  @NonNull
  public final TextView tvKeyOffset;

  @NonNull
  public final TextView tvMakeOrderPrice;

  @NonNull
  public final TextView tvMineChange;

  @NonNull
  public final TextView tvNumberType;

  @NonNull
  public final TextView tvOffset;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenNum;

  @NonNull
  public final TextView tvOrderDirection;

  /**
   * Holds a RelativeLayout, not a TextView; tvPriceReduce below has the same type, and code
   * expecting TextView methods on either will not compile against these fields.
   */
  @NonNull
  public final RelativeLayout tvPriceAdd;

  @NonNull
  public final RelativeLayout tvPriceReduce;

  /**
   * An EditText, so its text is user-editable, unlike the TextView fields around it; its current
   * value is read through getText.
   */
  @NonNull
  public final EditText tvPriceType;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellOutPrice;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TextView tvUpLimit;

  /**
   * Private so that only bind can create an instance, and only after every lookup succeeded; it
   * copies each argument into the field of the same name with no checks of its own. The parameter
   * list must stay in the same order as the call in bind, because many neighbouring parameters
   * share a type and a swapped pair would still compile while binding the wrong views.
   */
  private FragmentTradeFutureNormalChildNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNumAddThree, @NonNull Button btnNumReduceThree,
      @NonNull RelativeLayout btnOffsetAdd, @NonNull RelativeLayout btnOffsetReduce,
      @NonNull Button btnOffsetRest, @NonNull CheckBox cbFAK, @NonNull CheckBox cbFOK,
      @NonNull CheckBox cbMakeSure, @NonNull CheckBox cbMultiple,
      @NonNull CheckBox cbTradingAssistant, @NonNull CheckBox cbUsable,
      @NonNull EliminateEditText editSearchView, @NonNull EditText etOrderNumThree,
      @NonNull ImageView imgAccountMark, @NonNull ImageView imgAccountSetting,
      @NonNull ImageView imgFourSetting, @NonNull ImageView imgLock, @NonNull ImageView imgSearch,
      @NonNull ImageView imgThreeSetting, @NonNull KeyboardView kvKeyboard,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llKeyNum, @NonNull LinearLayout llKeyboardFather,
      @NonNull LinearLayout llMoreSetting, @NonNull LinearLayout llNumThree,
      @NonNull LinearLayout llOrderFore, @NonNull LinearLayout llOrderNormalType,
      @NonNull LinearLayout llOrderThree, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSearch, @NonNull TextView numType, @NonNull TextView numTypeName,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupThree, @NonNull RadioButton rbAuto,
      @NonNull RadioButton rbClose, @NonNull RadioButton rbCloseAll,
      @NonNull RadioButton rbCloseToday, @NonNull RadioButton rbOpen,
      @NonNull RadioButton rbOpenBuy, @NonNull RadioButton rbOpenSell,
      @NonNull RelativeLayout rlBuy, @NonNull RelativeLayout rlMakeOrder,
      @NonNull RelativeLayout rlSell, @NonNull TextView tvAccountName, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountInfo, @NonNull TextView tvBuy, @NonNull TextView tvBuyInPrice,
      @NonNull TextView tvClose, @NonNull TextView tvCloseNum, @NonNull TextView tvDownLimit,
      @NonNull TextView tvEntrustBuyPrice, @NonNull TextView tvEntrustBuyPriceVolume,
      @NonNull TextView tvEntrustLastPrice, @NonNull TextView tvEntrustSellPrice,
      @NonNull TextView tvEntrustSellPriceVolume, @NonNull TextView tvKeyOffset,
      @NonNull TextView tvMakeOrderPrice, @NonNull TextView tvMineChange,
      @NonNull TextView tvNumberType, @NonNull TextView tvOffset, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenNum, @NonNull TextView tvOrderDirection,
      @NonNull RelativeLayout tvPriceAdd, @NonNull RelativeLayout tvPriceReduce,
      @NonNull EditText tvPriceType, @NonNull TextView tvSell, @NonNull TextView tvSellOutPrice,
      @NonNull TextView tvUpDownP, @NonNull TextView tvUpLimit) {
    // Kept apart from the child fields because getRoot returns it; it is the view a caller adds to
    // a parent or returns as its content.
    this.rootView = rootView;
    this.btnNumAddThree = btnNumAddThree;
    this.btnNumReduceThree = btnNumReduceThree;
    this.btnOffsetAdd = btnOffsetAdd;
    this.btnOffsetReduce = btnOffsetReduce;
    this.btnOffsetRest = btnOffsetRest;
    this.cbFAK = cbFAK;
    this.cbFOK = cbFOK;
    this.cbMakeSure = cbMakeSure;
    this.cbMultiple = cbMultiple;
    this.cbTradingAssistant = cbTradingAssistant;
    this.cbUsable = cbUsable;
    this.editSearchView = editSearchView;
    this.etOrderNumThree = etOrderNumThree;
    this.imgAccountMark = imgAccountMark;
    this.imgAccountSetting = imgAccountSetting;
    this.imgFourSetting = imgFourSetting;
    this.imgLock = imgLock;
    this.imgSearch = imgSearch;
    this.imgThreeSetting = imgThreeSetting;
    this.kvKeyboard = kvKeyboard;
    this.llAccount = llAccount;
    this.llAmount = llAmount;
    this.llKeyNum = llKeyNum;
    this.llKeyboardFather = llKeyboardFather;
    this.llMoreSetting = llMoreSetting;
    this.llNumThree = llNumThree;
    this.llOrderFore = llOrderFore;
    this.llOrderNormalType = llOrderNormalType;
    this.llOrderThree = llOrderThree;
    this.llPrice = llPrice;
    this.llSearch = llSearch;
    this.numType = numType;
    this.numTypeName = numTypeName;
    this.radioGroup = radioGroup;
    this.radioGroupThree = radioGroupThree;
    this.rbAuto = rbAuto;
    this.rbClose = rbClose;
    this.rbCloseAll = rbCloseAll;
    this.rbCloseToday = rbCloseToday;
    this.rbOpen = rbOpen;
    this.rbOpenBuy = rbOpenBuy;
    this.rbOpenSell = rbOpenSell;
    this.rlBuy = rlBuy;
    this.rlMakeOrder = rlMakeOrder;
    this.rlSell = rlSell;
    this.tvAccountName = tvAccountName;
    this.tvAmount = tvAmount;
    this.tvAmountInfo = tvAmountInfo;
    this.tvBuy = tvBuy;
    this.tvBuyInPrice = tvBuyInPrice;
    this.tvClose = tvClose;
    this.tvCloseNum = tvCloseNum;
    this.tvDownLimit = tvDownLimit;
    this.tvEntrustBuyPrice = tvEntrustBuyPrice;
    this.tvEntrustBuyPriceVolume = tvEntrustBuyPriceVolume;
    this.tvEntrustLastPrice = tvEntrustLastPrice;
    this.tvEntrustSellPrice = tvEntrustSellPrice;
    this.tvEntrustSellPriceVolume = tvEntrustSellPriceVolume;
    this.tvKeyOffset = tvKeyOffset;
    this.tvMakeOrderPrice = tvMakeOrderPrice;
    this.tvMineChange = tvMineChange;
    this.tvNumberType = tvNumberType;
    this.tvOffset = tvOffset;
    this.tvOpen = tvOpen;
    this.tvOpenNum = tvOpenNum;
    this.tvOrderDirection = tvOrderDirection;
    this.tvPriceAdd = tvPriceAdd;
    this.tvPriceReduce = tvPriceReduce;
    this.tvPriceType = tvPriceType;
    this.tvSell = tvSell;
    this.tvSellOutPrice = tvSellOutPrice;
    this.tvUpDownP = tvUpDownP;
    this.tvUpLimit = tvUpLimit;
  }

  /**
   * Satisfies ViewBinding by returning the root given to bind; narrowing the return type to
   * RelativeLayout is sound because bind cast the root to that type before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_ attributes are not
   * turned into layout params for any container; the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentTradeFutureNormalChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which the three-argument overload
    // accepts; a null parent only fails when attaching is requested.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and, when attachToParent is true, adds the root to parent
   * afterwards. Passing true with a null parent throws NullPointerException at addView, because
   * inflation itself accepts a null parent.
   */
  @NonNull
  public static FragmentTradeFutureNormalChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching, so the returned view is the layout's own root
    // rather than parent; parent is still used to build the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_trade_future_normal_child_new, parent, false);
    if (attachToParent) {
      // addView runs before bind, so when a required view is missing the root has already been
      // added to parent by the time bind throws.
      parent.addView(root);
    }
    // Hands the fresh root to bind, so inflating fails in exactly the same ways as binding an
    // existing view.
    return bind(root);
  }

  /**
   * Binds an already inflated view by looking up each required id under rootView in field order.
   * It returns a new binding when all are found. Otherwise it throws NullPointerException naming
   * the first missing id. It throws ClassCastException if a found view has an unexpected class or
   * rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentTradeFutureNormalChildNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    // The labeled block can be left only by a break, since its last statement returns; reaching
    // the code after it therefore always means one lookup returned null.
    missingId: {
      // Each step sets id before the lookup so that after a break it names the view that failed.
      // Example: if the layout lacks btn_num_add_three, this first check breaks with id still
      // equal to R.id.btn_num_add_three and no later lookup runs.
      id = R.id.btn_num_add_three;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so the root's own id never satisfies a lookup; if rootView is not a ViewGroup at
      // all, this first lookup returns null and its id is reported as missing. The result is cast
      // to the declared local type on assignment.
      Button btnNumAddThree = ViewBindings.findChildViewById(rootView, id);
      if (btnNumAddThree == null) {
        break missingId;
      }

      id = R.id.btn_num_reduce_three;
      Button btnNumReduceThree = ViewBindings.findChildViewById(rootView, id);
      if (btnNumReduceThree == null) {
        break missingId;
      }

      id = R.id.btn_offset_add;
      RelativeLayout btnOffsetAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnOffsetAdd == null) {
        break missingId;
      }

      id = R.id.btn_offset_reduce;
      RelativeLayout btnOffsetReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnOffsetReduce == null) {
        break missingId;
      }

      id = R.id.btn_offset_rest;
      Button btnOffsetRest = ViewBindings.findChildViewById(rootView, id);
      if (btnOffsetRest == null) {
        break missingId;
      }

      // The id cb_FAK keeps its uppercase letters, and the lookup uses it exactly as written in
      // the layout.
      id = R.id.cb_FAK;
      CheckBox cbFAK = ViewBindings.findChildViewById(rootView, id);
      if (cbFAK == null) {
        break missingId;
      }

      id = R.id.cb_FOK;
      CheckBox cbFOK = ViewBindings.findChildViewById(rootView, id);
      if (cbFOK == null) {
        break missingId;
      }

      id = R.id.cb_make_sure;
      CheckBox cbMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (cbMakeSure == null) {
        break missingId;
      }

      id = R.id.cb_multiple;
      CheckBox cbMultiple = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiple == null) {
        break missingId;
      }

      id = R.id.cb_trading_assistant;
      CheckBox cbTradingAssistant = ViewBindings.findChildViewById(rootView, id);
      if (cbTradingAssistant == null) {
        break missingId;
      }

      id = R.id.cb_usable;
      CheckBox cbUsable = ViewBindings.findChildViewById(rootView, id);
      if (cbUsable == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.et_order_num_three;
      EditText etOrderNumThree = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumThree == null) {
        break missingId;
      }

      id = R.id.img_account_mark;
      ImageView imgAccountMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountMark == null) {
        break missingId;
      }

      id = R.id.img_account_setting;
      ImageView imgAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountSetting == null) {
        break missingId;
      }

      id = R.id.img_four_setting;
      ImageView imgFourSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgFourSetting == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_three_setting;
      ImageView imgThreeSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgThreeSetting == null) {
        break missingId;
      }

      // A missing keyboard view fails the whole bind like any other; none of these lookups is
      // optional, so a layout variant without this view cannot be bound by this class.
      id = R.id.kv_keyboard;
      KeyboardView kvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (kvKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_key_num;
      LinearLayout llKeyNum = ViewBindings.findChildViewById(rootView, id);
      if (llKeyNum == null) {
        break missingId;
      }

      id = R.id.ll_keyboard_father;
      LinearLayout llKeyboardFather = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardFather == null) {
        break missingId;
      }

      id = R.id.ll_more_setting;
      LinearLayout llMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSetting == null) {
        break missingId;
      }

      id = R.id.ll_num_three;
      LinearLayout llNumThree = ViewBindings.findChildViewById(rootView, id);
      if (llNumThree == null) {
        break missingId;
      }

      id = R.id.ll_order_fore;
      LinearLayout llOrderFore = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFore == null) {
        break missingId;
      }

      id = R.id.ll_order_normal_type;
      LinearLayout llOrderNormalType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNormalType == null) {
        break missingId;
      }

      id = R.id.ll_order_three;
      LinearLayout llOrderThree = ViewBindings.findChildViewById(rootView, id);
      if (llOrderThree == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it; a mismatch in either spelling
      // makes the lookup return null and bind report llSearch as missing.
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.num_type;
      TextView numType = ViewBindings.findChildViewById(rootView, id);
      if (numType == null) {
        break missingId;
      }

      id = R.id.num_type_name;
      TextView numTypeName = ViewBindings.findChildViewById(rootView, id);
      if (numTypeName == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_three;
      RadioGroup radioGroupThree = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupThree == null) {
        break missingId;
      }

      // The radio buttons are looked up by their own ids rather than through radioGroup or
      // radioGroupThree. If two views under the root share an id, the lookup returns the first
      // found in traversal order, so each id here must be unique under the root.
      id = R.id.rb_auto;
      RadioButton rbAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbAuto == null) {
        break missingId;
      }

      id = R.id.rb_close;
      RadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_close_all;
      RadioButton rbCloseAll = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseAll == null) {
        break missingId;
      }

      id = R.id.rb_close_today;
      RadioButton rbCloseToday = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseToday == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_open_buy;
      RadioButton rbOpenBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenBuy == null) {
        break missingId;
      }

      id = R.id.rb_open_sell;
      RadioButton rbOpenSell = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenSell == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rl_make_order;
      RelativeLayout rlMakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeOrder == null) {
        break missingId;
      }

      id = R.id.rl_sell;
      RelativeLayout rlSell = ViewBindings.findChildViewById(rootView, id);
      if (rlSell == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_info;
      TextView tvAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInfo == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_in_price;
      TextView tvBuyInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInPrice == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_num;
      TextView tvCloseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNum == null) {
        break missingId;
      }

      id = R.id.tv_down_limit;
      TextView tvDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimit == null) {
        break missingId;
      }

      id = R.id.tv_entrust_buy_price;
      TextView tvEntrustBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_buy_price_volume;
      TextView tvEntrustBuyPriceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustBuyPriceVolume == null) {
        break missingId;
      }

      id = R.id.tv_entrust_last_price;
      TextView tvEntrustLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_sell_price;
      TextView tvEntrustSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_sell_price_volume;
      TextView tvEntrustSellPriceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustSellPriceVolume == null) {
        break missingId;
      }

      id = R.id.tv_key_offset;
      TextView tvKeyOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyOffset == null) {
        break missingId;
      }

      id = R.id.tv_make_order_price;
      TextView tvMakeOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_mine_change;
      TextView tvMineChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMineChange == null) {
        break missingId;
      }

      id = R.id.tv_number_type;
      TextView tvNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberType == null) {
        break missingId;
      }

      id = R.id.tv_offset;
      TextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_num;
      TextView tvOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNum == null) {
        break missingId;
      }

      id = R.id.tv_order_direction;
      TextView tvOrderDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDirection == null) {
        break missingId;
      }

      // Bound as a RelativeLayout; if the layout declares another class under tv_price_add, the
      // cast on this assignment throws ClassCastException instead of the missing-view error below.
      id = R.id.tv_price_add;
      RelativeLayout tvPriceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAdd == null) {
        break missingId;
      }

      id = R.id.tv_price_reduce;
      RelativeLayout tvPriceReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReduce == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      EditText tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_out_price;
      TextView tvSellOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOutPrice == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      // Last lookup; only when this one also succeeds does control reach the return below.
      id = R.id.tv_up_limit;
      TextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after every child was found, so
      // a root of another type throws ClassCastException only when all ids are present; a missing
      // id is reported first. Arguments follow the constructor's parameter order exactly.
      return new FragmentTradeFutureNormalChildNewBinding((RelativeLayout) rootView, btnNumAddThree,
          btnNumReduceThree, btnOffsetAdd, btnOffsetReduce, btnOffsetRest, cbFAK, cbFOK,
          cbMakeSure, cbMultiple, cbTradingAssistant, cbUsable, editSearchView, etOrderNumThree,
          imgAccountMark, imgAccountSetting, imgFourSetting, imgLock, imgSearch, imgThreeSetting,
          kvKeyboard, llAccount, llAmount, llKeyNum, llKeyboardFather, llMoreSetting, llNumThree,
          llOrderFore, llOrderNormalType, llOrderThree, llPrice, llSearch, numType, numTypeName,
          radioGroup, radioGroupThree, rbAuto, rbClose, rbCloseAll, rbCloseToday, rbOpen, rbOpenBuy,
          rbOpenSell, rlBuy, rlMakeOrder, rlSell, tvAccountName, tvAmount, tvAmountInfo, tvBuy,
          tvBuyInPrice, tvClose, tvCloseNum, tvDownLimit, tvEntrustBuyPrice, tvEntrustBuyPriceVolume,
          tvEntrustLastPrice, tvEntrustSellPrice, tvEntrustSellPriceVolume, tvKeyOffset,
          tvMakeOrderPrice, tvMineChange, tvNumberType, tvOffset, tvOpen, tvOpenNum,
          tvOrderDirection, tvPriceAdd, tvPriceReduce, tvPriceType, tvSell, tvSellOutPrice,
          tvUpDownP, tvUpLimit);
    }
    // Runs only after a break, with id holding the failing lookup. getResourceName returns the
    // full package:type/entry form, for example <package>:id/cb_FOK when cb_FOK is missing, and
    // itself throws Resources.NotFoundException for an id that rootView's resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; if
    // several views are missing, only the earliest one in lookup order is named, so fixing one may
    // reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
