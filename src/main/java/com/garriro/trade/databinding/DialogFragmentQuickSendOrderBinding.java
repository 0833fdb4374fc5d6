/*
 * Turns an inflated layout into a typed holder of its child views, so callers reach each widget
 * through a field instead of repeated id lookups. Control runs from either inflate overload down
 * to bind, which resolves every required child by id and only then calls the private constructor
 * that stores them. getRoot hands back the top-level LinearLayout. The instance keeps no state
 * beyond these final view references, which are fixed at construction. If the tree lacks a
 * required id, bind stops at the first gap and throws a NullPointerException naming it, so a
 * partly filled binding is never returned.
 */
package com.garriro.trade.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

/**
 * Implements the androidx ViewBinding contract, whose only required member here is getRoot.
 * Because the constructor is private, instances come only from bind, called directly or through
 * inflate.
 */
public final class DialogFragmentQuickSendOrderBinding implements ViewBinding {
  /**
   * The top-level view of the tree; it is the same object passed into bind, cast to LinearLayout,
   * and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields below are final and assigned only in the constructor, so a binding
   * always points at the views found in one particular tree; re-inflating produces a new binding
   * rather than updating this one.
   */
  @NonNull
  public final RelativeLayout btnOffsetAdd;

  @NonNull
  public final RelativeLayout btnOffsetReduce;

  /**
   * The only Button in the set. Its lookup casts to Button, so a layout that declared another view
   * class under that id would fail with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final Button btnOffsetRest;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Only the reference is stored; the checked state is neither read nor set here, so its starting
   * value comes from the layout.
   */
  @NonNull
  public final CheckBox cbUsable;

  /**
   * Both EditText fields are found the same way as the display views; nothing in this class
   * attaches listeners or input handling, which is left to the code that holds the binding.
   */
  @NonNull
  public final EditText editNumType;

  @NonNull
  public final EditText editPriceType;

  @NonNull
  public final LinearLayout extendArrow;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final ImageView imgSellWl;

  @NonNull
  public final ImageView ivLeft;

  /**
   * This class sets no adapter on either RecyclerView; it only hands out the references found in
   * the tree.
   */
  @NonNull
  public final RecyclerView keyboardGroupList;

  @NonNull
  public final RecyclerView keyboardNumType;

  /**
   * KeyboardView comes from android.inputmethodservice; the binding only stores the reference, and
   * any keyboard model or key listener is attached by the owner, not here.
   */
  @NonNull
  public final KeyboardView kvKeyboardNum;

  @NonNull
  public final KeyboardView kvKeyboardPrice;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llCloseLong;

  @NonNull
  public final LinearLayout llCloseShort;

  @NonNull
  public final LinearLayout llContractInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llKeyNum;

  @NonNull
  public final LinearLayout llKeyboardFather;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llOffset;

  @NonNull
  public final LinearLayout llOrderNormalType;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceLine;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout mengban;

  /**
   * TbTextView is resolved through the same generic lookup as the platform widgets, which requires
   * it to be a View subtype; the binding relies on nothing else about it.
   */
  @NonNull
  public final TbTextView numTypeType;

  @NonNull
  public final TbTextView numUnit;

  @NonNull
  public final RelativeLayout rlPriceAdd;

  @NonNull
  public final RelativeLayout rlPriceReduce;

  @NonNull
  public final RelativeLayout rvNumAdd;

  @NonNull
  public final RelativeLayout rvNumReduce;

  @NonNull
  public final TbTextView textAvailable;

  @NonNull
  public final TbTextView textBalance;

  @NonNull
  public final TbTextView titleAccount;

  @NonNull
  public final TbTextView titleAccountType;

  @NonNull
  public final TbTextView titleBrokername;

  @NonNull
  public final TbTextView titleStatus;

  @NonNull
  public final TbTextView tvBuy;

  @NonNull
  public final TbTextView tvBuyPrice;

  @NonNull
  public final TbTextView tvClose;

  @NonNull
  public final TbTextView tvCloseLong;

  @NonNull
  public final TbTextView tvClosePrice;

  @NonNull
  public final TbTextView tvCloseShort;

  @NonNull
  public final TbTextView tvCode;

  @NonNull
  public final TbTextView tvDownLimit;

  @NonNull
  public final TbTextView tvDownLimitTop;

  @NonNull
  public final TbTextView tvKeyOffset;

  @NonNull
  public final TbTextView tvMarginInfo;

  @NonNull
  public final TbTextView tvMaxOpenNum;

  @NonNull
  public final TbTextView tvMineChange;

  @NonNull
  public final TbTextView tvName;

  @NonNull
  public final TbTextView tvOffset;

  @NonNull
  public final TbTextView tvQuickTitle;

  @NonNull
  public final TbTextView tvSell;

  @NonNull
  public final TbTextView tvSellPrice;

  @NonNull
  public final TbTextView tvUpDownP;

  @NonNull
  public final TbTextView tvUpLimit;

  @NonNull
  public final TbTextView tvUpLimitTop;

  /**
   * Last in both declaration and lookup order, so a layout missing only this id still runs every
   * earlier lookup before failing.
   */
  @NonNull
  public final LinearLayout viewmask;

  /**
   * Receives views that bind has already checked for null. The annotations document that contract,
   * and the body performs no checks of its own; being private keeps bind as its sole caller.
   */
  private DialogFragmentQuickSendOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnOffsetAdd, @NonNull RelativeLayout btnOffsetReduce,
      @NonNull Button btnOffsetRest, @NonNull LinearLayout cancel, @NonNull CheckBox cbUsable,
      @NonNull EditText editNumType, @NonNull EditText editPriceType,
      @NonNull LinearLayout extendArrow, @NonNull ImageView imgMarkView, @NonNull ImageView imgSellWl,
      @NonNull ImageView ivLeft, @NonNull RecyclerView keyboardGroupList,
      @NonNull RecyclerView keyboardNumType, @NonNull KeyboardView kvKeyboardNum,
      @NonNull KeyboardView kvKeyboardPrice, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llClose, @NonNull LinearLayout llCloseLong,
      @NonNull LinearLayout llCloseShort, @NonNull LinearLayout llContractInfo,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llKeyNum,
      @NonNull LinearLayout llKeyboardFather, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llOffset, @NonNull LinearLayout llOrderNormalType,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llPriceLine, @NonNull LinearLayout llSell,
      @NonNull LinearLayout llType, @NonNull LinearLayout mengban, @NonNull TbTextView numTypeType,
      @NonNull TbTextView numUnit, @NonNull RelativeLayout rlPriceAdd,
      @NonNull RelativeLayout rlPriceReduce, @NonNull RelativeLayout rvNumAdd,
      @NonNull RelativeLayout rvNumReduce, @NonNull TbTextView textAvailable,
      @NonNull TbTextView textBalance, @NonNull TbTextView titleAccount,
      @NonNull TbTextView titleAccountType, @NonNull TbTextView titleBrokername,
      @NonNull TbTextView titleStatus, @NonNull TbTextView tvBuy, @NonNull TbTextView tvBuyPrice,
      @NonNull TbTextView tvClose, @NonNull TbTextView tvCloseLong,
      @NonNull TbTextView tvClosePrice, @NonNull TbTextView tvCloseShort,
      @NonNull TbTextView tvCode, @NonNull TbTextView tvDownLimit,
      @NonNull TbTextView tvDownLimitTop, @NonNull TbTextView tvKeyOffset,
      @NonNull TbTextView tvMarginInfo, @NonNull TbTextView tvMaxOpenNum,
      @NonNull TbTextView tvMineChange, @NonNull TbTextView tvName, @NonNull TbTextView tvOffset,
      @NonNull TbTextView tvQuickTitle, @NonNull TbTextView tvSell, @NonNull TbTextView tvSellPrice,
      @NonNull TbTextView tvUpDownP, @NonNull TbTextView tvUpLimit, @NonNull TbTextView tvUpLimitTop,
      @NonNull LinearLayout viewmask) {
    // Plain assignments in parameter order. Adding or removing a view means changing the field,
    // the parameter, this assignment, the lookup in bind and the argument in the return statement
    // together, because the constructor is matched by position.
    this.rootView = rootView;
    this.btnOffsetAdd = btnOffsetAdd;
    this.btnOffsetReduce = btnOffsetReduce;
    this.btnOffsetRest = btnOffsetRest;
    this.cancel = cancel;
    this.cbUsable = cbUsable;
    this.editNumType = editNumType;
    this.editPriceType = editPriceType;
    this.extendArrow = extendArrow;
    this.imgMarkView = imgMarkView;
    this.imgSellWl = imgSellWl;
    this.ivLeft = ivLeft;
    this.keyboardGroupList = keyboardGroupList;
    this.keyboardNumType = keyboardNumType;
    this.kvKeyboardNum = kvKeyboardNum;
    this.kvKeyboardPrice = kvKeyboardPrice;
    this.llAccount = llAccount;
    this.llBuy = llBuy;
    this.llClose = llClose;
    this.llCloseLong = llCloseLong;
    this.llCloseShort = llCloseShort;
    this.llContractInfo = llContractInfo;
    this.llInfo = llInfo;
    this.llKeyNum = llKeyNum;
    this.llKeyboardFather = llKeyboardFather;
    this.llNum = llNum;
    this.llOffset = llOffset;
    this.llOrderNormalType = llOrderNormalType;
    this.llPrice = llPrice;
    this.llPriceLine = llPriceLine;
    this.llSell = llSell;
    this.llType = llType;
    this.mengban = mengban;
    this.numTypeType = numTypeType;
    this.numUnit = numUnit;
    this.rlPriceAdd = rlPriceAdd;
    this.rlPriceReduce = rlPriceReduce;
    this.rvNumAdd = rvNumAdd;
    this.rvNumReduce = rvNumReduce;
    this.textAvailable = textAvailable;
    this.textBalance = textBalance;
    this.titleAccount = titleAccount;
    this.titleAccountType = titleAccountType;
    this.titleBrokername = titleBrokername;
    this.titleStatus = titleStatus;
    this.tvBuy = tvBuy;
    this.tvBuyPrice = tvBuyPrice;
    this.tvClose = tvClose;
    this.tvCloseLong = tvCloseLong;
    this.tvClosePrice = tvClosePrice;
    this.tvCloseShort = tvCloseShort;
    this.tvCode = tvCode;
    this.tvDownLimit = tvDownLimit;
    this.tvDownLimitTop = tvDownLimitTop;
    this.tvKeyOffset = tvKeyOffset;
    this.tvMarginInfo = tvMarginInfo;
    this.tvMaxOpenNum = tvMaxOpenNum;
    this.tvMineChange = tvMineChange;
    this.tvName = tvName;
    this.tvOffset = tvOffset;
    this.tvQuickTitle = tvQuickTitle;
    this.tvSell = tvSell;
    this.tvSellPrice = tvSellPrice;
    this.tvUpDownP = tvUpDownP;
    this.tvUpLimit = tvUpLimit;
    this.tvUpLimitTop = tvUpLimitTop;
    this.viewmask = viewmask;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls are cheap and yield the same
   * LinearLayout instance every time.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no container exists yet. It passes a null parent and false, so the layout's
   * root params are not resolved against any container and nothing is attached.
   */
  @NonNull
  public static DialogFragmentQuickSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The false flag matters here: with a null parent, true would reach parent.addView in the
    // three-argument overload and fail on the null reference.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * for addView. With a non-null parent and false, the parent only supplies layout params for the
   * root, and the caller decides when to add the view.
   */
  @NonNull
  public static DialogFragmentQuickSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching is requested. With true, inflate would
    // return the parent instead of the new root, and bind would then search the wrong view and try
    // to cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_fragment_quick_send_order, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own top view. Because the view
    // is added before bind runs, a bind failure still leaves the view added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the id checks in bind apply equally to freshly inflated
    // views and to views inflated elsewhere.
    return bind(root);
  }

  /**
   * Accepts a tree inflated by other code. rootView must be the LinearLayout at the top of this
   * layout: the lookups run against it, and the final cast to LinearLayout throws
   * ClassCastException for any other root class, even after every child was found.
   */
  @NonNull
  public static DialogFragmentQuickSendOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup
    // and its id is reported in the exception below.
    int id;
    // The labeled block gives all failures a single exit. Any break lands just after the block
    // with id still holding the constant that was last tried, while success leaves only through
    // the return inside the block.
    missingId: {
      // Each step assigns id before its lookup, so after a failed lookup the value read below the
      // block is the one that failed. Example: if btn_offset_add is found but btn_offset_reduce is
      // not, id holds the btn_offset_reduce constant when the second break runs.
      id = R.id.btn_offset_add;
      // findChildViewById is generic in its return type, so assigning to RelativeLayout inserts a
      // cast. A view with this id but a different class fails with ClassCastException rather than
      // taking the null path.
      RelativeLayout btnOffsetAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnOffsetAdd == null) {
        // Breaking instead of throwing keeps one throw site for every id; the views found so far
        // are discarded as their locals go out of scope.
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

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cb_usable;
      CheckBox cbUsable = ViewBindings.findChildViewById(rootView, id);
      if (cbUsable == null) {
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

      id = R.id.extend_arrow;
      LinearLayout extendArrow = ViewBindings.findChildViewById(rootView, id);
      if (extendArrow == null) {
        break missingId;
      }

      id = R.id.imgMarkView;
      // This id, like llCloseLong and tvCode, is camelCase while most ids are snake_case. Field
      // names are camelCase either way, so a renamed id has to be matched here by its exact
      // spelling.
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      id = R.id.img_sell_wl;
      ImageView imgSellWl = ViewBindings.findChildViewById(rootView, id);
      if (imgSellWl == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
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

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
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

      id = R.id.llCloseLong;
      LinearLayout llCloseLong = ViewBindings.findChildViewById(rootView, id);
      if (llCloseLong == null) {
        break missingId;
      }

      id = R.id.llCloseShort;
      LinearLayout llCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (llCloseShort == null) {
        break missingId;
      }

      id = R.id.llContractInfo;
      LinearLayout llContractInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContractInfo == null) {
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

      id = R.id.ll_price_line;
      LinearLayout llPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLine == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.mengban;
      LinearLayout mengban = ViewBindings.findChildViewById(rootView, id);
      if (mengban == null) {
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

      id = R.id.text_available;
      TbTextView textAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textAvailable == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TbTextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.title_account;
      TbTextView titleAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleAccount == null) {
        break missingId;
      }

      id = R.id.title_account_type;
      TbTextView titleAccountType = ViewBindings.findChildViewById(rootView, id);
      if (titleAccountType == null) {
        break missingId;
      }

      id = R.id.title_brokername;
      TbTextView titleBrokername = ViewBindings.findChildViewById(rootView, id);
      if (titleBrokername == null) {
        break missingId;
      }

      id = R.id.title_status;
      TbTextView titleStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleStatus == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TbTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TbTextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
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

      id = R.id.tvCode;
      TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_down_limit;
      TbTextView tvDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimit == null) {
        break missingId;
      }

      id = R.id.tv_down_limit_top;
      TbTextView tvDownLimitTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimitTop == null) {
        break missingId;
      }

      id = R.id.tv_key_offset;
      TbTextView tvKeyOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyOffset == null) {
        break missingId;
      }

      // The mixed-case id tv_Margin_info still maps to the field tvMarginInfo; the lookup needs
      // the exact id spelling, while callers only see the field name.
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

      id = R.id.tvName;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offset;
      TbTextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_quick_title;
      TbTextView tvQuickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TbTextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TbTextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      TbTextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.tv_up_limit;
      TbTextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      id = R.id.tv_up_limit_top;
      TbTextView tvUpLimitTop = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimitTop == null) {
        break missingId;
      }

      // The final check. Passing it means every lookup above returned a view, which is the only
      // way to reach the constructor call.
      id = R.id.viewmask;
      LinearLayout viewmask = ViewBindings.findChildViewById(rootView, id);
      if (viewmask == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a wrong root class surfaces as
      // ClassCastException, not as a missing-view error. The argument order must match the
      // constructor's parameters exactly: adjacent TbTextView arguments such as tvBuy and
      // tvBuyPrice could be swapped without a compile error, and each field would then point at
      // the other's view.
      return new DialogFragmentQuickSendOrderBinding((LinearLayout) rootView, btnOffsetAdd,
          btnOffsetReduce, btnOffsetRest, cancel, cbUsable, editNumType, editPriceType,
          extendArrow, imgMarkView, imgSellWl, ivLeft, keyboardGroupList, keyboardNumType,
          kvKeyboardNum, kvKeyboardPrice, llAccount, llBuy, llClose, llCloseLong, llCloseShort,
          llContractInfo, llInfo, llKeyNum, llKeyboardFather, llNum, llOffset, llOrderNormalType,
          llPrice, llPriceLine, llSell, llType, mengban, numTypeType, numUnit, rlPriceAdd,
          rlPriceReduce, rvNumAdd, rvNumReduce, textAvailable, textBalance, titleAccount,
          titleAccountType, titleBrokername, titleStatus, tvBuy, tvBuyPrice, tvClose, tvCloseLong,
          tvClosePrice, tvCloseShort, tvCode, tvDownLimit, tvDownLimitTop, tvKeyOffset,
          tvMarginInfo, tvMaxOpenNum, tvMineChange, tvName, tvOffset, tvQuickTitle, tvSell,
          tvSellPrice, tvUpDownP, tvUpLimit, tvUpLimitTop, viewmask);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and would itself throw Resources.NotFoundException if the id were
    // unknown to rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller catching it around bind or
    // inflate can tell a layout mismatch from other null errors only by this message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
