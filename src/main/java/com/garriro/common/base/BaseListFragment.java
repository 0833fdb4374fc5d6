/*
 * Base list fragment that loads paged data into a RecyclerView with pull-to-refresh. A refresh
 * resets paging and calls the subclass's dispatchRequest. Scrolling to the last item, or tapping
 * the adapter's load-more button, requests the next page. The subclass reports each response
 * through onGetListSucceeded or onGetListFailed. These clear the in-flight flag, stop the spinner,
 * and replace or append to mData, the list the adapter was built on.
 */
package com.garriro.common.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriro.common.R;
import com.garriro.common.adapter.ListRecycleViewAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表Fragment基类
 *
 * @param <T> RecyclerView数据类型
 */
public abstract class BaseListFragment<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ListRecycleViewAdapter.Callback {

    // 页码
    protected int mPages = 0;
    /**
     * 起始页
     */
    protected static final int PAGE_START = 0;

    /**
     * 每页条目数，默认10条
     */
    protected static final int PAGE_SIZE = 10;

    /**
     * Built in initListLayout over mData, so it stays null until onActivityCreated has run.
     */
    protected ListRecycleViewAdapter mListAdapter;

    protected LinearLayoutManager mLayoutManager;

    /**
     * Decides whether a successful response appends to mData (true) or replaces it (false).
     * loadMore sets it and only onRefresh clears it, so it stays true after a load-more finishes.
     */
    protected boolean mIsLoadingMore = false;

    /**
     * Updated on every scroll and read when scrolling stops, to tell whether the end of the list
     * is visible.
     */
    private int mLastVisibleItem;

    /**
     * Holds the last hasMore reported; once false, loadMore does nothing until onRefresh sets it
     * back to true.
     */
    private boolean mHasNextPage = true;

    /**
     * True while a load-more request is waiting for its response.
     */
    private boolean mLoadMoreInFlight = false;

    /**
     * The same list is handed to the adapter at construction and passed again through setData
     * after each change.
     */
    protected List<T> mData = new ArrayList<>();

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    LinearLayout llEmptyView;
    TextView tvEmpty;

    @Override
    protected void initView() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has looked up the views; recyclerView must exist in the layout,
        // while the refresh widget may be missing.
        initListLayout();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        swipeRefreshLayout = v.findViewById(R.id.swipe_refresh_widget);
        recyclerView = v.findViewById(R.id.recycler_view);
        llEmptyView = v.findViewById(R.id.ll_empty_view);
        tvEmpty = v.findViewById(R.id.tv_empty);
    }

    private void initListLayout() {

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.scan_side,
                    R.color.scan_partial, R.color.scan_middle);
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.setEnabled(refreshLayoutEnable());
        }

        mLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        mListAdapter = new ListRecycleViewAdapter<>(getActivity(), mData, this);
        recyclerView.setAdapter(mListAdapter);

        if (addDecoration()) {
            recyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, 0));
        }

        // 设置动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The next page loads when scrolling stops with the last item in view; e.g. with
                // 11 adapter items the last visible position must be 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem + 1 == mListAdapter.getItemCount()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });

        // The first load goes through onRefresh, so the first request sees mPages 1.
        if (isAutoRefreshWhenCreated()) {
            onRefresh();
        }
    }

    private void loadMore() {
        // Stops a second request while a load-more is still pending; otherwise repeated scroll
        // stops at the end would each request another page.
        if (mLoadMoreInFlight) {
            return;
        }
        mLoadMoreInFlight = true;
        // 加载下一页
        if (getListSafe()) {
            // 显示刷新状态
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }
            mIsLoadingMore = true;
        } else {
            // No next page, so no response will come and the guard is released at once.
            mLoadMoreInFlight = false;
        }
    }

    private boolean getListSafe() {
        if (mHasNextPage) {
            // The page is raised before dispatchRequest, so subclasses read the page to fetch from
            // mPages: a refresh gives 1, the next load-more 2.
            mPages++;
            dispatchRequest();
            return true;
        }
        return false;
    }

    /**
     * 请求数据的网络方法
     */
    protected abstract void dispatchRequest();

    /**
     * 用于请求网络成功获取数据之后，处理数据
     */
    protected void onGetListSucceeded(boolean hasMore, List<T> list) {
        mLoadMoreInFlight = false;
        // Maybe fragment contentView has been destroyed.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        mHasNextPage = hasMore;

        // A null list still updates mHasNextPage and stops the spinner but leaves the data and the
        // adapter untouched.
        if (list != null) {
            // 不是上拉加载更多时清空旧数据
            if (!mIsLoadingMore) {
                mData.clear();
            }

            mData.addAll(list);

            // Tells the adapter whether the end has been reached, using the hasMore just stored.
            mListAdapter.setIsNoMore(!mHasNextPage);
            mListAdapter.setData(mData);
        }
    }

    /**
     * 用于请求网络失败等情况，如果需要对失败进行处理，可以重写该方法
     */
    protected void onGetListFailed(String msg) {
        // Only a failed load-more rolls the page back, so the next attempt asks for the same page
        // again; a failed refresh leaves mPages at 1.
        if (mLoadMoreInFlight) {
            mPages--;
            mLoadMoreInFlight = false;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        TBToast.show(msg);
    }

    /**
     * 刷新功能的设置，默认可刷新，当不需要刷新功能时，直接重写这里返回 false 即可
     */
    protected boolean refreshLayoutEnable() {
        return true;
    }


    /**
     * 是否获取List数据，默认自动获取
     */
    public boolean isAutoRefreshWhenCreated() {
        return true;
    }

    /**
     * 是否分页，默认分页
     */
    @Override
    public boolean isPaged() {
        return true;
    }

    /**
     * 是否需要分隔线
     */
    protected boolean addDecoration() {
        return true;
    }

    /**
     * 下拉刷新之后的处理
     */
    @Override
    public void onRefresh() {
        // Resetting the page to 0 lets getListSafe request page 1, and clearing mIsLoadingMore
        // makes the response replace the old data.
        mIsLoadingMore = false;
        mPages = 0;
        mHasNextPage = true;
        getListSafe();
    }

    /**
     * RecyclerView 条目被点击的时候
     */
    @Override
    public void onItemClicked(Object bean) {

    }

    /**
     * RecyclerView 条目长按时
     */
    @Override
    public void onItemLongClicked(Object bean){

    }

    /**
     * 当 RecyclerView 的加载更多按钮被点击时
     */
    @Override
    public void onLoadMoreButtonClicked() {
        // Uses the same guarded path as loading from a scroll.
        loadMore();
    }
}
