/*
 * Shows a list of named market entries and reports the tapped entry through a callback given at
 * construction. setData swaps the list and redraws every row. Each row binds only the name and a
 * click handler.
 */
package com.garriro.pcmonitor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.MarketMoreBean;
import com.garriro.pcmonitor.databinding.ItemPcTradeMoreBinding;

import java.util.List;

public class PCTradeMoreAdapter extends RecyclerView.Adapter {


    /**
     * Replaced wholesale by setData; the adapter itself never changes the list's contents.
     */
    private List<MarketMoreBean> data;

    public PCTradeMoreAdapter(List<MarketMoreBean> data, IClickedListener iClickedListener) {
        this.data = data;
        this.listener = iClickedListener;
    }

    /**
     * Required: the click handler calls it without a null check, so a null listener fails on the
     * first tap.
     */
    private IClickedListener listener;

    public interface IClickedListener {
        void onItemSelected(MarketMoreBean bean);
    }

    public void setData(List<MarketMoreBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPcTradeMoreBinding binding = ItemPcTradeMoreBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewTypeViewHolder viewHolder = (ViewTypeViewHolder) holder;
        viewHolder.binding.tvName.setText(data.get(position).getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looks up the entry at click time using the position captured at bind. After a
                // setData, it therefore reads the new list at that index.
                listener.onItemSelected(data.get(position));
            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ViewTypeViewHolder extends RecyclerView.ViewHolder {

        ItemPcTradeMoreBinding binding;

        public ViewTypeViewHolder(ItemPcTradeMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
