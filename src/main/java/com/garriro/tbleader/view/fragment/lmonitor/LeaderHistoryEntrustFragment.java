/*
 * Lists historical orders page by page, fed by HistoryEntrustInfoResult events posted on RxBus.
 * Scrolling to rest on the row past the data makes loadMore ask the parent
 * LeaderMonitorHistoryFragment for the next page. The reply returns through the bus to
 * handlerOrderResult, which merges it into mOrderList and refreshes the adapter. mLoadingMore and
 * mCurrentPage tie request and reply together, allowing one request at a time and undoing a failed
 * page. The account and contract headers sort the loaded orders in place.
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
import com.garriro.tbleader.adapter.LeaderHistoryEntrustAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.databinding.FragmentLeaderHistoryEntrustBinding;
import com.garriro.tbleader.model.bean.HistoryOrderBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.HistoryEntrustInfoResult;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class LeaderHistoryEntrustFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * -1 until a result arrives; any result whose id differs empties the list and resets the page.
     */
    private int mCurrentId = -1;
    /**
     * Updated on each scroll and compared with the list size once scrolling stops.
     */
    private int mLastVisibleItem;
    private LeaderHistoryEntrustAdapter mEntrustAdapter;
    private FragmentLeaderHistoryEntrustBinding mBinding;
    private List<HistoryOrderBean> mOrderList;
    private LinearLayoutManager mLayoutManager;
    /**
     * Starts at 0, but loadMore cannot run before a result sets hasMore, and the first result with
     * a new id sets this to 1.
     */
    private int mCurrentPage;
    /**
     * Guards against overlapping requests from loadMore until the next result clears it.
     */
    private boolean mLoadingMore;
    private Subscription mEntrustSubscription;
    /**
     * True when the latest page had at least 20 orders.
     */
    private boolean hasMore;

    /**
     * Read only by sortData, which always runs after onClick assigns it, so this starting value
     * never selects a sort.
     */
    private int sortType = 1;

    public static LeaderHistoryEntrustFragment newInstance() {
        Bundle args = new Bundle();
        LeaderHistoryEntrustFragment fragment = new LeaderHistoryEntrustFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLeaderHistoryEntrustBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mOrderList = new ArrayList<>();
        mEntrustAdapter = new LeaderHistoryEntrustAdapter(mOrderList);
        mLayoutManager = new LinearLayoutManager(_mActivity);
        mBinding.rvHistoryEntrust.setLayoutManager(mLayoutManager);
        mBinding.rvHistoryEntrust.setAdapter(mEntrustAdapter);
        mBinding.rvHistoryEntrust.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvHistoryEntrust.setHasFixedSize(true);
        mBinding.rvHistoryEntrust.setNestedScrollingEnabled(false);
        mBinding.tvAccountName.setOnClickListener(this);
        mBinding.tvContractName.setOnClickListener(this);

        mBinding.rvHistoryEntrust.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The last visible position must equal the list size, one past the last order;
                // with 40 orders that is position 40.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem
                        == mOrderList.size()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });

        // The subscription is released in onDestroyView; until then every posted result goes to
        // handlerOrderResult.
        mEntrustSubscription = RxBus.getInstance().toObservable(HistoryEntrustInfoResult.class)
                .subscribe(historyEntrustInfoResult -> {
                    handlerOrderResult(historyEntrustInfoResult);
                });
    }

    /**
     * 处理委托数据
     */
    private void handlerOrderResult(HistoryEntrustInfoResult orderResult) {
        ((LeaderMonitorHistoryFragment)getParentFragment()).hideProgressBar();
        // Captured before clearing, so the error branch knows whether a page was advanced.
        boolean wasLoadingMore = mLoadingMore;
        mLoadingMore = false;
        // A null order bean is treated like an error, so the calls below can rely on a bean, and
        // the list is left as it was.
        if (!TextUtils.isEmpty(orderResult.getErrorMsg()) || orderResult.getOrderBean() == null){
            //获取委托信息失败，或数据返回为空
            Logger.e(">>>-=", "此时异常》" + orderResult.getErrorMsg());
            if (wasLoadingMore) {
                mCurrentPage -= 1;
            }
            return;
        }
        // 20 or more orders means another page may exist; fewer ends paging.
        hasMore = orderResult.getOrderBean().getData().size() >= 20;
        // A size that is not a multiple of 20 means the last page was short, so the list is
        // replaced; 25 orders are cleared, 20 are kept and appended to.
        if (mOrderList.size() != 0 && mOrderList.size() % 20 != 0) {
            mOrderList.clear();
        }
        // Checked after the size rule, so a changed id empties even a list whose size is a
        // multiple of 20.
        if (mCurrentId != orderResult.getOrderBean().getId()) {//id变化，数据需要清空
            mOrderList.clear();
            mCurrentId = orderResult.getOrderBean().getId();
            mCurrentPage = 1;//同时重新设置页数
        }
        // Rows go to the end in arrival order, outside any earlier sort.
        mOrderList.addAll(orderResult.getOrderBean().getData());
        mEntrustAdapter.setEntrustData(mOrderList, hasMore);
    }


    private void loadMore() {
        if (hasMore && !mLoadingMore) {
            // The page advances before the request and is rolled back if it fails. The cast
            // requires a LeaderMonitorHistoryFragment parent.
            mLoadingMore = true;
            mCurrentPage += 1;
            ((LeaderMonitorHistoryFragment) getParentFragment()).loadMoreEntrustOrderData(mCurrentPage);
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
     * Reorders mOrderList in place and hands it back to the adapter; compareTo throws
     * NullPointerException if any order returns null for the chosen field.
     */
    private void sortData() {
        switch (sortType) {
            case 0:
                Collections.sort(mOrderList, new Comparator<HistoryOrderBean>() {
                    @Override
                    public int compare(HistoryOrderBean o1, HistoryOrderBean o2) {
                        return o1.getTradeId().compareTo(o2.getTradeId());
                    }
                });
                break;
            case 1:
                //合约
                Collections.sort(mOrderList, new Comparator<HistoryOrderBean>() {
                    @Override
                    public int compare(HistoryOrderBean o1, HistoryOrderBean o2) {
                        return o1.getCode().compareTo(o2.getCode());
                    }
                });
                break;
        }
        mEntrustAdapter.setEntrustData(mOrderList, hasMore);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the bus from delivering results after the view is destroyed.
        RxBus.getInstance().UnSubscribe(mEntrustSubscription);
    }
}
