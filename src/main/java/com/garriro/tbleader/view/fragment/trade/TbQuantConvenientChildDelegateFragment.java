/*
 * Shows orders in two synced columns, a name column that offers a cancel action and a data column,
 * filled from EntrustListResult events on the RxBus. initView subscribes to the bus, gives one
 * order list to both adapters, and mirrors user scrolls between the columns. It also wires the
 * cancel flow and triggers the first load by calling onRefresh directly. A cancel request passes
 * through a confirmation dialog, and only orders with a cancellable status reach
 * TBQuantMutualManager.cancelNormalOrder. When a result has no orders, an empty-view panel is
 * shown.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.TbEntrustDataAdapter;
import com.garriro.tbleader.adapter.TbEntrustNameAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.TbQuantOrderBean;
import com.garriro.tbleader.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.EntrustListResult;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;

public class TbQuantConvenientChildDelegateFragment extends BaseContentFragment implements SwipeRefreshLayout.OnRefreshListener {

    ImageView imgEmpty;
    TextView tvEmpty;
    Button btnMore;
    LinearLayout llEmptyView;
    TextView tvContractName;
    RelativeLayout rlGroupName;
    RecyclerView rvName;
    RecyclerView rvData;
    RelativeLayout rlContract;
    HorizontalScrollView scrollviewH;
    SwipeRefreshLayout swipeRefresh;


    /**
     * Order rows shared by the name and data adapters. The list is changed in place and both
     * adapters are notified, which keeps the two columns aligned.
     */
    private List<TbQuantOrderBean> mOrderList;

    /**
     * Subscription for EntrustListResult events. It is cancelled in onDestroyView so results stop
     * reaching views that are gone.
     */
    private Subscription mEntrustListSubscription;

    private TbEntrustNameAdapter mNameAdapter;
    private TbEntrustDataAdapter mDataAdapter;

    public static TbQuantConvenientChildDelegateFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantConvenientChildDelegateFragment fragment = new TbQuantConvenientChildDelegateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_convenient_child_delegate, container, false);
        imgEmpty = view.findViewById(R.id.img_empty);
        tvEmpty = view.findViewById(R.id.tv_empty);
        btnMore = view.findViewById(R.id.btn_more);
        llEmptyView = view.findViewById(R.id.ll_empty_view);
        tvContractName = view.findViewById(R.id.tv_contract_name);
        rlGroupName = view.findViewById(R.id.rl_group_name);
        rvName = view.findViewById(R.id.rv_name);
        rvData = view.findViewById(R.id.rv_data);
        scrollviewH = view.findViewById(R.id.scrollview_h);
        rlContract = view.findViewById(R.id.rl_contract);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        return view;
    }

    @Override
    protected void initView() {
        // Every EntrustListResult posted on the bus goes to handlerEntrustListResult while the
        // view exists.
        mEntrustListSubscription = RxBus.getInstance().toObservable(EntrustListResult.class)
                .subscribe(entrustListResult -> {
                    handlerEntrustListResult(entrustListResult);
                });
        mOrderList = new ArrayList<>();
        mNameAdapter = new TbEntrustNameAdapter(mOrderList);
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only non-idle scrolls (state 0 is SCROLL_STATE_IDLE) are copied to rvData.
                // Because scrollBy leaves the target idle, the copy is not sent back. Errors while
                // scrolling rvData are printed and that step is skipped.
                if (recyclerView.getScrollState() != 0) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mDataAdapter = new TbEntrustDataAdapter(mOrderList);
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(mDataAdapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reverse direction: a drag or fling on the data column moves the name column by
                // the same dx and dy.
                if (recyclerView.getScrollState() != 0) {
                    if (rvName != null) {
                        rvName.scrollBy(dx, dy);
                    }

                }
            }
        });
        // Builds a new alert for each cancel tap. Its text, and whether submitting it sends
        // anything, depend on the order's status.
        mNameAdapter.setCancelOrderListener(new TbEntrustNameAdapter.ICancelOrderListener() {
            @Override
            public void cancelOrder(TbQuantOrderBean orderBean) {
                String title;
                // Status 3, or any status of 5 or more, gets the cannot-cancel message with
                // getStatusString(). Any other status, for example 4, gets a confirmation that
                // names getCodeExch().
                if (orderBean.getStatus() == 3 || orderBean.getStatus() >= 5) {
                    title = String.format("该订单 %s 无法撤销！", orderBean.getStatusString());
                } else {
                    title = String.format("确定撤销：%s 的订单吗？", orderBean.getCodeExch());
                }
                AlertMessageDialogFragment alertMessageDialogFragment = new AlertMessageDialogFragment();
                alertMessageDialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertMessageDialogFragment.setContent(title);
                alertMessageDialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The status test is repeated here, so pressing submit on the
                        // cannot-cancel dialog only closes it. A cancellable order is sent as a
                        // one-element list holding its index, local order id and hash code.
                        if (orderBean.getStatus() != 3 && orderBean.getStatus() < 5) {
                            ArrayList<TbQuantCancelNormalOrderBody> bodyList = new ArrayList<>();
                            bodyList.add(new TbQuantCancelNormalOrderBody(orderBean.getIndex(), orderBean.getLocalOrderId(), orderBean.getHashCode()));
                            TBQuantMutualManager.getTBQuantInstance().cancelNormalOrder(bodyList);
                        }
                        // The dialog is dismissed in both branches; the cancel callback does
                        // nothing.
                        alertMessageDialogFragment.dismiss();

                    }

                    @Override
                    public void cancel() {

                    }
                });
                alertMessageDialogFragment.show(getFragmentManager(), "AlertMessageDialogFragment");
            }
        });
        // The pull gesture is turned off, but the fragment still registers itself and calls
        // onRefresh once here, so orders load as soon as the view is set up.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setOnRefreshListener(this);
        onRefresh();
    }

    private void handlerEntrustListResult(EntrustListResult result) {
        // Stops the refresh indicator for every result, empty or not.
        swipeRefresh.setRefreshing(false);
        // Only a non-null, non-empty body replaces the rows. The list is updated with clear then
        // addAll on the shared instance, and then both adapters are notified.
        if (result.getBody() != null && result.getBody().size() > 0) {
            llEmptyView.setVisibility(View.GONE);
            mOrderList.clear();
            mOrderList.addAll(result.getBody());
            mNameAdapter.notifyDataSetChanged();
            mDataAdapter.notifyDataSetChanged();
            Set<String> sets = new HashSet<>();
            for (int i = 0; i < mOrderList.size(); i++) {
                sets.add(mOrderList.get(i).getUserCode());
            }
        } else {
            // A null or empty body shows the empty panel with the list-empty text.
            llEmptyView.setVisibility(View.VISIBLE);
            tvEmpty.setText(ResourceUtils.getString(R.string.list_item_empty));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the EntrustListResult subscription from initView.
        RxBus.getInstance().UnSubscribe(mEntrustListSubscription);
    }

    @Override
    public void onRefresh() {
        // Orders are requested only when TBQuantMutualManager already holds at least one account;
        // with none, nothing is sent. Rows come back only through the EntrustListResult
        // subscription, not as a return value.
        if (TBQuantMutualManager.getTBQuantInstance().getAccountListData() != null && TBQuantMutualManager.getTBQuantInstance().getAccountListData().size() > 0) {
            TBQuantMutualManager.getTBQuantInstance().getOrderList();
        }
    }
}
