/*
 * Shows a scrolling list of individual trades for one contract, which is identified by a long code
 * read from the fragment arguments. Each time the page is shown, updateView clears the list and
 * calls getLastDealData(true) to request the newest trades. Scrolling to the bottom calls
 * getLastDealData(false) to request older trades. Results of type LastDealResult come in through
 * the RxBus subscription opened in initView, and handlerLastData merges them into mData. The
 * subscription is released in onDestroyView.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.chart.adapter.DialogLastDealAdapter;
import com.garriro.chart.databinding.FragmentMarketTransactionBinding;
import com.garriro.chart.service.TBChartHttpManager;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.response.json.DealListBean;
import com.garriro.common.model.response.json.LastDealResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.manager.TBCodePropManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 逐笔成交列表
 */

public class ChartTransactionFragment extends BaseContentFragment {
    private FragmentMarketTransactionBinding mBinding;
    private boolean isFuture;
    private DialogLastDealAdapter dealAdapter;
    /**
     * Kept newest first: index 0 is treated as the latest pubTime and the last element as the
     * oldest, which both the merge in handlerLastData and the paging end time rely on.
     */
    private final List<DealListBean> mData = new ArrayList<>();
    private Subscription mLastDataSubscription;
    /**
     * Set and cleared by the support visibility callbacks; while false, bus results are ignored
     * and updateView does not reload.
     */
    private boolean isVisible;
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll so the idle callback can tell whether the bottom row is showing.
     */
    private int lastVisibleItem;
    private ContractBean mCurrentBean;
    private Long mHashCode;

    /**
     * A null code leaves the argument unset.
     */
    public static ChartTransactionFragment newInstance(Long hashCode) {
        Bundle arg = new Bundle();
        ChartTransactionFragment fragment = new ChartTransactionFragment();
        if (hashCode != null) {
            arg.putLong("INTENT_KEYflag", hashCode);
        }
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mHashCode == null) {
            // Bundle.getLong returns 0 when the key is absent, so a fragment built from a null
            // code ends up with code 0 here rather than null.
            mHashCode = getArguments().getLong("INTENT_KEYflag");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMarketTransactionBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // If the contract is unknown, the adapter, list and bus subscription are still set up;
        // only isFuture is left for updateView to set.
        mCurrentBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        dealAdapter = new DialogLastDealAdapter(mData);
        layoutManager = new LinearLayoutManager(_mActivity);
        mBinding.rvContent.setLayoutManager(layoutManager);
        mBinding.rvContent.setAdapter(dealAdapter);
        // Every LastDealResult on the bus arrives here, whatever code it was requested for;
        // handlerLastData keeps only those for the current code while the page is visible.
        mLastDataSubscription = RxBus.getInstance().toObservable(LastDealResult.class)
                .subscribe(this::handlerLastData);
        mBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With an empty list, getItemCount() - 1 is -1, which never equals a visible
                // position, so no page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem == dealAdapter.getItemCount() - 1) {//到达底部
                    getLastDealData(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        //禁止recycleView 滑动
        mBinding.rvContent.setNestedScrollingEnabled(false);
        if (mCurrentBean == null) {
            return;
        }
        isFuture = mCurrentBean.isFuture();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // Runs on every show, so returning to the page always discards the old list and fetches it
        // again.
        updateView(mHashCode);

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
    }

    public void setNestedScrollingEnabled(boolean flag) {
        if (mBinding != null)
            mBinding.rvContent.setNestedScrollingEnabled(flag);
    }

    private void handlerLastData(LastDealResult lastData) {
        // Results for other codes or for a hidden page are dropped, so a stale response after a
        // code switch does not get mixed in.
        if (!isVisible || lastData.getHashCode() != mHashCode) {
            return;
        }
        // isNew marks a refresh of the head of the list; any other result is an older page that is
        // appended at the end.
        if (lastData.isNew()) {
            if (lastData.getContent() == null) {
                Logger.e("result getContent is null");
            } else if (mData.size() == 0) {
                mData.addAll(lastData.getContent().getData());
                dealAdapter.setData(mData, mCurrentBean.getDecDigits(), isFuture);
            } else {
                //历史数据会有重叠现象
                long latestTime = mData.get(0).getPubTime();
                // Finds the first incoming row that is not newer than the current head. For
                // example, head 100 and incoming times 130, 120, 100, 90 stop at i = 2, so only
                // 130 and 120 are prepended. If every row is newer, index stays at size and all
                // rows are prepended.
                int index = lastData.getContent().getData().size();
                for (int i = 0, length = lastData.getContent().getData().size(); i < length; i++) {
                    if (lastData.getContent().getData().get(i).getPubTime() > latestTime) {
                        continue;
                    }
                    index = i;
                    break;
                }
                // Index 0 means nothing is newer than what is already shown, so the list is left
                // as it is.
                if (index != 0) {
                    List<DealListBean> addMidData = lastData.getContent().getData().subList(0, index);
                    mData.addAll(0, addMidData);
                    dealAdapter.setData(mData, mCurrentBean.getDecDigits(), isFuture);

                }
            }
        } else {
            if (lastData.getContent() != null) {
                mData.addAll(lastData.getContent().getData());
                dealAdapter.setData(mData, mCurrentBean.getDecDigits(), isFuture);
            } else {
                Logger.e("result getContent is null");
            }

        }
    }

    private void getLastDealData(boolean isNewData) {
        if (mHashCode == null) {
            return;
        }
        if (!isNewData) {
            // Paging needs an oldest row to start from, so older data is never requested while the
            // list is empty.
            if (mData.size() == 0) {
                return;
            }
        }
        // Once more than 2000 rows are held, no further request is sent, for either refresh or
        // paging.
        if (mData.size() > 2000) {
            TBToast.show("已无更多数据");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("authorization", LoginInfo.getInstance().getAuth());
        params.put("code", mHashCode);
        params.put("type", "DealList");
        // Requests up to 120 rows. A refresh asks for everything up to Long.MAX_VALUE. A page asks
        // for rows strictly older than the oldest one held, so 1 is subtracted from its pubTime to
        // avoid receiving that row again.
        params.put("count", 120);
        params.put("beginTime", 0L);
        if (isNewData) {
            params.put("endTime", Long.MAX_VALUE);
        } else {
            params.put("endTime", mData.get(mData.size() - 1).getPubTime() - 1L);
        }
        params.put("keyBoolean", isNewData);

        TBChartHttpManager.getInstance().getJsonLastDealHistory(params);
    }

    /**
     * The code is always stored; the list is cleared and reloaded only once the view exists and
     * the page is shown (results for a hidden page are dropped).
     */
    public void updateView(Long hashCode) {
        mHashCode = hashCode;
        if (mBinding != null) {
            if (!isVisible) {
                return;
            }
            // The old rows are cleared before the contract lookup, so an unknown code leaves an
            // empty list and no request.
            mData.clear();
            mCurrentBean = TBCodePropManager.getInstance().getContractById(mHashCode);
            if (mCurrentBean == null) {
                return;
            }
            isFuture = mCurrentBean.isFuture();
            dealAdapter.setData(mData, mCurrentBean.getDecDigits(), isFuture);
            getLastDealData(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the subscription opened in initView, which opens a new one each time the view is
        // rebuilt.
        RxBus.getInstance().UnSubscribe(mLastDataSubscription);
    }
}
