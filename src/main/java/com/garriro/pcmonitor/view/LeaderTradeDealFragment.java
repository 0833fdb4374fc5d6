/*
 * Shows the day's fills for the selected accounts in a horizontally scrollable list and polls for
 * updates every 3 seconds while visible. onSupportVisible posts REFRESH_DEAL_DATA, which requests
 * the fill list. Each TbQuantDealResult event from RxBus replaces mAllOrderList. filterDealOrder
 * then copies the selected accounts' fills into mShowOrderList, which the adapter shows, and
 * queues the next message. mIsPollingVisible is shared between the visibility callbacks and
 * filterDealOrder, so a result that arrives while the page is hidden does not restart polling.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.OnRecyclerItemClickListener;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.LeaderMonitorDealDataAdapter;
import com.garriro.pcmonitor.bean.TbQuantDealBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderTradeDealBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.TbQuantDealResult;
import com.garriro.pcmonitor.widget.DealDataDetailFragment;
import com.garriro.pcmonitor.widget.LeaderEntrustFilterDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class LeaderTradeDealFragment extends BaseBackFragment {

    private static final String TAG = "pbBing>>";
    private FragmentLeaderTradeDealBinding mBinding;
    /**
     * Read from the arguments in onCreate. isAccountAdd iterates this list, so a non-null list is
     * expected.
     */
    private List<TbQuantAccountBean> mAccountBeans;

    private LeaderEntrustFilterDialog mFilterDialog;

    private List<TbQuantDealBean> mAllOrderList;
    /**
     * This is the same list instance the adapter is given, so RecyclerView positions index
     * straight into it.
     */
    private List<TbQuantDealBean> mShowOrderList;
    private LeaderMonitorDealDataAdapter mDealAdapter;


    private static final int REFRESH_DEAL_DATA = 0x2345;

    private Subscription mDealListSubscription;
    /**
     * Set true in onSupportVisible and false in onSupportInvisible. filterDealOrder queues the
     * next poll only while it is true.
     */
    private boolean mIsPollingVisible;
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler does not check visibility itself. Polling stops because
            // onSupportInvisible removes the message and filterDealOrder skips re-posting.
            if (msg.what == REFRESH_DEAL_DATA){
                TBQuantMutualManager.getInstance().getFillList();
            }
        }
    };
    /**
     * Stores the accounts under the key onCreate reads. The cast requires an ArrayList or null,
     * otherwise it throws ClassCastException.
     */
    public static LeaderTradeDealFragment newInstance(List<TbQuantAccountBean> atList) {
        Bundle args = new Bundle();
        LeaderTradeDealFragment fragment = new LeaderTradeDealFragment();
        args.putParcelableArrayList("object_list", (ArrayList<TbQuantAccountBean>) atList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccountBeans = getArguments().getParcelableArrayList("object_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderTradeDealBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The dialog is created once and reused. Its callback ignores the flags and re-runs
        // filterDealOrder against the accounts' isSelected flags.
        if (mFilterDialog == null) {
            mFilterDialog = LeaderEntrustFilterDialog.newInstance(false);
            mFilterDialog.setCallBack((hasAllAccountIn, HasAllIn, hasAllOut,
                                       hasAllOther) -> filterDealOrder());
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

        // The mark image is visible only while the horizontal scroll offset is 0, that is, at the
        // left edge.
        mBinding.swipeHorizontalView.setOnScrollChangeListener((view, i, i1, i2, i3) -> {
            mBinding.imgMarkView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        });
        mBinding.rvMonitorDeal.setHasFixedSize(true);
        mBinding.rvMonitorDeal.setNestedScrollingEnabled(false);
        mBinding.rvMonitorDeal.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvMonitorDeal) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {

            }

            @Override
            public void onItemLongClick(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder viewHolder) {
                // NO_POSITION is returned for a holder that no longer maps to an adapter item, so
                // the lookup is skipped.
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                TbQuantDealBean dealBean = mShowOrderList.get(position);
                DealDataDetailFragment.newListInstance(dealBean).show(_mActivity.getSupportFragmentManager(),
                        "DealDataDetailFragment");
            }
        });
        // The subscription is kept so onDestroy can release it.
        mDealListSubscription = RxBus.getInstance().toObservable(TbQuantDealResult.class)
                .subscribe(this::handlerDealListResult);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mIsPollingVisible = true;
        // Posting with no delay starts a fetch as soon as the page becomes visible.
        mHandler.sendEmptyMessage(REFRESH_DEAL_DATA);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mIsPollingVisible = false;
        // Only the refresh message is removed. The flag cleared above blocks a result that is
        // still on its way from re-posting it.
        mHandler.removeMessages(REFRESH_DEAL_DATA);
    }

    /**
     * Rebuilds the shown fills from mAllOrderList, keeping only selected accounts. It shows the
     * empty view when nothing matches, then schedules the next poll while visible.
     */
    private void filterDealOrder() {
        mShowOrderList.clear();
        for (TbQuantDealBean entrustBean : mAllOrderList) {
            if (isAccountAdd(entrustBean.getIndex())) {
                mShowOrderList.add(entrustBean);
            }
        }
        mDealAdapter.setDealData(mShowOrderList);
        if (mShowOrderList.size() > 0) {
            mBinding.layoutEmpty.llEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.layoutEmpty.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.layoutEmpty.tvEmpty.setText(ResourceUtils.getString(R.string.list_item_empty));
        }
        // Removing before posting leaves at most one pending refresh, however often results or
        // filter changes arrive.
        mHandler.removeMessages(REFRESH_DEAL_DATA);
        if (mIsPollingVisible) {
            mHandler.sendEmptyMessageDelayed(REFRESH_DEAL_DATA,3 * 1000);
        }
    }


    /**
     * Returns the isSelected flag of the first account with a matching index, or false if none
     * matches. With accounts 3 (selected) and 4 (not selected), fills for 3 are shown and fills
     * for 4 or 6 are hidden.
     */
    private boolean isAccountAdd(long index) {
        boolean add = false;
        for (int i = 0; i < mAccountBeans.size(); i++) {
            if (index == mAccountBeans.get(i).getIndex()) {
                add = mAccountBeans.get(i).isSelected();
                break;
            }
        }
        return add;
    }

    private void handlerDealListResult(TbQuantDealResult result) {
        // A null deal list is treated as empty. Fills keep the order in which they were received.
        Logger.i(TAG, "entrust result>" + (result.getDealList() == null ? 0 : result.getDealList().size()));
        hideProgressBar();
        mAllOrderList.clear();
        if (null != result.getDealList()) {
            mAllOrderList.addAll(result.getDealList());
        }
        filterDealOrder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending poll and releases the subscription, so no fetch or result handling
        // runs after destruction.
        mHandler.removeMessages(REFRESH_DEAL_DATA);
        RxBus.getInstance().UnSubscribe(mDealListSubscription);
    }

}
