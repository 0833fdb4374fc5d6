/*
 * Drives a paged list screen. onViewCreated looks up the refresh layout and RecyclerView, then
 * onActivityCreated attaches the adapter, divider and scroll listener. A pull-to-refresh resets
 * paging and fetches; stopping a scroll on the last item fetches the next page. Every fetch goes
 * through the subclass's dispatchRequest. The subclass reports back through onGetListSucceeded or
 * onGetListFailed, which update the shared list mData, the page counter and the has-next-page
 * flag. Requests are numbered from 1, because the counter is raised before each dispatch.
 */
package com.garriro.tbleader.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.ListRecycleViewAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment基类，包括子类必须实现的方法
 */

public abstract class BaseListFragment<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        ListRecycleViewAdapter.Callback {
    /**
     * The counter rests at this value only between requests. getListSafe raises it before
     * dispatching, so a refresh asks for page 1, not 0.
     */
    protected static final int PAGE_START = 0;
    protected static final int PAGE_SIZE = 10;// 每页加载数据的数据量

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    protected ListRecycleViewAdapter mListAdapter;
    /**
     * The adapter gets this same list in initListLayout. Successes clear it or append to it in
     * place, and setData then hands it to the adapter again.
     */
    protected List<T> mData;

    LinearLayout llEmptyView; // 为空的提示视图
    TextView tvEmpty;//空数据的描述

    protected LinearLayoutManager mLayoutManager;
    protected int mPages = PAGE_START; // 页头
    /**
     * Set after a load-more dispatch and cleared only by onRefresh. While it is true, successes
     * append instead of replacing.
     */
    protected boolean mIsLoadingMore = false; // 开始时不在加载更多状态
    private boolean mHasNextPage = true; // 开始时还有下一页
    /**
     * Updated on every scroll event and read when scrolling stops.
     */
    private int mLastVisibleItem;

    public BaseListFragment() {
        super();
        mData = new ArrayList<>();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has looked up the views, which initListLayout needs.
        initListLayout();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_widget);
        recyclerView = view.findViewById(R.id.recycler_view);
        llEmptyView = view.findViewById(R.id.ll_empty_view);
        tvEmpty = view.findViewById(R.id.tv_empty);
    }

    //初始化swipery、和recyclerview
    private void initListLayout() {
        // The refresh layout is optional. The layout must contain recycler_view, which is used
        // below without a null check.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.scan_side, R.color.scan_partial,
                    R.color.scan_middle);
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.setEnabled(refreshLayoutEnable());
        }

        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        mListAdapter = new ListRecycleViewAdapter(getActivity(), mData, this);
        recyclerView.setAdapter(mListAdapter);

        if (addDecoration()) {
            recyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL));
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断SCROLL_STATE_IDLE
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

        // On by default, so page 1 is requested as soon as the list is built.
        if (isAutoRefreshWhenCreated()) {
            onRefresh();
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // When no next page is known, nothing is requested and the spinner is not shown.
        if (getListSafe()) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }

            mIsLoadingMore = true;
        }
    }

    private boolean getListSafe() {
        if (mHasNextPage) {
            mPages++;
            dispatchRequest();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示数据之后的是否还有更多
     *
     * @param hasNextPage 是否还有更多
     */
    protected void onGetListSucceeded(boolean hasNextPage, List<T> tList) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Stored before the null check, so a null list with hasNextPage false still blocks later
        // loadMore calls.
        mHasNextPage = hasNextPage;

        // A null list leaves mData and the adapter untouched; only the spinner is stopped.
        if (tList != null) {
            //不是加载更多清空
            if (!mIsLoadingMore) {
                mData.clear();
            }

            mData.addAll(tList);

            mListAdapter.setIsNoMore(!hasNextPage);
            mListAdapter.setData(mData);
        }
    }

    //请求数据错误处理
    protected void onGetListFailed(String error) {

        // Undoes the increment made for the failed request, so the same page is requested again.
        // Example: a failed page 3 leaves the counter at 2, and the next loadMore requests page 3
        // again. The counter never drops below 0.
        if (mPages > PAGE_START) {
            mPages--;
        }

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        TBToast.show(error);
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    /**
     * 下拉刷新请求的数据，重置页数，
     */
    @Override
    public void onRefresh() {
        // Resets all paging state. mHasNextPage is forced to true, so getListSafe always
        // dispatches here.
        mIsLoadingMore = false;
        mPages = PAGE_START;
        mHasNextPage = true;
        getListSafe();
    }

    @Override
    public void onLoadMoreButtonClicked() {
        loadMore();
    }

    @Override
    public void onItemClicked(Object pItem) {

    }

    @Override
    public void onItemLongClicked(Object pItem) {

    }

    /**
     * 是否添加分割线，子类如若不需要分割线，可覆盖此方法
     *
     * @return 默认返回true
     */
    protected boolean addDecoration() {
        return true;
    }

    //请求数据
    protected abstract void dispatchRequest();

    // 自动刷新
    public boolean isAutoRefreshWhenCreated() {
        return true;
    }

    // 子类对下拉重置是否启用的自定义
    protected boolean refreshLayoutEnable() {
        return true;
    }
}
