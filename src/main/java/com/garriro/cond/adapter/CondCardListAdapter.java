/*
 * RecyclerView adapter for condition cards. Each card shows a CondItem's contract, trigger text,
 * validity, creation time and order details, styled by whether its status is running. Buttons on
 * the card hand the item to the listener to start, stop, edit or remove it. Items are matched by
 * condition id. addOrUpdateItem replaces a card with the same id in place, and otherwise inserts
 * at the position given by CondMgr's current sort flag through CondUtils.compareCondItem.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.ItemConditionCardListBinding;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.manager.CondOverManager;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public class CondCardListAdapter extends RecyclerView.Adapter {
    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {

        ItemConditionCardListBinding binding;
        TradeDelegateViewHolder(ItemConditionCardListBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    private List<CondItem> m_items;
    private IItemClickedListener m_listener;
    /**
     * Once set by setOpen4Monitor it is never cleared, and cards bound afterwards show the account
     * code.
     */
    private boolean m_open4Monitor = false;

    public CondCardListAdapter(List<CondItem> lst, IItemClickedListener l) {
        this.m_items = lst;
        this.m_listener = l;
    }

    public void setOpen4Monitor() {
        m_open4Monitor = true;
    }

    public void setItems(List<CondItem> lst) {
        this.m_items = lst;
        update2Ui();
    }

    public void clearItems() {
        this.m_items.clear();
        update2Ui();
    }

    public void update2Ui() {
        notifyDataSetChanged();
    }

    // Replaces an item with the same id, or inserts it at its sorted position
    public void addOrUpdateItem(CondItem item) {
        // For an existing id the card is replaced in place and keeps its position, even if the new
        // item would sort elsewhere.
        int pos = getItemPosition(item.getCondId());
        if (pos >= 0) {
            m_items.set(pos, item);
            notifyItemChanged(pos);
            return;
        }
        // The current sort flag becomes the pair of values that compareCondItem takes as its last
        // two arguments.
        Pair<Integer, Boolean> sortData = CondUtils.cvt2CondSortPair(CondMgr.getInstance().getSortFlag());
        // pos is -1 here and counts the items that do not sort after the new one; the walk stops
        // at the first item that compares greater.
        for (CondItem c : m_items) {
            if (CondUtils.compareCondItem(c, item, sortData.getFirst(), sortData.getSecond()) > 0) {
                break;
            }
            pos++;
            // A matching id met during the walk replaces that card instead of inserting.
            if (Objects.equals(c.getCondId(), item.getCondId())) {
                m_items.set(pos, item);
                notifyItemChanged(pos);
                return;
            }
        }
        // The pre-increment turns the count into the insert index: breaking at the first item
        // gives 0, breaking at the third gives 2, and no break appends.
        m_items.add(++pos, item);
        notifyItemInserted(pos);
    }

    public void eraseItem(CondIdField condId) {
        int pos = getItemPosition(condId);
        if (pos < 0) return;
        m_items.remove(pos);
        notifyItemRemoved(pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemConditionCardListBinding b = ItemConditionCardListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new TradeDelegateViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TradeDelegateViewHolder h = (TradeDelegateViewHolder) viewHolder;
        CondItem item = m_items.get(i);
        // The account code comes from the params' tid; outside monitor mode the view keeps its
        // inflated visibility.
        if (m_open4Monitor) {
            h.binding.tvAccount.setText(item.getCondParam().getTid().getCode());
            h.binding.tvAccount.setVisibility(View.VISIBLE);
        }
        ContractBean bean = item.getCondParam().getCodeIdField().getBean();
        // requireNonNull throws NullPointerException when an item has no status, so every bound
        // item needs one.
        final String status = Objects.requireNonNull(item.getStatus()).getStatus();
        int clr;
        // Status and action both "t" show the action description; any other status uses
        // runnerStatus2Desc.
        if ("t".equals(status) && "t".equals(Objects.requireNonNull(item.getStatus()).getAction())) {//t与撤单action同值
            h.binding.tvStatus.setText(CondEnum.runnberAction2Desc("t"));
        } else {
            h.binding.tvStatus.setText(CondEnum.runnerStatus2Desc(status));
        }
        // Running cards hide the status label, color side and open/close text, and offer the stop
        // button; all others use the hint color and offer the start button.
        if (status.equals("r")) {//运行中
            clr = ResourceUtils.getColor(R.color.text_normal);
            h.binding.tvStatus.setVisibility(View.INVISIBLE);
            h.binding.tvOrdSide.setTextColor(ResourceUtils.getColor(item.getSide().equals("Sell") ? R.color.text_green : R.color.text_red));
            // A comb containing "Open" is red; null or anything else is green.
            if (item.getComb() != null && item.getComb().contains("Open")) {//开平标志
                h.binding.tvOrdComb.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                h.binding.tvOrdComb.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            h.binding.tvStartOrStop.setText("暂停");
            h.binding.tvStartOrStop.setOnClickListener(v -> m_listener.stopClicked(item));
        } else {
            clr = ResourceUtils.getColor(R.color.text_hint);
            h.binding.tvStatus.setVisibility(View.VISIBLE);
            h.binding.tvOrdSide.setTextColor(clr);
            h.binding.tvOrdComb.setTextColor(clr);

            h.binding.tvStartOrStop.setText("启动");
            h.binding.tvStartOrStop.setOnClickListener(v -> m_listener.startClicked(item));
        }

        h.binding.tvSymbol.setTextColor(clr);
        h.binding.tvTrigCond.setTextColor(clr);
        h.binding.tvSetting.setOnClickListener(v -> m_listener.settingClicked(item));
        h.binding.tvRemove.setOnClickListener(v -> m_listener.removeClicked(item));

        //--- contract bean ready ---//
        if (bean != null) {
            // Contract name when the bean is loaded, else the raw code; both go through
            // getTextWithDefault.
            h.binding.tvSymbol.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        } else {
            h.binding.tvSymbol.setText(TBTextUtils.getTextWithDefault(item.getCondParam().getCodeIdField().getCode()));
        }

        h.binding.tvIndate.setText(CondEnum.condIndate2Desc(item.getCondParam().getIndateType()));

        final boolean bStopLoss = item.getCondType().equals("stoploss"),
                bStopWin = item.getCondType().equals("stopwin");
        // Only stoploss and stopwin get a built price comparison; other types show the status
        // trigger text as is.
        if (!bStopLoss && !bStopWin) {
            h.binding.tvTrigCond.setText(item.getStatus().getTriggerCond());
        } else {
            String symbol;
            // The operator is >= for a Buy stop-loss or a non-Buy stop-win, and <= otherwise; a
            // Buy stop-win with trigger 3500 reads as the type description, 价, <=3500.
            if (item.getSide().equals("Buy") == bStopLoss) {
                symbol = ">=";
            } else {
                symbol = "<=";
            }
            h.binding.tvTrigCond.setText(CondOverManager.condType2Desc(item.getCondType(), item.getCondParam()) +
                    "价" + symbol + item.getStatus().getTriggerCond());
        }
        h.binding.tvCreateTime.setText(DateUtils.doLong2String(item.getCondParam().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        //order info
        h.binding.tvOrdSide.setText(item.getSideStr());
        h.binding.tvOrdComb.setText(item.getCombStr());
        // Example: volume 2 gives ", 2手, " followed by the order style.
        h.binding.tvOrdInfo.setText(", " + item.getVolume() +
                "手, " + item.getOrdStyle());
    }

    private int getItemPosition(CondIdField condId) {
        // Linear scan by id with Objects.equals; a null id returns -1 without scanning.
        if (condId == null) return -1;
        int pos = -1;
        for (CondItem c : m_items) {
            pos++;
            if (Objects.equals(c.getCondId(), condId)) {
                return pos;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return m_items.size();
    }

    public interface IItemClickedListener {
        void settingClicked(CondItem item);
        void removeClicked(CondItem item);
        void startClicked(CondItem item);
        void stopClicked(CondItem item);
    }

}
