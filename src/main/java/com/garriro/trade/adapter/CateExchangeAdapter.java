/*
 * Shows exchanges as a selectable RecyclerView list, where each row shows the exchange name
 * coloured by the bean's isSelected flag and reports taps to IClickedListener. Selection is not
 * changed here: the caller updates the beans and calls setItemList for the colours to change.
 */
package com.garriro.trade.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.model.bean.ExchangeBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ItemCateExchListBinding;

import java.util.List;

public class CateExchangeAdapter extends RecyclerView.Adapter {
    private List<ExchangeBean> mData;
    private IClickedListener iListener;

    public CateExchangeAdapter(List<ExchangeBean> mData, IClickedListener iListener) {
        this.mData = mData;
        this.iListener = iListener;
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setItemList(List<ExchangeBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ItemCateExchListBinding itemBinding = ItemCateExchListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeCateViewHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExchangeBean exchangeBean = mData.get(position);
        TradeCateViewHolder viewHolder = (TradeCateViewHolder) holder;
        viewHolder.binding.tvExchange.setText(exchangeBean.getExchangeName());
        // A selected exchange takes radio_bg_selected and all others the hint colour.
        viewHolder.binding.tvExchange.setTextColor(ResourceUtils.getColor(exchangeBean.isSelected() ?
                R.color.radio_bg_selected : R.color.text_hint));
        // Passes the bean and the position captured at bind time.
        viewHolder.itemView.setOnClickListener(view -> {
            iListener.onItemClicked(exchangeBean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IClickedListener {
        void onItemClicked(ExchangeBean exchangeBean, int positon);
    }

    static class TradeCateViewHolder extends RecyclerView.ViewHolder {
        ItemCateExchListBinding binding;

        TradeCateViewHolder(ItemCateExchListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
