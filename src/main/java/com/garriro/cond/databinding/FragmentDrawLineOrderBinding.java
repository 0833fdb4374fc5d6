/*
 * Wraps one inflated layout so each of its views is reached through a typed final field instead of
 * repeated id lookups. The inflate methods build the hierarchy from
 * R.layout.fragment_draw_line_order and pass its root to bind. bind finds every required
 * descendant by id and stops with an exception at the first one that is absent; otherwise it hands
 * all views to the private constructor. The root is a LinearLayout and is stored twice, as
 * rootView and as the public background field. Each field is assigned once, so a binding stays
 * tied to the one hierarchy it was built from.
 */
package com.garriro.cond.databinding;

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
 * Instances come only from bind, directly or through inflate, so every field of a constructed
 * binding refers to a view that was found under the same root.
 */
public final class FragmentDrawLineOrderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it holds the same object as background.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so background and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TbTextView confirmCloseLong;

  @NonNull
  public final TbTextView confirmCloseShort;

  @NonNull
  public final LinearLayout confirmModifyContent;

  @NonNull
  public final TbTextView createCondOrder;

  @NonNull
  public final LinearLayout createCondOrderContent;

  @NonNull
  public final LinearLayout downUp;

  @NonNull
  public final ImageView downUpIcon;

  @NonNull
  public final LinearLayout editCondOrderContent;

  /**
   * The only EditText among the fields, so it is the one view here whose text the user can type
   * directly.
   */
  @NonNull
  public final EditText editNumType;

  @NonNull
  public final TbTextView editPriceType;

  @NonNull
  public final LinearLayout extendArrow;

  @NonNull
  public final LinearLayout imgSetting;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCloseLong;

  @NonNull
  public final LinearLayout llCloseLongContent;

  @NonNull
  public final LinearLayout llCloseShort;

  @NonNull
  public final LinearLayout llCloseShortContent;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llOrderNormalType;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout orderShowBackground;

  @NonNull
  public final LinearLayout orderShowContent;

  @NonNull
  public final TbTextView orderType;

  @NonNull
  public final LinearLayout resetOrientation;

  /**
   * The price and quantity controls are held as RelativeLayout containers, so click handling is
   * attached to the containers rather than to child views inside them.
   */
  @NonNull
  public final RelativeLayout rlPriceAdd;

  @NonNull
  public final RelativeLayout rlPriceReduce;

  @NonNull
  public final RelativeLayout rvNumAdd;

  @NonNull
  public final RelativeLayout rvNumReduce;

  @NonNull
  public final LinearLayout selectOrderContent;

  /**
   * Only the reference is stored here; no adapter or layout manager is attached by this class, so
   * the caller must set both before the list can show items.
   */
  @NonNull
  public final RecyclerView selectSettingRecycle;

  /**
   * Same rule as selectSettingRecycle: the binding never configures this RecyclerView.
   */
  @NonNull
  public final RecyclerView showSettingRecycle;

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
  public final LinearLayout topInfoView;

  @NonNull
  public final TbTextView tvBuy;

  @NonNull
  public final TbTextView tvCloseLong;

  @NonNull
  public final TbTextView tvCloseShort;

  @NonNull
  public final TbTextView tvMarginInfo;

  @NonNull
  public final TbTextView tvOffset;

  @NonNull
  public final TbTextView tvSell;

  @NonNull
  public final TbTextView tvUpDownP;

  /**
   * Typed as plain View, so whatever element the layout uses for this id is accepted, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View viewMask;

  /**
   * Kept private so a binding cannot exist without passing bind's checks. The parameter order must
   * match the argument order in bind. Many neighbouring parameters share a type, so a reordering
   * would still compile but would put views into the wrong fields.
   */
  private FragmentDrawLineOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull LinearLayout cancel,
      @NonNull TbTextView confirmCloseLong, @NonNull TbTextView confirmCloseShort,
      @NonNull LinearLayout confirmModifyContent, @NonNull TbTextView createCondOrder,
      @NonNull LinearLayout createCondOrderContent, @NonNull LinearLayout downUp,
      @NonNull ImageView downUpIcon, @NonNull LinearLayout editCondOrderContent,
      @NonNull EditText editNumType, @NonNull TbTextView editPriceType,
      @NonNull LinearLayout extendArrow, @NonNull LinearLayout imgSetting, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llCloseLong, @NonNull LinearLayout llCloseLongContent,
      @NonNull LinearLayout llCloseShort, @NonNull LinearLayout llCloseShortContent,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llOrderNormalType,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSell,
      @NonNull LinearLayout orderShowBackground, @NonNull LinearLayout orderShowContent,
      @NonNull TbTextView orderType, @NonNull LinearLayout resetOrientation,
      @NonNull RelativeLayout rlPriceAdd, @NonNull RelativeLayout rlPriceReduce,
      @NonNull RelativeLayout rvNumAdd, @NonNull RelativeLayout rvNumReduce,
      @NonNull LinearLayout selectOrderContent, @NonNull RecyclerView selectSettingRecycle,
      @NonNull RecyclerView showSettingRecycle, @NonNull TbTextView textAvailable,
      @NonNull TbTextView textBalance, @NonNull TbTextView titleAccount,
      @NonNull TbTextView titleAccountType, @NonNull TbTextView titleBrokername,
      @NonNull TbTextView titleStatus, @NonNull LinearLayout topInfoView, @NonNull TbTextView tvBuy,
      @NonNull TbTextView tvCloseLong, @NonNull TbTextView tvCloseShort,
      @NonNull TbTextView tvMarginInfo, @NonNull TbTextView tvOffset, @NonNull TbTextView tvSell,
      @NonNull TbTextView tvUpDownP, @NonNull View viewMask) {
    // bind passes the same root object for rootView and background, so both fields alias one view.
    this.rootView = rootView;
    this.background = background;
    this.cancel = cancel;
    this.confirmCloseLong = confirmCloseLong;
    this.confirmCloseShort = confirmCloseShort;
    this.confirmModifyContent = confirmModifyContent;
    this.createCondOrder = createCondOrder;
    this.createCondOrderContent = createCondOrderContent;
    this.downUp = downUp;
    this.downUpIcon = downUpIcon;
    this.editCondOrderContent = editCondOrderContent;
    this.editNumType = editNumType;
    this.editPriceType = editPriceType;
    this.extendArrow = extendArrow;
    this.imgSetting = imgSetting;
    this.ivLeft = ivLeft;
    this.llAccount = llAccount;
    this.llBuy = llBuy;
    this.llCloseLong = llCloseLong;
    this.llCloseLongContent = llCloseLongContent;
    this.llCloseShort = llCloseShort;
    this.llCloseShortContent = llCloseShortContent;
    this.llNum = llNum;
    this.llOrderNormalType = llOrderNormalType;
    this.llPrice = llPrice;
    this.llSell = llSell;
    this.orderShowBackground = orderShowBackground;
    this.orderShowContent = orderShowContent;
    this.orderType = orderType;
    this.resetOrientation = resetOrientation;
    this.rlPriceAdd = rlPriceAdd;
    this.rlPriceReduce = rlPriceReduce;
    this.rvNumAdd = rvNumAdd;
    this.rvNumReduce = rvNumReduce;
    this.selectOrderContent = selectOrderContent;
    this.selectSettingRecycle = selectSettingRecycle;
    this.showSettingRecycle = showSettingRecycle;
    this.textAvailable = textAvailable;
    this.textBalance = textBalance;
    this.titleAccount = titleAccount;
    this.titleAccountType = titleAccountType;
    this.titleBrokername = titleBrokername;
    this.titleStatus = titleStatus;
    this.topInfoView = topInfoView;
    this.tvBuy = tvBuy;
    this.tvCloseLong = tvCloseLong;
    this.tvCloseShort = tvCloseShort;
    this.tvMarginInfo = tvMarginInfo;
    this.tvOffset = tvOffset;
    this.tvSell = tvSell;
    this.tvUpDownP = tvUpDownP;
    this.viewMask = viewMask;
  }

  /**
   * Part of the ViewBinding contract: returns the top view of the inflated hierarchy, the one a
   * host adds to the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so layout
   * attributes declared on the root element in XML are not applied.
   */
  @NonNull
  public static FragmentDrawLineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; otherwise addView is called on null
   * and throws a NullPointerException.
   */
  @NonNull
  public static FragmentDrawLineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. With true, LayoutInflater returns the parent
    // rather than the inflated root, and bind would then cast the wrong view. Passing the parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_draw_line_order, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view. The
    // params built from the parent during inflation are the ones addView uses.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is absent, bind throws, and the root already added to the parent stays
    // attached.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast into background throws ClassCastException before
   * any lookup. Each lookup searches the views beneath the root, not the root itself. A failed
   * lookup ends in a NullPointerException, so callers never get a partly filled binding.
   */
  @NonNull
  public static FragmentDrawLineOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // id is declared outside the labelled block so it still holds the id of the last attempted
    // lookup after a break. The block is left only by the return at its end or by a break, and a
    // break always falls through to the throw below.
    missingId: {
      // A cast, not a lookup. It cannot fail for a null view, so background needs no null check.
      LinearLayout background = (LinearLayout) rootView;

      // For example, if the layout has no view with R.id.cancel, id is set to that value, the
      // lookup returns null, the break skips every later lookup, and the message names cancel's
      // resource entry.
      id = R.id.cancel;
      // findChildViewById is generic, so the declared type is applied by a cast at this
      // assignment. A view with the right id but a different class throws ClassCastException here
      // instead of taking the missing-view path.
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_close_long;
      TbTextView confirmCloseLong = ViewBindings.findChildViewById(rootView, id);
      if (confirmCloseLong == null) {
        break missingId;
      }

      id = R.id.confirm_close_short;
      TbTextView confirmCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (confirmCloseShort == null) {
        break missingId;
      }

      id = R.id.confirm_modify_content;
      LinearLayout confirmModifyContent = ViewBindings.findChildViewById(rootView, id);
      if (confirmModifyContent == null) {
        break missingId;
      }

      id = R.id.create_cond_order;
      TbTextView createCondOrder = ViewBindings.findChildViewById(rootView, id);
      if (createCondOrder == null) {
        break missingId;
      }

      id = R.id.create_cond_order_content;
      LinearLayout createCondOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (createCondOrderContent == null) {
        break missingId;
      }

      id = R.id.down_up;
      LinearLayout downUp = ViewBindings.findChildViewById(rootView, id);
      if (downUp == null) {
        break missingId;
      }

      id = R.id.down_up_icon;
      ImageView downUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (downUpIcon == null) {
        break missingId;
      }

      id = R.id.edit_cond_order_content;
      LinearLayout editCondOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (editCondOrderContent == null) {
        break missingId;
      }

      // If the layout declares a non-EditText view under this id, the cast throws
      // ClassCastException, not the missing-view exception.
      id = R.id.edit_num_type;
      EditText editNumType = ViewBindings.findChildViewById(rootView, id);
      if (editNumType == null) {
        break missingId;
      }

      id = R.id.edit_price_type;
      TbTextView editPriceType = ViewBindings.findChildViewById(rootView, id);
      if (editPriceType == null) {
        break missingId;
      }

      id = R.id.extend_arrow;
      LinearLayout extendArrow = ViewBindings.findChildViewById(rootView, id);
      if (extendArrow == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      LinearLayout imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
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

      // The lookup order follows the field order, not the layout tree. When several views are
      // missing, only the first one in this sequence is reported.
      id = R.id.llCloseLong;
      LinearLayout llCloseLong = ViewBindings.findChildViewById(rootView, id);
      if (llCloseLong == null) {
        break missingId;
      }

      id = R.id.ll_close_long_content;
      LinearLayout llCloseLongContent = ViewBindings.findChildViewById(rootView, id);
      if (llCloseLongContent == null) {
        break missingId;
      }

      id = R.id.llCloseShort;
      LinearLayout llCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (llCloseShort == null) {
        break missingId;
      }

      id = R.id.ll_close_short_content;
      LinearLayout llCloseShortContent = ViewBindings.findChildViewById(rootView, id);
      if (llCloseShortContent == null) {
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

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.order_show_background;
      LinearLayout orderShowBackground = ViewBindings.findChildViewById(rootView, id);
      if (orderShowBackground == null) {
        break missingId;
      }

      id = R.id.order_show_content;
      LinearLayout orderShowContent = ViewBindings.findChildViewById(rootView, id);
      if (orderShowContent == null) {
        break missingId;
      }

      id = R.id.order_type;
      TbTextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.reset_orientation;
      LinearLayout resetOrientation = ViewBindings.findChildViewById(rootView, id);
      if (resetOrientation == null) {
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

      id = R.id.select_order_content;
      LinearLayout selectOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (selectOrderContent == null) {
        break missingId;
      }

      // The two RecyclerView lookups follow the same pattern: a null result ends the block with id
      // naming that list.
      id = R.id.select_setting_recycle;
      RecyclerView selectSettingRecycle = ViewBindings.findChildViewById(rootView, id);
      if (selectSettingRecycle == null) {
        break missingId;
      }

      id = R.id.show_setting_recycle;
      RecyclerView showSettingRecycle = ViewBindings.findChildViewById(rootView, id);
      if (showSettingRecycle == null) {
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

      // Every remaining lookup repeats the same pattern. Adding a view means adding its lookup
      // here, a constructor parameter and a field, all in matching order.
      id = R.id.topInfoView;
      LinearLayout topInfoView = ViewBindings.findChildViewById(rootView, id);
      if (topInfoView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TbTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_close_long;
      TbTextView tvCloseLong = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLong == null) {
        break missingId;
      }

      id = R.id.tv_close_short;
      TbTextView tvCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseShort == null) {
        break missingId;
      }

      id = R.id.tv_Margin_info;
      TbTextView tvMarginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginInfo == null) {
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

      id = R.id.tv_up_down_p;
      TbTextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      // Declared as View, so any view class with this id passes; only a missing id can fail here.
      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already stored as
      // background, so the second cast also succeeds.
      return new FragmentDrawLineOrderBinding((LinearLayout) rootView, background, cancel,
          confirmCloseLong, confirmCloseShort, confirmModifyContent, createCondOrder,
          createCondOrderContent, downUp, downUpIcon, editCondOrderContent, editNumType,
          editPriceType, extendArrow, imgSetting, ivLeft, llAccount, llBuy, llCloseLong,
          llCloseLongContent, llCloseShort, llCloseShortContent, llNum, llOrderNormalType, llPrice,
          llSell, orderShowBackground, orderShowContent, orderType, resetOrientation, rlPriceAdd,
          rlPriceReduce, rvNumAdd, rvNumReduce, selectOrderContent, selectSettingRecycle,
          showSettingRecycle, textAvailable, textBalance, titleAccount, titleAccountType,
          titleBrokername, titleStatus, topInfoView, tvBuy, tvCloseLong, tvCloseShort, tvMarginInfo,
          tvOffset, tvSell, tvUpDownP, viewMask);
    }
    // Reached only after a break. getResourceName turns the id into its full package:type/entry
    // name, so the message shows which layout element is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers cannot get a binding
    // that is missing a view and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
