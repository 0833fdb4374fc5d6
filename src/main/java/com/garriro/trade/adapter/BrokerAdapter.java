/*
 * Lists brokers in a RecyclerView under letter headers, with header rows and broker rows kept in
 * one flat list of BrokerBean. getItemViewType marks an entry whose broker name is empty as a
 * header, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills the row by
 * checking the holder class. Only broker rows get a click handler, which passes the bound bean to
 * the listener.
 */
package com.garriro.trade.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.model.bean.BrokerBean;
import com.garriro.trade.databinding.ItemBrokerBinding;
import com.garriro.trade.databinding.ItemTradeBrokerHeaderBinding;

import java.util.List;

public class BrokerAdapter extends RecyclerView.Adapter {
    private static final int CONTENT_TYPE = 1;
    private static final int HEADER_TYPE = 0;
    private List<BrokerBean> mData;

    private IBrokerItemClickedListener iListener;

    public BrokerAdapter(List<BrokerBean> datas, IBrokerItemClickedListener listener) {
        iListener = listener;
        mData = datas;
    }

    /**
     * Keeps the passed list reference rather than a copy and redraws every row, so later changes
     * to that list show only after another notify.
     */
    public void setBrokerData(List<BrokerBean> brokerData) {
        mData = brokerData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == CONTENT_TYPE){
            ItemBrokerBinding brokerBinding = ItemBrokerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BrokerViewHolder(brokerBinding);
        } else {
            ItemTradeBrokerHeaderBinding headerBinding = ItemTradeBrokerHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeadViewHolder(headerBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof BrokerViewHolder){
            BrokerViewHolder brokerViewHolder = (BrokerViewHolder) holder;
            BrokerBean broker = mData.get(position);
            brokerViewHolder.tvName.setText(broker.getBroker_name());
            // The lambda captures this bean, so a click reports the broker that was bound to the
            // row, not one looked up later by position.
            brokerViewHolder.itemView.setOnClickListener(v -> iListener.onItemClicked(broker));
        } else {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            BrokerBean broker = mData.get(position);
            // The header shows its letter key as the broker lists set it (one letter, e.g. "G"; empty
            // for a broker with an empty name).
            headViewHolder.tvPy.setText(broker.getPinYin());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A bean with a null or empty name counts as a header, because TextUtils.isEmpty is true
        // for both. For a list of header "G" followed by two G brokers, positions 0, 1 and 2 give
        // types 0, 1 and 1.
        if (TextUtils.isEmpty(mData.get(position).getBroker_name())) {
            return HEADER_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }


    static class BrokerViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        BrokerViewHolder(ItemBrokerBinding binding) {
            super(binding.getRoot());
            tvName = binding.tvName;
        }
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView tvPy;

        HeadViewHolder(ItemTradeBrokerHeaderBinding binding) {
            super(binding.getRoot());
            tvPy = binding.tvPy;
        }
    }

    public interface  IBrokerItemClickedListener {

        void onItemClicked(BrokerBean broker);
    }
}
