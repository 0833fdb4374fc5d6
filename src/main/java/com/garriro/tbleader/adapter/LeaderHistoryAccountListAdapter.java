/*
 * Binds HistoryCapitalBean records into always-expanded RecyclerView rows with a fuller set of
 * account figures than the expandable history list, including available funds, withdraw quota,
 * frozen margin, today's floating profit and profit ratio. setAccountData replaces the list and
 * redraws every row. Each bind formats amounts to one decimal and leverage to three, shows risk
 * and profit ratio as percentages, and colors signed values red, green or neutral. No per-row
 * state or click handling is kept.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLeaderHistoryAccountDataLayoutBinding;
import com.garriro.tbleader.model.bean.HistoryCapitalBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Raw Adapter type; the cast in onBindViewHolder relies on onCreateViewHolder always returning
 * AccountViewHolder.
 */
public class LeaderHistoryAccountListAdapter extends RecyclerView.Adapter{

    /**
     * Held by reference and indexed directly, so it must be non-null; callers that mutate it must
     * call setAccountData to redraw.
     */
    private List<HistoryCapitalBean> mData;

    public LeaderHistoryAccountListAdapter(List<HistoryCapitalBean> data) {
        this.mData = data;
    }

    public void setAccountData(List<HistoryCapitalBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaderHistoryAccountDataLayoutBinding viewBinding = ItemLeaderHistoryAccountDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new AccountViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AccountViewHolder viewHolder = (AccountViewHolder)holder;
        final HistoryCapitalBean bean = mData.get(position);

        viewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(bean.getTradeId()));
        // Half-up to three places on the double's exact binary value, printed plainly, e.g. 2.5
        // shows as 2.500.
        viewHolder.binding.tvNewLever.setText(new BigDecimal(bean.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Two-way here: zero shows green, while today's floating profit and profit ratio below
        // give zero the main text color.
        if(bean.getNetLever() > 0){
            viewHolder.binding.tvNewLever.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else{
            viewHolder.binding.tvNewLever.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvTotalLever.setText(new BigDecimal(bean.getTotalLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        viewHolder.binding.tvLastAmount.setText(String.format("%1.1f", bean.getBalance()));
        // tvAvailable shows getAvailbaleTrade and tvWithdrawQuota shows getAvalbaleWithdraw, each
        // to one decimal.
        viewHolder.binding.tvAvailable.setText(String.format("%1.1f", bean.getAvailbaleTrade()));
        viewHolder.binding.tvWithdrawQuota.setText(String.format("%1.1f", bean.getAvalbaleWithdraw()));
        viewHolder.binding.tvCurrMargin.setText(String.format("%1.1f", bean.getMargin()));
        viewHolder.binding.tvDeposit.setText(String.format("%1.1f", bean.getDeposite()));
        viewHolder.binding.tvCommission.setText(String.format("%1.1f", bean.getFee()));
        // Risk is scaled from a fraction, e.g. 0.1234 shows as 12.34%.
        viewHolder.binding.tvRisk.setText(String.format("%1.2f", bean.getRisk() * 100) + "%");
        viewHolder.binding.tvFillAmount.setText(String.format("%1.1f", bean.getFillAmount()));
        viewHolder.binding.tvNetMarketValue.setText(String.format("%1.1f", bean.getTotalMarketValue()));
        viewHolder.binding.tvPreCloseProfit.setText(String.format("%1.1f", bean.getPreCloseProfit()));
        // Every signed figure sets its color in all branches, so a recycled row never keeps
        // another row's color.
        if(bean.getPreCloseProfit() > 0){
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if(bean.getPreCloseProfit() < 0){
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        viewHolder.binding.tvTodayFloatingProfit.setText(String.format("%1.1f", bean.getTodayFloatingProfit()));
        if(bean.getTodayFloatingProfit() > 0){
            viewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if(bean.getTodayFloatingProfit() == 0){
            viewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }else {
            viewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // The ratio is scaled by 100 before TBTextUtils.double2String formats it, e.g. 0.035 is
        // passed as about 3.5, then '%' is appended.
        viewHolder.binding.tvProfitRatio.setText(TBTextUtils.double2String(bean.getProfitRatio() * 100)+ "%");
        if(bean.getProfitRatio() > 0){
            viewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if(bean.getProfitRatio() == 0){
            viewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }else {
            viewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        // The pre-close balance here comes from getPreBalanceC, to one decimal.
        viewHolder.binding.tvPreCloseBalance.setText(String.format("%1.1f", bean.getPreBalanceC()));
        viewHolder.binding.tvFrozenMargin.setText(String.format("%1.1f", bean.getFrozenMargin()));
        viewHolder.binding.tvWithdraw.setText(String.format("%1.1f", bean.getWithdraw()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderHistoryAccountDataLayoutBinding binding;
        AccountViewHolder(ItemLeaderHistoryAccountDataLayoutBinding bind){
            super(bind.getRoot());
            binding = bind;
        }
    }
}
