/*
 * Shows a scrolling list of the latest trades for one contract and keeps it current by polling.
 * initView builds the list and adapter and resolves the contract code, either from the arguments
 * or from the parent fragment. It then subscribes to LastDealResult events on RxBus and triggers
 * the first request. getLastDealData sends the HTTP request through TBChartHttpManager.
 * handlerLastData takes matching results, merges only trades newer than the current top row onto
 * the front of mDealBean, and schedules the next poll three seconds later. setHashcode switches
 * contract by clearing the list and restarting the cycle, and onDestroyView drops pending polls
 * and the subscription.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.chart.adapter.LastDealAdapter;
import com.garriro.chart.service.TBChartHttpManager;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.response.json.DealListBean;
import com.garriro.common.model.response.json.LastDealResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.manager.TBCodePropManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 最新成交
 */

public class ChartDetailInfoFragment extends BaseContentFragment {
    /**
     * Message code for the Handler; each path that triggers a poll removes pending messages of
     * this code before sending, so only one poll chain runs at a time.
     */
    private static final int GET_LAST_DATA = 1;
    private List<DealListBean> mDealBean;
    private LinearLayoutManager mLayoutManager;
    //行情详情 最新成交
    RecyclerView               rvDeal;
    private LastDealAdapter dealAdapter;
    private Long            mHashCode;
    private ContractBean    mCurrentBean;
    /**
     * Number of trades requested per poll, sent as the "count" parameter.
     */
    private static final int DATA_COUNT = 20;
    private Subscription mLastDataSubscription;
    /**
     * Bound to the main looper, so getLastDealData and the delayed re-polls run on the UI thread.
     */
    private Handler mHandle = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GET_LAST_DATA) {
                getLastDealData();
            }
        }
    };
    /**
     * Passed to the adapter on the first fill; stays false when the contract lookup fails.
     */
    private boolean isFuture;

    /**
     * A null code is not stored, so onCreate can tell "no code" apart from a real value.
     */
    public static ChartDetailInfoFragment newInstance(Long hashCode) {
        Bundle args = new Bundle();
        ChartDetailInfoFragment fragment = new ChartDetailInfoFragment();
        if (hashCode != null) {
            args.putLong("INTENT_KEYflag", hashCode);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key means newInstance got a null code, so mHashCode stays null here.
        mHashCode = getArguments().containsKey("INTENT_KEYflag")
                ? getArguments().getLong("INTENT_KEYflag") : null;
        // If the contract is unknown, mCurrentBean stays null, and handlerLastData then ignores
        // every result.
        if (mHashCode != null) {
            mCurrentBean = TBCodePropManager.getInstance().getContractById(mHashCode);
            if (mCurrentBean != null) {
                isFuture = mCurrentBean.isFuture();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_market_detail_info, container, false);
        rvDeal = mView.findViewById(R.id.rv_deal);
        return mView;
    }

    /**
     * 设置HashCode
     * @param hashCode
     */
    public void setHashcode(Long hashCode) {
        // mDealBean is only created in initView, so this relies on the view having been set up.
        // For a nonzero code with no known contract, it returns early and leaves the list and
        // polling untouched. A code of 0 skips the lookup but still clears and restarts.
        mHashCode = hashCode;
        if (mHashCode != 0L) {
            mCurrentBean = TBCodePropManager.getInstance().getContractById(mHashCode);
            if (mCurrentBean != null) {
                isFuture = mCurrentBean.isFuture();
            } else {
                return;
            }
        }
        // Emptying the list makes the next result take the first-fill branch, which passes the new
        // contract's decimal digits to the adapter.
        mDealBean.clear();
        mHandle.removeMessages(GET_LAST_DATA);
        mHandle.sendEmptyMessage(GET_LAST_DATA);
    }

    @Override
    protected void initView() {
        // The list must exist before updateHashCode and the first poll, because handlerLastData
        // writes into it.
        mDealBean = new ArrayList<>();
        dealAdapter = new LastDealAdapter(mDealBean);
        mLayoutManager = new LinearLayoutManager(_mActivity);
        rvDeal.setLayoutManager(mLayoutManager);
        rvDeal.setAdapter(dealAdapter);
        // Falls back to the parent fragment only when the arguments carried no code.
        updateHashCode();
        if (mHashCode != null) {
            mCurrentBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        }
        // The null check stops a second initView from adding a duplicate subscription;
        // onDestroyView resets it to null.
        if (mLastDataSubscription == null) {
            mLastDataSubscription = RxBus.getInstance()
                    .toObservable(LastDealResult.class)
                    .subscribe(this::handlerLastData);
        }
        mHandle.removeMessages(GET_LAST_DATA);
        mHandle.sendEmptyMessage(GET_LAST_DATA);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending poll, so no request fires after the view is gone.
        mHandle.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mLastDataSubscription);
        mLastDataSubscription = null;
    }

    /**
     * 更新HashCode
     */
    private void updateHashCode() {
        // Does nothing once a code is known. Any parent that is not ChartDetailMixFragment is
        // treated as LandscapeHandicapFragment.
        if (mHashCode == null) {
            if (getParentFragment() instanceof ChartDetailMixFragment) {
                mHashCode = ((ChartDetailMixFragment) getParentFragment()).getHashCode();
            } else {
                ContractBean mContractBean = ((LandscapeHandicapFragment) getParentFragment())
                        .getContractBean();
                if (mContractBean != null) {
                    mHashCode = mContractBean.getId();
                }
            }
        }
    }

    /**
     * 获取最新成交数据
     */
    private void getLastDealData() {
        // Without a code it only tries to resolve one and schedules nothing, so polling stops
        // until something sends GET_LAST_DATA again.
        if (mHashCode == null) {
            updateHashCode();
            return;
        }
        // A time range of 0 to Long.MAX_VALUE covers all times, so the newest DATA_COUNT trades
        // are asked for.
        Map<String, Object> param = new HashMap<>();
        param.put("authorization", LoginInfo.getInstance().getAuth());
        param.put("code", mHashCode);
        param.put("type", "DealList");
        param.put("count", DATA_COUNT);
        param.put("beginTime", 0L);
        param.put("endTime", Long.MAX_VALUE);
        param.put("keyBoolean", true);
        TBChartHttpManager.getInstance().getJsonLastDealHistory(param);
    }

    /**
     * 处理最新成交数据
     * @param lastDealResult
     */
    private void handlerLastData(LastDealResult lastDealResult) {
        // An ignored reply (an older page, or another contract's) schedules no further poll.
        if (!lastDealResult.isNew() || mCurrentBean == null || lastDealResult.getHashCode() != mHashCode) {
            return;
        }
        // Cancels a pending poll before the single delayed one is scheduled at the end.
        mHandle.removeMessages(GET_LAST_DATA);
        // The reply is read newest first. For example, with a top row time of 100 and reply times
        // [105, 102, 100, 98], index becomes 2 and only [105, 102] are prepended. With index 0
        // nothing is added. With no time at or below 100, the whole reply is prepended.
        if (!mDealBean.isEmpty()) {
            long lastTime = mDealBean.get(0).getExchangeTickTime();
            int size = lastDealResult.getContent().getData().size();
            //筛选最新的成交数据
            int index = -1;
            for (int i = 0; i < size; i++) {
                if (lastDealResult.getContent().getData().get(i).getExchangeTickTime() <=
                        lastTime) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                List<DealListBean> tempBeans = lastDealResult.getContent().getData().subList(0,
                        index);
                mDealBean.addAll(0, tempBeans);
                dealAdapter.setNewData(mDealBean, tempBeans.size());
            } else {
                mDealBean.addAll(0, lastDealResult.getContent().getData());
                dealAdapter.setNewData(mDealBean, lastDealResult.getContent().getData().size());
            }
            // Brings the newly prepended trades into view.
            rvDeal.smoothScrollToPosition(0);
        } else {
            // On the first fill the whole reply is appended, and the adapter gets the price
            // precision and the future flag.
            mDealBean.addAll(lastDealResult.getContent().getData());
            dealAdapter.setData(mDealBean, mCurrentBean.getDecDigits(), isFuture);
        }
        // The next poll runs 3000 ms later, so the list refreshes every three seconds while
        // results keep matching.
        mHandle.sendEmptyMessageDelayed(GET_LAST_DATA, 3 * 1000);
    }

}
