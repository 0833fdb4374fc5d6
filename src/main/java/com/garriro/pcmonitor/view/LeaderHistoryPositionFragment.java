/*
 * Shows historical positions in a RecyclerView that pages by page number through the parent
 * LeaderMonitorHistoryFragment. initView wires the list, a horizontal header scroll view, and a
 * scroll listener that calls loadMore once scrolling stops at the end of the list. loadMore
 * advances mCurrentPage and asks the parent for that page. Results arrive as HistoryPositionResult
 * events on RxBus, and handlePositionResult merges them into mPositionList and pushes it to the
 * adapter. Pages are treated as 20 items, so a full page means more may follow. The subscription
 * is released in onDestroyView.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.pcmonitor.adapter.LeaderHistoryPositionDataAdapter;
import com.garriro.pcmonitor.bean.HistoryPositionBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderHistoryPositionBinding;
import com.garriro.pcmonitor.result.HistoryPositionResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 历史持仓
 */

public class LeaderHistoryPositionFragment extends BaseContentFragment {
    private FragmentLeaderHistoryPositionBinding mBinding;
    private Subscription mPositionSubscription;
    private List<HistoryPositionBean> mPositionList;
    private LeaderHistoryPositionDataAdapter mPositionAdapter;
    /**
     * True when the last result held at least 20 items; loadMore does nothing while it is false.
     */
    private boolean hasMore;
    /**
     * Set while a loadMore request is pending, so scrolling cannot send a second one, and so a
     * failure knows to roll the page back.
     */
    private boolean mLoadingMore;
    private LinearLayoutManager layoutManager;
    private int mCurrentPage;
    /**
     * Starts at -1 so that the first result with any other id resets the list and the page.
     */
    private int mCurrentId = -1;
    /**
     * Last visible position, updated in onScrolled and compared to the list size when scrolling
     * stops.
     */
    private int mLastVisibleItem;

    public static LeaderHistoryPositionFragment newInstance() {
        Bundle args = new Bundle();
        LeaderHistoryPositionFragment fragment = new LeaderHistoryPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderHistoryPositionBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mPositionList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(_mActivity);
        mPositionAdapter = new LeaderHistoryPositionDataAdapter(mPositionList);
        mBinding.rvMonitorPosition.setLayoutManager(layoutManager);
        mBinding.rvMonitorPosition.setAdapter(mPositionAdapter);
        mBinding.rvMonitorPosition.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.swipeHorizontalView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The marker image shows only while the header is scrolled fully left.
                mBinding.imgMarkView.setVisibility(scrollX == 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.rvMonitorPosition.setHasFixedSize(true);
        mBinding.rvMonitorPosition.setNestedScrollingEnabled(false);
        mBinding.rvMonitorPosition.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A page request is made only when scrolling is idle and the last visible position
                // equals the list size; loadMore itself guards against duplicates.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem == mPositionList.size()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        mPositionSubscription = RxBus.getInstance().toObservable(HistoryPositionResult.class).subscribe(result -> handlePositionResult(result));
    }

    private void handlePositionResult(HistoryPositionResult result) {
        ((LeaderMonitorHistoryFragment) getParentFragment()).hideProgressBar();
        // The flag is read before it is cleared so the error branch knows whether loadMore
        // advanced the page.
        boolean wasLoadingMore = mLoadingMore;
        mLoadingMore = false;
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            // 20 items make a full page: 20 returned sets hasMore, while 12 or null data clears
            // it.
            hasMore = result.getPositionBean().getData() !=null
                    && result.getPositionBean().getData().size() >= 20;
            // A held list whose size is not a multiple of 20 ended with a partial page, so it is
            // dropped and the new data replaces it. For example, 35 held rows are cleared, while
            // 40 held rows are kept and appended to.
            if (mPositionList.size()!= 0&&mPositionList.size()%20!=0) {
                mPositionList.clear();
            }
            // A different id means another query, so the rows are dropped and the page count
            // restarts at 1.
            if (mCurrentId != result.getPositionBean().getId()) {
                mPositionList.clear();
                mCurrentId = result.getPositionBean().getId();
                mCurrentPage = 1;
            }
            if (result.getPositionBean().getData()!=null)
                mPositionList.addAll(result.getPositionBean().getData());
            mPositionAdapter.setPositionData(mPositionList, hasMore);
        } else {
            // Errors are logged and a page advanced by loadMore is stepped back. The list stays as it was.
            Logger.e(result.getErrorMsg());
            if (wasLoadingMore) {
                --mCurrentPage;
            }
        }
    }

    /**
     * Replaces or appends rows and refreshes the adapter; it does nothing before initView creates
     * the adapter.
     */
    private void setPositionBeans(List<HistoryPositionBean> lists, boolean isRefresh) {
        if (mPositionAdapter != null) {
            if (isRefresh) {
                mPositionList.clear();
            }
            mPositionList.addAll(lists);
            mPositionAdapter.setPositionData(mPositionList, hasMore);
        }
    }

    private void loadMore() {
        // A request is sent only when the last result was a full page and no request is pending.
        if (hasMore && !mLoadingMore) {
            // The page is advanced before the request and rolled back if it fails. The parent
            // loads that page and the result comes back through the bus.
            mLoadingMore = true;
            ++mCurrentPage;
            ((LeaderMonitorHistoryFragment) getParentFragment()).loadMorePositionData(mCurrentPage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mPositionSubscription);
    }
}
