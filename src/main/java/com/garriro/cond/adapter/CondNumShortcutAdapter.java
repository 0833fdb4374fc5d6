/*
 * Shows a row of selectable shortcut labels, one per NumTypeBean, marking each as selected or not
 * from the bean itself. A tap passes the bean and its position to the listener, and
 * setShortcutData swaps in a new list and redraws every row.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.NumTypeBean;
import com.garriro.cond.databinding.ItemCondNumShortcutAdapterBinding;

import java.util.List;

public class CondNumShortcutAdapter extends RecyclerView.Adapter{

    private List<NumTypeBean> mData;
    private IShortcutItemClickedListener iListener;

    public interface IShortcutItemClickedListener {
        void onItemClicked(NumTypeBean item, int index);
    }

    public CondNumShortcutAdapter(List<NumTypeBean> data, IShortcutItemClickedListener listener) {
        this.iListener = listener;
        this.mData = data;
    }

    //更新数据
    public void setShortcutData(List<NumTypeBean> data) {
        // The list is kept by reference, and no change calculation is done.
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCondNumShortcutAdapterBinding binding = ItemCondNumShortcutAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ChoicePlateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ChoicePlateViewHolder choicePlateViewHolder = (ChoicePlateViewHolder) holder;
        NumTypeBean item = mData.get(position);
        choicePlateViewHolder.binding.tvName.setText(item.getName());
        // The selected state lets the label's drawable and colour selectors show the chosen
        // shortcut.
        choicePlateViewHolder.binding.tvName.setSelected(item.isSelected());
        choicePlateViewHolder.itemView.setOnClickListener((v)-> {
            // The bean is read again from the current list at click time, using the position
            // captured at bind.
            iListener.onItemClicked(mData.get(position),  position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ChoicePlateViewHolder extends RecyclerView.ViewHolder {
        ItemCondNumShortcutAdapterBinding binding;

        ChoicePlateViewHolder(@NonNull ItemCondNumShortcutAdapterBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }
}
