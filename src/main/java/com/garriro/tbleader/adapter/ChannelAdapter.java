/*
 * Lists channels by name and reports a tapped row's ChannelBean and position to an
 * IClickedListener. setAccountList swaps the list and rebinds every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.trade.databinding.ItemBrokerChannelBinding;
import com.garriro.tbleader.model.bean.ChannelBean;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter {
    private List<ChannelBean> mData;
    private IClickedListener iListener;
    public ChannelAdapter(List<ChannelBean> data, IClickedListener iListener) {
        this.mData = data;
        this.iListener = iListener;
    }

    public void setAccountList(List<ChannelBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBrokerChannelBinding binding = ItemBrokerChannelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BrockChannelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChannelBean bean = mData.get(position);
        BrockChannelViewHolder brockHolder = (BrockChannelViewHolder) holder;
        brockHolder.tvName.setText(bean.getChannel_name());
        //点击
        brockHolder.itemView.setOnClickListener(v -> {
            iListener.onItemSelected(bean,position);
        });
    }



    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class BrockChannelViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        /**
         * Keeps only the name TextView from the binding, since it is the one view this adapter
         * updates.
         */
        BrockChannelViewHolder(ItemBrokerChannelBinding itemView) {
            super(itemView.getRoot());
            tvName = itemView.tvName;
        }
    }

    public interface IClickedListener {
        void onItemSelected(ChannelBean bean, int position);
    }
}
