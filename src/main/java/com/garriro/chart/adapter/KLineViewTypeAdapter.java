/*
 * Shows a list of view-type names and highlights the ones whose bean says selected. Taps are
 * forwarded to the listener given to the constructor. Selection lives in the beans, so the caller
 * changes them and calls setData to refresh the highlight.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.bean.ViewTypeBean;
import com.garriro.chart.databinding.ItemKLineViewTypeBinding;

import java.util.List;

public class KLineViewTypeAdapter extends RecyclerView.Adapter {

    private List<ViewTypeBean> data;

    public void setData(List<ViewTypeBean> list) {
        data = list;
        notifyDataSetChanged();
    }

    private IClickedListener listener;

    public KLineViewTypeAdapter(List<ViewTypeBean> data, IClickedListener listener) {
        this.data = data;
        this.listener = listener;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewTypeViewHolder(ItemKLineViewTypeBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewTypeViewHolder viewHolder = (ViewTypeViewHolder) holder;
        viewHolder.binding.tvName.setText(data.get(position).getTypeName());
        // The selected state goes on the name text view, not on the whole row.
        viewHolder.binding.tvName.setSelected(data.get(position).isSelected());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bean from the current list at tap time, using the position captured
                // when the row was bound.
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

        public ViewTypeViewHolder(ItemKLineViewTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the tapped bean. The adapter does not change selection on its own.
     */
    public interface IClickedListener {
        void onItemSelected(ViewTypeBean viewTypeBean);
    }
}
