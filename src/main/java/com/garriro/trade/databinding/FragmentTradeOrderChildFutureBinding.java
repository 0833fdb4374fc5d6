/*
 * Wraps the view tree inflated from R.layout.fragment_trade_order_child_future and exposes each
 * required child as a typed, final field, so callers need no repeated findViewById calls or casts.
 * Callers either use one of the two inflate methods, which both end in bind, or pass an already
 * inflated root to bind directly. bind looks up every id in a fixed order and builds the object
 * only when all lookups succeed; otherwise it throws with the resource name of the first id it
 * could not find. After construction the fields never change, and they all point into the same
 * tree that getRoot returns.
 */
package com.garriro.trade.databinding;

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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.leaqi.drawer.SwipeDrawer;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;
import com.garriro.trade.view.TradeCommonCapitalView;

/**
 * The ViewBinding interface requires only getRoot; every other member here belongs to this one
 * layout, so adding or removing a view id in the layout means changing the field, the constructor
 * parameter, the bind lookup and the constructor call together.
 */
public final class FragmentTradeOrderChildFutureBinding implements ViewBinding {
  /**
   * Private, and the same object as the public rlParent field, because bind passes the one
   * rootView reference for both; changes made through either one are visible through the other.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised field name matches R.id.DrawerView as it stands, and the type is the
   * SwipeDrawer widget from the cn.leaqi.drawer library rather than a platform view.
   */
  @NonNull
  public final SwipeDrawer DrawerView;

  /**
   * This is a RelativeLayout, not a Button, as is btnOffsetReduce below, so a click listener goes
   * on the layout itself and Button-specific calls are not available on it.
   */
  @NonNull
  public final RelativeLayout btnOffsetAdd;

  @NonNull
  public final RelativeLayout btnOffsetReduce;

  /**
   * Unlike its two neighbours, this one is a real android.widget.Button.
   */
  @NonNull
  public final Button btnOffsetRest;

  @NonNull
  public final CheckBox cbUsable;

  /**
   * Custom TradeCommonCapitalView from this module's view package; the layout must declare exactly
   * this class under R.id.commonCapital or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final TradeCommonCapitalView commonCapital;

  /**
   * Despite the name, this is a TbTextView, so text methods apply to it.
   */
  @NonNull
  public final TbTextView divView;

  @NonNull
  public final EditText editNumType;

  @NonNull
  public final EditText editPriceType;

  @NonNull
  public final FrameLayout flStopLossValue;

  @NonNull
  public final FrameLayout flStopWinValue;

  @NonNull
  public final FrameLayout fmMinute;

  @NonNull
  public final FrameLayout fmOtherInfo;

  @NonNull
  public final ImageView imgBuyWl;

  @NonNull
  public final ImageView imgMarkView;

  /**
   * Holds a RelativeLayout even though the name starts with img; image calls such as
   * setImageResource need to reach a child view instead.
   */
  @NonNull
  public final RelativeLayout imgSearch;

  @NonNull
  public final ImageView imgSellWl;

  @NonNull
  public final ImageView imgWinLossMore;

  /**
   * This RecyclerView, and keyboardNumType below, shows no rows until the caller attaches a layout
   * manager and an adapter; binding only finds the view.
   */
  @NonNull
  public final RecyclerView keyboardGroupList;

  @NonNull
  public final RecyclerView keyboardNumType;

  /**
   * A platform KeyboardView draws no keys until a Keyboard is set on it, which is left to the
   * caller, as for kvKeyboardPrice.
   */
  @NonNull
  public final KeyboardView kvKeyboardNum;

  @NonNull
  public final KeyboardView kvKeyboardPrice;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llKeyNum;

  @NonNull
  public final LinearLayout llKeyboardFather;

  @NonNull
  public final LinearLayout llLossProfit;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llOffset;

  @NonNull
  public final LinearLayout llOrderNormalType;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWinLossLine;

  @NonNull
  public final LinearLayout llWinLossProfit;

  @NonNull
  public final LinearLayout llWinProfit;

  @NonNull
  public final TbTextView numTypeType;

  @NonNull
  public final TbTextView numUnit;

  /**
   * The same object as the private rootView and as getRoot(); bind fills it by casting the root
   * rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlPriceAdd;

  @NonNull
  public final RelativeLayout rlPriceReduce;

  /**
   * Named with rv but typed as a RelativeLayout, not a RecyclerView; the same holds for
   * rvNumReduce.
   */
  @NonNull
  public final RelativeLayout rvNumAdd;

  @NonNull
  public final RelativeLayout rvNumReduce;

  @NonNull
  public final TbTextView tvAmount;

  @NonNull
  public final TbTextView tvBuy;

  @NonNull
  public final TbTextView tvBuyLossProfit;

  @NonNull
  public final TbTextView tvBuyLossTitle;

  @NonNull
  public final TbTextView tvBuyPrice;

  @NonNull
  public final TbTextView tvBuyWinProfit;

  @NonNull
  public final TbTextView tvBuyWinTitle;

  @NonNull
  public final TbTextView tvCanClose;

  @NonNull
  public final TbTextView tvCanOpen;

  @NonNull
  public final TbTextView tvClose;

  @NonNull
  public final TbTextView tvCloseLong;

  @NonNull
  public final TbTextView tvClosePrice;

  @NonNull
  public final TbTextView tvCloseShort;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvDownLimit;

  @NonNull
  public final TbTextView tvEntrustBuyPrice;

  @NonNull
  public final TbTextView tvEntrustBuyPriceVolume;

  @NonNull
  public final TbTextView tvEntrustLastPrice;

  @NonNull
  public final TbTextView tvEntrustSellPrice;

  @NonNull
  public final TbTextView tvEntrustSellPriceVolume;

  @NonNull
  public final TbTextView tvKeyOffset;

  /**
   * Bound to R.id.tv_Margin_info, whose capital M is kept in the id but folded into the camel-case
   * field name.
   */
  @NonNull
  public final TbTextView tvMarginInfo;

  @NonNull
  public final TbTextView tvMaxOpenNum;

  @NonNull
  public final TbTextView tvMineChange;

  @NonNull
  public final TbTextView tvOffset;

  @NonNull
  public final TbTextView tvSell;

  @NonNull
  public final TbTextView tvSellLossProfit;

  @NonNull
  public final TbTextView tvSellLossTitle;

  @NonNull
  public final TbTextView tvSellPrice;

  @NonNull
  public final TbTextView tvSellWinProfit;

  @NonNull
  public final TbTextView tvSellWinTitle;

  @NonNull
  public final TbTextView tvStopLossTitle;

  @NonNull
  public final TbTextView tvStopWinTitle;

  @NonNull
  public final TbTextView tvUpDownP;

  @NonNull
  public final TbTextView tvUpLimit;

  /**
   * Private, so bind is the only way to get an instance; every argument is positional and many
   * share the TbTextView or LinearLayout type, so swapping two arguments at the call in bind still
   * compiles and just binds the wrong views.
   */
  private FragmentTradeOrderChildFutureBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeDrawer DrawerView, @NonNull RelativeLayout btnOffsetAdd,
      @NonNull RelativeLayout btnOffsetReduce, @NonNull Button btnOffsetRest,
      @NonNull CheckBox cbUsable, @NonNull TradeCommonCapitalView commonCapital,
      @NonNull TbTextView divView, @NonNull EditText editNumType,
      @NonNull EditText editPriceType, @NonNull FrameLayout flStopLossValue,
      @NonNull FrameLayout flStopWinValue, @NonNull FrameLayout fmMinute,
      @NonNull FrameLayout fmOtherInfo, @NonNull ImageView imgBuyWl, @NonNull ImageView imgMarkView,
      @NonNull RelativeLayout imgSearch, @NonNull ImageView imgSellWl,
      @NonNull ImageView imgWinLossMore, @NonNull RecyclerView keyboardGroupList,
      @NonNull RecyclerView keyboardNumType, @NonNull KeyboardView kvKeyboardNum,
      @NonNull KeyboardView kvKeyboardPrice, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llClose, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llKeyNum, @NonNull LinearLayout llKeyboardFather,
      @NonNull LinearLayout llLossProfit, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llOffset, @NonNull LinearLayout llOrderNormalType,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSell,
      @NonNull LinearLayout llTrade, @NonNull LinearLayout llType,
      @NonNull LinearLayout llWinLossLine, @NonNull LinearLayout llWinLossProfit,
      @NonNull LinearLayout llWinProfit, @NonNull TbTextView numTypeType,
      @NonNull TbTextView numUnit, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlPriceAdd, @NonNull RelativeLayout rlPriceReduce,
      @NonNull RelativeLayout rvNumAdd, @NonNull RelativeLayout rvNumReduce,
      @NonNull TbTextView tvAmount, @NonNull TbTextView tvBuy, @NonNull TbTextView tvBuyLossProfit,
      @NonNull TbTextView tvBuyLossTitle, @NonNull TbTextView tvBuyPrice,
      @NonNull TbTextView tvBuyWinProfit, @NonNull TbTextView tvBuyWinTitle,
      @NonNull TbTextView tvCanClose, @NonNull TbTextView tvCanOpen, @NonNull TbTextView tvClose,
      @NonNull TbTextView tvCloseLong, @NonNull TbTextView tvClosePrice,
      @NonNull TbTextView tvCloseShort, @NonNull TbTextView tvContractName,
      @NonNull TbTextView tvDownLimit, @NonNull TbTextView tvEntrustBuyPrice,
      @NonNull TbTextView tvEntrustBuyPriceVolume, @NonNull TbTextView tvEntrustLastPrice,
      @NonNull TbTextView tvEntrustSellPrice, @NonNull TbTextView tvEntrustSellPriceVolume,
      @NonNull TbTextView tvKeyOffset, @NonNull TbTextView tvMarginInfo,
      @NonNull TbTextView tvMaxOpenNum, @NonNull TbTextView tvMineChange,
      @NonNull TbTextView tvOffset, @NonNull TbTextView tvSell,
      @NonNull TbTextView tvSellLossProfit, @NonNull TbTextView tvSellLossTitle,
      @NonNull TbTextView tvSellPrice, @NonNull TbTextView tvSellWinProfit,
      @NonNull TbTextView tvSellWinTitle, @NonNull TbTextView tvStopLossTitle,
      @NonNull TbTextView tvStopWinTitle, @NonNull TbTextView tvUpDownP,
      @NonNull TbTextView tvUpLimit) {
    // The constructor only stores references: it creates, finds and checks nothing, and relies on
    // bind having already proved each argument non-null.
    this.rootView = rootView;
    this.DrawerView = DrawerView;
    this.btnOffsetAdd = btnOffsetAdd;
    this.btnOffsetReduce = btnOffsetReduce;
    this.btnOffsetRest = btnOffsetRest;
    this.cbUsable = cbUsable;
    this.commonCapital = commonCapital;
    this.divView = divView;
    this.editNumType = editNumType;
    this.editPriceType = editPriceType;
    this.flStopLossValue = flStopLossValue;
    this.flStopWinValue = flStopWinValue;
    this.fmMinute = fmMinute;
    this.fmOtherInfo = fmOtherInfo;
    this.imgBuyWl = imgBuyWl;
    this.imgMarkView = imgMarkView;
    this.imgSearch = imgSearch;
    this.imgSellWl = imgSellWl;
    this.imgWinLossMore = imgWinLossMore;
    this.keyboardGroupList = keyboardGroupList;
    this.keyboardNumType = keyboardNumType;
    this.kvKeyboardNum = kvKeyboardNum;
    this.kvKeyboardPrice = kvKeyboardPrice;
    this.llAmount = llAmount;
    this.llBuy = llBuy;
    this.llClose = llClose;
    this.llInfo = llInfo;
    this.llKeyNum = llKeyNum;
    this.llKeyboardFather = llKeyboardFather;
    this.llLossProfit = llLossProfit;
    this.llNum = llNum;
    this.llOffset = llOffset;
    this.llOrderNormalType = llOrderNormalType;
    this.llPrice = llPrice;
    this.llSearch = llSearch;
    this.llSell = llSell;
    this.llTrade = llTrade;
    this.llType = llType;
    this.llWinLossLine = llWinLossLine;
    this.llWinLossProfit = llWinLossProfit;
    this.llWinProfit = llWinProfit;
    this.numTypeType = numTypeType;
    this.numUnit = numUnit;
    this.rlParent = rlParent;
    this.rlPriceAdd = rlPriceAdd;
    this.rlPriceReduce = rlPriceReduce;
    this.rvNumAdd = rvNumAdd;
    this.rvNumReduce = rvNumReduce;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
    this.tvBuyLossProfit = tvBuyLossProfit;
    this.tvBuyLossTitle = tvBuyLossTitle;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyWinProfit = tvBuyWinProfit;
    this.tvBuyWinTitle = tvBuyWinTitle;
    this.tvCanClose = tvCanClose;
    this.tvCanOpen = tvCanOpen;
    this.tvClose = tvClose;
    this.tvCloseLong = tvCloseLong;
    this.tvClosePrice = tvClosePrice;
    this.tvCloseShort = tvCloseShort;
    this.tvContractName = tvContractName;
    this.tvDownLimit = tvDownLimit;
    this.tvEntrustBuyPrice = tvEntrustBuyPrice;
    this.tvEntrustBuyPriceVolume = tvEntrustBuyPriceVolume;
    this.tvEntrustLastPrice = tvEntrustLastPrice;
    this.tvEntrustSellPrice = tvEntrustSellPrice;
    this.tvEntrustSellPriceVolume = tvEntrustSellPriceVolume;
    this.tvKeyOffset = tvKeyOffset;
    this.tvMarginInfo = tvMarginInfo;
    this.tvMaxOpenNum = tvMaxOpenNum;
    this.tvMineChange = tvMineChange;
    this.tvOffset = tvOffset;
    this.tvSell = tvSell;
    this.tvSellLossProfit = tvSellLossProfit;
    this.tvSellLossTitle = tvSellLossTitle;
    this.tvSellPrice = tvSellPrice;
    this.tvSellWinProfit = tvSellWinProfit;
    this.tvSellWinTitle = tvSellWinTitle;
    this.tvStopLossTitle = tvStopLossTitle;
    this.tvStopWinTitle = tvStopWinTitle;
    this.tvUpDownP = tvUpDownP;
    this.tvUpLimit = tvUpLimit;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, not a copy or a newly inflated view.
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to turn into LayoutParams, so a
   * caller that adds the root to a container later gets that container's defaults unless it
   * supplies its own.
   */
  @NonNull
  public static FragmentTradeOrderChildFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which the
    // three-argument version cannot reach parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; a null parent then fails on addView
   * before bind runs.
   */
  @NonNull
  public static FragmentTradeOrderChildFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing parent lets the inflater build LayoutParams from the
    // parent but keeps the inflated layout itself as the return value; with true, inflate would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_trade_order_child_future, parent, false);
    // Attaching is done by hand after inflation, so the result of inflate stays the layout's own
    // root in both branches.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and it searches only below root, so other children of parent
    // never take part in the lookups.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants include every id looked up below; a
   * missing id throws a NullPointerException naming that id, while a view of the wrong class under
   * a known id fails with a ClassCastException instead.
   */
  @NonNull
  public static FragmentTradeOrderChildFutureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // The labelled block has two exits: the return at its end, or a break that jumps straight to
    // the error code after it, so falling out of the block always means a lookup failed.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this
      // sequence is reported; if both DrawerView and tv_buy were missing, the message would name
      // DrawerView alone.
      id = R.id.DrawerView;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none has the id; its generic return type means the assignment casts, so a view of
      // another class fails here rather than taking the null path.
      SwipeDrawer DrawerView = ViewBindings.findChildViewById(rootView, id);
      if (DrawerView == null) {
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

      id = R.id.cb_usable;
      CheckBox cbUsable = ViewBindings.findChildViewById(rootView, id);
      if (cbUsable == null) {
        break missingId;
      }

      id = R.id.commonCapital;
      TradeCommonCapitalView commonCapital = ViewBindings.findChildViewById(rootView, id);
      if (commonCapital == null) {
        break missingId;
      }

      id = R.id.divView;
      TbTextView divView = ViewBindings.findChildViewById(rootView, id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.edit_num_type;
      EditText editNumType = ViewBindings.findChildViewById(rootView, id);
      if (editNumType == null) {
        break missingId;
      }

      id = R.id.edit_price_type;
      EditText editPriceType = ViewBindings.findChildViewById(rootView, id);
      if (editPriceType == null) {
        break missingId;
      }

      id = R.id.fl_stop_loss_value;
      FrameLayout flStopLossValue = ViewBindings.findChildViewById(rootView, id);
      if (flStopLossValue == null) {
        break missingId;
      }

      id = R.id.fl_stop_win_value;
      FrameLayout flStopWinValue = ViewBindings.findChildViewById(rootView, id);
      if (flStopWinValue == null) {
        break missingId;
      }

      id = R.id.fmMinute;
      FrameLayout fmMinute = ViewBindings.findChildViewById(rootView, id);
      if (fmMinute == null) {
        break missingId;
      }

      id = R.id.fm_other_info;
      FrameLayout fmOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmOtherInfo == null) {
        break missingId;
      }

      id = R.id.img_buy_wl;
      ImageView imgBuyWl = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyWl == null) {
        break missingId;
      }

      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      // The variable is typed RelativeLayout to match the field, so the layout must declare a
      // RelativeLayout, or a subclass of it, under R.id.img_search.
      id = R.id.img_search;
      RelativeLayout imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_sell_wl;
      ImageView imgSellWl = ViewBindings.findChildViewById(rootView, id);
      if (imgSellWl == null) {
        break missingId;
      }

      id = R.id.img_win_loss_more;
      ImageView imgWinLossMore = ViewBindings.findChildViewById(rootView, id);
      if (imgWinLossMore == null) {
        break missingId;
      }

      id = R.id.keyboard_group_list;
      RecyclerView keyboardGroupList = ViewBindings.findChildViewById(rootView, id);
      if (keyboardGroupList == null) {
        break missingId;
      }

      id = R.id.keyboard_num_type;
      RecyclerView keyboardNumType = ViewBindings.findChildViewById(rootView, id);
      if (keyboardNumType == null) {
        break missingId;
      }

      // KeyboardView here is android.inputmethodservice.KeyboardView, matching the import; a
      // keyboard view of any other class under this id fails the implicit cast.
      id = R.id.kv_keyboard_num;
      KeyboardView kvKeyboardNum = ViewBindings.findChildViewById(rootView, id);
      if (kvKeyboardNum == null) {
        break missingId;
      }

      id = R.id.kv_keyboard_price;
      KeyboardView kvKeyboardPrice = ViewBindings.findChildViewById(rootView, id);
      if (kvKeyboardPrice == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.ll_loss_profit;
      LinearLayout llLossProfit = ViewBindings.findChildViewById(rootView, id);
      if (llLossProfit == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_offset;
      LinearLayout llOffset = ViewBindings.findChildViewById(rootView, id);
      if (llOffset == null) {
        break missingId;
      }

      id = R.id.ll_order_normal_type;
      LinearLayout llOrderNormalType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNormalType == null) {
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

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.llTrade;
      LinearLayout llTrade = ViewBindings.findChildViewById(rootView, id);
      if (llTrade == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_win_loss_line;
      LinearLayout llWinLossLine = ViewBindings.findChildViewById(rootView, id);
      if (llWinLossLine == null) {
        break missingId;
      }

      id = R.id.ll_win_loss_profit;
      LinearLayout llWinLossProfit = ViewBindings.findChildViewById(rootView, id);
      if (llWinLossProfit == null) {
        break missingId;
      }

      id = R.id.ll_win_profit;
      LinearLayout llWinProfit = ViewBindings.findChildViewById(rootView, id);
      if (llWinProfit == null) {
        break missingId;
      }

      id = R.id.num_type_type;
      TbTextView numTypeType = ViewBindings.findChildViewById(rootView, id);
      if (numTypeType == null) {
        break missingId;
      }

      id = R.id.num_unit;
      TbTextView numUnit = ViewBindings.findChildViewById(rootView, id);
      if (numUnit == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, because findChildViewById searches only below
      // rootView and would never match the root's own id; id is not updated here, so a failed cast
      // throws a ClassCastException rather than reaching the missing-id message.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // Lookups resume with rl_price_add; id is reassigned before each lookup, so the cast above
      // leaves no stale id behind for a later failure.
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

      id = R.id.rv_num_add;
      RelativeLayout rvNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvNumAdd == null) {
        break missingId;
      }

      id = R.id.rv_num_reduce;
      RelativeLayout rvNumReduce = ViewBindings.findChildViewById(rootView, id);
      if (rvNumReduce == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TbTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TbTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_loss_profit;
      TbTextView tvBuyLossProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLossProfit == null) {
        break missingId;
      }

      id = R.id.tv_buy_loss_title;
      TbTextView tvBuyLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLossTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TbTextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_win_profit;
      TbTextView tvBuyWinProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyWinProfit == null) {
        break missingId;
      }

      id = R.id.tv_buy_win_title;
      TbTextView tvBuyWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyWinTitle == null) {
        break missingId;
      }

      id = R.id.tv_can_close;
      TbTextView tvCanClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCanClose == null) {
        break missingId;
      }

      id = R.id.tv_can_open;
      TbTextView tvCanOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCanOpen == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TbTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_long;
      TbTextView tvCloseLong = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLong == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TbTextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_close_short;
      TbTextView tvCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseShort == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_down_limit;
      TbTextView tvDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimit == null) {
        break missingId;
      }

      id = R.id.tv_entrust_buy_price;
      TbTextView tvEntrustBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_buy_price_volume;
      TbTextView tvEntrustBuyPriceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustBuyPriceVolume == null) {
        break missingId;
      }

      id = R.id.tv_entrust_last_price;
      TbTextView tvEntrustLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_sell_price;
      TbTextView tvEntrustSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_sell_price_volume;
      TbTextView tvEntrustSellPriceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustSellPriceVolume == null) {
        break missingId;
      }

      id = R.id.tv_key_offset;
      TbTextView tvKeyOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyOffset == null) {
        break missingId;
      }

      // The id uses the capitalised tv_Margin_info spelling; renaming it in the layout without
      // updating this reference breaks compilation here.
      id = R.id.tv_Margin_info;
      TbTextView tvMarginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_open_num;
      TbTextView tvMaxOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOpenNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_change;
      TbTextView tvMineChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMineChange == null) {
        break missingId;
      }

      id = R.id.tv_offset;
      TbTextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TbTextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_loss_profit;
      TbTextView tvSellLossProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvSellLossProfit == null) {
        break missingId;
      }

      id = R.id.tv_sell_loss_title;
      TbTextView tvSellLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellLossTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TbTextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_win_profit;
      TbTextView tvSellWinProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvSellWinProfit == null) {
        break missingId;
      }

      id = R.id.tv_sell_win_title;
      TbTextView tvSellWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellWinTitle == null) {
        break missingId;
      }

      id = R.id.tv_stop_loss_title;
      TbTextView tvStopLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossTitle == null) {
        break missingId;
      }

      id = R.id.tv_stop_win_title;
      TbTextView tvStopWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopWinTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      TbTextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every local is non-null, which is what
      // allows the fields to carry @NonNull.
      id = R.id.tv_up_limit;
      TbTextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      // The argument list must match the constructor's parameter order one for one; rootView is
      // cast again here and is the same object already held in rlParent, so getRoot() and rlParent
      // stay identical.
      return new FragmentTradeOrderChildFutureBinding((RelativeLayout) rootView, DrawerView,
          btnOffsetAdd, btnOffsetReduce, btnOffsetRest, cbUsable, commonCapital, divView,
          editNumType, editPriceType, flStopLossValue, flStopWinValue, fmMinute, fmOtherInfo,
          imgBuyWl, imgMarkView, imgSearch, imgSellWl, imgWinLossMore, keyboardGroupList,
          keyboardNumType, kvKeyboardNum, kvKeyboardPrice, llAmount, llBuy, llClose, llInfo,
          llKeyNum, llKeyboardFather, llLossProfit, llNum, llOffset, llOrderNormalType, llPrice,
          llSearch, llSell, llTrade, llType, llWinLossLine, llWinLossProfit, llWinProfit,
          numTypeType, numUnit, rlParent, rlPriceAdd, rlPriceReduce, rvNumAdd, rvNumReduce,
          tvAmount, tvBuy, tvBuyLossProfit, tvBuyLossTitle, tvBuyPrice, tvBuyWinProfit,
          tvBuyWinTitle, tvCanClose, tvCanOpen, tvClose, tvCloseLong, tvClosePrice, tvCloseShort,
          tvContractName, tvDownLimit, tvEntrustBuyPrice, tvEntrustBuyPriceVolume,
          tvEntrustLastPrice, tvEntrustSellPrice, tvEntrustSellPriceVolume, tvKeyOffset,
          tvMarginInfo, tvMaxOpenNum, tvMineChange, tvOffset, tvSell, tvSellLossProfit,
          tvSellLossTitle, tvSellPrice, tvSellWinProfit, tvSellWinTitle, tvStopLossTitle,
          tvStopWinTitle, tvUpDownP, tvUpLimit);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns it into a name of the form package:id/entry, so a missing tv_buy view is reported with
    // an entry of tv_buy rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resolved name, so a crash log points to
    // the id to add or restore in the layout; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
