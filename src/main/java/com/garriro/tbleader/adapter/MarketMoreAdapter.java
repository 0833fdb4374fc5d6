/*
 * Lists MarketMoreBean names in a single row layout and reports a tapped row's bean and position
 * to the callback. The list is held by reference and replaced through setMarketTypeData, which
 * redraws all rows.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.MarketMoreBean;

import java.util.List;

/**
 * 合约多选
 */

public class MarketMoreAdapter extends RecyclerView.Adapter {

    /**
     * Row positions index straight into this list, so it must be non-null while the adapter is
     * attached.
     */
    private List<MarketMoreBean> data;
    private ItemClickedListenerCallback callback;

    public MarketMoreAdapter(List<MarketMoreBean> data, ItemClickedListenerCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    /**
     * Replaces the reference and redraws every row, so each click listener is re-created for the
     * new data.
     */
    public void setMarketTypeData(List<MarketMoreBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_more, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        MarketMoreBean bean = data.get(position);
        viewHolder.tvAccount.setText(bean.getName());
        // The listener is reassigned on every bind, so a recycled row reports the bean it was most
        // recently bound to.
        viewHolder.itemView.setOnClickListener(view -> callback.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        ImageView imgCheck;

        AccountViewHolder(View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tv_account);
            imgCheck = itemView.findViewById(R.id.img_check);
        }
    }


    public interface ItemClickedListenerCallback {
        void onItemClicked(MarketMoreBean connectBean, int pos);
    }
}
