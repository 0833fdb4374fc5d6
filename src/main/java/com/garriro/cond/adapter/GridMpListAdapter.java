/*
 * Lists grid price levels in a RecyclerView, one row per GridTbData, showing the open price and,
 * except on the first level, the close price and two percentages, all rounded to m_digits places.
 * One row can be marked with a coloured divider through setLineRow, which redraws only the old and
 * new marked rows. Changes made through setDigits or to the list take effect only after update2Ui.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braretro.charting.utils.NumberUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.cond.R;
import com.garriro.cond.databinding.ItemGridMpListBinding;
import com.garriro.cond.field.GridTbData;

import java.util.List;

/**
 * 网格价格列表的Adapter
 */
public class GridMpListAdapter extends RecyclerView.Adapter {
    private List<GridTbData> m_items;
    /**
     * Decimal places used for every price and percentage in a row.
     */
    private int m_digits;
    /**
     * Index of the row with the highlighted divider; -1 means none.
     */
    private int m_lineRow = -1;

    public GridMpListAdapter(List<GridTbData> items, int digits) {
        m_items = items;
        m_digits = digits;
    }

    /**
     * Does not redraw; call update2Ui afterwards.
     */
    public void setDigits(int digits) {
        m_digits = digits;
    }

    /**
     * Redraws only the rows that change: moving from row 2 to row 5 refreshes rows 2 and 5, and
     * setting -1 only clears the old row.
     */
    public void setLineRow(int row) {
        if (m_lineRow == row) {
            return;
        }
        int oldRow = m_lineRow;
        m_lineRow = row;
        if (oldRow >= 0) {
            notifyItemChanged(oldRow);
        }
        if (m_lineRow >= 0) {
            notifyItemChanged(row);
        }
    }
    public void update2Ui() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGridMpListBinding binding = ItemGridMpListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradeDelegateViewHolder viewHolder = (TradeDelegateViewHolder) holder;
        // The sequence number is the zero-based position.
        viewHolder.binding.tvSeq.setText(Integer.toString(position));
        if (position == m_lineRow) {
            viewHolder.binding.viewDivider.setBackgroundColor(ResourceUtils.getColor(R.color.macd_down));
        } else {
            viewHolder.binding.viewDivider.setBackgroundColor(ResourceUtils.getColor(R.color.divider_color));
        }
        GridTbData item = m_items.get(position);
        viewHolder.binding.tvOpenPrice.setText(NumberUtils.keepPrecisionR(item.getOpenPrice(), m_digits));
        // The first level has no close price or percentages, so dashes are shown instead.
        if (item.isFirst()) {
            viewHolder.binding.tvClosePrice.setText("-");
            viewHolder.binding.tvBasePct.setText("-");
            viewHolder.binding.tvDiffPct.setText("-");
        } else {
            viewHolder.binding.tvClosePrice.setText(NumberUtils.keepPrecisionR(item.getClosePrice(), m_digits));
            viewHolder.binding.tvBasePct.setText(NumberUtils.keepPrecisionR(item.getBasePct(), m_digits));
            viewHolder.binding.tvDiffPct.setText(NumberUtils.keepPrecisionR(item.getDiffPct(), m_digits));
        }
    }

    @Override
    public int getItemCount() {
        return m_items.size();
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemGridMpListBinding binding;

        TradeDelegateViewHolder(ItemGridMpListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
