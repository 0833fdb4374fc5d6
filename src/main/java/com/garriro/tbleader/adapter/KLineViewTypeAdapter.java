/*
 * Shows ViewTypeBean entries as selectable rows, in the same item layout as the day-type list, and
 * hands a tapped bean to the IClickedListener given at construction. The adapter only reads each
 * bean's selected flag. The highlight changes when the caller updates the beans and calls setData,
 * which replaces the list and redraws all rows.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemKLineViewTypeBinding;
import com.garriro.tbleader.model.bean.ViewTypeBean;

import java.util.List;

public class KLineViewTypeAdapter extends RecyclerView.Adapter {
    private List<ViewTypeBean> data;
    private IClickedListener listener;

    public KLineViewTypeAdapter(List<ViewTypeBean> data, IClickedListener listener) {
        this.data = data;
        this.listener = listener;
    }

    public void setData(List<ViewTypeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemKLineViewTypeBinding binding = ItemKLineViewTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewTypeViewHolder viewHolder = ((ViewTypeViewHolder) holder);
        // The text comes from getTypeName; the container and the label both take the selected
        // state, so either one can carry the selector styling.
        viewHolder.binding.tvName.setText(data.get(position).getTypeName());
        viewHolder.binding.llItem.setSelected(data.get(position).isSelected());
        viewHolder.binding.tvName.setSelected(data.get(position).isSelected());
        // The position is fixed at bind time; the full redraw from setData rebinds the rows and so
        // refreshes it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public interface IClickedListener {
        void onItemSelected(ViewTypeBean quantTypeBean);
    }


}
