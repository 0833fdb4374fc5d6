/*
 * Binds a list of grid trading conditions to cards in a RecyclerView and sends each card's button
 * taps to an IItemClickedListener. The adapter works on the caller's list in place.
 * addOrUpdateItem keeps it ordered by the sort flag from CondMgr, and eraseItem takes items out by
 * condition id. Each change sends the narrowest RecyclerView notification it can. When a card is
 * bound, its condition type picks which parameter subclass is read and which labels are shown. The
 * status, action and summary decide the status text, its colour and the start/stop button.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.ItemGridCardListBinding;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridArbParam;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridForwardParam;
import com.garriro.cond.field.GridSummaryField;
import com.garriro.cond.field.GridTbParam;
import com.garriro.cond.manager.CondOverManager;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/**
 * The list is not copied, so clearItems and addOrUpdateItem change the caller's list, and
 * getItemCount reads its current size.
 */
public class GridCardListAdapter extends RecyclerView.Adapter {

    private List<CondItem> m_items;
    private IItemClickedListener m_listener;

    public interface IItemClickedListener {
        void startClicked(CondItem item);
        void stopClicked(CondItem item);
        void settingClicked(CondItem item);
        void removeClicked(CondItem item);
        void orderDetail(CondItem item);
    }

    public GridCardListAdapter(List<CondItem> items, IItemClickedListener listener) {
        m_items = items;
        m_listener = listener;
    }

    public void setItems(List<CondItem> items) {
        m_items = items;
        update2Ui();
    }

    public void clearItems() {
        m_items.clear();
        update2Ui();
    }

    public void update2Ui() {
        notifyDataSetChanged();
    }

    /**
     * Assumes m_items is already sorted with the current sort flag. An item with the same id is
     * replaced in place only if the loop reaches it before breaking. Otherwise any item with the
     * same id is removed and obj is inserted just after the last item that does not sort after it.
     */
    public void addOrUpdateItem(CondItem obj) {
        // The sort flag is read on every call, so a flag changed since the list was last sorted
        // can put obj in the wrong place.
        Pair<Integer, Boolean> sortPair = CondUtils.cvt2CondSortPair(CondMgr.getInstance().getSortFlag());
        int position = -1;
        // position ends as the index of the last item that does not sort after obj. For [A,B,C]
        // where only C compares greater than obj, the loop stops at C with position 1, and obj is
        // inserted at 2. For an empty list, position goes from -1 to 0.
        for (CondItem item : m_items) {
            int cmp = CondUtils.compareCondItem(item, obj, sortPair.getFirst(), sortPair.getSecond());
            if (cmp > 0) {
                break;
            }
            ++position;
            if (Objects.equals(item.getCondId(), obj.getCondId())) {
                m_items.set(position, obj);
                notifyItemChanged(position);
                return;
            }
        }
        // A copy with the same id that comes before the break is replaced inside the loop, so any
        // copy found here sits at or after position. Removing it first does not move the insertion
        // index.
        ++position;
        int oldPosition = getItemPosition(obj.getCondId());
        if (oldPosition >= 0) {
            m_items.remove(oldPosition);
            notifyItemRemoved(oldPosition);
        }
        // If the loop never breaks, position equals the list size, so add appends at the end.
        m_items.add(position, obj);
        notifyItemInserted(position);
    }

    public void eraseItem(CondIdField condId) {
        int position = getItemPosition(condId);
        if (position < 0) {
            return;
        }
        m_items.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card view itself.
        ItemGridCardListBinding binding = ItemGridCardListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TradeDelegateViewHolder holder = (TradeDelegateViewHolder) viewHolder;
        CondItem item = m_items.get(position);
        // bean can be null, and the price formatting below then falls back to two decimals.
        ContractBean bean = item.getCondParam().getCodeIdField().getBean();
        // Every condition type shown here must carry a GridBaseParam. The branches below narrow it
        // further by type, and a mismatched type throws ClassCastException.
        GridBaseParam param = (GridBaseParam)item.getCondParam();
        GridSummaryField summary = item.getGridSummary();
        holder.binding.tvSymbol.setText(CondUtils.gridItemSymbolText(item.getCondType(), param));
        // A side of "Sell" is coloured green; every other side is red.
        if (item.getSide().equals("Sell")) {
            holder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            holder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
        holder.binding.tvSide.setText(item.getSideStr() + item.getCombStr());
        holder.binding.tvType.setText(CondOverManager.condType2Desc(item.getCondType(), param));
        if (item.getCondType().equals("gridtb")) {
            holder.binding.tvUp.setText("启动位置：");
            holder.binding.tvDown.setText("网格位置：");
            GridTbParam tb = (GridTbParam)param;
            holder.binding.tvIndate.setText(CondEnum.condIndate2Desc(tb.getIndateType()));
            holder.binding.tvUpValue.setText(Utils.formatDouble(tb.getStartLine(), (bean == null) ? 2 : bean.getDecDigits()));
            // The position shows as "pos/cnt", for example "3/10", only when the summary reports
            // at least one grid and a non-negative position. Otherwise it shows "-/" with the
            // number of configured grid lengths, and a null lengths list throws.
            if (summary != null && summary.getGridCnt() > 0 && summary.getGridPos() >= 0) {
                holder.binding.tvDownValue.setText(String.format("%d/%d", summary.getGridPos(), summary.getGridCnt()));
            } else {
                holder.binding.tvDownValue.setText(String.format("-/%d", Objects.requireNonNull(tb.getLongGridLengths()).size()));
            }
        } else if (item.getCondType().equals("gridmovepos") || item.getCondType().equals("gridspread") || item.getCondType().equals("gridarb")) {
            holder.binding.tvUp.setText("启动位置：");
            holder.binding.tvDown.setText("网格位置：");
            GridArbParam arb = (GridArbParam)param;
            holder.binding.tvIndate.setText(CondEnum.condIndate2Desc(arb.getIndateType()));
            holder.binding.tvUpValue.setText(Utils.formatDouble(arb.getStartLine(), (bean == null) ? 2 : bean.getDecDigits()));
            if (summary != null && summary.getGridCnt() > 0 && summary.getGridPos() >= 0) {
                holder.binding.tvDownValue.setText(String.format("%d/%d", summary.getGridPos(), summary.getGridCnt()));
            } else {
                holder.binding.tvDownValue.setText(String.format("-/%d", Objects.requireNonNull(arb.getOpenGridLengths()).size()));
            }
        } else {
            holder.binding.tvIndate.setText(CondEnum.condIndate2Desc("t"));
            if (item.getComb().equals("Open")) {
                holder.binding.tvUp.setText("上涨卖开：");
                holder.binding.tvDown.setText("下跌买开：");
            } else if (item.getComb().equals("CloseAuto")) {
                holder.binding.tvUp.setText("上涨卖平：");
                holder.binding.tvDown.setText("下跌买平：");
            } else if (item.getSide().equals("Buy")) {
                holder.binding.tvUp.setText("上涨卖平：");
                holder.binding.tvDown.setText("下跌买开：");
            } else {
                holder.binding.tvUp.setText("上涨卖开：");
                holder.binding.tvDown.setText("下跌买平：");
            }
            GridForwardParam forward = (GridForwardParam)param;
            holder.binding.tvUpValue.setText(CondEnum.condStopWinLos(forward.getLongBackMode()) + forward.getLongBackLength());
            holder.binding.tvDownValue.setText(CondEnum.condStopWinLos(forward.getShortBackMode()) + forward.getShortBackLength());
        }
        // Trade count, win/loss and error text are reset on every bind because holders are reused.
        // Without this, a card would keep the previous item's values.
        holder.binding.tvTradeTimes.setText("");
        if (summary != null) {
            holder.binding.tvWinLoss.setText(Utils.getDecimalValueString2(summary.getTotalProfit(), 0));
            holder.binding.tvWinLoss.setTextColor(calcTextColor(summary.getTotalProfit()));
            if (summary.getTradeCount() >= 0) {
                holder.binding.tvTradeTimes.setText(Integer.toString(summary.getTradeCount()));
            }
        } else {
            holder.binding.tvWinLoss.setText("");
        }
        holder.binding.tvCreateTime.setText(DateUtils.doLong2String(item.getCondParam().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // The status must be non-null. Action and status are each compared against the literals
        // below.
        String action = Objects.requireNonNull(item.getStatus()).getAction();
        String stat = Objects.requireNonNull(item.getStatus()).getStatus();
        if (stat.equals("r")) {
            holder.binding.tvStartOrStop.setText("暂停");
            holder.binding.tvStartOrStop.setOnClickListener(view -> {
                m_listener.stopClicked(item);
            });
        } else {
            holder.binding.tvStartOrStop.setText("启动");
            holder.binding.tvStartOrStop.setOnClickListener(view -> {
                m_listener.startClicked(item);
            });
        }
        holder.binding.tvError.setText("");
        // Three cases. An action and status both "t" show the "t" action text in hint colour. An
        // erase action whose status is not history shows the action text in hint colour. Otherwise
        // the status text is shown, with a suffix when running under command 3 or 4, and is
        // coloured by status code.
        if (action.equals("t") && stat.equals("t")) {
            holder.binding.tvStatus.setText(CondEnum.runnberAction2Desc("t"));
            holder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else if (CondEnum.isActionErase(action) && !CondEnum.isStatusHistory(stat)) {
            holder.binding.tvStatus.setText(CondEnum.runnberAction2Desc(action));
            holder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            if (summary != null) {
                if (CondEnum.runnerStatus2Desc(stat).equals("运行中")) {
                    if (summary.getCommand() == 3) {
                        holder.binding.tvStatus.setText(CondEnum.runnerStatus2Desc(stat) + "(等待撤单停止)");
                    } else if (summary.getCommand() == 4) {
                        holder.binding.tvStatus.setText(CondEnum.runnerStatus2Desc(stat) + "(等待清仓停止)");
                    } else {
                        holder.binding.tvStatus.setText(CondEnum.runnerStatus2Desc(stat));
                    }
                } else {
                    holder.binding.tvStatus.setText(CondEnum.runnerStatus2Desc(stat));
                }
            } else {
                holder.binding.tvStatus.setText(CondEnum.runnerStatus2Desc(stat));
            }
            if (stat.equals("r")) {
                holder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else if (stat.equals("e")) {
                holder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
                // Only status "e" fills the error line, using the status note.
                holder.binding.tvError.setText(Objects.requireNonNull(item.getStatus()).getStatusNote());
            } else {
                holder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
        }
        // The listeners are set again on each bind so the lambdas hold the item now at this
        // position, not one from an earlier bind. Both the detail button and the whole card open
        // the order detail.
        holder.binding.tvSetting.setOnClickListener(view -> {
            m_listener.settingClicked(item);
        });
        holder.binding.tvRemove.setOnClickListener(view -> {
            m_listener.removeClicked(item);
        });
        holder.binding.tvDetailMore.setOnClickListener(view -> {
            m_listener.orderDetail(item);
        });
        holder.binding.llItem.setOnClickListener(view -> {
            m_listener.orderDetail(item);
        });
    }

    /**
     * Values whose magnitude is under 1 use the normal colour. Otherwise positive values are red
     * and negative values are green, so 0.5 is normal, 12 is red and -3 is green.
     */
    private int calcTextColor(double value) {
        if (Math.abs(value) < 1.0) {
            return ResourceUtils.getColor(R.color.text_normal);
        }
        return (value > 0.0) ? ResourceUtils.getColor(R.color.text_red) : ResourceUtils.getColor(R.color.text_green);
    }

    /**
     * Finds the index of the first item whose id equals condId by a linear scan. It returns -1 for
     * a null id or no match, and callers use that to skip the list change.
     */
    private int getItemPosition(CondIdField condId) {
        if (condId == null) {
            return -1;
        }
        int idx = -1;
        for (CondItem item : m_items) {
            ++idx;
            if (Objects.equals(item.getCondId(), condId)) {
                return idx;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return m_items.size();
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemGridCardListBinding binding;

        TradeDelegateViewHolder(@NonNull ItemGridCardListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
