/*
 * Displays the currently selected index objects as removable entries, each showing a node name and
 * a close button. A close tap only passes the bean to IClickedListener. The adapter never removes
 * the bean itself, so the entry stays until new data arrives through setData.
 */
package com.garriro.selection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.TBTextUtils;
import com.garriro.selection.databinding.LayoutItemSearchSelectedBinding;
import com.garriro.selection.result.StockSelectionIndexObject;

import java.util.List;

public class StockSelectionSearchSelectAdapter extends RecyclerView.Adapter {

    private List<StockSelectionIndexObject> datas;
    private IClickedListener listener;

    public StockSelectionSearchSelectAdapter(List<StockSelectionIndexObject> datas, IClickedListener listener) {
        this.datas = datas;
        this.listener = listener;
    }

    /**
     * Replaces the list by reference and redraws every entry.
     */
    public void setData(List<StockSelectionIndexObject> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemSearchSelectedBinding binding = LayoutItemSearchSelectedBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new StockSelectionSearchSelectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StockSelectionSearchSelectViewHolder viewHolder = (StockSelectionSearchSelectViewHolder) holder;
        StockSelectionIndexObject bean = datas.get(position);
        // The node name passes through TBTextUtils.getTextWithDefault before display.
        viewHolder.binding.tvTitle.setText(TBTextUtils.getTextWithDefault(bean.getNode_name()));

        // The listener is called without a null check, so one must be supplied at construction.
        viewHolder.binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseSelected(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface IClickedListener {
        void onCloseSelected(StockSelectionIndexObject bean);
    }


    /**
     * Keeps the whole binding, and views are reached through it rather than through separate
     * fields.
     */
    private static class StockSelectionSearchSelectViewHolder extends RecyclerView.ViewHolder {
        LayoutItemSearchSelectedBinding binding;

        public StockSelectionSearchSelectViewHolder(LayoutItemSearchSelectedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
