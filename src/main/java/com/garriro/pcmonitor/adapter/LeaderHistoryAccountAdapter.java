/*
 * Shows one expandable card per HistoryCapitalBean with the account's leverage, balance, margin,
 * fees, risk and profit figures. Binding formats each number to a fixed count of decimals, colors
 * net leverage and pre-close profit by sign, and shows the extra section according to the bean's
 * open flag. Tapping a card flips that flag on the bean and shows or hides the section at once.
 * Because rebinding reads the flag back from the bean, the expanded state survives scrolling and
 * recycling.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.HistoryCapitalBean;
import com.garriro.pcmonitor.databinding.ItemLeaderHistoryAccountLayoutBinding;

import java.math.BigDecimal;
import java.util.List;

public class LeaderHistoryAccountAdapter extends RecyclerView.Adapter {
    private List<HistoryCapitalBean> mData;

    public LeaderHistoryAccountAdapter(List<HistoryCapitalBean> mData) {
        this.mData = mData;
    }

    public void setAccountData(List<HistoryCapitalBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLeaderHistoryAccountLayoutBinding binding = ItemLeaderHistoryAccountLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new AccountViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        HistoryCapitalBean capitalBean = mData.get(position);
        viewHolder.binding.tvContractName.setText(TBTextUtils.submitText(capitalBean.getTradeId(),18));
        // new BigDecimal of a double keeps the double's exact binary value before the rounding
        // below.
        BigDecimal netLevel = new BigDecimal(capitalBean.getNetLever());
        // Rounds half up to three decimals and prints without an exponent, e.g. 1.23456 becomes
        // "1.235" and 2 becomes "2.000".
        viewHolder.binding.tvNetLever.setText(netLevel.setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Positive net leverage shows red, exactly zero uses the hint color, and negative shows
        // green.
        if(capitalBean.getNetLever() > 0) {
            viewHolder.binding.tvNetLever.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if(capitalBean.getNetLever() == 0) {
            viewHolder.binding.tvNetLever.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            viewHolder.binding.tvNetLever.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        BigDecimal totalLevel = new BigDecimal(capitalBean.getTotalLever());
        viewHolder.binding.tvTotalLever.setText(totalLevel.setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // %1.1f prints one decimal using the default locale, e.g. 1234.56 becomes "1234.6".
        viewHolder.binding.tvLastAmount.setText(String.format("%1.1f", capitalBean.getBalance()));
        viewHolder.binding.tvCurrMargin.setText(String.format("%1.1f", capitalBean.getMargin()));
        viewHolder.binding.tvDeposit.setText(String.format("%1.1f",capitalBean.getDeposite()));
        viewHolder.binding.tvCommission.setText(String.format("%1.1f",capitalBean.getFee()));
        // Risk is multiplied by 100 and shown with two decimals and a percent sign, e.g. 0.1234
        // shows as "12.34%".
        viewHolder.binding.tvRisk.setText(String.format("%1.2f", capitalBean.getRisk() * 100) + "%");
        viewHolder.binding.tvFillAmount.setText(String.format("%1.1f", capitalBean.getFillAmount()));
        viewHolder.binding.tvNetMarketValue.setText(String.format("%1.1f", capitalBean.getTotalMarketValue()));
        viewHolder.binding.tvPreCloseProfit.setText(String.format("%1.1f",capitalBean.getPreCloseProfit()));
        // Unlike net leverage, zero profit falls to the else branch and uses the normal text color
        // rather than the hint color.
        if(capitalBean.getPreCloseProfit() > 0) {
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if(capitalBean.getPreCloseProfit() < 0) {
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
        viewHolder.binding.tvWithdraw.setText(String.format("%1.1f",capitalBean.getWithdraw()));
        // Set on every bind so a recycled card does not keep the previous item's expanded state.
        viewHolder.binding.llMore.setVisibility(capitalBean.isOpen() ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(view -> {
            // Flips the flag on the bean itself, not the holder, and updates the view directly
            // without a notify call.
            capitalBean.setOpen(!capitalBean.isOpen());
            if (capitalBean.isOpen()) {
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
        AccountViewHolder(ItemLeaderHistoryAccountLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
