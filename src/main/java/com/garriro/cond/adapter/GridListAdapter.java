/*
 * Keeps the list of grid conditional orders shown in a RecyclerView and binds each one to a row
 * with status, side, open/close, profit and grid-position fields. The list follows the current
 * sort flag from CondMgr: addOrUpdateItem replaces or inserts one entry at its sorted place and
 * eraseItem removes one, each with a fine-grained notify, while setItems and clearItems redraw
 * everything. At most one row is expanded at a time, tracked by the id in m_clickedId. Tapping a
 * row toggles it, and the expanded row's buttons report start, stop, setting, detail and remove to
 * the IItemClickedListener. In history mode rows never expand and a tap opens the detail directly.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.ItemGridListBinding;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridSummaryField;
import com.garriro.cond.manager.CondOverManager;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public class GridListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so clearItems and the add and erase methods also change the caller's
     * list.
     */
    private List<CondItem> m_items;
    private boolean m_showHistory = false;
    /**
     * Id of the expanded row, or null when none is expanded; it is compared by id, so it survives
     * reordering and replacement of the item object.
     */
    private CondIdField m_clickedId = null;
    private IItemClickedListener m_listener;

    public GridListAdapter(List<CondItem> items, IItemClickedListener listener) {
        m_items = items;
        m_listener = listener;
    }

    /**
     * Visibility for columns shown only in history mode.
     */
    public int trigColVisibility() {
        return m_showHistory ? View.VISIBLE : View.GONE;
    }

    public boolean isShowHistory() {
        return m_showHistory;
    }

    /**
     * Only stores the flag; rows are redrawn only when the caller then calls update2Ui or another
     * notify.
     */
    public void setShowHistory(boolean flag) {
        if (flag == m_showHistory) {
            return;
        }
        m_showHistory = flag;
    }

    public void setItems(List<CondItem> items) {
        m_items = items;
        update2Ui();
    }

    public void clearItems() {
        m_clickedId = null;
        m_items.clear();
        update2Ui();
    }

    public void update2Ui() {
        notifyDataSetChanged();
    }

    /**
     * Walks the list until the first entry that compareCondItem rates as after the new item
     * (result > 0); equal entries are passed, so the new item lands after them. idx ends as the
     * index of the last entry not after it, so the insert goes to idx + 1, and an empty list gives
     * index 0. Example: results -1, 0, 1 for three entries stop with idx 1 and insert at 2.
     */
    public void addOrUpdateItem(CondItem item) {
        Pair<Integer, Boolean> sortPair = CondUtils.cvt2CondSortPair(CondMgr.getInstance().getSortFlag());
        int idx = -1;
        for (CondItem tmpItem : m_items) {
            int result = CondUtils.compareCondItem(tmpItem, item, sortPair.getFirst(), sortPair.getSecond());
            if (result > 0) {
                break;
            }
            ++idx;
            // An entry with the same id met before the break is replaced in place.
            if (Objects.equals(tmpItem.getCondId(), item.getCondId())) {
                m_items.set(idx, item);
                //更新数据
                notifyItemChanged(idx);
                return;
            }
        }
        // An entry with the same id further down (its sort key changed) is dropped before insert.
        int oldIdx = getItemPosition(item.getCondId());
        if (oldIdx >= 0) {
            m_items.remove(oldIdx);
            notifyItemRemoved(oldIdx);
        }
        m_items.add(idx + 1, item);
        notifyItemInserted(idx + 1);
    }

    /**
     * Removes the entry with this id, if there is one, and clears the expanded-row id when it
     * belonged to that entry; an unknown or null id does nothing.
     */
    public void eraseItem(CondIdField condId) {
        int idx = getItemPosition(condId);
        if (idx < 0) {
            return;
        }
        m_items.remove(idx);
        if (m_clickedId != null) {
            if (Objects.equals(m_clickedId, condId)) {
                m_clickedId = null;
            }
        }
        notifyItemRemoved(idx);
    }

    /**
     * Linear search by id; returns -1 for a null id or when no entry matches.
     */
    private int getItemPosition(CondIdField condId) {
        if (condId == null) {
            return -1;
        }
        int idx = -1;
        for (CondItem tmpItem : m_items) {
            ++idx;
            if (Objects.equals(tmpItem.getCondId(), condId)) {
                return idx;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGridListBinding binding = ItemGridListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradeDelegateViewHolder viewHolder = (TradeDelegateViewHolder) holder;
        CondItem item = m_items.get(position);
        // The cast requires every item in this list to carry grid parameters; any other parameter
        // type throws ClassCastException here.
        GridBaseParam condParam = (GridBaseParam) item.getCondParam();
        GridSummaryField sumField = item.getGridSummary();

        viewHolder.binding.tvContractName.setText(CondUtils.gridItemSymbolText(item.getCondType(), condParam));
        // The item's status object must be present; requireNonNull throws NullPointerException
        // otherwise.
        String action = Objects.requireNonNull(item.getStatus()).getAction();
        String status = Objects.requireNonNull(item.getStatus()).getStatus();
        // Set to true only in the status branch below when the status is "r"; it chooses the Pause
        // or the Start button for the expanded row.
        boolean isRunning = false;
        // Three cases. When action and status are both "t", the action description is shown. When
        // the action is not an erase or the status is a history status, the status description is
        // shown. Any other case, an erase action on a non-history status, shows the action
        // description. Both action-text cases use the hint colour.
        if (action.equals("t") && status.equals("t")) {
            viewHolder.binding.tvStatus.setText(CondEnum.runnberAction2Desc("t"));
            viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else if (!CondEnum.isActionErase(action) || CondEnum.isStatusHistory(status)) {
            if (sumField != null) {
                // For a running order the summary command adds a suffix: 3 appends waiting for
                // order cancel to stop, and 4 appends waiting for position clearing to stop.
                if (CondEnum.runnerStatus2Desc(status).equals("运行中")) {
                    if (sumField.getCommand() == 3) {
                        viewHolder.binding.tvStatus.setText(CondEnum.runnerStatus2Desc(status) + "(等待撤单停止)");
                    } else if (sumField.getCommand() == 4) {
                        viewHolder.binding.tvStatus.setText(CondEnum.runnerStatus2Desc(status) + "(等待清仓停止)");
                    } else {
                        viewHolder.binding.tvStatus.setText(CondEnum.runnerStatus2Desc(status));
                    }
                } else {
                    viewHolder.binding.tvStatus.setText(CondEnum.runnerStatus2Desc(status));
                }

            } else {
                viewHolder.binding.tvStatus.setText(CondEnum.runnerStatus2Desc(status));
            }
            isRunning = status.equals("r");
            // Status colour: "r" is green, "e" is red, and any other status is normal.
            if (isRunning) {
                viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else if (status.equals("e")) {
                viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
        } else {
            viewHolder.binding.tvStatus.setText(CondEnum.runnberAction2Desc(action));
            viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        }

        viewHolder.binding.tvSide.setText(item.getSideStr());        //买卖
        viewHolder.binding.tvOpenClose.setText(item.getCombStr());  //组合
        // Only the exact side "Sell" is green; every other side value is red.
        if (item.getSide().equals("Sell")) {                   //买卖的颜色
            viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }

        if (item.getComb() != null) {                                   // 根据开平改变颜色
            // "AutoOpenClose" is tested first because it also contains "Open" and would otherwise
            // turn red.
            if (item.getComb().equals("AutoOpenClose")) {
                viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            } else if (item.getComb().contains("Open")) {
                viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
        } else {
            viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }

        viewHolder.binding.tvGridType.setText(CondOverManager.condType2Desc(item.getCondType(), condParam));

        // These columns are blanked first because holders are recycled; each is refilled below
        // only when the summary supplies a usable value.
        viewHolder.binding.tvLastGridProfit.setText("");            //最后一个格子的收益
        viewHolder.binding.tvMaxMarket.setText("");
        viewHolder.binding.tvPosToday.setText("");                  //持仓今仓
        viewHolder.binding.tvCloseToday.setText("");                //平今
        viewHolder.binding.tvPosition.setText("");
        viewHolder.binding.tvTradeVolume.setText("");               //成交量
        viewHolder.binding.tvCurPos.setText("");                    //仓位（当前/总格子数）
        viewHolder.binding.tvOverTime.setText("");

        // Without a summary, every profit and count column stays empty.
        if (sumField != null) {

            // Profits are shown with zero decimal places, and each takes its colour from
            // calcTextColor.
            viewHolder.binding.tvDoTimes.setText(Integer.toString(sumField.getDoTimes()));               //成交次数
            viewHolder.binding.tvTodayProfit.setText(Utils.getDecimalValueString2(sumField.getTodayProfit(), 0)); //当日收益
            viewHolder.binding.tvPositionProfit.setText(Utils.getDecimalValueString2(sumField.getPositionProfit(), 0));
            viewHolder.binding.tvCloseProfit.setText(Utils.getDecimalValueString2(sumField.getCloseProfit(), 0));
            viewHolder.binding.tvTotalProfit.setText(Utils.getDecimalValueString2(sumField.getTotalProfit(), 0));     //总收益
            viewHolder.binding.tvTotalCloseProfit.setText(Utils.getDecimalValueString2(sumField.getTotalCloseProfit(), 0)); //总平仓
            viewHolder.binding.tvTodayProfit.setTextColor(calcTextColor(sumField.getTodayProfit()));
            viewHolder.binding.tvPositionProfit.setTextColor(calcTextColor(sumField.getPositionProfit()));
            viewHolder.binding.tvCloseProfit.setTextColor(calcTextColor(sumField.getCloseProfit()));
            viewHolder.binding.tvTotalProfit.setTextColor(calcTextColor(sumField.getTotalProfit()));
            viewHolder.binding.tvTotalCloseProfit.setTextColor(calcTextColor(sumField.getTotalCloseProfit()));
            viewHolder.binding.tvOverResult.setText(sumField.getResult());
            // An over time of zero or less means none and leaves the column blank.
            if (sumField.getOverTime() > 0) {
                viewHolder.binding.tvOverTime.setText(DateUtils.doLong2String(sumField.getOverTime(), "MM/dd HH:mm:ss"));
            }

            // Max market and last-grid profit apply only to the "gridtb" type; last-grid profit is
            // shown only when the last price differs from zero by more than 1e-6.
            if (item.getCondType().equals("gridtb")) {
                viewHolder.binding.tvMaxMarket.setText(Utils.getDecimalValueString2(sumField.getMaxMarket(), 0));
                if (Math.abs(sumField.getLastPrice()) > 1e-6) {
                    viewHolder.binding.tvLastGridProfit.setText(Utils.getDecimalValueString2(sumField.getLastGridProfit(), 0));//最后一格的收益
                    viewHolder.binding.tvLastGridProfit.setTextColor(calcTextColor(sumField.getLastGridProfit()));
                }
            }
            // Negative counts mean no value and leave their column blank.
            if (sumField.getPosToday() >= 0) {
                viewHolder.binding.tvPosToday.setText(Integer.toString(sumField.getPosToday()));
            }
            if (sumField.getCloseToday() >= 0) {
                viewHolder.binding.tvCloseToday.setText(Integer.toString(sumField.getCloseToday()));
            }
            if (sumField.getTradeCount() >= 0) {
                viewHolder.binding.tvTradeVolume.setText(Integer.toString(sumField.getTradeCount()));
            }
            if (sumField.getPosition() >= 0) {
                viewHolder.binding.tvPosition.setText(Integer.toString(sumField.getPosition()));
            }
            // Shown as current/total, so a grid position of 3 with 10 grids gives "3/10"; it needs
            // at least one grid and a non-negative position.
            if (sumField.getGridCnt() > 0 && sumField.getGridPos() >= 0) {
                viewHolder.binding.tvCurPos.setText(
                        String.format("%d/%d", sumField.getGridPos(), sumField.getGridCnt()));
            }
        } else {

            viewHolder.binding.tvDoTimes.setText("");               //成交次数
            viewHolder.binding.tvTradeVolume.setText("");
            viewHolder.binding.tvTodayProfit.setText("");
            viewHolder.binding.tvPositionProfit.setText("");
            viewHolder.binding.tvCloseProfit.setText("");
            viewHolder.binding.tvTotalProfit.setText("");           //总收益
            viewHolder.binding.tvTotalCloseProfit.setText("");
            viewHolder.binding.tvOverResult.setText("");
            viewHolder.binding.tvOverTime.setText("");
        }

        viewHolder.binding.tvSingleVolume.setText(Long.toString(condParam.getVolume())); //单手份数
        //轮转次数
        if (condParam.getCycleBackMode().equals("f")) {
            viewHolder.binding.tvCycleTimes.setText("不限");
        } else {
            viewHolder.binding.tvCycleTimes.setText(Integer.toString(condParam.getCycleBackLength()));
        }
        viewHolder.binding.tvCreateTime.setText(DateUtils.doLong2String(condParam.getCreateTime(), "MM/dd HH:mm:ss"));

        // Listeners are set on every bind because holders are reused for other items.
        viewHolder.itemView.setOnClickListener(v -> handleItemClicked(item));
        // History rows never expand and are never shown as selected.
        if (isShowHistory()) {
            viewHolder.binding.llMore.setVisibility(View.GONE);
            viewHolder.binding.llItem.setSelected(false);
        } else {
            // Only the row whose id matches m_clickedId shows the action bar and gets its buttons
            // wired here; collapsed rows hide the bar, so their old listeners cannot be reached.
            if (m_clickedId != null && m_clickedId.equals(item.getCondId())) {
                viewHolder.binding.llMore.setVisibility(View.VISIBLE);
                viewHolder.binding.llItem.setSelected(true);
                // Running orders offer Pause, which calls stopClicked; all others offer Start,
                // which calls startClicked.
                if (isRunning) {
                    viewHolder.binding.tvStartStop.setText("暂停");
                    viewHolder.binding.tvStartStop.setOnClickListener(v -> m_listener.stopClicked(item));
                } else {
                    viewHolder.binding.tvStartStop.setText("启动");
                    viewHolder.binding.tvStartStop.setOnClickListener(v -> m_listener.startClicked(item));
                }
                viewHolder.binding.tvSetting.setOnClickListener(v -> {
                    checkCloseRemove(position);
                    m_listener.settingClicked(item);
                });
                viewHolder.binding.tvDetail.setOnClickListener(v -> m_listener.detailClicked(item));
                viewHolder.binding.tvRemove.setText("删除");
                viewHolder.binding.tvRemove.setTextColor(ResourceUtils.getColor(R.color.text_blue));
                viewHolder.binding.tvRemove.setOnClickListener(v -> handleRemoveClicked(item));
            } else {
                viewHolder.binding.llMore.setVisibility(View.GONE);
                viewHolder.binding.llItem.setSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return m_items.size();
    }

    /**
     * Values inside (-1, 1) use the normal colour, 1 or more is red, and -1 or less is green; for
     * example 0.6 gives normal, 25 gives red and -3 gives green.
     */
    private int calcTextColor(double value) {
        if (Math.abs(value) < 1) {
            return ResourceUtils.getColor(R.color.text_normal);
        }
        return ResourceUtils.getColor(value > 0 ? R.color.text_red : R.color.text_green);
    }

    private void checkCloseRemove(int position) {

    }

    /**
     * Toggles expansion. Tapping the expanded row collapses it. Tapping another row expands it and
     * redraws the previously expanded row, so only one stays open. When the old id is no longer in
     * the list, lastIdx is -1 and only the tapped row is redrawn.
     */
    private void handleItemClicked(CondItem item) {
        if (isShowHistory()) {
            m_listener.detailClicked(item);
        } else {
            // curIdx is found with CondItem.equals on the tapped object, while expansion is
            // tracked by id.
            int curIdx = m_items.indexOf(item);
            if (m_clickedId != null && m_clickedId.equals(item.getCondId())) {
                m_clickedId = null;
                notifyItemChanged(curIdx);
            } else {
                int lastIdx = getItemPosition(m_clickedId);
                m_clickedId = item.getCondId();
                notifyItemChanged(curIdx);
                if (lastIdx >= 0) {
                    if (lastIdx != curIdx) {
                        notifyItemChanged(lastIdx);
                    }
                }
            }
        }
    }

    private void handleRemoveClicked(CondItem item) {
        m_listener.removeClicked(item);
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {

        ItemGridListBinding binding;

        TradeDelegateViewHolder(ItemGridListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks for the expanded row's buttons and for taps in history mode; the adapter only
     * forwards the item and changes no order state itself.
     */
    public interface IItemClickedListener {
        void startClicked(CondItem item);

        void stopClicked(CondItem item);

        void detailClicked(CondItem item);

        void settingClicked(CondItem item);

        void removeClicked(CondItem item);
    }
}
