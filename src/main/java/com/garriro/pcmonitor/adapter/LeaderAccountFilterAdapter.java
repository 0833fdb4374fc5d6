/*
 * Lists TbQuantAccountBean entries as selectable chips using a row layout from the contract
 * module, showing each bean's user code and reporting taps to IAccountItemClickedListener.
 * Selection lives in each bean's selected flag: binding marks the row background and label as
 * selected and shows the mark icon. A new selection therefore appears only after the flags change
 * and setAccountData or another notify call runs.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.contract.databinding.ItemHeatMapColorTypeSelectorBinding;
import com.garriro.field.TbQuantAccountBean;

import java.util.List;

public class LeaderAccountFilterAdapter extends RecyclerView.Adapter {
    private List<TbQuantAccountBean> mData;
    private IAccountItemClickedListener iListener;

    public LeaderAccountFilterAdapter(List<TbQuantAccountBean> mData, IAccountItemClickedListener iListener) {
        this.iListener = iListener;
        this.mData = mData;
    }

    public void setAccountData(List<TbQuantAccountBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHeatMapColorTypeSelectorBinding binding = ItemHeatMapColorTypeSelectorBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ChoicePlateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoicePlateViewHolder viewHolder = (ChoicePlateViewHolder) holder;
        viewHolder.binding.rlInfo.setSelected(mData.get(position).isSelected());
        viewHolder.binding.rbType.setSelected(mData.get(position).isSelected());
        // INVISIBLE rather than GONE keeps the mark's space, so the label does not shift when the
        // selection changes.
        viewHolder.binding.imMark.setVisibility(mData.get(position).isSelected() ? View.VISIBLE : View.INVISIBLE);
        viewHolder.binding.rbType.setText(mData.get(position).getUserCode());

        // The bean is read from mData when the click happens, at the position captured during this
        // bind.
        viewHolder.itemView.setOnClickListener(view -> iListener.onItemClicked(mData.get(position), position));
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }


    static class ChoicePlateViewHolder extends RecyclerView.ViewHolder {
        ItemHeatMapColorTypeSelectorBinding binding;
        ChoicePlateViewHolder(ItemHeatMapColorTypeSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface IAccountItemClickedListener{
        void onItemClicked(TbQuantAccountBean data, int position);
    }
}
