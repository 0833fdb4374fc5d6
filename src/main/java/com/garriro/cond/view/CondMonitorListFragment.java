/*
 * Shows condition and win/loss orders from the monitor cache in a horizontally scrolling table,
 * either live orders or history depending on m_showHistory. The parent sets the history flag;
 * columns and items are rebuilt from CondMonitorMgr's cache when it changes or when the parent
 * calls resetItems. While the view exists it listens on EventBus for monitor events and adds,
 * updates or removes single rows. Row buttons send start, stop or delete commands for one id
 * through CondMonitorMgr, or push an edit page onto the parent's stack.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.cond.adapter.CondListAdapter;
import com.garriro.cond.condService.CondMonitorMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentConditionListBinding;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.manager.CondOverManager;
import com.garriro.event.CondEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 监控列表
 */
public class CondMonitorListFragment extends BaseContentFragment {

    private FragmentConditionListBinding m_binding = null;
    private CondListAdapter m_adapter = null;
    /**
     * Defaults to live orders; the parent may set it before the view exists.
     */
    private boolean m_showHistory = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        m_binding = FragmentConditionListBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        // The adapter starts empty; resetWithHistory at the end of initView fills it.
        m_adapter = new CondListAdapter(new ArrayList<>(), new CondListAdapter.IItemClickedListener() {
            @Override
            public void detailClicked(CondItem item) {

            }

            @Override
            public void startClicked(CondItem item) {
                // Commands take a list of ids; a one-element list acts on this row only.
                LinkedList<CondIdField> items = new LinkedList<>();
                items.add(item.getCondId());
                CondMonitorMgr.getInstance().callIdsCmd("cmd.start", items);
            }

            @Override
            public void stopClicked(CondItem item) {
                LinkedList<CondIdField> items = new LinkedList<>();
                items.add(item.getCondId());
                CondMonitorMgr.getInstance().callIdsCmd("cmd.stop", items);
            }

            @Override
            public void removeClicked(CondItem item) {
                handleRemoveItem(item);
            }

            @Override
            public void settingClicked(CondItem item) {
                // The category picks the edit page, opened in monitor mode with the item to modify
                // and started by the parent, which must be a BaseBackFragment; other categories do
                // nothing.
                String cate = CondEnum.condType2Cate(item.getCondType(), true);
                switch (cate) {
                    case "条件单": {
                        // 跳转到条件单设置界面
                        ConditionOrderFragment fragment = new ConditionOrderFragment();
                        fragment.setOpen4Monitor();
                        fragment.setModifyItem(item);
                        ((BaseBackFragment) getParentFragment()).start(fragment);
                    }
                    break;
                    case "损盈单": {
                        // 跳转到损盈单设置界面
                        WinLossOrderFragment fragment = new WinLossOrderFragment();
                        fragment.setOpen4Monitor();
                        fragment.setModifyItem(item);
                        ((BaseBackFragment) getParentFragment()).start(fragment);
                    }
                    break;
                }
            }
        });
        m_binding.tvAccount.setVisibility(View.VISIBLE);
        m_adapter.setOpen4Monitor();
        m_binding.rvCond.setLayoutManager(new LinearLayoutManager(_mActivity));
        m_binding.rvCond.setAdapter(m_adapter);
        m_binding.rvCond.bindHeadScrollView(m_binding.swipeHorizontalView);
        m_binding.swipeHorizontalView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The mark image is visible only while the table is scrolled fully left, where
                // scrollX is 0.
                m_binding.imgMarkView.setVisibility(scrollX != 0 ? View.GONE : View.VISIBLE);
            }
        });
        m_binding.rvCond.setHasFixedSize(true);
        m_binding.rvCond.setNestedScrollingEnabled(false);
        resetWithHistory();
        // Registered after the adapter exists because the event handlers use m_adapter;
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this);
    }

    private void handleRemoveItem(CondItem item) {
        // The item's param must be a CondWlParam with a code id field; requireNonNull throws
        // otherwise.
        CondWlParam wlParam = (CondWlParam) item.getCondParam();
        ContractBean contractBean = Objects.requireNonNull(wlParam.getCodeIdField()).getBean();
        AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
        dialogFragment.setShowCancel(true);
        dialogFragment.setTitle("删除确认");
        // Uses the raw code when no contract bean is found, otherwise the contract's name.
        dialogFragment.setContent("合约： " + TBTextUtils.getTextWithDefault(null == contractBean ? wlParam.getCodeIdField().getCode() : contractBean.getCodeName())
                + "\n"
                + "操作： " + item.getSideStr() + item.getCombStr()
                + "\n"
                + "数量： " + wlParam.getVolume()
                + "\n"
                + "价格： " + item.getOrdStyle()
                + "\n"
                + "状态： " + CondEnum.runnerStatus2Desc(Objects.requireNonNull(item.getStatus()).getStatus())
                + "\n"
                + "确定要删除当前选择的" + CondOverManager.condType2Desc(item.getCondType(), item.getCondParam(), true) + "？");
        dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {

            @Override
            public void submit() {
                dialogFragment.dismiss();
                LinkedList<CondIdField> items = new LinkedList<>();
                items.add(item.getCondId());
                // The delete command is sent only after the user confirms; the row itself is not
                // removed here.
                CondMonitorMgr.getInstance().callIdsCmd("cmd.delete", items);
            }

            @Override
            public void cancel() {
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(getFragmentManager(), "AlertMessageDialogFragment");
    }

    public boolean isShowHistory() {
        return m_showHistory;
    }

    public void setShowHistory(boolean showHistory) {
        // Unchanged values skip the rebuild, so the parent can call this on every reload.
        if (showHistory == m_showHistory) {
            return;
        }
        m_showHistory = showHistory;
        resetWithHistory();
    }

    private void resetWithHistory() {
        // Before initView there is no adapter, and while the view is destroyed there is no
        // binding; the flag stays stored until initView calls this method.
        if (null == m_adapter || null == m_binding) {
            return;
        }
        m_adapter.setShowHistory(m_showHistory);
        // The adapter decides the trigger columns' visibility for the current mode; the three
        // matching headers copy it so headers line up with rows.
        int vis = m_adapter.trigColVisibility();
        m_binding.ttResult.setVisibility(vis);
        m_binding.ttTrigStatus.setVisibility(vis);
        m_binding.ttTrigTime.setVisibility(vis);
        resetItems();
    }

    public void resetItems() {
        // Items come from the monitor cache for the category, filtered by history mode; needs
        // m_adapter, so it must run after initView.
        m_adapter.setItems(CondMonitorMgr.getInstance().getCacheItems("条件单", isShowHistory()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(CondUtils.loggerTag(), "is on pause" + isVisibleToUser);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Rows are refreshed each time the fragment becomes visible again.
        m_adapter.update2Ui();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the binding is cleared stops events from reaching the handlers
        // after the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        m_binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent event) {
        switch (event.getCode()) {
            case "onMonitorClear":
                m_adapter.clearItems();
                break;
            // An item is added or updated when its history-or-erased state matches the list mode.
            // In live mode an item that has become history or erased is dropped; in history mode a
            // still-live item is ignored. Example: live list, item now history, so true differs
            // from false and eraseItem runs.
            case "onMonitorCond": {
                CondItem item = (CondItem) event.getObj();
                if (supportItem(item)) {
                    if (CondUtils.isHistoryOrErase(item.getStatus()) == isShowHistory()) {
                        m_adapter.addOrUpdateItem(item);
                    } else if (!isShowHistory()) {
                        m_adapter.eraseItem(item.getCondId());
                    }
                }
            }
            break;
            case "onMonitorErase": {
                CondItem item = (CondItem) event.getObj();
                if (supportItem(item)) {
                    // An erase is applied only when the item's history status matches the list
                    // mode; this check uses isStatusHistory, not isHistoryOrErase.
                    if (CondEnum.isStatusHistory(Objects.requireNonNull(item.getStatus()).getStatus()) == isShowHistory()) {
                        m_adapter.eraseItem(item.getCondId());
                    }
                }
            }
            break;
        }
    }

    /**
     * Only the two categories this table shows pass; events for other items are ignored.
     */
    private boolean supportItem(CondItem item) {
        String cate = CondEnum.condType2Cate(item.getCondType(), true);
        return cate.equals("条件单")
                || cate.equals("损盈单");
    }
}
