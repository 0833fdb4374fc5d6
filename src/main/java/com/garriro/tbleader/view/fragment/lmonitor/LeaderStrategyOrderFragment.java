/*
 * Fragment screen that lists the trading contracts of one chosen strategy unit, lets the user
 * select contracts, and sends batch commands for them through TBQuantMutualManager. Requests go
 * out through one Handler. Replies arrive as RxBus events handled by four subscribers, which are
 * set up in initView and released in onDestroyView. The flow runs like this: load the unit list,
 * keep the current unit or pick the first open one, open its workspace, and fill the contract list
 * from the info reply. After that it refreshes repeatedly while the screen is visible. Shared
 * state is the unit list, the chosen unit, the contract rows with their selection list, and the
 * unit IDs used for refreshes and commands.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.Callback.OnRecyclerItemClickListener;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.StrategyContractInfoAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentLeaderStrategyOrderBinding;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.StrategyContractBean;
import com.garriro.tbleader.model.bean.StrategyContractInfoBean;
import com.garriro.tbleader.model.bean.StrategyUnitBean;
import com.garriro.tbleader.model.bean.StrategyUnitInfoBean;
import com.garriro.tbleader.model.body.RiskManageSettingBean;
import com.garriro.tbleader.model.body.StrategyTradeAutoBody;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.CmdErrorMsgResult;
import com.garriro.tbleader.network.response.StrategyContractInfoResult;
import com.garriro.tbleader.network.response.StrategyQueryInfoResult;
import com.garriro.tbleader.network.response.StrategyUnitInfoListResult;
import com.garriro.tbleader.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbleader.view.dialog.CategoryTradeAutoDialogFragment;
import com.garriro.tbleader.view.dialog.StrategyUnitSelectorFragment;
import com.garriro.tbleader.view.fragment.BaseBackFragment;
import com.garriro.tbleader.widget.StrategyMorePopupWindow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import rx.Subscription;

/**
 * 策略交易管理
 */

public class LeaderStrategyOrderFragment extends BaseBackFragment implements View.OnClickListener, StrategyMorePopupWindow.IStrategyMoreListener {

    /**
     * Message codes for mHandle; they only need to be distinct from one another.
     */
    private static final int HANDLE_REFRESH_UNIT_LIST = 1045;
    private static final int HANDLE_STRATEGY_REFRESH = 1423;
    private static final int HANDLE_STRATEGY_READ = 1734;

    /**
     * Set in onSupportVisible and cleared in onSupportInvisible; the refresh case checks it, so no
     * refresh request is sent while the screen is hidden.
     */
    private boolean isVisible;
    private FragmentLeaderStrategyOrderBinding mBinding;
    /**
     * Units from the last successful list reply; the same list object is handed to the selector
     * dialog, and each entry's selected flag marks the current unit.
     */
    private List<StrategyUnitInfoBean> strategyUnitInfoBeans;
    /**
     * Unit whose workspace is opened on HANDLE_STRATEGY_READ; compared with other units by module
     * title, and reset to null when the info reply reports the unit missing.
     */
    private StrategyUnitInfoBean mSelectedBean;
    private StrategyUnitSelectorFragment workspaceSelectorFragment;
    /**
     * Rows backing contractAdapter; refilled in place on each info or query reply, so the adapter
     * keeps the same list object.
     */
    private List<StrategyContractInfoBean> strategyInfoList;
    /**
     * Contracts the user has marked. They are matched to fresh rows by unit name after each reply,
     * and entries may be objects from an earlier reply. Their unit IDs are what the batch commands
     * send.
     */
    private List<StrategyContractInfoBean> mSelectedContractList;
    private StrategyContractInfoAdapter contractAdapter;
    /**
     * Unit ID of every row in strategyInfoList, rebuilt on each info reply; it may hold the same
     * ID more than once, which the refresh case removes.
     */
    private List<StrategyUnitBean> unitBeans;
    /**
     * Scratch list rebuilt from mSelectedContractList just before each batch command.
     */
    private List<StrategyUnitBean> mSelectedUnitBeans;

    private StrategyMorePopupWindow mMorePopupWindow;
    private CategoryTradeAutoDialogFragment tradeAutoDialogFragment;

    /**
     * Handler bound to the Looper of the thread that constructs the fragment; request calls go
     * through it so pending ones can be dropped with removeMessages.
     */
    private Handler mHandle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLE_STRATEGY_REFRESH:
                    // Needs a non-empty unit ID list and a visible screen; otherwise the message
                    // is dropped and the refresh loop stops until something sends it again.
                    if (unitBeans != null && unitBeans.size() > 0 && isVisible) {
                        //去重
                        HashSet<Long> gridsHaveSettings = new HashSet<>();
                        for (int i = 0; i < unitBeans.size(); i++) {
                            gridsHaveSettings.add(unitBeans.get(i).getID());
                        }
                        // Keeps the first bean for each distinct ID, e.g. beans with IDs 7, 3, 7
                        // give a set of two IDs and two beans; the resulting order follows HashSet
                        // iteration, not the row order.
                        List<StrategyUnitBean> sunitBeans = new ArrayList<>();
                        List<Long> list = new ArrayList<>(gridsHaveSettings);
                        for (int i = 0; i < list.size(); i++) {
                            for (int kk = 0; kk < unitBeans.size(); kk++) {
                                if (list.get(i) == unitBeans.get(kk).getID()) {
                                    sunitBeans.add(unitBeans.get(kk));
                                    break;
                                }
                            }
                        }
                        // Requests fresh data for the deduplicated units; handlerQueryResult
                        // schedules the next refresh 5 s after its reply, which keeps the loop
                        // running.
                        TBQuantMutualManager.getTBQuantInstance().refreshProgramTradeInfo(sunitBeans);
                    }
                    break;
                case HANDLE_STRATEGY_READ:
                    // Does nothing until a unit has been chosen, so sending READ when no unit is
                    // open has no effect.
                    if (mSelectedBean != null) {
                        TBQuantMutualManager.getTBQuantInstance().openProgramTradeWorkspace(mSelectedBean.getModuleTitle());
                    }
                    break;
                case HANDLE_REFRESH_UNIT_LIST:
                    // Starts the whole chain; its reply is handled by handlerWorkspaceListResult.
                    TBQuantMutualManager.getTBQuantInstance().getProgramTradeList();
                    break;
            }
        }
    };

    /**
     * Creates the fragment with an empty argument bundle; all state is built later in initView.
     */
    public static LeaderStrategyOrderFragment newInstance() {
        Bundle args = new Bundle();
        LeaderStrategyOrderFragment fragment = new LeaderStrategyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for the view's lifetime and used by every handler to switch between
        // the contract list and the empty view.
        mBinding = FragmentLeaderStrategyOrderBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // Shows the unit selector only when it exists and is not already added, so the same dialog
        // is never added twice; the current unit list is passed after show.
        if (workspaceSelectorFragment != null && !workspaceSelectorFragment.isAdded()) {
            workspaceSelectorFragment.show(_mActivity.getSupportFragmentManager(), "StrategyUnitSelectorFragment");
            workspaceSelectorFragment.setUnitList(strategyUnitInfoBeans);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // Restarts the refresh loop on return only if contracts were already loaded; otherwise the
        // first refresh comes from the info reply.
        if (strategyInfoList != null && strategyInfoList.size() > 0) {
            mHandle.sendEmptyMessage(HANDLE_STRATEGY_REFRESH);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        // Hides the command popup and cancels a pending refresh so polling stops while hidden; a
        // refresh queued later by a reply is dropped by the isVisible check.
        if (mMorePopupWindow != null && mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        }
        mHandle.removeMessages(HANDLE_STRATEGY_REFRESH);
    }

    @Override
    protected void initView() {
        setTitle("策略交易管理");
        mBinding.imgMore.setOnClickListener(this);
        mBinding.emptyView.btnMore.setOnClickListener(this);

        // Created once and reused; picking a unit switches to it and closes the dialog, while
        // cancel does nothing.
        workspaceSelectorFragment = StrategyUnitSelectorFragment.newInstance();
        workspaceSelectorFragment.setItemClickedListener(new StrategyUnitSelectorFragment.ItemClickedListener() {
            @Override
            public void itemClicked(StrategyUnitInfoBean bean) {
                updateStrategyUnitInfo(bean);
                workspaceSelectorFragment.dismissAllowingStateLoss();
            }

            @Override
            public void cancel() {

            }
        });
        // The lists are created here, so methods that touch them, such as clearAllData, must cope
        // with running before initView.
        strategyUnitInfoBeans = new ArrayList<>();
        LinearLayoutManager hManager = new LinearLayoutManager(_mActivity);
        hManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        strategyInfoList = new ArrayList<>();
        mSelectedContractList = new ArrayList<>();
        // The adapter shares strategyInfoList, so updates refill this list and then call
        // setListData.
        contractAdapter = new StrategyContractInfoAdapter(strategyInfoList);
        mBinding.rvStrategyList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvStrategyList.setAdapter(contractAdapter);
        mBinding.rvStrategyList.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvStrategyList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // A tap toggles one row. Deselecting finds the stored entry by unit name rather
                // than by object, because that entry can come from an earlier reply.
                StrategyContractInfoBean bean = strategyInfoList.get(vh.getAdapterPosition());
                if (bean.isSelected()) {
                    int position = -1;
                    for (int k = 0; k < mSelectedContractList.size(); k++) {
                        if (mSelectedContractList.get(k).getUnitName().equals(bean.getUnitName())) {
                            position = k;
                            break;
                        }
                    }
                    if (position != -1) {
                        mSelectedContractList.remove(position);
                    }
                    bean.setSelected(false);
                } else {
                    bean.setSelected(true);
                    mSelectedContractList.add(bean);
                }
                contractAdapter.notifyItemChanged(vh.getAdapterPosition());
            }

            @Override
            public void onItemLongClick(RecyclerView parent, RecyclerView.ViewHolder vh) {
                // A long press selects every row and makes the selection list a copy of all rows.
                mSelectedContractList.clear();
                for (int j = 0; j < strategyInfoList.size(); j++) {
                    strategyInfoList.get(j).setSelected(true);
                }
                mSelectedContractList.addAll(strategyInfoList);
                contractAdapter.setListData(strategyInfoList);
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                // A double tap clears all selections and keeps only the tapped row.
                mSelectedContractList.clear();
                for (int j = 0; j < strategyInfoList.size(); j++) {
                    strategyInfoList.get(j).setSelected(false);
                }
                strategyInfoList.get(vh.getAdapterPosition()).setSelected(true);
                mSelectedContractList.add(strategyInfoList.get(vh.getAdapterPosition()));
                contractAdapter.setListData(strategyInfoList);
            }
        });

        unitBeans = new ArrayList<>();
        mSelectedUnitBeans = new ArrayList<>();
        // Each reply type arrives as an RxBus event. The subscriptions are kept in fields that
        // onDestroyView releases, and they are set up before refreshAllData sends the first
        // request.
        strategyWorkspaceListResultSubscription = RxBus.getInstance().toObservable(StrategyUnitInfoListResult.class)
                .subscribe(this::handlerWorkspaceListResult);
        strategyInfoResultSubscription = RxBus.getInstance().toObservable(StrategyContractInfoResult.class)
                .subscribe(this::handlerStrategyInfoResult);
        strategyQueryResultSubscription = RxBus.getInstance().toObservable(StrategyQueryInfoResult.class)
                .subscribe(this::handlerQueryResult);
        cmdErrorMsgResultSubscription = RxBus.getInstance().toObservable(CmdErrorMsgResult.class)
                .subscribe(this::handlerCmdErrorMsgResult);
        // Starts loading through the Handler instead of calling the manager directly.
        refreshAllData();
    }

    /**
     * Posts a unit-list request through mHandle, so it runs after the current message finishes.
     */
    public void refreshAllData() {
        mHandle.sendEmptyMessage(HANDLE_REFRESH_UNIT_LIST);
    }

    public void clearAllData() {
        // Drops every pending request before clearing the lists, including the refresh loop and
        // any delayed workspace open.
        mHandle.removeCallbacksAndMessages(null);
        // The lists are null before initView has run, so there is nothing to clear.
        if (strategyUnitInfoBeans == null) {
            return;
        }
        strategyUnitInfoBeans.clear();
        strategyInfoList.clear();
        // Sends the emptied list to the adapter; mSelectedBean and the selection list are left as
        // they are.
        contractAdapter.setListData(strategyInfoList);
    }

    private void updateStrategyUnitInfo(StrategyUnitInfoBean bean) {
        // Picking the same unit again, compared by module title, does nothing.
        if (mSelectedBean != null) {
            if (mSelectedBean.getModuleTitle().equals(bean.getModuleTitle())) {
                return;
            }
            // Marks only the new unit as selected in the shared list shown by the selector.
            for (int i = 0; i < strategyUnitInfoBeans.size(); i++) {
                if (strategyUnitInfoBeans.get(i).getModuleTitle().equals(bean.getModuleTitle())) {
                    strategyUnitInfoBeans.get(i).setSelected(true);
                } else {
                    strategyUnitInfoBeans.get(i).setSelected(false);
                }
            }
            mSelectedBean = bean;
            mHandle.removeMessages(HANDLE_STRATEGY_READ);
            mHandle.removeMessages(HANDLE_STRATEGY_REFRESH);
            // Cancels any pending open or refresh and delays the new open by 1500 ms, so quick
            // successive picks open only the last unit and polling of the old unit stops.
            mHandle.sendEmptyMessageDelayed(HANDLE_STRATEGY_READ,1500);
        } else {
            // The first pick opens immediately; no other entry is unmarked in this branch.
            bean.setSelected(true);
            mSelectedBean = bean;
            mHandle.removeMessages(HANDLE_STRATEGY_READ);
            mHandle.removeMessages(HANDLE_STRATEGY_REFRESH);
            mHandle.sendEmptyMessage(HANDLE_STRATEGY_READ);
        }
        if (mMorePopupWindow != null && mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        }
        // Old selections refer to the previous unit's contracts, so they are cleared; the progress
        // bar is hidden by the next list or info reply.
        mSelectedContractList.clear();
        showProgressBar();
    }

    private void handlerWorkspaceListResult(StrategyUnitInfoListResult result) {
        // Hides the progress bar shown by a unit pick or a refresh retry.
        hideProgressBar();
        if (TextUtils.isEmpty(result.getErrMsg())) {
            // A null list leaves the previous units in place; an empty one shows the empty view
            // and returns before any workspace is opened.
            if (result.getStrategyUnitInfoBeans() != null) {
                strategyUnitInfoBeans.clear();
                strategyUnitInfoBeans.addAll(result.getStrategyUnitInfoBeans());
                if (strategyUnitInfoBeans.size() == 0) {
                    mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                    mBinding.emptyView.tvEmpty.setText("您尚未创建策略交易，请在PC端创建策略后进行操作");
                    mBinding.emptyView.btnMore.setVisibility(View.VISIBLE);
                    mBinding.emptyView.btnMore.setText("刷新");
                    mBinding.imgMore.setVisibility(View.GONE);
                    return;
                } else {
                    mBinding.imgMore.setVisibility(View.VISIBLE);
                    mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
                }
            }
        } else {
            String errMsg = result.getErrMsg();
            // One exact error text for the list request is replaced with a different user-facing
            // message before it is shown.
            if (errMsg.equals("错误的请求:programTrade.list")) {
                errMsg = "当前版本PC可能不支持该功能，请将PC端升级至最新版本";
            }

            // setShowCancel ends up false because its last call wins, and both listeners just
            // close the dialog. After an error, the code below still runs on the units kept from
            // before.
            final AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
            alertDialog.setShowCancel(true);
            alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
            alertDialog.setContent(errMsg);
            alertDialog.setShowCancel(false);
            alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
            alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
            alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    alertDialog.dismiss();
                }

                @Override
                public void cancel() {
                    alertDialog.dismiss();
                }
            });
            alertDialog.setCancelable(true);
            alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
        }
        // Keeps an existing choice and marks its matching entry, comparing by module title because
        // the entries are new objects.
        if (mSelectedBean != null) {
            for (int i = 0; i < strategyUnitInfoBeans.size(); i++) {
                if (strategyUnitInfoBeans.get(i).getModuleTitle().equals(mSelectedBean.getModuleTitle())) {
                    strategyUnitInfoBeans.get(i).setSelected(true);
                    break;
                }
            }
        } else {
            // With no choice yet, the first unit whose getOpen is true becomes current, e.g. units
            // A closed, B open and C open pick B.
            for (int i = 0; i < strategyUnitInfoBeans.size(); i++) {
                if (strategyUnitInfoBeans.get(i).getOpen()) {
                    strategyUnitInfoBeans.get(i).setSelected(true);
                    mSelectedBean = strategyUnitInfoBeans.get(i);
                    break;
                }
            }
            // With no open unit, the empty view's button label depends on whether units exist.
            // When they do, onClick opens the selector; when none exist, it reloads the list.
            if (mSelectedBean == null) {
                mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.emptyView.tvEmpty.setText("当前无正在运行的策略单元,请先打开工作区");
                mBinding.emptyView.btnMore.setVisibility(View.VISIBLE);
                if (strategyUnitInfoBeans.size() > 0) {
                    mBinding.emptyView.btnMore.setText("打开工作区");
                } else {
                    mBinding.emptyView.btnMore.setText("刷新");
                }
                mBinding.imgMore.setVisibility(View.GONE);
            } else {
                mBinding.imgMore.setVisibility(View.VISIBLE);
                mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
            }
        }

        // Requests the chosen unit's workspace; with no chosen unit the READ case does nothing.
        mHandle.sendEmptyMessage(HANDLE_STRATEGY_READ);
    }

    private void handlerStrategyInfoResult(StrategyContractInfoResult result) {
        hideProgressBar();
        if (TextUtils.isEmpty(result.getErrMsg())) {
            StrategyContractBean infoBean = result.getInfoBean();
            // Three outcomes: an info bean without an error fills the list, one with an error
            // shows a dialog, and a null bean changes nothing.
            if (infoBean != null && TextUtils.isEmpty(infoBean.getErrMsg())) {
                strategyInfoList.clear();
                // Refills rows in place, then re-marks rows whose unit name matches a kept
                // selection, e.g. selections X and Z against new rows X, Y and Z mark X and Z.
                strategyInfoList.addAll(infoBean.getTradeuntList());
                if (!mSelectedContractList.isEmpty()) {
                    for (int k = 0; k < mSelectedContractList.size(); k++) {
                        for (int j = 0; j < strategyInfoList.size(); j++) {
                            if (mSelectedContractList.get(k).getUnitName().equals(strategyInfoList.get(j).getUnitName())) {
                                strategyInfoList.get(j).setSelected(true);
                                break;
                            }
                        }
                    }
                }
                contractAdapter.setListData(strategyInfoList);
                // Rebuilds the unit IDs used by refreshes and commands from the new rows.
                unitBeans.clear();
                for (int i = 0; i < strategyInfoList.size(); i++) {
                    unitBeans.add(strategyInfoList.get(i).getUnitID());
                }
                // No contracts shows the empty view and returns, so no refresh starts; otherwise
                // the refresh loop starts at once.
                if (strategyInfoList.size() == 0) {
                    mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                    mBinding.emptyView.tvEmpty.setText("当前策略无可交易合约，请在PC端创建策略后进行操作");
                    mBinding.emptyView.btnMore.setVisibility(View.VISIBLE);
                    mBinding.emptyView.btnMore.setText("刷新");
                    mBinding.imgMore.setVisibility(View.GONE);
                    return;
                } else {
                    mBinding.imgMore.setVisibility(View.VISIBLE);
                    mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
                    mHandle.sendEmptyMessage(HANDLE_STRATEGY_REFRESH);
                }
            } else if (infoBean != null) {
                // isRefresh picks the dialog button. A message containing the marker text checked
                // below clears the chosen unit and gives a plain confirm button; any other message
                // offers a refresh.
                boolean isRefresh = true;
                if (!infoBean.getErrMsg().contains("不存在")) {
                    isRefresh = true;
                } else {
                    isRefresh = false;
                    mSelectedBean = null;
                }
                final AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
                alertDialog.setShowCancel(true);
                alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertDialog.setContent(infoBean.getErrMsg());
                alertDialog.setShowCancel(false);
                alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                alertDialog.setSubmitText(ResourceUtils.getString(isRefresh ? R.string.btn_refresh : R.string.btn_submit));

                final boolean finalIsRefresh = isRefresh;
                alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        alertDialog.dismiss();
                        // A refresh resends the workspace open 3000 ms later with the progress bar
                        // shown; the next list or info reply hides it.
                        if (finalIsRefresh) {
                            showProgressBar();
                            mHandle.sendEmptyMessageDelayed(HANDLE_STRATEGY_READ,3000);
                        }
                    }

                    @Override
                    public void cancel() {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setCancelable(true);
                alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
            }
        } else {
            // A top-level error only shows a toast and leaves the current rows in place.
            TBToast.show(result.getErrMsg());
        }
    }

    /**
     * Handles periodic refresh replies; unlike the info reply, it touches neither unitBeans nor
     * the empty view, and it leaves the progress bar alone.
     */
    private void handlerQueryResult(StrategyQueryInfoResult result) {
        if (TextUtils.isEmpty(result.getErrMsg())) {
            StrategyContractBean infoBean = result.getInfoBean();
            if (infoBean != null && TextUtils.isEmpty(infoBean.getErrMsg())) {
                // A reply with more rows than known unit IDs is ignored and no next refresh is
                // scheduled, e.g. 5 rows against 3 IDs ends the loop until another refresh message
                // is sent.
                if (infoBean.getTradeuntList().size() > unitBeans.size()) {
                    return;
                }
                strategyInfoList.clear();
                strategyInfoList.addAll(infoBean.getTradeuntList());
                if (!mSelectedContractList.isEmpty()) {
                    for (int k = 0; k < mSelectedContractList.size(); k++) {
                        for (int j = 0; j < strategyInfoList.size(); j++) {
                            if (mSelectedContractList.get(k).getUnitName().equals(strategyInfoList.get(j).getUnitName())) {
                                strategyInfoList.get(j).setSelected(true);
                                break;
                            }
                        }
                    }
                }
                contractAdapter.setListData(strategyInfoList);
                // Schedules the next refresh 5000 ms later, forming the polling loop together with
                // the HANDLE_STRATEGY_REFRESH case.
                mHandle.sendEmptyMessageDelayed(HANDLE_STRATEGY_REFRESH, 5000);
            }
        } else {
            TBToast.show(result.getErrMsg());
        }
    }

    /**
     * Handles replies to batch commands. A top-level message or an error-bean message shows a
     * dialog, and an error bean with no message counts as success. A reply with neither does
     * nothing.
     */
    private void handlerCmdErrorMsgResult(CmdErrorMsgResult result) {
        if (!TextUtils.isEmpty(result.getErrorMsg())) {
            final AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
            alertDialog.setShowCancel(true);
            alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
            alertDialog.setContent(result.getErrorMsg());
            alertDialog.setShowCancel(false);
            alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
            alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
            alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    alertDialog.dismiss();
                }

                @Override
                public void cancel() {
                    alertDialog.dismiss();
                }
            });
            alertDialog.setCancelable(true);
            alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
        } else {
            if (result.getErrorBean() != null && TextUtils.isEmpty(result.getErrorBean().getErrMsg())) {
                TBToast.show(ResourceUtils.getString(R.string.handle_success));
                // Removes the pending refresh before sending one now, so the command's effect
                // shows at once and the loop continues as a single chain.
                mHandle.removeMessages(HANDLE_STRATEGY_REFRESH);
                mHandle.sendEmptyMessage(HANDLE_STRATEGY_REFRESH);
                return;
            }
            if (result.getErrorBean() == null) {
                return;
            }

            final AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
            alertDialog.setShowCancel(true);
            alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
            alertDialog.setContent(result.getErrorBean().getErrMsg());
            alertDialog.setShowCancel(false);
            alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
            alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
            alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    alertDialog.dismiss();
                }

                @Override
                public void cancel() {
                    alertDialog.dismiss();
                }
            });
            alertDialog.setCancelable(true);
            alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
        }
    }

    @Override
    public void strategyMore(int position) {

        // Handles popup choices 0 to 3: choice 0 opens the auto-trade settings dialog, while 1 to
        // 3 send a command string for the selected units.
        switch (position) {
            case 0:     //单元自动交易配置
                // The dialog is created once. Its listener reads mSelectedContractList when the
                // user submits, so it acts on the selection at that moment, not at creation.
                if (tradeAutoDialogFragment == null) {
                    tradeAutoDialogFragment = CategoryTradeAutoDialogFragment.newInstance();
                    tradeAutoDialogFragment.setMakeOrderListener(new CategoryTradeAutoDialogFragment.IOrderInterface() {
                        @Override
                        public void orderInfo(int clockOpenCap, long marketValue, int preMarketValuePercent, boolean enableSingleCap, int singleCap,
                                              boolean enableNoDealChechan, boolean enablePositionLimited, int positionLimited) {
                            StrategyTradeAutoBody tradeAutoBody = new StrategyTradeAutoBody();
                            tradeAutoBody.setClockOpenCap(clockOpenCap);
                            tradeAutoBody.setMarketValue(marketValue);
                            tradeAutoBody.setPreMarketValuePercent(preMarketValuePercent);
                            tradeAutoBody.setEnableSingleCap(enableSingleCap);
                            tradeAutoBody.setSingleCap(singleCap);
                            tradeAutoBody.setEnableNoDealChechan(enableNoDealChechan);
                            tradeAutoBody.setEnablePositionLimited(enablePositionLimited);
                            tradeAutoBody.setPositionLimited(positionLimited);
                            // Unit IDs of the selected contracts are sent together with the
                            // settings in one RiskManageSettingBean.
                            mSelectedUnitBeans.clear();
                            for (int i = 0; i < mSelectedContractList.size(); i++) {
                                mSelectedUnitBeans.add(mSelectedContractList.get(i).getUnitID());
                            }
                            RiskManageSettingBean riskManageSettingBean = new RiskManageSettingBean();
                            riskManageSettingBean.setRiskManageSetting(tradeAutoBody);
                            riskManageSettingBean.setTradeUnitList(mSelectedUnitBeans);
                            TBQuantMutualManager.getTBQuantInstance().programTradeAuto(riskManageSettingBean);
                        }
                    });
                    tradeAutoDialogFragment.setCancelable(false);
                }

                // The empty-selection check runs after creation, so the dialog object exists even
                // when nothing is selected.
                if (mSelectedContractList.size() == 0) {
                    TBToast.show("请先选则要操作的策略单元");
                    return;
                }
                // The isAdded guard keeps the same instance from being shown twice.
                if (!tradeAutoDialogFragment.isAdded()) {
                    tradeAutoDialogFragment.show(_mActivity.getSupportFragmentManager(), "CategoryTradeAutoDialogFragment");
                }
                break;
            case 1:     //停止自动交易
                // Each command needs at least one selected contract; its reply arrives as a
                // CmdErrorMsgResult.
                if (mSelectedContractList.size() == 0) {
                    TBToast.show("请先选则要操作的策略单元");
                    return;
                }
                //停止自动交易
                mSelectedUnitBeans.clear();
                for (int i = 0; i < mSelectedContractList.size(); i++) {
                    mSelectedUnitBeans.add(mSelectedContractList.get(i).getUnitID());
                }
                TBQuantMutualManager.getTBQuantInstance().cmdProgramTradeWorkspace(mSelectedUnitBeans, "stopauto");
                break;
            case 2:     //开始
                if (mSelectedContractList.size() == 0) {
                    TBToast.show("请先选则要操作的策略单元");
                    return;
                }
                //同时开始
                mSelectedUnitBeans.clear();
                for (int i = 0; i < mSelectedContractList.size(); i++) {
                    mSelectedUnitBeans.add(mSelectedContractList.get(i).getUnitID());
                }
                TBQuantMutualManager.getTBQuantInstance().cmdProgramTradeWorkspace(mSelectedUnitBeans, "startunit");
                break;
            case 3:     //停止交易
                if (mSelectedContractList.size() == 0) {
                    TBToast.show("请先选则要操作的策略单元");
                    return;
                }
                //同时停止交易
                mSelectedUnitBeans.clear();
                for (int i = 0; i < mSelectedContractList.size(); i++) {
                    mSelectedUnitBeans.add(mSelectedContractList.get(i).getUnitID());
                }
                TBQuantMutualManager.getTBQuantInstance().cmdProgramTradeWorkspace(mSelectedUnitBeans, "stopunit");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_more:
                // The same button serves both empty states: with no units it reloads the list,
                // otherwise it opens the unit selector.
                if (strategyUnitInfoBeans == null || strategyUnitInfoBeans.size() <= 0) {
                    mHandle.sendEmptyMessage(HANDLE_REFRESH_UNIT_LIST);
                } else {
                    if (workspaceSelectorFragment != null && !workspaceSelectorFragment.isAdded()) {
                        workspaceSelectorFragment.show(_mActivity.getSupportFragmentManager(), "StrategyUnitSelectorFragment");
                        workspaceSelectorFragment.setUnitList(strategyUnitInfoBeans);
                    }
                }
                break;
            case R.id.img_more:
                // The popup is created once, on first use, and toggled on each tap; its choices
                // come back through strategyMore.
                if (mMorePopupWindow == null) {
                    mMorePopupWindow = new StrategyMorePopupWindow(_mActivity, this);
                }

                if (mMorePopupWindow.isShowing()) {
                    mMorePopupWindow.dismiss();
                } else {
                    mMorePopupWindow.showUp(mBinding.imgMore, 50, 30);
                }
                break;
        }
    }

    /**
     * Assigned in initView and released together in onDestroyView, so the handlers stop receiving
     * events once the view is gone.
     */
    private Subscription strategyWorkspaceListResultSubscription, strategyInfoResultSubscription,
            strategyQueryResultSubscription, cmdErrorMsgResultSubscription;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(strategyWorkspaceListResultSubscription, strategyInfoResultSubscription,
                strategyQueryResultSubscription, cmdErrorMsgResultSubscription);
    }
}
