/*
 * Shows the grid condition orders of one trading account as a list and lets the user start, stop,
 * edit, remove or open each one, keeping the list current from CondEvent bus events. onCreate
 * takes the account id from the host GridSheetActivity. initView builds the adapter and its click
 * callbacks, fills it from the CondMgr cache and registers for events, which onDestroyView undoes.
 * Each action goes to the ICondService held by InstanceManager, and start, remove and two of the
 * stop choices also save a record through TradeRecordManager, using a JSON snapshot built by
 * getChangeToGridJson. m_showHistory chooses whether current or history items are listed.
 */
package com.garriro.cond.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.braretro.charting.utils.DataTimeUtil;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.cond.adapter.GridListAdapter;
import com.garriro.cond.bean.GridJsonBean;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentGridListBinding;
import com.garriro.cond.dialog.CondGridStopFmDialog;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridArbParam;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridForwardParam;
import com.garriro.cond.field.GridTbParam;
import com.garriro.cond.manager.CondOverManager;
import com.garriro.event.CondEvent;
import com.garriro.field.TradingAccountIdField;
import com.garriro.manager.TradeRecordManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GridListFragment extends BaseContentFragment {

    /**
     * Null until initView creates it; resetWithHistory checks for that null.
     */
    private GridListAdapter m_adapter = null;
    /**
     * When true the list holds history items instead of current ones; change it only through
     * setShowHistory so the list is reloaded.
     */
    private boolean m_showHistory = false;
    /**
     * Set in onCreateView and cleared in onDestroyView, so view code must run between those two.
     */
    private FragmentGridListBinding m_binding = null;
    /**
     * Account whose orders are listed; it keys the cache lookup, the event filter, the account
     * status checks and every saved record.
     */
    private TradingAccountIdField m_tid = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a GridSheetActivity; any other host throws
        // ClassCastException here.
        m_tid = ((GridSheetActivity)getActivity()).getTradingAccountId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        m_binding = FragmentGridListBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    /**
     * Starts one order by sending a one-element id list to the service, then saves a record with
     * the codes 13 and 2 and the item's JSON snapshot.
     */
    private void startItem(CondItem bean) {
        LinkedList<CondIdField> starts = new LinkedList<>();
        starts.add(bean.getCondId());
        InstanceManager.getInstance().getObj(ICondService.class).start(starts);
        TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), getChangeToGridJson(bean), 13, 2);

    }
    @Override
    protected void initView() {
        // The adapter starts empty; its callbacks below handle the per-row buttons.
        m_adapter = new GridListAdapter(new ArrayList<>(), new GridListAdapter.IItemClickedListener() {
            @Override
            public void startClicked(CondItem bean) {
                // A true result from showErrAccountStatus ends the action; settings, remove and
                // the third stop choice use the same guard.
                if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
                    return;
                }
                // The warning is only possible when a summary exists and its order volume, trading
                // day and over time are all above zero; otherwise the order starts at once.
                if (bean.getGridSummary() != null &&
                        bean.getGridSummary().getOrdVolume() > 0
                        && bean.getGridSummary().getTradingDay() > 0
                        && bean.getGridSummary().getOverTime() > 0) {
                    // Cutoff is the value dateBeginMs gives for the trading day plus the
                    // contract's dayCloseMs offset; for example 1,000,000,000 plus 54,000,000
                    // gives 1,054,000,000, and the prompt shows when the grid ended before that
                    // and the clock is now past it.
                    long overTime = DataTimeUtil.dateBeginMs(bean.getGridSummary().getTradingDay())
                            + CondUtils.dayCloseMs(bean.getCondParam().getCodeIdField().getBean());
                    // 已经成交一部分了 但是成交订单已经结束，且已经超过今日收盘时间，此时需要弹出提示
                    if (bean.getGridSummary().getOverTime() < overTime &&
                            System.currentTimeMillis() > overTime) {
                        // Confirmation dialog: submit dismisses it and starts the order, cancel
                        // only dismisses it.
                        AlertMessageDialogFragment orderDialog = new AlertMessageDialogFragment();
                        orderDialog.setShowCancel(true);
                        orderDialog.setTitle("启动网格");
                        orderDialog.setContent("网格收盘前停止，且有历史挂单没有成交，将有可能被认定为已撤单，确认要启动？");
                        orderDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                            @Override
                            public void submit() {
                                orderDialog.dismiss();
                                startItem(bean);
                            }

                            @Override
                            public void cancel() {
                                orderDialog.dismiss();
                            }
                        });
                        orderDialog.show(getFragmentManager(), "AlertMessageDialogFragment");
                        // Returning here leaves the start to the dialog's submit, so the order is
                        // not started twice.
                        return;
                    }
                }
                startItem(bean);
            }

            @Override
            public void stopClicked(CondItem bean) {
                // The stop dialog reports a choice index of 1, 2 or 3; any other index does
                // nothing.
                CondGridStopFmDialog dialog = new CondGridStopFmDialog();
                dialog.setClickListener(new CondGridStopFmDialog.IBtnClickedListener() {
                    @Override
                    public void onBtnClicked(int index) {
                        switch (index) {
                            // Choice 1 sets command 4 on the param object returned by
                            // getCondParam, sends it through updateParam and saves a record with
                            // codes 13 and 3.
                            case 1:
                                ICondService s = InstanceManager.getInstance().getObj(ICondService.class);
                                GridBaseParam p = (GridBaseParam)bean.getCondParam();
                                p.setCommand(4);
                                s.updateParam(bean.getCondId(), bean.getCondType(), p);
                                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), getChangeToGridJson(bean), 13, 3);
                                break;
                            // Choice 2 sends the same param with command 3 and saves no record.
                            case 2:
                                ICondService s2 = InstanceManager.getInstance().getObj(ICondService.class);
                                GridBaseParam p2 = (GridBaseParam)bean.getCondParam();
                                p2.setCommand(3);
                                s2.updateParam(bean.getCondId(), bean.getCondType(), p2);
                                break;
                            // Choice 3 checks the account first; the return only leaves this
                            // callback. It then stops the order through the service and saves a
                            // record with codes 13 and 3.
                            case 3:
                                if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
                                    return;
                                }
                                LinkedList<CondIdField> stop = new LinkedList<>();
                                stop.add(bean.getCondId());
                                InstanceManager.getInstance().getObj(ICondService.class).stop(stop);
                                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), getChangeToGridJson(bean), 13, 3);
                                break;
                        }
                    }
                });
                // This dialog is shown with the activity's support fragment manager, while the
                // other dialogs use getFragmentManager.
                dialog.show(_mActivity.getSupportFragmentManager(), "CondGridFmDialog");
            }

            @Override
            public void settingClicked(CondItem bean) {
                if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
                    return;
                }
                // The condition type picks the edit screen, which is pushed through the parent
                // fragment, so the parent must be a GridSheetFragment; gridtb and gridforward
                // share GridOrderFragment, and any other type only shows a toast.
                switch (bean.getCondType()) {
                    case "gridtb":
                    case "gridforward":
                        GridOrderFragment fragment = new GridOrderFragment();
                        fragment.setModifyItem(bean);
                        ((GridSheetFragment)getParentFragment()).start(fragment);
                        break;
                    case "gridmovepos":
                        GridMpOrderFragment mpFragment = new GridMpOrderFragment();
                        mpFragment.setModifyItem(bean);
                        ((GridSheetFragment)getParentFragment()).start(mpFragment);
                        break;
                    case "gridspread":
                        GridSpreadOrderFragment spFragment = new GridSpreadOrderFragment();
                        spFragment.setModifyItem(bean);
                        ((GridSheetFragment)getParentFragment()).start(spFragment);
                        break;
                    case "gridarb":
                        GridArbOrderFragment f = new GridArbOrderFragment();
                        f.setModifyItem(bean);
                        ((GridSheetFragment)getParentFragment()).start(f);
                        break;
                    default:
                        TBToast.show("暂未支持");
                        break;
                }
            }

            @Override
            public void removeClicked(CondItem bean) {
                // A status of "r" blocks removal; requireNonNull throws if the item has no status.
                if (Objects.requireNonNull(bean.getStatus()).getStatus().equals("r")) {
                    TBToast.show("运行中的网格单需要先停止");
                } else {
                    handleRemoveItem(bean);
                }
            }

            @Override
            public void detailClicked(CondItem bean) {
                // The item and account reach the detail screen through the CondMgr singleton; the
                // intent carries only the contract name under "link".
                CondMgr.getInstance().setCacheCondBean(bean);
                CondMgr.getInstance().setM_tid(m_tid);
                Intent intent = new Intent(_mActivity, GridSheetDetailActivity.class);
                intent.putExtra("link", bean.getCondParam().getCodeIdField().getBean().getCodeName());
                _mActivity.startActivity(intent);
            }
        });
        // Rows are laid out vertically, and the list is tied to swipeHorizontalView through
        // bindHeadScrollView.
        m_binding.rvCond.setLayoutManager(new LinearLayoutManager(_mActivity));
        m_binding.rvCond.setAdapter(m_adapter);
        m_binding.rvCond.bindHeadScrollView(m_binding.swipeHorizontalView);
        m_binding.swipeHorizontalView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The mark image shows only while the horizontal view is scrolled fully left, at
                // scrollX 0.
                m_binding.imgMarkView.setVisibility(scrollX == 0 ? View.VISIBLE: View.GONE);
            }
        });
        m_binding.rvCond.setHasFixedSize(true);
        m_binding.rvCond.setNestedScrollingEnabled(false);
        // Loads the cached items with the current history flag before registering, so events only
        // arrive once the adapter exists.
        resetWithHistory();
        EventBus.getDefault().register(this);

    }

    /**
     * Asks for confirmation before erasing an order; the message lists contract, side with comb
     * text, volume, order style and the type description, and submit erases the id and saves a
     * record with codes 13 and 4.
     */
    private void handleRemoveItem(CondItem bean) {
        if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
            return;
        }
        GridBaseParam p = (GridBaseParam)bean.getCondParam();
        ContractBean cb = Objects.requireNonNull(p.getCodeIdField()).getBean();
        AlertMessageDialogFragment orderDialog = new AlertMessageDialogFragment();
        orderDialog.setShowCancel(true);
        orderDialog.setTitle("删除确认");
        StringBuilder sb = new StringBuilder();
        sb.append("合约：");
        // Uses the contract name when the contract bean is present and the raw code otherwise,
        // passed through getTextWithDefault.
        sb.append(" ").append(TBTextUtils.getTextWithDefault(cb == null ? p.getCodeIdField().getCode() : cb.getCodeName()));
        sb.append("\n操作： ");
        sb.append(bean.getSideStr());
        sb.append(bean.getCombStr());
        sb.append("\n数量：");
        sb.append(" ").append(p.getVolume());
        sb.append("\n价格：");
        sb.append(" ").append(bean.getOrdStyle());
        sb.append("\n确定要删除当前选择的");
        sb.append(CondOverManager.condType2Desc(bean.getCondType(), p));
        sb.append("？");
        orderDialog.setContent(sb.toString());
        orderDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                orderDialog.dismiss();
                LinkedList<CondIdField> erases = new LinkedList<>();
                erases.add(bean.getCondId());
                InstanceManager.getInstance().getObj(ICondService.class).erase(erases);
                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), getChangeToGridJson(bean), 13, 4);
            }

            @Override
            public void cancel() {
                orderDialog.dismiss();
            }
        });
        orderDialog.show(getFragmentManager(), "AlertMessageDialogFragment");
    }


    public boolean isShowHistory() {
        return m_showHistory;
    }

    /**
     * Setting the value already held does nothing; otherwise the flag is stored and the list
     * reloaded.
     */
    public void setShowHistory(boolean showHistory) {
        if (showHistory == m_showHistory) {
            return;
        }
        m_showHistory = showHistory;
        resetWithHistory();
    }

    /**
     * Before initView only the flag is stored; initView calls this again and applies it to the
     * adapter.
     */
    private void resetWithHistory() {
        if (m_adapter == null) {
            return;
        }
        m_adapter.setShowHistory(m_showHistory);
        resetItems();
    }

    /**
     * Replaces the adapter contents with the CondMgr cache for this account, the category "网格单"
     * and the history flag; it needs m_adapter, so it must not run before initView.
     */
    public void resetItems() {
        ArrayList<CondItem> items = CondMgr.getInstance()
                .getCacheItems(m_tid, "网格单", isShowHistory());
        m_adapter.setItems(items);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(CondUtils.loggerTag(), "is on pause" + isVisibleToUser);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshes the adapter each time the fragment becomes visible.
        m_adapter.update2Ui();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, matching the registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        m_binding = null;
    }

    /**
     * Delivered on the main thread, so the adapter is changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent event) {
        switch (event.getCode()) {
            // Clears the list only when the cleared account is this fragment's account.
            case "onClear": {
                TradingAccountIdField tid = (TradingAccountIdField)event.getObj();
                if (tid.equals(m_tid)) {
                    m_adapter.clearItems();
                }
                break;
            }
            case "onCond": {
                CondItem item = (CondItem)event.getObj();
                // An item of this account and category is added or updated when its
                // history-or-erased state matches the mode; if only current items are shown and
                // the item has moved to history, its row is removed, while a current item arriving
                // in history mode is ignored.
                if (supportItem(item)) {
                    // condition support, need to check status
                    boolean bShow = CondUtils.isHistoryOrErase(item.getStatus());
                    if (bShow == isShowHistory()) {
                        m_adapter.addOrUpdateItem(item);
                    } else if (!isShowHistory()){
                        m_adapter.eraseItem(item.getCondId());
                    }
                }
                break;
            }
            // Removes the row only when the item's history state from CondEnum.isStatusHistory
            // matches the mode being shown.
            case "onErase": {
                CondItem item = (CondItem)event.getObj();
                if (supportItem(item)) {
                    boolean bShow = CondEnum.isStatusHistory(Objects.requireNonNull(item.getStatus()).getStatus());
                    if (bShow == isShowHistory()) {
                        m_adapter.eraseItem(item.getCondId());
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds the JSON record of an order: type description, contract name or "-", comb, side,
     * create time and fields chosen by type. gridtb reads GridTbParam, gridmovepos, gridspread and
     * gridarb read GridArbParam, and every other type is cast to GridForwardParam.
     */
    private String getChangeToGridJson(CondItem item) {
        ContractBean bean = item.getCondParam().getCodeIdField().getBean();
        GridBaseParam param = (GridBaseParam) item.getCondParam();
        GridJsonBean gridJsonBean = new GridJsonBean();
        gridJsonBean.setGridType(CondOverManager.condType2Desc(item.getCondType(), param));

        if (bean == null) {
            gridJsonBean.setCodeName("-");
        } else {
            gridJsonBean.setCodeName(bean.getCodeName());
        }
        gridJsonBean.setComb(item.getComb());

        if (item.getCondType().equals("gridtb")) {
            GridTbParam tbParam = (GridTbParam)param;
            if (item.getGridSummary() != null &&
                    item.getGridSummary().getGridCnt() > 0 &&
                    item.getGridSummary().getGridPos() >= 0) {
                // With a summary of position 3 and count 10 the index reads "3/10"; without a
                // usable summary it is "-/" followed by the number of grid lengths, such as "-/5".
                gridJsonBean.setGridPosIdx(
                        String.format("%d/%d",
                                item.getGridSummary().getGridPos(),
                                item.getGridSummary().getGridCnt()));
            } else {
                gridJsonBean.setGridPosIdx(
                        String.format("-/%d",
                                Objects.requireNonNull(tbParam.getLongGridLengths()).size()));
            }
            // The start line uses the contract's decimal digits, or 2 when the contract bean is
            // missing.
            gridJsonBean.setStartLine(Utils.formatDouble(tbParam.getStartLine(), bean == null? 2: bean.getDecDigits()));
        } else if (item.getCondType().equals("gridmovepos") ||
                item.getCondType().equals("gridspread") ||
                item.getCondType().equals("gridarb")){
            GridArbParam arbParam = (GridArbParam) param;
            if (item.getGridSummary() != null &&
                    item.getGridSummary().getGridCnt() > 0 &&
                    item.getGridSummary().getGridPos() >= 0) {
                gridJsonBean.setGridPosIdx(
                        String.format("%d/%d",
                                item.getGridSummary().getGridPos(),
                                item.getGridSummary().getGridCnt()));
            } else {
                gridJsonBean.setGridPosIdx(
                        String.format("-/%d",
                                Objects.requireNonNull(arbParam.getOpenGridLengths()).size()));
            }
            gridJsonBean.setStartLine(Utils.formatDouble(arbParam.getStartLine(), bean == null? 2: bean.getDecDigits()));
        } else {
            // Other types record back mode and back length for both sides instead of a grid index
            // and start line.
            GridForwardParam prrParam = (GridForwardParam)param;

            gridJsonBean.setLongBackMode(prrParam.getLongBackMode());
            gridJsonBean.setLongBackLength(prrParam.getLongBackLength());
            gridJsonBean.setShortBackMode(prrParam.getShortBackMode());
            gridJsonBean.setShortBackLength(prrParam.getShortBackLength());


        }

        gridJsonBean.setSide(item.getSideStr() + item.getCombStr());
        gridJsonBean.setCreateTime(param.getCreateTime());
        Gson gson = new Gson();
        return gson.toJson(gridJsonBean);
    }

    /**
     * True only when the item's param belongs to this account and its type falls in the "网格单"
     * category; requireNonNull throws if the item has no param.
     */
    private boolean supportItem(CondItem item) {
        return Objects.equals(Objects.requireNonNull(item.getCondParam()).getTid(), m_tid) &&
                CondEnum.condType2Cate(item.getCondType()).equals("网格单");
    }
}
