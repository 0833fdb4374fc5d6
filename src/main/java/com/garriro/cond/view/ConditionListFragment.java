/*
 * Lists the condition orders of one trading account in a RecyclerView and lets the user start,
 * stop, edit, delete or inspect each one. The account comes from the host ConditionSheetActivity
 * in onCreate. initView builds the adapter and then loads cached items from CondMgr, filtered by
 * the active/history flag. setShowHistory switches between the two views. CondEvent messages are
 * handled on the main thread and add, update, erase or clear rows, but only for items of this
 * account and of the two accepted categories. EventBus registration happens in initView and is
 * undone in onDestroyView.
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
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.cond.adapter.CondListAdapter;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentConditionListBinding;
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

public class ConditionListFragment extends BaseContentFragment {
    /**
     * Stays null until initView runs, which is why resetWithHistory checks it before use.
     */
    private CondListAdapter m_adapter = null;
    /**
     * false shows live orders and true shows history orders; the value is passed to both the
     * adapter and the CondMgr cache query.
     */
    private boolean m_showHistory = false;
    private FragmentConditionListBinding m_binding = null;
    private TradingAccountIdField m_tid = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be ConditionSheetActivity; any other host throws
        // ClassCastException here.
        m_tid = ((ConditionSheetActivity) getActivity()).getTradingAccountId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentConditionListBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        m_adapter = new CondListAdapter(new ArrayList<>(), new CondListAdapter.IItemClickedListener() {
            @Override
            public void startClicked(CondItem item) {
                // When the account status is in error, showErrAccountStatus handles the feedback
                // and the action is abandoned, with no service call and no record saved.
                if(CondUtils.showErrAccountStatus(m_tid.getCode())) {
                    return;
                }
                // The service API takes a list of ids, so a single-element list is built for the
                // one clicked row.
                LinkedList<CondIdField> ids = new LinkedList<>();
                ids.add(item.getCondId());
                InstanceManager.getInstance().getObj(ICondService.class).start(ids);

                // Records the action with the item serialized to JSON; only the last argument
                // differs between start (2), stop (3) and delete (4).
                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(item), 11, 2);
            }

            @Override
            public void stopClicked(CondItem item) {
                if(CondUtils.showErrAccountStatus(m_tid.getCode())) {
                    return;
                }
                LinkedList<CondIdField> ids = new LinkedList<>();
                ids.add(item.getCondId());
                InstanceManager.getInstance().getObj(ICondService.class).stop(ids);
                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(item), 11, 3);
            }

            @Override
            public void settingClicked(CondItem item) {
                if(CondUtils.showErrAccountStatus(m_tid.getCode())) {
                    return;
                }

                // The item's category decides which editor opens; any category other than the two
                // listed falls through, and the click does nothing.
                String cate = CondEnum.condType2Cate(item.getCondType());
                switch (cate) {
                    case "条件单":{
                        ConditionOrderFragment fg = new ConditionOrderFragment();
                        // The editor is given the existing item to modify and is pushed by the
                        // parent fragment, which must be a BaseBackFragment or the cast fails.
                        fg.setModifyItem(item);
                        ((BaseBackFragment)getParentFragment()).start(fg);
                        break;
                    }

                    case "损盈单":{
                        WinLossOrderFragment fg = new WinLossOrderFragment();
                        fg.setModifyItem(item);
                        ((BaseBackFragment)getParentFragment()).start(fg);
                        break;
                    }
                }
            }

            @Override
            public void removeClicked(CondItem item) {
                // Deletion goes through a confirmation dialog instead of calling the service
                // directly.
                handleRemoveItem(item);
            }

            @Override
            public void detailClicked(CondItem item) {
                CondDetailDialog dlg = new CondDetailDialog();
                dlg.setCondItem(item);
                // Uses the activity's fragment manager, so the dialog is not tied to this
                // fragment's child manager.
                dlg.show(getActivity().getSupportFragmentManager(), "CondDetailDialog");
            }
        });

        m_binding.rvCond.setLayoutManager(new LinearLayoutManager(_mActivity));
        m_binding.rvCond.setAdapter(m_adapter);
        // Links the list to the horizontal scroll view that holds the header row.
        m_binding.rvCond.bindHeadScrollView(m_binding.swipeHorizontalView);
        m_binding.swipeHorizontalView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The mark image is visible only while the header is scrolled fully left (scrollX
                // 0); any horizontal offset hides it.
                m_binding.imgMarkView.setVisibility(scrollX == 0 ? View.VISIBLE : View.GONE);
            }
        });
        m_binding.rvCond.setHasFixedSize(true);

        m_binding.rvCond.setNestedScrollingEnabled(false);
        // Loads the initial items now that the adapter exists; a setShowHistory call made before
        // this point only stored the flag.
        resetWithHistory();
        // Registration comes after the adapter is set, so onCondEvent never runs against a null
        // adapter.
        EventBus.getDefault().register(this);

    }

    private void handleRemoveItem(CondItem bean) {
        if(CondUtils.showErrAccountStatus(m_tid.getCode())) {
            return;
        }

        // Assumes every deletable item carries a CondWlParam; requireNonNull throws if the item
        // has no code id field.
        final CondWlParam wl = (CondWlParam) bean.getCondParam();
        ContractBean o = Objects.requireNonNull(wl.getCodeIdField()).getBean();
        final AlertMessageDialogFragment dialog = new AlertMessageDialogFragment();
        dialog.setShowCancel(true);
        dialog.setTitle("删除确认");
        // Falls back to the raw contract code when no ContractBean is attached; a missing status
        // throws through requireNonNull.
        String content = "合约： " + TBTextUtils.getTextWithDefault((o == null)? wl.getCodeIdField().getCode() : o.getCodeName())
                + "\n操作： " + bean.getSideStr() + bean.getCombStr()
                + "\n数量： " + wl.getVolume()
                + "\n价格： " + bean.getOrdStyle()
                + "\n状态： " + CondEnum.runnerStatus2Desc(Objects.requireNonNull(bean.getStatus()).getStatus())
                + "\n确定要删除当前选择的" + CondOverManager.condType2Desc(bean.getCondType(), bean.getCondParam(), true) + "？";
        dialog.setContent(content);
        dialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                // Only the erase request is sent here; the adapter is not changed in this
                // callback.
                dialog.dismiss();
                LinkedList<CondIdField> ids = new LinkedList<>();
                ids.add(bean.getCondId());
                InstanceManager.getInstance().getObj(ICondService.class).erase(ids);

                TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(bean), 11, 4);
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager(), "AlertMessageDialogFragment");
    }


    public boolean isShowHistory() {
        return m_showHistory;
    }

    public void setShowHistory(boolean showHistory) {
        // Ignores a call that does not change the flag, which avoids a needless reload of the
        // list.
        if(showHistory == m_showHistory) {
            return;
        }
        m_showHistory = showHistory;
        resetWithHistory();
    }

    private void resetWithHistory() {
        if(m_adapter == null) {
            return;
        }

        m_adapter.setShowHistory(m_showHistory);
        // The adapter decides whether the trigger-related columns are shown, and the same
        // visibility is applied to the three header titles so the header stays aligned with the
        // rows.
        int vis = m_adapter.trigColVisibility();
        m_binding.ttResult.setVisibility(vis);
        m_binding.ttTrigStatus.setVisibility(vis);
        m_binding.ttTrigTime.setVisibility(vis);
        this.resetItems();
    }
    public void resetItems() {
        // Replaces all rows with the CondMgr cache for this account and the current history flag.
        m_adapter.setItems(CondMgr.getInstance().getCacheItems(m_tid, "条件单", this.isShowHistory()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(CondUtils.loggerTag(), "is on pause"+isVisibleToUser);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshes the rows whenever the fragment becomes visible again; this relies on initView
        // having already created the adapter.
        m_adapter.update2Ui();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /*****************************
     * Lifecycle
     *****************************/

    @Override
    public void onDestroyView() {
        // Matches the register call in initView, so no events arrive after the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        m_binding = null;
    }

    /*****************************
     * EventBus arrived
     *****************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent ev) {
        switch (ev.getCode()) {
            case "onCond": {
                CondItem item = (CondItem) ev.getObj();
                if(!supportItem(item)) {
                    break;
                }

                // A row is added or updated when the item's history state matches the current
                // view. Example: in the live view (false), an item that has just become history
                // yields true, which differs from false, so the else branch erases it. In the
                // history view, a live item is ignored.
                if (CondUtils.isHistoryOrErase(item.getStatus()) == this.isShowHistory()) {
                    m_adapter.addOrUpdateItem(item);
                } else if(!this.isShowHistory()){
                    m_adapter.eraseItem(item.getCondId());
                }
                break;
            }

            case "onErase": {
                CondItem item = (CondItem) ev.getObj();
                // An erased item is removed only when its history state matches the view that is
                // currently shown.
                if(supportItem(item) && CondEnum.isStatusHistory(Objects.requireNonNull(item.getStatus()).getStatus()) == this.isShowHistory()) {
                    m_adapter.eraseItem(item.getCondId());
                }
                break;
            }

            case "onClear": {
                TradingAccountIdField tid = (TradingAccountIdField) ev.getObj();
                // Clears the rows only when the cleared account equals this fragment's account.
                if(tid.equals(m_tid)) {
                    m_adapter.clearItems();
                }
                break;
            }
        }
    }

    private boolean supportItem(CondItem item) {
        // Items belonging to other accounts are rejected; a null condition param throws through
        // requireNonNull.
        if(!Objects.equals(Objects.requireNonNull(item.getCondParam()).getTid(), m_tid)) {
            return false;
        }

        String cate = CondEnum.condType2Cate(item.getCondType());
        return cate.equals("条件单") || cate.equals("损盈单");
    }


}
