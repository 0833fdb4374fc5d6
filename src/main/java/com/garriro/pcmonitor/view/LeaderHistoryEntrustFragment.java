/*
 * Lists a leader's historical entrust records, kept in mOrderList and fed by
 * HistoryEntrustInfoResult events from RxBus. initView builds the list, the scroll listeners and
 * the sort headers, then subscribes. handlerOrderResult merges each reply into the list and the
 * adapter. loadMore requests the next page through the parent LeaderMonitorHistoryFragment, and
 * that reply comes back through the same subscription. Clicking a header sorts the loaded rows in
 * place by trade id or by code.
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
import com.garriro.pcmonitor.adapter.LeaderHistoryEntrustAdapter;
import com.garriro.pcmonitor.bean.HistoryOrderBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderHistoryEntrustBinding;
import com.garriro.pcmonitor.result.HistoryEntrustInfoResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

/**
 * 委托历史
 */

public class LeaderHistoryEntrustFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentLeaderHistoryEntrustBinding mBinding;
    private LeaderHistoryEntrustAdapter mEntrustAdapter;
    private Subscription mEntrustSubscription;
    /**
     * Zero-based index of the last visible row, updated in onScrolled and read when scrolling
     * stops.
     */
    private int mLastVisibleItem;
    private List<HistoryOrderBean> mOrderList;

    /**
     * Set from the size of the latest page: 20 or more rows means another page may exist.
     */
    private boolean hasMore;

    /**
     * True from loadMore until the next result, so a second page request cannot be sent while one
     * is pending.
     */
    private boolean mLoadingMore;

    /**
     * Starts at -1 so the first result's id differs and triggers the reset branch.
     */
    private int mCurrentId = -1;
    /**
     * Starts at 0 and becomes 1 when a result with a new id arrives, so the first loadMore asks
     * for page 2.
     */
    private int mCurrentPage;

    /**
     * Starts at 1 (code), but nothing is sorted until a header is clicked.
     */
    private int sortType = 1;
    private LinearLayoutManager mLayoutManager;


    public static LeaderHistoryEntrustFragment newInstance() {
        Bundle args = new Bundle();
        LeaderHistoryEntrustFragment fragment = new LeaderHistoryEntrustFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderHistoryEntrustBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mOrderList = new ArrayList<>();
        mLoadingMore = false;
        mEntrustAdapter = new LeaderHistoryEntrustAdapter(mOrderList);
        mLayoutManager = new LinearLayoutManager(_mActivity);
        mBinding.rvHistoryEntrust.setLayoutManager(mLayoutManager);
        mBinding.rvHistoryEntrust.setAdapter(mEntrustAdapter);

        mBinding.rvHistoryEntrust.bindHeadScrollView(mBinding.swipeHorizontalView);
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

        mBinding.rvHistoryEntrust.setHasFixedSize(true);
        mBinding.rvHistoryEntrust.setNestedScrollingEnabled(false);

        mBinding.tvAccountName.setOnClickListener(this);
        mBinding.tvContractName.setOnClickListener(this);

        mBinding.rvHistoryEntrust.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With 40 rows loaded, this fires only once position 40, one past the last order,
                // is visible after scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem == mOrderList.size()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
        mEntrustSubscription = RxBus.getInstance().toObservable(HistoryEntrustInfoResult.class).subscribe(result -> handlerOrderResult(result));
    }

    private void handlerOrderResult(HistoryEntrustInfoResult result) {
        ((LeaderMonitorHistoryFragment) getParentFragment()).hideProgressBar();
        boolean wasLoadingMore = mLoadingMore;
        mLoadingMore = false;
        // An error message or a missing order bean leaves the list as it is. A page counted by
        // loadMore is taken back, so the same page is requested on the next attempt.
        if (!TextUtils.isEmpty(result.getErrorMsg()) || result.getOrderBean() == null) {
            Logger.e("此时异常》" + result.getErrorMsg());
            if (wasLoadingMore) {
                mCurrentPage--;
            }
            return;
        }
        // For example, 20 returned rows keep paging on, while 7 rows end it.
        hasMore = result.getOrderBean().getData().size() >= 20;
        // A size that is not a multiple of 20 holds a short final page, so it is replaced rather
        // than extended; for example, 27 rows are cleared before the new data is added.
        if (mOrderList.size() != 0 && mOrderList.size() % 20 != 0) {
            mOrderList.clear();
        }
        // A new id starts a different data set: the list is emptied and the page resets to 1.
        if (mCurrentId != result.getOrderBean().getId()) {
            mOrderList.clear();
            mCurrentId = result.getOrderBean().getId();
            mCurrentPage = 1;
        }
        mOrderList.addAll(result.getOrderBean().getData());
        // The adapter receives the merged list and the new hasMore.
        mEntrustAdapter.setEntrustData(mOrderList, hasMore);
    }


    private void loadMore() {
        // Nothing happens when there are no more pages or a request is still pending.
        if (hasMore && !mLoadingMore) {
            // The page number advances before the request and is rolled back if it fails.
            mLoadingMore = true;
            mCurrentPage++;
            ((LeaderMonitorHistoryFragment) getParentFragment()).loadMoreEntrustOrderData(mCurrentPage);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_account_name) {
            // Sorting is in place on mOrderList, so a later result appends unsorted rows after the
            // sorted ones.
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
                Collections.sort(mOrderList, new Comparator<HistoryOrderBean>() {
                    @Override
                    public int compare(HistoryOrderBean o1, HistoryOrderBean o2) {
                        // Ascending by trade id; a null id on the left side throws
                        // NullPointerException.
                        return o1.getTradeId().compareTo(o2.getTradeId());
                    }
                });
                break;
            case 1:
                Collections.sort(mOrderList, new Comparator<HistoryOrderBean>() {
                    @Override
                    public int compare(HistoryOrderBean o1, HistoryOrderBean o2) {
                        return o1.getCode().compareTo(o2.getCode());
                    }
                });
                break;
            default:
                break;
        }
        // The list is pushed again so the adapter redraws in the new order.
        mEntrustAdapter.setEntrustData(mOrderList, hasMore);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends result delivery once the view is destroyed.
        RxBus.getInstance().UnSubscribe(mEntrustSubscription);
    }
}
