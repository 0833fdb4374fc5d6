/*
 * Lists broker channels by name and passes a tap on any row to the listener, along with that
 * channel and its position.
 */
package com.garriro.trade.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ChannelBean;
import com.garriro.trade.databinding.ItemBrokerChannelBinding;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter {
    private List<ChannelBean> mData;
    private IClickedListener iListener;

    public ChannelAdapter(List<ChannelBean> data, IClickedListener iListener) {
        this.mData = data;
        this.iListener = iListener;
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setAccountList(List<ChannelBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBrokerChannelBinding binding = ItemBrokerChannelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BrockChannelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelBean bean = mData.get(position);
        BrockChannelViewHolder holder1 = (BrockChannelViewHolder) holder;
        holder1.tvName.setText(bean.getChannel_name());
        // The click handler is set again on each bind, so a reused row always reports the bean it
        // was last bound to.
        holder1.itemView.setOnClickListener(v -> iListener.onItemSelected(bean, position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IClickedListener {
        void onItemSelected(ChannelBean bean, int position);
    }

    /**
     * Caches the name view from the binding so that binding does not look it up again.
     */
    static class BrockChannelViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        BrockChannelViewHolder(ItemBrokerChannelBinding listBinding) {
            super(listBinding.getRoot());
            tvName = listBinding.tvName;
        }
    }
}
