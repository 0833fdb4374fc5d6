/*
 * Shows the conditional orders of the "损盈单" category for the account of the host
 * WinLossSheetActivity, in either active or history mode. Rows come from the CondMgr cache through
 * resetItems, filtered by account, category and the m_showHistory flag. CondEvent messages from
 * EventBus then add, update, erase or clear rows while the view exists. Row buttons pass
 * single-item id lists to ICondService to start, stop or erase an order, and record each action
 * through TradeRecordManager. The parent may call setShowHistory before the view exists; the flag
 * is stored and applied once initView builds the adapter.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.cond.adapter.WinLossAdapter;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentWinLossListBinding;
import com.garriro.cond.dialog.CondDetailDialog;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondWlParam;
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

/**
 * 止盈止损单列表Fragment
 */
public class WinLossListFragment extends BaseContentFragment {
    /** Adapter */
    private WinLossAdapter m_adapter = null;

    /** binding */
    private FragmentWinLossListBinding m_binding = null;
    /** 交易账户*/
    private TradingAccountIdField m_tid = null;
    /** to show history or ready item or not */
    private boolean m_showHistory = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a WinLossSheetActivity, or the cast throws. The account id read here
        // drives every status guard, cache query and event filter below.
        m_tid = ((WinLossSheetActivity) getActivity()).getTradingAccountId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentWinLossListBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        // The adapter starts empty; resetWithHistory at the end of initView fills it from the
        // cache.
        m_adapter = new WinLossAdapter(new ArrayList<>(), new WinLossAdapter.IItemClickedListener() {
            @Override
            public void startClicked(CondItem bean, int position) {
                // When showErrAccountStatus returns true, the action is dropped. The same guard
                // runs first in stop, setting and remove.
                if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
                    return ;
                }
                // The service takes a list of ids, so a one-element list acts on this row only.
                LinkedList<CondIdField> ids = new LinkedList<>();
                ids.add(bean.getCondId());
                InstanceManager.getInstance().getObj(ICondService.class).start(ids);
                // Saves the row as JSON. The last argument tells the actions apart: 2 for start
                // here, 3 for stop and 4 for erase.
                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(bean), 12, 2);
            }

            @Override
            public void stopClicked(CondItem bean, int position) {
                if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
                    return ;
                }
                LinkedList<CondIdField> ids = new LinkedList<>();
                ids.add(bean.getCondId());
                InstanceManager.getInstance().getObj(ICondService.class).stop(ids);
                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(bean), 12, 3);
            }

            @Override
            public void settingClicked(CondItem bean, int position) {
                if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
                    return ;
                }
                WinLossOrderFragment fragment = new WinLossOrderFragment();
                // The edit page is pushed through the parent, so this fragment must be nested in a
                // WinLossSheetFragment, or the cast fails.
                fragment.setModifyItem(bean);
                ((WinLossSheetFragment) getParentFragment()).start(fragment);
            }

            @Override
            public void removeClicked(CondItem bean, int position) {
                // Removal goes through a confirmation dialog instead of erasing at once.
                handleRemoveItem(bean);
            }

            @Override
            public void detailClicked(CondItem bean, int position) {
                CondDetailDialog detailDialog = new CondDetailDialog();
                detailDialog.setCondItem(bean);
                detailDialog.show(getActivity().getSupportFragmentManager(),
                        "CondDetailDialog");
            }
        });

        m_binding.rvCond.setLayoutManager(new LinearLayoutManager(_mActivity));
        m_binding.rvCond.setAdapter(m_adapter);
        // Links the list to the header's horizontal scroll view so that both scroll sideways
        // together.
        m_binding.rvCond.bindHeadScrollView(m_binding.swipeHorizontalView);
        // 当滚动条滚动的时候， 需要处理阴影的显示与否
        m_binding.swipeHorizontalView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The shadow mark shows only while the table is scrolled fully left (scrollX 0)
                // and is hidden at any other offset.
                m_binding.imgMarkView.setVisibility(scrollX == 0 ? View.VISIBLE : View.GONE);
            }
        });
        m_binding.rvCond.setHasFixedSize(true);
        m_binding.rvCond.setNestedScrollingEnabled(false);
        // Applies an m_showHistory value that may have been set before the view existed.
        resetWithHistory();

        // Registration is paired with the unregister in onDestroyView, so events reach m_adapter
        // only while the view is alive.
        EventBus.getDefault().register(this);
    }

    /**
     * handle remove item & click button
     * @param bean bean
     */
    private void handleRemoveItem(CondItem bean) {
        if (CondUtils.showErrAccountStatus(m_tid.getCode())) {
            return ;
        }

        // Assumes the item carries a CondWlParam; another param type fails the cast.
        // requireNonNull throws if the code id is missing.
        CondWlParam param = (CondWlParam) bean.getCondParam();
        ContractBean contract = Objects.requireNonNull(param.getCodeIdField()).getBean();
        AlertMessageDialogFragment orderDialog = new AlertMessageDialogFragment();
        orderDialog.setShowCancel(true);
        orderDialog.setTitle("删除确认");
        // Falls back to the raw contract code when no ContractBean is attached.
        orderDialog.setContent("合约： " + TBTextUtils.getTextWithDefault(contract == null ? param.getCodeIdField().getCode() : contract.getCodeName())
                + "\n操作： " + bean.getSideStr() + bean.getCombStr()
                + "\n数量： " + param.getVolume()
                + "\n价格： " + bean.getOrdStyle()
                + "\n状态： " + CondEnum.runnerStatus2Desc(Objects.requireNonNull(bean.getStatus()).getStatus())
                + "\n确定要删除当前选择的" + CondOverManager.condType2Desc(bean.getCondType(), param) + "单？");
        orderDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                // The list is not touched here; the row disappears when the service's erase
                // reaches onCondEvent.
                orderDialog.dismiss();
                LinkedList<CondIdField> ids = new LinkedList<>();
                ids.add(bean.getCondId());
                InstanceManager.getInstance().getObj(ICondService.class).erase(ids);
                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(bean), 12, 4);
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

    public void setShowHistory(boolean showHistory) {
        // Returns early when the mode is unchanged, so repeated calls do not reload the list.
        if (m_showHistory == showHistory) {
            return ;
        }
        m_showHistory = showHistory;
        resetWithHistory();
    }

    /**
     * re-show the list view
     */
    private void resetWithHistory() {
        // The adapter is null until initView runs; the flag stays stored and initView applies it
        // later.
        if (m_adapter == null) {
            return ;
        }
        m_adapter.setShowHistory(m_showHistory);
        // The adapter picks the visibility of the trigger columns for the current mode, and the
        // three matching header cells follow it.
        int visibility = m_adapter.trigColVisibility();
        m_binding.ttResult.setVisibility(visibility);
        m_binding.ttTrigStatus.setVisibility(visibility);
        m_binding.ttTrigTime.setVisibility(visibility);
        resetItems();
    }

    /**
     * Replaces every row with the cached items for this account, category and mode. The parent
     * calls this after a sort change.
     */
    public void resetItems() {
        m_adapter.setItems(CondMgr.getInstance().getCacheItems(
                m_tid, "损盈单", isShowHistory()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(CondUtils.loggerTag(), "is on pause" + isVisibleToUser);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshes the rows each time the page becomes visible again. This relies on initView
        // having created m_adapter.
        m_adapter.update2Ui();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before m_binding is cleared so that no event handler runs against a
        // destroyed view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        m_binding = null;
    }

    /**
     * 策略改单事件总线方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent event) {
        switch (event.getCode()) {
            case "onCond":
                CondItem item = (CondItem) event.getObj();
                if (!supportItem(item)) {
                    return ;
                }

                // The row is added or updated when its history/erase state matches the mode. For
                // example, in active mode an active item is upserted; once it turns history it
                // falls through and is erased below. In history mode a non-history item is
                // ignored.
                if (CondUtils.isHistoryOrErase(item.getStatus()) == isShowHistory()) {
                    m_adapter.addOrUpdateItem(item);
                    break ;
                }
                // remove the erased item
                if (!isShowHistory()) {
                    m_adapter.eraseItem(item.getCondId());
                }
                break;
            case "onErase":
                CondItem condItem = (CondItem) event.getObj();
                if (supportItem(condItem)) {
                    // Uses isStatusHistory rather than isHistoryOrErase as in onCond, and erases
                    // only when that result matches the current mode.
                    if (CondEnum.isStatusHistory(Objects.requireNonNull(condItem.getStatus()).getStatus()) == isShowHistory()) {
                        m_adapter.eraseItem(condItem.getCondId());
                        break ;
                    }
                }
                break;
            case "onClear":
                TradingAccountIdField tid = (TradingAccountIdField) event.getObj();
                // Clears all rows only when the cleared account equals this fragment's account.
                if (tid.equals(m_tid)) {
                    m_adapter.clearItems();
                }
                break;
            default:
                break;
        }
    }

    private boolean supportItem(CondItem item) {
        // Throws if the item has no param. A row qualifies only when both the account and the
        // "损盈单" category match.
        return Objects.equals(Objects.requireNonNull(item.getCondParam()).getTid(), m_tid) &&
                CondEnum.condType2Cate(item.getCondType()).equals("损盈单");
    }
}
