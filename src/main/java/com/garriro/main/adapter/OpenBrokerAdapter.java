/*
 * Lists BrokerBean entries as name rows whose open action hands the bean to
 * IBrokerItemClickedListener. onCreateViewHolder builds either a pinyin header view or a broker
 * row depending on view type, and onBindViewHolder picks its branch by the holder's class. As
 * written, getItemViewType returns CONTENT_TYPE for every position, so each position is bound as a
 * broker row. The data is held by reference and replaced wholesale through setBrokerData.
 */
package com.garriro.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.model.bean.BrokerBean;
import com.garriro.main.databinding.ItemMainBrokerHeaderBinding;
import com.garriro.main.databinding.ItemMainOpenBrokerBinding;

import java.util.List;

public class OpenBrokerAdapter extends RecyclerView.Adapter {
    private IBrokerItemClickedListener iListener;
    private List<BrokerBean> mData;
    /**
     * View-type codes; any value other than CONTENT_TYPE yields a header holder.
     */
    private static final int HEADER_TYPE = 0;
    private static final int CONTENT_TYPE = 1;

    public OpenBrokerAdapter(List<BrokerBean> data,  IBrokerItemClickedListener iListener) {
        this.iListener = iListener;
        mData = data;
    }

    public void setBrokerData(List<BrokerBean> data) {
        mData = data;
        // Redraws every row after the list reference changes.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != CONTENT_TYPE) {
            ItemMainBrokerHeaderBinding inflate = ItemMainBrokerHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeadViewHolder(inflate);
        } else {
            ItemMainOpenBrokerBinding inflate = ItemMainOpenBrokerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BrokerViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BrokerViewHolder) {
            BrokerViewHolder viewHolder = (BrokerViewHolder) holder;
            final BrokerBean bean = mData.get(position);
            viewHolder.tvName.setText(bean.getBroker_name());
            // The listener is called without a null check, so the adapter needs a non-null
            // listener whenever rows can be clicked.
            viewHolder.tvOpen.setOnClickListener(view -> iListener.onItemClicked(bean));
        } else {
            HeadViewHolder viewHolder = (HeadViewHolder) holder;
            final BrokerBean bean = mData.get(position);
            // Shows the first character of the bean's pinyin, so "beijing" gives "b"; an empty or
            // null pinyin throws here.
            viewHolder.tvPy.setText(bean.getPinYin().substring(0, 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_TYPE;
    }

    @Override
    public int getItemCount() {
        // Header and broker rows share one list, so positions index mData directly.
        return mData.size();
    }

    static class BrokerViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvOpen;

        BrokerViewHolder(ItemMainOpenBrokerBinding binding) {
            super(binding.getRoot());
            tvName = binding.tvName;
            tvOpen = binding.tvOpen;
        }

    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView tvPy;

        HeadViewHolder(ItemMainBrokerHeaderBinding binding) {
            super(binding.getRoot());
            tvPy = binding.tvPy;
        }
    }

    public interface IBrokerItemClickedListener {
        void onItemClicked(BrokerBean broker);
    }
}
