/*
 * Shows the day's orders for the accounts passed to newInstance and keeps the list current while
 * the page is visible. initView subscribes to EntrustListResult events on RxBus. Each result
 * replaces mAllOrderList and runs filterEntrustOrder, which keeps orders from selected accounts
 * whose status group is switched on, gives them to the adapter and schedules another request 3
 * seconds later through mHandler. onSupportVisible starts this loop with an immediate request, and
 * the filter dialog rewrites the four status flags and reruns the filter. A tap on an item's
 * cancel control asks for confirmation before a cancel request is sent.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.Callback.OnRecyclerItemClickListener;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LeaderMonitorEntrustDataAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentLeaderTradeEntrustBinding;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.bean.TbQuantOrderBean;
import com.garriro.tbleader.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.EntrustListResult;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbleader.view.dialog.EntrustDataDetailFragment;
import com.garriro.tbleader.view.dialog.LeaderEntrustFilterDialog;
import com.garriro.tbleader.view.fragment.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * <p>
 * desc:组合监控当日委托
 */
public class LeaderTradeEntrustFragment extends BaseBackFragment {
    private static final String TAG = "pbBing>>";
    private FragmentLeaderTradeEntrustBinding mBinding;
    /**
     * The isSelected flag of each account in this list decides whether that account's orders pass
     * isAccountAdd. The same list instance is handed to the filter dialog.
     */
    private List<TbQuantAccountBean> mAccountBeans;

    private Subscription mEntrustListSubscription;
    /**
     * Holds the latest unfiltered result. mShowOrderList is the instance given to the adapter in
     * initView and is refilled in place, so both must stay the same objects for the adapter and
     * the double-click lookup to agree.
     */
    private List<TbQuantOrderBean> mAllOrderList;
    private List<TbQuantOrderBean> mShowOrderList;
    private LeaderMonitorEntrustDataAdapter mEntrustAdapter;
    private LeaderEntrustFilterDialog mFilterDialog;

    /**
     * All four flags are set to true in initView, so every status group shows until the filter
     * dialog reports a change.
     */
    private boolean mShowSubmit; //已报
    private boolean mShowFinish;  //已成
    private boolean mShowCancel; //已撤
    private boolean mShowUnusable; //无效

    public static LeaderTradeEntrustFragment newInstance(List<TbQuantAccountBean> accountBeans) {
        Bundle args = new Bundle();
        LeaderTradeEntrustFragment fragment = new LeaderTradeEntrustFragment();
        // The caller must pass an ArrayList, because any other List implementation makes this cast
        // throw ClassCastException.
        args.putParcelableArrayList("object_list", (ArrayList<TbQuantAccountBean>) accountBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments exist only when the fragment was built through newInstance. The list is read
        // once here and kept for the fragment's whole life.
        mAccountBeans = bundle.getParcelableArrayList("object_list");
        Logger.i(TAG, "account>>" + mAccountBeans.size());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderTradeEntrustBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The dialog and its callback are created once and reused, so later taps reopen the same
        // dialog with its previous choices.
        if (mFilterDialog == null) {
            mFilterDialog = LeaderEntrustFilterDialog.newInstance(true);
            mFilterDialog.setCallBack(new LeaderEntrustFilterDialog.FilterCallBack() {
                @Override
                public void filterResult(boolean showSubmit, boolean showFinish, boolean showCancel, boolean showUnusable) {
                    mShowSubmit = showSubmit;
                    mShowFinish = showFinish;
                    mShowCancel = showCancel;
                    mShowUnusable = showUnusable;
                    filterEntrustOrder();
                }
            });
        }

        // Guards against a second show while the dialog is already attached. The account list is
        // handed over after show on every opening.
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderPositionFilterDialog");
            mFilterDialog.setAccountList(mAccountBeans);
        }
    }

    /**
     * The first pass keeps orders whose account is selected. The second pass buckets them by
     * status: 1 and 2 fall under submitted, 3 under unusable, 4 and 5 under finished, and 6 and 7
     * under cancelled. For example, a status 5 order of a selected account shows only while
     * mShowFinish is true. Any status outside 1 to 7 is never shown.
     */
    private void filterEntrustOrder() {
        mShowOrderList.clear();
        List<TbQuantOrderBean> userEntrust = new ArrayList<>();
        for (TbQuantOrderBean bean : mAllOrderList) {
            if (isAccountAdd(bean.getIndex())) {
                userEntrust.add(bean);
            }
        }

        for (TbQuantOrderBean entrustDataBean : userEntrust) {
            switch (entrustDataBean.getStatus()) {
                case 1:
                case 2:
                    if (mShowSubmit) {
                        mShowOrderList.add(entrustDataBean);
                    }
                    break;
                case 3:
                    if (mShowUnusable) {
                        mShowOrderList.add(entrustDataBean);
                    }
                    break;
                case 4:
                case 5:
                    if (mShowFinish) {
                        mShowOrderList.add(entrustDataBean);
                    }
                    break;
                case 6:
                case 7:
                    if (mShowCancel) {
                        mShowOrderList.add(entrustDataBean);
                    }
                    break;
            }
        }
        // The adapter receives the same list instance it was built with. The empty view appears
        // whenever no order passes the filter, including when the result body was null.
        mEntrustAdapter.setEntrustData(mShowOrderList);
        if (mShowOrderList.size() > 0) {
            mBinding.layoutEmpty.llEmptyView.setVisibility(View.GONE);
        }else {
            mBinding.layoutEmpty.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.layoutEmpty.tvEmpty.setText(ResourceUtils.getString(R.string.list_item_empty));
        }
        // Removing the pending message first keeps at most one refresh queued. Without it, a
        // filter change from the dialog would add a second timer and double the request rate.
        mHandler.removeMessages(REFRESH_ENTRUST_DATA);
        mHandler.sendEmptyMessageDelayed(REFRESH_ENTRUST_DATA, 3000L);
    }

    /**
     * Returns the selected flag of the first account whose index equals tag. An order whose index
     * matches no account gives false and is hidden.
     */
    private boolean isAccountAdd(long tag) {
        boolean isAdd = false;
        for (int i = 0; i < mAccountBeans.size(); i++) {
            if (tag == mAccountBeans.get(i).getIndex().longValue()) {
                isAdd = mAccountBeans.get(i).isSelected();
                break;
            }
        }
        return isAdd;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Requests at once instead of waiting for the 3 second delay, so the list updates as soon
        // as the page appears.
        mHandler.sendEmptyMessage(REFRESH_ENTRUST_DATA);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // A result that still arrives afterwards re-arms the timer through filterEntrustOrder, but
        // the isSupportVisible check in mHandler turns that message into a no-op and the loop ends
        // there.
        mHandler.removeMessages(REFRESH_ENTRUST_DATA);
    }

    private static final int REFRESH_ENTRUST_DATA = 9028;
    // requests the order list again while the page is shown; rescheduled after every result
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler only sends the request and never reschedules itself. If no result comes
            // back, polling stops until the next onSupportVisible.
            if (msg.what == REFRESH_ENTRUST_DATA && isSupportVisible()) {
                TBQuantMutualManager.getTBQuantInstance().getOrderList();
            }
        }
    };

    @Override
    protected void initView() {
        setTitle("当日委托");
        mShowOrderList = new ArrayList<>();
        mAllOrderList = new ArrayList<>();
        mEntrustAdapter = new LeaderMonitorEntrustDataAdapter(mShowOrderList);
        mEntrustAdapter.setItemClickListener(new LeaderMonitorEntrustDataAdapter.ItemClickListener() {
            @Override
            public void onItemCancelClicked(TbQuantOrderBean entrustDataBean) {
                String content;
                // Only status 1, 2 and 4 can be cancelled. For example, a status 4 order, which
                // the filter lists as finished, still gets the confirm prompt, while a status 5
                // order gets the cannot-cancel message.
                if (entrustDataBean.getStatus() == 3
                        || entrustDataBean.getStatus() >= 5) {
                    content = String.format("该订单 %s 无法撤销！", entrustDataBean.getStatusString());
                } else {
                    content = String.format("确定撤销：%s 的订单吗？", entrustDataBean.getCodeExch());
                }

                final AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                dialogFragment.setContent(content);
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The same status test is repeated so that confirming the cannot-cancel
                        // message only closes the dialog. A cancellable order is sent as a
                        // one-element list built from its index, local order id and hash code.
                        if (entrustDataBean.getStatus() != 3
                                && entrustDataBean.getStatus() < 5) {
                            ArrayList<TbQuantCancelNormalOrderBody> canselList = new ArrayList<>();
                            TbQuantCancelNormalOrderBody body = new TbQuantCancelNormalOrderBody(entrustDataBean.getIndex(),
                                    entrustDataBean.getLocalOrderId(), entrustDataBean.getHashCode());
                            canselList.add(body);
                            TBQuantMutualManager.getTBQuantInstance().cancelNormalOrder(canselList);
                        }

                        dialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                dialogFragment.show(getFragmentManager(), "AlertMessageDialogFragment");
            }
        });
        mBinding.rvMonitorEntrust.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMonitorEntrust.setAdapter(mEntrustAdapter);
        mBinding.rvMonitorEntrust.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvMonitorEntrust.setHasFixedSize(true);
        mBinding.rvMonitorEntrust.setNestedScrollingEnabled(false);

        mBinding.rvMonitorEntrust.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvMonitorEntrust) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                Logger.i(">>>-==", "click>" + vh.getAdapterPosition());

            }

            @Override
            public void onItemLongClick(RecyclerView view, RecyclerView.ViewHolder vh) {
                Logger.i(">>>-==", "LongClick>" + vh.getAdapterPosition());

            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                Logger.i(">>>-==", "doubleClick>" + vh.getAdapterPosition());
                // The adapter position indexes mShowOrderList directly, which works because the
                // adapter displays that same list.
                TbQuantOrderBean entrustDataBean = mShowOrderList.get(vh.getAdapterPosition());
                EntrustDataDetailFragment dataDetailFragment = EntrustDataDetailFragment.newListInstance(entrustDataBean);
                dataDetailFragment.show(_mActivity.getSupportFragmentManager(), "EntrustDataDetailFragment");
            }
        });
        mShowSubmit = true;
        mShowFinish = true;
        mShowCancel = true;
        mShowUnusable = true;

        // The subscription is kept so onDestroy can release it. Results are delivered to
        // handlerEntrustListResult.
        mEntrustListSubscription = RxBus.getInstance().toObservable(EntrustListResult.class).subscribe(
                this::handlerEntrustListResult
        );
    }

    private void handlerEntrustListResult(EntrustListResult result) {
        // A null body is treated as an empty list, so the list clears and the empty view shows
        // instead of the call failing.
        Logger.i(TAG, "entrust result>" + (result.getBody() == null ? 0 : result.getBody().size()));
        hideProgressBar();
        mAllOrderList.clear();
        if (result.getBody() != null) {
            mAllOrderList.addAll(result.getBody());
        }
        filterEntrustOrder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued refresh and detaches from the bus, so no request or list update happens
        // after destruction.
        mHandler.removeMessages(REFRESH_ENTRUST_DATA);
        RxBus.getInstance().UnSubscribe(mEntrustListSubscription);
    }
}
