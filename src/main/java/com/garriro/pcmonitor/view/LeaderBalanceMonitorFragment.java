/*
 * Shows a table of position-monitor rows and lets the user sync them or set and clear their manual
 * positions. Requests go out through TBQuantMutualManager, and each reply comes back as a typed
 * RxBus event that initView routes to a handler. mAllMonitorList holds the latest full list and
 * mShowMonitorList the filtered subset, which holds the same bean instances. updateExcelData turns
 * shown beans into rows for the embedded TbExcelFragment. Menu actions open confirmation dialogs
 * that send requests, and the manual update and clean handlers finish by calling onRefresh to
 * reload the list.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.ExcelMoreBean;
import com.garriro.common.recycler.excel.IExcelCallBack;
import com.garriro.common.recycler.excel.IExcelLoadCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.MonitorBean;
import com.garriro.pcmonitor.bean.MonitorInfoBean;
import com.garriro.pcmonitor.bean.MonitorManualBean;
import com.garriro.pcmonitor.bean.MonitorSyncBean;
import com.garriro.pcmonitor.body.ManualCleanBody;
import com.garriro.pcmonitor.body.ManualUpdateBody;
import com.garriro.pcmonitor.body.MonitorSyncBody;
import com.garriro.pcmonitor.databinding.FragmentLeaderBalanceMonitorBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.MonitorInfoResult;
import com.garriro.pcmonitor.result.MonitorListResult;
import com.garriro.pcmonitor.result.MonitorManualCleanResult;
import com.garriro.pcmonitor.result.MonitorManualUpdateResult;
import com.garriro.pcmonitor.result.MonitorSyncListResult;
import com.garriro.pcmonitor.result.TBMonitorSyncResult;
import com.garriro.pcmonitor.result.TbQuantMonitorManualListResult;
import com.garriro.pcmonitor.widget.LeaderPositionMonitorFilterDialog;
import com.garriro.pcmonitor.widget.MonitorMutualSettingDialogFragment;
import com.garriro.pcmonitor.widget.MonitorRefreshDialogFragment;
import com.garriro.pcmonitor.widget.MonitorSettingPopupWindow;
import com.garriro.pcmonitor.widget.MonitorSyncDialogFragment;
import com.garriro.pcmonitor.widget.MonitorSyncSettingDialogFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Acts as the click listener for the setting button, the listener for the setting popup, and both
 * table callbacks. That is why it passes itself twice when the table is set up in initView.
 */
public class LeaderBalanceMonitorFragment extends BaseBackFragment implements View.OnClickListener,
        MonitorSettingPopupWindow.IMonitorFilterListener, IExcelCallBack, IExcelLoadCallBack {
    private static final String TAG = "BalanceMonitor >>";
    private FragmentLeaderBalanceMonitorBinding mBinding;
    /**
     * Created in initView and released together in onDestroyView. Each one routes one reply type
     * from the bus to one handler method.
     */
    private Subscription mMonitorListSubscription;
    private Subscription mMonitorSyncSubscription;
    private Subscription mMonitorMutualSubscription;
    private Subscription mMonitorMutualUpdateSubscription;
    private Subscription mMonitorMutualCleanSubscription;
    private Subscription mMonitorSyncListSubscription;
    /**
     * Show or dismiss toggle for the setting popup. onClick flips it, and onDismiss clears it when
     * the popup closes by other means.
     */
    private boolean popupWindowIsShowing;
    private MonitorSettingPopupWindow mSettingPopupWindow;
    private LeaderPositionMonitorFilterDialog mFilterDialog;
    /**
     * Starts from the value saved in shared preferences and is later set by the filter dialog
     * callback. filterDataInfo uses it to drop rows whose isMatchTheory is true. sortMonitorList
     * and a successful sync reply use it to drop rows whose isMatchAll is true.
     */
    private boolean mOnlyShowNotMatch;
    /**
     * Holds the rows currently in the table, taken from mAllMonitorList as the same objects.
     * Calling setSelected on a shown bean therefore also marks it in the full list, and
     * handlerMonitorListResult relies on that when it copies selection.
     */
    private List<MonitorBean> mShowMonitorList;
    //筛选数据
    private List<MonitorBean> mAllMonitorList;
    /**
     * Child table created in initView and loaded into fmContent. Every redraw goes through its
     * refreshSyncData, and monitorFilter reads the current row selection from getSelectedData.
     */
    private TbExcelFragment mExcelFragment;
    /**
     * Column definitions parsed from the table JSON asset. Their order fixes the column order, and
     * updateExcelData asks each bean for one cell per entry.
     */
    private List<TableTitleBean> titleBeans;
    /**
     * Kept in fields so the anonymous submit and cancel listeners can dismiss their own dialog.
     * Each menu action builds a new instance and overwrites the previous one.
     */
    private AlertMessageDialogFragment alertDialog;
    private MonitorMutualSettingDialogFragment settingDialogFragment;
    private AlertMessageDialogFragment alertSettingDialog;
    private Subscription mMonitorInfoSubscription;
    /**
     * Last non-empty filter selection, reapplied by handlerMonitorListResult after every list
     * reply and emptied by clearAllData. filterDataInfo takes over the caller's list references
     * instead of copying their contents.
     */
    private List<String> mFilterName;
    private List<String> mFilterType;
    private List<String> mFilterCode;

    public LeaderBalanceMonitorFragment() {
    }

    public static LeaderBalanceMonitorFragment newInstance() {
        Bundle args = new Bundle();
        LeaderBalanceMonitorFragment fragment = new LeaderBalanceMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderBalanceMonitorBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        if (mAllMonitorList == null || mAllMonitorList.isEmpty()) {
            return;
        }

        if (mFilterDialog == null) {
            mFilterDialog = LeaderPositionMonitorFilterDialog.newInstance();
            mFilterDialog.setCallBack(new LeaderPositionMonitorFilterDialog.FilterCallBack() {
                @Override
                public void filterData(List<String> accountList, List<String> typeList, List<String> codeList, boolean onlyShowNotMatch) {
                    // Stores the dialog's toggle before filtering, because filterDataInfo reads
                    // mOnlyShowNotMatch to decide which rows survive.
                    mOnlyShowNotMatch = onlyShowNotMatch;
                    filterDataInfo(accountList, typeList, codeList);
                }

            });
        }
        // The isAdded check prevents showing the same dialog instance a second time while it is
        // still attached.
        if (!mFilterDialog.isAdded()) {
            mFilterDialog.show(_mActivity.getSupportFragmentManager(), "LeaderPositionMonitorFilterDialog");
            mFilterDialog.setAccountList(mAllMonitorList);
        }
    }

    @Override
    protected void initView() {
        setTitle("头寸监控");
        setRightSecondVisible(true, ResourceUtils.getDrawable(R.drawable.icon_monitor_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon one full turn about its centre over one second, keeping
                // the final rotation. It then sends the list request without waiting for the spin
                // to end.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000);
                rotateAnimation.setFillAfter(true);
                mBinding.toolbar.imgRightSecond.startAnimation(rotateAnimation);
                onRefresh();
            }
        });
        mShowMonitorList = new ArrayList<>();
        mAllMonitorList = new ArrayList<>();
        mFilterName = new ArrayList<>();
        mFilterType = new ArrayList<>();
        mFilterCode = new ArrayList<>();
        mOnlyShowNotMatch = SharedPreferenceHelper.getBoolean("onlyShowNotMatch", false);
        titleBeans = Utils.analysisTableString("BalanceTable.json");
        mExcelFragment = new TbExcelFragment();
        ArrayList<ExcelMoreBean> moreList = new ArrayList<>();
        // The first argument is the header text of the name column. The empty list means no
        // more-menu entries are supplied from here. This fragment serves as both the click and the
        // load callback.
        mExcelFragment.setTableDataAndListener("品种", titleBeans, moreList, this, this);
        loadRootFragment(R.id.fmContent, mExcelFragment);
        // Each subscription passes one reply type to its handler. The handlers touch the table and
        // dialogs, which is why all seven are released in onDestroyView.
        mMonitorListSubscription = RxBus.getInstance().toObservable(MonitorListResult.class)
                .subscribe(monitorListResult -> { //监控数据返回
                    handlerMonitorListResult(monitorListResult);
                });
        mMonitorSyncSubscription = RxBus.getInstance().toObservable(TBMonitorSyncResult.class)
                .subscribe(syncResult -> { //同步下单的返回
                    handlerSyncResult(syncResult);
                });
        mMonitorMutualSubscription = RxBus.getInstance().toObservable(TbQuantMonitorManualListResult.class)
                .subscribe(manualListResult -> { //手工仓列表返回
                    handleManualListResult(manualListResult);
                });
        mMonitorMutualUpdateSubscription = RxBus.getInstance().toObservable(MonitorManualUpdateResult.class)
                .subscribe(updateResult -> { //手工仓设置返回
                    handleManualUpdateResult(updateResult);
                });
        mMonitorMutualCleanSubscription = RxBus.getInstance().toObservable(MonitorManualCleanResult.class)
                .subscribe(cleanResult -> { //手工仓清除返回
                    handleManualCleanResult(cleanResult);
                });
        mMonitorSyncListSubscription = RxBus.getInstance().toObservable(MonitorSyncListResult.class)
                .subscribe(monitorSyncListResult -> {
                    handleMonitorSyncListResult(monitorSyncListResult);
                });
        mMonitorInfoSubscription = RxBus.getInstance().toObservable(MonitorInfoResult.class)
                .subscribe(monitorInfoResult -> {
                    handleMonitorInfoResult(monitorInfoResult);
                });
        // Only the setting button uses this listener, and onClick ignores any other view id.
        mBinding.imgMonitorSetting.setOnClickListener(this);
    }

    /**
     * Merges a fresh list reply. It first copies selection from old beans onto new ones, replaces
     * the full list, reapplies the stored filters and then redraws through sortMonitorList, so the
     * last redraw comes from that call. An empty reply clears the shown rows and the stored
     * filters and hides the setting button.
     */
    private void handlerMonitorListResult(MonitorListResult result) {
        hideProgressBar();
        if (!result.getData().isEmpty()) {
            mBinding.imgMonitorSetting.setVisibility(View.VISIBLE);
            if (!mAllMonitorList.isEmpty()) {
                // For each old bean it takes the first new bean with the same hash code and user
                // code. For example, an old bean with hash 7, user A and selected set marks the
                // new bean with hash 7 and user A. New beans with no match keep the selection the
                // reply gave them.
                for (int i = 0, size = mAllMonitorList.size(); i < size; i++) {
                    for (int j = 0; j < result.getData().size(); j++) {
                        if (mAllMonitorList.get(i).getHashCode() == result.getData().get(j).getHashCode()
                                && mAllMonitorList.get(i).getUserCode().equals(result.getData().get(j).getUserCode())) {
                            result.getData().get(j).setSelected(mAllMonitorList.get(i).isSelected());
                            break;
                        }
                    }
                }
            }
            // Must run after the copy above, which still reads the old beans through
            // mAllMonitorList.
            this.mAllMonitorList.clear();
            this.mAllMonitorList.addAll(result.getData());
            // When all three stored filters are empty, this takes the show-all branch of
            // filterDataInfo.
            filterDataInfo(mFilterName, mFilterType, mFilterCode);
            sortMonitorList();
        } else {
            clearAllData();
            mBinding.imgMonitorSetting.setVisibility(View.GONE);
        }
    }

    /**
     * On success with the match flag on, it keeps only shown rows whose isMatchAll is false, then
     * clears selection and redraws. On error it shows the message and redraws the same rows
     * unselected. Both branches leave every shown row unselected.
     */
    private void handlerSyncResult(TBMonitorSyncResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            List<MonitorBean> showList = new ArrayList<>();
            if (mOnlyShowNotMatch) {
                for (int i = 0; i < mShowMonitorList.size(); i++) {
                    if (!mShowMonitorList.get(i).isMatchAll()) {
                        showList.add(mShowMonitorList.get(i));
                    }
                }
                // showList is filled first, so mShowMonitorList is not modified while it is being
                // iterated.
                mShowMonitorList.clear();
                mShowMonitorList.addAll(showList);
                Logger.i(TAG, "showList :" + mShowMonitorList.size());
            }
            resetListData();
        } else {
            TBToast.show("同步失败：" + result.getErrorMsg());
            for (int i = 0; i < mShowMonitorList.size(); i++) {
                mShowMonitorList.get(i).setSelected(false);
            }
            updateExcelData(mShowMonitorList);
        }
    }

    /**
     * Builds the manual-position dialog from the returned items. Each item is matched to a shown
     * row by index and hash code, and that row's current manual long and short positions become
     * the item's old values. Items with no shown match are kept without old values, and an error
     * reply only shows its message.
     */
    private void handleManualListResult(TbQuantMonitorManualListResult result) {
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            List<MonitorManualBean> resultList = result.getData();
            List<MonitorManualBean> tempList = new ArrayList<>();
            MonitorBean tempBean;
            for (int i = 0; i < resultList.size(); i++) {
                MonitorManualBean manualBean = resultList.get(i);
                tempBean = findMonitorBean(manualBean.getIndex(), manualBean.getHashCode());
                if (tempBean != null) {
                    manualBean.setOldLongPos(tempBean.getManualLongPos());
                    manualBean.setOldShortPos(tempBean.getManualShortPos());
                }
                tempList.add(manualBean);
            }
            // tempList gets one entry per returned item, so it is empty exactly when the reply
            // list is empty.
            if (tempList.isEmpty()) {
                TBToast.show("合约不允许设置同步和设检查点");
                return;
            }
            settingDialogFragment = MonitorMutualSettingDialogFragment.newInstance(tempList);
            settingDialogFragment.setDismissListener(new MonitorMutualSettingDialogFragment.IDialogDismissListener() {
                @Override
                public void submitList(List<MonitorManualBean> list, float lotsSize) {
                    ArrayList<ManualUpdateBody> submitList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        ManualUpdateBody body = new ManualUpdateBody();
                        body.setHashCode(list.get(i).getHashCode());
                        body.setIndex(list.get(i).getIndex());
                        body.setLongPos(Math.round(list.get(i).getLongPos()*lotsSize));
                        body.setShortPos(Math.round(list.get(i).getShortPos()*lotsSize));
                        submitList.add(body);
                    }
                    TBQuantMutualManager.getInstance().monitorManualUpdate(submitList);
                    settingDialogFragment.dismiss();
                }

                @Override
                public void cancel() {
                    settingDialogFragment.dismiss();
                }
            });
            // Shown through the activity's framework fragment manager, as is the sync setting
            // dialog, while the other dialogs here use the support manager.
            settingDialogFragment.show(_mActivity.getFragmentManager(), "MonitorMutualSettingDialogFragment");
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * On success it unselects the shown rows, and on error it shows the message; both paths then
     * request a new list. Because the list reply copies selection from the old beans, rows stay
     * selected after an error and come back unselected after a success.
     */
    private void handleManualUpdateResult(MonitorManualUpdateResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            for (int i = 0; i < mShowMonitorList.size(); i++) {
                mShowMonitorList.get(i).setSelected(false);
            }
        } else {
            TBToast.show(result.getErrorMsg());
        }
        onRefresh();
    }

    /**
     * Follows the same pattern as the update handler, applied to the clean reply.
     */
    private void handleManualCleanResult(MonitorManualCleanResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            for (int i = 0; i < mShowMonitorList.size(); i++) {
                mShowMonitorList.get(i).setSelected(false);
            }
        } else {
            TBToast.show(result.getErrorMsg());
        }
        onRefresh();
    }

    /**
     * Opens the sync setting window only for an error-free, non-empty reply. An error shows its
     * message, and an empty error-free reply shows nothing. Selection is cleared and the table
     * redrawn in every case, even while the window stays open.
     */
    private void handleMonitorSyncListResult(MonitorSyncListResult result) {
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(result.getErrorMsg()) && !result.getData().isEmpty()) {
            showMonitorWindow(result.getData());
        } else {
            if (!TextUtils.isEmpty(result.getErrorMsg())) {
                TBToast.show(result.getErrorMsg());
            }
        }
        resetListData();
    }

    /**
     * Opens the setting dialog only on success. An error reply shows its message.
     */
    private void handleMonitorInfoResult(MonitorInfoResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            // The reply data fills the refresh dialog, and the bean chosen there is passed to
            // setPatternModelInfo. Dismissing the dialog needs no action in this fragment.
            MonitorRefreshDialogFragment fragment = MonitorRefreshDialogFragment.newListInstance(result.getData());
            fragment.setResultListener(new MonitorRefreshDialogFragment.IMonitorResultListener() {
                @Override
                public void MonitorResult(MonitorInfoBean bean) {
                    TBQuantMutualManager.getInstance().setPatternModelInfo(bean);
                }

                @Override
                public void dismiss() {

                }
            });
            fragment.show(_mActivity.getSupportFragmentManager(), "MonitorRefreshDialogFragment");
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Only sends the request; the table changes when the MonitorListResult reply reaches
     * handlerMonitorListResult. Called from the refresh icon, both manual reply handlers and
     * onLoadFinish.
     */
    public void onRefresh() {
        TBQuantMutualManager.getInstance().getMonitorList();
    }

    /**
     * Marks every item selected before opening the dialog, so all start ticked. On submit only
     * items still selected are sent to monitorSyncOrderNew, while cancel just clears the row
     * selection.
     */
    private void showMonitorWindow(List<MonitorSyncBean> list) {
        List<MonitorSyncBean> addList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(true);
            addList.add(list.get(i));
        }
        MonitorSyncSettingDialogFragment fragment = MonitorSyncSettingDialogFragment.newInstance(addList);
        fragment.setDismissListener(new MonitorSyncSettingDialogFragment.IDialogDismissListener() {
            @Override
            public void submitList(List<MonitorSyncBean> list) {
                ArrayList<MonitorSyncBean> selectedBeen = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        selectedBeen.add(list.get(i));
                    }
                }
                TBQuantMutualManager.getInstance().monitorSyncOrderNew(selectedBeen);
            }

            @Override
            public void cancel() {
                resetListData();
            }
        });
        fragment.show(_mActivity.getFragmentManager(), fragment.getClass().getSimpleName());
    }

    /**
     * Empties the shown rows and the stored filter lists and redraws an empty table, while
     * mAllMonitorList keeps its contents. When mShowMonitorList is null it is created, and the
     * filter lists are left as they are.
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
        updateExcelData(mShowMonitorList);
    }

    /**
     * 筛选
     *
     * @param accountName 账户名字
     * @param typeList    品种类别
     * @param codeList    品种列表
     */
    private void filterDataInfo(List<String> accountName, List<String> typeList, List<String> codeList) {
        // With no account, type or code filter, every row is shown, except matched rows when
        // mOnlyShowNotMatch is set. The stored filter lists keep their previous contents in this
        // branch.
        if (accountName.isEmpty() && typeList.isEmpty() && codeList.isEmpty()) {
            mShowMonitorList.clear();
            for (MonitorBean bean : mAllMonitorList) {
                if (!mOnlyShowNotMatch || !bean.isMatchTheory()) {
                    mShowMonitorList.add(bean);
                }
            }
        } else {
            // Each stage narrows the one before: accounts by user code, then types by code type,
            // then codes by exchange code. An empty filter list passes its stage through
            // unchanged. The filter values drive the outer loops, so accounts B then A put B's
            // rows first, and a value listed twice adds its rows twice.
            mFilterName = accountName;
            mFilterType = typeList;
            mFilterCode = codeList;
            int allSize = mAllMonitorList.size();
            List<MonitorBean> tempList1 = new ArrayList<>();
            if (!accountName.isEmpty()) {
                for (int i = 0; i < accountName.size(); i++) {
                    for (int j = 0; j < allSize; j++) {
                        if (mAllMonitorList.get(j).getUserCode().equals(accountName.get(i))) {
                            tempList1.add(mAllMonitorList.get(j));
                        }
                    }
                }
            } else {
                tempList1.addAll(mAllMonitorList);
            }
            List<MonitorBean> tempList2 = new ArrayList<>();
            if (!typeList.isEmpty()) {
                for (int i = 0; i < typeList.size(); i++) {
                    for (int j = 0; j < tempList1.size(); j++) {
                        if (tempList1.get(j).getCodeType().equals(typeList.get(i))) {
                            tempList2.add(tempList1.get(j));
                        }
                    }
                }
            } else {
                tempList2.addAll(tempList1);
            }

            List<MonitorBean> tempList3 = new ArrayList<>();
            if (!codeList.isEmpty()) {
                for (int i = 0; i < codeList.size(); i++) {
                    for (int j = 0; j < tempList2.size(); j++) {
                        if (codeList.get(i).equals(tempList2.get(j).getCodeExch())) {
                            tempList3.add(tempList2.get(j));
                        }
                    }
                }
            } else {
                tempList3.addAll(tempList2);
            }
            // When nothing matches, the toast shows and mShowMonitorList is emptied.
            if (tempList3.isEmpty()) {
                TBToast.show("没有符合条件的合约");
                mShowMonitorList.clear();
            } else {
                List<MonitorBean> tempList = new ArrayList<>();
                // Applies the same match rule as the show-all branch, but after the empty check. A
                // filter that hits only rows whose isMatchTheory is true therefore empties the
                // table without the toast.
                if (mOnlyShowNotMatch) {
                    for (int i = 0; i < tempList3.size(); i++) {
                        if (!tempList3.get(i).isMatchTheory()) {
                            tempList.add(tempList3.get(i));
                        }
                    }
                } else {
                    tempList.addAll(tempList3);
                }
                mShowMonitorList.clear();
                mShowMonitorList.addAll(tempList);
            }
        }
        updateExcelData(mShowMonitorList);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_monitor_setting) {
            if (mSettingPopupWindow == null) {
                mSettingPopupWindow = new MonitorSettingPopupWindow(_mActivity, this);
            }
            if (popupWindowIsShowing) {
                popupWindowIsShowing = false;
                mSettingPopupWindow.dismiss();
            } else {
                popupWindowIsShowing = true;
                mSettingPopupWindow.showUp(mBinding.imgMonitorSetting, 50, 30);
                mSettingPopupWindow.setFocusable(true);
                mSettingPopupWindow.setTouchable(true);
            }
        }
    }

    /**
     * 重置列表状态
     */
    private void resetListData() {
        // Clears the flag on every shown row, and through the shared instances on the matching
        // full-list rows too, before redrawing. Used after sync replies and when sync dialogs are
        // cancelled.
        for (int i = 0; i < mShowMonitorList.size(); i++) {
            mShowMonitorList.get(i).setSelected(false);
        }
        updateExcelData(mShowMonitorList);
    }

    /**
     * Builds one table row per bean, using localId as the id, codeName as the name, the list
     * position as the default sort index and one cell per column in titleBeans order. The given
     * list is not stored, so sortMonitorList can pass a temporary list without changing
     * mShowMonitorList.
     */
    private void updateExcelData(List<MonitorBean> data) {
        List<TableData> tableDataList = new ArrayList<>();
        int listSize = data.size();
        MonitorBean monitorBean;
        for (int i = 0; i < listSize; i++) {
            monitorBean = data.get(i);
            TableData tableData = new TableData();
            // The row id is the bean's localId, which both more-menu handlers use to map a table
            // row back to its bean.
            tableData.setId(monitorBean.getLocalId());
            tableData.setName(monitorBean.getCodeName());
            tableData.setDefaultSortIndex(i);
            List<ExcelBean> dataList = new ArrayList<>();
            for (int j = 0; j < titleBeans.size(); j++) {
                dataList.add(monitorBean.getExeBean(titleBeans.get(j)));
            }
            tableData.setContentBeans(dataList);
            tableDataList.add(tableData);
        }
        mExcelFragment.refreshSyncData(tableDataList, false);
    }

    /**
     * Linear search of the shown rows for the first bean with both the given index and hash code.
     * Returns null when none matches, including beans currently filtered out of view.
     */
    private MonitorBean findMonitorBean(int index, long hashCode) {
        MonitorBean monitorBean = null;
        for (int i = 0; i < mShowMonitorList.size(); i++) {
            if (index == mShowMonitorList.get(i).getIndex() && hashCode == mShowMonitorList.get(i).getHashCode()) {
                monitorBean = mShowMonitorList.get(i);
                break;
            }
        }
        return monitorBean;
    }

    /**
     * Does no reordering. With the flag on it redraws only shown rows whose isMatchAll is false
     * and leaves mShowMonitorList untouched; otherwise it redraws the shown list.
     */
    private void sortMonitorList() {
        if (mOnlyShowNotMatch) {
            MonitorBean tempBean;
            List<MonitorBean> tempList = new ArrayList<>();
            for (int i = 0; i < mShowMonitorList.size(); i++) {
                tempBean = mShowMonitorList.get(i);
                if (!tempBean.isMatchAll()) {
                    tempList.add(tempBean);
                }
            }
            updateExcelData(tempList);
        } else {
            updateExcelData(mShowMonitorList);
        }
    }

    @Override
    public void monitorFilter(int position) {
        List<TableData> selectedList = mExcelFragment.getSelectedData();
        if (selectedList == null || selectedList.isEmpty()) {
            TBToast.show("请选择品种");
            return;
        }
        ExcelMoreBean clickedBean = null;
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3: {
                clickedBean = new ExcelMoreBean(position, "");
                break;
            }
            case 4:
                TBQuantMutualManager.getInstance().getMonitorSettingInfo();
                break;
            default:
                break;
        }
        if (clickedBean != null) {
            onItemMoreClickedHandler(selectedList, clickedBean);
        }
    }

    /**
     * 更多按钮的处理
     *
     * @param tableDataList
     * @param moreBean
     */
    public void onItemMoreClickedHandler(List<TableData> tableDataList, ExcelMoreBean moreBean) {
        MonitorBean monitorBean;
        List<MonitorBean> monitorBeen = new ArrayList<>();
        for (int i = 0; i < tableDataList.size(); i++) {
            for (int j = 0; j < mShowMonitorList.size(); j++) {
                monitorBean = mShowMonitorList.get(j);
                if (monitorBean.getLocalId().equals(tableDataList.get(i).getId())) {
                    monitorBean.setSelected(true);
                    monitorBeen.add(monitorBean);
                    break;
                }
            }
        }
        if (monitorBeen.isEmpty()) {
            TBToast.show("请选择品种");
            return;
        }
        switch (moreBean.getIndex()) {
            case 0: { //手动同步
                // Submit sends one body per matched bean, keyed by index and hash code, after a
                // progress dialog appears. Cancel clears selection on all shown rows.
                MonitorSyncDialogFragment fragment = MonitorSyncDialogFragment.newInstance(monitorBeen);
                fragment.setDismissListener(new MonitorSyncDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submitList() {
                        ArrayList<MonitorSyncBody> postBody = new ArrayList<>();
                        for (MonitorBean monitorBean : monitorBeen) {
                            postBody.add(new MonitorSyncBody(monitorBean.getIndex(), monitorBean.getHashCode()));
                        }
                        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing), false);
                        TBQuantMutualManager.getInstance().monitorSyncOrderList(postBody);
                    }

                    @Override
                    public void cancel() {
                        resetListData();
                    }
                });
                fragment.show(_mActivity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
                break;
            }
            case 1: {//同步全部
                // Covers every shown row, not only the selected ones. The bodies are built from
                // mShowMonitorList at submit time, so a list reply arriving while the dialog is
                // open changes what is sent.
                MonitorSyncDialogFragment fragment = MonitorSyncDialogFragment.newInstance(mShowMonitorList);
                fragment.setDismissListener(new MonitorSyncDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submitList() {
                        ArrayList<MonitorSyncBody> postBody = new ArrayList<>();
                        for (int i = 0; i < mShowMonitorList.size(); i++) {
                            postBody.add(new MonitorSyncBody(mShowMonitorList.get(i).getIndex(), mShowMonitorList.get(i).getHashCode()));
                        }
                        TBQuantMutualManager.getInstance().monitorSyncOrderList(postBody);
                        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing), true);
                    }

                    @Override
                    public void cancel() {
                        for (int i = 0; i < mShowMonitorList.size(); i++) {
                            mShowMonitorList.get(i).setSelected(false);
                        }
                        updateExcelData(mShowMonitorList);
                    }
                });
                fragment.show(_mActivity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
                break;
            }
            case 2: {//手工仓设置
                // The bodies are built now, before confirmation. Submit requests the manual list
                // for them, and that reply opens the setting dialog in handleManualListResult. The
                // alert cannot be dismissed by back press or an outside touch.
                List<MonitorSyncBody> bodyList = new ArrayList<>();
                for (MonitorBean bean : monitorBeen) {
                    bodyList.add(new MonitorSyncBody(bean.getIndex(), bean.getHashCode()));
                }
                alertSettingDialog = new AlertMessageDialogFragment();
                alertSettingDialog.setShowCancel(true);
                alertSettingDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertSettingDialog.setContent("设置手工仓将会把账户仓减系统仓设置为手工仓!确认继续?");
                alertSettingDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                alertSettingDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                alertSettingDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing), true);
                        // The cast holds because bodyList was created as an ArrayList.
                        TBQuantMutualManager.getInstance().getMonitorManualList((ArrayList<MonitorSyncBody>) bodyList);
                        alertSettingDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        alertSettingDialog.dismiss();
                    }
                });
                alertSettingDialog.setCancelable(false);
                if (!alertSettingDialog.isVisible()) {
                    alertSettingDialog.show(getChildFragmentManager(), alertSettingDialog.getClass().getSimpleName());
                }
                break;
            }
            case 3: {// 清除手工仓
                // Clear bodies are built at submit time from the matched beans. Unlike the setting
                // alert, this one can be cancelled by back press or an outside touch.
                alertDialog = new AlertMessageDialogFragment();
                alertDialog.setShowCancel(true);
                alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertDialog.setContent("清除手工仓将会把手工仓设置为0，确认是否继续？");
                alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        ArrayList<ManualCleanBody> bodyList = new ArrayList<>();
                        for (MonitorBean monitorBean : monitorBeen) {
                            bodyList.add(new ManualCleanBody(monitorBean.getIndex(), monitorBean.getHashCode()));
                        }
                        TBQuantMutualManager.getInstance().monitorManualClean(bodyList);
                        alertDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setCancelable(true);
                if (!alertDialog.isVisible()) {
                    alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
                }
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void onItemClicked(TableData data) {
        mExcelFragment.setTabDataListSelected(data);
    }

    @Override
    public void onItemLongClicked(TableData data, int position) {

    }

    @Override
    public void onItemMoreClicked(TableData data, ExcelMoreBean moreBean) {
        MonitorBean selectedBean = null;
        for (MonitorBean monitorBean : mShowMonitorList) {
            if (monitorBean.getLocalId().equals(data.getId())) {
                selectedBean = monitorBean;
                monitorBean.setSelected(true);
                break;
            }
        }
        if (selectedBean == null) {
            TBToast.show("请选择品种");
            return;
        }
        switch (moreBean.getIndex()) {
            case 0: { //手动同步
                List<MonitorBean> tempList = new ArrayList<>();
                tempList.add(selectedBean);
                MonitorSyncDialogFragment fragment = MonitorSyncDialogFragment.newInstance(tempList);
                // The anonymous listeners need an effectively final variable, and selectedBean is
                // assigned twice, so it is copied here.
                MonitorBean finalSelectedBean = selectedBean;
                fragment.setDismissListener(new MonitorSyncDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submitList() {
                        ArrayList<MonitorSyncBody> postBody = new ArrayList<>();
                        postBody.add(new MonitorSyncBody(finalSelectedBean.getIndex(), finalSelectedBean.getHashCode()));
                        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing), false);
                        TBQuantMutualManager.getInstance().monitorSyncOrderList(postBody);
                    }

                    @Override
                    public void cancel() {
                        resetListData();
                    }
                });
                fragment.show(_mActivity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
                break;
            }
            case 1: {//同步全部
                MonitorSyncDialogFragment fragment = MonitorSyncDialogFragment.newInstance(mShowMonitorList);
                fragment.setDismissListener(new MonitorSyncDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submitList() {
                        ArrayList<MonitorSyncBody> postBody = new ArrayList<>();
                        for (int i = 0; i < mShowMonitorList.size(); i++) {
                            postBody.add(new MonitorSyncBody(mShowMonitorList.get(i).getIndex(), mShowMonitorList.get(i).getHashCode()));
                        }
                        TBQuantMutualManager.getInstance().monitorSyncOrderList(postBody);
                        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing), true);
                    }

                    @Override
                    public void cancel() {
                        for (int i = 0; i < mShowMonitorList.size(); i++) {
                            mShowMonitorList.get(i).setSelected(false);
                        }
                        updateExcelData(mShowMonitorList);
                    }
                });
                fragment.show(_mActivity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
                break;
            }
            case 2: {//手工仓设置
                List<MonitorSyncBody> bodyList = new ArrayList<>();
                bodyList.add(new MonitorSyncBody(selectedBean.getIndex(), selectedBean.getHashCode()));
                alertSettingDialog = new AlertMessageDialogFragment();
                alertSettingDialog.setShowCancel(true);
                alertSettingDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertSettingDialog.setContent("设置手工仓将会把账户仓减系统仓设置为手工仓!确认继续?");
                alertSettingDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                alertSettingDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                alertSettingDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing), true);
                        TBQuantMutualManager.getInstance().getMonitorManualList((ArrayList<MonitorSyncBody>) bodyList);
                        alertSettingDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        alertSettingDialog.dismiss();
                    }
                });
                alertSettingDialog.setCancelable(false);
                if (!alertSettingDialog.isVisible()) {
                    alertSettingDialog.show(getChildFragmentManager(), alertSettingDialog.getClass().getSimpleName());
                }
                break;
            }
            case 3: {// 清除手工仓
                alertDialog = new AlertMessageDialogFragment();
                alertDialog.setShowCancel(true);
                alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertDialog.setContent("清除手工仓将会把手工仓设置为0，确认是否继续？");
                alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                MonitorBean finalSelectedBean1 = selectedBean;
                alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        ArrayList<ManualCleanBody> bodyList = new ArrayList<>();
                        bodyList.add(new ManualCleanBody(finalSelectedBean1.getIndex(), finalSelectedBean1.getHashCode()));
                        TBQuantMutualManager.getInstance().monitorManualClean(bodyList);
                        alertDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setCancelable(true);
                if (!alertDialog.isVisible()) {
                    alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onLoadFinish() {
        onRefresh();
    }

    @Override
    public void onDismiss() {
        popupWindowIsShowing = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mMonitorListSubscription, mMonitorSyncSubscription,
                mMonitorMutualSubscription, mMonitorMutualUpdateSubscription,
                mMonitorMutualCleanSubscription, mMonitorSyncListSubscription, mMonitorInfoSubscription);
    }
}
