/*
 * Binds a list of CondItem entries to RecyclerView rows and turns row taps into callbacks on
 * IItemClickedListener. The item list is held by reference and changed in place by
 * addOrUpdateItem, eraseItem and clearItems. Each of these sends a fine-grained notification, so
 * only the affected rows rebind. Two pieces of state steer binding. m_showHistory shows the
 * trigger result, status and time columns and sends taps to detailClicked. m_clickedId names the
 * single row that shows the start/stop, setting and remove bar outside history mode.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.ItemWinLossListBinding;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.manager.CondOverManager;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;


public class WinLossAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied: setItems swaps the reference, while clearItems and
     * addOrUpdateItem change the very list the caller passed in.
     */
    private List<CondItem> m_items;
    private IItemClickedListener m_listener;
    private boolean m_showHistory = false;
    /**
     * Kept as an id rather than a position, so the expanded row stays expanded when items are
     * inserted or removed above it; null means no row is expanded.
     */
    @Nullable
    private CondIdField m_clickedId = null;
    /**
     * Shared visibility for the three trigger columns bound in onBindViewHolder; they are shown
     * only in history mode.
     */
    public int trigColVisibility() {
        if (m_showHistory) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public WinLossAdapter(List<CondItem> items, IItemClickedListener listener) {
        m_items = items;
        m_listener = listener;
    }

    public boolean isShowHistory() {
        return m_showHistory;
    }

    /**
     * Only stores the flag and sends no notification, so rows already bound keep their old layout
     * until update2Ui or another notify call rebinds them.
     */
    public void setShowHistory(boolean val) {
        if (val == m_showHistory) {
            return;
        }
        m_showHistory = val;
    }

    public void setItems(List<CondItem> items) {
        m_items = items;
        update2Ui();
    }

    /**
     * The expansion is reset first, so a later item with the same id does not come back expanded.
     */
    public void clearItems() {
        m_clickedId = null;
        m_items.clear();
        update2Ui();
    }

    public void update2Ui() {
        notifyDataSetChanged();
    }

    /**
     * Keeps the list in the order given by CondMgr's current sort flag. The scan stops at the
     * first entry for which compareCondItem(entry, item) is positive. If an entry with the same id
     * is met before that, it is replaced in place. Otherwise the item goes in after the scanned
     * entries: if only the third of five entries compares positive, idx ends at 1 and insertIdx is
     * 2.
     */
    public void addOrUpdateItem(CondItem item) {
        // Starts at -1 so that, after each increment, it equals the index of the entry being
        // looked at.
        var idx = -1;
        var sortPair = CondUtils.cvt2CondSortPair(CondMgr.getInstance().getSortFlag());
        for (var cond : m_items) {
            if (CondUtils.compareCondItem(cond, item, sortPair.getFirst(), sortPair.getSecond()) > 0) {
                break;
            }

            ++idx;
            if (Objects.equals(cond.getCondId(), item.getCondId())) {
                m_items.set(idx, item);
                notifyItemChanged(idx);
                return; //修改, 返回.
            }
        }
        // Any older entry with the same id can only lie at or after insertIdx, since one before it
        // would have been replaced in the loop, so removing it first does not shift the insert
        // position.
        final int insertIdx = idx + 1;
        // An entry with the same id further down (its sort key changed) is dropped before insert.
        final int oldIdx = getItemPosition(item.getCondId());
        if (oldIdx >= 0) {
            m_items.remove(oldIdx);
            notifyItemRemoved(oldIdx);
        }
        m_items.add(insertIdx, item);
        notifyItemInserted(insertIdx);
    }

    /**
     * Does nothing for an id not in the list. The item is removed before notifyItemRemoved so the
     * count already matches, and the expansion is cleared when the removed row was the expanded
     * one.
     */
    public void eraseItem(CondIdField condId) {
        final int condIdx = getItemPosition(condId);
        if (condIdx < 0) {
            return;
        }
        m_items.remove(condIdx);
        if (m_clickedId != null && Objects.equals(m_clickedId, condId)) {
            m_clickedId = null;
        }
        notifyItemRemoved(condIdx);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemWinLossListBinding binding = ItemWinLossListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only TradeDelegateViewHolder.
        TradeDelegateViewHolder holder2 = (TradeDelegateViewHolder) holder;
        CondItem item = m_items.get(position);
        // Shows the contract's name when its bean is present, otherwise the raw code from the same
        // field.
        ContractBean contractBean = item.getCondParam().getCodeIdField().getBean();
        if (contractBean != null) {
            holder2.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(contractBean.getCodeName()));
        } else {
            holder2.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(item.getCondParam().getCodeIdField().getCode()));
        }
        final int historyVisible = trigColVisibility();
        holder2.binding.tvResult.setVisibility(historyVisible);
        holder2.binding.tvTrigStatus.setVisibility(historyVisible);
        holder2.binding.tvTrigTime.setVisibility(historyVisible);

        // requireNonNull throws NullPointerException when an item carries no status.
        String action = Objects.requireNonNull(item.getStatus()).getAction();
        String status = Objects.requireNonNull(item.getStatus()).getStatus();
        boolean isRunner = false;
        // A pending erase action on a non-history item is shown in hint color in place of the run
        // status.
        if (CondEnum.isActionErase(action) && !CondEnum.isStatusHistory(status)) {
            holder2.binding.tvStatus.setText(CondEnum.runnberAction2Desc(action));
            holder2.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            String statusDesc = CondEnum.runnerStatus2Desc(status);
            holder2.binding.tvStatus.setText(statusDesc);
            // Only this status sets isRunner, which later decides whether the expanded bar offers
            // stop or start.
            if (status.equals("r")) { //运行中
                holder2.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));
                isRunner = true;
            } else if (status.equals("e")) { //异常
                holder2.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else { //其餘
                holder2.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
        }
        holder2.binding.tvType.setText(CondOverManager.condType2Desc(item.getCondType(), item.getCondParam()));
        holder2.binding.tvSide.setText(item.getSideDesc());
        // Only the exact string "Sell" is green; any other side value, including other casing, is
        // red.
        if (item.getSide().equals("Sell")) {
            holder2.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            holder2.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
        // For status "e" the result column shows the status note instead of the trigger result.
        if ("e".equals(item.getStatus().getStatus())) {
            holder2.binding.tvResult.setText(item.getStatus().getStatusNote());
        } else {
            holder2.binding.tvResult.setText(item.getStatus().getTriggerResult());
        }
        holder2.binding.tvVolume.setText(Long.toString(item.getVolume()));
        holder2.binding.tvOrdStyle.setText(item.getOrdStyle());
        holder2.binding.tvTrigCond.setText(item.getStatus().getTriggerCond());
        holder2.binding.tvTrigStatus.setText(CondEnum.triggerType2Desc(item.getStatus().getTriggerFlag()));
        // A trigger time below 1 is shown blank rather than formatted.
        holder2.binding.tvTrigTime.setText(item.getStatus().getTriggerTime() < 1 ? "" : DateUtils.doLong2String(item.getStatus().getTriggerTime(), "yyyy-MM-dd HH:mm:ss"));
        holder2.binding.tvIndate.setText(CondEnum.condIndate2Desc(item.getCondParam().getIndateType()));
        holder2.binding.tvCreateTime.setText(DateUtils.doLong2String(item.getCondParam().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // The position is the one at bind time; handleItemClicked looks the row up again by id
        // before notifying.
        holder2.itemView.setOnClickListener(v -> handleItemClicked(item, position));
        final boolean isClicked = (m_clickedId != null) && m_clickedId.equals(item.getCondId());
        // Rows are recycled, so the collapsed branch must reset the visibility and selection left
        // by an earlier expanded bind.
        if (!isShowHistory() && isClicked) {
            holder2.binding.llMore.setVisibility(View.VISIBLE);
            holder2.binding.llItem.setSelected(true);
            if (isRunner) {
                holder2.binding.tvStartStop.setText("停止");
                holder2.binding.tvStartStop.setOnClickListener(v -> {
                    checkCloseRemove(position);
                    m_listener.stopClicked(item, position);
                });
            } else {
                holder2.binding.tvStartStop.setText("启动");
                holder2.binding.tvStartStop.setOnClickListener(v -> {
                    checkCloseRemove(position);
                    m_listener.startClicked(item, position);
                });
            }
            holder2.binding.tvSetting.setOnClickListener(v -> {
                checkCloseRemove(position);
                m_listener.settingClicked(item, position);
            });

            holder2.binding.tvRemove.setText("删除");
            holder2.binding.tvRemove.setTextColor(ResourceUtils.getColor(R.color.text_blue));
            holder2.binding.tvRemove.setOnClickListener(v -> handleRemoveClicked(item, position));
        } else {
            holder2.binding.llMore.setVisibility(View.GONE);
            holder2.binding.llItem.setSelected(false);
        }
    }

    /**
     * In history mode a tap opens details. Otherwise it toggles expansion: tapping the expanded
     * row collapses it, and tapping another row expands that one and rebinds the previous one, so
     * at most one row is expanded.
     */
    private void handleItemClicked(CondItem item, int position) {
        if (isShowHistory()) {
            m_listener.detailClicked(item, position);
        } else { //not history
            final int current = getItemPosition(item.getCondId());
            if (m_clickedId != null && m_clickedId.equals(item.getCondId())) {
                m_clickedId = null;
                notifyItemChanged(current);
            } else {
                // Gives -1 when nothing was expanded, which skips the second notify.
                final int oldClicked = getItemPosition(m_clickedId);
                m_clickedId = item.getCondId();
                notifyItemChanged(current);
                if (oldClicked >= 0 && oldClicked != current) {
                    notifyItemChanged(oldClicked);
                }
            }
        }
    }

    private void handleRemoveClicked(CondItem item, int position) {
        m_listener.removeClicked(item, position);
    }

    /**
     * Linear search by id; returns -1 for a null id or one not in the list.
     */
    private int getItemPosition(@Nullable CondIdField condId) {
        if (condId == null) {
            return -1;
        }
        var idx = -1;
        for (var cond : m_items) {
            ++idx;
            if (Objects.equals(cond.getCondId(), condId)) {
                return idx;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return m_items.size();
    }

    private void checkCloseRemove(int position) {

    }

    /**
     * Holds the row binding so onBindViewHolder reaches its views without lookups.
     */
    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemWinLossListBinding binding;
        TradeDelegateViewHolder(ItemWinLossListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Each callback receives the item and its position at the time the row was bound.
     */
    public interface IItemClickedListener {
        void stopClicked(CondItem item, int position);
        void startClicked(CondItem item, int position);

        void settingClicked(CondItem item, int position);
        void removeClicked(CondItem item, int position);
        void detailClicked(CondItem item, int position);
    }

}
