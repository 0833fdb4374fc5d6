/*
 * Lists the warning history for one warning type, chosen by the int argument, as rows grouped
 * under date headers. Each time the fragment becomes visible, or the user pulls to refresh, a
 * request goes to TBWarningHttpManager. The response is handled through the RxBus subscription
 * made in initView. Results for another type are ignored. On success, the items are sorted by
 * their 10005 value and rebuilt into the data list with one header row before each new date. The
 * shared adapter is then updated, and an empty view is shown when nothing remains.
 */
package com.garriro.warning.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.warning.adapter.WarningHistoryListAdapter;
import com.garriro.warning.databinding.FragmentLayoutWarningHistoryListBinding;
import com.garriro.warning.result.WarningHistoryListData;
import com.garriro.warning.result.WarningHistoryListResult;
import com.garriro.warning.service.TBWarningHttpManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

/**
 * @Des 预警历史 -item
 */
public class WarningHistoryListFragment extends BaseContentFragment {

    private static final String TAG = "warning >>";
    private FragmentLayoutWarningHistoryListBinding mBinding;

    private WarningHistoryListAdapter historyListAdapter;
    private Subscription mWarningHistoryListResultSubscription;
    /**
     * Sent with each request and compared to each result's type, because every instance of this
     * fragment receives every history result from RxBus.
     */
    private int mWarningType;

    /**
     * The adapter works on this same list; it holds header rows and item rows mixed in display
     * order.
     */
    private List<WarningHistoryListData> data;
    /**
     * Dates already given a header during the current rebuild; it is cleared together with data.
     */
    private List<String> title;

    public static WarningHistoryListFragment newInstance(int warningType) {
        Bundle args = new Bundle();
        WarningHistoryListFragment fragment = new WarningHistoryListFragment();
        args.putInt("INTENT_KEYflag", warningType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Defaults to 0 when the argument is missing; the parent passes 2 or 1.
        mWarningType = bundle.getInt("INTENT_KEYflag", 0);
        Logger.i(TAG, "mWarningType :" + mWarningType);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLayoutWarningHistoryListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        data = new ArrayList<>();
        title = new ArrayList<>();
        historyListAdapter = new WarningHistoryListAdapter(data, new WarningHistoryListAdapter.ItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
            }
        });
        mBinding.rvContent.setAdapter(historyListAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This subscription lives until onDestroyView unsubscribes it; the handler reads mBinding,
        // so results must not arrive after that.
        mWarningHistoryListResultSubscription = RxBus.getInstance().toObservable(WarningHistoryListResult.class).subscribe(result -> handlerWarningHistoryListResult(result));
        initRefreshView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger.i(TAG, "supportVisible");
        // Runs on every tab switch back to this fragment, so the list is reloaded each time it is
        // shown, including the first time.
        refreshData();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Logger.i(TAG, "supportInVisible");
    }

    private void initRefreshView(){
        mBinding.refreshLayout.setDragRate(0.5f);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }
    private void refreshData() {
        Logger.i(TAG, "refreshData()"+mWarningType);
        // Only sends the request; the list changes when the matching result comes back through the
        // subscription.
        TBWarningHttpManager.getInstance().requestWarningHistoryList(0, Long.MAX_VALUE, mWarningType);
    }

    private void handlerWarningHistoryListResult(WarningHistoryListResult result) {
        // Stops the refresh spinner before the type check, so a result for the other tab also ends
        // this tab's spinner.
        mBinding.refreshLayout.finishRefresh();
        Logger.i(TAG, "warningType :" + result.getType() + ",size :" + (result.getDatas() == null ? 0 : result.getDatas().size()));
        if (mWarningType != result.getType()) {
            return;
        }
        // Only code 200 rebuilds the list; any other code shows its message and leaves the current
        // rows unchanged.
        if (result.getCode() == 200) {
            data.clear();
            title.clear();
            List<WarningHistoryListData> datas = result.getDatas();
            if (datas != null){
                // Sorting ascending puts rows of the same date next to each other, so each date
                // gets a single header, placed before its first row.
                datas.sort(new Comparator<WarningHistoryListData>() {
                    @Override
                    public int compare(WarningHistoryListData o1, WarningHistoryListData o2) {
                        return Long.compare(o1.get10005(), o2.get10005());
                    }
                });
                // 按日期分组，每组前插入一条日期标题
                for (WarningHistoryListData datum : datas) {
                    datum.setTitle(DateUtils.doLong2String(datum.get10005(), "yyyy-MM-dd"));
                    // For example, items on dates A, A and B become header A, item, item, header
                    // B, item; a repeated date adds only the item.
                    if (title.contains(DateUtils.doLong2String(datum.get10005(), "yyyy-MM-dd"))) {
                        data.add(datum);
                        continue;
                    }
                    // A header row is a fresh WarningHistoryListData with only its title set.
                    WarningHistoryListData titleData = new WarningHistoryListData();
                    titleData.setTitle(DateUtils.doLong2String(datum.get10005(), "yyyy-MM-dd"));
                    data.add(titleData);
                    data.add(datum);
                    title.add(DateUtils.doLong2String(datum.get10005(), "yyyy-MM-dd"));
                }
            }

            // Passes the rebuilt list to the adapter, including when a null result produced an
            // empty list.
            historyListAdapter.setWarningModels(data);
            Logger.i(TAG, "data size :" + data.size());
            // An empty result, or a null datas list, shows "暂无触发信息" instead of rows.
            if (data.isEmpty()) {
                mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.emptyView.tvEmpty.setText("暂无触发信息");
            } else {
                mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
                mBinding.emptyView.tvEmpty.setText("");
            }
        } else {
            TBToast.show(result.getMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // Unsubscribed after the binding is cleared; a result delivered in between would reach the
        // handler with a null binding.
        RxBus.getInstance().UnSubscribe(mWarningHistoryListResultSubscription);
    }
}
