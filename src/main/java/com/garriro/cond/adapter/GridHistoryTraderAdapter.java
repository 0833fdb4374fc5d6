/*
 * Shows a conditional order's trade fills in a RecyclerView, one row per entry of the held list.
 * The list is held by reference and replaced only through setData, which redraws every row. Each
 * bind reads the entry at its position, colours the side and open/close labels by their exact
 * text, and formats the fill fields through common utilities.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.cond.R;
import com.garriro.cond.databinding.ItemGridTraderHistoryBinding;
import com.garriro.cond.field.CondDetailRsp;

import java.util.List;

public class GridHistoryTraderAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; getItemCount and every bind read this same list.
     */
    private List<CondDetailRsp.CondDetailRspItemInfo> data;//条件单历史交易回报

    public GridHistoryTraderAdapter(List<CondDetailRsp.CondDetailRspItemInfo> data) {
        this.data = data;
    }
    /**
     * Swaps the whole list and redraws every row, since no per-item change is known here.
     */
    public void setData(List<CondDetailRsp.CondDetailRspItemInfo> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGridTraderHistoryBinding binding = ItemGridTraderHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GridTraderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridTraderViewHolder viewHolder = (GridTraderViewHolder) holder;
        CondDetailRsp.CondDetailRspItemInfo item = data.get(position);
        viewHolder.binding.tvContractName.setText(item.getCodeName());
        viewHolder.binding.tvSide.setText(item.getSideStr());
        // Only the exact side text "买" is red; every other side text is green.
        if(item.getSideStr().equals("买")){
            viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else{
            viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvOpenClose.setText(item.getCombStr());
        // Open/close colour: "开" is red, "自动" is blue, anything else is green.
        if(item.getCombStr().equals("开")){
            viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if(item.getCombStr().equals("自动")){
            viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_blue));
        }else{
            viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        // The timestamp field must be a decimal digit string, because Long.parseLong throws
        // NumberFormatException otherwise; it is shown as month/day and time of day.
        viewHolder.binding.tvTraderTime.setText(DateUtils.doLong2String(Long.parseLong(item.get5109()), "MM/dd HH:mm:ss"));
        viewHolder.binding.tvTraderPrice.setText(TBTextUtils.getTextWithDefault(item.get5111()));
        viewHolder.binding.tvTraderVolume.setText(TBTextUtils.getTextWithDefault(item.get5110()));
        viewHolder.binding.tvOrderId.setText(TBTextUtils.getTextWithDefault(item.get5113()));
        viewHolder.binding.tvTraderId.setText(TBTextUtils.getTextWithDefault(item.get5108()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class GridTraderViewHolder extends RecyclerView.ViewHolder{

        ItemGridTraderHistoryBinding binding;
        GridTraderViewHolder(ItemGridTraderHistoryBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
