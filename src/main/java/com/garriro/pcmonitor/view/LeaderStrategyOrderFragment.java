/*
 * Shows the trading units of one selected strategy workspace, lets the user mark units and send
 * batch commands to them, and keeps their status current by polling. Requests go out through the
 * TBQuantMutualManager singleton, and answers come back as RxBus events that four handler methods
 * consume, updating shared lists and the adapter. A main-looper Handler carries the three request
 * kinds, and several handlers clear its queue before posting, so a new step replaces any pending
 * one. The normal sequence is unit list, then a workspace read for mSelectedBean, then repeated
 * contract refreshes while the fragment is visible. Marks survive reloads through
 * mSelectedContractList, matched back by unit name.
 */
package com.garriro.pcmonitor.view;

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

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.OnRecyclerItemClickListener;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.StrategyContractInfoAdapter;
import com.garriro.pcmonitor.bean.RiskManageSettingBean;
import com.garriro.pcmonitor.bean.StrategyContractBean;
import com.garriro.pcmonitor.bean.StrategyContractInfoBean;
import com.garriro.pcmonitor.bean.StrategyUnitBean;
import com.garriro.pcmonitor.bean.StrategyUnitInfoBean;
import com.garriro.pcmonitor.body.StrategyTradeAutoBody;
import com.garriro.pcmonitor.databinding.FragmentLeaderStrategyOrderBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.CmdErrorMsgResult;
import com.garriro.pcmonitor.result.StrategyContractInfoResult;
import com.garriro.pcmonitor.result.StrategyQueryInfoResult;
import com.garriro.pcmonitor.result.StrategyUnitInfoListResult;
import com.garriro.pcmonitor.widget.CategoryTradeAutoDialogFragment;
import com.garriro.pcmonitor.widget.StrategyMorePopupWindow;
import com.garriro.pcmonitor.widget.StrategyUnitSelectorFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;

/**
 * 策略交易界面
 */

public class LeaderStrategyOrderFragment extends BaseBackFragment implements View.OnClickListener, StrategyMorePopupWindow.IStrategyMoreListener {

    /**
     * Message codes for mHandle; each maps to exactly one manager request in handleMessage, so the
     * values only need to be distinct from each other.
     */
    private static final int HANDLE_REFRESH_UNIT_LIST = 1045;
    private static final int HANDLE_STRATEGY_REFRESH = 1423;
    private static final int HANDLE_STRATEGY_READ = 1734;

    /**
     * Arguments are an empty bundle; all working state is built later in initView.
     */
    public static LeaderStrategyOrderFragment newInstance() {
        Bundle args = new Bundle();
        LeaderStrategyOrderFragment fragment = new LeaderStrategyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreateView; every view update in this class goes through this binding.
     */
    private FragmentLeaderStrategyOrderBinding mBinding;

    private StrategyContractInfoAdapter contractAdapter;

    /**
     * Subscriptions are created in initView and released together in onDestroyView.
     */
    private Subscription strategyInfoResultSubscription;

    private Subscription strategyWorkspaceListResultSubscription;
    private Subscription strategyQueryResultSubscription;
    private Subscription cmdErrorMsgResultSubscription;

    /**
     * Rows backing the adapter; both contract handlers refill it in place with clear and addAll,
     * so the adapter keeps this same list instance.
     */
    private List<StrategyContractInfoBean> strategyInfoList;
    /**
     * Unit IDs taken from the last full workspace read; used as the refresh payload and as the
     * row-count cap in handlerQueryResult.
     */
    private List<StrategyUnitBean> unitBeans;
    /**
     * Workspace list from the last unit-list answer, handed to the selector dialog.
     */
    private List<StrategyUnitInfoBean> strategyUnitInfoBeans;
    /**
     * Rows the user has marked; matched to new rows by unit name after each reload and cleared
     * when another workspace is chosen.
     */
    private List<StrategyContractInfoBean> mSelectedContractList;
    /**
     * Scratch list rebuilt from mSelectedContractList before each batch command.
     */
    private List<StrategyUnitBean> mSelectedUnitBeans;
    /**
     * Workspace currently shown; null until an open workspace is found or the user picks one, and
     * reset to null when a read reports it missing.
     */
    private StrategyUnitInfoBean mSelectedBean;
    private StrategyUnitSelectorFragment workspaceSelectorFragment;
    private StrategyMorePopupWindow mMorePopupWindow;
    private CategoryTradeAutoDialogFragment tradeAutoDialogFragment;
    /**
     * Mirrors onSupportVisible and onSupportInvisible; the refresh message is dropped while false,
     * which stops polling in the background.
     */
    private boolean isVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderStrategyOrderBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The isAdded guard prevents showing the same DialogFragment twice, which the fragment
        // manager rejects; the list is passed after show so the selector gets the current
        // workspaces.
        if (workspaceSelectorFragment!=null&&!workspaceSelectorFragment.isAdded()){
            workspaceSelectorFragment.show(_mActivity.getSupportFragmentManager(),"StrategyUnitSelectorFragment");
            workspaceSelectorFragment.setUnitList(strategyUnitInfoBeans);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible=true;
        // Resumes polling on return, but only once some contract rows exist; strategyInfoList is
        // null until initView runs.
        if (strategyInfoList!=null&&!strategyInfoList.isEmpty()){
            mHandle.sendEmptyMessage(HANDLE_STRATEGY_REFRESH);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible=false;
        if (mMorePopupWindow!=null&&mMorePopupWindow.isShowing()){
            mMorePopupWindow.dismiss();
        }
        // Drops every queued message, including a delayed read, so nothing is requested while
        // hidden; onSupportVisible restarts the refresh loop.
        mHandle.removeCallbacksAndMessages(null);
    }

    /**
     * Bound to the main looper, so delayed requests run on the UI thread and can all be cancelled
     * at once with removeCallbacksAndMessages(null).
     */
    private Handler mHandle = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLE_REFRESH_UNIT_LIST:
                    // The answer arrives as StrategyUnitInfoListResult in
                    // handlerWorkspaceListResult.
                    TBQuantMutualManager.getInstance().getProgramTradeList();
                    break;
                case HANDLE_STRATEGY_REFRESH:
                    // Needs both known units and visibility; a refresh that fires while hidden is
                    // discarded, not postponed.
                    if (unitBeans != null && !unitBeans.isEmpty()&&isVisible) {
                        // 按ID去重后刷新
                        Set<Integer> set = new HashSet<>();
                        // Example: IDs 3, 5, 3 give the set {3, 5}, then the first bean found for
                        // each ID is kept; the resulting order follows HashSet iteration, not the
                        // original list order.
                        for (int i = 0; i < unitBeans.size(); i++) {
                            set.add(unitBeans.get(i).getID());
                        }
                        List<StrategyUnitBean> unitBeanList = new ArrayList<>();
                        List<Integer> tempList = new ArrayList<>(set);
                        for (int j = 0; j < tempList.size(); j++) {
                            for (int k = 0; k < unitBeans.size(); k++) {
                                if (tempList.get(j).intValue() == unitBeans.get(k).getID()) {
                                    unitBeanList.add(unitBeans.get(k));
                                    break;
                                }
                            }
                        }
                        // The answer arrives as StrategyQueryInfoResult in handlerQueryResult.
                        TBQuantMutualManager.getInstance().refreshProgramTradeInfo(unitBeanList);
                    }
                    break;
                case HANDLE_STRATEGY_READ:
                    // Opens the workspace by module title; the answer arrives as
                    // StrategyContractInfoResult. Skipped when nothing is selected yet.
                    if (mSelectedBean!=null){
                        TBQuantMutualManager.getInstance().openProgramTradeWorkspace(mSelectedBean.getModuleTitle());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        setTitle("策略交易管理");
        mBinding.imgMore.setOnClickListener(this);
        mBinding.emptyView.btnMore.setOnClickListener(this);

        // Created once and reused; picking an item switches workspace, and
        // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
        // state.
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
        strategyUnitInfoBeans = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        strategyInfoList = new ArrayList<>();
        mSelectedContractList = new ArrayList<>();
        // The adapter wraps strategyInfoList itself; later updates change that list and then call
        // setListData.
        contractAdapter = new StrategyContractInfoAdapter(strategyInfoList);
        mBinding.rvStrategyList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvStrategyList.setAdapter(contractAdapter);
        // Tap toggles one row, long press marks all rows, double tap marks only the tapped row.
        mBinding.rvStrategyList.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvStrategyList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                StrategyContractInfoBean infoBean = strategyInfoList.get(vh.getAdapterPosition());
                if (infoBean.isSelected()){
                    // Removal matches by unit name rather than by reference because after a reload
                    // the rows can be new objects while mSelectedContractList still holds the
                    // earlier ones.
                    int index=-1;
                    for (int i=0;i<mSelectedContractList.size();i++){
                        if (mSelectedContractList.get(i).getUnitName().equals(infoBean.getUnitName())){
                            index=i;
                            break;
                        }
                    }
                    if (index!=-1){
                        mSelectedContractList.remove(index);
                    }
                    infoBean.setSelected(false);
                }else {
                    infoBean.setSelected(true);
                    mSelectedContractList.add(infoBean);
                }
                contractAdapter.notifyItemChanged(vh.getAdapterPosition());
            }

            @Override
            public void onItemLongClick(RecyclerView mRecyclerView, RecyclerView.ViewHolder vh) {
                // Cleared first so addAll does not put rows in twice.
                mSelectedContractList.clear();
                for (int i=0;i<strategyInfoList.size();i++){
                    strategyInfoList.get(i).setSelected(true);
                }
                mSelectedContractList.addAll(strategyInfoList);
                contractAdapter.setListData(strategyInfoList);
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                // Every row is unmarked, then only the tapped row is marked and becomes the whole
                // selection.
                mSelectedContractList.clear();
                for (int i=0;i<strategyInfoList.size();i++){
                    strategyInfoList.get(i).setSelected(false);
                }
                strategyInfoList.get(vh.getAdapterPosition()).setSelected(true);
                mSelectedContractList.add(strategyInfoList.get(vh.getAdapterPosition()));
                contractAdapter.setListData(strategyInfoList);
            }
        });

        unitBeans = new ArrayList<>();
        mSelectedUnitBeans = new ArrayList<>();

        // Each subscription routes one result type to its handler and stays active until
        // onDestroyView.
        strategyWorkspaceListResultSubscription = RxBus.getInstance().toObservable(StrategyUnitInfoListResult.class)
                .subscribe(result -> handlerWorkspaceListResult(result));

        strategyInfoResultSubscription = RxBus.getInstance().toObservable(StrategyContractInfoResult.class)
                .subscribe(result -> handlerStrategyInfoResult(result));

        strategyQueryResultSubscription = RxBus.getInstance().toObservable(StrategyQueryInfoResult.class)
                .subscribe(result -> handlerQueryResult(result));

        cmdErrorMsgResultSubscription = RxBus.getInstance().toObservable(CmdErrorMsgResult.class)
                .subscribe(result -> handlerCmdErrorMsgResult(result));

        // Starts the chain: unit list, then read, then refresh.
        refreshAllData();
    }

    public void refreshAllData() {
        // Public entry for reloading the workspace list from outside the fragment.
        mHandle.sendEmptyMessage(HANDLE_REFRESH_UNIT_LIST);
    }

    public void clearAllData() {
        // Queued requests are cancelled first so none fires after the lists are emptied.
        mHandle.removeCallbacksAndMessages(null);
        // All these lists are created in initView, so a null here means the view was never set up
        // and there is nothing to clear.
        if (strategyUnitInfoBeans == null) {
            return;
        }
        strategyUnitInfoBeans.clear();
        strategyInfoList.clear();
        contractAdapter.setListData(strategyInfoList);
    }

    private void updateStrategyUnitInfo(StrategyUnitInfoBean bean) {
        // Choosing the workspace already shown returns at once, with no read, no popup dismissal
        // and no progress bar.
        if (mSelectedBean != null) {
            if (mSelectedBean.getModuleTitle().equals(bean.getModuleTitle()))
                return;
            // Only the chosen workspace keeps its mark; comparison is by module title.
            for (int i = 0; i < strategyUnitInfoBeans.size(); i++) {
                if (strategyUnitInfoBeans.get(i).getModuleTitle().equals(bean.getModuleTitle())) {
                    strategyUnitInfoBeans.get(i).setSelected(true);
                }else {
                    strategyUnitInfoBeans.get(i).setSelected(false);
                }
            }
            mSelectedBean=bean;
            // Clearing the queue also stops any pending refresh of the old workspace's units.
            mHandle.removeCallbacksAndMessages(null);
            // Switching waits 1500 ms; example: choosing B then C within that window cancels B's
            // read, so only C is opened.
            mHandle.sendEmptyMessageDelayed(HANDLE_STRATEGY_READ,1500);
        }else {
            bean.setSelected(true);
            mSelectedBean=bean;
            mHandle.removeCallbacksAndMessages(null);
            // The first choice is read immediately with no delay.
            mHandle.sendEmptyMessage(HANDLE_STRATEGY_READ);
        }
        if (mMorePopupWindow!=null&&mMorePopupWindow.isShowing()){
            mMorePopupWindow.dismiss();
        }
        // Marks belong to the previous workspace, so they are dropped instead of being matched by
        // name in the new one.
        mSelectedContractList.clear();
        // Hidden again by the next contract or unit-list answer.
        showProgressBar();
    }

    /**
     * On an error a dialog is shown and the previous list is kept; an empty list shows the empty
     * view and returns before any read; otherwise the current selection is restored or the first
     * open workspace is chosen, and a read is posted.
     */
    private void handlerWorkspaceListResult(StrategyUnitInfoListResult result) {
        hideProgressBar();
        if (TextUtils.isEmpty(result.getErrMsg())) {
            // A null list leaves the previous workspaces in place.
            if (result.getStrategyUnitInfoBeans() != null) {
                strategyUnitInfoBeans.clear();
                strategyUnitInfoBeans.addAll(result.getStrategyUnitInfoBeans());

                // The early return means no read is posted for an empty list.
                if (strategyUnitInfoBeans.isEmpty()) {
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
            String des="";
            // One specific request-error text is replaced with a fixed message; any other error
            // text is shown unchanged.
            if (result.getErrMsg().equals("错误的请求:programTrade.list")){
                des="当前版本PC可能不支持该功能，请将PC端升级至最新版本";
            }else {
                des=result.getErrMsg();
            }
            // The dialog only closes itself; processing continues below with the list kept from
            // earlier.
            AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
            alertDialog.setShowCancel(true);
            alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
            alertDialog.setContent(des);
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

        // The new list holds fresh objects, so the kept selection is re-marked by module title;
        // mSelectedBean itself still points at the older object.
        if (mSelectedBean!=null){
            for (int i=0;i<strategyUnitInfoBeans.size();i++){
                if (strategyUnitInfoBeans.get(i).getModuleTitle().equals(mSelectedBean.getModuleTitle())){
                    strategyUnitInfoBeans.get(i).setSelected(true);
                    break;
                }
            }
        }else {
            // Without a selection, the first workspace whose getIsOpen is true becomes the
            // selection.
            for (int i=0;i<strategyUnitInfoBeans.size();i++){
                if (strategyUnitInfoBeans.get(i).getIsOpen()){
                    strategyUnitInfoBeans.get(i).setSelected(true);
                    mSelectedBean=strategyUnitInfoBeans.get(i);
                    break;
                }
            }
            // No open workspace: the empty view's button label decides the branch later taken in
            // onClick, so these literals must stay identical to the one compared there.
            if (mSelectedBean==null){
                mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.emptyView.tvEmpty.setText("当前无正在运行的策略单元,请先打开工作区");
                mBinding.emptyView.btnMore.setVisibility(View.VISIBLE);
                if (!strategyUnitInfoBeans.isEmpty()){
                    mBinding.emptyView.btnMore.setText("打开工作区");
                }else{
                    mBinding.emptyView.btnMore.setText("刷新");
                }
                mBinding.imgMore.setVisibility(View.GONE);
            }else{
                mBinding.imgMore.setVisibility(View.VISIBLE);
                mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
            }
        }
        // Posted on every path that reaches here, including the error path; the handler skips the
        // read when mSelectedBean is still null.
        mHandle.sendEmptyMessage(HANDLE_STRATEGY_READ);
    }

    /**
     * Two error levels: an error on the result itself gives a toast, an error inside the info bean
     * gives a dialog.
     */
    private void handlerStrategyInfoResult(StrategyContractInfoResult result) {
        hideProgressBar();
        if (TextUtils.isEmpty(result.getErrMsg())) {
            StrategyContractBean infoBean = result.getInfoBean();
            if (infoBean != null && TextUtils.isEmpty(infoBean.getErrMsg())) {
                // Marks are restored by unit name; example: marked U1 and U3 with new rows U1, U2,
                // U3 marks rows 0 and 2.
                strategyInfoList.clear();
                strategyInfoList.addAll(infoBean.getTradeuntList());
                if (!mSelectedContractList.isEmpty()){
                    for (int i=0;i<mSelectedContractList.size();i++){
                        for (int j=0;j<strategyInfoList.size();j++){
                            if (mSelectedContractList.get(i).getUnitName().equals(strategyInfoList.get(j).getUnitName())){
                                strategyInfoList.get(j).setSelected(true);
                                break;
                            }
                        }
                    }
                }
                contractAdapter.setListData(strategyInfoList);

                // Rebuilt before the empty check, so an empty answer also empties unitBeans and
                // later refresh messages do nothing.
                unitBeans.clear();
                for (int i = 0; i < strategyInfoList.size(); i++) {
                    unitBeans.add(strategyInfoList.get(i).getUnitID());
                }
                // Returning here means no refresh is posted, so polling stops for a workspace with
                // no rows.
                if (strategyInfoList.isEmpty()) {
                    mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                    mBinding.emptyView.tvEmpty.setText("当前策略无可交易合约，请在PC端创建策略后进行操作");
                    mBinding.emptyView.btnMore.setVisibility(View.VISIBLE);
                    mBinding.emptyView.btnMore.setText("刷新");
                    mBinding.imgMore.setVisibility(View.GONE);
                    return;
                }else {
                    mBinding.imgMore.setVisibility(View.VISIBLE);
                    mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
                }
                // The queue is cleared and the first refresh runs at once; handlerQueryResult then
                // keeps the 5000 ms cycle going.
                mHandle.removeCallbacksAndMessages(null);
                mHandle.sendEmptyMessage(HANDLE_STRATEGY_REFRESH);
            } else if (infoBean != null) {
                boolean isRefresh=true;
                // When the error text contains the substring checked here, the workspace is
                // treated as gone: the selection is cleared and the button offers no retry.
                if (infoBean.getErrMsg().contains("不存在")){
                    isRefresh=false;
                    mSelectedBean=null;
                }
                AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
                alertDialog.setShowCancel(true);
                alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertDialog.setContent(infoBean.getErrMsg());
                alertDialog.setShowCancel(false);
                alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                alertDialog.setSubmitText(ResourceUtils.getString(isRefresh?R.string.btn_refresh:R.string.btn_submit));
                // Effectively final copy so the anonymous listener can capture the flag.
                boolean finalIsRefresh = isRefresh;
                alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        alertDialog.dismiss();
                        if (finalIsRefresh){
                            showProgressBar();
                            // Retries the read after 3000 ms and keeps the progress bar up until
                            // its answer arrives.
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
            // Only a toast is shown and nothing is rescheduled, so polling stays stopped until
            // another trigger.
            TBToast.show(result.getErrMsg());
        }
    }

    /**
     * Answer to each periodic refresh; it does not touch the progress bar and only updates rows.
     */
    private void handlerQueryResult(StrategyQueryInfoResult result) {
        if (TextUtils.isEmpty(result.getErrMsg())) {
            StrategyContractBean infoBean = result.getInfoBean();
            if (infoBean != null) {
                if (TextUtils.isEmpty(infoBean.getErrMsg())) {
                    // An answer with more rows than the known units is ignored, and because this
                    // return skips the rescheduling below, no further refresh is queued; example:
                    // 3 known units and 4 rows stop the loop.
                    if (infoBean.getTradeuntList().size()>unitBeans.size())
                        return;
                    strategyInfoList.clear();
                    strategyInfoList.addAll(infoBean.getTradeuntList());
                    // Rows are ordered by status ascending through compareTo on getStatus, so
                    // every status must be non-null.
                    strategyInfoList.sort(new Comparator<StrategyContractInfoBean>() {
                        @Override
                        public int compare(StrategyContractInfoBean o1, StrategyContractInfoBean o2) {
                            return o1.getStatus().compareTo(o2.getStatus());
                        }
                    });
                    // Marks are restored by unit name after sorting, as in
                    // handlerStrategyInfoResult.
                    if (!mSelectedContractList.isEmpty()){
                        for (int i=0;i<mSelectedContractList.size();i++){
                            for (int j=0;j<strategyInfoList.size();j++){
                                if (mSelectedContractList.get(i).getUnitName().equals(strategyInfoList.get(j).getUnitName())){
                                    strategyInfoList.get(j).setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                    contractAdapter.setListData(strategyInfoList);
                    mHandle.removeMessages(HANDLE_STRATEGY_REFRESH);
                    // With HANDLE_STRATEGY_REFRESH this forms a polling loop: each query answer
                    // schedules the next refresh 5000 ms later. Removing earlier refresh messages
                    // first keeps a single pending refresh, while any pending read or unit-list
                    // request stays queued.
                    mHandle.sendEmptyMessageDelayed(HANDLE_STRATEGY_REFRESH,5000);
                }
            }
        } else {
            // No refresh is rescheduled on this path.
            TBToast.show(result.getErrMsg());
        }
    }

    /**
     * Handles the answer to batch commands: success shows a toast and refreshes at once, an error
     * bean shows a dialog, and a result with neither an error text nor a bean does nothing.
     */
    private void handlerCmdErrorMsgResult(CmdErrorMsgResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (result.getErrorBean()!=null&&TextUtils.isEmpty(result.getErrorBean().getErrMsg())) {
                TBToast.show(ResourceUtils.getString(R.string.handle_success));
                // Clearing the queue replaces the pending 5000 ms refresh with an immediate one so
                // the new status appears at once; a pending read is cancelled as well.
                mHandle.removeCallbacksAndMessages(null);
                mHandle.sendEmptyMessage(HANDLE_STRATEGY_REFRESH);
            }else if (result.getErrorBean()!=null){
                AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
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
        } else {
            // An error on the result itself is shown in the same dialog style as an error bean.
            AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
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
        }
    }

    @Override
    public void strategyMore(int type) {
        switch (type){
            case 0:
                // Built lazily and reused; its listener reads mSelectedContractList when the user
                // submits, so it always sends the selection current at that moment.
                if (tradeAutoDialogFragment==null){
                    tradeAutoDialogFragment = CategoryTradeAutoDialogFragment.newInstance();
                    tradeAutoDialogFragment.setMakeOrderListener(new CategoryTradeAutoDialogFragment.IOrderInterface() {
                        @Override
                        public void orderInfo(int clockOpenCap, long marketValue, int preMarketValuePercent, boolean enableSingleCap, int singleCap,
                                              boolean enableNoDealChechan, boolean enablePositionLimited, int positionLimited,
                                              boolean enableLimitOrderTimes, int limitOrderTimes,
                                              boolean enableLimitCancelTimes, int limitCancelTimes) {
                            StrategyTradeAutoBody body = new StrategyTradeAutoBody();
                            body.setClockOpenCap(clockOpenCap);
                            body.setMarketValue(marketValue);
                            body.setPreMarketValuePercent(preMarketValuePercent);
                            body.setEnableSingleCap(enableSingleCap);
                            body.setSingleCap(singleCap);
                            body.setEnableNoDealChechan(enableNoDealChechan);
                            body.setEnablePositionLimited(enablePositionLimited);
                            body.setPositionLimited(positionLimited);
                            body.setEnableLimitOrderTimes(enableLimitOrderTimes);
                            body.setLimitOrderTimes(limitOrderTimes);
                            body.setEnableLimitCancelTimes(enableLimitCancelTimes);
                            body.setLimitCancelTimes(limitCancelTimes);
                            // The unit list is rebuilt from the current marks before each submit.
                            mSelectedUnitBeans.clear();
                            for (int i=0;i<mSelectedContractList.size();i++){
                                mSelectedUnitBeans.add(mSelectedContractList.get(i).getUnitID());
                            }
                            RiskManageSettingBean bean = new RiskManageSettingBean();
                            bean.setRiskManageSetting(body);
                            bean.setTradeUnitList(mSelectedUnitBeans);
                            TBQuantMutualManager.getInstance().programTradeAuto(bean);
                        }
                    });
                    // Not cancelable, so it closes only through its own controls.
                    tradeAutoDialogFragment.setCancelable(false);
                }
                // Checked after creation, so a first tap with nothing marked builds the dialog but
                // does not show it.
                if (mSelectedContractList.isEmpty()){
                    TBToast.show("请先选则要操作的策略单元");
                    return;
                }

                // Guards against showing the already added dialog a second time.
                if (!tradeAutoDialogFragment.isAdded()) {
                    tradeAutoDialogFragment.show(_mActivity.getSupportFragmentManager(), "CategoryTradeAutoDialogFragment");
                }
                break;
            case 1:
                if (mSelectedContractList.isEmpty()){
                    TBToast.show("请先选则要操作的策略单元");
                    return;
                }
                // Collects unit IDs from the marked rows; the outcome arrives as CmdErrorMsgResult
                // in handlerCmdErrorMsgResult.
                mSelectedUnitBeans.clear();
                for (int i=0;i<mSelectedContractList.size();i++){
                    mSelectedUnitBeans.add(mSelectedContractList.get(i).getUnitID());
                }
                TBQuantMutualManager.getInstance().cmdProgramTradeWorkspace(mSelectedUnitBeans,"stopauto");
                break;
            case 2:
                if (mSelectedContractList.isEmpty()){
                    TBToast.show("请先选则要操作的策略单元");
                    return;
                }
                // Same collection of marked unit IDs as the other commands, with a different
                // command string.
                mSelectedUnitBeans.clear();
                for (int i=0;i<mSelectedContractList.size();i++){
                    mSelectedUnitBeans.add(mSelectedContractList.get(i).getUnitID());
                }
                TBQuantMutualManager.getInstance().cmdProgramTradeWorkspace(mSelectedUnitBeans,"startunit");
                break;
            case 3:
                if (mSelectedContractList.isEmpty()){
                    TBToast.show("请先选则要操作的策略单元");
                    return;
                }
                // Same collection of marked unit IDs as the other commands, with a different
                // command string.
                mSelectedUnitBeans.clear();
                for (int i=0;i<mSelectedContractList.size();i++){
                    mSelectedUnitBeans.add(mSelectedContractList.get(i).getUnitID());
                }
                TBQuantMutualManager.getInstance().cmdProgramTradeWorkspace(mSelectedUnitBeans,"stopunit");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_more) {
            // Created on first use; each tap toggles it between shown and dismissed.
            if (mMorePopupWindow==null){
                mMorePopupWindow=new StrategyMorePopupWindow(_mActivity,this);
            }
            if (mMorePopupWindow.isShowing()){
                mMorePopupWindow.dismiss();
            }else {
                // Shown above the more icon, offset by 50 and 30 as passed to showUp.
                mMorePopupWindow.showUp(mBinding.imgMore,50,30);
                mMorePopupWindow.setFocusable(true);
                mMorePopupWindow.setTouchable(true);
            }
        } else if (id == R.id.btn_more) {
            // Branches on the label set by the handlers: the refresh label reloads the workspace
            // list, any other label opens the workspace selector.
            if (mBinding.emptyView.btnMore.getText().equals("刷新")){
                mHandle.sendEmptyMessage(HANDLE_REFRESH_UNIT_LIST);
            }else {
                // The selector opens only when workspaces exist and it is not already added.
                if (strategyUnitInfoBeans!=null&&!strategyUnitInfoBeans.isEmpty()){
                    if (workspaceSelectorFragment!=null&&!workspaceSelectorFragment.isAdded()){
                        workspaceSelectorFragment.setUnitList(strategyUnitInfoBeans);
                        workspaceSelectorFragment.show(_mActivity.getSupportFragmentManager(),"StrategyUnitSelectorFragment");
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases all four subscriptions so results stop reaching handlers once the view is gone.
        RxBus.getInstance().UnSubscribe(strategyWorkspaceListResultSubscription, strategyInfoResultSubscription, strategyQueryResultSubscription, cmdErrorMsgResultSubscription);
    }
}
