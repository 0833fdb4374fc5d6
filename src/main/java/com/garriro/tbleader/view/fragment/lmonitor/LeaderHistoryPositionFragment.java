/*
 * Shows historical positions page by page, fed by HistoryPositionResult events posted on RxBus.
 * When scrolling stops on the row past the data, loadMore asks the parent
 * LeaderMonitorHistoryFragment for the next page. Each reply returns through the bus to
 * handlePositionResult, which merges it into mPositionList and refreshes the adapter. mLoadingMore
 * and mCurrentPage keep one request pending at a time and undo a failed page. Unlike the trade and
 * order lists, this one has no sorting and only logs visibility changes.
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

import com.garriro.tbleader.adapter.LeaderHistoryPositionDataAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.databinding.FragmentLeaderHistoryPositionBinding;
import com.garriro.tbleader.model.bean.HistoryPositionBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.HistoryPositionResult;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class LeaderHistoryPositionFragment extends BaseContentFragment {

    /**
     * -1 until a result arrives; a result with another id clears the list and sets the page back
     * to 1.
     */
    private int mCurrentId = -1;
    /**
     * Refreshed on every scroll and checked against the list size once scrolling stops.
     */
    private int mLastVisibleItem;
    private LeaderHistoryPositionDataAdapter mPositionAdapter;
    private FragmentLeaderHistoryPositionBinding mBinding;
    private List<HistoryPositionBean> mPositionList;
    private LinearLayoutManager layoutManager;
    private Subscription mPositionSubscription;
    /**
     * Starts at 0; loadMore needs hasMore, which only a result can set, and the first new id sets
     * this to 1.
     */
    private int mCurrentPage;
    /**
     * True when the last result carried at least 20 positions.
     */
    private boolean hasMore;
    /**
     * Set by loadMore and cleared by the next result, blocking duplicate page requests.
     */
    private boolean mLoadingMore;

    public static LeaderHistoryPositionFragment newInstance() {
        Bundle args = new Bundle();
        LeaderHistoryPositionFragment fragment = new LeaderHistoryPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
        mBinding.rvMonitorPosition.setHasFixedSize(true);
        mBinding.rvMonitorPosition.setNestedScrollingEnabled(false);
        mBinding.rvMonitorPosition.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滑动状态改变时回调
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only if the last visible position equals the list size, one past the last
                // position row; with 20 rows, position 20 must be visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem == mPositionList.size()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        // Stays active until onDestroyView; each posted HistoryPositionResult reaches
        // handlePositionResult.
        mPositionSubscription = RxBus.getInstance().toObservable(HistoryPositionResult.class)
                .subscribe(result -> {
                    handlePositionResult(result);
                });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Visibility changes are only logged; nothing is reloaded here.
        Logger.i(">>>-==", "position>visible");
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Logger.i(">>>-==", "position>InVisible");
    }

    private void handlePositionResult(HistoryPositionResult positionResult) {
        ((LeaderMonitorHistoryFragment)getParentFragment()).hideProgressBar();
        // Read before clearing so the error branch can tell whether loadMore advanced the page.
        boolean wasLoadingMore = mLoadingMore;
        mLoadingMore = false;
        // The progress bar is hidden before this check, so an error result still clears it and
        // leaves the list unchanged; a page advanced by loadMore is stepped back.
        if (!TextUtils.isEmpty(positionResult.getErrorMsg())){
            Logger.e(positionResult.getErrorMsg());
            if (wasLoadingMore) {
                mCurrentPage -= 1;
            }
            return;
        }
        // Rows come from getPositions, and a page of 20 or more means another may follow.
        hasMore = positionResult.getPositionBean().getPositions().size() >= 20;
        // A list whose size is not a multiple of 20 ended on a short page and is replaced, not
        // extended; 15 rows are cleared, 20 get the next page appended.
        if (mPositionList.size() != 0 && mPositionList.size() % 20 != 0) {
            mPositionList.clear();
        }
        // This runs after the size rule, so a new id empties the list even when its size is a
        // multiple of 20.
        if (mCurrentId != positionResult.getPositionBean().getId()) {//id变化，数据需要清空
            mPositionList.clear();
            mCurrentId = positionResult.getPositionBean().getId();
            mCurrentPage = 1;//同时重新设置页数
        }
        // New positions go to the end in arrival order.
        mPositionList.addAll(positionResult.getPositionBean().getPositions());
        mPositionAdapter.setPositionData(mPositionList, hasMore);
    }

    private void setPositionBeans(List<HistoryPositionBean> positionBeans, boolean isResetData) {
        if (mPositionAdapter != null) {
            if (isResetData) {//是否需要清空数据
                mPositionList.clear();
            }
            mPositionList.addAll(positionBeans);
            mPositionAdapter.setPositionData(mPositionList, hasMore);
        }
    }

    private void loadMore() {
        if (hasMore && !mLoadingMore) {
            // The page advances before the request and is rolled back if it fails. The cast
            // requires a LeaderMonitorHistoryFragment parent.
            mLoadingMore = true;
            mCurrentPage += 1;
            ((LeaderMonitorHistoryFragment) getParentFragment()).loadMorePositionData(mCurrentPage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Results posted after the view is destroyed no longer reach the handler.
        RxBus.getInstance().UnSubscribe(mPositionSubscription);
    }

}
