/*
 * Lists the time-period choices for diagnosis details, one row per TimeTypeBean, showing its name
 * and selected state. A tap only reports the bean to the listener. The adapter never changes
 * isSelected itself, so a new selection appears only after the beans change and the rows are
 * rebound, for example through setData.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemKLineViewTypeBinding;
import com.garriro.tbleader.model.bean.TimeTypeBean;

import java.util.List;

/**
 * @desc diagnosis詳情的周期切换适配器
 */
public class DiagnosisTimeViewTypeAdapter extends RecyclerView.Adapter {
    private List<TimeTypeBean> data;
    private IClickedListener listener;

    /**
     * The listener is called on every tap without a null check.
     */
    public DiagnosisTimeViewTypeAdapter(List<TimeTypeBean> data, IClickedListener listener) {
        this.data = data;
        this.listener = listener;
    }

    public void setData(List<TimeTypeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemKLineViewTypeBinding itemKLineViewTypeBinding = ItemKLineViewTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewTypeViewHolder(itemKLineViewTypeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewTypeViewHolder viewTypeViewHolder = (ViewTypeViewHolder) holder;
        viewTypeViewHolder.binding.tvName.setText(data.get(position).getTypeName());
        // Both the row container and the label get the selected flag, so their selectors stay in
        // step.
        viewTypeViewHolder.binding.llItem.setSelected(data.get(position).isSelected());
        viewTypeViewHolder.binding.tvName.setSelected(data.get(position).isSelected());
        viewTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read when the tap happens, using the position captured at bind time.
                // After setData swaps the list, a tap on a row not yet rebound reports the new
                // list's entry at that index.
                listener.onItemSelected(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ViewTypeViewHolder extends RecyclerView.ViewHolder {
        ItemKLineViewTypeBinding binding;

        public ViewTypeViewHolder(ItemKLineViewTypeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Gets the tapped period's bean.
     */
    public interface IClickedListener { void onItemSelected(TimeTypeBean viewTypeBean); }
}
