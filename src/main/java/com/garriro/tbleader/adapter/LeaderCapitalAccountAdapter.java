/*
 * Binds a list of TbQuantCapitalBean account snapshots into RecyclerView rows that show amounts,
 * two leverage figures, risk and pre-close profit, plus a detail block that can expand.
 * setAccountData swaps the whole list and redraws. onCreateViewHolder inflates the single layout,
 * and onBindViewHolder fills it for a position. Each row's expanded flag lives on its bean
 * (isOpen/setOpen), so a recycled holder takes on the state of its new row at bind time, while a
 * tap flips the flag and the block's visibility in place.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLeaderCapitalAccountLayoutBinding;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.tbleader.util.Utils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Raw Adapter type, so holders arrive as the base class and are cast in onBindViewHolder; that
 * cast holds because onCreateViewHolder returns AccountViewHolder for every view type.
 */
public class LeaderCapitalAccountAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, not copied; getItemCount and onBindViewHolder index it directly, so it
     * must be non-null.
     */
    private List<TbQuantCapitalBean> mData;

    public LeaderCapitalAccountAdapter(List<TbQuantCapitalBean> data) {
        this.mData = data;
    }

    /**
     * Full redraw with no diffing, so every visible row rebinds and re-reads its bean's open flag.
     */
    public void setAccountData(List<TbQuantCapitalBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaderCapitalAccountLayoutBinding viewBinding = ItemLeaderCapitalAccountLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AccountViewHolder viewHolder = (AccountViewHolder) holder;
        final TbQuantCapitalBean bean = mData.get(position);

        viewHolder.binding.tvContractName.setText(bean.getUserCode());
        // One decimal, formatted with the default locale, e.g. 1234.56 shows as 1234.6.
        viewHolder.binding.tvLastAmount.setText(String.format("%1.1f", bean.getLastAmount()));
        viewHolder.binding.tvNetMarketValue.setText(String.format("%1.1f", bean.getMaintainAmount()));//维持保证金金额
        // Rounded half up to three places and printed without exponent notation, e.g. 1.23456
        // shows as 1.235.
        viewHolder.binding.tvNetLever.setText(new BigDecimal(bean.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Positive is red; zero and negative both fall to green here.
        if (bean.getNetLever() > 0) {
            viewHolder.binding.tvNetLever.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvNetLever.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        viewHolder.binding.tvTotalLever.setText(new BigDecimal(bean.getTotalLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Risk is treated as a fraction: 0.1234 shows as 12.34%.
        viewHolder.binding.tvRisk.setText(String.format("%1.2f", bean.getRisk() * 100) + "%");
        viewHolder.binding.tvPreCloseProfit.setText(Utils.getDecimalValueString2(bean.getPreCloseProfit(),1));
        // Every branch sets a color because a recycled holder keeps the color of the row it showed
        // before.
        if(bean.getPreCloseProfit() > 0){
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if(bean.getPreCloseProfit() < 0){
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        viewHolder.binding.tvPreCloseBalance.setText(Utils.getDecimalValueString2(bean.getPreBalance(),1));
        viewHolder.binding.tvCurrMargin.setText(Utils.getDecimalValueString2(bean.getCurrMargin(),1));
        viewHolder.binding.tvDeposit.setText(String.format("%1.1f", bean.getDeposit()));
        viewHolder.binding.tvWithdraw.setText(String.format("%1.1f", bean.getWithdraw()));
        viewHolder.binding.tvCommission.setText(String.format("%1.1f", bean.getCommission()));
        // Restores the block from the bean so a reused holder doesn't carry over the previous
        // row's state.
        viewHolder.binding.llMore.setVisibility(bean.isOpen() ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind so it captures the current bean and holder; it
        // changes only this row's views and doesn't notify the adapter.
        viewHolder.itemView.setOnClickListener(view -> {
            bean.setOpen(!bean.isOpen());
            if (bean.isOpen()) {
                viewHolder.binding.llMore.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.llMore.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderCapitalAccountLayoutBinding binding;
        AccountViewHolder(ItemLeaderCapitalAccountLayoutBinding bind){
            super(bind.getRoot());
            binding = bind;
        }
    }

}
