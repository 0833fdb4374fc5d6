/*
 * Shows a row for each NumGroupBean with its name and selected state, and passes the clicked bean
 * and its position to VolumeTypeSelectorListener. setData swaps in a new list and redraws every
 * row. The adapter never changes which bean is selected itself, so a change made to the beans
 * shows only after setData or another notify call.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.NumGroupBean;
import com.garriro.cond.databinding.ItemCondVolumeTypeBinding;

import java.util.List;

public class CondVolumeTypeAdapter extends RecyclerView.Adapter {

    private List<NumGroupBean> mData;
    private VolumeTypeSelectorListener iListener;

    public CondVolumeTypeAdapter(List<NumGroupBean> data, VolumeTypeSelectorListener iListener) {
        this.mData = data;
        this.iListener = iListener;
    }

    /**
     * Keeps the list reference as given and refreshes all rows, since both the items and their
     * count may differ.
     */
    public void setData(List<NumGroupBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemCondVolumeTypeBinding binding = ItemCondVolumeTypeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ItemCondOrderVolumeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemCondOrderVolumeViewHolder holder = (ItemCondOrderVolumeViewHolder) viewHolder;
        // The highlight comes only from the bean's isSelected flag, read on each bind.
        holder.mBinding.tvType.setSelected(mData.get(position).isSelected());
        holder.mBinding.tvType.setText(mData.get(position).getName());
        // The listener gets the bean at the position captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            iListener.groupSelector(mData.get(position), position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ItemCondOrderVolumeViewHolder extends RecyclerView.ViewHolder {

        ItemCondVolumeTypeBinding mBinding;

        public ItemCondOrderVolumeViewHolder(@NonNull ItemCondVolumeTypeBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }
    }


    /**
     * Callback for a row click, carrying the bean and its adapter position.
     */
    public interface VolumeTypeSelectorListener {
        void groupSelector(NumGroupBean numGroupBean, int position);
    }
}
