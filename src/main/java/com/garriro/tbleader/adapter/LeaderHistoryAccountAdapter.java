/*
 * Binds HistoryCapitalBean records into RecyclerView rows showing trade id, leverage, balance,
 * margin, deposit, fee, risk, fill amount, market value and pre-close profit, with a detail block
 * each row can expand. The structure matches the capital-account adapter: one layout, a list
 * replaced wholesale by setAccountData, and the expanded flag stored on each bean so recycled
 * holders pick up the right state when bound.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLeaderHistoryAccountLayoutBinding;
import com.garriro.tbleader.model.bean.HistoryCapitalBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Raw Adapter type; onBindViewHolder's cast to AccountViewHolder works because onCreateViewHolder
 * creates no other holder.
 */
public class LeaderHistoryAccountAdapter extends RecyclerView.Adapter{

    /**
     * Held by reference and indexed directly, so it must be non-null before the first layout pass.
     */
    private List<HistoryCapitalBean> mData;

    public LeaderHistoryAccountAdapter(List<HistoryCapitalBean> data) {
        this.mData = data;
    }

    public void setAccountData(List<HistoryCapitalBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaderHistoryAccountLayoutBinding viewBinding = ItemLeaderHistoryAccountLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new AccountViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AccountViewHolder viewHolder = (AccountViewHolder)holder;
        final HistoryCapitalBean bean = mData.get(position);
        // The trade id goes through TBTextUtils.submitText with 18 as its limit argument before
        // display.
        viewHolder.binding.tvContractName.setText(TBTextUtils.submitText(bean.getTradeId(),18));
        // Half-up rounding to three places, printed without exponent notation, e.g. 1.23456 shows
        // as 1.235.
        viewHolder.binding.tvNetLever.setText(new BigDecimal(bean.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Three-way coloring: unlike the capital-account list, zero here gets the hint color
        // rather than green.
        if(bean.getNetLever() > 0){
            viewHolder.binding.tvNetLever.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if(bean.getNetLever() == 0){
            viewHolder.binding.tvNetLever.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
        }else{
            viewHolder.binding.tvNetLever.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvTotalLever.setText(new BigDecimal(bean.getTotalLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // tvLastAmount shows the balance and tvCurrMargin the margin, each to one decimal in the
        // default locale.
        viewHolder.binding.tvLastAmount.setText(String.format("%1.1f", bean.getBalance()));
        viewHolder.binding.tvCurrMargin.setText(String.format("%1.1f", bean.getMargin()));
        viewHolder.binding.tvDeposit.setText(String.format("%1.1f", bean.getDeposite()));
        viewHolder.binding.tvCommission.setText(String.format("%1.1f", bean.getFee()));
        // Risk is scaled from a fraction, e.g. 0.05 shows as 5.00%.
        viewHolder.binding.tvRisk.setText(String.format("%1.2f", bean.getRisk() * 100) + "%");
        viewHolder.binding.tvFillAmount.setText(String.format("%1.1f", bean.getFillAmount()));
        viewHolder.binding.tvNetMarketValue.setText(String.format("%1.1f", bean.getTotalMarketValue()));
        viewHolder.binding.tvPreCloseProfit.setText(String.format("%1.1f", bean.getPreCloseProfit()));
        // Each branch sets a color so a recycled holder never keeps the previous row's color.
        if(bean.getPreCloseProfit() > 0){
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if(bean.getPreCloseProfit() < 0){
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        viewHolder.binding.tvWithdraw.setText(String.format("%1.1f", bean.getWithdraw()));
        // Visibility comes from the bean, so a holder reused for another row shows that row's
        // state.
        viewHolder.binding.llMore.setVisibility(bean.isOpen() ? View.VISIBLE : View.GONE);
        // Re-set on every bind so the lambda refers to the current bean; it flips the flag and the
        // block directly without notifying the adapter.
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
        ItemLeaderHistoryAccountLayoutBinding binding;
        AccountViewHolder(ItemLeaderHistoryAccountLayoutBinding bind){
            super(bind.getRoot());
            binding = bind;
        }
    }
}
