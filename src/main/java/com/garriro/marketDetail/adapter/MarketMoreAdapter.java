/*
 * Lists MarketMoreBean names, one row per item, and passes the tapped item to IClickedListener.
 */
package com.garriro.marketDetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.MarketMoreBean;
import com.garriro.market.databinding.ItemMarketMoreBinding;

import java.util.List;

public class MarketMoreAdapter extends RecyclerView.Adapter {

    private List<MarketMoreBean> data;
    private IClickedListener listener;


    public MarketMoreAdapter(List<MarketMoreBean> data, IClickedListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws every row. The list must not be null, because
     * getItemCount reads its size.
     */
    public void setData(List<MarketMoreBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMarketMoreBinding binding = ItemMarketMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewTypeViewHolder viewTypeViewHolder = (ViewTypeViewHolder) holder;
        viewTypeViewHolder.binding.tvName.setText(data.get(position).getName());
        viewTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is looked up in whichever list data refers to
                // when the tap happens.
                listener.onItemSelected(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ViewTypeViewHolder extends RecyclerView.ViewHolder {
        ItemMarketMoreBinding binding;

        public ViewTypeViewHolder(ItemMarketMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the bean of the tapped row.
     */
    public interface IClickedListener {
        void onItemSelected(MarketMoreBean item);
    }
}
