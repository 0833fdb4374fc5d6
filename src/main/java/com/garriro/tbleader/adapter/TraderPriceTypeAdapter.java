/*
 * Shows the trade price types as a selectable list, one row per TraderPriceTypeBean with its
 * description. Rows whose isSelected flag is set are highlighted. Taps are reported through the
 * IClickedListener given to the constructor. The adapter never changes selection itself, so the
 * caller updates the flags and calls setData to redraw.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemTraderPriceTypeBinding;
import com.garriro.tbleader.model.bean.OptBaseBean;

import java.util.List;

public class TraderPriceTypeAdapter extends RecyclerView.Adapter {

    private List<OptBaseBean.TraderPriceTypeBean> data;

    private int mTextSize;

    private IClickedListener listener;

    public TraderPriceTypeAdapter(List<OptBaseBean.TraderPriceTypeBean> data, int mTextSize, IClickedListener listener) {
        this.data = data;
        this.mTextSize = mTextSize;
        this.listener = listener;
    }

    /**
     * Replaces the list and redraws every row, which is how a new selection becomes visible.
     */
    public void setData(List<OptBaseBean.TraderPriceTypeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTraderPriceTypeBinding binding = ItemTraderPriceTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewTypeViewHolder viewTypeViewHolder = (ViewTypeViewHolder) holder;
        viewTypeViewHolder.binding.tvName.setText(data.get(position).priceType.getDesc());
        // Container and label both take the selected state on every bind, so a recycled row drops
        // a stale highlight.
        viewTypeViewHolder.binding.llItem.setSelected(data.get(position).isSelected);
        viewTypeViewHolder.binding.tvName.setSelected(data.get(position).isSelected);
        viewTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read from data when the tap happens, using the position captured at
                // bind time.
                listener.onItemSelected(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ViewTypeViewHolder extends RecyclerView.ViewHolder {
        ItemTraderPriceTypeBinding binding;

        public ViewTypeViewHolder(ItemTraderPriceTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the tapped price type bean itself, not its position.
     */
    public interface IClickedListener {

        void onItemSelected(OptBaseBean.TraderPriceTypeBean type);
    }
}
