/*
 * Shows the rows of a grid table, with prices formatted to a settable number of decimals. One row
 * boundary can be marked as the trade line. setLineRow redraws only the old and new marked rows,
 * while setDigits and the hide flags take effect on the next bind, for example after update2Ui. A
 * row flagged as first shows only its open price and dashes elsewhere. The hide flags collapse the
 * risk and trail columns.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braretro.charting.utils.NumberUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.cond.R;
import com.garriro.cond.databinding.ItemGridDataListBinding;
import com.garriro.cond.field.GridTbData;

import java.util.List;

public class GridDataListAdapter extends RecyclerView.Adapter {

    private List<GridTbData> m_items;
    /**
     * The number of decimal places used for open, close and trail prices. Changing it does not
     * refresh the visible rows by itself.
     */
    private int m_digits;
    /**
     * The index of the row whose divider is drawn as the trade line. -1 means no row is marked.
     */
    private int m_lineRow = -1;
    private boolean m_hideRisk = false;
    private boolean m_hideTrail = false;

    public GridDataListAdapter(List<GridTbData> items, int digits) {
        m_items = items;
        m_digits = digits;
    }

    public void setDigits(int digits) {
        m_digits = digits;
    }

    /**
     * Both rows are rebound so the old divider is cleared and the new one drawn. Moving from 2 to
     * 5 refreshes rows 2 and 5, and setting -1 only clears the old row. Passing the current value
     * does nothing.
     */
    public void setLineRow(int lineRow) {
        if (m_lineRow == lineRow) {
            return;
        }
        int original = m_lineRow;
        m_lineRow = lineRow;
        if (original >= 0) {
            notifyItemChanged(original);
        }
        if (lineRow >= 0) {
            notifyItemChanged(lineRow);
        }
    }

    /**
     * There is no way to turn this off, so once risk columns are hidden they stay hidden for this
     * adapter.
     */
    public void setHideRisk() {
        m_hideRisk = true;
    }

    public void setHideTrail(boolean hide) {
        m_hideTrail = hide;
    }

    public void update2Ui() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGridDataListBinding binding = ItemGridDataListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TradeDelegateViewHolder holder = (TradeDelegateViewHolder) viewHolder;
        // The sequence number is the zero-based adapter position, not a value from the item.
        holder.binding.tvSeq.setText(Integer.toString(position));
        //draw trade line
        if (position == m_lineRow) {
            holder.binding.viewDivider.setBackgroundColor(ResourceUtils.getColor(R.color.macd_down));
        } else {
            holder.binding.viewDivider.setBackgroundColor(ResourceUtils.getColor(R.color.divider_color));
        }
        GridTbData item = m_items.get(position);
        holder.binding.tvOpenPrice.setText(NumberUtils.keepPrecisionR(item.getOpenPrice(), m_digits));
        // Visibility is set before the first-row early return so every row, including the first,
        // gets the same column layout. Trail columns are hidden whenever risk columns are.
        holder.binding.tvRiskProfit.setVisibility(m_hideRisk ? View.GONE : View.VISIBLE);
        holder.binding.tvVolume.setVisibility(m_hideRisk ? View.GONE : View.VISIBLE);
        holder.binding.tvOpenTrail.setVisibility((m_hideRisk || m_hideTrail) ? View.GONE : View.VISIBLE);
        holder.binding.tvCloseTrail.setVisibility((m_hideRisk || m_hideTrail) ? View.GONE : View.VISIBLE);
        // The first row has no close side, so every other column shows a dash and neutral colours,
        // then the method returns.
        if (item.isFirst()) {
            holder.binding.tvClosePrice.setText("-");
            holder.binding.tvBasePct.setText("-");
            holder.binding.tvDiffPct.setText("-");
            holder.binding.tvVolume.setText("-");
            holder.binding.tvOpenTrail.setText("-");
            holder.binding.tvCloseTrail.setText("-");
            holder.binding.tvProfit.setText("-");
            holder.binding.tvCommission.setText("-");
            holder.binding.tvRiskProfit.setText("-");
            holder.binding.tvProfit.setTextColor(calcTextColor(0.0));
            holder.binding.tvRiskProfit.setTextColor(calcTextColor(0.0));
            return;
        }
        holder.binding.tvClosePrice.setText(NumberUtils.keepPrecisionR(item.getClosePrice(), m_digits));
        holder.binding.tvBasePct.setText(NumberUtils.keepPrecisionR(item.getBasePct(), 3));
        holder.binding.tvDiffPct.setText(NumberUtils.keepPrecisionR(item.getDiffPct(), 3));
        holder.binding.tvProfit.setText(Utils.getDecimalValueString2(item.getProfit(), 0));
        holder.binding.tvCommission.setText(Utils.getDecimalValueString2(item.getCommission(), 0));
        holder.binding.tvProfit.setTextColor(calcTextColor(item.getProfit()));
        // Hidden columns keep whatever text they had from an earlier bind, which is harmless
        // because they are not shown.
        if (!m_hideRisk) {
            holder.binding.tvVolume.setText(Long.toString(item.getVolume()));
            holder.binding.tvRiskProfit.setText(Utils.getDecimalValueString2(item.getRiskProfit(), 0));
            holder.binding.tvRiskProfit.setTextColor(calcTextColor(item.getRiskProfit()));
        }
        if (!m_hideRisk && !m_hideTrail) {
            holder.binding.tvOpenTrail.setText(NumberUtils.keepPrecisionR(item.getOpenTrail(), m_digits));
            holder.binding.tvCloseTrail.setText(NumberUtils.keepPrecisionR(item.getCloseTrail(), m_digits));
        }
    }

    private int calcTextColor(double value) {
        if (Math.abs(value) < 1.0) {
            return ResourceUtils.getColor(R.color.text_normal);
        }
        return (value > 0.0) ? ResourceUtils.getColor(R.color.text_red) : ResourceUtils.getColor(R.color.text_green);
    }

    @Override
    public int getItemCount() {
        return m_items.size();
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemGridDataListBinding binding;

        TradeDelegateViewHolder(@NonNull ItemGridDataListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
