/*
 * Shows a bottom dialog listing condition items that can be added to an order. The user can check
 * several and confirm, or open one item's settings. setOrderType must be called before showing: it
 * sets the listener, title and order type, and fills the item list, with order type 2 selecting
 * the stop win/loss item set. Before an item leaves the dialog, ensureItemBean gives it default
 * parameters if it has none, taken from the saved trade settings for type 2 and from fixed values
 * otherwise.
 */
package com.garriro.cond.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.cond.adapter.CondAddListAdapter;
import com.garriro.cond.bean.TradeWlBean;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.DialogCondAddListBinding;
import com.garriro.cond.field.CondAddedItem;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.field.StopWinLossParam;
import com.garriro.cond.field.TimeCondParam;
import com.garriro.cond.field.TrailWinParam;
import com.garriro.cond.field.TrigTrailCondParam;
import com.garriro.cond.manager.CondTradeSettingManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CondAddListDialog extends DialogFragment implements CondAddListAdapter.IItemClickedListener {

    /**
     * The same list object is handed to the adapter, so setOrderType refills it in place.
     */
    private ArrayList<CondAddedItem> m_items = new ArrayList<>();
    private DialogCondAddListBinding m_binding;
    /**
     * Only the value 2 is distinguished. It chooses the item set, the adapter mode and the source
     * of default parameters.
     */
    private int m_condOrderType = 0;
    private String m_title = "选择";
    private CondAddListAdapter m_adapter = null;
    private IItemsClickedListener m_listener = null;

    public CondAddListDialog() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        m_binding = DialogCondAddListBinding.inflate(inflater);
        m_binding.tvTitle.setText(m_title);
        m_binding.tvMakeSure.setOnClickListener(v -> onEnsureClicked());
        initList();
        return m_binding.getRoot();
    }

    protected void initList() {
        // The adapter is built once and kept, so a recreated view reattaches the same adapter
        // along with its checked state.
        if (m_adapter == null) {
            m_adapter = new CondAddListAdapter(m_items, this, m_condOrderType == 2);
        }
        m_binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        m_binding.rvItems.setAdapter(m_adapter);
        m_binding.rvItems.setHasFixedSize(true);
        m_binding.rvItems.setNestedScrollingEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wlp);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void onEnsureClicked() {
        trigCheckedItems();
        dismiss();
    }

    private void trigCheckedItems() {
        if (m_listener != null) {
            // Items receive their defaults before the listener sees them, and an empty checked
            // list is still delivered. With no listener, nothing is read or filled.
            List<CondAddedItem> checked = m_adapter.checkedItems();
            for (CondAddedItem item : checked) {
                ensureItemBean(item);
            }
            m_listener.checkItemsClicked(checked);
        }
    }

    /**
     * Call before the dialog's view is created, because the title is applied and the adapter mode
     * is fixed in onCreateView.
     */
    public void setOrderType(IItemsClickedListener listener, int orderType, String title) {
        m_listener = listener;
        m_condOrderType = orderType;
        m_title = title;
        m_items.clear();
        m_items.addAll(CondUtils.condOrderAddItems(m_condOrderType == 2));
    }

    /**
     * Fills defaults and dismisses first, then passes this dialog to the listener along with the
     * item.
     */
    @Override
    public void settingClicked(CondAddedItem item) {
        ensureItemBean(item);
        dismiss();
        if (m_listener != null) {
            m_listener.addItemSettingClicked(this, item);
        }
    }

    /**
     * Leaves existing parameters untouched, so values set earlier survive repeated confirms.
     * Condition types not listed below are left without parameters.
     */
    private void ensureItemBean(CondAddedItem item) {
        if (item.getCondParam() != null) { // 已有参数
            return;
        }
        if (m_condOrderType == 2) {
            // Order type 2 copies modes and lengths from the saved win/loss settings bean, one
            // pair per stop kind.
            TradeWlBean wlBean = CondTradeSettingManager.getInstance().getWlBean();
            switch (item.getCondType()) {
                case "stopwin": {
                    StopWinLossParam condParam = new StopWinLossParam();
                    condParam.setExitJudgeMode(wlBean.getStopWinType());
                    condParam.setExitJudgeLength(wlBean.getStopWinValue());
                    item.setCondParam(condParam);
                    break;
                }
                case "stopeven": {
                    TrailWinParam condParam = new TrailWinParam();
                    condParam.setWinJudgeMode(wlBean.getEvenTrigType());
                    condParam.setWinJudgeLength(wlBean.getEvenTrigValue());
                    condParam.setExitJudgeMode(wlBean.getEvenExitType());
                    condParam.setExitJudgeLength(wlBean.getEvenExitValue());
                    item.setCondParam(condParam);
                    break;
                }
                case "stoploss": {
                    StopWinLossParam condParam = new StopWinLossParam();
                    condParam.setExitJudgeMode(wlBean.getStopLossType());
                    condParam.setExitJudgeLength(wlBean.getStopLossValue());
                    item.setCondParam(condParam);
                    break;
                }
                case "trailwin":
                    TrailWinParam condParam = getTrailWinParam(item, wlBean);
                    item.setCondParam(condParam);
                    break;
                default:
                    break;
            }
        } else {
            // Every other order type uses fixed default values instead of saved settings.
            switch (item.getCondType()) {
                case "time": {
                    TimeCondParam condParam = new TimeCondParam();
                    // 14 * 3600 * 1000 = 50,400,000, which is fourteen hours counted in
                    // milliseconds.
                    condParam.setTicksSinceMidnigh(14 * 3600 * 1000);
                    condParam.setPriceSign("ge");
                    condParam.setPriceJudgeMode("p");
                    condParam.setPriceJudgeLength(0.5);
                    item.setCondParam(condParam);
                    break;
                }
                case "price": {
                    PriceCondParam condParam = new PriceCondParam();
                    condParam.setPriceSign("ge");
                    condParam.setPriceJudgeMode("p");
                    condParam.setPriceJudgeLength(0.5);
                    item.setCondParam(condParam);
                    break;
                }
                case "trigeven": {
                    TrigTrailCondParam condParam = new TrigTrailCondParam();
                    condParam.setTrigJudgeMode("p");
                    condParam.setTrigJudgeLength(0.5);
                    condParam.setTrailJudgeMode("p");
                    condParam.setTrailJudgeLength(0.4);
                    item.setCondParam(condParam);
                    break;
                }
                case "trigtrail": {
                    TrigTrailCondParam condParam = getTrigTrailParam(item);
                    item.setCondParam(condParam);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * A once-only item gets win judge mode "a" and no win length. A repeating item takes the win
     * mode and length from the settings bean. The exit mode and length always come from the bean.
     */
    private static TrailWinParam getTrailWinParam(CondAddedItem item, TradeWlBean wlBean) {
        TrailWinParam condParam = new TrailWinParam();
        if (item.getOnce()) { // 只触发一次
            condParam.setWinJudgeMode("a");
        } else { // 多次触发
            condParam.setWinJudgeMode(wlBean.getTrailTrigType());
            condParam.setWinJudgeLength(wlBean.getTrailTrigValue());
        }
        condParam.setExitJudgeMode(wlBean.getTrailExitType());
        condParam.setExitJudgeLength(wlBean.getTrailExitValue());
        return condParam;
    }

    /**
     * Same split as getTrailWinParam, but with fixed values. Once-only gives trig mode "a";
     * repeating gives "p" with 1.2. The trail part is always "p" with 0.6.
     */
    private static TrigTrailCondParam getTrigTrailParam(CondAddedItem item) {
        TrigTrailCondParam condParam = new TrigTrailCondParam();
        if (item.getOnce()) { // 只触发一次
            condParam.setTrigJudgeMode("a");
        } else { // 多次触发
            condParam.setTrigJudgeMode("p");
            condParam.setTrigJudgeLength(1.2);
        }
        condParam.setTrailJudgeMode("p");
        condParam.setTrailJudgeLength(0.6);
        return condParam;
    }

    /**
     * Implemented by the host: one callback for a single item's settings and one for the confirmed
     * checked items.
     */
    public interface IItemsClickedListener {
        void addItemSettingClicked(CondAddListDialog dialog, CondAddedItem item);

        void checkItemsClicked(List<CondAddedItem> items);
    }
}
