/*
 * Shows position rows for pattern accounts: code, name, total/long/short quantities, leverage,
 * today's profit and market value. For market type 1 the quantities are divided by 100, and the
 * third column takes the long available quantity; other types show raw values. Profit is coloured
 * by its sign, and the code text is disabled for rows with neither long nor short position. Taps
 * go to a listener that is set separately through setItemClickedListener.
 */
package com.garriro.pcmonitor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.ItemPatterInfoPositionBinding;

import java.util.List;

public class PatterPositionInfoAdapter extends RecyclerView.Adapter {

    private List<TbQuantPositionBean> positionList;
    /**
     * Not set by the constructor. It must be set with setItemClickedListener before any row is
     * tapped, since the click handler calls it directly.
     */
    private IItemClickedListener listener;

    public PatterPositionInfoAdapter(List<TbQuantPositionBean> positionList) {
        this.positionList = positionList;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setPositionData(List<TbQuantPositionBean> positionList)

    {
        this.positionList = positionList;
        notifyDataSetChanged();
    }

    public void setItemClickedListener(IItemClickedListener listener) {
        this.listener = listener;
    }

    public interface IItemClickedListener {
        void itemClicked(TbQuantPositionBean bean, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPatterInfoPositionBinding binding = ItemPatterInfoPositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradePositionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TradePositionViewHolder viewHolder = (TradePositionViewHolder) holder;
        TbQuantPositionBean bean = positionList.get(position);

        viewHolder.binding.tvTypeCode.setText(TBTextUtils.getTextWithDefault(bean.getCode()));
        viewHolder.binding.tvType.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        // market type 1 shows positions in units of 100
        if (bean.getMarketType() != 1) {
            viewHolder.binding.tvHands.setText(bean.getTotalPosition() + "");
            viewHolder.binding.tvLongHands.setText(bean.getLongPosition() + "");
            viewHolder.binding.tvShortHands.setText(bean.getShortPosition() + "");
        } else {
            viewHolder.binding.tvHands.setText(bean.getTotalPosition() / 100 + "");
            viewHolder.binding.tvLongHands.setText(bean.getLongPosition() / 100 + "");
            // In this branch the third column shows the long available quantity, divided by 100
            // like the other two.
            viewHolder.binding.tvShortHands.setText(bean.getLongAvailableQuantity() / 100 + "");
        }

        viewHolder.binding.tvLever.setText(Utils.getDecimalValueString(bean.getNetLever(), 5));
        viewHolder.binding.tvProfit.setText(Utils.getDecimalValueString2(bean.getTodayPorfit(), 1));
        // Positive profit is shown in red; zero and negative profit are both shown in green.
        if (bean.getTodayPorfit() > 0) {
            viewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        viewHolder.binding.tvMarketValue.setText(Utils.getDecimalValueString2(bean.getNetMarketValue(), 1));
        // The code label is disabled only when both the long and short positions are zero.
        viewHolder.binding.tvTypeCode.setEnabled(!(bean.getLongPosition() == 0 && bean.getShortPosition() == 0));
        // Selection is drawn on the inner item layout, not on itemView.
        viewHolder.binding.llItem.setSelected(bean.isSelected());
        // Passes the bound bean and the position captured at bind time.
        viewHolder.itemView.setOnClickListener(v -> listener.itemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return positionList.size();
    }

    static
    class TradePositionViewHolder extends RecyclerView.ViewHolder {
        ItemPatterInfoPositionBinding binding;

        TradePositionViewHolder(ItemPatterInfoPositionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
