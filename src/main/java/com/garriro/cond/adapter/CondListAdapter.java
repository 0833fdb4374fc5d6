/*
 * Shows condition orders in a RecyclerView, one row per CondItem, with at most one row expanded
 * into an action panel at a time. The expanded row is tracked by its cond id in m_clickedId and
 * not by its position, so inserts and removals do not move the expansion to another row.
 * addOrUpdateItem keeps the list in the sort order given by CondMgr's sort flag, and eraseItem
 * removes rows by id. In history mode the trigger columns are shown, rows never expand, and a tap
 * asks the listener for details. Buttons in the expanded panel and row taps are passed to
 * IItemClickedListener.
 */
package com.garriro.cond.adapter;

import android.annotation.SuppressLint;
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
import com.garriro.cond.databinding.ItemConditionListBinding;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.manager.CondOverManager;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public class CondListAdapter extends RecyclerView.Adapter {
    private List<CondItem> m_items;

    /**
     * When true, the trigger columns are visible, the expanded panel is hidden and a row tap opens
     * details.
     */
    private boolean m_showHistory = false;
    /**
     * Cond id of the expanded row; null means that no row is expanded.
     */
    private CondIdField m_clickedId = null;
    private IItemClickedListener m_listener;
    /**
     * Once set, this cannot be cleared, and every bound row shows its account code.
     */
    private boolean m_open4Monitor = false;

    public CondListAdapter(List<CondItem> list, IItemClickedListener listener) {
        this.m_items = list;
        this.m_listener = listener;
    }

    public void setOpen4Monitor() {
        m_open4Monitor = true;
    }

    /**
     * Used by onBindViewHolder for the result, trigger status and trigger time columns.
     */
    public int trigColVisibility() {
        return this.m_showHistory ? View.VISIBLE : View.GONE;
    }

    public boolean isShowHistory() {
        return this.m_showHistory;
    }

    /**
     * Only the flag changes here; rows that are already bound keep their look until update2Ui or
     * another notify call rebinds them.
     */
    public void setShowHistory(boolean state) {
        if (state == this.m_showHistory) {
            return;
        }
        this.m_showHistory = state;
    }

    /**
     * The list is adopted by reference and every row is redrawn; m_clickedId is kept, so a row
     * with the same id stays expanded.
     */
    public void setItems(List<CondItem> list) {
        this.m_items = list;
        update2Ui();
    }

    /**
     * This clears the list object the adapter holds, which is the one given to the constructor or
     * setItems, not a copy.
     */
    public void clearItems() {
        this.m_clickedId = null;
        this.m_items.clear();
        update2Ui();
    }

    public void update2Ui() {
        notifyDataSetChanged();
    }

    public void addOrUpdateItem(CondItem item) {
        // insert in sort order, or replace the item with the same cond id
        Pair<Integer, Boolean> cpair = CondUtils.cvt2CondSortPair(CondMgr.getInstance().getSortFlag());
        // index counts the items that sort at or before the new one. Example: sorted [A, B, C]
        // with the new item between B and C gives index 1 and an insert at 2; an empty list
        // inserts at 0. A same-id match is looked for in the whole list first, and a replaced item
        // keeps its position.
        int old = getItemPosition(item.getCondId());
        if (old >= 0) {
            m_items.set(old, item);
            this.notifyItemChanged(old);
            return;
        }
        // Starts at -1 so that index + 1 is the insert position.
        int index = -1;
        for (CondItem it : m_items) {
            // A positive compare means the existing item sorts after the new one, so the scan
            // stops at the first such item; items that compare equal stay ahead of the new one.
            if (CondUtils.compareCondItem(it, item, cpair.getFirst(), cpair.getSecond()) > 0) {
                break;
            }
            index += 1;
            if (Objects.equals(it.getCondId(), item.getCondId())) {
                m_items.set(index, item);
                this.notifyItemChanged(index);
                return;
            }
        }
        m_items.add(index + 1, item);
        this.notifyItemInserted(index + 1);
    }

    /**
     * An unknown id is ignored; if the removed row was the expanded one, the expansion is dropped
     * as well.
     */
    public void eraseItem(CondIdField id) {
        int index = getItemPosition(id);
        if (index < 0) {
            return;
        }
        m_items.remove(index);
        if (m_clickedId != null && Objects.equals(m_clickedId, id)) {
            m_clickedId = null;
        }
        notifyItemRemoved(index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ItemConditionListBinding binding = ItemConditionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Every holder comes from onCreateViewHolder, which only builds TradeDelegateViewHolder.
        TradeDelegateViewHolder tvh = (TradeDelegateViewHolder) holder;
        CondItem item = m_items.get(position);
        if (m_open4Monitor) {
            tvh.binding.tvAccount.setText(item.getCondParam().getTid().getCode());
            tvh.binding.tvAccount.setVisibility(View.VISIBLE);
        }
        // The contract's display name is used when a bean is present, and the raw code otherwise.
        ContractBean bean = item.getCondParam().getCodeIdField().getBean();
        if (bean != null) {
            tvh.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        } else {
            tvh.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(item.getCondParam().getCodeIdField().getCode()));
        }

        int vt = trigColVisibility();
        tvh.binding.tvResult.setVisibility(vt);
        tvh.binding.tvTrigStatus.setVisibility(vt);
        tvh.binding.tvTrigTime.setVisibility(vt);

        // requireNonNull throws a NullPointerException if the item has no status object.
        String status = Objects.requireNonNull(item.getStatus()).getAction();
        String steps = Objects.requireNonNull(item.getStatus()).getStatus();
        boolean running;
        // An erase action on a row that is not yet in history shows the action text in the hint
        // colour and counts as not running.
        if (CondEnum.isActionErase(status) && !CondEnum.isStatusHistory(steps)) {
            tvh.binding.tvStatus.setText(CondEnum.runnberAction2Desc(status));
            tvh.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            running = false;
        } else {
            // When both the status and the action are "t", the action text is shown instead of the
            // status text.
            if ("t".equals(steps) && "t".equals(status)) {
                tvh.binding.tvStatus.setText(CondEnum.runnberAction2Desc("t"));
            } else {
                tvh.binding.tvStatus.setText(CondEnum.runnerStatus2Desc(steps));
            }
            // Status "r" is green and marks the row as running, "e" is red, and any other status
            // uses the normal colour.
            running = steps.equals("r");
            if (running) {
                tvh.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else if (steps.equals("e")) {
                tvh.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                tvh.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
        }
        tvh.binding.tvType.setText(CondOverManager.condType2Desc(item.getCondType(), item.getCondParam(), true));
        tvh.binding.tvSide.setText(item.getSideStr());
        tvh.binding.tvOpenClose.setText(item.getCombStr());
        // Only "Sell" is green; every other side, including an unknown one, is red. A null side
        // throws here.
        if (item.getSide().equals("Sell")) {
            tvh.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            tvh.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
        // A comb containing "Open" is red; a null comb or any other comb is green.
        if (item.getComb() != null && item.getComb().contains("Open")) {
            tvh.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            tvh.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // A row in error status shows its status note in place of the trigger result.
        if ("e".equals(item.getStatus().getStatus())) {
            tvh.binding.tvResult.setText(item.getStatus().getStatusNote());
        } else {
            tvh.binding.tvResult.setText(item.getStatus().getTriggerResult());
        }
        tvh.binding.tvVolume.setText(Long.toString(item.getVolume()));
        tvh.binding.tvOrdStyle.setText(item.getOrdStyle());
        tvh.binding.tvTrigCond.setText(item.getStatus().getTriggerCond());
        tvh.binding.tvTrigStatus.setText(CondEnum.triggerType2Desc(item.getStatus().getTriggerFlag()));
        // A trigger time below 1 is treated as not triggered and shown blank.
        tvh.binding.tvTrigTime.setText(item.getStatus().getTriggerTime() < 1 ? "" : DateUtils.doLong2String(item.getStatus().getTriggerTime(), "yyyy-MM-dd HH:mm:ss"));
        tvh.binding.tvWinLoss.setText(item.getWinLossDesc());
        tvh.binding.tvIndate.setText(CondEnum.condIndate2Desc(item.getCondParam().getIndateType()));
        tvh.binding.tvCreateTime.setText(DateUtils.doLong2String(item.getCondParam().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        tvh.itemView.setOnClickListener((v)-> {
            handleItemClicked(item);
        });

        // The panel opens only outside history mode and only for the expanded id; the early return
        // skips wiring its buttons, which stay hidden.
        if (isShowHistory() || (m_clickedId == null || !m_clickedId.equals(item.getCondId()))) {
            tvh.binding.llMore.setVisibility(View.GONE);
            tvh.binding.llItem.setSelected(false);
            return;
        } else {
            tvh.binding.llMore.setVisibility(View.VISIBLE);
            tvh.binding.llItem.setSelected(true);
        }
        // The label and callback follow the running flag: a running row offers pause (stopClicked)
        // and any other row offers start (startClicked).
        if (running) {
            tvh.binding.tvStartStop.setText("暂停");
            tvh.binding.tvStartStop.setOnClickListener((v) -> {
                checkCloseRemove(position);
                m_listener.stopClicked(item);
            });
        } else {
            tvh.binding.tvStartStop.setText("启动");
            tvh.binding.tvStartStop.setOnClickListener((v) -> {
                checkCloseRemove(position);
                m_listener.startClicked(item);
            });
        }
        tvh.binding.tvSetting.setOnClickListener((v) -> {
            checkCloseRemove(position);
            m_listener.settingClicked(item);
        });

        tvh.binding.tvRemove.setText("删除");
        tvh.binding.tvRemove.setTextColor(ResourceUtils.getColor(R.color.text_blue));
        tvh.binding.tvRemove.setOnClickListener((v)-> {
            handleRemoveClicked(item);
        });
    }

    private void checkCloseRemove(int position) {
    }

    /**
     * Outside history mode a tap toggles expansion. For example, if row 2 is expanded and row 5 is
     * tapped, oldOne is 2, the id becomes row 5's, and rows 5 and 2 are redrawn. Tapping row 5
     * again clears the id and redraws only row 5.
     */
    private void handleItemClicked(CondItem item) {
        int index;
        if (isShowHistory()) {
            m_listener.detailClicked(item);
        } else {
            // indexOf finds the row through CondItem equality, whereas getItemPosition matches by
            // cond id.
            index = m_items.indexOf(item);
            if (m_clickedId != null && m_clickedId.equals(item.getCondId())) {
                m_clickedId = null;
                notifyItemChanged(index);
            } else {
                int oldOne = getItemPosition(m_clickedId);
                m_clickedId = item.getCondId();
                notifyItemChanged(index);
                if (oldOne >= 0 && oldOne != index) {
                    notifyItemChanged(oldOne);
                }
            }
        }
    }

    private void handleRemoveClicked(CondItem item) {
        m_listener.removeClicked(item);
    }

    /**
     * Linear scan that returns the first row whose cond id equals id, or -1 when id is null or not
     * found.
     */
    private int getItemPosition(CondIdField id) {
        if (id == null) {
            return -1;
        }
        int i = -1;
        for (CondItem item : m_items) {
            i += 1;
            if (Objects.equals(item.getCondId(), id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return this.m_items.size();
    }

    /**
     * Receives the row and panel actions; each call gets the bound CondItem.
     */
    public interface IItemClickedListener {
        void startClicked(CondItem item);
        void stopClicked(CondItem item);
        void detailClicked(CondItem item);
        void settingClicked(CondItem item);
        void removeClicked(CondItem item);
    }

    /**
     * Holds the row binding so that onBindViewHolder reaches its views without lookups.
     */
    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemConditionListBinding binding;

        TradeDelegateViewHolder(@NonNull ItemConditionListBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }
}
