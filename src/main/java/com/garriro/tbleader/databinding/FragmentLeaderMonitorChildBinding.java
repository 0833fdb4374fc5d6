/*
 * Binds the views of the fragment_leader_monitor_child layout to typed final fields so callers can
 * reach each child without looking it up themselves. The inflate methods build the view tree from
 * the layout resource, can attach it to a parent, and then hand the root to bind. bind looks up
 * every required child by id in a fixed order and stops at the first one it cannot find, reporting
 * that id's resource name in a NullPointerException. Only when every child is present does bind
 * call the private constructor. The resulting object holds nothing but these view references, and
 * getRoot returns the root RelativeLayout.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

/**
 * Holds one final reference for each required child view, plus the root. Every field is assigned
 * once in the constructor, and only bind reaches the constructor, so a built instance always has
 * all 57 children present and of their declared types.
 */
public final class FragmentLeaderMonitorChildBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind fills it by casting the
   * view it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView methods are available on it without a cast;
   * bind finds it under R.id.btnLongin.
   */
  @NonNull
  public final TextView btnLongin;

  /**
   * The only Button field; bind finds it under R.id.btn_reconnect, so the id's style differs from
   * the field name.
   */
  @NonNull
  public final Button btnReconnect;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAccountManager;

  @NonNull
  public final ImageView imgDownUp;

  @NonNull
  public final ImageView imgHistoryPosition;

  @NonNull
  public final ImageView imgModeRunning;

  @NonNull
  public final ImageView imgModeRunningLeader;

  @NonNull
  public final ImageView imgNoticeMessage;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView imgPositionMonitor;

  @NonNull
  public final ImageView imgStrategyMonitor;

  @NonNull
  public final ImageView imgStrategyOrder;

  @NonNull
  public final ImageView imgTodayPosition;

  @NonNull
  public final ImageView imgWorkspaceManager;

  /**
   * Ids for these layouts come in mixed styles, e.g. R.id.llAccount for llAccount but
   * R.id.ll_mode_running for llModeRunning. Renaming an id in the layout means changing the
   * matching lookup in bind, or every bind call will throw.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAccountTotal;

  @NonNull
  public final LinearLayout llLoginManager;

  @NonNull
  public final LinearLayout llModeRunning;

  @NonNull
  public final LinearLayout llQuantMore;

  @NonNull
  public final RelativeLayout rlAccountManager;

  @NonNull
  public final RelativeLayout rlHintView;

  @NonNull
  public final RelativeLayout rlModeRunning;

  @NonNull
  public final RelativeLayout rlModeRunningLeader;

  @NonNull
  public final RelativeLayout rlPositionMonitor;

  @NonNull
  public final RelativeLayout rlStrategyMonitor;

  @NonNull
  public final RelativeLayout rlStrategyOrder;

  @NonNull
  public final RelativeLayout rlTradeDeal;

  @NonNull
  public final RelativeLayout rlTradeEntrust;

  @NonNull
  public final RelativeLayout rlTradeMode;

  @NonNull
  public final RelativeLayout rlTradeOrder;

  /**
   * A widget type from com.loren.component; bind assigns it through the generic lookup, so the
   * view under R.id.rvAccount must be that class or a subclass of it.
   */
  @NonNull
  public final HorizontalRecyclerView rvAccount;

  /**
   * Also a com.loren.component widget, found under R.id.swipeHorizontalView and subject to the
   * same type rule as rvAccount.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final ImageView tradeDeal;

  @NonNull
  public final ImageView tradeEntrust;

  @NonNull
  public final ImageView tradeHangUp;

  @NonNull
  public final ImageView tradeOrder;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountManager;

  @NonNull
  public final TextView tvAccountTotal;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHistoryPosition;

  @NonNull
  public final TextView tvModeRunning;

  @NonNull
  public final TextView tvModeRunningLeader;

  @NonNull
  public final TextView tvNoticeMessage;

  @NonNull
  public final TextView tvPositionMonitor;

  @NonNull
  public final TextView tvStrategyMonitor;

  @NonNull
  public final TextView tvStrategyOrder;

  @NonNull
  public final TextView tvTextNotice;

  @NonNull
  public final TextView tvTitltProfit;

  @NonNull
  public final TextView tvTodayPosition;

  @NonNull
  public final TextView tvTotalLastAmount;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final TextView tvWorkspaceManager;

  /**
   * Private, so bind is the only way to get an instance. It takes the root first and then each
   * child in field order, and bind has already checked every argument for null before calling it.
   */
  private FragmentLeaderMonitorChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLongin, @NonNull Button btnReconnect, @NonNull ImageView img,
      @NonNull ImageView imgAccountManager, @NonNull ImageView imgDownUp,
      @NonNull ImageView imgHistoryPosition, @NonNull ImageView imgModeRunning,
      @NonNull ImageView imgModeRunningLeader, @NonNull ImageView imgNoticeMessage,
      @NonNull ImageView imgOther, @NonNull ImageView imgPositionMonitor,
      @NonNull ImageView imgStrategyMonitor, @NonNull ImageView imgStrategyOrder,
      @NonNull ImageView imgTodayPosition, @NonNull ImageView imgWorkspaceManager,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llAccountTotal,
      @NonNull LinearLayout llLoginManager, @NonNull LinearLayout llModeRunning,
      @NonNull LinearLayout llQuantMore, @NonNull RelativeLayout rlAccountManager,
      @NonNull RelativeLayout rlHintView, @NonNull RelativeLayout rlModeRunning,
      @NonNull RelativeLayout rlModeRunningLeader, @NonNull RelativeLayout rlPositionMonitor,
      @NonNull RelativeLayout rlStrategyMonitor, @NonNull RelativeLayout rlStrategyOrder,
      @NonNull RelativeLayout rlTradeDeal, @NonNull RelativeLayout rlTradeEntrust,
      @NonNull RelativeLayout rlTradeMode, @NonNull RelativeLayout rlTradeOrder,
      @NonNull HorizontalRecyclerView rvAccount,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull ImageView tradeDeal,
      @NonNull ImageView tradeEntrust, @NonNull ImageView tradeHangUp,
      @NonNull ImageView tradeOrder, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountManager, @NonNull TextView tvAccountTotal,
      @NonNull TextView tvChangeAccount, @NonNull TextView tvCompany,
      @NonNull TextView tvContractName, @NonNull TextView tvHint,
      @NonNull TextView tvHistoryPosition, @NonNull TextView tvModeRunning,
      @NonNull TextView tvModeRunningLeader, @NonNull TextView tvNoticeMessage,
      @NonNull TextView tvPositionMonitor, @NonNull TextView tvStrategyMonitor,
      @NonNull TextView tvStrategyOrder, @NonNull TextView tvTextNotice,
      @NonNull TextView tvTitltProfit, @NonNull TextView tvTodayPosition,
      @NonNull TextView tvTotalLastAmount, @NonNull TextView tvTotalProfit,
      @NonNull TextView tvWorkspaceManager) {
    // Plain reference copies with no checks of their own; the guarantee that no field is null
    // comes entirely from bind.
    this.rootView = rootView;
    this.btnLongin = btnLongin;
    this.btnReconnect = btnReconnect;
    this.img = img;
    this.imgAccountManager = imgAccountManager;
    this.imgDownUp = imgDownUp;
    this.imgHistoryPosition = imgHistoryPosition;
    this.imgModeRunning = imgModeRunning;
    this.imgModeRunningLeader = imgModeRunningLeader;
    this.imgNoticeMessage = imgNoticeMessage;
    this.imgOther = imgOther;
    this.imgPositionMonitor = imgPositionMonitor;
    this.imgStrategyMonitor = imgStrategyMonitor;
    this.imgStrategyOrder = imgStrategyOrder;
    this.imgTodayPosition = imgTodayPosition;
    this.imgWorkspaceManager = imgWorkspaceManager;
    this.llAccount = llAccount;
    this.llAccountTotal = llAccountTotal;
    this.llLoginManager = llLoginManager;
    this.llModeRunning = llModeRunning;
    this.llQuantMore = llQuantMore;
    this.rlAccountManager = rlAccountManager;
    this.rlHintView = rlHintView;
    this.rlModeRunning = rlModeRunning;
    this.rlModeRunningLeader = rlModeRunningLeader;
    this.rlPositionMonitor = rlPositionMonitor;
    this.rlStrategyMonitor = rlStrategyMonitor;
    this.rlStrategyOrder = rlStrategyOrder;
    this.rlTradeDeal = rlTradeDeal;
    this.rlTradeEntrust = rlTradeEntrust;
    this.rlTradeMode = rlTradeMode;
    this.rlTradeOrder = rlTradeOrder;
    this.rvAccount = rvAccount;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tradeDeal = tradeDeal;
    this.tradeEntrust = tradeEntrust;
    this.tradeHangUp = tradeHangUp;
    this.tradeOrder = tradeOrder;
    this.tvAccount = tvAccount;
    this.tvAccountManager = tvAccountManager;
    this.tvAccountTotal = tvAccountTotal;
    this.tvChangeAccount = tvChangeAccount;
    this.tvCompany = tvCompany;
    this.tvContractName = tvContractName;
    this.tvHint = tvHint;
    this.tvHistoryPosition = tvHistoryPosition;
    this.tvModeRunning = tvModeRunning;
    this.tvModeRunningLeader = tvModeRunningLeader;
    this.tvNoticeMessage = tvNoticeMessage;
    this.tvPositionMonitor = tvPositionMonitor;
    this.tvStrategyMonitor = tvStrategyMonitor;
    this.tvStrategyOrder = tvStrategyOrder;
    this.tvTextNotice = tvTextNotice;
    this.tvTitltProfit = tvTitltProfit;
    this.tvTodayPosition = tvTodayPosition;
    this.tvTotalLastAmount = tvTotalLastAmount;
    this.tvTotalProfit = tvTotalProfit;
    this.tvWorkspaceManager = tvWorkspaceManager;
  }

  /**
   * Returns the same root bind received, declared as RelativeLayout, a narrower return type than
   * the View the ViewBinding interface asks for.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. Without a parent the
   * inflater makes no layout params for the root, and the caller must add the returned tree to a
   * container itself.
   */
  @NonNull
  public static FragmentLeaderMonitorChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, because the attach branch calls addView on it.
   */
  @NonNull
  public static FragmentLeaderMonitorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. LayoutInflater.inflate with true would return the parent
    // rather than the new root, and bind would then search and cast the wrong view. Passing parent
    // still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_leader_monitor_child, parent, false);
    // Attaching comes after inflation. If attachToParent is true and parent is null, this branch
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the tree may already have been added to
    // parent by the branch above.
    return bind(root);
  }

  /**
   * Works on a view tree inflated anywhere, not only by inflate. rootView must contain each of the
   * 57 required ids and must itself be a RelativeLayout, or this method throws instead of
   * returning.
   */
  @NonNull
  public static FragmentLeaderMonitorChildBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The labelled block is left normally only through the return at its end. Each failed lookup
    // leaves it with break, skipping that return, so control falls to the code after the block.
    // Because id is assigned before the first break, it always holds a value there.
    missingId: {
      // id is set before each lookup so that, when the lookup returns null, it already holds the
      // failing view's id. The lookups run in a fixed order, so if several views are missing only
      // the first is reported: with both R.id.img and R.id.tv_hint absent, the message names img.
      id = R.id.btnLongin;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches. The generic result is cast to
      // TextView at this assignment, so a view of an unrelated class under this id throws
      // ClassCastException instead of breaking out.
      TextView btnLongin = ViewBindings.findChildViewById(rootView, id);
      if (btnLongin == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, while the fields always use the camelCase form, which is
      // how btn_reconnect becomes btnReconnect.
      id = R.id.btn_reconnect;
      Button btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_account_manager;
      ImageView imgAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountManager == null) {
        break missingId;
      }

      id = R.id.imgDownUp;
      ImageView imgDownUp = ViewBindings.findChildViewById(rootView, id);
      if (imgDownUp == null) {
        break missingId;
      }

      id = R.id.img_history_position;
      ImageView imgHistoryPosition = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryPosition == null) {
        break missingId;
      }

      id = R.id.img_mode_running;
      ImageView imgModeRunning = ViewBindings.findChildViewById(rootView, id);
      if (imgModeRunning == null) {
        break missingId;
      }

      id = R.id.img_mode_running_leader;
      ImageView imgModeRunningLeader = ViewBindings.findChildViewById(rootView, id);
      if (imgModeRunningLeader == null) {
        break missingId;
      }

      id = R.id.img_notice_message;
      ImageView imgNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgNoticeMessage == null) {
        break missingId;
      }

      id = R.id.img_other;
      ImageView imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.img_position_monitor;
      ImageView imgPositionMonitor = ViewBindings.findChildViewById(rootView, id);
      if (imgPositionMonitor == null) {
        break missingId;
      }

      id = R.id.img_strategy_monitor;
      ImageView imgStrategyMonitor = ViewBindings.findChildViewById(rootView, id);
      if (imgStrategyMonitor == null) {
        break missingId;
      }

      id = R.id.img_strategy_order;
      ImageView imgStrategyOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgStrategyOrder == null) {
        break missingId;
      }

      id = R.id.img_today_position;
      ImageView imgTodayPosition = ViewBindings.findChildViewById(rootView, id);
      if (imgTodayPosition == null) {
        break missingId;
      }

      id = R.id.img_workspace_manager;
      ImageView imgWorkspaceManager = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkspaceManager == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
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

      id = R.id.ll_mode_running;
      LinearLayout llModeRunning = ViewBindings.findChildViewById(rootView, id);
      if (llModeRunning == null) {
        break missingId;
      }

      id = R.id.llQuantMore;
      LinearLayout llQuantMore = ViewBindings.findChildViewById(rootView, id);
      if (llQuantMore == null) {
        break missingId;
      }

      id = R.id.rl_account_manager;
      RelativeLayout rlAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountManager == null) {
        break missingId;
      }

      id = R.id.rl_hint_view;
      RelativeLayout rlHintView = ViewBindings.findChildViewById(rootView, id);
      if (rlHintView == null) {
        break missingId;
      }

      id = R.id.rl_mode_running;
      RelativeLayout rlModeRunning = ViewBindings.findChildViewById(rootView, id);
      if (rlModeRunning == null) {
        break missingId;
      }

      id = R.id.rl_mode_running_leader;
      RelativeLayout rlModeRunningLeader = ViewBindings.findChildViewById(rootView, id);
      if (rlModeRunningLeader == null) {
        break missingId;
      }

      id = R.id.rl_position_monitor;
      RelativeLayout rlPositionMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rlPositionMonitor == null) {
        break missingId;
      }

      id = R.id.rl_strategy_monitor;
      RelativeLayout rlStrategyMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rlStrategyMonitor == null) {
        break missingId;
      }

      id = R.id.rl_strategy_order;
      RelativeLayout rlStrategyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlStrategyOrder == null) {
        break missingId;
      }

      id = R.id.rl_trade_deal;
      RelativeLayout rlTradeDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeDeal == null) {
        break missingId;
      }

      id = R.id.rl_trade_entrust;
      RelativeLayout rlTradeEntrust = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeEntrust == null) {
        break missingId;
      }

      id = R.id.rl_trade_mode;
      RelativeLayout rlTradeMode = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeMode == null) {
        break missingId;
      }

      id = R.id.rl_trade_order;
      RelativeLayout rlTradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeOrder == null) {
        break missingId;
      }

      // Custom widget types use the same lookup. If the view found under this id is not a
      // HorizontalRecyclerView or a subclass of it, the cast at this assignment fails with
      // ClassCastException rather than a missing-view report.
      id = R.id.rvAccount;
      HorizontalRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      // The lookup order follows the field order, which is alphabetical by field name rather than
      // grouped by view type. That is why ImageViews such as tradeDeal come between the layout
      // lookups and the TextView lookups.
      id = R.id.trade_deal;
      ImageView tradeDeal = ViewBindings.findChildViewById(rootView, id);
      if (tradeDeal == null) {
        break missingId;
      }

      id = R.id.trade_entrust;
      ImageView tradeEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tradeEntrust == null) {
        break missingId;
      }

      id = R.id.trade_hang_up;
      ImageView tradeHangUp = ViewBindings.findChildViewById(rootView, id);
      if (tradeHangUp == null) {
        break missingId;
      }

      id = R.id.trade_order;
      ImageView tradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tradeOrder == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_manager;
      TextView tvAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManager == null) {
        break missingId;
      }

      // tvAccountTotal is found under R.id.tvAccountTotal while tvAccount above uses
      // R.id.tv_account. Each field is tied to its own id, so a change to one id leaves the others
      // unaffected.
      id = R.id.tvAccountTotal;
      TextView tvAccountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTotal == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_history_position;
      TextView tvHistoryPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPosition == null) {
        break missingId;
      }

      id = R.id.tv_mode_running;
      TextView tvModeRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvModeRunning == null) {
        break missingId;
      }

      id = R.id.tv_mode_running_leader;
      TextView tvModeRunningLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvModeRunningLeader == null) {
        break missingId;
      }

      id = R.id.tv_notice_message;
      TextView tvNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMessage == null) {
        break missingId;
      }

      id = R.id.tv_position_monitor;
      TextView tvPositionMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionMonitor == null) {
        break missingId;
      }

      id = R.id.tv_strategy_monitor;
      TextView tvStrategyMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyMonitor == null) {
        break missingId;
      }

      id = R.id.tv_strategy_order;
      TextView tvStrategyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyOrder == null) {
        break missingId;
      }

      id = R.id.tvTextNotice;
      TextView tvTextNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNotice == null) {
        break missingId;
      }

      // The field and the id share this spelling, so renaming one means renaming the other in
      // step.
      id = R.id.tvTitltProfit;
      TextView tvTitltProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitltProfit == null) {
        break missingId;
      }

      id = R.id.tv_today_position;
      TextView tvTodayPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPosition == null) {
        break missingId;
      }

      id = R.id.tvTotalLastAmount;
      TextView tvTotalLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLastAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 57 children were found.
      id = R.id.tv_workspace_manager;
      TextView tvWorkspaceManager = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkspaceManager == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root of the wrong type that also
      // lacks a child therefore reports the missing id. With all children present and a root that
      // is not a RelativeLayout, this cast throws ClassCastException.
      return new FragmentLeaderMonitorChildBinding((RelativeLayout) rootView, btnLongin,
          btnReconnect, img, imgAccountManager, imgDownUp, imgHistoryPosition, imgModeRunning,
          imgModeRunningLeader, imgNoticeMessage, imgOther, imgPositionMonitor, imgStrategyMonitor,
          imgStrategyOrder, imgTodayPosition, imgWorkspaceManager, llAccount, llAccountTotal,
          llLoginManager, llModeRunning, llQuantMore, rlAccountManager, rlHintView, rlModeRunning,
          rlModeRunningLeader, rlPositionMonitor, rlStrategyMonitor, rlStrategyOrder, rlTradeDeal,
          rlTradeEntrust, rlTradeMode, rlTradeOrder, rvAccount, swipeHorizontalView, tradeDeal,
          tradeEntrust, tradeHangUp, tradeOrder, tvAccount, tvAccountManager, tvAccountTotal,
          tvChangeAccount, tvCompany, tvContractName, tvHint, tvHistoryPosition, tvModeRunning,
          tvModeRunningLeader, tvNoticeMessage, tvPositionMonitor, tvStrategyMonitor,
          tvStrategyOrder, tvTextNotice, tvTitltProfit, tvTodayPosition, tvTotalLastAmount,
          tvTotalProfit, tvWorkspaceManager);
    }
    // id still holds the last id tried, which is the one that was missing. getResourceName turns
    // it into package:type/entry form, so a missing tv_hint gives a name ending in ":id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the method's @NonNull return always holds. For the
    // tv_hint example the message reads "Missing required view with ID: " followed by the package,
    // then ":id/tv_hint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
