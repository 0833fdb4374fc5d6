/*
 * Shows DayTypeBean names as a selectable list and passes a tapped bean to the listener. The
 * selected look comes only from each bean's isSelected flag. A tap changes no state here, so the
 * caller must update the beans and call setData for the selection to move.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.bean.DayTypeBean;
import com.garriro.chart.databinding.ItemKLineViewTypeBinding;

import java.util.List;

public class KLineDaysTypeAdapter extends RecyclerView.Adapter {

    private List<DayTypeBean> data;
    private IClickedListener  listener;

    /**
     * 日线切换
     */
    public interface IClickedListener {
        void onItemSelected(DayTypeBean bean);
    }

    public KLineDaysTypeAdapter(List<DayTypeBean> data, IClickedListener itemSelectedListener) {
        this.data = data;
        this.listener = itemSelectedListener;
    }

    public void setData(List<DayTypeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKLineViewTypeBinding binding = ItemKLineViewTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewTypeViewHolder viewTypeViewHolder = (ViewTypeViewHolder) holder;
        viewTypeViewHolder.binding.tvName.setText(data.get(position).getDayName());
        // The selected state set here is what shows which day type is current; nothing else in
        // this adapter changes it.
        viewTypeViewHolder.binding.tvName.setSelected(data.get(position).isSelected());

        viewTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the bean at the bound position when tapped. The listener must be non-null,
                // because it is called directly.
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
}
