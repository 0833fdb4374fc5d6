/*
 * Shows the user's warnings in a pull-to-refresh list, filtered by the value of get10002 and
 * sorted, and keeps the quote of each row's contract live. getAllWarningData sends the list
 * request, and the reply arrives through RxBus in handlerWarningList, which rebuilds datas and
 * calls subSnapData to request contract snapshots by get3000 code. onSnapData attaches the
 * contracts, indexes dataMap and posts to the main-thread handler, which hands the rows to the
 * adapter and starts tick subscriptions by contract id; the ticks then come back through onData.
 * Every new request first drops pending handler messages and subscriptions, and each successful
 * list arms a 10 s refresh. Edit mode selects rows one by one or per contract group and deletes
 * them together.
 */
package com.garriro.warning.view;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.subscribe.SubscriberBody;
import com.garriro.warning.R;
import com.garriro.warning.adapter.WarningListAdapter;
import com.garriro.warning.databinding.FragmentWarningListBinding;
import com.garriro.warning.dialog.WarningStateFilterDialog;
import com.garriro.warning.model.ManagerWarningBody;
import com.garriro.warning.model.ManagerWarningListBody;
import com.garriro.warning.model.WarningMemberBean;
import com.garriro.warning.result.WarningCreateOrChangeResult;
import com.garriro.warning.result.WarningListData;
import com.garriro.warning.result.WarningListResult;
import com.garriro.warning.result.WarningManagerResult;
import com.garriro.warning.service.TBWarningHttpManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import rx.Subscription;

public class WarningListFragment extends BaseContentFragment implements ICommonDataSubscriberSpi, View.OnClickListener {

    private static final String TAG = "warning >>";

    private static final String REQUEST_TAG = "WarningListFragment";

    private FragmentWarningListBinding mBinding;

    /**
     * Rows currently shown after filtering and sorting; the adapter is built on this same list
     * instance, and every position passed to the adapter callbacks indexes it.
     */
    private List<WarningListData> datas;

    /**
     * Contract id mapped to the first row carrying that contract; it is filled in onSnapData and
     * cleared together with datas.
     */
    private Map<Long, WarningListData> dataMap;

    private WarningListAdapter mAdapter;


    /**
     * Status filters set by the filter dialog: isShowStop admits get10002 == 0, isShowRunning 1,
     * isShowError 2 and isShowFinish 3; initView sets all four to true.
     */
    private boolean isShowStop;

    private boolean isShowRunning;

    private boolean isShowFinish;

    private boolean isShowError;


    /**
     * What codes for mHandler; they only need to differ from one another.
     */
    private static final int UPDATE_CONTRACT_INFO = 7585;
    private static final int UPDATE_CONTRACT_TICK = 7659;

    /**
     * Passed to the adapter on every setWarningModels call so rows draw with or without selection
     * boxes.
     */
    private boolean isEdit;

    /**
     * Delay in milliseconds before the timed reload, 10 000.
     */
    private static final int UPDATE_TIMED_DELAY = 10 * 1000;//10s
    private static final int UPDATE_TIMED_REFRESH = 7854;

    /**
     * Runs on the main looper, so data-layer callbacks (onData, onSnapData) change the list and
     * the adapter on the UI thread; removeCallbacksAndMessages(null) in getAllWarningData, setEdit
     * and onDestroyView discards queued ticks and reloads.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CONTRACT_TICK:
                    TickField data = (TickField) msg.obj;
                    // Ticks for ids missing from dataMap are dropped, for example when the
                    // snapshot sizes did not match or the list was cleared for a reload.
                    if (dataMap.containsKey(data.getHashId())) {
                        if (dataMap.get(data.getHashId()).getContract() != null)
                            Objects.requireNonNull(dataMap.get(data.getHashId())).getContract().setTickField(data);
                        // dataMap keeps the first row per contract id. Other rows of the same
                        // contract are found in datas and notified too.
                        mAdapter.notifyItemChanged(Objects.requireNonNull(dataMap.get(data.getHashId())).getPosition());
                        // The identity check skips the row already updated through dataMap, so
                        // every other row of the same contract is updated once.
                        for (WarningListData row : datas) {
                            if (row != dataMap.get(data.getHashId()) && row.getContract() != null && row.getContract().getId() == data.getHashId()) {
                                row.getContract().setTickField(data);
                                mAdapter.notifyItemChanged(row.getPosition());
                            }
                        }
                    }
                    break;
                // Contracts are attached by now when the snapshot matched the rows, so the adapter
                // gets the list before subTick, which reads the contract id of each row that has one.
                case UPDATE_CONTRACT_INFO:
                    mAdapter.setWarningModels(datas, isEdit);
                    subTick();
                    break;
                case UPDATE_TIMED_REFRESH://refresh
                    getAllWarningData();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * State of the select-all toggle; flipped in onClick and recomputed by updateSelectorALl after
     * each item tap.
     */
    private boolean isSelectedAll;

    /**
     * One manager serves both the snapshot and the tick subscriptions, with this fragment as its
     * listener; initView must create it before the first getAllWarningData call, which
     * unsubscribes through it.
     */
    private CommonDataSubscriberManager mPropertyService;

    /**
     * Bus subscriptions for list, create/change and manage results, released in onDestroyView.
     */
    private Subscription mWarningListResultSubscription;
    private Subscription mWarningCreateResultSubscription;

    private Subscription mWarningManagerResultSubscription;

    /**
     * Created lazily on the first filter tap and reused afterwards.
     */
    private WarningStateFilterDialog filterDialog;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentWarningListBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        datas = new ArrayList<>();
        dataMap = new HashMap<>();
        isShowRunning = true;
        isShowStop = true;
        isShowError = true;
        isShowFinish = true;
        mAdapter = new WarningListAdapter(datas, new WarningListAdapter.ItemClickedListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemAllClicked(int position) {
                // Toggles the group flag of the tapped row, then gives every row with the same
                // contract id that value as its selector; for example, three rows of contract 42
                // all become selected when the flag turns true. The tapped row needs a contract,
                // or requireNonNull throws.
                datas.get(position).setAllSelector(!datas.get(position).isAllSelector());
                long contractId = Objects.requireNonNull(datas.get(position).getContract()).getId();
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getContract() != null && Objects.requireNonNull(datas.get(i).getContract()).getId() == contractId) {
                        datas.get(i).setSelector(datas.get(position).isAllSelector());
                    }
                }
                mAdapter.setWarningModels(datas, isEdit);

                updateSelectorALl();
            }

            // Toggles one row. Once it is selected, the group flag of its contract turns true only
            // if every row of that contract is selected (two rows of contract 7, one already
            // selected: tapping the other gives isAll true for both); a deselect clears the group
            // flag. Rows without a contract only flip their own selector.
            public void onItemClicked(int position) {
                datas.get(position).setSelector(!datas.get(position).isSelector());
                boolean selector = datas.get(position).isSelector();
                if (datas.get(position).getContract() != null) {
                    long contractId = datas.get(position).getContract().getId();
                    if (selector) {
                        boolean isAll = true;
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getContract() != null && Objects.requireNonNull(datas.get(i).getContract()).getId() == contractId) {
                                if (!datas.get(i).isSelector()) {
                                    isAll = false;
                                    break;
                                }
                            }
                        }
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getContract() != null && Objects.requireNonNull(datas.get(i).getContract()).getId() == contractId) {
                                datas.get(i).setAllSelector(isAll);
                            }
                        }
                    } else {
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getContract() != null && Objects.requireNonNull(datas.get(i).getContract()).getId() == contractId) {
                                datas.get(i).setAllSelector(false);
                            }
                        }
                    }
                }

                mAdapter.setWarningModels(datas, isEdit);

                updateSelectorALl();
            }

            @Override
            public void onItemHeadClicked(int position) {
                // The contract is registered with TBCodePropManager before the K-chart route opens
                // with it.
                TBCodePropManager.getInstance().addContractBean(datas.get(position).getContract());
                TBRouter.jumpToKChart(null, datas.get(position).getContract(), null);
            }

            @Override
            public void onItemEditClicked(int position) {
                WarningListData listData = datas.get(position);
                Logger.i(TAG, "warningData :" + new Gson().toJson(listData));
                Intent intent = new Intent(getActivity(), CreateWarningActivity.class);
                // The intent is built first but not started when there is no activity or the row
                // has no contract.
                if (getActivity() == null || listData.getContract() == null) {
                    return;
                }

                ArrayList<WarningMemberBean> memberBeans = new ArrayList<>();
                // The create screen gets a one-item member list holding the row's contract, marked
                // true.
                memberBeans.add(new WarningMemberBean(listData.getContract().getCodeName(), listData.getContract().getTradeCode(), true));
                intent.putParcelableArrayListExtra("object_list", memberBeans);
                intent.putExtra("bundle", JsonUtil.object2JsonString(listData));
                intent.putExtra("keyBoolean", true);
                // index is 2 when get10008 equals "change" and 1 otherwise; get10008 must be
                // non-null here.
                intent.putExtra("index", listData.get10008().equals("change") ? 2 : 1);
                startActivity(intent);
            }

            @Override
            public void onItemStopOrStarClicked(int position) {
                WarningListData listData = datas.get(position);
                startOrStopWarning(listData);
            }
        });
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(_mActivity));
        // With no item animator, the frequent notifyItemChanged calls from ticks redraw rows
        // without change animations.
        mBinding.rvContent.setItemAnimator(null);
        mBinding.rvContent.setHasFixedSize(true);

        mBinding.llFilter.setOnClickListener(this);
        mBinding.llDelete.setOnClickListener(this);
        mBinding.btnAdd.setOnClickListener(this);
        mBinding.btnDelete.setOnClickListener(this);
        mBinding.tvSelectorAll.setOnClickListener(this);
        // The handlers touch views, so these subscriptions live from initView until onDestroyView.
        mWarningListResultSubscription = RxBus.getInstance().toObservable(WarningListResult.class).subscribe(this::handlerWarningList);

        mWarningCreateResultSubscription = RxBus.getInstance().toObservable(WarningCreateOrChangeResult.class).subscribe(this::handlerCreateResult);
        mWarningManagerResultSubscription = RxBus.getInstance().toObservable(WarningManagerResult.class).subscribe(this::handlerWarningManager);

        mPropertyService = new CommonDataSubscriberManager(this);
        getAllWarningData();
        initRefreshView();
    }

    private void initRefreshView() {
        // Halves the pull distance relative to finger movement; a pull runs the same full reload
        // as the timer.
        mBinding.refreshLayout.setDragRate(0.5f);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAllWarningData();
            }
        });
    }

    /**
     * Success here is code 0, unlike the list reply, which checks 200; on success the whole list
     * is reloaded, otherwise the server message is shown.
     */
    private void handlerWarningManager(WarningManagerResult warningManagerResult) {
        if (warningManagerResult.getCode() == 0) {
            Logger.i(TAG, "warningManager :" + new Gson().toJson(warningManagerResult));
            getAllWarningData();
        } else {
            TBToast.show(warningManagerResult.getMsg());
        }
    }

    /**
     * The cast requires the host to be WarningMainActivity. Clearing messages and subscriptions
     * first keeps an old timed reload or tick from acting on the list about to be replaced; the
     * range 0..Long.MAX_VALUE asks for all warnings.
     */
    private void getAllWarningData() {
        ((WarningMainActivity) getActivity()).showOrHideProgressBar(true);
        mHandler.removeCallbacksAndMessages(null);
        mPropertyService.unCommonSubscribe();
        TBWarningHttpManager.getInstance().requestWarningList(0, Long.MAX_VALUE);
    }


    /**
     * true hides llEmpty and shows the filter, delete, divider and list views; false does the
     * reverse.
     */
    public void showOrHideEmptyView(boolean isEmptyView) {
        mBinding.llEmpty.setVisibility(isEmptyView ? View.GONE : View.VISIBLE);
        mBinding.llFilter.setVisibility(isEmptyView ? View.VISIBLE : View.GONE);
        mBinding.llDelete.setVisibility(isEmptyView ? View.VISIBLE : View.GONE);
        mBinding.divideView.setVisibility(isEmptyView ? View.VISIBLE : View.GONE);
        mBinding.rvContent.setVisibility(isEmptyView ? View.VISIBLE : View.GONE);
    }


    @SuppressLint("NotifyDataSetChanged")
    private void handlerWarningList(WarningListResult warningListResult) {
        // The refresh spinner and the progress bar are stopped before the code check, so they also
        // stop on failure.
        mBinding.refreshLayout.finishRefresh();
        ((WarningMainActivity) getActivity()).showOrHideProgressBar(false);
        // This visibility follows get2202 of getData() being above zero, and is read before the
        // code is checked.
        showOrHideEmptyView(warningListResult.getData().get2202() > 0);
        if (warningListResult.getCode() == 200) {
            datas.clear();
            dataMap.clear();
            // Rows whose get10002 is outside 0..3, or whose status filter is off, are dropped.
            for (WarningListData listData : warningListResult.getDatas()) {
                if (listData.get10002() == 0 && isShowStop) {
                    datas.add(listData);
                } else if (listData.get10002() == 1 && isShowRunning) {
                    datas.add(listData);
                } else if (listData.get10002() == 2 && isShowError) {
                    datas.add(listData);
                } else if (listData.get10002() == 3 && isShowFinish) {
                    datas.add(listData);
                }
            }
            // List.sort is stable, so after the second sort the rows are ordered by get2218
            // descending, with ties kept in get3000 order; for example, (5,"B"), (5,"A"), (9,"C")
            // become C, A, B.
            datas.sort(new Comparator<WarningListData>() {
                @Override
                public int compare(WarningListData o1, WarningListData o2) {
                    return o1.get3000().compareTo(o2.get3000());
                }
            });
            datas.sort(new Comparator<WarningListData>() {
                @Override
                public int compare(WarningListData o1, WarningListData o2) {
                    return Long.compare(o2.get2218(), o1.get2218());
                }
            });
            // Set again after showOrHideEmptyView, so a list the filters empty out still shows the
            // empty view even when the server returned rows.
            if (datas.isEmpty()) {
                mBinding.llEmpty.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.setVisibility(View.GONE);
            } else {
                mBinding.llEmpty.setVisibility(View.GONE);
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
            }
            // A non-empty list reaches the adapter only in UPDATE_CONTRACT_INFO after its
            // snapshot; an empty list requests no snapshot, so it is pushed here.
            if (datas.isEmpty()) {
                mAdapter.setWarningModels(datas, isEdit);
            }
            subSnapData();
            //delay refresh data | 延时刷新数据
            mHandler.sendEmptyMessageDelayed(UPDATE_TIMED_REFRESH, UPDATE_TIMED_DELAY);
        } else {
            TBToast.show(warningListResult.getMsg());
        }
    }


    private void handlerCreateResult(WarningCreateOrChangeResult warningCreateOrChangeResult) {
        if (warningCreateOrChangeResult.getCode() == 0) {
            getAllWarningData();
        } else TBToast.show(warningCreateOrChangeResult.getMsg());
    }

    /**
     * Every selection is cleared on entering and on leaving edit mode; leaving re-arms the timed
     * reload that entering cancels.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setEdit(boolean edit) {
        isEdit = edit;
        for (WarningListData warningListData : datas) {
            warningListData.setSelector(false);
            warningListData.setAllSelector(false);
        }
        mAdapter.setWarningModels(datas, isEdit);
        if (isEdit) {
            mBinding.llBottomDelete.setVisibility(View.VISIBLE);
            mBinding.llBottomManager.setVisibility(View.GONE);
            isSelectedAll = false;
            mBinding.tvSelectorAll.setSelected(false);
            //edit cancel refresh data | 编辑取消刷新数据
            mHandler.removeCallbacksAndMessages(null);
        } else {
            mBinding.llBottomDelete.setVisibility(View.GONE);
            mBinding.llBottomManager.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessageDelayed(UPDATE_TIMED_REFRESH, UPDATE_TIMED_DELAY);
        }
    }

    /**
     * Builds a one-item body from get2018 and get10000; get10002 == 0 sends a start and 1 a stop,
     * and any other status only shows a toast.
     */
    private void startOrStopWarning(WarningListData listData) {
        if (listData == null) {
            return;
        }
        ManagerWarningListBody warningBody = new ManagerWarningListBody();
        List<ManagerWarningBody> warningItems = new ArrayList<>();
        ManagerWarningBody warningItem = new ManagerWarningBody();
        warningItem.set2018(listData.get2018());
        warningItem.set10000(listData.get10000());
        warningItems.add(warningItem);
        warningBody.set2203(warningItems);

        Logger.i(TAG, "warningBody :" + JsonUtil.object2JsonString(warningBody));

        if (listData.get10002() == 0) {
            TBWarningHttpManager.getInstance().startWarning(warningBody);
        } else if (listData.get10002() == 1) {
            TBWarningHttpManager.getInstance().stopWarning(warningBody);
        } else TBToast.show("该状态不支持修改");
    }

    /**
     * sub snapshot data
     * 订阅快照数据
     */
    private void subSnapData() {
        // Earlier snapshot and tick subscriptions are dropped before the new request.
        mPropertyService.unCommonSubscribe();

        List<String> codeList = new ArrayList<>();

        // Codes follow the order of datas and keep duplicates, because onSnapData matches the
        // reply to rows by index and requires equal sizes.
        for (WarningListData listData : datas) {
            codeList.add(listData.get3000());
        }

        if (!codeList.isEmpty()) {
            SubscriberBody body = new SubscriberBody(REQUEST_TAG, codeList);
            mPropertyService.commonSubscribe(body);
        }
    }

    private void subTick() {
        // The set merges duplicate ids, so several rows of one contract produce one tick
        // subscription.
        Set<Long> ids = new HashSet<>();
        for (WarningListData data : datas) {
            if (data.getContract() != null) {
                ids.add(data.getContract().getId());
            }
        }
        if (!ids.isEmpty()) {
            //common subTick
            SubscriberBody body = new SubscriberBody(new ArrayList<>(ids));
            mPropertyService.commonSubscribe(body);
        }
    }


    private void deleteSelectorWarning() {
        ManagerWarningListBody deleteWarningBody = new ManagerWarningListBody();
        List<ManagerWarningBody> warningItems = new ArrayList<>();
        // Only rows whose selector is set are sent, each with its get2018 and get10000.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelector()) {
                ManagerWarningBody warningItem = new ManagerWarningBody();
                warningItem.set2018(datas.get(i).get2018());
                warningItem.set10000(datas.get(i).get10000());
                warningItems.add(warningItem);
            }
        }
        // With nothing selected a toast is shown and no dialog opens.
        if (warningItems.isEmpty()) {
            TBToast.show("请选择要删除的合约");
            return;
        }
        deleteWarningBody.set2203(warningItems);
        // The remove request is sent only from the dialog's submit; cancel does nothing.
        TbAlertMessageDialogFragment dialogFragment = TbAlertMessageDialogFragment.newInstance("", "确认删除选中预警？", "取消", "确认删除");
        dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                TBWarningHttpManager.getInstance().removeWarning(deleteWarningBody);
            }

            @Override
            public void cancel() {

            }
        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), "TbAlertMessageDialogFragment");
    }


    @Override
    public void onData(int subType, Object obj) {
        // Only subType 0 is handled, as a TickField; it is posted to mHandler so the list changes
        // on the main thread.
        if (subType == 0) {
            TickField tickField = (TickField) obj;

            if (tickField == null) {
                return;
            }
            Message msg = new Message();
            msg.what = UPDATE_CONTRACT_TICK;
            msg.obj = tickField;
            mHandler.sendMessage(msg);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSnapData(int type, Object result, String requestTag, boolean isAdapterForSubscribe) {
        // Only type 2 replies are used. Contracts are attached by index only when the sizes match;
        // otherwise UPDATE_CONTRACT_INFO is still sent and the rows stay without contracts, so
        // subTick finds no ids.
        if (type == 2) {
            List<ContractBean> list = (List<ContractBean>) result;
            if (list.size() == datas.size()) {
                for (int index = 0; index < list.size(); index++) {
                    datas.get(index).setContract(list.get(index));
                    // The stored position is what the tick handler passes to notifyItemChanged.
                    datas.get(index).setPosition(index);
                    // The first row per contract wins: rows [id 1, id 2, id 1] give dataMap {1 →
                    // row 0, 2 → row 1}.
                    if (!dataMap.containsKey(list.get(index).getId())) {
                        dataMap.put(list.get(index).getId(), datas.get(index));
                    }
                }
            }
            mHandler.sendEmptyMessage(UPDATE_CONTRACT_INFO);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.llFilter.getId()) {
            if (filterDialog == null) {
                filterDialog = new WarningStateFilterDialog();
                filterDialog.setCallBack(new WarningStateFilterDialog.FilterCallBack() {
                    @Override
                    public void filterStateData(boolean isShowRunning, boolean isShowStop, boolean isShowError, boolean isShowFinish) {
                        // The flags are stored before the reload, so handlerWarningList filters
                        // with the new choice.
                        WarningListFragment.this.isShowRunning = isShowRunning;
                        WarningListFragment.this.isShowStop = isShowStop;
                        WarningListFragment.this.isShowError = isShowError;
                        WarningListFragment.this.isShowFinish = isShowFinish;
                        //refresh data | 刷新数据
                        getAllWarningData();
                        // The plain label shows only when all four statuses are enabled; any
                        // filter off shows the active-filter label in blue.
                        if (WarningListFragment.this.isShowRunning && WarningListFragment.this.isShowStop && WarningListFragment.this.isShowError && WarningListFragment.this.isShowFinish) {
                            mBinding.tvFilter.setText("筛选");
                            mBinding.tvFilter.setTextColor(ResourceUtils.getColor(R.color.text_des));
                        } else {
                            mBinding.tvFilter.setText("筛选中");
                            mBinding.tvFilter.setTextColor(ResourceUtils.getColor(R.color.text_blue));
                        }
                    }
                });
            }
            // The isAdded check keeps quick repeat taps from showing the dialog twice; the current
            // flags are pushed in before each show.
            if (!filterDialog.isAdded()) {
                filterDialog.setFilterState(isShowRunning, isShowStop, isShowError, isShowFinish);
                filterDialog.show(_mActivity.getSupportFragmentManager(), "WarningStateFilterDialog");
            }
        } else if (v.getId() == mBinding.llDelete.getId()) {
            // The delete entry switches to edit mode and asks the activity to show its right-side
            // text.
            setEdit(true);
            ((WarningMainActivity) getActivity()).showOrHideRightText(true);
            mBinding.llBottomDelete.setVisibility(View.VISIBLE);
            mBinding.llBottomManager.setVisibility(View.GONE);
        } else if (v.getId() == mBinding.btnAdd.getId()) {
            if (getActivity() == null) {
                return;
            }
            // Contract selection opens only when the activity reports permissions; otherwise the
            // activity's permission check runs instead.
            if (((WarningMainActivity) getActivity()).hasPermissions()) {
                startActivity(new Intent(getActivity(), SelectorWarningContractActivity.class));
            } else ((WarningMainActivity) getActivity()).checkPermission();

        } else if (v.getId() == mBinding.tvSelectorAll.getId()) {
            // Select-all sets both the row and group flags of every row to the new toggle value.
            isSelectedAll = !isSelectedAll;
            mBinding.tvSelectorAll.setSelected(isSelectedAll);
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setAllSelector(isSelectedAll);
                datas.get(i).setSelector(isSelectedAll);
            }
            mAdapter.setWarningModels(datas, isEdit);
        } else if (v.getId() == mBinding.btnDelete.getId()) {
            deleteSelectorWarning();
        }
    }

    /**
     * The toggle becomes true only if every row is selected; an empty list also yields true.
     */
    private void updateSelectorALl() {
        boolean isSelectedAll = true;
        for (int i = 0; i < datas.size(); i++) {
            if (!datas.get(i).isSelector()) {
                isSelectedAll = false;
                break;
            }
        }
        this.isSelectedAll = isSelectedAll;

        mBinding.tvSelectorAll.setSelected(this.isSelectedAll);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Handler messages, bus subscriptions and data subscriptions are all released here, since
        // their handlers use the views and mBinding is set to null.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mWarningListResultSubscription, mWarningCreateResultSubscription, mWarningManagerResultSubscription);
        mBinding = null;
        mPropertyService.unCommonSubscribe();
    }
}
