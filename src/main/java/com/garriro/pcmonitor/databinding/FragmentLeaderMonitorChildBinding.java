/*
 * Connects the views of the fragment_leader_monitor_child layout to typed final fields, so callers
 * can reach them without calling findViewById themselves. Both inflate methods inflate that layout
 * and hand its root to bind. bind looks up each required id under the root in a fixed order. Only
 * when every lookup succeeds does it pass the views, with the root cast to RelativeLayout, to the
 * private constructor. The first id that is not found stops the lookups and ends in a
 * NullPointerException naming that id, so a binding never exists with a null field.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonDiamondView;
import com.garriro.common.widget.PlateMoreView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentLeaderMonitorChildBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type from
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned exactly once in the constructor; because bind builds
   * the object only after all lookups succeed, none of them is null in a constructed binding.
   */
  @NonNull
  public final TbTextView btnLongin;

  @NonNull
  public final FrameLayout fmCapital;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDownUp;

  @NonNull
  public final LinearLayout llAccountTotal;

  @NonNull
  public final LinearLayout llLoginManager;

  @NonNull
  public final LinearLayout llQuantMore;

  @NonNull
  public final PlateMoreView rlAccountManager;

  @NonNull
  public final PlateMoreView rlCondList;

  @NonNull
  public final PlateMoreView rlHistoryPosition;

  @NonNull
  public final PlateMoreView rlNoticeMessage;

  @NonNull
  public final PlateMoreView rlPositionMonitor;

  @NonNull
  public final PlateMoreView rlStrategyMonitor;

  @NonNull
  public final PlateMoreView rlStrategyOrder;

  @NonNull
  public final PlateMoreView rlTodayPosition;

  /**
   * These four fields are typed CommonDiamondView while the other rl fields are PlateMoreView;
   * bind assigns each lookup result to a local of the declared type, so a view of another class
   * under that id fails with a ClassCastException in bind.
   */
  @NonNull
  public final CommonDiamondView rlTradeDeal;

  @NonNull
  public final CommonDiamondView rlTradeEntrust;

  @NonNull
  public final CommonDiamondView rlTradeHangUp;

  @NonNull
  public final CommonDiamondView rlTradeOrder;

  @NonNull
  public final PlateMoreView rlWorkspaceManager;

  @NonNull
  public final TbTextView tvAccount;

  @NonNull
  public final TbTextView tvAccountSelected;

  @NonNull
  public final TbTextView tvAccountTotal;

  @NonNull
  public final TbTextView tvChangeAccount;

  @NonNull
  public final TbTextView tvCompany;

  @NonNull
  public final TbTextView tvTitltProfit;

  @NonNull
  public final TbTextView tvTotalLastAmount;

  @NonNull
  public final TbTextView tvTotalProfit;

  /**
   * Only bind calls this, after every lookup has returned a view; arguments must keep the field
   * order exactly, since many share a type (fourteen PlateMoreView or TbTextView arguments) and a
   * swap would still compile.
   */
  private FragmentLeaderMonitorChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TbTextView btnLongin, @NonNull FrameLayout fmCapital, @NonNull ImageView img,
      @NonNull ImageView imgDownUp, @NonNull LinearLayout llAccountTotal,
      @NonNull LinearLayout llLoginManager, @NonNull LinearLayout llQuantMore,
      @NonNull PlateMoreView rlAccountManager, @NonNull PlateMoreView rlCondList,
      @NonNull PlateMoreView rlHistoryPosition, @NonNull PlateMoreView rlNoticeMessage,
      @NonNull PlateMoreView rlPositionMonitor, @NonNull PlateMoreView rlStrategyMonitor,
      @NonNull PlateMoreView rlStrategyOrder, @NonNull PlateMoreView rlTodayPosition,
      @NonNull CommonDiamondView rlTradeDeal, @NonNull CommonDiamondView rlTradeEntrust,
      @NonNull CommonDiamondView rlTradeHangUp, @NonNull CommonDiamondView rlTradeOrder,
      @NonNull PlateMoreView rlWorkspaceManager, @NonNull TbTextView tvAccount,
      @NonNull TbTextView tvAccountSelected, @NonNull TbTextView tvAccountTotal,
      @NonNull TbTextView tvChangeAccount, @NonNull TbTextView tvCompany,
      @NonNull TbTextView tvTitltProfit, @NonNull TbTextView tvTotalLastAmount,
      @NonNull TbTextView tvTotalProfit) {
    this.rootView = rootView;
    this.btnLongin = btnLongin;
    this.fmCapital = fmCapital;
    this.img = img;
    this.imgDownUp = imgDownUp;
    this.llAccountTotal = llAccountTotal;
    this.llLoginManager = llLoginManager;
    this.llQuantMore = llQuantMore;
    this.rlAccountManager = rlAccountManager;
    this.rlCondList = rlCondList;
    this.rlHistoryPosition = rlHistoryPosition;
    this.rlNoticeMessage = rlNoticeMessage;
    this.rlPositionMonitor = rlPositionMonitor;
    this.rlStrategyMonitor = rlStrategyMonitor;
    this.rlStrategyOrder = rlStrategyOrder;
    this.rlTodayPosition = rlTodayPosition;
    this.rlTradeDeal = rlTradeDeal;
    this.rlTradeEntrust = rlTradeEntrust;
    this.rlTradeHangUp = rlTradeHangUp;
    this.rlTradeOrder = rlTradeOrder;
    this.rlWorkspaceManager = rlWorkspaceManager;
    this.tvAccount = tvAccount;
    this.tvAccountSelected = tvAccountSelected;
    this.tvAccountTotal = tvAccountTotal;
    this.tvChangeAccount = tvChangeAccount;
    this.tvCompany = tvCompany;
    this.tvTitltProfit = tvTitltProfit;
    this.tvTotalLastAmount = tvTotalLastAmount;
    this.tvTotalProfit = tvTotalProfit;
  }

  /**
   * Returns the exact view object given to bind, not a copy, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is not attached and gets no layout parameters from a
   * container; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentLeaderMonitorChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderMonitorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout parameters for it; bind therefore
    // always receives the inflated layout.
    View root = inflater.inflate(R.layout.fragment_leader_monitor_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself; it accepts any view whose subtree holds all the required ids, and
   * that view must itself be a RelativeLayout for the success path to return.
   */
  @NonNull
  public static FragmentLeaderMonitorChildBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The lookups run in the order written. For example, if btnLongin and fmCapital are found but
    // img is not, id equals R.id.img at the break, the later lookups never run, and the error
    // names img even if later ids are also absent.
    missingId: {
      id = R.id.btnLongin;
      // ViewBindings.findChildViewById searches the views below rootView, and its generic result
      // takes the type of the local variable it is assigned to.
      TbTextView btnLongin = ViewBindings.findChildViewById(rootView, id);
      if (btnLongin == null) {
        break missingId;
      }

      id = R.id.fmCapital;
      FrameLayout fmCapital = ViewBindings.findChildViewById(rootView, id);
      if (fmCapital == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgDownUp;
      ImageView imgDownUp = ViewBindings.findChildViewById(rootView, id);
      if (imgDownUp == null) {
        break missingId;
      }

      id = R.id.llAccountTotal;
      LinearLayout llAccountTotal = ViewBindings.findChildViewById(rootView, id);
      if (llAccountTotal == null) {
        break missingId;
      }

      id = R.id.llLoginManager;
      LinearLayout llLoginManager = ViewBindings.findChildViewById(rootView, id);
      if (llLoginManager == null) {
        break missingId;
      }

      id = R.id.llQuantMore;
      LinearLayout llQuantMore = ViewBindings.findChildViewById(rootView, id);
      if (llQuantMore == null) {
        break missingId;
      }

      // From here several ids use underscore names while the fields use camel case; only the R.id
      // constant decides which view is found.
      id = R.id.rl_account_manager;
      PlateMoreView rlAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountManager == null) {
        break missingId;
      }

      id = R.id.rl_cond_list;
      PlateMoreView rlCondList = ViewBindings.findChildViewById(rootView, id);
      if (rlCondList == null) {
        break missingId;
      }

      id = R.id.rl_history_position;
      PlateMoreView rlHistoryPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryPosition == null) {
        break missingId;
      }

      id = R.id.rl_notice_message;
      PlateMoreView rlNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlNoticeMessage == null) {
        break missingId;
      }

      id = R.id.rl_position_monitor;
      PlateMoreView rlPositionMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rlPositionMonitor == null) {
        break missingId;
      }

      id = R.id.rl_strategy_monitor;
      PlateMoreView rlStrategyMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rlStrategyMonitor == null) {
        break missingId;
      }

      id = R.id.rl_strategy_order;
      PlateMoreView rlStrategyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlStrategyOrder == null) {
        break missingId;
      }

      id = R.id.rl_today_position;
      PlateMoreView rlTodayPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlTodayPosition == null) {
        break missingId;
      }

      id = R.id.rl_trade_deal;
      CommonDiamondView rlTradeDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeDeal == null) {
        break missingId;
      }

      id = R.id.rl_trade_entrust;
      CommonDiamondView rlTradeEntrust = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeEntrust == null) {
        break missingId;
      }

      id = R.id.rl_trade_hang_up;
      CommonDiamondView rlTradeHangUp = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeHangUp == null) {
        break missingId;
      }

      id = R.id.rl_trade_order;
      CommonDiamondView rlTradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeOrder == null) {
        break missingId;
      }

      id = R.id.rl_workspace_manager;
      PlateMoreView rlWorkspaceManager = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkspaceManager == null) {
        break missingId;
      }

      // tv_account is looked up by the same R.id constant as in other layouts, but the search
      // stays inside this rootView's subtree.
      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountSelected;
      TbTextView tvAccountSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSelected == null) {
        break missingId;
      }

      id = R.id.tvAccountTotal;
      TbTextView tvAccountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTotal == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TbTextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TbTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvTitltProfit;
      TbTextView tvTitltProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitltProfit == null) {
        break missingId;
      }

      id = R.id.tvTotalLastAmount;
      TbTextView tvTotalLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLastAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TbTextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new FragmentLeaderMonitorChildBinding((RelativeLayout) rootView, btnLongin, fmCapital,
          img, imgDownUp, llAccountTotal, llLoginManager, llQuantMore, rlAccountManager, rlCondList,
          rlHistoryPosition, rlNoticeMessage, rlPositionMonitor, rlStrategyMonitor, rlStrategyOrder,
          rlTodayPosition, rlTradeDeal, rlTradeEntrust, rlTradeHangUp, rlTradeOrder,
          rlWorkspaceManager, tvAccount, tvAccountSelected, tvAccountTotal, tvChangeAccount,
          tvCompany, tvTitltProfit, tvTotalLastAmount, tvTotalProfit);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here; for the img example the message is "Missing
    // required view with ID: " followed by the package:id/img name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
