/*
 * Shows one row per capital account in a RecyclerView, filling each row's text views from the
 * TbQuantCapitalBean at the same position in mData. The list comes in through the constructor or
 * setAccountData, and setAccountData redraws every row. onCreateViewHolder inflates the row
 * binding once per holder, and onBindViewHolder overwrites every field and colour on each bind.
 * Holders are reused for other accounts, so any field left unset on a bind would keep the previous
 * account's value.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.TbQuantCapitalBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.ItemLeaderMonitorAccountLayoutBinding;

import java.math.BigDecimal;
import java.util.List;

public class LeaderMonitorAccountAdapter extends RecyclerView.Adapter{
    /**
     * Holds the caller's list itself, not a copy. It must be non-null because getItemCount and
     * onBindViewHolder call it directly. Edits made to that list in place show up only after a
     * notify call.
     */
    private List<TbQuantCapitalBean> mData;

    public LeaderMonitorAccountAdapter(List<TbQuantCapitalBean> data) {
        this.mData = data;
    }

    /**
     * Swaps the whole list reference and calls notifyDataSetChanged, so every visible row is
     * rebound with no per-item diffing.
     */
    public void setAccountData(List<TbQuantCapitalBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaderMonitorAccountLayoutBinding binding = ItemLeaderMonitorAccountLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns an AccountViewHolder for every view
        // type, so the adapter has only one row kind.
        AccountViewHolder accountHolder = (AccountViewHolder)holder;
        TbQuantCapitalBean bean = mData.get(position);

        accountHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(bean.getUserCode()));
        accountHolder.binding.tvLastAmount.setText(Utils.getDecimalValueString2(bean.getLastAmount(),1));
        accountHolder.binding.tvPreCloseProfit.setText(Utils.getDecimalValueString2(bean.getPreCloseProfit(),1));
        // All three branches set a colour, including zero, so a reused holder never keeps the
        // colour of an earlier account. For example -120.5 gives green and 0 gives the normal
        // colour.
        if (bean.getPreCloseProfit() > 0) {
            accountHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getPreCloseProfit() < 0) {
            accountHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            accountHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }

        // Rounds half up to three decimals and prints without exponent notation. For example 2.5
        // becomes 2.500 and 0.1236 becomes 0.124.
        accountHolder.binding.tvNewLever.setText(new BigDecimal(bean.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Unlike the profit fields, this field has no neutral case: zero and negative leverage
        // both take green.
        if (bean.getNetLever() > 0) {
            accountHolder.binding.tvNewLever.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            accountHolder.binding.tvNewLever.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        accountHolder.binding.tvTotalLever.setText(new BigDecimal(bean.getTotalLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Risk is treated as a fraction and shown as a percent with two decimals, so 0.1234 gives
        // 12.34%. String.format without a locale uses the default locale's decimal separator.
        accountHolder.binding.tvRisk.setText(String.format("%1.2f",bean.getRisk() * 100) + "%");
        accountHolder.binding.tvAvailable.setText(Utils.getDecimalValueString2(bean.getAvailable(),1));

        accountHolder.binding.tvTodayFloatingProfit.setText(Utils.getDecimalValueString2(bean.getTodayFloatingProfit(),1));
        // Same three-way colouring as the previous-close profit, tested in a different order: zero
        // gets the normal colour and negatives fall through to green.
        if (bean.getTodayFloatingProfit() > 0) {
            accountHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTodayFloatingProfit() == 0) {
            accountHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        } else {
            accountHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        accountHolder.binding.tvMaintainAmount.setText(Utils.getDecimalValueString2(bean.getMaintainAmount(),1));
        accountHolder.binding.tvDynamicAmount.setText(Utils.getDecimalValueString2(bean.getDynamicAmount(),1));
        accountHolder.binding.tvPreCloseBalance.setText(Utils.getDecimalValueString2(bean.getPreBalance(),1));
        accountHolder.binding.tvWithdrawQuota.setText(Utils.getDecimalValueString2(bean.getWithdrawQuota(),1));
        accountHolder.binding.tvCurrMargin.setText(Utils.getDecimalValueString2(bean.getCurrMargin(),1));
        accountHolder.binding.tvDeposit.setText(Utils.getDecimalValueString2(bean.getDeposit(),1));
        accountHolder.binding.tvWithdraw.setText(Utils.getDecimalValueString2(bean.getWithdraw(),1));
        accountHolder.binding.tvCommission.setText(Utils.getDecimalValueString2(bean.getCommission(),1));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches each text view directly, without
     * findViewById on every bind.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder{
        ItemLeaderMonitorAccountLayoutBinding binding;
        AccountViewHolder(ItemLeaderMonitorAccountLayoutBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
