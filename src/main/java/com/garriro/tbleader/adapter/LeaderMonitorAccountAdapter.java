/*
 * Shows one row of capital figures per account: balances, leverage, risk, margin and cash flows.
 * Amounts are formatted to one decimal place, either through String.format or
 * Utils.getDecimalValueString2. Leverage uses three decimals, rounded half-up. Sign-dependent
 * fields get red, green or the default text colour. setAccountData replaces the list and redraws,
 * and there is no footer row, so the item count equals the list size.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLeaderMonitorAccountLayoutBinding;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.util.Utils;

import java.math.BigDecimal;
import java.util.List;

public class LeaderMonitorAccountAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference. It must be non-null because getItemCount reads its size.
     */
    private List<TbQuantCapitalBean> mData;

    public LeaderMonitorAccountAdapter(List<TbQuantCapitalBean> mData) {
        this.mData = mData;
    }

    public void setAccountData(List<TbQuantCapitalBean> list) {
        this.mData = list;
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
        AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
        TbQuantCapitalBean bean = mData.get(position);
        accountViewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(bean.getUserCode()));
        // "%1.1f" rounds to one decimal in the default locale, so 1234.56 gives "1234.6".
        accountViewHolder.binding.tvLastAmount.setText(String.format("%1.1f", bean.getLastAmount()));
        accountViewHolder.binding.tvDynamicAmount.setText(String.format("%1.1f", bean.getDynamicAmount()));
        // The double is converted exactly, then rounded half-up to three places, so 0.8765 gives
        // "0.877".
        accountViewHolder.binding.tvNewLever.setText(new BigDecimal(bean.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Only two colours here: zero leverage is shown green, like negatives, unlike the
        // three-way colours further down.
        if (bean.getNetLever() > 0) {
            accountViewHolder.binding.tvNewLever.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            accountViewHolder.binding.tvNewLever.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        accountViewHolder.binding.tvTotalLever.setText(new BigDecimal(bean.getTotalLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        accountViewHolder.binding.tvMaintainAmount.setText(Utils.getDecimalValueString2(bean.getMaintainAmount(),1));
        // The risk fraction is scaled to percent with two decimals, so 0.1234 gives "12.34%".
        accountViewHolder.binding.tvRisk.setText(String.format("%1.2f", bean.getRisk() * 100) + "%");
        accountViewHolder.binding.tvAvailable.setText(Utils.getDecimalValueString2(bean.getAvailable(),1));
        accountViewHolder.binding.tvPreCloseProfit.setText(Utils.getDecimalValueString2(bean.getPreCloseProfit(),1));
        if (bean.getPreCloseProfit() > 0) {
            accountViewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getPreCloseProfit() < 0) {
            accountViewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            accountViewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        accountViewHolder.binding.tvTodayFloatingProfit.setText(Utils.getDecimalValueString2(bean.getTodayFloatingProfit(),1));
        // Zero is tested by exact equality, so a tiny non-zero value that rounds to 0.0 in the
        // text is still coloured red or green.
        if (bean.getTodayFloatingProfit() > 0) {
            accountViewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTodayFloatingProfit() == 0) {
            accountViewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        } else {
            accountViewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        accountViewHolder.binding.tvPreCloseBalance.setText(Utils.getDecimalValueString2(bean.getPreBalance(),1));
        accountViewHolder.binding.tvWithdrawQuota.setText(String.format("%1.1f", bean.getWithdrawQuota()));
        accountViewHolder.binding.tvCurrMargin.setText(Utils.getDecimalValueString2(bean.getCurrMargin(),1));
        accountViewHolder.binding.tvFrozenMargin.setText(Utils.getDecimalValueString2(bean.getFrozenMargin(),1));
        accountViewHolder.binding.tvDeposit.setText(String.format("%1.1f", bean.getDeposit()));
        accountViewHolder.binding.tvWithdraw.setText(String.format("%1.1f", bean.getWithdraw()));
        accountViewHolder.binding.tvCommission.setText(String.format("%1.1f", bean.getCommission()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Keeps the generated binding so that fields are set directly on each bind.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {

        ItemLeaderMonitorAccountLayoutBinding binding;

        AccountViewHolder(ItemLeaderMonitorAccountLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
