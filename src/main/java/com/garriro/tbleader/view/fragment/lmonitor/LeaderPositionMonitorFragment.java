/*
 * Shows a table of position-monitor rows and runs the actions a user takes on them. Requests go
 * out through TBQuantMutualManager, and their answers come back as RxBus events that are
 * subscribed in initView and routed to one handler per result type. Polling works through
 * mHandler: becoming visible posts REFRESH_DATA, which calls onRefresh, and each list result posts
 * the next REFRESH_DATA 30000 ms later while the fragment stays visible. The latest server rows
 * are held in mAllMonitorList. The stored filters, the only-not-match flag and sortType narrow and
 * order them into mShowMonitorList, which is the list the adapter draws. Row selection feeds the
 * actions in the settings popup, and after an action finishes its handler clears the selection or
 * forces an immediate refetch.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.Callback.OnRecyclerItemClickListener;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LeaderPositionMonitorAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentLeaderPositionMonitorBinding;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.MonitorBean;
import com.garriro.tbleader.model.bean.MonitorInfoBean;
import com.garriro.tbleader.model.bean.MonitorManualBean;
import com.garriro.tbleader.model.bean.MonitorSyncBean;
import com.garriro.tbleader.model.body.ManualCleanBody;
import com.garriro.tbleader.model.body.ManualUpdateBody;
import com.garriro.tbleader.model.body.MonitorSyncBody;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.MonitorInfoResult;
import com.garriro.tbleader.network.response.MonitorListResult;
import com.garriro.tbleader.network.response.MonitorManualCleanResult;
import com.garriro.tbleader.network.response.MonitorManualUpdateResult;
import com.garriro.tbleader.network.response.MonitorSyncListResult;
import com.garriro.tbleader.network.response.TBMonitorSyncResult;
import com.garriro.tbleader.network.response.TbQuantMonitorManualListResult;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbleader.view.dialog.LeaderPositionMonitorFilterDialog;
import com.garriro.tbleader.view.dialog.MonitorMutualSettingDialogFragment;
import com.garriro.tbleader.view.dialog.MonitorRefreshDialogFragment;
import com.garriro.tbleader.view.dialog.MonitorSyncDialogFragment;
import com.garriro.tbleader.view.dialog.MonitorSyncSettingDialogFragment;
import com.garriro.tbleader.view.fragment.BaseBackFragment;
import com.garriro.tbleader.widget.MonitorSettingPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements OnClickListener for the sortable column headers and the settings icon, and
 * IMonitorFilterListener so the settings popup can hand its menu codes to monitorFilter.
 */
public class LeaderPositionMonitorFragment extends BaseBackFragment implements View.OnClickListener, MonitorSettingPopupWindow.IMonitorFilterListener {

    /**
     * Set in onCreateView and used from initView onward, so every view access assumes onCreateView
     * has already run.
     */
    private FragmentLeaderPositionMonitorBinding mBinding;
    /**
     * One subscription per RxBus result type, all created in initView and all released together in
     * onDestroyView.
     */
    private Subscription mMonitorListSubscription;
    private Subscription mMonitorSyncSubscription;
    private Subscription mMonitorMutualSubscription;
    private Subscription mMonitorMutualUpdateSubscription;
    private Subscription mMonitorMutualCleanSubscription;
    private Subscription mMonitorSyncListSubscription;
    private Subscription mMonitorInfoSubscription;
    /**
     * Built around mShowMonitorList, and every redraw passes that same list back through
     * setMonitorData.
     */
    private LeaderPositionMonitorAdapter mMonitorAdapter;
    /**
     * Rows currently drawn, after filtering and sorting. They are the same bean objects as in
     * mAllMonitorList, so a selection flag set here is also seen through mAllMonitorList. The list
     * is cleared and refilled in place, so the adapter and the item click listener keep pointing
     * at it.
     */
    private List<MonitorBean> mShowMonitorList;
    /**
     * Full row set from the last non-empty list result, replaced wholesale on each one, with
     * selection flags carried over from the previous rows.
     */
    private List<MonitorBean> mAllMonitorList;
    /**
     * Active filter values on user code, code type and exchange code. filterDataInfo stores the
     * lists it receives by reference, and each later list result reapplies them. clearAllData
     * empties all three.
     */
    private List<String> mFilterName;
    private List<String> mFilterType;
    private List<String> mFilterCode;
    /**
     * When true, filterDataInfo drops rows whose isIsMatchTheory is true, and sortMonitorList
     * drops rows whose isMatchAll is true, so both flags narrow the view.
     */
    private boolean mOnlyShowNotMatch;
    /**
     * Sort key for sortMonitorList: 0 is user code, 1 is code type, 2 is exchange code. The
     * starting value 1 sorts by code type until a header is tapped.
     */
    private int sortType = 1;
    /**
     * Created on the first settings-icon click. Its menu calls monitorFilter, and the dialogs
     * opened there dismiss it when they close.
     */
    private MonitorSettingPopupWindow mSettingPopupWindow;
    /**
     * Created once on the first search and reused, so its filter callback is registered only once.
     */
    private LeaderPositionMonitorFilterDialog mFilterDialog;
    /**
     * A new alert is built on each clear request and stored here so its own submit and cancel
     * callbacks can dismiss it.
     */
    private AlertMessageDialogFragment alertDialog;
    /**
     * Rebuilt on each set-manual request and kept so its callbacks can dismiss it.
     */
    private AlertMessageDialogFragment alertSettingDialog;
    /**
     * Replaced by each successful manual-list result and kept so the listener set on it can
     * dismiss it.
     */
    private MonitorMutualSettingDialogFragment settingDialogFragment;
    /**
     * Message code for a list refresh; mHandler acts on no other code.
     */
    private static final int REFRESH_DATA = 0x234;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static LeaderPositionMonitorFragment newInstance() {
        Bundle args = new Bundle();
        LeaderPositionMonitorFragment fragment = new LeaderPositionMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = FragmentLeaderPositionMonitorBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * Sends the filter analytics event first, so it is recorded even when there are no rows and
     * the dialog stays closed.
     */
    @Override
    protected void toSearchView() {
        //筛选记录
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MonitorFilterEvent");
        if (mAllMonitorList == null || mAllMonitorList.size() == 0) {
            return;
        }

        // The callback stores the only-not-match choice before reapplying the filters, because
        // filterDataInfo and sortMonitorList both read mOnlyShowNotMatch.
        if (mFilterDialog == null) {
            mFilterDialog = new LeaderPositionMonitorFilterDialog();
            mFilterDialog.setCallBack(new LeaderPositionMonitorFilterDialog.FilterCallBack() {
                @Override
                public void filterData(List<String> userFilter, List<String> typeFilter, List<String> codeFilter, boolean onlyShowNotMatch) {
                    mOnlyShowNotMatch = onlyShowNotMatch;
                    filterDataInfo(userFilter, typeFilter, codeFilter);
                    sortMonitorList();
                }
            });
        }
        // The isAdded guard stops a second show while the dialog is already attached. Passing the
        // full row list and the current selections after show lets the dialog offer every account
        // and code and preselect the active ones.
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderPositionMonitorFilterDialog");
            mFilterDialog.setAccountList(mAllMonitorList, mFilterName, mFilterType, mFilterCode, mOnlyShowNotMatch);
        }
    }

    /**
     * The lists must exist before the adapter is built, because the adapter is given
     * mShowMonitorList. Subscriptions are opened here and closed in onDestroyView.
     */
    @Override
    protected void initView() {
        setTitle("头寸监控");
        mShowMonitorList = new ArrayList<>();
        mAllMonitorList = new ArrayList<>();
        mFilterName = new ArrayList<>();
        mFilterType = new ArrayList<>();
        mFilterCode = new ArrayList<>();
        mMonitorAdapter = new LeaderPositionMonitorAdapter(mShowMonitorList);
        mBinding.rvMonitorPosition.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvMonitorPosition.setAdapter(mMonitorAdapter);
        mBinding.rvMonitorPosition.bindHeadScrollView(mBinding.swipeHorizontalView);
        mBinding.rvMonitorPosition.setHasFixedSize(true);
        mBinding.rvMonitorPosition.setNestedScrollingEnabled(false);
        // A tap toggles one row, a long press selects every shown row, and a double tap selects
        // only the tapped row. The sync and set-manual actions then act on rows whose isSelected
        // is true.
        mBinding.rvMonitorPosition.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvMonitorPosition) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                mShowMonitorList.get(viewHolder.getAdapterPosition()).setSelected(!mShowMonitorList.get(viewHolder.getAdapterPosition()).isSelected());
                // Only the toggled row is redrawn, whereas the long-press and double-tap paths
                // below redraw the whole list through setMonitorData.
                mMonitorAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
            }

            @Override
            public void onItemLongClick(RecyclerView rv, RecyclerView.ViewHolder vh) {
                for (int i = 0; i < mShowMonitorList.size(); i++) {
                    mShowMonitorList.get(i).setSelected(true);
                }
                mMonitorAdapter.setMonitorData(mShowMonitorList);
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder viewHolder) {
                for (int i = 0; i < mShowMonitorList.size(); i++) {
                    mShowMonitorList.get(i).setSelected(false);
                }
                mShowMonitorList.get(viewHolder.getAdapterPosition()).setSelected(true);
                mMonitorAdapter.setMonitorData(mShowMonitorList);
            }
        });

        mBinding.tvContractName.setOnClickListener(this);
        mBinding.tvAccountName.setOnClickListener(this);
        mBinding.emptyView.btnMore.setOnClickListener(this);
        mBinding.imgMonitorSetting.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);

        // Each subscription forwards one result type to its handler method below.
        mMonitorListSubscription = RxBus.getInstance().toObservable(MonitorListResult.class).subscribe(new Action1<MonitorListResult>() {
            @Override
            public void call(MonitorListResult monitorListResult) {
                handlerMonitorListResult(monitorListResult);
            }
        });
        mMonitorSyncSubscription = RxBus.getInstance().toObservable(TBMonitorSyncResult.class).subscribe(new Action1<TBMonitorSyncResult>() {
            @Override
            public void call(TBMonitorSyncResult tbMonitorSyncResult) {
                handlerSyncResult(tbMonitorSyncResult);
            }
        });
        mMonitorMutualSubscription = RxBus.getInstance().toObservable(TbQuantMonitorManualListResult.class).subscribe(new Action1<TbQuantMonitorManualListResult>() {
            @Override
            public void call(TbQuantMonitorManualListResult tbQuantMonitorManualListResult) {
                handleManualListResult(tbQuantMonitorManualListResult);
            }
        });
        mMonitorMutualUpdateSubscription = RxBus.getInstance().toObservable(MonitorManualUpdateResult.class).subscribe(new Action1<MonitorManualUpdateResult>() {
            @Override
            public void call(MonitorManualUpdateResult monitorManualUpdateResult) {
                handleManualUpdateResult(monitorManualUpdateResult);
            }
        });
        mMonitorMutualCleanSubscription = RxBus.getInstance().toObservable(MonitorManualCleanResult.class).subscribe(new Action1<MonitorManualCleanResult>() {
            @Override
            public void call(MonitorManualCleanResult monitorManualCleanResult) {
                handleManualCleanResult(monitorManualCleanResult);
            }
        });
        mMonitorSyncListSubscription = RxBus.getInstance().toObservable(MonitorSyncListResult.class).subscribe(new Action1<MonitorSyncListResult>() {
            @Override
            public void call(MonitorSyncListResult monitorSyncListResult) {
                handleMonitorSyncListResult(monitorSyncListResult);
            }
        });
        mMonitorInfoSubscription = RxBus.getInstance().toObservable(MonitorInfoResult.class).subscribe(new Action1<MonitorInfoResult>() {
            @Override
            public void call(MonitorInfoResult monitorInfoResult) {
                handleMonitorInfoResult(monitorInfoResult);
            }
        });
    }

    /**
     * Triggers an immediate fetch every time the fragment becomes visible. The list handler then
     * keeps the 30000 ms cycle going.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    /**
     * Removing every queued message stops polling while hidden. A list result that arrives
     * afterwards does not reschedule, because isSupportVisible is false then.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mHandler.removeCallbacksAndMessages(null);

    }


    /**
     * Hides the progress bar first, so it goes away on both the empty and the non-empty path.
     */
    private void handlerMonitorListResult(MonitorListResult monitorListResult) {
        hideProgressBar();
        if (monitorListResult.getData() != null && monitorListResult.getData().size() > 0) {
            mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
            mBinding.imgMonitorSetting.setVisibility(View.VISIBLE);
            mBinding.emptyView.btnMore.setVisibility(View.GONE);
            // Carries selection across refreshes. For each old row, the first new row with the
            // same hash code and user code takes its selected flag. Example: old row (hash 7, user
            // A) is selected, and the new data holds (7, A), so that row stays selected. Rows with
            // no old match keep whatever flag the result brought.
            if (mAllMonitorList.size() > 0) {
                int size = mAllMonitorList.size();
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < monitorListResult.getData().size(); j++) {
                        if (mAllMonitorList.get(i).getHashCode() == monitorListResult.getData().get(j).getHashCode()
                                && mAllMonitorList.get(i).getUserCode().equals(monitorListResult.getData().get(j).getUserCode())) {
                            monitorListResult.getData().get(j).setSelected(mAllMonitorList.get(i).isSelected());
                            break;
                        }
                    }
                }
            }
            // The new beans replace the old ones only after the flags are copied, because the loop
            // above reads the old list.
            mAllMonitorList.clear();
            mAllMonitorList.addAll(monitorListResult.getData());
            // Reapplies the stored filters and then the sort, so a refresh keeps the user's
            // filtered and ordered view.
            filterDataInfo(mFilterName, mFilterType, mFilterCode);
            sortMonitorList();
        } else {
            //展示数据为空
            clearAllData();
            mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.imgMonitorSetting.setVisibility(View.GONE);
            mBinding.emptyView.tvEmpty.setText("持仓信息为空");
            mBinding.emptyView.btnMore.setEnabled(true);
            mBinding.emptyView.btnMore.setVisibility(View.GONE);
        }

        // Drop any queued refresh before scheduling the next one, so at most one poll is ever
        // pending. While the fragment is visible, every list result, empty or not, schedules the
        // next fetch 30000 ms later, which keeps polling going.
        mHandler.removeMessages(REFRESH_DATA);
        if (isSupportVisible()) {
            mHandler.sendEmptyMessageDelayed(REFRESH_DATA, 30000);
        }
    }

    /**
     * On success resetListData clears every row's selection. On failure a toast with the error
     * text is shown and the selection is cleared the same way, so both paths end with nothing
     * selected.
     */
    private void handlerSyncResult(TBMonitorSyncResult tbMonitorSyncResult) {
        if (TextUtils.isEmpty(tbMonitorSyncResult.getErrorMsg())) {
            if (mOnlyShowNotMatch) {
                List<MonitorBean> monitorBeans = new ArrayList<>();
                for (int i = 0; i < mShowMonitorList.size(); i++) {
                    if (!mShowMonitorList.get(i).isMatchAll()) {
                        monitorBeans.add(mShowMonitorList.get(i));
                    }
                }
            }
            resetListData();
        } else {
            TBToast.show("同步失败：" + tbMonitorSyncResult.getErrorMsg());
            for (int i = 0; i < mShowMonitorList.size(); i++) {
                mShowMonitorList.get(i).setSelected(false);
            }
            mMonitorAdapter.setMonitorData(mShowMonitorList);
        }
    }

    /**
     * Dismisses the progress dialog that the set-manual submit shows before this request is sent.
     */
    private void handleManualListResult(TbQuantMonitorManualListResult tbQuantMonitorManualListResult) {
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(tbQuantMonitorManualListResult.getErrorMsg())) {
            List<MonitorManualBean> manualBeans = tbQuantMonitorManualListResult.getData();
            List<MonitorManualBean> showManualBeans = new ArrayList<>();
            // For each returned bean, the shown row with the same index and hash code supplies its
            // current manual long and short positions as the old values. A bean with no shown
            // match is still listed, just without old values.
            for (int i = 0; i < manualBeans.size(); i++) {
                MonitorManualBean monitorManualBean = manualBeans.get(i);
                MonitorBean monitorBean = findMonitorBean(monitorManualBean.getIndex(), monitorManualBean.getHashCode());
                if (monitorBean != null) {
                    monitorManualBean.setOldLongPos(monitorBean.getManualLongPos());
                    monitorManualBean.setOldShortPos(monitorBean.getManualShortPos());
                }

                showManualBeans.add(monitorManualBean);
            }
            // With no beans returned, a toast is shown and no dialog opens.
            if (showManualBeans.size() == 0) {
                TBToast.show("合约不允许设置同步和设检查点");
                return;
            }

            // A new dialog is made for each result and kept in the field so the listener can
            // dismiss it.
            settingDialogFragment = MonitorMutualSettingDialogFragment.newInstance(showManualBeans);
            settingDialogFragment.setDismissListener(new MonitorMutualSettingDialogFragment.IDialogDismissListener() {
                @Override
                public void submitList(List<MonitorManualBean> manualBeanList, float syncValue) {
                    ArrayList<ManualUpdateBody> manualUpdateList = new ArrayList<>();
                    for (int i = 0; i < manualBeanList.size(); i++) {
                        ManualUpdateBody manualUpdateBody = new ManualUpdateBody();
                        manualUpdateBody.setHashCode(manualBeanList.get(i).getHashCode());
                        manualUpdateBody.setIndex(manualBeanList.get(i).getIndex());
                        // Each position is scaled by syncValue and rounded to the nearest whole
                        // number. Example: long position 3 with syncValue 1.5 gives 4.5, which
                        // Math.round turns into 5.
                        manualUpdateBody.setLongPos(Math.round(manualBeanList.get(i).getLongPos() * syncValue));
                        manualUpdateBody.setShortPos(Math.round(manualBeanList.get(i).getShortPos() * syncValue));
                        manualUpdateList.add(manualUpdateBody);
                    }
                    // The answer returns as MonitorManualUpdateResult, which
                    // handleManualUpdateResult then processes.
                    TBQuantMutualManager.getTBQuantInstance().monitorManualUpdate(manualUpdateList);
                    settingDialogFragment.dismiss();
                }

                @Override
                public void cancel() {
                    settingDialogFragment.dismiss();
                }
            });
            // Shown through the activity's framework fragment manager, whereas the alert dialogs
            // in monitorFilter use getChildFragmentManager.
            settingDialogFragment.show(_mActivity.getFragmentManager(), "MonitorMutualSettingDialogFragment");
        } else {
            TBToast.show(tbQuantMonitorManualListResult.getErrorMsg());
        }
    }

    /**
     * Clearing the flags before the refresh matters: the shown beans are also in mAllMonitorList,
     * and the list handler copies their flags onto the refetched rows, so the refreshed rows
     * arrive unselected. No redraw is needed here because the refetch redraws.
     */
    private void handleManualUpdateResult(MonitorManualUpdateResult tbQuantMonitorManualUpdateResult) {
        if (TextUtils.isEmpty(tbQuantMonitorManualUpdateResult.getErrorMsg())) {
            for (int i = 0; i < mShowMonitorList.size(); i++) {
                mShowMonitorList.get(i).setSelected(false);
            }
        } else {
            TBToast.show(tbQuantMonitorManualUpdateResult.getErrorMsg());
        }
        // Dropping the queued poll and posting REFRESH_DATA now fetches at once. The list result
        // then reschedules the usual 30000 ms wait.
        mHandler.removeMessages(REFRESH_DATA);
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    /**
     * Works like the update handler: success clears selection, an error shows a toast, and both
     * paths force an immediate refetch.
     */
    private void handleManualCleanResult(MonitorManualCleanResult tbQuantMonitorManualCleanResult) {
        if (TextUtils.isEmpty(tbQuantMonitorManualCleanResult.getErrorMsg())) {
            for (int i = 0; i < mShowMonitorList.size(); i++) {
                mShowMonitorList.get(i).setSelected(false);
            }
        } else {
            TBToast.show(tbQuantMonitorManualCleanResult.getErrorMsg());
        }
        mHandler.removeMessages(REFRESH_DATA);
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    /**
     * Dismisses the progress dialog that the sync submits in monitorFilter show. Non-empty data
     * with no error opens the sync window. An error shows a toast. Empty data without an error
     * opens nothing.
     */
    private void handleMonitorSyncListResult(MonitorSyncListResult monitorSyncListResult) {
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(monitorSyncListResult.getErrorMsg()) && monitorSyncListResult.getData() != null && monitorSyncListResult.getData().size() > 0) {
            showMonitorWindow(monitorSyncListResult.getData());
        } else if (!TextUtils.isEmpty(monitorSyncListResult.getErrorMsg())) {
            TBToast.show(monitorSyncListResult.getErrorMsg());
        }
        // Runs on every path, even after the window opens. The window works on its own
        // MonitorSyncBean list, so the rows are deselected while it is showing.
        resetListData();
    }

    /**
     * Opens a refresh dialog only when there is no error; an error result shows nothing. The entry
     * the user picks is passed to setPatternModelInfo.
     */
    private void handleMonitorInfoResult(MonitorInfoResult monitorInfoResult) {
        if (TextUtils.isEmpty(monitorInfoResult.getErrorMsg())) {
            MonitorRefreshDialogFragment monitorRefreshDialogFragment = MonitorRefreshDialogFragment.newListInstance(monitorInfoResult.getData());
            monitorRefreshDialogFragment.setResultListener(new MonitorRefreshDialogFragment.IMonitorResultListener() {
                @Override
                public void MonitorResult(MonitorInfoBean monitorInfoBean) {
                    TBQuantMutualManager.getTBQuantInstance().setPatternModelInfo(monitorInfoBean);
                }

                @Override
                public void dismiss() {

                }
            });
            monitorRefreshDialogFragment.show(_mActivity.getFragmentManager(), "MonitorRefreshDialogFragment");
        }
    }

    /**
     * Called by mHandler for each REFRESH_DATA. The answer arrives later as MonitorListResult.
     */
    public void onRefresh() {
        TBQuantMutualManager.getTBQuantInstance().getMonitorList();
    }

    /**
     * Every entry starts checked, so submitting without changes sends them all. Submit sends only
     * the entries still selected, through monitorSyncOrderNew. Cancel clears the table's row
     * selection.
     */
    private void showMonitorWindow(List<MonitorSyncBean> data) {
        List<MonitorSyncBean> monitorSyncBeans = new ArrayList<>();
        // The copy holds the same objects as data, so marking them selected also changes the
        // caller's beans.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(true);
            monitorSyncBeans.add(data.get(i));
        }
        MonitorSyncSettingDialogFragment monitorWindow = MonitorSyncSettingDialogFragment.newInstance(monitorSyncBeans);
        monitorWindow.setDismissListener(new MonitorSyncSettingDialogFragment.IDialogDismissListener() {
            @Override
            public void submitList(List<MonitorSyncBean> monitorSyncBeanList) {
                ArrayList<MonitorSyncBean> monitorSyncBeans = new ArrayList<>();
                for (int i = 0; i < monitorSyncBeanList.size(); i++) {
                    if (monitorSyncBeanList.get(i).isSelected()) {
                        monitorSyncBeans.add(monitorSyncBeanList.get(i));
                    }
                }
                TBQuantMutualManager.getTBQuantInstance().monitorSyncOrderNew(monitorSyncBeans);
            }

            @Override
            public void cancel() {
                resetListData();
            }

        });
        monitorWindow.show(_mActivity.getFragmentManager(), monitorWindow.getClass().getSimpleName());

    }

    /**
     * The null branch only creates the list. Otherwise the shown rows and the three filter lists
     * are emptied, and the adapter is always handed the empty list.
     */
    public void clearAllData() {
        if (mShowMonitorList == null) {
            mShowMonitorList = new ArrayList<>();
        } else {
            mShowMonitorList.clear();
            mFilterName.clear();
            mFilterType.clear();
            mFilterCode.clear();
        }
        mMonitorAdapter.setMonitorData(mShowMonitorList);
    }


    /**
     * Applies three stages in a fixed order: user code, then code type, then exchange code. Each
     * stage keeps rows that equal any value in its list, and an empty list passes every row
     * through. Output follows the order of the filter values. Example: user filter [B, A] with
     * rows A1, B1, A2 gives B1, A1, A2 until sortMonitorList reorders them.
     */
    private void filterDataInfo(List<String> userFilter, List<String> typeFilter, List<String> codeFilter) {
        // With no filter at all, every row is shown and the empty filter lists are stored.
        if (userFilter.size() == 0 && typeFilter.size() == 0 && codeFilter.size() == 0) {
            mFilterName = userFilter;
            mFilterType = typeFilter;
            mFilterCode = codeFilter;
            mShowMonitorList.clear();
            mShowMonitorList.addAll(mAllMonitorList);
        } else {
            // Stored by reference, so the next list result reapplies these same lists.
            mFilterName = userFilter;
            mFilterType = typeFilter;
            mFilterCode = codeFilter;
            List<MonitorBean> tempList = new ArrayList<>();
            int arraySize = mAllMonitorList.size();
            if (userFilter.size() > 0) {
                for (int i = 0; i < userFilter.size(); i++) {
                    for (int j = 0; j < arraySize; j++) {
                        if (mAllMonitorList.get(j).getUserCode().equals(userFilter.get(i))) {
                            tempList.add(mAllMonitorList.get(j));
                        }
                    }
                }
            } else {
                tempList.addAll(mAllMonitorList);
            }

            List<MonitorBean> tempList1 = new ArrayList<>();
            if (typeFilter.size() > 0) {
                for (int i = 0; i < typeFilter.size(); i++) {
                    for (int j = 0; j < tempList.size(); j++) {
                        if (tempList.get(j).getCodeType().equals(typeFilter.get(i))) {
                            tempList1.add(tempList.get(j));
                        }
                    }
                }
            } else {
                tempList1.addAll(tempList);
            }

            List<MonitorBean> tempList2 = new ArrayList<>();
            if (codeFilter.size() > 0) {
                for (int i = 0; i < codeFilter.size(); i++) {
                    for (int j = 0; j < tempList1.size(); j++) {
                        if (codeFilter.get(i).equals(tempList1.get(j).getCodeExch())) {
                            tempList2.add(tempList1.get(j));
                        }
                    }
                }
            } else {
                tempList2.addAll(tempList1);
            }
            // When nothing matches, a toast is shown and the displayed list is emptied.
            if (tempList2.size() == 0) {
                TBToast.show("没有符合条件的合约");
                mShowMonitorList.clear();
            } else {
                List<MonitorBean> tempList3 = new ArrayList<>();
                // This stage tests isIsMatchTheory. sortMonitorList later narrows the list again
                // on isMatchAll.
                if (mOnlyShowNotMatch) {
                    for (int i = 0; i < tempList2.size(); i++) {
                        if (!tempList2.get(i).isIsMatchTheory()) {
                            tempList3.add(tempList2.get(i));
                        }
                    }
                } else {
                    tempList3.addAll(tempList2);
                }
                mShowMonitorList.clear();
                mShowMonitorList.addAll(tempList3);
            }
        }
        // Callers follow this with sortMonitorList, which redraws the adapter a second time after
        // ordering.
        mMonitorAdapter.setMonitorData(mShowMonitorList);
    }

    /**
     * Each header tap sets sortType and resorts the rows already shown, without refiltering. The
     * settings icon toggles the popup, creating it on first use.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_account_name:
                sortType = 0;
                sortMonitorList();
                break;
            case R.id.tv_type:
                sortType = 1;
                sortMonitorList();
                break;
            case R.id.tv_contract_name:
                sortType = 2;
                sortMonitorList();
                break;
            case R.id.img_monitor_setting:
                if (mSettingPopupWindow == null) {
                    mSettingPopupWindow = new MonitorSettingPopupWindow(_mActivity, this);
                }
                if (mSettingPopupWindow.isShowing()) {
                    mSettingPopupWindow.dismiss();
                } else {
                    mSettingPopupWindow.showUp(mBinding.imgMonitorSetting, 50, 30);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Deselects every shown row and redraws the whole list.
     */
    private void resetListData() {
        for (int i = 0; i < mShowMonitorList.size(); i++) {
            mShowMonitorList.get(i).setSelected(false);
        }
        mMonitorAdapter.setMonitorData(mShowMonitorList);
    }

    /**
     * Searches only the shown rows and returns the first one matching both index and hash code, or
     * null. Rows hidden by a filter are never found.
     */
    private MonitorBean findMonitorBean(int index, long hashCode) {
        for (int i = 0; i < mShowMonitorList.size(); i++) {
            if (index == mShowMonitorList.get(i).getIndex() && hashCode == mShowMonitorList.get(i).getHashCode()) {
                return mShowMonitorList.get(i);
            }
        }
        return null;
    }

    // type 0 account 1 type 2 code
    private void sortMonitorList() {
        // Sorts only when the first row has a non-empty user code, and checks no other row.
        // Collections.sort is stable, so rows with equal keys keep their filtered order. A
        // sortType outside 0 to 2 leaves the order unchanged.
        if (mShowMonitorList.size() > 0 && !TextUtils.isEmpty(mShowMonitorList.get(0).getUserCode())) {
            switch (sortType) {
                case 0:
                    Collections.sort(mShowMonitorList, new Comparator<MonitorBean>() {
                        @Override
                        public int compare(MonitorBean monitorBean1, MonitorBean monitorBean2) {
                            return monitorBean1.getUserCode().compareTo(monitorBean2.getUserCode());
                        }
                    });
                    break;
                case 1:
                    Collections.sort(mShowMonitorList, new Comparator<MonitorBean>() {
                        @Override
                        public int compare(MonitorBean monitorBean1, MonitorBean monitorBean2) {
                            return monitorBean1.getCodeType().compareTo(monitorBean2.getCodeType());
                        }
                    });
                    break;
                case 2:
                    Collections.sort(mShowMonitorList, new Comparator<MonitorBean>() {
                        @Override
                        public int compare(MonitorBean monitorBean1, MonitorBean monitorBean2) {
                            return monitorBean1.getCodeExch().compareTo(monitorBean2.getCodeExch());
                        }
                    });
                    break;
            }
        }
        // mShowMonitorList is then narrowed to rows that are not fully matched, and the adapter
        // shows that same list.
        if (mOnlyShowNotMatch) {
            List<MonitorBean> monitorBeans = new ArrayList<>();
            for (int i = 0; i < mShowMonitorList.size(); i++) {
                if (!mShowMonitorList.get(i).isMatchAll()) {
                    monitorBeans.add(mShowMonitorList.get(i));
                }
            }
            mShowMonitorList.clear();
            mShowMonitorList.addAll(monitorBeans);
            mMonitorAdapter.setMonitorData(mShowMonitorList);

        } else {
            mMonitorAdapter.setMonitorData(mShowMonitorList);
        }

    }


    /**
     * The popup passes a code. 1 syncs the selected rows, 2 syncs all shown rows, 3 sets manual
     * positions for the selected rows, 4 clears manual positions for all shown rows, and 6
     * requests monitor info. Other codes do nothing. Each handled code first sends its analytics
     * event.
     */
    @Override
    public void monitorFilter(int code) {
        List<MonitorBean> monitorList = new ArrayList<>();
        switch (code) {
            case 1:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SelectedSyncEvent");
                for (int i = 0; i < mShowMonitorList.size(); i++) {
                    if (mShowMonitorList.get(i).isSelected()) {
                        monitorList.add(mShowMonitorList.get(i));
                    }
                }
                // With nothing selected, a prompt is shown and the method returns, leaving the
                // popup open.
                if (monitorList.size() == 0) {
                    TBToast.show("请选择持仓");
                    return;
                }
                MonitorSyncDialogFragment monitorSyncDialogFragment = MonitorSyncDialogFragment.newInstance(monitorList);
                monitorSyncDialogFragment.setDismissListener(new MonitorSyncDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submitList() {
                        // The request is rebuilt from the selection at the moment of submit rather
                        // than from the list given to the dialog. A progress dialog is shown
                        // before the request is sent.
                        ArrayList<MonitorSyncBody> monitorList = new ArrayList<>();
                        for (int i = 0; i < mShowMonitorList.size(); i++) {
                            if (mShowMonitorList.get(i).isSelected()) {
                                monitorList.add(new MonitorSyncBody(mShowMonitorList.get(i).getIndex(), mShowMonitorList.get(i).getHashCode()));
                            }
                        }
                        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
                        TBQuantMutualManager.getTBQuantInstance().monitorSyncOrderList(monitorList);
                        mSettingPopupWindow.dismiss();
                    }

                    @Override
                    public void cancel() {
                        resetListData();
                        mSettingPopupWindow.dismiss();
                    }
                });
                monitorSyncDialogFragment.show(_mActivity.getFragmentManager(), monitorSyncDialogFragment.getClass().getSimpleName());
                break;
            case 3:

                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SettingManualEvent");
                // Only index and hash code identify each selected row in the request.
                ArrayList<MonitorSyncBody> monitorSetting = new ArrayList<>();
                monitorSetting.clear();
                for (int i = 0; i < mShowMonitorList.size(); i++) {
                    if (mShowMonitorList.get(i).isSelected()) {
                        monitorSetting.add(new MonitorSyncBody(mShowMonitorList.get(i).getIndex(), mShowMonitorList.get(i).getHashCode()));
                    }
                }
                if (monitorSetting.size() == 0) {
                    TBToast.show("请选择持仓");
                    return;
                }
                // A new alert is built on each run. With setCancelable(false) only its two buttons
                // close it. Submit asks for the manual list, and handleManualListResult then opens
                // the position editor.
                alertSettingDialog = new AlertMessageDialogFragment();
                alertSettingDialog.setShowCancel(true);
                alertSettingDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertSettingDialog.setContent("设置手工仓将会把账户仓减系统仓设置为手工仓!确认继续?");
                alertSettingDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                alertSettingDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                alertSettingDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
                        TBQuantMutualManager.getTBQuantInstance().getMonitorManualList(monitorSetting);
                        alertSettingDialog.dismiss();
                        mSettingPopupWindow.dismiss();
                    }

                    @Override
                    public void cancel() {
                        alertSettingDialog.dismiss();
                        mSettingPopupWindow.dismiss();
                    }
                });
                alertSettingDialog.setCancelable(false);

                if (!alertSettingDialog.isVisible()) {
                    alertSettingDialog.show(getChildFragmentManager(), alertSettingDialog.getClass().getSimpleName());
                }

                break;
            case 4:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "ClearMonitorEvent");
                // There is no selection check here. Submit builds a clear request for every shown
                // row, whatever its selected flag.
                alertDialog = new AlertMessageDialogFragment();
                alertDialog.setShowCancel(true);
                alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertDialog.setContent("清除手工仓将会把手工仓设置为0，确认是否继续？");
                alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        ArrayList<ManualCleanBody> manualList = new ArrayList<>();
                        for (int i = 0; i < mShowMonitorList.size(); i++) {
                            manualList.add(new ManualCleanBody(mShowMonitorList.get(i).getIndex(), mShowMonitorList.get(i).getHashCode()));
                        }
                        TBQuantMutualManager.getTBQuantInstance().monitorManualClean(manualList);
                        alertDialog.dismiss();
                        mSettingPopupWindow.dismiss();
                    }

                    @Override
                    public void cancel() {
                        alertDialog.dismiss();
                        mSettingPopupWindow.dismiss();

                    }
                });
                // Unlike the set-manual alert, this one can be closed without pressing a button.
                alertDialog.setCancelable(true);

                if (!alertDialog.isVisible()) {
                    alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
                }
                break;
            case 2:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "AllSyncEvent");
                // The dialog gets mShowMonitorList itself. Submit sends every shown row, and
                // cancel clears every row's selection before redrawing.
                MonitorSyncDialogFragment monitorAllSyncFragment = MonitorSyncDialogFragment.newInstance(mShowMonitorList);
                monitorAllSyncFragment.setDismissListener(new MonitorSyncDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submitList() {
                        ArrayList<MonitorSyncBody> monitorList = new ArrayList<>();
                        for (int i = 0; i < mShowMonitorList.size(); i++) {
                            monitorList.add(new MonitorSyncBody(mShowMonitorList.get(i).getIndex(), mShowMonitorList.get(i).getHashCode()));
                        }
                        TBQuantMutualManager.getTBQuantInstance().monitorSyncOrderList(monitorList);
                        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
                        mSettingPopupWindow.dismiss();
                    }

                    @Override
                    public void cancel() {
                        for (int i = 0; i < mShowMonitorList.size(); i++) {
                            mShowMonitorList.get(i).setSelected(false);
                        }
                        mMonitorAdapter.setMonitorData(mShowMonitorList);
                        mSettingPopupWindow.dismiss();
                    }
                });
                monitorAllSyncFragment.show(_mActivity.getFragmentManager(), monitorAllSyncFragment.getClass().getSimpleName());

                break;
            case 6:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MonitorRefreshEvent");

                // Sent without a progress dialog. handleMonitorInfoResult opens the dialog when
                // its answer has no error.
                TBQuantMutualManager.getTBQuantInstance().getMonitorSettingInfo();
                break;
            default:
                break;
        }

    }

    /**
     * The popup's dismiss callback; nothing needs to happen here.
     */
    @Override
    public void onDismiss() {

    }

    /**
     * Removes queued refreshes and releases all seven subscriptions made in initView, so no poll
     * or result handler runs against the destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        RxBus.getInstance().UnSubscribe(mMonitorListSubscription, mMonitorSyncSubscription, mMonitorMutualSubscription, mMonitorMutualUpdateSubscription, mMonitorMutualCleanSubscription,
                mMonitorSyncListSubscription, mMonitorInfoSubscription);
    }

    /**
     * Created with the fragment, so it already exists when onSupportVisible first posts to it.
     * Bound to the main looper, so onRefresh is called on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_DATA:
                    onRefresh();
                    break;
                default:
                    break;
            }
        }
    };
}
