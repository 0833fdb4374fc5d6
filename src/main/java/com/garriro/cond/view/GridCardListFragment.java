/*
 * Lists the grid condition orders of one trading account and routes each card's start, stop, edit,
 * delete and detail actions to the condition service, editor screens or the detail activity. The
 * account comes from the host activity in onCreate, initView builds the adapter, registers on
 * EventBus and loads cached items, and onDestroyView unregisters. onCondEvent then keeps the list
 * in step with service events, filtered by supportItem to this account and the 网格单 category.
 * Start, stop and erase actions also save a record through TradeRecordManager, whose payload is
 * the JSON summary built by getChangeToGridJson.
 */
package com.garriro.cond.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.garriro.cond.adapter.GridCardListAdapter;
import com.garriro.cond.bean.GridJsonBean;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentGridCardListBinding;
import com.garriro.cond.dialog.CondGridStopFmDialog;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondWlParam;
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

public class GridCardListFragment extends BaseContentFragment {
    private GridCardListAdapter m_adapter = null;
    private FragmentGridCardListBinding m_binding = null;
    /**
     * Account whose grid orders are shown; every action, event filter and cache lookup in this
     * class compares against it.
     */
    private TradingAccountIdField m_tid = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a GridSheetActivity, otherwise onCreate throws
        // ClassCastException.
        m_tid = ((GridSheetActivity) getActivity()).getTradingAccountId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGridCardListBinding binding = FragmentGridCardListBinding.inflate(inflater);
        this.m_binding = binding;
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The adapter starts with an empty list and is filled by resetItems at the end of
        // initView.
        this.m_adapter = new GridCardListAdapter(new ArrayList<>(), new GridCardListAdapter.IItemClickedListener() {
            @Override
            public void startClicked(CondItem bean) {
                // When the account status check fails it returns true and the start is abandoned.
                if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
                    return;
                }
                // The confirmation path needs a summary whose order volume, trading day and stop
                // time are all positive; otherwise the grid starts straight away.
                if (bean.getGridSummary() != null && bean.getGridSummary().getOrdVolume() > 0 && bean.getGridSummary().getTradingDay() > 0 && bean.getGridSummary().getOverTime() > 0) {
                    // Close time in ms is the start of the summary's trading day plus the
                    // contract's daily close offset; e.g. with a 15:00 close, a grid stopped at
                    // 14:30 and restarted at 15:10 meets both conditions below and gets the
                    // dialog.
                    long closeMs = DataTimeUtil.dateBeginMs(bean.getGridSummary().getTradingDay()) + CondUtils.dayCloseMs(bean.getCondParam().getCodeIdField().getBean());
                    if (bean.getGridSummary().getOverTime() < closeMs && System.currentTimeMillis() > closeMs) {
                        final AlertMessageDialogFragment orderDialog = new AlertMessageDialogFragment();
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
                        return;
                    }
                }

                // Reached when there is no summary, one of its values is not positive, or the
                // stop/close timing does not match.
                startItem(bean);
            }

            @Override
            public void stopClicked(CondItem bean) {
                // The dialog reports a button code; cases 1 and 2 set a command value on the grid
                // param and push it with updateParam, case 3 stops the order outright, and any
                // other code does nothing.
                final CondGridStopFmDialog dialog = new CondGridStopFmDialog();
                dialog.setClickListener(new CondGridStopFmDialog.IBtnClickedListener() {
                    @Override
                    public void onBtnClicked(int code) {
                        switch (code) {
                            case 1: {
                                ICondService service = InstanceManager.getInstance().getObj(ICondService.class);
                                GridBaseParam param = (GridBaseParam) bean.getCondParam();
                                // Only this case saves a record afterwards; case 2 updates the
                                // param without one.
                                param.setCommand(4);
                                service.updateParam(bean.getCondId(), bean.getCondType(), param);
                                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), getChangeToGridJson(bean), 13, 3);
                                break;
                            }
                            case 2: {
                                ICondService service = InstanceManager.getInstance().getObj(ICondService.class);
                                GridBaseParam param = (GridBaseParam) bean.getCondParam();
                                param.setCommand(3);
                                service.updateParam(bean.getCondId(), bean.getCondType(), param);
                                break;
                            }
                            case 3: {
                                // The stop-outright path checks account status, while cases 1 and
                                // 2 send their update without that check.
                                if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
                                    return;
                                }
                                LinkedList<CondIdField> items = new LinkedList<>();
                                items.add(bean.getCondId());
                                InstanceManager.getInstance().getObj(ICondService.class).stop(items);
                                // Saves with the same trailing codes as case 1.
                                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), getChangeToGridJson(bean), 13, 3);
                                break;
                            }
                        }
                    }
                });
                dialog.show(_mActivity.getSupportFragmentManager(), "CondGridFmDialog");
            }

            @Override
            public void settingClicked(CondItem bean) {
                if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
                    return;
                }
                // Editor screen is chosen by condition type, with gridtb and gridforward sharing
                // GridOrderFragment; every branch needs the parent fragment to be a
                // GridSheetFragment, and unknown types only show a toast.
                switch (bean.getCondType()) {
                    case "gridtb":
                    case "gridforward": {
                        GridOrderFragment fragment = new GridOrderFragment();
                        fragment.setModifyItem(bean);
                        ((GridSheetFragment) getParentFragment()).start(fragment);
                        break;
                    }
                    case "gridarb": {
                        GridArbOrderFragment fragment = new GridArbOrderFragment();
                        fragment.setModifyItem(bean);
                        ((GridSheetFragment) getParentFragment()).start(fragment);
                        break;
                    }
                    case "gridmovepos": {
                        GridMpOrderFragment fragment = new GridMpOrderFragment();
                        fragment.setModifyItem(bean);
                        ((GridSheetFragment) getParentFragment()).start(fragment);
                        break;
                    }
                    case "gridspread": {
                        GridSpreadOrderFragment fragment = new GridSpreadOrderFragment();
                        fragment.setModifyItem(bean);
                        ((GridSheetFragment) getParentFragment()).start(fragment);
                        break;
                    }
                    default:
                        TBToast.show("暂未支持");
                        break;
                }
            }

            @Override
            public void removeClicked(CondItem bean) {
                // A running order (status "r") cannot be removed; a null status object throws here
                // instead of reaching the dialog.
                if (Objects.requireNonNull(bean.getStatus()).getStatus().equals("r")) {
                    TBToast.show("运行中的网格单需要先停止");
                    return;
                }
                handleRemoveItem(bean);
            }

            @Override
            public void orderDetail(CondItem bean) {
                // The detail screen needs a resolved contract, so items without one are ignored.
                if (bean.getCondParam().getCodeIdField().getBean() == null) {
                    return;
                }
                // The item and account go to the CondMgr singleton before launch; the intent
                // itself carries only the contract name under "link".
                CondMgr.getInstance().setCacheCondBean(bean);
                CondMgr.getInstance().setM_tid(m_tid);
                Intent intent = new Intent(_mActivity, GridSheetDetailActivity.class);
                intent.putExtra("link", bean.getCondParam().getCodeIdField().getBean().getCodeName());
                _mActivity.startActivity(intent);
            }
        });
        this.m_binding.rvCond.setLayoutManager(new LinearLayoutManager(_mActivity));
        this.m_binding.rvCond.setAdapter(this.m_adapter);
        this.m_binding.rvCond.setHasFixedSize(true);
        this.m_binding.rvCond.setNestedScrollingEnabled(false);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        // Fills the list from the cache once the adapter is attached.
        resetItems();
    }

    /**
     * Starts one order by id through the service and then saves a record with trailing code 2.
     */
    private void startItem(CondItem item) {
        LinkedList<CondIdField> items = new LinkedList<>();
        items.add(item.getCondId());
        InstanceManager.getInstance().getObj(ICondService.class).start(items);
        TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), getChangeToGridJson(item), 13, 2);
    }

    private void handleRemoveItem(CondItem bean) {
        // Account status is checked before the confirmation dialog is built.
        if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
            return;
        }
        // The cast requires the param to be a CondWlParam; a null code id field throws at the next
        // line.
        CondWlParam condParam = (CondWlParam) bean.getCondParam();
        ContractBean data = Objects.requireNonNull(condParam.getCodeIdField()).getBean();
        final AlertMessageDialogFragment orderDialog = new AlertMessageDialogFragment();
        orderDialog.setShowCancel(true);
        orderDialog.setTitle("删除确认");
        StringBuilder builder = new StringBuilder();
        // Uses the contract name when the contract is resolved, otherwise the raw code, both
        // passed through getTextWithDefault.
        builder.append("合约： ").append(TBTextUtils.getTextWithDefault(data == null ? condParam.getCodeIdField().getCode() : data.getCodeName())).append("\n");
        builder.append("操作： ").append(bean.getSideStr()).append(bean.getCombStr()).append("\n");
        builder.append("数量： ").append(condParam.getVolume()).append("\n");
        builder.append("价格： ").append(bean.getOrdStyle()).append("\n");
        builder.append("确定要删除当前选择的").append(CondOverManager.condType2Desc(bean.getCondType(), condParam)).append("？");
        orderDialog.setContent(builder.toString());
        orderDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                orderDialog.dismiss();
                LinkedList<CondIdField> items = new LinkedList<>();
                items.add(bean.getCondId());
                // Erase goes through the service before the record with trailing code 4 is saved,
                // and only after the user confirms.
                InstanceManager.getInstance().getObj(ICondService.class).erase(items);
                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), getChangeToGridJson(bean), 13, 4);
            }

            @Override
            public void cancel() {
                orderDialog.dismiss();
            }
        });
        orderDialog.show(getFragmentManager(), "AlertMessageDialogFragment");
    }

    public void resetItems() {
        // Replaces the adapter contents with the cached items of this account in the 网格单 category.
        m_adapter.setItems(CondMgr.getInstance().getCacheItems(m_tid, "网格单", false));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshes the adapter each time this fragment becomes visible.
        m_adapter.update2Ui();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the binding is cleared, so no event handler runs against a destroyed
        // view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        this.m_binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent ev) {
        // Events arrive on the main thread; codes other than the three below are ignored.
        switch (ev.getCode()) {
            case "onErase": {
                CondItem item = (CondItem) ev.getObj();
                // On erase, only items not in a history status are removed from the list; a null
                // status throws.
                if (supportItem(item) && !CondEnum.isStatusHistory(Objects.requireNonNull(item.getStatus()).getStatus())) {
                    m_adapter.eraseItem(item.getCondId());
                }
                break;
            }
            case "onClear":
                // Clears the whole list only when the cleared account equals this fragment's
                // account.
                if (((TradingAccountIdField) ev.getObj()).equals(m_tid)) {
                    m_adapter.clearItems();
                }
                break;
            case "onCond": {
                CondItem item = (CondItem) ev.getObj();
                if (supportItem(item)) {
                    // Updates that put an order into history or erased status remove its row; any
                    // other update adds or replaces it.
                    if (CondUtils.isHistoryOrErase(item.getStatus())) {
                        m_adapter.eraseItem(item.getCondId());
                    } else {
                        m_adapter.addOrUpdateItem(item);
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds the JSON summary saved with each start, stop or erase record; the code name falls
     * back to "-" when the contract is unresolved.
     */
    private String getChangeToGridJson(CondItem bean) {
        GridJsonBean jsonBean = new GridJsonBean();
        ContractBean leg1 = bean.getCondParam().getCodeIdField().getBean();
        if (leg1 == null) {
            jsonBean.setCodeName("-");
        } else {
            jsonBean.setCodeName(leg1.getCodeName());
        }
        GridBaseParam baseParam = (GridBaseParam) bean.getCondParam();
        jsonBean.setSide(bean.getSide());
        jsonBean.setComb(bean.getComb());
        jsonBean.setGridType(CondOverManager.condType2Desc(bean.getCondType(), baseParam));
        if (bean.getCondType().equals("gridtb")) {
            GridTbParam param = (GridTbParam) baseParam;
            // Position shows as "pos/count" (e.g. "3/10") only with a summary whose count is
            // positive and position non-negative; otherwise "-/n" where n is the number of long
            // grid lengths.
            if (null != bean.getGridSummary() && bean.getGridSummary().getGridCnt() > 0 && bean.getGridSummary().getGridPos() >= 0) {
                jsonBean.setGridPosIdx(String.format("%d/%d", bean.getGridSummary().getGridPos(), bean.getGridSummary().getGridCnt()));
            } else {
                jsonBean.setGridPosIdx(String.format("-/%d", Objects.requireNonNull(param.getLongGridLengths()).size()));
            }
            // Start line is formatted with the contract's decimal digits, or 2 when the contract
            // is unresolved.
            jsonBean.setStartLine(Utils.formatDouble(param.getStartLine(), leg1 == null ? 2 : leg1.getDecDigits()));
        } else if (bean.getCondType().equals("gridmovepos") || bean.getCondType().equals("gridspread") || bean.getCondType().equals("gridarb")) {
            GridArbParam param = (GridArbParam) baseParam;
            if (null != bean.getGridSummary() && bean.getGridSummary().getGridCnt() > 0 && bean.getGridSummary().getGridPos() >= 0) {
                jsonBean.setGridPosIdx(String.format("%d/%d", bean.getGridSummary().getGridPos(), bean.getGridSummary().getGridCnt()));
            } else {
                jsonBean.setGridPosIdx(String.format("-/%d", Objects.requireNonNull(param.getOpenGridLengths()).size()));
            }
            jsonBean.setStartLine(Utils.formatDouble(param.getStartLine(), leg1 == null ? 2 : leg1.getDecDigits()));
        } else {
            GridForwardParam param = (GridForwardParam) baseParam;
            jsonBean.setLongBackMode(param.getLongBackMode());
            jsonBean.setLongBackLength(param.getLongBackLength());
            jsonBean.setShortBackMode(param.getShortBackMode());
            jsonBean.setShortBackLength(param.getShortBackLength());
        }
        jsonBean.setCreateTime(bean.getCondParam().getCreateTime());
        Gson gson = new Gson();
        return gson.toJson(jsonBean);
    }

    private boolean supportItem(CondItem item) {
        // Accepts an item only if its param's account equals this fragment's account and its type
        // maps to the 网格单 category; a null param throws.
        return Objects.equals(Objects.requireNonNull(item.getCondParam()).getTid(), m_tid) &&
                CondEnum.condType2Cate(item.getCondType()).equals("网格单");
    }
}
