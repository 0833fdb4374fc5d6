/*
 * Shows a leader's historical deal records in a paged list that is filled by results arriving on
 * RxBus rather than by direct calls. initView wires up the list, the horizontal header scroller
 * and the two sort headers, then subscribes to HistoryDealInfoResult. handlerTradeResult merges
 * each result into mDealList and hands it to the adapter. When scrolling stops at the end,
 * loadMore raises mCurrentPage and asks the parent LeaderMonitorHistoryFragment for that page, and
 * the reply returns through the same subscription. Both handlerTradeResult and loadMore cast
 * getParentFragment() to that class, so this fragment must be nested in it.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.LeaderHistoryDealAdapter;
import com.garriro.pcmonitor.bean.HistoryTradeBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderHistoryDealBinding;
import com.garriro.pcmonitor.result.HistoryDealInfoResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

/**
 * 成交历史
 */

public class LeaderHistoryDealFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentLeaderHistoryDealBinding mBinding;
    private LeaderHistoryDealAdapter mDealAdapter;
    private List<HistoryTradeBean> mDealList;
    private Subscription mDealSubscription;
    /**
     * Zero-based index of the last visible row, refreshed on every scroll and compared with
     * mDealList.size() once scrolling stops.
     */
    private int mLastVisibleItem;

    /**
     * 0 sorts by trade id and 1 by code; only onClick sets it.
     */
    private int sortType;
    /**
     * Id of the data set now held in mDealList; it starts at -1 so the first result's id differs
     * and resets the list and page.
     */
    private int mCurrentId = -1;
    /**
     * True when the latest page had 20 or more rows; loadMore does nothing while it is false.
     */
    private boolean hasMore;
    private int mCurrentPage = 1;
    /**
     * True from loadMore until the next result arrives, whether that result succeeds or fails, so
     * only one page request is pending at a time.
     */
    private boolean mLoadingMore;
    private LinearLayoutManager layoutManager;

    public static LeaderHistoryDealFragment newInstance() {
        Bundle args = new Bundle();
        LeaderHistoryDealFragment fragment = new LeaderHistoryDealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        //横向滑动回到最左侧时显示提示图标
        mBinding.swipeHorizontalView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int x, int y, int i2, int i3) {
                if (x == 0) {
                    mBinding.imgMarkView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imgMarkView.setVisibility(View.GONE);
                }
            }
        });


        mBinding.rvHistoryDeal.setHasFixedSize(true);
        mBinding.rvHistoryDeal.setNestedScrollingEnabled(false);


        mBinding.rvHistoryDeal.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Because the position is zero-based, with 20 rows loaded this fires only when
                // position 20, one past the last entry of mDealList, is on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem == mDealList.size()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored here because onScrollStateChanged receives no position of its own.
                mLastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        mBinding.tvAccountName.setOnClickListener(this);
        mBinding.tvContractName.setOnClickListener(this);
        // First loads and later pages both arrive through this one subscription; onDestroyView
        // releases it.
        mDealSubscription = RxBus.getInstance().toObservable(HistoryDealInfoResult.class).subscribe(result -> handlerTradeResult(result));
    }

    private void handlerTradeResult(HistoryDealInfoResult result) {
        ((LeaderMonitorHistoryFragment) getParentFragment()).hideProgressBar();
        // Read before the reset so that the error branch knows whether the failed reply answered a
        // loadMore request.
        boolean wasLoadingMore = mLoadingMore;
        mLoadingMore = false;

        if (TextUtils.isEmpty(result.getErrorMsg()) && mDealAdapter != null) {
            // A full page is 20 rows: 20 rows give true, and 13 rows mean the end was reached.
            this.hasMore = result.getTradeBean().getData().size() >= 20;
            // A size that is not a multiple of 20 means a short final page is already held, so the
            // list is replaced rather than extended. For example, 33 rows are cleared, while 0, 20
            // or 40 rows are kept and the new data is appended.
            if (mDealList.size() != 0 && mDealList.size() % 20 != 0) {
                mDealList.clear();
            }
            // A new id means a different data set: old rows are dropped and paging restarts at 1.
            if (mCurrentId != result.getTradeBean().getId()) {
                mDealList.clear();
                mCurrentId = result.getTradeBean().getId();
                mCurrentPage = 1;
            }

            mDealList.addAll(result.getTradeBean().getData());

            // The adapter receives the same list instance plus hasMore.
            mDealAdapter.setDealData(mDealList, hasMore);
        } else {
            // On error the current list stays as it was, and a page advanced by loadMore is
            // stepped back.
            Logger.e("获取数据失败》" + result.getErrorMsg());
            if (wasLoadingMore) {
                mCurrentPage--;
            }
        }
    }

    private void loadMore() {
        // With no further pages, or with a request already pending, this does nothing.
        if (hasMore && !mLoadingMore) {
            // The page number goes up before the request is sent and is rolled back if it fails.
            mLoadingMore = true;
            mCurrentPage++;
            ((LeaderMonitorHistoryFragment) getParentFragment()).loadMoreDealOrderData(mCurrentPage);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_account_name) {
            // Sorting reorders mDealList in place, and the order lasts until the next result
            // appends to or clears the list.
            sortType = 0;
            sortData();
        } else if (id == R.id.tv_contract_name) {
            sortType = 1;
            sortData();
        }
    }

    private void sortData() {
        switch (sortType) {
            case 0:
                Collections.sort(mDealList, new Comparator<HistoryTradeBean>() {
                    @Override
                    public int compare(HistoryTradeBean o1, HistoryTradeBean o2) {
                        // Ascending by trade id; a null id on the left side throws
                        // NullPointerException.
                        return o1.getTradeId().compareTo(o2.getTradeId());
                    }
                });
                break;
            case 1:
                Collections.sort(mDealList, new Comparator<HistoryTradeBean>() {
                    @Override
                    public int compare(HistoryTradeBean o1, HistoryTradeBean o2) {
                        return o1.getCode().compareTo(o2.getCode());
                    }
                });
                break;
            default:
                break;
        }
        // The list is re-sent so the adapter shows the new order; hasMore is unchanged.
        mDealAdapter.setDealData(mDealList, hasMore);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops results from reaching this fragment once its view is gone.
        RxBus.getInstance().UnSubscribe(mDealSubscription);
    }
}
