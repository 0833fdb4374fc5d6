/*
 * Wraps the layout `R.layout.fragment_trade_pc_normal_child` and exposes its child views as typed,
 * final fields, so callers don't have to call `findViewById` themselves. Either `inflate` overload
 * builds the view tree and hands the root to `bind`. `bind` looks up each child by id in a fixed
 * order and stops at the first one it can't find. Once every lookup succeeds, `bind` passes all
 * the views to the private constructor. The object never changes after that, and its references
 * stay valid for as long as the inflated tree is in use.
 */
package com.garriro.pcmonitor.databinding;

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
import com.garriro.pcmonitor.R;

public final class FragmentTradePcNormalChildBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by `getRoot`. `bind` casts the view it is given to
   * `RelativeLayout`, so the layout's outermost element must be a `RelativeLayout`.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with a capital first letter, unlike the other fields. It keeps the type `SwipeDrawer`
   * from `cn.leaqi.drawer`, so the layout must declare that same class under this id.
   */
  @NonNull
  public final SwipeDrawer DrawerView;

  /**
   * The declared type is `RelativeLayout`, not a button class. Click handling or casts must treat
   * it as a plain container.
   */
  @NonNull
  public final RelativeLayout btnOffsetAdd;

  @NonNull
  public final RelativeLayout btnOffsetReduce;

  /**
   * Declared as `Button`, while its two neighbours `btnOffsetAdd` and `btnOffsetReduce` are
   * `RelativeLayout`. A layout change that swaps these element types breaks the lookup in `bind`.
   */
  @NonNull
  public final Button btnOffsetRest;

  @NonNull
  public final CheckBox cbUsable;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Declared as `TbTextView` despite its name. The layout element under `R.id.divView` must be
   * that class.
   */
  @NonNull
  public final TbTextView divView;

  @NonNull
  public final EditText editNumType;

  @NonNull
  public final EditText editPriceType;

  @NonNull
  public final FrameLayout fmMinute;

  @NonNull
  public final FrameLayout fmOtherInfo;

  @NonNull
  public final ImageView imgBuyWl;

  @NonNull
  public final ImageView imgMarkView;

  /**
   * Declared as `RelativeLayout`, not `ImageView`. Code that casts it to an image view fails at
   * run time.
   */
  @NonNull
  public final RelativeLayout imgSearch;

  @NonNull
  public final ImageView imgSellWl;

  /**
   * Both `RecyclerView` fields come from `androidx.recyclerview`. They show nothing until the
   * caller attaches an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView keyboardGroupList;

  @NonNull
  public final RecyclerView keyboardNumType;

  /**
   * Both `KeyboardView` fields are `android.inputmethodservice.KeyboardView` instances embedded in
   * this layout. They receive no keys until the caller sets a keyboard on them.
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
  public final LinearLayout llType;

  @NonNull
  public final TbTextView numTypeType;

  @NonNull
  public final TbTextView numUnit;

  /**
   * Refers to the same object as `rootView`, because `bind` takes it from the root cast instead of
   * from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlPriceAdd;

  @NonNull
  public final RelativeLayout rlPriceReduce;

  /**
   * `rvNumAdd` and `rvNumReduce` are `RelativeLayout` containers, not `RecyclerView`, whatever
   * their prefix suggests.
   */
  @NonNull
  public final RelativeLayout rvNumAdd;

  @NonNull
  public final RelativeLayout rvNumReduce;

  @NonNull
  public final TbTextView textAvailable;

  @NonNull
  public final TbTextView textBalance;

  @NonNull
  public final TbTextView textRate;

  @NonNull
  public final TbTextView tvAmount;

  @NonNull
  public final TbTextView tvBuy;

  @NonNull
  public final TbTextView tvBuyPrice;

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
  public final TbTextView tvSellPrice;

  @NonNull
  public final TbTextView tvUpDownP;

  @NonNull
  public final TbTextView tvUpLimit;

  /**
   * Private, so `bind` is the only way to build an instance, and it passes views it has already
   * checked for null. The parameter order here must match the argument order in `bind`'s call
   * exactly. Many parameters share a type, so swapping two of them still compiles but silently
   * wires a field to the wrong view.
   */
  private FragmentTradePcNormalChildBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeDrawer DrawerView, @NonNull RelativeLayout btnOffsetAdd,
      @NonNull RelativeLayout btnOffsetReduce, @NonNull Button btnOffsetRest,
      @NonNull CheckBox cbUsable, @NonNull LinearLayout contentView, @NonNull TbTextView divView,
      @NonNull EditText editNumType, @NonNull EditText editPriceType, @NonNull FrameLayout fmMinute,
      @NonNull FrameLayout fmOtherInfo, @NonNull ImageView imgBuyWl, @NonNull ImageView imgMarkView,
      @NonNull RelativeLayout imgSearch, @NonNull ImageView imgSellWl,
      @NonNull RecyclerView keyboardGroupList, @NonNull RecyclerView keyboardNumType,
      @NonNull KeyboardView kvKeyboardNum, @NonNull KeyboardView kvKeyboardPrice,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llBuy, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llKeyNum,
      @NonNull LinearLayout llKeyboardFather, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llOffset, @NonNull LinearLayout llOrderNormalType,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSell,
      @NonNull LinearLayout llType, @NonNull TbTextView numTypeType, @NonNull TbTextView numUnit,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlPriceAdd,
      @NonNull RelativeLayout rlPriceReduce, @NonNull RelativeLayout rvNumAdd,
      @NonNull RelativeLayout rvNumReduce, @NonNull TbTextView textAvailable,
      @NonNull TbTextView textBalance, @NonNull TbTextView textRate, @NonNull TbTextView tvAmount,
      @NonNull TbTextView tvBuy, @NonNull TbTextView tvBuyPrice, @NonNull TbTextView tvCanClose,
      @NonNull TbTextView tvCanOpen, @NonNull TbTextView tvClose, @NonNull TbTextView tvCloseLong,
      @NonNull TbTextView tvClosePrice, @NonNull TbTextView tvCloseShort,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvDownLimit,
      @NonNull TbTextView tvEntrustBuyPrice, @NonNull TbTextView tvEntrustBuyPriceVolume,
      @NonNull TbTextView tvEntrustLastPrice, @NonNull TbTextView tvEntrustSellPrice,
      @NonNull TbTextView tvEntrustSellPriceVolume, @NonNull TbTextView tvKeyOffset,
      @NonNull TbTextView tvMarginInfo, @NonNull TbTextView tvMaxOpenNum,
      @NonNull TbTextView tvMineChange, @NonNull TbTextView tvOffset, @NonNull TbTextView tvSell,
      @NonNull TbTextView tvSellPrice, @NonNull TbTextView tvUpDownP,
      @NonNull TbTextView tvUpLimit) {
    // `rootView` and `rlParent` receive the same reference from `bind`. Changing one's view state
    // shows through the other.
    this.rootView = rootView;
    this.DrawerView = DrawerView;
    this.btnOffsetAdd = btnOffsetAdd;
    this.btnOffsetReduce = btnOffsetReduce;
    this.btnOffsetRest = btnOffsetRest;
    this.cbUsable = cbUsable;
    this.contentView = contentView;
    this.divView = divView;
    this.editNumType = editNumType;
    this.editPriceType = editPriceType;
    this.fmMinute = fmMinute;
    this.fmOtherInfo = fmOtherInfo;
    this.imgBuyWl = imgBuyWl;
    this.imgMarkView = imgMarkView;
    this.imgSearch = imgSearch;
    this.imgSellWl = imgSellWl;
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
    this.llNum = llNum;
    this.llOffset = llOffset;
    this.llOrderNormalType = llOrderNormalType;
    this.llPrice = llPrice;
    this.llSearch = llSearch;
    this.llSell = llSell;
    this.llType = llType;
    this.numTypeType = numTypeType;
    this.numUnit = numUnit;
    this.rlParent = rlParent;
    this.rlPriceAdd = rlPriceAdd;
    this.rlPriceReduce = rlPriceReduce;
    this.rvNumAdd = rvNumAdd;
    this.rvNumReduce = rvNumReduce;
    this.textAvailable = textAvailable;
    this.textBalance = textBalance;
    this.textRate = textRate;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
    this.tvBuyPrice = tvBuyPrice;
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
    this.tvSellPrice = tvSellPrice;
    this.tvUpDownP = tvUpDownP;
    this.tvUpLimit = tvUpLimit;
  }

  /**
   * Satisfies `ViewBinding`. It returns the narrower `RelativeLayout` type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The inflater then has no parent to build layout
   * parameters from, so the root's own `layout_` attributes are not turned into `LayoutParams`.
   * The caller must supply them when adding the view somewhere.
   */
  @NonNull
  public static FragmentTradePcNormalChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater create `LayoutParams` of the parent's kind, even when the
   * view is not attached. Setting `attachToParent` to `true` requires a non-null `parent`: a null
   * one reaches `parent.addView` and throws.
   */
  @NonNull
  public static FragmentTradePcNormalChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to `false` and attaches by hand below. This way the inflater
    // returns the layout's own root rather than the parent, which is what `bind` expects to
    // receive.
    View root = inflater.inflate(R.layout.fragment_trade_pc_normal_child, parent, false);
    if (attachToParent) {
      // The root is added before `bind` runs. If a required child is missing, the exception leaves
      // the half-bound view already inside `parent`.
      parent.addView(root);
    }
    // The returned binding holds the same tree that was just inflated, or just attached.
    return bind(root);
  }

  /**
   * Works on a tree built by `inflate` or on one the caller already has, for example a fragment's
   * existing view. Every public field except `rlParent` is found with
   * `ViewBindings.findChildViewById`, which searches the children of `rootView` and their
   * descendants. If `rootView` is not a `ViewGroup`, the very first lookup returns `null` and the
   * error names `R.id.DrawerView`.
   */
  @NonNull
  public static FragmentTradePcNormalChildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labelled block turns every failed lookup into one exit: `break` skips the constructor
    // call and lands on the error code after the block. `id` is reassigned just before each
    // lookup, so at that point it holds the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first `null`. Example: a layout lacking both
      // `btn_offset_reduce` and `tv_up_limit` breaks with `id` equal to `R.id.btn_offset_reduce`.
      // The message then names only that id, and `tv_up_limit` is never checked.
      id = R.id.DrawerView;
      // `findChildViewById` is generic, so the assignment casts the result to the variable's type.
      // A view that exists under this id but has another class throws `ClassCastException` here,
      // not the missing-view error.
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

      // The id constants mix camelCase and snake_case, for example `R.id.contentView` next to
      // `R.id.cb_usable`. Each one must match the layout's `android:id` exactly, or the lookup
      // comes back `null`.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      id = R.id.img_search;
      // The layout must declare a `RelativeLayout`, or a subclass of it, under `img_search`. An
      // actual image view here would fail the cast described above.
      RelativeLayout imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_sell_wl;
      ImageView imgSellWl = ViewBindings.findChildViewById(rootView, id);
      if (imgSellWl == null) {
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
      // Both `KeyboardView` lookups require that exact class in the layout under their ids.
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

      // `llSearch` is camelCase, unlike the snake_case `ll_*` ids around it. Renaming either form
      // in the layout without changing this constant breaks binding.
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

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      // The root is not looked up, because `findChildViewById` only searches descendants. It is
      // cast directly instead. A root that isn't a `RelativeLayout` throws `ClassCastException`
      // here without a resource name. This cast only runs once all earlier lookups have succeeded.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_price_add;
      // The lookups after the root cast behave the same as those before it. Moving the cast within
      // the block does not change which views are required.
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

      id = R.id.text_rate;
      TbTextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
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

      id = R.id.tv_buy_price;
      TbTextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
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

      // Another camelCase id among snake_case ones: `tvContractName` must match the layout
      // spelling exactly.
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

      // The entrust price and volume lookups that follow each need their own distinct id. Two
      // fields bound to one id would both refer to the same view.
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

      // The id `tv_Margin_info` contains a capital `M`. Resource names are case-sensitive, so
      // `tv_margin_info` in the layout would not match.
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

      // This is the last lookup. Reaching the constructor call means every required view was found
      // and is non-null, which backs up the `@NonNull` annotations on the fields.
      id = R.id.tv_up_limit;
      TbTextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      // The second cast of `rootView` repeats the earlier one, which has already succeeded at this
      // point. The arguments follow the constructor's parameter order one-to-one, `rlParent`
      // included.
      return new FragmentTradePcNormalChildBinding((RelativeLayout) rootView, DrawerView,
          btnOffsetAdd, btnOffsetReduce, btnOffsetRest, cbUsable, contentView, divView,
          editNumType, editPriceType, fmMinute, fmOtherInfo, imgBuyWl, imgMarkView, imgSearch,
          imgSellWl, keyboardGroupList, keyboardNumType, kvKeyboardNum, kvKeyboardPrice, llAmount,
          llBuy, llClose, llInfo, llKeyNum, llKeyboardFather, llNum, llOffset, llOrderNormalType,
          llPrice, llSearch, llSell, llType, numTypeType, numUnit, rlParent, rlPriceAdd,
          rlPriceReduce, rvNumAdd, rvNumReduce, textAvailable, textBalance, textRate, tvAmount,
          tvBuy, tvBuyPrice, tvCanClose, tvCanOpen, tvClose, tvCloseLong, tvClosePrice,
          tvCloseShort, tvContractName, tvDownLimit, tvEntrustBuyPrice, tvEntrustBuyPriceVolume,
          tvEntrustLastPrice, tvEntrustSellPrice, tvEntrustSellPriceVolume, tvKeyOffset,
          tvMarginInfo, tvMaxOpenNum, tvMineChange, tvOffset, tvSell, tvSellPrice, tvUpDownP,
          tvUpLimit);
    }
    // Reached only through a `break`, with `id` holding the constant that failed.
    // `getResourceName` returns the full name in the form `<package>:id/<entry>`, for example
    // `<package>:id/btn_offset_reduce`, which makes the missing element easy to find in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with `NullPointerException` rather than a checked exception. `inflate`
    // and `bind` therefore declare no exceptions, and callers usually let this one propagate as a
    // layout error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
