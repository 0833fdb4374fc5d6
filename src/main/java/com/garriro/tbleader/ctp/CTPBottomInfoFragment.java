/*
 * Bottom panel of a CTP trading screen that hosts seven child pages in a ViewPager with a tab
 * strip: account, positions, orders, trades, K-line, minute line and a watch list. initView
 * creates the children, builds the pager and subscribes to RxBus order, trade, error and tick
 * events, which show toasts and trigger fresh trader API queries. A Handler polls the selected
 * page's data while the panel is visible; setSupportVisible starts and stops that loop. The
 * selected contract id is kept as a string, passed to the chart pages and reported to the parent
 * TradeCTPMainFragment. onDestroyView drops the binding, pending messages and subscriptions.
 */
package com.garriro.tbleader.ctp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alvoto.ctp.thosttraderapi.CThostFtdcQryInvestorPositionField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQryOrderField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQryTradeField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcQryTradingAccountField;
import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.field.TradingAccountField;
import com.garriro.tbleader.ctp.result.CTPErrorResult;
import com.garriro.tbleader.ctp.result.OrderRtnResult;
import com.garriro.tbleader.ctp.result.TradeRtnResult;
import com.garriro.tbleader.databinding.FragmentConvenientInfoNormalBinding;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TickResult;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.view.fragment.market.MarketChildKLineFragment;
import com.garriro.tbleader.view.fragment.trade.MarketTradeMinuteTimeLineFragment;
import com.garriro.tbleader.view.fragment.trade.TradeMarketOptionalFragment;
import com.garriro.common.widget.ViewPagerTabIndicator;

import rx.Subscription;

public class CTPBottomInfoFragment extends BaseContentFragment implements ViewPager.OnPageChangeListener {
    private static final String TAG = "ctpTrade>";
    private FragmentConvenientInfoNormalBinding binding;
    /**
     * The only message code the handler reacts to; both the polling loop and page selection post
     * it.
     */
    private static final int REFRESH_SELECTED_INDEX_DATA = 26500;
    private Subscription mOrderRtnResultSubscription;
    private Subscription mTradeRtnResultSubscription;
    private Subscription mErrorMsgSubscription;
    private Subscription mTickResultSubscription;
    private TradeMarketOptionalFragment optionalFragment;
    private MarketTradeMinuteTimeLineFragment minuteLineFragment;
    private MarketChildKLineFragment kLineFragment;
    private CTPAccountInfoFragment accountFragment;
    private CTPPositionInfoFragment positionFragment;
    private CTPDelegateInfoFragment delegateFragment;
    private CTPDealInfoFragment dealFragment;
    /**
     * Singleton fetched in initView; until then it is null, so a query method called earlier takes
     * its else branch and asks the parent to go back.
     */
    private CTPBrokerManager mBrokerManager;

    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    /**
     * True only when the panel was opened with index 4; read through isOnlyShowCancel.
     */
    private boolean onlyShowCancel;
    /**
     * Contract id as a decimal string, null until setFutureMemberBean runs; compared with each
     * tick's hash code to filter ticks.
     */
    private String mCurrentHashCode;

    /**
     * Set only by setSupportVisible; gates chart refreshes in setFutureMemberBean.
     */
    private boolean isVisible;//记录当前fragment是否可见

    /**
     * Starts as the "index" argument and then tracks the pager through onPageSelected; it picks
     * which query the handler runs.
     */
    private int selectedIndex;
    private TradingAccountField mAccountField;

    /**
     * Index 0 to 3 opens that page directly, while 4 opens the orders page in cancel mode (see
     * initViewPage), not the K-line page.
     */
    public static CTPBottomInfoFragment newInstance(int index) {
        Bundle args = new Bundle();
        CTPBottomInfoFragment fragment = new CTPBottomInfoFragment();

        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    // 自动刷新当前选中页数据
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Pages 0 and 1 reschedule themselves every 5000 ms, so account and positions keep
            // polling while selected. Pages 2 and 3 query once; after that, orders and trades are
            // re-queried by the RxBus return handlers. Any other index does nothing, which also
            // ends the loop.
            if (msg.what == REFRESH_SELECTED_INDEX_DATA) {
                switch (selectedIndex) {
                    case 0:
                        // 账户
                        getAccountInfo();
                        // The loop only stops when removeMessages or removeCallbacksAndMessages
                        // clears it: on hide, on a page change or in onDestroyView.
                        mHandler.sendEmptyMessageDelayed(REFRESH_SELECTED_INDEX_DATA, 5000);
                        break;
                    case 1:
                        // 持仓信息
                        reqQryPosition();
                        mHandler.sendEmptyMessageDelayed(REFRESH_SELECTED_INDEX_DATA, 5000);
                        break;
                    case 2:
                        // 委托信息
                        ReqQryOrderInfo();
                        break;
                    case 3:
                        getDealInfo();
                        break;
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment came from newInstance, and then this line
        // throws.
        selectedIndex = getArguments().getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the container's context, so container must be non-null; the binding lives until
        // onDestroyView clears it.
        binding = FragmentConvenientInfoNormalBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        // The child pages must exist before initViewPage, because the adapter adds these instances
        // in tab order.
        mBrokerManager = CTPBrokerManager.getInstance();
        accountFragment = CTPAccountInfoFragment.newInstance();
        positionFragment = CTPPositionInfoFragment.newInstance();
        delegateFragment = CTPDelegateInfoFragment.newInstance();
        dealFragment = CTPDealInfoFragment.newInstance();
        kLineFragment = MarketChildKLineFragment.newInstance(1);
        minuteLineFragment = MarketTradeMinuteTimeLineFragment.newInstance();
        optionalFragment = TradeMarketOptionalFragment.newInstance();
        initViewPage();
        // Each subscription is kept in a field so onDestroyView can unsubscribe all four.
        mOrderRtnResultSubscription = RxBus.getInstance().toObservable(OrderRtnResult.class).subscribe(orderRtnResult -> {
            handleOrderResult(orderRtnResult);
        });
        mTradeRtnResultSubscription = RxBus.getInstance().toObservable(TradeRtnResult.class).subscribe(tradeRtnResult -> {
            handleTradeResult(tradeRtnResult);
        });
        mErrorMsgSubscription = RxBus.getInstance().toObservable(CTPErrorResult.class).subscribe(CTPErrorResult -> {
            handleCTPErrorResult(CTPErrorResult);
        });
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class).subscribe(tickResult
                -> handlerTickResult(tickResult)
        );
        Logger.i(TAG, "bottom initView");

    }

    private void handleOrderResult(OrderRtnResult rtnResult) {
        //委托反馈
        if (TextUtils.isEmpty(rtnResult.getErrorMsg())) {
            Logger.i(TAG, "接收到委托回报>");
            // A toast appears only when the order field exists and its status is not "未成交" (not
            // yet traded). Either way the orders are re-queried. getStatusMsg() must be non-null
            // here.
            if (rtnResult.getOrderField() != null && !rtnResult.getOrderField().getStatusMsg().equals("未成交")) {
                Logger.i(TAG, "接收到委托回报 0");
                TBToast.showLong(rtnResult.getOrderField().getInstrumentID() + rtnResult.getOrderField().getStatusMsg());
            } else {
                Logger.i(TAG, "接收到委托回报 1");
            }
            ReqQryOrderInfo();
        } else {
            // 报错信息，在错误消息接收处理
        }
    }

    /**
     * Errors are toasted. Otherwise a tick reaches the minute-line page only if its hash code, as
     * a string, equals mCurrentHashCode. Ticks for other contracts, null tick beans and ticks
     * before any contract is set are dropped.
     */
    private void handlerTickResult(TickResult result) {
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            TBToast.show(result.getErrorMsg());
        } else {
            if (result.getTickBean() == null) {
                return;
            }
            if (!TextUtils.isEmpty(mCurrentHashCode) && mCurrentHashCode.equals(result.getTickBean().getHashCode() + "")) {
                if (result.getTickBean() != null && minuteLineFragment != null) {
                    minuteLineFragment.setTickResult(result);
                }
            }
        }
    }


    private void handleTradeResult(TradeRtnResult rtnResult) {
        //成交反馈
        if (TextUtils.isEmpty(rtnResult.getErrorMsg())) {
            if (rtnResult.getTradeFiled() != null) {
                // Direction '0' is shown as a buy with a long toast; any other character is shown
                // as a sell with a short toast. For example, volume 2 at 3500 gives
                // "…成交量：2,成交价：3500".
                if (rtnResult.getTradeFiled().getDirection() == '0') {
                    TBToast.showLong("买入已成交：" + rtnResult.getTradeFiled().getInstrumentID()
                            + "，成交量：" + rtnResult.getTradeFiled().getVolume() +
                            ",成交价：" + rtnResult.getTradeFiled().getPrice());
                } else {
                    TBToast.show("卖出已成交：" + rtnResult.getTradeFiled().getInstrumentID()
                            + "，成交量：" + rtnResult.getTradeFiled().getVolume() +
                            ",成交价：" + rtnResult.getTradeFiled().getPrice());
                }
            }

            // Re-queries trades after every successful trade return, even when the trade field is
            // null.
            getDealInfo();
        } else {
            // 报错信息，在错误消息接收处理
        }
    }


    private void initViewPage() {
        // The title order must match the addFragment order below, or tabs and pages will not line
        // up.
        String[] mTitles = {ResourceUtils.getString(R.string.trade_info_account),
                ResourceUtils.getString(R.string.convenient_position),
                ResourceUtils.getString(R.string.convenient_delegate),
                ResourceUtils.getString(R.string.trade_deal),
                ResourceUtils.getString(R.string.trade_info_K_line),
                ResourceUtils.getString(R.string.trade_info_minute_line),
                ResourceUtils.getString(R.string.trade_info_optional)};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(
                getChildFragmentManager(), _mActivity);
        mPageFragmentAdapter.addFragment(accountFragment);
        mPageFragmentAdapter.addFragment(positionFragment);
        mPageFragmentAdapter.addFragment(delegateFragment);
        mPageFragmentAdapter.addFragment(dealFragment);
        mPageFragmentAdapter.addFragment(kLineFragment);
        mPageFragmentAdapter.addFragment(minuteLineFragment);
        mPageFragmentAdapter.addFragment(optionalFragment);

        binding.viewPager.setAdapter(mPageFragmentAdapter);
        // A limit of 7 covers all seven pages, so every child is kept alive and keeps its state
        // while swiping.
        binding.viewPager.setOffscreenPageLimit(7);
        binding.viewPager.addOnPageChangeListener(this);

        binding.tabIndicator.setTabTexts(mTitles);
        binding.tabIndicator.setWithIndicator(true);
        binding.tabIndicator.setIndicatorGravity(1);
        binding.tabIndicator.setViewPager(binding.viewPager);
        binding.tabIndicator.setWithDivider(false);
        binding.tabIndicator.setup();

        // Index 4 means "cancel", so it lands on the orders page (position 2) with onlyShowCancel
        // set.
        if (selectedIndex == 4) {
            // 撤
            onlyShowCancel = true;
            binding.viewPager.setCurrentItem(2);
        } else {
            onlyShowCancel = false;
            binding.viewPager.setCurrentItem(selectedIndex);
        }

    }


    /**
     * Becoming visible posts an immediate refresh for the selected page. It also fetches account
     * data once when another page is selected, so the parent still gets account figures. The chart
     * pages are reloaded with the current contract, which may still be null. Hiding removes queued
     * refreshes, which stops the polling loop.
     */
    public void setSupportVisible(boolean isVisible) {
        this.isVisible = isVisible;
        Logger.i("KLine>>>-==", "bottom is visible>" + this.isVisible);
        if (this.isVisible) {
            mHandler.sendEmptyMessage(REFRESH_SELECTED_INDEX_DATA);
            if (selectedIndex != 0) {
                getAccountInfo();
            }
            if (kLineFragment != null) {
                kLineFragment.refreshKLineData(mCurrentHashCode, -1);
            }
            if (minuteLineFragment != null) {
                minuteLineFragment.refreshViewData(mCurrentHashCode);
            }
        } else {
            mHandler.removeMessages(REFRESH_SELECTED_INDEX_DATA);
        }
    }


    /**
     * The contract id becomes a decimal string. Charts are refreshed now only if the panel is
     * visible; otherwise setSupportVisible(true) reloads them later. The parent is told of the id
     * in every case.
     */
    public void setFutureMemberBean(ContractBean futureMemberBean) {
        Logger.i("KLine>>>-==", "set future member>>" );
        mCurrentHashCode = futureMemberBean.getId() + "";

        if (kLineFragment != null && isVisible) {
            Logger.i("KLine>>>-==", "get data 1");
            kLineFragment.refreshKLineData(mCurrentHashCode, -1);
        }
        if (minuteLineFragment != null && isVisible) {
            minuteLineFragment.refreshViewData(mCurrentHashCode);
        }

        setParentHashCode(futureMemberBean.getId());
    }


    /**
     * Empty messages are ignored; error code 90 is only logged, and every other code is toasted.
     */
    private void handleCTPErrorResult(CTPErrorResult CTPErrorResult) {
        if (!TextUtils.isEmpty(CTPErrorResult.getErrorMsg())) {
            Logger.i(TAG, "result>" + CTPErrorResult.getErrorMsg());
            // 错误码90不弹出提示
            if (CTPErrorResult.getErrorCode() != 90) {
                TBToast.show(CTPErrorResult.getErrorMsg());
            }
        }
    }

    public String getCurrentHashCode() {
        return mCurrentHashCode;
    }

    public void showOrHideShadowView(boolean isShow) {
        binding.viewShadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Without a parent nothing happens. A parent of any type other than TradeCTPMainFragment
     * throws ClassCastException.
     */
    public void setParentHashCode(long hash) {
        if (getParentFragment() == null) {
            return;
        }
        ((TradeCTPMainFragment)getParentFragment()).bottomSetHashCode(hash + "");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Pages 0 to 3 fall through to one branch: every queued message is cleared, then one refresh
     * is posted after 500 ms. During fast swiping, only the page where the pager stops gets
     * queried. Chart pages start nothing, and the watch-list page reloads its members each time it
     * is selected.
     */
    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        switch (position) {
            case 0:
                // 账户
            case 1:
                // 持仓信息
            case 2:
                // 委托信息
            case 3:
                // 成交记录
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(REFRESH_SELECTED_INDEX_DATA, 500);
                break;
            case 4:
                // K线
                break;
            case 5:
                //分时
                break;
            case 6:
                // 自选
                if (optionalFragment != null) {
                    optionalFragment.loadMemberData();
                }
                break;
        }
    }

    /**
     * Stores the account data and passes it straight to the parent. The parent must exist and be a
     * TradeCTPMainFragment, since there is no null check here.
     */
    public void setAccountField(TradingAccountField tradingAccountField) {
        mAccountField = tradingAccountField;
        ((TradeCTPMainFragment) getParentFragment()).setAccountField(mAccountField);
    }



    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public boolean isOnlyShowCancel() {
        return onlyShowCancel;
    }

    /**
     * Queries only when the broker manager exists and its CTP thread is running. The request
     * carries the broker id, the investor id taken from getAuthCode(), currency "CNY" and a
     * request id from the manager. Otherwise the parent is asked to go back, leaving the trading
     * screen.
     */
    public void getAccountInfo() {
        if (mBrokerManager != null && mBrokerManager.isCTPThreadRunning()) {
            Logger.i(TAG, "获取账户信息");
            CThostFtdcQryTradingAccountField f = new CThostFtdcQryTradingAccountField();
            f.setBrokerID(mBrokerManager.getBrokerId());
            f.setInvestorID(mBrokerManager.getAuthCode());
            f.setCurrencyID("CNY");
            CTPAPI.traderApi.ReqQryTradingAccount(f, mBrokerManager.getRequestId());
        } else {
            Logger.i(TAG, "mBrokerManager is null 0 ");
            if (getParentFragment() != null) {
                ((TradeCTPMainFragment) getParentFragment()).onBackPressed();
            }
        }
    }

    /**
     * Same guard and parent fallback as getAccountInfo. If the trader API is not set, the request
     * is skipped and only logged.
     */
    private void reqQryPosition() {
        if (mBrokerManager != null && mBrokerManager.isCTPThreadRunning()) {
            CThostFtdcQryInvestorPositionField f = new CThostFtdcQryInvestorPositionField();
            f.setBrokerID(mBrokerManager.getBrokerId());
            f.setInvestorID(mBrokerManager.getAuthCode());
            if (CTPAPI.traderApi != null) {
                Logger.i(TAG, "获取持仓信息");
                CTPAPI.traderApi.ReqQryInvestorPosition(f, mBrokerManager.getRequestId());
            } else {
                Logger.i(TAG, "tradeApi is null QryPosition");
            }
        } else {
            Logger.i(TAG, "mBrokerManager is null 1 ");
            if (getParentFragment() != null) {
                ((TradeCTPMainFragment) getParentFragment()).onBackPressed();
            }
        }
    }

    /**
     * Builds the trade query from the broker and investor ids. Results arrive asynchronously
     * through the API callbacks, not from this call.
     */
    private void getDealInfo() {
        if (mBrokerManager != null && mBrokerManager.isCTPThreadRunning()) {
            Logger.i(TAG, "获取成交信息");
            CThostFtdcQryTradeField f = new CThostFtdcQryTradeField();
            f.setBrokerID(mBrokerManager.getBrokerId());
            f.setInvestorID(mBrokerManager.getAuthCode());
            if (CTPAPI.traderApi != null) {
                CTPAPI.traderApi.ReqQryTrade(f, mBrokerManager.getRequestId());
            } else {
                Logger.i(TAG, "tradeApi is null ReqQryTrade");
            }
        } else {
            Logger.i(TAG, "mBrokerManager is null 2 ");
            if (getParentFragment() != null) {
                ((TradeCTPMainFragment) getParentFragment()).onBackPressed();
            }
        }
    }

    /**
     * Called by the handler for page 2 and after every successful order return. It has the same
     * guard and fallback as the other queries.
     */
    private void ReqQryOrderInfo() {
        if (mBrokerManager != null && mBrokerManager.isCTPThreadRunning()) {
            Logger.i(TAG, "获取委托信息");
            CThostFtdcQryOrderField f = new CThostFtdcQryOrderField();
            f.setBrokerID(mBrokerManager.getBrokerId());
            f.setInvestorID(mBrokerManager.getAuthCode());
            if (CTPAPI.traderApi != null) {
                CTPAPI.traderApi.ReqQryOrder(f, mBrokerManager.getRequestId());
            } else {
                Logger.i(TAG, "tradeApi is null QryOrder");
            }
        } else {
            Logger.i(TAG, "mBrokerManager is null 3 ");
            if (getParentFragment() != null) {
                ((TradeCTPMainFragment) getParentFragment()).onBackPressed();
            }
        }
    }

    /**
     * Clearing the handler stops any queued refresh from querying after the view is gone.
     * Unsubscribing stops RxBus events from reaching this fragment's handlers.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mOrderRtnResultSubscription,
                mTradeRtnResultSubscription,
                mErrorMsgSubscription,
                mTickResultSubscription);
    }
}
