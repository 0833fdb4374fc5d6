/*
 * Shows a paged list of historical trades, fed by HistoryDealInfoResult events from RxBus. When
 * scrolling stops on the row after the data, loadMore asks the parent LeaderMonitorHistoryFragment
 * for the next page. The reply comes back through the bus to handlerTradeResult, which merges it
 * into mDealList and refreshes the adapter. mLoadingMore and mCurrentPage link request and reply,
 * so only one page is pending at a time and a failed page is stepped back. Tapping the account or
 * contract header sorts the loaded rows in place.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LeaderHistoryDealAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.databinding.FragmentLeaderHistoryDealBinding;
import com.garriro.tbleader.model.bean.HistoryTradeBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.HistoryDealInfoResult;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class LeaderHistoryDealFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * Id of the data set now shown, -1 until a result arrives; a result with a different id clears
     * the list and restarts at page 1.
     */
    private int mCurrentId = -1;
    /**
     * Last visible adapter position, refreshed on every scroll and checked when scrolling stops.
     */
    private int mLastVisibleItem;
    private LeaderHistoryDealAdapter mDealAdapter;
    private FragmentLeaderHistoryDealBinding mBinding;
    private List<HistoryTradeBean> mDealList;
    private LinearLayoutManager layoutManager;
    private Subscription mDealSubscription;
    /**
     * Page of the latest request; starts at 1 and goes back to 1 whenever the id changes.
     */
    private int mCurrentPage = 1;
    /**
     * Set by loadMore and cleared by the next result, so a second request cannot start while one
     * is pending.
     */
    private boolean mLoadingMore;
    /**
     * True when the last result held at least 20 rows, the page size the handler assumes.
     */
    private boolean hasMore;

    /**
     * 0 sorts by trade id and 1 by contract code; onClick sets it right before each sort.
     */
    private int sortType;

    public static LeaderHistoryDealFragment newInstance() {
        Bundle args = new Bundle();
        LeaderHistoryDealFragment fragment = new LeaderHistoryDealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLeaderHistoryDealBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mDealList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(_mActivity);
        mDealAdapter = new LeaderHistoryDealAdapter(mDealList);
        mBinding.rvHistoryDeal.setLayoutManager(layoutManager);
        mBinding.rvHistoryDeal.setAdapter(mDealAdapter);
        mBinding.rvHistoryDeal.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvHistoryDeal.setHasFixedSize(true);
        mBinding.rvHistoryDeal.setNestedScrollingEnabled(false);
        mBinding.rvHistoryDeal.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滑动状态改变时回调
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Matches only when the last visible position equals the list size, one past the
                // last data index; with 20 rows, position 20 must be on screen when scrolling
                // stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem == mDealList.size()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        mBinding.tvAccountName.setOnClickListener(this);
        mBinding.tvContractName.setOnClickListener(this);
        // Every posted HistoryDealInfoResult reaches the handler until onDestroyView releases this
        // subscription.
        mDealSubscription = RxBus.getInstance().toObservable(HistoryDealInfoResult.class)
                .subscribe(tradeResult -> {
                    handlerTradeResult(tradeResult);
                });
    }

    /**
     * 处理历史成交数据
     */
    private void handlerTradeResult(HistoryDealInfoResult tradeResult) {
        ((LeaderMonitorHistoryFragment)getParentFragment()).hideProgressBar();
        // The flag is read and cleared before any check, so both success and error end the pending
        // load.
        boolean wasLoadingMore = mLoadingMore;
        mLoadingMore = false;
        // The adapter is null only if initView has not run, and then mDealList is null as well, so
        // the result is dropped.
        if (!TextUtils.isEmpty(tradeResult.getErrorMsg()) || mDealAdapter == null){
            Logger.e(">>>-=","获取数据失败》" + tradeResult.getErrorMsg());
            if (wasLoadingMore) {
                mCurrentPage--;
            }
            return;
        }
        // Fewer than 20 rows means this was the last page, and loadMore stops asking.
        hasMore = tradeResult.getTradeBean().getData().size() >= 20;
        // A size that is not a multiple of 20 means the list ended on a short page, so the new
        // result replaces it; 35 rows are cleared, while 40 rows get the next page appended.
        if (mDealList.size() != 0 && mDealList.size() % 20 != 0) {
            mDealList.clear();
        }
        // This runs after the size check, so a new id clears the list even when its size is a
        // multiple of 20.
        if (mCurrentId != tradeResult.getTradeBean().getId()) {//id变化，数据需要清空
            mDealList.clear();
            mCurrentId = tradeResult.getTradeBean().getId();
            mCurrentPage = 1;//同时重新设置页数
        }
        // New rows are appended in arrival order, so an earlier sort is not applied to them.
        mDealList.addAll(tradeResult.getTradeBean().getData());
        mDealAdapter.setDealData(mDealList, hasMore);
    }

    private void loadMore() {
        if (hasMore && !mLoadingMore) {
            // The page advances before the request and is rolled back if it fails. The cast
            // throws ClassCastException under any other parent.
            mLoadingMore = true;
            mCurrentPage++;
            ((LeaderMonitorHistoryFragment)getParentFragment()).loadMoreDealOrderData(mCurrentPage);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_account_name) {
            sortType = 0;
            sortData();
        } else if (id == R.id.tv_contract_name) {
            sortType = 1;
            sortData();
        }
    }

    /**
     * Sorts mDealList in place and passes the same list back to the adapter; compareTo throws
     * NullPointerException if any bean returns null for the sorted field.
     */
    private void sortData() {
        switch (sortType) {
            case 0:
                Collections.sort(mDealList, new Comparator<HistoryTradeBean>() {
                    @Override
                    public int compare(HistoryTradeBean o1, HistoryTradeBean o2) {
                        return o1.getTradeId().compareTo(o2.getTradeId());
                    }
                });
                break;
            case 1:
                //合约
                Collections.sort(mDealList, new Comparator<HistoryTradeBean>() {
                    @Override
                    public int compare(HistoryTradeBean o1, HistoryTradeBean o2) {
                        return o1.getCode().compareTo(o2.getCode());
                    }
                });
                break;
        }
        mDealAdapter.setDealData(mDealList, hasMore);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, results posted later no longer reach the handler.
        RxBus.getInstance().UnSubscribe(mDealSubscription);
    }
}
