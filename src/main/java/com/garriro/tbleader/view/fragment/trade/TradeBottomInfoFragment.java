/*
 * Hosts the bottom trade panel as seven ViewPager tabs: account capital, positions, working
 * orders, fills, K-line, minute line and optional list. It also drives their data. A
 * REFRESH_ALL_DATA Handler message asks TBQuantMutualManager for the selected tab's data, but only
 * while the panel is visible and has accounts. Capital and position results schedule the next
 * request three seconds later, forming a polling loop while those tabs are selected. Tick events
 * from the RxBus feed the minute chart for the current contract, and child fragments read the
 * account list and pass row clicks up through this fragment.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TickResult;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.view.fragment.lmonitor.LeaderTradeOrderFragment;
import com.garriro.tbleader.view.fragment.market.MarketChildKLineFragment;
import com.garriro.common.widget.ViewPagerTabIndicator;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TradeBottomInfoFragment extends BaseContentFragment implements ViewPager.OnPageChangeListener {
    private static final String TAG = "pbBing>>";
    ViewPagerTabIndicator tableIndicator;
    ViewPager viewPager;
    View viewShadow;

    private boolean isStock;
    /**
     * Set only by setSupportVisible; it gates both refresh requests and tick handling.
     */
    private boolean isVisible;

    private TradeBottomInfoAccountFragment accountFragment;
    private TradeBottomInfoPositionFragment positionFragment;
    private TradeBottomInfoDelegateFragment delegateFragment;
    private TradeBottomInfoDealFragment dealFragment;
    private MarketChildKLineFragment kLineFragment;
    private MarketTradeMinuteTimeLineFragment minuteLineFragment;
    private TradeMarketOptionalFragment optionalFragment;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private List<TbQuantAccountBean> mAccountList;
    private Subscription mTickResultSubscription;
    /**
     * Contract hash code kept as a string; setCurrentHashCode parses it with Long.parseLong, so it
     * must hold a decimal number.
     */
    private String mCurrentHashCode;
    private String mSymbol;

    /**
     * Single message id used for every refresh request; removing it before sending keeps at most
     * one refresh pending.
     */
    private static final int REFRESH_ALL_DATA = 1652;
    /**
     * Index of the selected tab, in the order fragments are added in initViewPage; refreshViewData
     * switches on it.
     */
    private int currentSelectedPosition;

    /**
     * A Handler made without a Looper argument binds to the looper of the thread that creates it,
     * so refreshViewData runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_ALL_DATA:
                    // Messages delivered while hidden are dropped; setSupportVisible sends a new
                    // one when the panel is shown again.
                    if (isVisible)
                        refreshViewData();
                    break;
            }
        }
    };

    public static TradeBottomInfoFragment newInstance(boolean isStock) {
        Bundle args = new Bundle();
        TradeBottomInfoFragment fragment = new TradeBottomInfoFragment();
        args.putBoolean("keyBoolean", isStock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStock = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_convenient_info_normal, container, false);
        tableIndicator = (ViewPagerTabIndicator) rootView.findViewById(R.id.tab_indicator);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        viewShadow = (View) rootView.findViewById(R.id.view_shadow);
        // Reset so that a recreated view starts refreshing for the first tab.
        currentSelectedPosition = 0;
        return rootView;
    }

    @Override
    protected void initView() {
        accountFragment = TradeBottomInfoAccountFragment.newInstance();
        positionFragment = TradeBottomInfoPositionFragment.newInstance(isStock);
        delegateFragment = TradeBottomInfoDelegateFragment.newInstance(isStock);
        dealFragment = TradeBottomInfoDealFragment.newInstance(isStock);
        kLineFragment = MarketChildKLineFragment.newInstance(1);
        minuteLineFragment = MarketTradeMinuteTimeLineFragment.newInstance();
        optionalFragment = TradeMarketOptionalFragment.newInstance();
        Logger.i(TAG, "initView");
        initViewPage();
        // Ticks are handled only while visible; the subscription is released in onDestroyView.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class).subscribe(tickResult -> {
            handlerTickResult(tickResult);
        });
    }

    private void initViewPage() {
        // Titles are listed in the same order as the fragments added below, so tab index i maps to
        // the i-th fragment.
        String[] mTitles = new String[]{
                ResourceUtils.getString(R.string.trade_info_account),
                ResourceUtils.getString(R.string.convenient_position),
                ResourceUtils.getString(R.string.convenient_delegate),
                ResourceUtils.getString(R.string.trade_deal),
                ResourceUtils.getString(R.string.trade_info_K_line),
                ResourceUtils.getString(R.string.trade_info_minute_line),
                ResourceUtils.getString(R.string.trade_info_optional),
        };
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), _mActivity);
        mPageFragmentAdapter.addFragment(accountFragment);
        mPageFragmentAdapter.addFragment(positionFragment);
        mPageFragmentAdapter.addFragment(delegateFragment);
        mPageFragmentAdapter.addFragment(dealFragment);
        mPageFragmentAdapter.addFragment(kLineFragment);
        mPageFragmentAdapter.addFragment(minuteLineFragment);
        mPageFragmentAdapter.addFragment(optionalFragment);
        viewPager.setAdapter(mPageFragmentAdapter);
        // With seven pages, a limit of 7 keeps every page alive, so each child keeps its state and
        // can take data while it is not shown.
        viewPager.setOffscreenPageLimit(7);
        viewPager.addOnPageChangeListener(this);
        tableIndicator.setTabTexts(mTitles);
        tableIndicator.setWithIndicator(true);
        tableIndicator.setIndicatorGravity(1);
        tableIndicator.setViewPager(viewPager);
        tableIndicator.setWithDivider(false);
        tableIndicator.setup();
    }

    public void setSupportVisible(boolean isFragmentVisible) {
        isVisible = isFragmentVisible;
        if (isVisible) {
            // Becoming visible triggers an immediate refresh. It also replays the last contract so
            // the charts, which setCurrentHashCode skips while hidden, load it now.
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
            if(!TextUtils.isEmpty(mCurrentHashCode)){
                setCurrentHashCode(mCurrentHashCode,mSymbol);
            }
        } else {
            // Hiding cancels the pending refresh, which also stops the three-second polling loop
            // until the panel is shown again.
            mHandler.removeMessages(REFRESH_ALL_DATA);
        }
    }

    private void handlerTickResult(TickResult tickResult) {
        if (!isVisible) {
            return;
        }
        if (!TextUtils.isEmpty(tickResult.getErrorMsg())) {
            TBToast.show(tickResult.getErrorMsg());
            return;
        }
        if (tickResult.getTickBean() == null) {
            return;
        }
        // The tick's hash code is turned into a string to compare with mCurrentHashCode, and ticks
        // for other contracts are ignored.
        if (!TextUtils.isEmpty(mCurrentHashCode) && mCurrentHashCode.equals(tickResult.getTickBean().getHashCode() + "")) {
            if (tickResult.getTickBean() != null) {
                if(minuteLineFragment!=null)
                    minuteLineFragment.setTickResult(tickResult);
            }
        }
    }


    /**
     * Falls back to a new empty list before initView has created the position tab.
     */
    public List<TbQuantPositionBean> getAccountPositionList() {
        if (positionFragment != null)
            return positionFragment.getPositionList();
        return new ArrayList<>();
    }

    /**
     * Always stores the code and symbol, but reloads the K-line and minute charts only while
     * visible; setSupportVisible calls this again later to catch up.
     */
    public void setCurrentHashCode(String gtdCode,String symbol) {
        mCurrentHashCode = gtdCode;
        mSymbol=symbol;
        if (kLineFragment != null&&isVisible) {
            Logger.i(TAG, "get data 9");
            kLineFragment.refreshKLineData(mCurrentHashCode, -1);
        }

        if (minuteLineFragment != null&&isVisible) {
            // The decimal digits come from the contract looked up by the numeric hash code and set
            // the price precision of the minute chart.
            int decDigits = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mCurrentHashCode)).getDecDigits();
            minuteLineFragment.refreshMinuteLineChart(mCurrentHashCode,mSymbol, 1, decDigits);
        }else{
            if(minuteLineFragment==null){
                Logger.i(TAG,"minute is null>>"+isVisible);
            }else{
                Logger.i(TAG,"minute is not null>>"+isVisible);
            }
        }
    }

    public void showOrHideShadowView(boolean isShow) {
        viewShadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Switching tabs fires an immediate refresh for the new tab. Index 6 is the optional tab,
        // which also loads its member data.
        currentSelectedPosition = i;
        mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        if (i == 6) {
            if (optionalFragment != null)
                optionalFragment.loadMemberData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public void setParentTradeCode(String item){
        // The parent must be a LeaderTradeOrderFragment; the code is passed on with true as the
        // second argument.
        LeaderTradeOrderFragment leaderTradeOrderFragment=(LeaderTradeOrderFragment)this.getParentFragment();
        leaderTradeOrderFragment.setTradeCode(item,true);
    }


    public List<TbQuantAccountBean> getAccountList() {
        // Returns the stored list itself when one is set, otherwise a fresh empty list.
        return mAccountList == null ? new ArrayList<>() : mAccountList;
    }

    private void refreshViewData() {
        // With no accounts nothing is requested, and because no result arrives, the three-second
        // polling also stops.
        if (mAccountList == null || mAccountList.size() == 0) {

        } else {
            switch (currentSelectedPosition) {
                case 1:
                    // Positions are requested for every account's index, whether selected or not.
                    // The capital request passes -1L, and the order and fill requests take no
                    // account argument. Tabs 4 to 6 request nothing here.
                    List<Long> accounts = new ArrayList<>();
                    for (TbQuantAccountBean account : mAccountList) {
                        accounts.add(account.getIndex());
                    }
                    TBQuantMutualManager.getTBQuantInstance().getPositionList(accounts);
                    break;
                case 2:
                    TBQuantMutualManager.getTBQuantInstance().getOrderList();
                    break;
                case 3:
                    TBQuantMutualManager.getTBQuantInstance().getFillList();
                    break;
                case 0:
                    TBQuantMutualManager.getTBQuantInstance().getCapitalList(-1L);
                    break;
            }
        }
    }

    public void setAccountList(List<TbQuantAccountBean> accountList) {
        mAccountList = accountList;
        Logger.i(TAG,"setAccount>"+(accountList == null ? 0 : accountList.size()));
        // A null list clears the data tabs, while a non-null list replaces any pending refresh
        // with an immediate one.
        if (accountList == null) {
            if (accountFragment != null)
                accountFragment.clearAllData();
            if (positionFragment != null)
                positionFragment.clearAllData();
            if (delegateFragment != null)
                delegateFragment.clearAllData();
            if (delegateFragment != null)
                dealFragment.clearAllData();
        } else {
            mHandler.removeMessages(REFRESH_ALL_DATA);
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        }
    }

    /**
     * 账户查询的回调
     * @param body
     */
    public void setCapitalListResult(List<TbQuantCapitalBean> body) {
        // Keeps only the capital rows whose index matches a selected account; the inner break
        // stops at the first match, so each row is added at most once. For example, with account 1
        // selected and account 2 not, only the row with index 1 is kept.
        if (accountFragment != null && mAccountList != null && mAccountList.size() > 0) {
            List<TbQuantCapitalBean> selectedCapitalList = new ArrayList<>();
            for (int i = 0; i < body.size(); i++) {
                TbQuantCapitalBean capitalBean = body.get(i);
                for (int j = 0; j < mAccountList.size(); j++) {
                    if (capitalBean.getIndex() == mAccountList.get(j).getIndex().longValue() && mAccountList.get(j).isSelected()) {
                        selectedCapitalList.add(capitalBean);
                        break;
                    }
                }
            }
            accountFragment.setCapitalListResult(selectedCapitalList);
        }
        // The next capital request is scheduled 3000 ms after this result, but only while tab 0 is
        // selected; removing first keeps refreshes from stacking.
        if (currentSelectedPosition == 0) {
            mHandler.removeMessages(REFRESH_ALL_DATA);
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL_DATA, 3000);
        }
    }

    /**
     * 持仓查询结果的返回
     * @param body
     */
    public void setPositionListResult(List<TbQuantPositionBean> body) {
        Logger.i(TAG,"positionResult>"+body.size());
        if (positionFragment != null)
            positionFragment.setPositionListResult(body);
        // Applies the same three-second polling to the position tab while it is selected.
        if (currentSelectedPosition == 1) {
            mHandler.removeMessages(REFRESH_ALL_DATA);
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL_DATA, 3000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the pending message keeps refreshViewData from running after the view is
        // destroyed.
        mHandler.removeMessages(REFRESH_ALL_DATA);
        RxBus.getInstance().UnSubscribe(mTickResultSubscription);
    }

}
