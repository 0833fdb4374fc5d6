/*
 * Holds typed references to the views of the stock trade child layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which end in bind, or passes an existing view tree straight to bind. bind looks up each
 * required child by resource id in a fixed order. It stops at the first absent one and throws with
 * that id's resource name; otherwise it passes all the views to the private constructor. After
 * that the object only serves the stored references and does no further lookups.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.garriro.tbleader.widget.StockTradeInfoView;

/**
 * Instances can only come from bind because the constructor is private, so every instance has
 * passed the full set of lookups and no field holds null.
 */
public final class FragmentTradeStockNormalChildBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the root view to that type;
   * getRoot hands this same object back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNumAdd;

  @NonNull
  public final Button btnNumReduce;

  @NonNull
  public final CheckBox cbMakeSure;

  @NonNull
  public final CheckBox cbMultiple;

  @NonNull
  public final CheckBox cbTradingAssistant;

  /**
   * Declared with the EliminateEditText type, so the view found under edit_search_view must be
   * that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final ImageView imgAccountMark;

  @NonNull
  public final ImageView imgAccountSetting;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llMoreSetting;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView numType;

  @NonNull
  public final TextView numTypeName;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSell;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvMaxBuy;

  @NonNull
  public final TextView tvMaxBuyTitle;

  @NonNull
  public final TextView tvMaxSell;

  @NonNull
  public final TextView tvMaxSellTitle;

  @NonNull
  public final TextView tvOffset;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Despite the tv prefix, this field and tvPriceReduce are typed as Button, matching the type
   * bind assigns from tv_price_add and tv_price_reduce.
   */
  @NonNull
  public final Button tvPriceAdd;

  @NonNull
  public final Button tvPriceReduce;

  @NonNull
  public final TextView tvPriceType;

  /**
   * Typed as StockTradeInfoView rather than TextView, so the view under tv_trade_info must be of
   * that class for bind to succeed.
   */
  @NonNull
  public final StockTradeInfoView tvTradeInfo;

  @NonNull
  public final TextView tvUpDownP;

  /**
   * Takes every view already resolved by bind and stores each in the matching final field; it does
   * no checks itself and relies on bind having rejected any null lookup first.
   */
  private FragmentTradeStockNormalChildBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNumAdd, @NonNull Button btnNumReduce, @NonNull CheckBox cbMakeSure,
      @NonNull CheckBox cbMultiple, @NonNull CheckBox cbTradingAssistant,
      @NonNull EliminateEditText editSearchView, @NonNull ImageView imgAccountMark,
      @NonNull ImageView imgAccountSetting, @NonNull ImageView imgLock,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llMoreSetting,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llPrice, @NonNull TextView numType,
      @NonNull TextView numTypeName, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBuy,
      @NonNull RadioButton rbSell, @NonNull RelativeLayout rlBuy,
      @NonNull TextView tvAccountName, @NonNull TextView tvMaxBuy,
      @NonNull TextView tvMaxBuyTitle, @NonNull TextView tvMaxSell,
      @NonNull TextView tvMaxSellTitle, @NonNull TextView tvOffset, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPrice, @NonNull Button tvPriceAdd,
      @NonNull Button tvPriceReduce, @NonNull TextView tvPriceType,
      @NonNull StockTradeInfoView tvTradeInfo, @NonNull TextView tvUpDownP) {
    this.rootView = rootView;
    this.btnNumAdd = btnNumAdd;
    this.btnNumReduce = btnNumReduce;
    this.cbMakeSure = cbMakeSure;
    this.cbMultiple = cbMultiple;
    this.cbTradingAssistant = cbTradingAssistant;
    this.editSearchView = editSearchView;
    this.imgAccountMark = imgAccountMark;
    this.imgAccountSetting = imgAccountSetting;
    this.imgLock = imgLock;
    this.llAccount = llAccount;
    this.llMoreSetting = llMoreSetting;
    this.llNum = llNum;
    this.llPrice = llPrice;
    this.numType = numType;
    this.numTypeName = numTypeName;
    this.radioGroup = radioGroup;
    this.rbBuy = rbBuy;
    this.rbSell = rbSell;
    this.rlBuy = rlBuy;
    this.tvAccountName = tvAccountName;
    this.tvMaxBuy = tvMaxBuy;
    this.tvMaxBuyTitle = tvMaxBuyTitle;
    this.tvMaxSell = tvMaxSell;
    this.tvMaxSellTitle = tvMaxSellTitle;
    this.tvOffset = tvOffset;
    this.tvOrder = tvOrder;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvPriceAdd = tvPriceAdd;
    this.tvPriceReduce = tvPriceReduce;
    this.tvPriceType = tvPriceType;
    this.tvTradeInfo = tvTradeInfo;
    this.tvUpDownP = tvUpDownP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, so after an attached inflate this is the view that
    // was added to the parent.
    return rootView;
  }

  @NonNull
  public static FragmentTradeStockNormalChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeStockNormalChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false for attachToRoot lets the inflater build layout parameters
    // from the parent without adding the view, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_trade_stock__normal_child, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent here throws a
    // NullPointerException on addView even though the parameter is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTradeStockNormalChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each successful lookup falls through to the next, and the constructor call at
    // the end returns from inside the block. Any break skips to the error path with id still
    // holding the failing lookup's id.
    missingId: {
      // Lookups run in this sequence, not in layout order; if both btn_num_add and cb_make_sure
      // are absent, only btn_num_add is reported because the first break ends the search.
      id = R.id.btn_num_add;
      // findChildViewById searches below the root and returns null when the id is not found. The
      // result type comes from the variable it is assigned to, so a view of another class under
      // this id throws a ClassCastException rather than breaking out.
      Button btnNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNumAdd == null) {
        break missingId;
      }

      id = R.id.btn_num_reduce;
      Button btnNumReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnNumReduce == null) {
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

      id = R.id.edit_search_view;
      // Worked case: if every lookup before this one succeeds but edit_search_view is absent, id
      // holds R.id.edit_search_view at the break and the thrown message ends in
      // ":id/edit_search_view".
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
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

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_more_setting;
      LinearLayout llMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSetting == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      id = R.id.rb_buy;
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_sell;
      RadioButton rbSell = ViewBindings.findChildViewById(rootView, id);
      if (rbSell == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_max_buy;
      TextView tvMaxBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBuy == null) {
        break missingId;
      }

      id = R.id.tv_max_buy_title;
      TextView tvMaxBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_sell;
      TextView tvMaxSell = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSell == null) {
        break missingId;
      }

      id = R.id.tv_max_sell_title;
      TextView tvMaxSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSellTitle == null) {
        break missingId;
      }

      id = R.id.tv_offset;
      TextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_add;
      Button tvPriceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAdd == null) {
        break missingId;
      }

      id = R.id.tv_price_reduce;
      Button tvPriceReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReduce == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_trade_info;
      StockTradeInfoView tvTradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeInfo == null) {
        break missingId;
      }

      // Last lookup; the constructor is reached only when this one and all earlier ones have
      // returned non-null.
      id = R.id.tv_up_down_p;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout throws
      // a ClassCastException at this point. Arguments must follow the constructor's parameter
      // order; many neighbours share a type, such as the TextViews, so a swap would still compile
      // and bind the wrong views.
      return new FragmentTradeStockNormalChildBinding((LinearLayout) rootView, btnNumAdd,
          btnNumReduce, cbMakeSure, cbMultiple, cbTradingAssistant, editSearchView, imgAccountMark,
          imgAccountSetting, imgLock, llAccount, llMoreSetting, llNum, llPrice, numType,
          numTypeName, radioGroup, rbBuy, rbSell, rlBuy, tvAccountName, tvMaxBuy, tvMaxBuyTitle,
          tvMaxSell, tvMaxSellTitle, tvOffset, tvOrder, tvOrderNum, tvPrice, tvPriceAdd,
          tvPriceReduce, tvPriceType, tvTradeInfo, tvUpDownP);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // "package:type/entry" form, so a failed cb_multiple lookup yields a name ending in
    // ":id/cb_multiple".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
