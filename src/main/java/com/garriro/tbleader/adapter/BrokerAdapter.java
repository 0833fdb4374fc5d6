/*
 * Shows a grid of brokers grouped under letter headers, where header rows and broker rows share
 * one BrokerBean list. A bean with an empty broker name becomes a header that shows the first
 * character of its pinyin. Any other bean becomes a broker row, and a tap on it goes to
 * IBrokerItemClickedListener. When the list uses a GridLayoutManager, headers span three columns
 * and brokers span one.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemBrokerBinding;
import com.garriro.tbleader.databinding.ItemBrokerHeaderBinding;
import com.garriro.tbleader.model.bean.BrokerBean;

import java.util.List;

public class BrokerAdapter extends RecyclerView.Adapter {

    private IBrokerItemClickedListener listener;
    private List<BrokerBean> mData;
    /**
     * View types are chosen per position by getItemViewType from the broker name.
     */
    private static final int HEADER_TYPE = 0;
    private static final int CONTENT_TYPE = 1;

    public BrokerAdapter(List<BrokerBean> data, IBrokerItemClickedListener listener) {
        this.listener = listener;
        this.mData = data;
    }

    public void setBrokerData(List<BrokerBean> list) {
        this.mData = list;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than CONTENT_TYPE builds a header row.
        if (viewType != CONTENT_TYPE) {
            ItemBrokerHeaderBinding binding = ItemBrokerHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeadViewHolder(binding);
        } else {
            ItemBrokerBinding binding = ItemBrokerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BrokerViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BrokerViewHolder) {
            BrokerViewHolder contentHolder = (BrokerViewHolder) holder;
            BrokerBean bean = mData.get(position);
            contentHolder.tvName.setText(bean.getBroker_name());
            contentHolder.itemView.setOnClickListener(v -> listener.onItemClicked(bean));
        } else {
            HeadViewHolder headHolder = (HeadViewHolder) holder;
            BrokerBean bean = mData.get(position);
            // Header beans need a non-empty pinyin, because an empty string makes substring throw
            // StringIndexOutOfBoundsException. A pinyin of abc shows a.
            headHolder.tvPy.setText(bean.getPinYin().substring(0, 1));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read only once, when the adapter is attached. It must therefore be
        // set on the RecyclerView before the adapter, or no span lookup is installed.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) manager;
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    // A header takes 3 spans and a broker takes 1. On a three-column grid a header
                    // fills its own row and brokers sit three to a row.
                    return viewType == CONTENT_TYPE ? 1 : 3;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, entries (empty name, pinyin b), (name B1), (name B2) give types 0, 1, 1:
        // one header above two brokers.
        if (TextUtils.isEmpty(mData.get(position).getBroker_name())) {
            return HEADER_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView tvPy;

        HeadViewHolder(ItemBrokerHeaderBinding binding) {
            super(binding.getRoot());
            tvPy = binding.tvPy;
        }
    }

    static class BrokerViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        BrokerViewHolder(ItemBrokerBinding binding) {
            super(binding.getRoot());
            tvName = binding.tvName;
        }

    }


    public interface IBrokerItemClickedListener {
        void onItemClicked(BrokerBean bean);
    }
}
