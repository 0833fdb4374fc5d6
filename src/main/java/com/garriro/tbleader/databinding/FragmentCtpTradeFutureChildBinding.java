/*
 * Holds typed references to the child views of the fragment_ctp_trade_future_child layout, so
 * callers can use them without doing their own id lookups. A caller either inflates the layout
 * through one of the two inflate overloads or passes an already inflated root to bind. Both paths
 * end in bind, which looks up each listed child by its R.id value in a fixed order and hands the
 * results to the private constructor. If a lookup comes back empty, bind stops at that view and
 * throws a NullPointerException naming its resource id. A finished binding keeps no other state:
 * its fields are final and point at the live views of that one inflated tree.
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
 * Satisfies the ViewBinding contract by returning the RelativeLayout at the top of the layout from
 * getRoot. Instances come only from bind, because the constructor is private, so a binding exists
 * only after every listed child was found.
 */
public final class FragmentCtpTradeFutureChildBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed RelativeLayout because bind casts the
   * root it was given to that class before constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields from here on are set once by the constructor and read directly by callers.
   * They carry NonNull because bind throws instead of building a binding while any of them is
   * missing.
   */
  @NonNull
  public final Button btnNumAddThree;

  @NonNull
  public final Button btnNumReduceThree;

  /**
   * Typed RelativeLayout rather than Button, so only View and ViewGroup methods are available on
   * it; btnOffsetReduce, tvPriceAdd and tvPriceReduce are declared the same way.
   */
  @NonNull
  public final RelativeLayout btnOffsetAdd;

  @NonNull
  public final RelativeLayout btnOffsetReduce;

  @NonNull
  public final Button btnOffsetRest;

  @NonNull
  public final CheckBox cbMakeSure;

  @NonNull
  public final CheckBox cbUsable;

  /**
   * Declared as the app's own EliminateEditText widget rather than a framework class, so whatever
   * that class adds is reachable through this field without a cast.
   */
  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final EditText etOrderNumThree;

  @NonNull
  public final ImageView imgAccountDetail;

  @NonNull
  public final ImageView imgAccountMark;

  @NonNull
  public final ImageView imgFourSetting;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgThreeSetting;

  /**
   * A framework android.inputmethodservice.KeyboardView placed in the layout as an ordinary view;
   * it is bound like the other children and is not obtained from an input method service.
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
  public final LinearLayout llOrderFour;

  @NonNull
  public final LinearLayout llOrderNormalType;

  @NonNull
  public final LinearLayout llOrderThree;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView numType;

  @NonNull
  public final TextView numTypeName;

  /**
   * Both radio groups and the seven RadioButtons below are bound as separate fields, so a caller
   * can reach a button directly without first going through a group.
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

  /**
   * Filled from R.id.tv_Margin_info, whose capital M differs from the casing of the other ids; the
   * lookup in bind must keep that exact spelling to find the view.
   */
  @NonNull
  public final TextView tvMarginInfo;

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

  @NonNull
  public final RelativeLayout tvPriceAdd;

  @NonNull
  public final RelativeLayout tvPriceReduce;

  /**
   * Typed EditText despite its tv prefix, so it accepts user input and its content is read through
   * getText like etOrderNumThree.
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
   * Called only from bind, after every argument has passed its null check, so this constructor
   * checks nothing itself. Many parameters share a type (dozens are TextView), so the order of
   * arguments in bind must match this list exactly: swapping two same-typed arguments still
   * compiles but wires a field to the wrong view.
   */
  private FragmentCtpTradeFutureChildBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNumAddThree, @NonNull Button btnNumReduceThree,
      @NonNull RelativeLayout btnOffsetAdd, @NonNull RelativeLayout btnOffsetReduce,
      @NonNull Button btnOffsetRest, @NonNull CheckBox cbMakeSure, @NonNull CheckBox cbUsable,
      @NonNull EliminateEditText editSearchView, @NonNull EditText etOrderNumThree,
      @NonNull ImageView imgAccountDetail, @NonNull ImageView imgAccountMark,
      @NonNull ImageView imgFourSetting, @NonNull ImageView imgInfo, @NonNull ImageView imgLock,
      @NonNull ImageView imgThreeSetting, @NonNull KeyboardView kvKeyboard,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llAmount, @NonNull LinearLayout llKeyNum,
      @NonNull LinearLayout llKeyboardFather, @NonNull LinearLayout llMoreSetting,
      @NonNull LinearLayout llNumThree, @NonNull LinearLayout llOrderFour,
      @NonNull LinearLayout llOrderNormalType, @NonNull LinearLayout llOrderThree,
      @NonNull LinearLayout llPrice, @NonNull TextView numType, @NonNull TextView numTypeName,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupThree, @NonNull RadioButton rbAuto,
      @NonNull RadioButton rbClose, @NonNull RadioButton rbCloseAll,
      @NonNull RadioButton rbCloseToday, @NonNull RadioButton rbOpen, @NonNull RadioButton rbOpenBuy,
      @NonNull RadioButton rbOpenSell, @NonNull RelativeLayout rlBuy,
      @NonNull RelativeLayout rlMakeOrder, @NonNull RelativeLayout rlSell,
      @NonNull TextView tvAccountName, @NonNull TextView tvAmount, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyInPrice, @NonNull TextView tvClose, @NonNull TextView tvCloseNum,
      @NonNull TextView tvDownLimit, @NonNull TextView tvEntrustBuyPrice,
      @NonNull TextView tvEntrustBuyPriceVolume, @NonNull TextView tvEntrustLastPrice,
      @NonNull TextView tvEntrustSellPrice, @NonNull TextView tvEntrustSellPriceVolume,
      @NonNull TextView tvKeyOffset, @NonNull TextView tvMakeOrderPrice,
      @NonNull TextView tvMarginInfo, @NonNull TextView tvMineChange, @NonNull TextView tvNumberType,
      @NonNull TextView tvOffset, @NonNull TextView tvOpen, @NonNull TextView tvOpenNum,
      @NonNull TextView tvOrderDirection, @NonNull RelativeLayout tvPriceAdd,
      @NonNull RelativeLayout tvPriceReduce, @NonNull EditText tvPriceType, @NonNull TextView tvSell,
      @NonNull TextView tvSellOutPrice, @NonNull TextView tvUpDownP, @NonNull TextView tvUpLimit) {
    // The root is stored first; it is the object getRoot returns, and the child fields below are
    // views found beneath it.
    this.rootView = rootView;
    this.btnNumAddThree = btnNumAddThree;
    this.btnNumReduceThree = btnNumReduceThree;
    this.btnOffsetAdd = btnOffsetAdd;
    this.btnOffsetReduce = btnOffsetReduce;
    this.btnOffsetRest = btnOffsetRest;
    this.cbMakeSure = cbMakeSure;
    this.cbUsable = cbUsable;
    this.editSearchView = editSearchView;
    this.etOrderNumThree = etOrderNumThree;
    this.imgAccountDetail = imgAccountDetail;
    this.imgAccountMark = imgAccountMark;
    this.imgFourSetting = imgFourSetting;
    this.imgInfo = imgInfo;
    this.imgLock = imgLock;
    this.imgThreeSetting = imgThreeSetting;
    this.kvKeyboard = kvKeyboard;
    this.llAccount = llAccount;
    this.llAmount = llAmount;
    this.llKeyNum = llKeyNum;
    this.llKeyboardFather = llKeyboardFather;
    this.llMoreSetting = llMoreSetting;
    this.llNumThree = llNumThree;
    this.llOrderFour = llOrderFour;
    this.llOrderNormalType = llOrderNormalType;
    this.llOrderThree = llOrderThree;
    this.llPrice = llPrice;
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
    this.tvMarginInfo = tvMarginInfo;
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
   * Returns the same RelativeLayout on every call, which makes it suitable as the view a fragment
   * hands back from onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attachment. With a null parent, LayoutInflater has no container
   * from which to build LayoutParams, so the root's own layout_ attributes are not applied until
   * the view is later added somewhere.
   */
  @NonNull
  public static FragmentCtpTradeFutureChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentCtpTradeFutureChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever attachToParent says. With attachToRoot false,
    // inflate returns the layout's own root rather than parent, and that root is what bind needs;
    // a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ctp_trade_future_child, parent, false);
    // Attaching happens after inflation and before bind, and bind does not depend on it. The
    // binding is therefore the same whether or not the root ended up inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, so a caller of inflate gets either a complete
    // binding or an exception, never a partly filled one.
    return bind(root);
  }

  /**
   * Accepts any View, but the view must be a RelativeLayout that contains every listed id. Each
   * call looks the children up again and returns a new binding, with no caching between calls.
   */
  @NonNull
  public static FragmentCtpTradeFutureChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block contains the whole success path, which ends in a return. A break jumps
    // past that return to the error code after the block, so that code runs only when a lookup has
    // failed, with id still set to the view that was not found.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was missing.
      // If btn_num_add_three is found but btn_num_reduce_three is not, id holds
      // R.id.btn_num_reduce_three when control reaches the error path.
      id = R.id.btn_num_add_three;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class therefore fails with a ClassCastException here,
      // instead of the method returning null.
      Button btnNumAddThree = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing view is reported, because the break leaves the block at once. The
      // order of these checks decides which name appears in the message when several views are
      // absent.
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

      id = R.id.cb_make_sure;
      CheckBox cbMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (cbMakeSure == null) {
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

      id = R.id.img_account_detail;
      ImageView imgAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountDetail == null) {
        break missingId;
      }

      id = R.id.img_account_mark;
      ImageView imgAccountMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountMark == null) {
        break missingId;
      }

      id = R.id.img_four_setting;
      ImageView imgFourSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgFourSetting == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_three_setting;
      ImageView imgThreeSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgThreeSetting == null) {
        break missingId;
      }

      // The keyboard view is looked up like any other child; if the layout places it under this id
      // with another class, the assignment throws rather than the method breaking out.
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

      id = R.id.ll_order_four;
      LinearLayout llOrderFour = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFour == null) {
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

      // numType and numTypeName follow the same rule: both must exist as TextView children, or the
      // method reports the first of them that is missing.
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

      // The groups are found by their own ids; their buttons are then found by id from rootView,
      // not from inside the groups, so the nesting in the layout does not matter to these lookups.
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

      // The id must keep its capital M here to match the layout; a lowercase spelling would be a
      // different R.id field.
      id = R.id.tv_Margin_info;
      TextView tvMarginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginInfo == null) {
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

      // Bound as an EditText; a plain TextView under this id would fail the cast at this
      // assignment.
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

      // Last check in the sequence: reaching the statement after it means every lookup returned a
      // view.
      id = R.id.tv_up_limit;
      TextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all child lookups succeeded, so a root
      // of another class gets past every check and then throws a ClassCastException. The arguments
      // are positional and follow the constructor's parameter order.
      return new FragmentCtpTradeFutureChildBinding((RelativeLayout) rootView, btnNumAddThree,
          btnNumReduceThree, btnOffsetAdd, btnOffsetReduce, btnOffsetRest, cbMakeSure, cbUsable,
          editSearchView, etOrderNumThree, imgAccountDetail, imgAccountMark, imgFourSetting,
          imgInfo, imgLock, imgThreeSetting, kvKeyboard, llAccount, llAmount, llKeyNum,
          llKeyboardFather, llMoreSetting, llNumThree, llOrderFour, llOrderNormalType, llOrderThree,
          llPrice, numType, numTypeName, radioGroup, radioGroupThree, rbAuto, rbClose, rbCloseAll,
          rbCloseToday, rbOpen, rbOpenBuy, rbOpenSell, rlBuy, rlMakeOrder, rlSell, tvAccountName,
          tvAmount, tvBuy, tvBuyInPrice, tvClose, tvCloseNum, tvDownLimit, tvEntrustBuyPrice,
          tvEntrustBuyPriceVolume, tvEntrustLastPrice, tvEntrustSellPrice,
          tvEntrustSellPriceVolume, tvKeyOffset, tvMakeOrderPrice, tvMarginInfo, tvMineChange,
          tvNumberType, tvOffset, tvOpen, tvOpenNum, tvOrderDirection, tvPriceAdd, tvPriceReduce,
          tvPriceType, tvSell, tvSellOutPrice, tvUpDownP, tvUpLimit);
    }
    // Reached only through a break. The local variable may share the label's name because Java
    // keeps labels in a separate namespace. getResourceName returns the package:type/entry form,
    // so a missing tv_up_limit gives a name ending in id/tv_up_limit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required child fails when the
    // binding is built, not later at the point where a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
