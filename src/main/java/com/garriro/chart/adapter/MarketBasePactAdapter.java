/*
 * Shows two rows of basic contract facts from one ContractBean. The first row holds name and code,
 * the second the listing date and delivery month. With a null bean the count is 0, so nothing is
 * bound.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.chart.databinding.ItemBasePactBinding;
import com.garriro.common.util.DateUtils;

public class MarketBasePactAdapter extends RecyclerView.Adapter {

    private ContractBean mData;

    public MarketBasePactAdapter(ContractBean data) {
        this.mData = data;
        if (mData != null)
            notifyDataSetChanged();
    }

    public void setData(ContractBean data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MarketBasePactViewHolder(ItemBasePactBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MarketBasePactViewHolder) {
            // Guards binds that happen between a setData(null) and the redraw it triggers.
            if (mData == null) return;

            MarketBasePactViewHolder viewHolder = (MarketBasePactViewHolder) holder;
            if (position == 0) {
                viewHolder.binding.leftTitle.setText("名称");
                viewHolder.binding.leftText.setText(mData.getCodeName());
                viewHolder.binding.rightTitle.setText("代码");
                // "[.]" matches a literal dot, so "ab12.XY" shows "ab12". A code with no dot shows
                // whole.
                viewHolder.binding.rightText.setText(mData.getTradeCode().split("[.]")[0]);
            } else if (position == 1) {
                viewHolder.binding.leftTitle.setText("合约上市日");
                // The listing time is shown as a full date, while the expiry shows only year and
                // month.
                viewHolder.binding.leftText.setText(DateUtils.doLong2String(mData.getOpenTime(), "yyyy-MM-dd"));
                viewHolder.binding.rightTitle.setText("交割月份");
                viewHolder.binding.rightText.setText(DateUtils.doLong2String(mData.getExpiredTime(), "yyyy-MM"));
            }

        }
    }

    @Override
    public int getItemCount() {
        // The 2 must match the position branches in onBindViewHolder.
        if (mData == null) return 0;
        return 2;
    }

    private class MarketBasePactViewHolder extends RecyclerView.ViewHolder {
        ItemBasePactBinding binding;

        public MarketBasePactViewHolder(ItemBasePactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
