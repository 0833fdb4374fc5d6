/*
 * Shows the contracts of one optional group in a list and keeps their ticks current while the
 * fragment is visible. A contract-list event from the bus replaces the rows and seeds a blank tick
 * for each id. Ticks for the whole list are then requested in pages of PAGE_LOAD_SIZE, each paged
 * tick reply triggering the next page. After the last page, the rows on screen are polled about
 * every two seconds. All of this is driven through mHandler messages, and scrolling, visibility
 * and the paging flags decide whether a message does any work.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.TradeMarketOptionalAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.ctp.CTPBottomInfoFragment;
import com.garriro.tbleader.model.TBCustomDataManager;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.bean.DecodedTickList;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TradeOptionalContractInfoResult;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Subscription;

public class TradeMarketOptionalFragment extends BaseContentFragment {
    RecyclerView rvOptionalMarket;
    private TradeMarketOptionalAdapter optionalAdapter;
    private List<ContractBean> mNameList;
    private Subscription mTickSubscription;
    private Subscription mTradeOptionalContractInfoResultSubscription;
    /**
     * Scroll-stop refreshes are sent only when the list holds more than this many contracts.
     */
    public static final int LOAD_QUOTE_NUM = 10;
    // 第一个可见item的位置
    private int firstVisibleItemPosition;
    // 可见的最后一条记录
    private int lastVisibleItemPosition;
    /**
     * False while the list is being dragged or is settling. REFRESH_FUTURE_MARKET does nothing
     * then.
     */
    private boolean mIsUpdate = true;
    /**
     * Latest tick per contract, keyed by the id or hash code as a decimal string so contract ids
     * and tick hash codes meet on the same key.
     */
    private Map<String, TickBean> mNewData = new TreeMap<>();
    private static final int REFRESH_FUTURE_MARKET = 1435;
    private static final int REFRESH_ALL_DATA = 1467;
    /**
     * Index of the next page to request. Page n covers rows n*PAGE_LOAD_SIZE up to but not
     * including (n+1)*PAGE_LOAD_SIZE.
     */
    private int pages;
    /**
     * Set only once paging has run past the end of mNameList. Until then the visible-row polling
     * stays off.
     */
    private boolean loadAllFinish;
    private static final int LOAD_NEXT_PAGE_DATA = 1356;
    private static final int PAGE_LOAD_SIZE = 50;
    private TBCustomDataManager mCustomerManager;
    private boolean isVisible;
    /**
     * Set when a page step was dropped because the fragment was hidden, so onSupportVisible knows
     * to restart paging.
     */
    private boolean pagingPaused;

    /**
     * Serialises paging and polling. Each message kind is handled here in arrival order, so paging
     * state and the visible range are only touched from this handler and the scroll callbacks.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_FUTURE_MARKET:
                    // A message that fails this check is dropped, not re-queued. Polling resumes
                    // only when something sends REFRESH_FUTURE_MARKET again: a scroll stop with
                    // more than LOAD_QUOTE_NUM rows, onSupportVisible, or the end of paging.
                    if (mIsUpdate && loadAllFinish && isVisible) {
                        getVisibleStockMarketData();
                    }
                    break;
                case REFRESH_ALL_DATA:
                    refreshAllData();
                    break;
                case LOAD_NEXT_PAGE_DATA:
                    // If the fragment is hidden, the paging chain stops here and loadAllFinish
                    // stays false. onSupportVisible or refreshAllData starts it again.
                    if (isVisible) {
                        loadDataByPage();
                    } else {
                        pagingPaused = true;
                        Logger.i(">>>-==", "not visible");
                    }
                    break;
            }
        }
    };

    public static TradeMarketOptionalFragment newInstance() {
        Bundle args = new Bundle();
        TradeMarketOptionalFragment fragment = new TradeMarketOptionalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_trade_market_optional, container, false);
        rvOptionalMarket = (RecyclerView) rootView.findViewById(R.id.rv_optional_market);
        mCustomerManager = TBCustomDataManager.getInstance();
        return rootView;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        // Only pending polling messages are removed. A delayed Runnable already posted by
        // handlerResult still fires, but its message is then dropped because isVisible is false.
        mHandler.removeMessages(REFRESH_FUTURE_MARKET);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // The flag is cleared before sending, so a second onSupportVisible does not queue a
        // duplicate page step.
        if (pagingPaused) {
            pagingPaused = false;
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
        }
        // This has no effect until paging has finished, because of the loadAllFinish check.
        mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
    }

    @Override
    protected void initView() {
        mNameList = new ArrayList<>();
        optionalAdapter = new TradeMarketOptionalAdapter(mNameList);
        rvOptionalMarket.setLayoutManager(new LinearLayoutManager(_mActivity));
        // A parent of type TradeBottomInfoFragment receives the contract's trade code. Any other
        // parent is cast to CTPBottomInfoFragment and receives the contract id.
        optionalAdapter.setItemClickedListener(new TradeMarketOptionalAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(ContractBean contractBean, int pos) {
                //传递合约ID到下方内容
                if (getParentFragment() instanceof TradeBottomInfoFragment) {
                    ((TradeBottomInfoFragment) getParentFragment()).setParentTradeCode(contractBean.getTradeCode());
                } else {
                    ((CTPBottomInfoFragment) getParentFragment()).setParentHashCode(contractBean.getId());
                }
            }

            @Override
            public void onItemLongClicked(ContractBean contractBean, int pos) {

            }
        });
        rvOptionalMarket.setAdapter(optionalAdapter);
        // Both subscriptions are released together in onDestroyView.
        mTickSubscription = RxBus.getInstance()
                .toObservable(DecodedTickList.class)
                .subscribe(this::handlerResult);

        mTradeOptionalContractInfoResultSubscription = RxBus.getInstance()
                .toObservable(TradeOptionalContractInfoResult.class)
                .subscribe(this::handlerMemberResult);

        setData();
    }

    /**
     * Marks the fragment visible before requesting, so that page steps from the coming reply are
     * not paused.
     */
    public void loadMemberData() {
        isVisible = true;
        // The group is fetched only when no rows are loaded yet. It always uses the first member
        // list under the first first-level and first second-level names.
        if (mNameList == null || mNameList.size() == 0) {
            if (mCustomerManager.getFirstNameList().size() > 0) {
                String firstName = mCustomerManager.getFirstNameList().get(0);
                List<String> secondNameList = mCustomerManager.getSecondNameList(mCustomerManager.getFirstNameList().get(0));
                if (secondNameList.size() > 0) {
                    List<String> memberList = mCustomerManager.getThirdMemberList(firstName, secondNameList.get(0));
                    //直接通知获取数据
                    TBPlateGroupManager.getInstance().loadOptionalTrade(memberList);
                }
            }
        }
    }

    public void setData() {
        // The old listeners are removed first, so calling setData again does not stack listeners
        // or send duplicate refreshes.
        rvOptionalMarket.clearOnScrollListeners();
        rvOptionalMarket.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 滚动状态改变时调用
             * SCROLL_STATE_IDLE的值为0，
             * SCROLL_STATE_DRAGGING的值为1，
             * SCROLL_STATE_SETTLING的值为2；
             *
             * @param recyclerView
             * @param newState
             */

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // A scroll stop re-enables polling and records the new visible range, which
                    // getVisibleStockMarketData then uses.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mIsUpdate = true;
                        try {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                            // 如果没有数据之前就滚动recyclerview,会导致数组越界的异常
                            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                            // With ten or fewer contracts, a scroll stop sends no refresh.
                            if (mNameList.size() > LOAD_QUOTE_NUM) {
                                mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        mIsUpdate = false;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mIsUpdate = false;
                        break;
                }
            }

            /**
             * 滚动时调用
             * @param recyclerView
             * @param dx
             * @param dy
             */

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void handlerResult(DecodedTickList addContractByHashCodeResult) {
        String errorMsg = addContractByHashCodeResult.getErrorMsg();
        if (!TextUtils.isEmpty(errorMsg)) {
            // On an error reply the next page is still requested, so one failed page does not
            // stall paging.
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        if (addContractByHashCodeResult == null) return;
        List<TickBean> data = addContractByHashCodeResult.getTicks();
        if (data == null) {
            return;
        }
        for (TickBean tickBean : data) {
            // Every reply, paged or not, first merges its ticks into mNewData. Later ticks for the
            // same hash code overwrite earlier ones.
            mNewData.put(tickBean.getHashCode() + "", tickBean);
        }
        // A paged reply only advances paging. Its ticks reach the rows at the next non-paged
        // reply, when the whole list is matched against mNewData.
        if (addContractByHashCodeResult.isPage()) {
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        //非分页,本地伪分页,更新对应tick数据
        for (ContractBean contractInfo : mNameList) {
            if (mNewData.containsKey(contractInfo.getId() + "")) {
                contractInfo.setTick(mNewData.get(contractInfo.getId() + ""));
            }
        }
        optionalAdapter.setData(mNameList);
        //2000ms 刷新一次
        mHandler.removeMessages(REFRESH_FUTURE_MARKET);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
            }
        }, 2000);
    }

    private void handlerMemberResult(TradeOptionalContractInfoResult addContractByHashCodeResult) {
        if (addContractByHashCodeResult.getBeans().size() == 0) {
            // An empty group only clears the list and its rows and starts no reload.
            mNameList.clear();
            optionalAdapter.setData(mNameList);
        } else {
            //通知获取合约具体信息,参数是个三级标签下的合约集合
            List<ContractBean> contractBeans = addContractByHashCodeResult.getBeans();
            //将查到的数据显示到页面上的同时,订阅对应tick
            resetViewData(contractBeans);
            // Restarts paging from page 0 for the new list.
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        }
    }

    //刷新面板
    private void resetViewData(List<ContractBean> contractBeans) {
        if (contractBeans == null) {
            return;
        }
        // The list is mutated in place, because the adapter was built on this same list in
        // initView.
        mNameList.clear();
        mNameList.addAll(contractBeans);
        // Writing a blank tick for each new id drops any earlier tick for that id. Ids absent from
        // the new list keep their old entries.
        for (ContractBean contractBean : mNameList) {
            TickBean tickBean = new TickBean(contractBean.getId());
            String id = contractBean.getId() + "";
            mNewData.put(id, tickBean);
        }
        if (optionalAdapter != null) {
            optionalAdapter.setData(mNameList);
        }
    }

    /**
     * 获取可见区域股票数据
     */
    private void getVisibleStockMarketData() {
        if (mNameList.size() == 0) return;
        //默认或未设置时取前19个
        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == 0) {
            firstVisibleItemPosition = 0;
            // When no range has been recorded (both positions 0), up to 19 rows are used. For 30
            // rows, last becomes 18 and rows 0 through 18 are requested. For 10 rows, last becomes
            // 10 and the i < size check keeps rows 0 through 9.
            lastVisibleItemPosition = mNameList.size() <= 18 ? mNameList.size() : 18;
        }
        List<Long> hashCodes = new ArrayList<>();
        List<ContractBean> subContractBeans = new ArrayList<>();
        // The bound is inclusive of lastVisibleItemPosition. The size check skips positions past
        // the end if the list shrank.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i < mNameList.size()) {
                hashCodes.add(mNameList.get(i).getId());
                subContractBeans.add(mNameList.get(i));
            }
        }
        if (hashCodes.size() == 0) return;
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("hashCodes", hashCodes);
        objectMap.put("object_list", subContractBeans);
        // tickType 1 and no "page" key mark a visible-range request. Paged requests use tickType 2
        // with a "page" key.
        objectMap.put("tickType", 1);
        Logger.i("<<>>","get last 19");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, objectMap);
    }
    private void refreshAllData() {
        loadAllFinish = false;
        pagingPaused = false;
        pages = 0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }

    private void loadDataByPage() {
        List<Long> hashCodes = new ArrayList<>();
        List<ContractBean> subContractBeans = new ArrayList<>();
        int length = mNameList.size();
        // With 120 contracts, pages 0, 1 and 2 request rows 0–49, 50–99 and 100–119 (end clamped
        // to 120). Page 3 starts at 150, which is at least 120, so paging finishes.
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;
        // Reaching past the end is the only place loadAllFinish becomes true and polling starts.
        // An empty list finishes on page 0.
        if (startIndex >= length) {
            //更新full list
            updateList();
            loadAllFinish = true;
            //开启第一次查询
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
            return;
        }
        // The adapter is also refreshed once when page 1 is built, after the first page has been
        // requested.
        if (pages == 1) {
            updateList();
        }
        if (endIndex > length) {
            endIndex = length;
        }
        for (int i = startIndex; i < endIndex; i++) {
            if (i < mNameList.size()) {
                hashCodes.add(mNameList.get(i).getId());
                subContractBeans.add(mNameList.get(i));
            }
        }
        Logger.i(">>>-=", "StartIndex1>" + startIndex + "<endIndex1>" + endIndex);
        if (hashCodes.size() > 0) {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("hashCodes", hashCodes);
            objectMap.put("tickType", 2);
            objectMap.put("object_list", subContractBeans);
            objectMap.put("page", "page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, objectMap);
        }
        // Advanced even when no ids were sent. The next step is triggered only by the tick reply
        // in handlerResult.
        pages++;
    }

    private void updateList() {
        optionalAdapter.setData(mNameList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released here, paired with the subscriptions made in initView.
        RxBus.getInstance().UnSubscribe(mTickSubscription, mTradeOptionalContractInfoResultSubscription);
    }

}
