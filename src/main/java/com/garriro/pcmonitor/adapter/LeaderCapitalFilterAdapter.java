/*
 * Lists TbQuantCapitalBean entries using the capital filter row layout, showing each bean's user
 * code and marking selected beans. Rows get no click handling in this adapter; selection comes
 * only from each bean's selected flag, read when the row is bound, so changes appear after
 * setCapitalData or another notify call.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.field.TbQuantCapitalBean;
import com.garriro.pcmonitor.databinding.ItemCapitalFilterSelectorBinding;

import java.util.List;

public class LeaderCapitalFilterAdapter extends RecyclerView.Adapter {
    private List<TbQuantCapitalBean> mData;
    public LeaderCapitalFilterAdapter(List<TbQuantCapitalBean> mData) {
        this.mData = mData;
    }

    public void setCapitalData(List<TbQuantCapitalBean> mData) {
        this.mData  = mData;
        // Redraws every row, since the replacement list may have a different length.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCapitalFilterSelectorBinding binding = ItemCapitalFilterSelectorBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ChoiceCapitalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoiceCapitalViewHolder viewHolder = (ChoiceCapitalViewHolder) holder;
        viewHolder.binding.rlInfo.setSelected(mData.get(position).isSelected());
        viewHolder.binding.rbType.setSelected(mData.get(position).isSelected());
        // The mark uses INVISIBLE so its space stays reserved and the label keeps its place
        // whether or not the row is selected.
        viewHolder.binding.imMark.setVisibility(mData.get(position).isSelected() ? View.VISIBLE : View.INVISIBLE);
        viewHolder.binding.rbType.setText(mData.get(position).getUserCode());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ChoiceCapitalViewHolder extends RecyclerView.ViewHolder {
        ItemCapitalFilterSelectorBinding binding;
        ChoiceCapitalViewHolder(ItemCapitalFilterSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
