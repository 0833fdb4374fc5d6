/*
 * Binds the views of the dialog_fragment_quick_cloud_order layout into one object of typed,
 * non-null references. Either inflate method builds the view tree from the layout and, if asked,
 * adds it to a parent, then passes the root to bind. bind looks up every required child by id and
 * hands them all to the private constructor. If any lookup fails, bind throws an exception naming
 * the missing id, so a binding object exists only when every child was found. Callers then read
 * the public final fields and getRoot; the class itself attaches no adapters, listeners or text.
 */
package com.garriro.cond.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garriro.cond.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * assigned once. A held binding therefore always points at the same view objects for the life of
 * that view tree.
 */
public final class DialogFragmentQuickCloudOrderBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the child under R.id.cancel. Like every public field, it is non-null because bind
   * returns a binding only after finding it. Each field name mirrors its id, such as editNumType
   * for R.id.edit_num_type, though some ids are camelCase, such as R.id.imgMarkView.
   */
  @NonNull
  public final LinearLayout cancel;

  /**
   * The only EditText in the binding; nothing here sets its input type, text or watchers.
   */
  @NonNull
  public final EditText editNumType;

  @NonNull
  public final LinearLayout extendArrow;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final ImageView imgSellWl;

  @NonNull
  public final ImageView ivLeft;

  /**
   * keyboardGroupList and keyboardNumType are found but get no adapter or layout manager here, so
   * the caller must supply both before they show items.
   */
  @NonNull
  public final RecyclerView keyboardGroupList;

  @NonNull
  public final RecyclerView keyboardNumType;

  /**
   * kvKeyboardNum and kvKeyboardPrice are framework KeyboardView widgets; no Keyboard or listener
   * is attached in this class.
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

  /**
   * Bound from R.id.llCloseLong, which is camelCase, unlike R.id.ll_close for llClose; renaming
   * either id in the layout without changing bind makes binding fail.
   */
  @NonNull
  public final LinearLayout llCloseLong;

  @NonNull
  public final LinearLayout llCloseShort;

  @NonNull
  public final LinearLayout llContractInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llKeyboardFather;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llOrderNormalType;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout mengban;

  @NonNull
  public final TbTextView numTypeType;

  @NonNull
  public final TbTextView numUnit;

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

  /**
   * Bound from R.id.tv_Margin_info, whose capital M must match the layout id exactly.
   */
  @NonNull
  public final TbTextView tvMarginInfo;

  @NonNull
  public final TbTextView tvMaxOpenNum;

  @NonNull
  public final TbTextView tvMineChange;

  @NonNull
  public final TbTextView tvName;

  @NonNull
  public final TbTextView tvQuickTitle;

  @NonNull
  public final TbTextView tvSell;

  @NonNull
  public final TbTextView tvSellPrice;

  @NonNull
  public final TbTextView tvUpLimit;

  @NonNull
  public final TbTextView tvUpLimitTop;

  /**
   * The last child bind looks up, and the last constructor argument.
   */
  @NonNull
  public final LinearLayout viewmask;

  /**
   * Parameters follow the same order as the field declarations and the argument list in bind. Many
   * neighbours share a type, such as the long runs of TbTextView, so swapping two arguments still
   * compiles but wires each field to the other view; keep all three lists in step when adding or
   * removing a view.
   */
  private DialogFragmentQuickCloudOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull EditText editNumType,
      @NonNull LinearLayout extendArrow, @NonNull ImageView imgMarkView,
      @NonNull ImageView imgSellWl, @NonNull ImageView ivLeft,
      @NonNull RecyclerView keyboardGroupList, @NonNull RecyclerView keyboardNumType,
      @NonNull KeyboardView kvKeyboardNum, @NonNull KeyboardView kvKeyboardPrice,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llBuy, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llCloseLong, @NonNull LinearLayout llCloseShort,
      @NonNull LinearLayout llContractInfo, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llKeyboardFather, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llOrderNormalType, @NonNull LinearLayout llSell,
      @NonNull LinearLayout llType, @NonNull LinearLayout mengban,
      @NonNull TbTextView numTypeType, @NonNull TbTextView numUnit, @NonNull RelativeLayout rvNumAdd,
      @NonNull RelativeLayout rvNumReduce, @NonNull TbTextView textAvailable,
      @NonNull TbTextView textBalance, @NonNull TbTextView titleAccount,
      @NonNull TbTextView titleAccountType, @NonNull TbTextView titleBrokername,
      @NonNull TbTextView titleStatus, @NonNull TbTextView tvBuy, @NonNull TbTextView tvBuyPrice,
      @NonNull TbTextView tvClose, @NonNull TbTextView tvCloseLong,
      @NonNull TbTextView tvClosePrice, @NonNull TbTextView tvCloseShort, @NonNull TbTextView tvCode,
      @NonNull TbTextView tvDownLimit, @NonNull TbTextView tvDownLimitTop,
      @NonNull TbTextView tvMarginInfo, @NonNull TbTextView tvMaxOpenNum,
      @NonNull TbTextView tvMineChange, @NonNull TbTextView tvName, @NonNull TbTextView tvQuickTitle,
      @NonNull TbTextView tvSell, @NonNull TbTextView tvSellPrice, @NonNull TbTextView tvUpLimit,
      @NonNull TbTextView tvUpLimitTop, @NonNull LinearLayout viewmask) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editNumType = editNumType;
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
    this.llKeyboardFather = llKeyboardFather;
    this.llNum = llNum;
    this.llOrderNormalType = llOrderNormalType;
    this.llSell = llSell;
    this.llType = llType;
    this.mengban = mengban;
    this.numTypeType = numTypeType;
    this.numUnit = numUnit;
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
    this.tvMarginInfo = tvMarginInfo;
    this.tvMaxOpenNum = tvMaxOpenNum;
    this.tvMineChange = tvMineChange;
    this.tvName = tvName;
    this.tvQuickTitle = tvQuickTitle;
    this.tvSell = tvSell;
    this.tvSellPrice = tvSellPrice;
    this.tvUpLimit = tvUpLimit;
    this.tvUpLimitTop = tvUpLimitTop;
    this.viewmask = viewmask;
  }

  /**
   * Returns the root LinearLayout, which narrows the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With no parent the
   * inflater cannot build layout params for the root, so the root's layout_ attributes are not
   * applied until the caller adds the view somewhere.
   */
  @NonNull
  public static DialogFragmentQuickCloudOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the returned binding's getRoot is the new tree's root
   * whether or not it was attached.
   */
  @NonNull
  public static DialogFragmentQuickCloudOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching, so the inflater returns the layout's own
    // root rather than the parent. The parent still supplies layout params for that root when it
    // is non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_quick_cloud_order, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups see the same tree in both cases.
    return bind(root);
  }

  /**
   * Builds a fresh binding on each call and caches nothing. rootView must be a LinearLayout
   * holding every required id below it. A missing id throws NullPointerException; a root of
   * another class throws ClassCastException at the final cast, only after all lookups succeed.
   */
  @NonNull
  public static DialogFragmentQuickCloudOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, so control falls
    // through to the throw after it. id is reassigned before every lookup, so after a break it
    // holds exactly the id that was not found.
    missingId: {
      id = R.id.cancel;
      // findChildViewById is generic, so its result is cast to the declared local type. A view of
      // a different class under this id fails with ClassCastException here rather than returning
      // null and reaching the throw.
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_num_type;
      EditText editNumType = ViewBindings.findChildViewById(rootView, id);
      if (editNumType == null) {
        break missingId;
      }

      id = R.id.extend_arrow;
      LinearLayout extendArrow = ViewBindings.findChildViewById(rootView, id);
      if (extendArrow == null) {
        break missingId;
      }

      id = R.id.imgMarkView;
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

      id = R.id.ll_order_normal_type;
      LinearLayout llOrderNormalType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNormalType == null) {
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

      // Looked up under the id as it stands, R.id.mengban, with the same null check as the rest.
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

      // If this last check passes, every local above is non-null, which is what allows the return
      // below.
      id = R.id.viewmask;
      LinearLayout viewmask = ViewBindings.findChildViewById(rootView, id);
      if (viewmask == null) {
        break missingId;
      }

      // rootView is cast only at this point. The cast is what ties the binding to a LinearLayout
      // root even though bind accepts any View.
      return new DialogFragmentQuickCloudOrderBinding((LinearLayout) rootView, cancel, editNumType,
          extendArrow, imgMarkView, imgSellWl, ivLeft, keyboardGroupList, keyboardNumType,
          kvKeyboardNum, kvKeyboardPrice, llAccount, llBuy, llClose, llCloseLong, llCloseShort,
          llContractInfo, llInfo, llKeyboardFather, llNum, llOrderNormalType, llSell, llType,
          mengban, numTypeType, numUnit, rvNumAdd, rvNumReduce, textAvailable, textBalance,
          titleAccount, titleAccountType, titleBrokername, titleStatus, tvBuy, tvBuyPrice, tvClose,
          tvCloseLong, tvClosePrice, tvCloseShort, tvCode, tvDownLimit, tvDownLimitTop,
          tvMarginInfo, tvMaxOpenNum, tvMineChange, tvName, tvQuickTitle, tvSell, tvSellPrice,
          tvUpLimit, tvUpLimitTop, viewmask);
    }
    // Reached only through a break, when id names the first required view not found.
    // getResourceName turns the int into a package:type/entry name; for example, a layout without
    // ll_buy yields an entry of id/ll_buy. The id comes from this module's R class, so the lookup
    // itself should resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException fits the @NonNull contract of the fields: a missing view is reported at
    // bind time rather than when a field is later read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
