/*
 * Polls trade data for whichever of four tabs (account, position, order, fill) is on screen while
 * the fragment is visible. A main-looper Handler carries REFRESH_ALL_DATA messages, and each run
 * of refreshViewData asks TBQuantMutualManager for capital plus the current tab's list. Capital
 * and position results come back through setCapitalListResult and setPositionListResult; while
 * their tab is current, each schedules the next refresh three seconds later, so those two tabs
 * poll in a loop. No request is sent until setAccountList supplies a non-empty list, and
 * visibility changes and view destruction start or cancel the pending message.
 */
package com.garriro.pcmonitor.trade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.field.TbQuantCapitalBean;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeHashManager;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.FragmentPcConvenientInfoNormalBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.view.LeaderTradeEntrustFragment;
import com.garriro.pcmonitor.view.LeaderTradeOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户、持仓、委托、成交Tab页
 */
public class TradeBottomInfoFragment extends BaseContentFragment implements
        ViewPager.OnPageChangeListener {
    /**
     * Message code for the refresh request; every send and cancel in this class uses it.
     */
    private static final int REFRESH_ALL_DATA = 1652;

    private static final String TAG = "position trade pbBing>>";
    private boolean isStock;
    // 合约Hashcode
    private Long mCurrentHashCode;
    private String mSymbol;

    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private FragmentPcConvenientInfoNormalBinding mBinding;
    private TradeBottomInfoAccountFragment accountFragment;
    private TradeBottomInfoPositionFragment positionFragment;
    private LeaderTradeEntrustFragment entrustFragment;
    private TradeBottomInfoDealFragment dealFragment;
    /**
     * Held by reference from setAccountList; null or empty makes refreshViewData return before
     * sending anything.
     */
    private List<TbQuantAccountBean> mAccountList;
    private int selectedIndex;
    /**
     * Gate checked when a refresh message runs, so refreshes that were already queued do nothing
     * while hidden.
     */
    private boolean isVisible;

    public static TradeBottomInfoFragment newInstance(int flag) {
        Bundle args = new Bundle();
        TradeBottomInfoFragment fragment = new TradeBottomInfoFragment();
        args.putInt("INTENT_KEYflag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        isStock = arguments.getBoolean("keyBoolean");
        selectedIndex = arguments.getInt("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPcConvenientInfoNormalBinding.inflate(inflater, container, false);
        // Reset because the pager starts on page 0; if selectedIndex is also 0, onPageSelected is
        // never called and this value stands.
        currentSelectedPosition = 0;

        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Created in tab order (account 0, position 1, order 2, fill 3), matching the adapter
        // order and the switch in refreshViewData.
        accountFragment = TradeBottomInfoAccountFragment.newInstance();
        positionFragment = TradeBottomInfoPositionFragment.newInstance();
        entrustFragment = LeaderTradeEntrustFragment.newInstance(null, false);
        dealFragment = TradeBottomInfoDealFragment.newInstance(isStock);
        // 页面Tabs
        initViewPage();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Refresh at once so the newly shown tab gets data without waiting for the three-second
        // cycle.
        currentSelectedPosition = position;

        mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void initViewPage() {
        String[] mStrings = {ResourceUtils.getString(R.string.trade_info_account),
                ResourceUtils.getString(R.string.convenient_position),
                ResourceUtils.getString(R.string.convenient_delegate),
                ResourceUtils.getString(R.string.trade_deal)};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), _mActivity);
        mPageFragmentAdapter.addFragment(accountFragment);
        mPageFragmentAdapter.addFragment(positionFragment);
        mPageFragmentAdapter.addFragment(entrustFragment);
        mPageFragmentAdapter.addFragment(dealFragment);
        mBinding.viewPager.setAdapter(mPageFragmentAdapter);
        // A limit of 4 with four pages keeps every page alive, so results pushed to hidden tabs
        // still reach live fragments.
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.viewPager.addOnPageChangeListener(this);
        mBinding.tabIndicator.setTabTexts(mStrings);
        mBinding.tabIndicator.setWithIndicator(true);
        mBinding.tabIndicator.setIndicatorGravity(1);
        mBinding.tabIndicator.setViewPager(mBinding.viewPager);
        mBinding.tabIndicator.setWithDivider(false);
        mBinding.tabIndicator.setup();
        // Applied after the listener is attached, so a non-zero index fires onPageSelected and
        // updates currentSelectedPosition.
        mBinding.viewPager.setCurrentItem(selectedIndex);
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_ALL_DATA) {
                Logger.i(TAG, "REFRESH_ALL_DATA");
                if (isVisible) {
                    refreshViewData();
                }
            }
        }
    };

    /**
     * Tab on screen, 0 to 3; picks the request in refreshViewData and decides which result handler
     * reschedules polling.
     */
    private int currentSelectedPosition;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Set before sending so the queued message passes the isVisible check when the main looper
        // handles it.
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_ALL_DATA);

        // The trade code is stored only when both the current hash code and its ContractBean
        // exist.
        mCurrentHashCode = TradeHashManager.getInstance().getCurrentHashCode();
        if (mCurrentHashCode != null) {
            ContractBean mContractBean = TBCodePropManager.getInstance().getContractById(mCurrentHashCode);
            if (mContractBean != null) {
                setCurrentHashCode(mCurrentHashCode, mContractBean.getTradeCode());
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        isVisible = false;
        // Cancels the cycle; it restarts from onSupportVisible, a tab change or a new account
        // list.
        mHandler.removeMessages(REFRESH_ALL_DATA);
    }

    public List<TbQuantPositionBean> getAccountPositionList() {
        if (positionFragment != null) {
            // Returns the child's live list, which is null until the position page's initView has
            // run.
            return positionFragment.getPositionList();
        }
        return new ArrayList<>();
    }

    public void setCurrentHashCode(Long mCurrentHashCode, String mSymbol) {
        this.mCurrentHashCode = mCurrentHashCode;
        this.mSymbol = mSymbol;
    }

    public void setParentTradeCode(String tradeCode) {
        // Needs a fixed nesting: the parent must be a TradePCNormalChildFragment whose own parent
        // is a LeaderTradeOrderFragment, or the cast throws.
        LeaderTradeOrderFragment tradePCNormalOrderFragment =
                (LeaderTradeOrderFragment) ((TradePCNormalChildFragment) getParentFragment()).getParentFragment();
        tradePCNormalOrderFragment.setTradeCode(tradeCode);
    }

    public List<TbQuantAccountBean> getAccountList() {
        return mAccountList == null ? new ArrayList<>() : mAccountList;
    }

    private void refreshViewData() {
        if (mAccountList == null || mAccountList.isEmpty()) {
            return;
        }
        // Capital is requested on every refresh whatever the tab, which is why case 0 adds
        // nothing.
        TBQuantMutualManager.getInstance().getCapitalList(-1L);

        // 按当前Tab请求对应数据
        switch (currentSelectedPosition) {
            case 0:
                break;
            case 1: {
                // Positions are requested for every account, selected or not; the position page
                // filters by selection.
                List<Long> accountIds = new ArrayList<>();
                for (TbQuantAccountBean mAccountBean : mAccountList) {
                    accountIds.add(mAccountBean.getIndex());
                }
                TBQuantMutualManager.getInstance().getPositionList(accountIds);
                break;
            }
            // Orders and fills are requested once per refresh; no handler in this class
            // reschedules after them.
            case 2: {
                TBQuantMutualManager.getInstance().getOrderList();
                break;
            }
            case 3: {
                TBQuantMutualManager.getInstance().getFillList();
                break;
            }
        }
    }

    public void setAccountList(List<TbQuantAccountBean> accountList) {
        mAccountList = accountList;
        // Null means the accounts are gone: each existing page is emptied and nothing is
        // requested.
        if (null == mAccountList) {
            if (null != accountFragment) {
                accountFragment.clearAllData();
            }
            if (null != positionFragment) {
                positionFragment.clearAllData();
            }
            if (null != entrustFragment) {
                entrustFragment.clearAllData();
            }
            if (null != dealFragment) {
                dealFragment.clearAllData();
            }
        } else {
            // Removing first stops a queued refresh from running twice; an empty but non-null list
            // reaches refreshViewData and stops there.
            mHandler.removeMessages(REFRESH_ALL_DATA);
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        }
    }

    public void setCapitalListResult(List<TbQuantCapitalBean> capitalBeans) {
        // 资金账户数据更新，只显示选中账户的资金
        if (accountFragment != null && mAccountList != null && mAccountList.size() > 0) {
            List<TbQuantCapitalBean> showCapitalBeans = new ArrayList<>();
            for (int i = 0; i < capitalBeans.size(); i++) {
                TbQuantCapitalBean capitalBean = capitalBeans.get(i);
                for (int he = 0; he < mAccountList.size(); he++) {
                    // Keeps a capital entry when its index equals that of a selected account;
                    // break prevents adding it twice. Example: accounts 7 (selected) and 9 (not)
                    // with entries 7, 9 and 11 leave only 7.
                    if ((capitalBean.getIndex() == mAccountList.get(he).getIndex().longValue() && mAccountList.get(he).isSelected())) {
                        showCapitalBeans.add(capitalBean);
                        break;
                    }
                }
            }
            accountFragment.setCapitalListResult(showCapitalBeans);
        }

        // On the account tab the pending refresh is replaced by one three seconds out, keeping the
        // capital loop going.
        if (currentSelectedPosition == 0) {
            mHandler.removeMessages(REFRESH_ALL_DATA);
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL_DATA, 3000L);
        }
    }

    public void setPositionListResult(List<TbQuantPositionBean> positionList) {
        if (positionFragment != null) {
            positionFragment.setPositionListResult(positionList);
        }

        if (currentSelectedPosition == 1) {
            mHandler.removeMessages(REFRESH_ALL_DATA);
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL_DATA, 3000L);
        }
    }

    public void positionViewLoadFinished() {
        // Called when the position table finishes loading: everything pending is dropped and one
        // refresh runs at once.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // No refresh may run after the views are gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
