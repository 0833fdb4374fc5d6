/*
 * Binds the item_layout_leader_history_position_data layout, a RelativeLayout root with sixteen
 * required children: fifteen TbTextView fields and one SwipeHorizontalScrollView. It has the same
 * fields as ItemLayoutLeaderHistoryPagePositionBinding plus tvTypeName, checked between
 * tv_today_profit and tv_up_down_c. Both inflate methods hand the root to bind, which finds each
 * child by ID and constructs the instance only when all were found. A missing child stops bind
 * with a NullPointerException naming that child's ID.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemLayoutLeaderHistoryPositionDataBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the RelativeLayout that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TbTextView div;

  /**
   * The only child not typed as TbTextView, with a camelCase ID unlike the others.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvCloseProfit;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvDealMoney;

  @NonNull
  public final TbTextView tvDealVolume;

  @NonNull
  public final TbTextView tvLongVolume;

  @NonNull
  public final TbTextView tvMargin;

  @NonNull
  public final TbTextView tvNetLever;

  @NonNull
  public final TbTextView tvNetMarketValue;

  @NonNull
  public final TbTextView tvNetVolume;

  @NonNull
  public final TbTextView tvShortVolume;

  @NonNull
  public final TbTextView tvTodayProfit;

  /**
   * The field absent from the page-position binding; a layout without tv_type_name fails bind here
   * even if it would satisfy that other binding.
   */
  @NonNull
  public final TbTextView tvTypeName;

  @NonNull
  public final TbTextView tvUpDownC;

  /**
   * Seventeen arguments stored as given; their order must match the call in bind, because swapping
   * two TbTextView arguments would compile and bind the wrong views.
   */
  private ItemLayoutLeaderHistoryPositionDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TbTextView div, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvAccountName, @NonNull TbTextView tvCloseProfit,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvDealMoney,
      @NonNull TbTextView tvDealVolume, @NonNull TbTextView tvLongVolume,
      @NonNull TbTextView tvMargin, @NonNull TbTextView tvNetLever,
      @NonNull TbTextView tvNetMarketValue, @NonNull TbTextView tvNetVolume,
      @NonNull TbTextView tvShortVolume, @NonNull TbTextView tvTodayProfit,
      @NonNull TbTextView tvTypeName, @NonNull TbTextView tvUpDownC) {
    this.rootView = rootView;
    this.div = div;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
    this.tvCloseProfit = tvCloseProfit;
    this.tvContractName = tvContractName;
    this.tvDealMoney = tvDealMoney;
    this.tvDealVolume = tvDealVolume;
    this.tvLongVolume = tvLongVolume;
    this.tvMargin = tvMargin;
    this.tvNetLever = tvNetLever;
    this.tvNetMarketValue = tvNetMarketValue;
    this.tvNetVolume = tvNetVolume;
    this.tvShortVolume = tvShortVolume;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTypeName = tvTypeName;
    this.tvUpDownC = tvUpDownC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutLeaderHistoryPositionDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutLeaderHistoryPositionDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only provides layout parameters; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_leader_history_position_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutLeaderHistoryPositionDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: with every child present except tv_type_name, fifteen lookups succeed, the
    // sixteenth breaks with id equal to R.id.tv_type_name, and tv_up_down_c is never searched.
    missingId: {
      id = R.id.div;
      TbTextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      // Found by ID at any depth below the root, like the TbTextViews that follow.
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_close_profit;
      TbTextView tvCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_deal_money;
      TbTextView tvDealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDealMoney == null) {
        break missingId;
      }

      id = R.id.tv_deal_volume;
      TbTextView tvDealVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvDealVolume == null) {
        break missingId;
      }

      id = R.id.tv_long_volume;
      TbTextView tvLongVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLongVolume == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      TbTextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_net_lever;
      TbTextView tvNetLever = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLever == null) {
        break missingId;
      }

      id = R.id.tv_net_market_value;
      TbTextView tvNetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_net_volume;
      TbTextView tvNetVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvNetVolume == null) {
        break missingId;
      }

      id = R.id.tv_short_volume;
      TbTextView tvShortVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVolume == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      TbTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TbTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_up_down_c;
      TbTextView tvUpDownC = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownC == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root or it throws ClassCastException; tvTypeName must stay
      // just before tvUpDownC to match the constructor.
      return new ItemLayoutLeaderHistoryPositionDataBinding((RelativeLayout) rootView, div,
          swipeHorizontalView, tvAccountName, tvCloseProfit, tvContractName, tvDealMoney,
          tvDealVolume, tvLongVolume, tvMargin, tvNetLever, tvNetMarketValue, tvNetVolume,
          tvShortVolume, tvTodayProfit, tvTypeName, tvUpDownC);
    }
    // Turns the integer ID left in id into its resource name so the exception message shows which
    // child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
