/*
 * Lists the day's fills and keeps only those belonging to accounts the user has selected. On
 * becoming visible, a Handler message asks TBQuantMutualManager for the fill list, and the answer
 * arrives on RxBus as a TbQuantDealResult. handlerDealListResult stores every fill and calls
 * filterDealOrder. That method selects rows by account locally, updates the adapter and the empty
 * view, and schedules the next fetch 3 s later while the fragment is visible. Double-tapping a row
 * opens its detail dialog.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.Callback.OnRecyclerItemClickListener;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LeaderMonitorDealDataAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentLeaderTradeDealBinding;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.bean.TbQuantDealBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TbQuantDealResult;
import com.garriro.tbleader.view.dialog.DealDataDetailFragment;
import com.garriro.tbleader.view.dialog.LeaderEntrustFilterDialog;
import com.garriro.tbleader.view.fragment.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class LeaderTradeDealFragment extends BaseBackFragment {
    private static final String TAG = "monitor>>";
    private FragmentLeaderTradeDealBinding mBinding;
    private LeaderMonitorDealDataAdapter mDealAdapter;
    /**
     * mAllOrderList keeps every fill from the latest result; mShowOrderList is the
     * account-filtered subset given to the adapter and indexed by the double-tap handler.
     */
    private List<TbQuantDealBean> mAllOrderList, mShowOrderList;
    private List<TbQuantAccountBean> mAccountBeans;
    private LeaderEntrustFilterDialog mFilterDialog;
    private Subscription mDealListSubscription;
    /**
     * Only while this is true does filterDealOrder schedule the next fetch, so the poll ends once
     * the fragment is hidden.
     */
    private boolean mIsPollingVisible;

    private static final int REFRESH_DEAL_DATA = 0x2345;

    /**
     * Bound to the main looper, so the fetch request is always issued from the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_DEAL_DATA:
                    // The request carries no account filter; selection by account happens
                    // afterwards in filterDealOrder.
                    TBQuantMutualManager.getTBQuantInstance().getFillList();
                    break;
            }
        }
    };

    /**
     * The list must be an ArrayList, since the cast throws ClassCastException for any other List
     * implementation.
     */
    public static LeaderTradeDealFragment newInstance(List<TbQuantAccountBean> list) {
        Bundle args = new Bundle();
        LeaderTradeDealFragment fragment = new LeaderTradeDealFragment();
        ArrayList<TbQuantAccountBean> accountBeans = (ArrayList<TbQuantAccountBean>) list;
        args.putParcelableArrayList("object_list", accountBeans);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        assert args != null;
        mAccountBeans = args.getParcelableArrayList("object_list");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLeaderTradeDealBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        if (mFilterDialog == null) {
            mFilterDialog = LeaderEntrustFilterDialog.newInstance(false);
            // The four status flags are ignored; applying the filter only re-runs the
            // account-based selection on the fills already held.
            mFilterDialog.setCallBack(new LeaderEntrustFilterDialog.FilterCallBack() {
                @Override
                public void filterResult(boolean isWaiting, boolean isTrading, boolean isTraded, boolean isOverdue) {
                    filterDealOrder();
                }
            });
        }
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderPositionFilterDialog");
            mFilterDialog.setAccountList(mAccountBeans);
        }
    }

    @Override
    protected void initView() {
        setTitle("当日成交");
        mShowOrderList = new ArrayList<>();
        mAllOrderList = new ArrayList<>();
        mDealAdapter = new LeaderMonitorDealDataAdapter(mShowOrderList);
        mBinding.rvMonitorDeal.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMonitorDeal.setAdapter(mDealAdapter);
        mBinding.rvMonitorDeal.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvMonitorDeal.setHasFixedSize(true);
        mBinding.rvMonitorDeal.setNestedScrollingEnabled(false);

        mBinding.rvMonitorDeal.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvMonitorDeal) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                Logger.i(">>>-==", "click>" + vh.getAdapterPosition());
            }

            @Override
            public void onItemLongClick(RecyclerView recyclerView, RecyclerView.ViewHolder vh) {
                Logger.i(">>>-==", "LongClick>" + vh.getAdapterPosition());
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                // Guards against a row whose position is no longer known to the adapter, which
                // would otherwise give -1 as a list index.
                if (vh.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                DealDataDetailFragment
                        .newListInstance(mShowOrderList.get(vh.getAdapterPosition()))
                        .show(_mActivity.getSupportFragmentManager(), "DealDataDetailFragment");
            }
        });
        mDealListSubscription = RxBus.getInstance().toObservable(TbQuantDealResult.class)
                .subscribe(result -> handlerDealListResult(result));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mIsPollingVisible = true;
        // Unlike later polls, the first fetch on becoming visible runs immediately.
        mHandler.sendEmptyMessage(REFRESH_DEAL_DATA);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mIsPollingVisible = false;
        // Clearing the queued message plus the flag ends the loop; a late result will refresh the
        // list but not reschedule.
        mHandler.removeMessages(REFRESH_DEAL_DATA);
    }

    /**
     * Runs after each result and each filter change. Every run rebuilds the shown list and,
     * while visible, restarts the 3 s poll, so a filter change also delays the next fetch by a full interval.
     */
    private void filterDealOrder() {
        mShowOrderList.clear();
        // For example, a fill with index 5 is shown only if an account with index 5 exists and is
        // selected; fills of unknown accounts are dropped.
        for (TbQuantDealBean bean : mAllOrderList) {
            if (isAccountAdd(bean.getIndex())) {
                mShowOrderList.add(bean);
            }
        }
        mDealAdapter.setDealData(mShowOrderList);
        if (mShowOrderList.size() > 0) {
            mBinding.layoutEmpty.llEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.layoutEmpty.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.layoutEmpty.tvEmpty.setText(ResourceUtils.getString(R.string.list_item_empty));
        }
        // Removing first keeps at most one pending refresh, so results and filter changes never
        // start parallel polls.
        mHandler.removeMessages(REFRESH_DEAL_DATA);
        if (mIsPollingVisible) {
            mHandler.sendEmptyMessageDelayed(REFRESH_DEAL_DATA, 3000);
        }
    }

    private void handlerDealListResult(TbQuantDealResult result) {
        Logger.i(TAG, "entrust result>" + (result.getDealList() == null ? 0 : result.getDealList().size()));
        hideProgressBar();
        mAllOrderList.clear();
        // A null deal list is treated as empty, which clears the screen and shows the empty view.
        if (result.getDealList() != null) {
            mAllOrderList.addAll(result.getDealList());
        }
        filterDealOrder();
    }

    /**
     * The first account whose index matches decides the result through its selected flag; a
     * duplicate index later in the list is never checked, and an unknown index gives false.
     */
    private boolean isAccountAdd(long index) {
        boolean isAdd = false;
        for (int i = 0; i < mAccountBeans.size(); i++) {
            if (index == mAccountBeans.get(i).getIndex()) {
                isAdd = mAccountBeans.get(i).isSelected();
                break;
            }
        }
        return isAdd;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the poll and ends the RxBus subscription, so no result reaches the fragment after
        // it is destroyed.
        mHandler.removeMessages(REFRESH_DEAL_DATA);
        RxBus.getInstance().UnSubscribe(mDealListSubscription);
    }
}
