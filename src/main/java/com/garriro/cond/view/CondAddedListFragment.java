/*
 * Keeps the list of added condition items for one conditional-order type and edits it through
 * dialogs. The host sets the order type and a count listener with setCondOrderType, and passes the
 * contract and tick that the edit dialogs receive. Clicks open CondAddListDialog to choose several
 * items, or CondItemParamDialog to set one item's parameters. Their callbacks return here, where
 * refreshItemDesc rebuilds each item's description before it goes into the adapter, and the
 * listener is told the new count. Order type 2 builds descriptions with CondUtils.cvt2WinLossDesc;
 * when a chosen batch arrives, existing items with the same condition description are replaced.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.braretro.charting.utils.DataTimeUtil;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.Utils;
import com.garriro.cond.R;
import com.garriro.cond.adapter.CondAddedListAdapter;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentCondAddedListBinding;
import com.garriro.cond.dialog.CondAddListDialog;
import com.garriro.cond.dialog.CondItemParamDialog;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondAddedItem;
import com.garriro.cond.field.IndicatorCondParam;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.field.TimeCondParam;
import com.garriro.cond.field.TrigTrailCondParam;
import com.garriro.field.CodeIdField;
import com.garriro.field.TickField;
import com.garriro.field.TradingAccountIdField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;

/**
 * 新增单列表界面。各条件单类型使用同一套布局，界面元素内容不同。
 */
public class CondAddedListFragment extends BaseContentFragment implements CondAddedListAdapter.IItemClickedListener,
        View.OnClickListener,
        CondAddListDialog.IItemsClickedListener,
        CondItemParamDialog.IItemClickedListener {
    private CondAddedListAdapter m_adapter = null;
    private FragmentCondAddedListBinding m_binding = null;
    /**
     * Item list passed to the adapter in initView; until the adapter exists, updateItems writes to
     * it directly.
     */
    private LinkedList<CondAddedItem> m_items = new LinkedList<>();
    /**
     * Selects the title, dialog content and description style. The value 2 switches to win/loss
     * descriptions and to replacing items of the same kind.
     */
    private int m_condOrderType = 0;
    /**
     * Latest contract from updateCode. It is passed to the setting dialogs, and
     * CondUtils.codeDigit reads the price digits for descriptions from it.
     */
    private ContractBean mContractBean;
    private TickField mTickField;
    /**
     * Read only in initView, so it must be set before the view is built for the indicator button
     * to appear.
     */
    private boolean m_open4Monitor = false;
    final SimpleDateFormat m_timeSdf = new SimpleDateFormat("HH:mm:ss");
    private IItemClickedListener m_listener = null;

    /**
     * Receives the order type and the item count after each add or remove.
     */
    public interface IItemClickedListener {
        void countChanged(int condOrderType, int count);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        m_binding = FragmentCondAddedListBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    public CondAddedListAdapter adapter() {
        return m_adapter;
    }

    public LinkedList<CondAddedItem> items() {
        return m_items;
    }

    /**
     * The title is refreshed now if the view exists; otherwise initView applies it later.
     */
    public void setCondOrderType(final IItemClickedListener listener, final int condOrderType) {
        m_listener = listener;
        this.m_condOrderType = condOrderType;
        updateTitle();
    }

    public void setOpen4Monitor() {
        m_open4Monitor = true;
    }

    public void updateCode(ContractBean bean) {
        mContractBean = bean;
    }

    public void updateTick(TickField tickField) {
        mTickField = tickField;
    }

    /**
     * low and high are both inclusive. For example, low 2 and high 4 notify three rows starting at
     * row 2. Does nothing before initView.
     */
    public void notifyRangeChanged(int low, int high) {
        if (m_adapter == null) {
            return;
        }
        m_adapter.notifyItemRangeChanged(low, high - low + 1);
    }

    /**
     * Notifies every current row. Does nothing when the list is empty or the adapter has not been
     * created.
     */
    public void notifyAllChanged() {
        if (m_items.isEmpty()) {
            return;
        }
        if (m_adapter != null) {
            m_adapter.notifyItemRangeChanged(0, m_items.size());
        }
    }

    @Override
    protected void initView() {
        // Items that updateItems placed into m_items before this point are shown as soon as the
        // adapter is set.
        m_adapter = new CondAddedListAdapter(m_items, this);
        m_binding.rvCondData.setLayoutManager(new LinearLayoutManager(_mActivity));
        m_binding.rvCondData.setAdapter(m_adapter);
        m_binding.rvCondData.setHasFixedSize(true);
        m_binding.rvCondData.setNestedScrollingEnabled(false);
        m_binding.tvAddCond.setOnClickListener(this);
        if (m_open4Monitor) {
            m_binding.tvAddInd.setVisibility(View.VISIBLE);
            m_binding.tvAddInd.setOnClickListener(this);
        }
        // Applied here as well because setCondOrderType may have run before the binding existed.
        updateTitle();
    }

    /**
     * Does nothing while the binding is null, that is, before onCreateView or after onDestroyView.
     */
    private void updateTitle() {
        if (m_binding == null) {
            return;
        }

        // 根据条件单类型，更新标题
        m_binding.tvTitle.setText(CondEnum.condOrderTypeTitle(m_condOrderType));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(CondUtils.loggerTag(), "is on pause" + isVisibleToUser);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // m_adapter is created in initView, so this assumes the view was built before the fragment
        // first becomes visible.
        m_adapter.update2Ui();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view binding is dropped. m_items survives, and the next initView builds a new
        // adapter over it.
        m_binding = null;
    }

    /**
     * Edits an existing row. With no list dialog passed, itemSettingOkClicked later updates or
     * adds the row here instead of reopening a dialog.
     */
    @Override
    public void settingClicked(CondAddedItem item) {
        CondItemParamDialog dlgSetting = new CondItemParamDialog();
        dlgSetting.setOrderType(this, m_condOrderType, mContractBean, mTickField, null, item);
        if (!dlgSetting.isAdded()) {
            dlgSetting.show(_mActivity.getSupportFragmentManager(), "CondItemParamDialog");
        }
    }

    @Override
    public void removeClicked(CondAddedItem item) {
        m_adapter.eraseItem(item);
        if (m_listener != null) {
            m_listener.countChanged(m_condOrderType, m_adapter.getItemCount());
        }
    }

    /**
     * Adds a batch chosen in CondAddListDialog after refreshing each item's description. For order
     * type 2, each existing item whose condType2Desc key matches a key in the batch is erased
     * first. For example, if an item with key K is already listed and the batch brings another
     * item with K, the old one is removed before the batch is added. The listener then receives
     * the new count.
     */
    @Override
    public void checkItemsClicked(List<CondAddedItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Stays empty for order types other than 2, which skips the removal step entirely.
        HashSet<String> condSet = new HashSet<>();
        for (final CondAddedItem item : items) {
            refreshItemDesc(item);
            if (m_condOrderType == 2) {
                condSet.add(CondEnum.condType2Desc(item.getCondType(), item.getOnce()));
            }
        }

        // 界面的止盈止损条件单设置必须时唯一的条件
        if (!condSet.isEmpty()) {
            // Matches are gathered first and erased afterwards, so the loop over m_items is not
            // running while items are erased.
            List<CondAddedItem> mustRemoves = new LinkedList<>();
            for (final CondAddedItem item : m_items) {
                if (condSet.contains(CondEnum.condType2Desc(item.getCondType(), item.getOnce()))) {
                    mustRemoves.add(item);
                }
            }
            for (final CondAddedItem it : mustRemoves) {
                m_adapter.eraseItem(it);
            }
        }

        m_adapter.addItems(items);
        if (m_listener != null) {
            m_listener.countChanged(m_condOrderType, m_adapter.getItemCount());
        }
    }

    /**
     * Replaces every item, before or after the adapter exists. items must be non-null.
     * Descriptions use the current contract's digits, so updateCode should be called first.
     */
    public void updateItems(List<CondAddedItem> items) {
        if (m_adapter != null) {
            m_adapter.clearItems();
        } else {
            m_items.clear();
        }

        for (final CondAddedItem item : items) {
            refreshItemDesc(item);
        }
        if (m_adapter != null) {
            m_adapter.addItems(items);
        } else {
            m_items.addAll(items);
        }

        if (m_listener != null) {
            m_listener.countChanged(m_condOrderType, m_items.size());
        }
    }

    /**
     * Passes the list dialog on, so confirming the settings reopens that dialog instead of
     * changing the list here.
     */
    @Override
    public void addItemSettingClicked(CondAddListDialog dlgMaster, CondAddedItem item) {
        CondItemParamDialog dlgSetting = new CondItemParamDialog();
        dlgSetting.setOrderType(this, m_condOrderType, mContractBean, mTickField, dlgMaster, item);
        if (!dlgSetting.isAdded()) {
            dlgSetting.show(_mActivity.getSupportFragmentManager(), "CondItemParamDialog");
        }
    }

    /**
     * With a list dialog, it only reshows that dialog and adds nothing here. Without one, the
     * description is rebuilt: isAddOrEdit true appends the item and reports the count, and false
     * updates the existing row with the count unchanged.
     */
    @Override
    public void itemSettingOkClicked(CondAddListDialog dlgMaster, CondAddedItem item, boolean isAddOrEdit) {
        if (dlgMaster != null) {
            dlgMaster.show(_mActivity.getSupportFragmentManager(), "CondAddListDialog");
        } else {
            refreshItemDesc(item);
            if (isAddOrEdit) {
                List<CondAddedItem> items = new LinkedList<>();
                items.add(item);
                m_adapter.addItems(items);
                if (m_listener != null) {
                    m_listener.countChanged(m_condOrderType, m_adapter.getItemCount());
                }
            } else {
                m_adapter.updateItem(item);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_cond) {
            CondAddListDialog dlg = new CondAddListDialog();
            // The dialog title is the word for "select" followed by the current list title.
            dlg.setOrderType(this, m_condOrderType, "选择" + m_binding.tvTitle.getText());
            if (!dlg.isAdded()) {
                dlg.show(_mActivity.getSupportFragmentManager(), "CondAddListDialog");
            }
        } else if (v.getId() == R.id.tv_add_ind) {
            // 打开设置对话框直接弹出“条件参数”
            CondItemParamDialog dlgSetting = new CondItemParamDialog();
            // Opens the parameter dialog directly on a new indicator item, of type "stopindicator"
            // for order type 2. The item starts with an empty trading account. When a contract is
            // known, it also gets a code id parsed from the contract's trade code with the
            // contract attached. No list dialog is passed, so confirming goes through
            // itemSettingOkClicked.
            CondAddedItem iitem = new CondAddedItem(
                    m_condOrderType == 2
                            ? "stopindicator" : "indicator",  false);
            IndicatorCondParam ia = new IndicatorCondParam();
            ia.setTid(new TradingAccountIdField());
            if (mContractBean != null) {
                final CodeIdField cid = CondUtils.parseCodeId(mContractBean.getTradeCode());
                cid.setBean(mContractBean);
                ia.setCodeIdField(cid);
            }
            iitem.setCondParam(ia);
            dlgSetting.setOrderType(this, m_condOrderType, mContractBean, mTickField, null,iitem);
            dlgSetting.setTitle("添加指标条件");
            if (!dlgSetting.isAdded()) {
                dlgSetting.show(_mActivity.getSupportFragmentManager(), "CondItemParamDialog");
            }
        }
    }

    /**
     * Order type 2 sends the item through cvt2WinLossDesc as a single pair, so "stopindicator"
     * needs no case in the switch. Other types switch on the condition type and cast the parameter
     * to the matching class. An unlisted type leaves the description unchanged.
     */
    private void refreshItemDesc(CondAddedItem item) {
        final int codeDigit = CondUtils.codeDigit(mContractBean);
        if (m_condOrderType == 2) {
            List<Pair<String, CondBaseParam>> items = new LinkedList<>();
            items.add(new Pair<>(item.getCondType(), item.getCondParam()));
            item.setDesc(CondUtils.cvt2WinLossDesc(codeDigit, items, false));
        } else {
            switch (item.getCondType()) {
                case "indicator":
                    String indDesc = CondUtils.indicatorParamDesc((IndicatorCondParam) item.getCondParam());
                    item.setDesc(indDesc);
                    break;
                case "time":
                    TimeCondParam timeParam = (TimeCondParam) item.getCondParam();

                    Date date = new Date();
                    // The offset is added to the day's start and passed to setTime, which takes
                    // milliseconds. If dateBeginMs gives local midnight, 34,200,000 is shown as
                    // 09:30:00.
                    date.setTime(DataTimeUtil.dateBeginMs(date) + timeParam.getTicksSinceMidnigh());

                    String strValue = "时间到达" + m_timeSdf.format(date);
                    // The price part is appended after a comma only when the time condition also
                    // checks price.
                    if (timeParam.getPriceValid()) {
                        strValue += "," +
                                PriceParam2String(timeParam.getPriceSign(),
                                        timeParam.getPriceJudgeMode(),
                                        timeParam.getPriceJudgeLength());
                    }
                    item.setDesc(strValue);
                    break;
                case "price":
                    PriceCondParam priceParam = (PriceCondParam) item.getCondParam();
                    item.setDesc(PriceParam2String(priceParam.getPriceSign(),
                            priceParam.getPriceJudgeMode(),
                            priceParam.getPriceJudgeLength()));
                    break;
                case "trigtrail":
                case "trigeven": {
                    List<String> desc = new LinkedList<>();
                    TrigTrailCondParam ttParam = (TrigTrailCondParam) item.getCondParam();

                    // "trigeven" is worded as starting a pullback, and "trigtrail" as starting
                    // tracking.
                    String operator = item.getCondType().equals("trigeven")
                            ? "启动回撤" : "启动跟踪";
                    // Trigger mode "s" shows a price with the contract's digits, "j" a whole
                    // number of ticks, and "p" a percentage with two decimals. Any other mode
                    // reads as starting tracking immediately. For example, "j" with 5.0 gives
                    // 达到5跳后启动跟踪.
                    switch (ttParam.getTrigJudgeMode()) {
                        case "s": {
                            desc.add(String.format("达到价格%s后", Utils.formatDouble(ttParam.getTrigJudgeLength(), codeDigit)) + operator);
                        }
                        break;
                        case "j": {
                            desc.add(String.format("达到%.0f跳后", ttParam.getTrigJudgeLength()) + operator);
                        }
                        break;
                        case "p": {
                            desc.add(String.format("达到%.2f%s后", ttParam.getTrigJudgeLength(), "%") + operator);
                        }
                        break;
                        default: {
                            desc.add("立即启动跟踪");
                        }
                        break;
                    }

                    // 非跳数、非百分比的模式均按价差描述
                    switch (ttParam.getTrailJudgeMode()) {
                        default: {
                            desc.add(String.format("价差%s", Utils.formatDouble(ttParam.getTrailJudgeLength(), codeDigit)));
                        }
                        break;
                        case "j": {
                            desc.add(String.format("跳数%.0f", ttParam.getTrailJudgeLength()));
                        }
                        break;
                        case "p": {
                            desc.add(String.format("幅度%.2f%s", ttParam.getTrailJudgeLength(), "%"));
                        }
                        break;
                    }

                    // Trigger and trail parts are joined with ", ", giving for example 达到5跳后启动跟踪,
                    // 幅度1.50%.
                    item.setDesc(String.join(", ", desc));
                }
                break;
            }
        }
    }

    /**
     * A priceSign of "le" means falling or <=, and any other sign means rising or >=. For example,
     * "le" with mode "j" and length 3 gives 价格下跌3跳, and "ge" with "p" and 0.5 gives 价格上涨0.50%.
     * priceSign and priceJudgeMode must be non-null, since equals and a string switch throw on
     * null.
     */
    private String PriceParam2String(String priceSign, String priceJudgeMode, double priceJudgeLength) {
        String strValue;
        final String strUpLow = priceSign.equals("le") ? "下跌" : "上涨";
        // 非跳数、非百分比的模式均按价格比较描述
        switch (priceJudgeMode) {
            default: {
                strValue = String.format("价格%s%s", priceSign.equals("le") ? "<=" : ">=", Utils.formatDouble(priceJudgeLength, CondUtils.codeDigit(mContractBean)));
            }
            break;
            case "j": {
                strValue = String.format("价格%s%.0f跳", strUpLow, priceJudgeLength);
            }
            break;
            case "p": {
                strValue = String.format("价格%s%.2f%s", strUpLow, priceJudgeLength, "%");
            }
            break;
        }
        return strValue;
    }
}
