/*
 * Hosts the trading area and chooses its first child screen. When the trade service has no login
 * fields it shows the account entry screen; otherwise it shows the order screen for a logged-in
 * account, or the entry screen if none is logged in. Between onCreateView and onDestroyView it
 * listens on EventBus for account logout events. On each one it logs that account out and, after a
 * short delay, reloads the entry screen when no child screen is stacked. isFromKLine, read from
 * the arguments, is passed to both child screens and also changes how the entry screen is loaded.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseMainFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.util.Logger;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.manager.TradeHashManager;
import com.garriro.manager.TradeRecordManager;
import com.garriro.trade.R;
import com.garriro.trade.ModuleTrade;
import com.garriro.trade.databinding.FragmentBaseTradeBinding;
import com.garriro.trade.event.TradeAccountLogoutEvent;
import com.garriro.trade.model.TradeModuleData;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseTradeFragment extends BaseMainFragment {
    private static final String TAG = "base TradeOrder>>";
    private FragmentBaseTradeBinding mBinding;
    private ITradeService m_service;
    private TradeOrderMainFragment orderFragment;
    private TradeMainFragment tradeMainFragment;
    private boolean isFromKLine;

    public static BaseTradeFragment newInstance(boolean isFromKLine) {
        Bundle args = new Bundle();
        BaseTradeFragment fragment = new BaseTradeFragment();
        args.putBoolean("INTENT_KEYflag", isFromKLine);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        isFromKLine = getArguments().getBoolean("INTENT_KEYflag");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBaseTradeBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroyView, so logout events reach this fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        // the trade service the module registered at start-up (built and registered here if absent)
        m_service = ModuleTrade.tradeService();
        // Called only for its side effect; the returned instance is discarded.
        TradeHashManager.getInstance();
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        if (m_service.getLoginFields().isEmpty()) {
            loadTradeFragment();
        } else {
            loadOrderFragment();
        }
        TradeRecordManager.getInstance().createOrderGetCurrentData();
    }

    /**
     * Logs out each stored account by investor id; with no login fields nothing happens.
     */
    public void logoutAllAccount() {
        LinkedList<LoginField> loginFields = m_service.getLoginFields();
        if (!loginFields.isEmpty()) {
            for (LoginField loginField : loginFields) {
                m_service.logout(loginField.getInvestorId());
            }
        }
    }


    private void loadTradeFragment() {
        if (tradeMainFragment == null) {
            tradeMainFragment = TradeMainFragment.newInstance(isFromKLine);
        }
        // The two branches differ only in the third argument passed to loadRootFragment.
        if (isFromKLine) {
            loadRootFragment(R.id.fl_trade_container, tradeMainFragment, false, false);
        } else {
            loadRootFragment(R.id.fl_trade_container, tradeMainFragment, true, false);
        }
    }

    /**
     * With EventBus priority 1 this runs before default-priority subscribers in the same thread
     * mode. The account's status is recorded as 1 before the logout call is made.
     */
    @Subscribe(priority = 1)
    public void TradeAccountLogoutEvent(TradeAccountLogoutEvent logoutEvent) {
        TradeRecordManager.getInstance().saveLoginStatusMsg(logoutEvent.getAccountName(), 1);
        ITradeService iTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        iTradeService.logout(logoutEvent.getAccountName());
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms later. It rebuilds the entry screen only when no child fragment is
                // stacked, so an open child screen is left in place, and not once the screen
                // holding this fragment has been left meanwhile (the fragment detached).
                if (!isAdded()) {
                    return;
                }
                int backStackEntryCount = getChildFragmentManager().getBackStackEntryCount();
                if (backStackEntryCount == 0) {
                    tradeMainFragment = TradeMainFragment.newInstance(isFromKLine);
                    loadRootFragment(R.id.fl_trade_container, tradeMainFragment, true, false);
                }
            }
        }, 500);
    }

    /**
     * Picks a logged-in field, preferring one whose tell type equals
     * TradeModuleData.getTellType(); otherwise the last logged-in field in list order wins. For
     * example, with A (logged in, type 1) and B (logged in, type 2), a wanted type of 1 gives A
     * and a wanted type of 3 gives B.
     */
    public void loadOrderFragment() {
        LoginField loginField = null;
        for (LoginField loginField1 : m_service.getLoginFields()) {
            if (m_service.isLogined(loginField1.investorId)) {
                loginField = loginField1;
                if (loginField1.getTellType() == TradeModuleData.getTellType()) {
                    loginField = loginField1;
                    break;
                }
            }
        }
        if (loginField != null) {
            Logger.i(TAG, "loadOrderFragment 1");
            // The order fragment is built only once, so later calls reuse the account chosen the
            // first time.
            if (orderFragment == null) {
                orderFragment = TradeOrderMainFragment.newInstance(loginField, 1, isFromKLine);
            }
            loadRootFragment(R.id.fl_trade_container, orderFragment);
        } else {
            Logger.i(TAG, "loadOrderFragment 2");
            loadTradeFragment();
        }
    }

    public void openLeft() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        EventBus.getDefault().unregister(this);
    }
}
