/*
 * Shows one row per NumTypeBean with its name and selected state, and reports taps with the bean
 * and its position to an IShortcutItemClickedListener. setShortcutData swaps the list and redraws
 * every row.
 */
package com.garriro.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.NumTypeBean;
import com.garriro.common.databinding.ItemNumShortcutAdapterBinding;

import java.util.List;

public class TradeNumShortcutAdapter extends RecyclerView.Adapter {
    private IShortcutItemClickedListener iListener;
    private List<NumTypeBean> mData;

    public TradeNumShortcutAdapter(List<NumTypeBean> mData, IShortcutItemClickedListener iListener) {
        this.iListener = iListener;
        this.mData = mData;
    }

    public void setShortcutData(List<NumTypeBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNumShortcutAdapterBinding binding = ItemNumShortcutAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoicePlateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChoicePlateViewHolder viewHolder = (ChoicePlateViewHolder) holder;
        NumTypeBean bean = mData.get(position);
        viewHolder.binding.tvName.setText(bean.getName());
        // Selection is set on every bind, true or false, so recycled rows don't keep a stale
        // highlight.
        viewHolder.binding.tvName.setSelected(bean.isSelected());
        viewHolder.itemView.setOnClickListener(view -> {
            // The bean is read from mData when the tap happens, using the position captured at
            // bind time, so it comes from the current list even if setShortcutData has replaced
            // it.
            iListener.onItemClicked(mData.get(position), position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the generated view binding, so binds reach tvName without lookups.
     */
    static class ChoicePlateViewHolder extends RecyclerView.ViewHolder {
        ItemNumShortcutAdapterBinding binding;

        ChoicePlateViewHolder(ItemNumShortcutAdapterBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    public interface IShortcutItemClickedListener {
        void onItemClicked(NumTypeBean bean, int position);
    }
}
