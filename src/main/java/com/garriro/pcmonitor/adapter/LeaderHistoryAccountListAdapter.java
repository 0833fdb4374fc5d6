/*
 * Shows one row of historical account capital figures per HistoryCapitalBean in a RecyclerView,
 * with no footer row. The list given to the constructor or to setAccountData is held by reference,
 * and getItemCount and onBindViewHolder read it, so it must be non-null. setAccountData swaps the
 * list and calls notifyDataSetChanged to redraw every row. Each row's views come from a view
 * binding kept in AccountViewHolder, and onBindViewHolder formats each number and picks text
 * colours by sign.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.HistoryCapitalBean;
import com.garriro.pcmonitor.databinding.ItemLeaderHistoryAccountDataLayoutBinding;

import java.math.BigDecimal;
import java.util.List;

/**
 * description: 历史数据-资金数据
 */
public class LeaderHistoryAccountListAdapter extends RecyclerView.Adapter {

    /**
     * Backing list: its size is the row count, and row i shows element i.
     */
    private List<HistoryCapitalBean> mData;

    public LeaderHistoryAccountListAdapter(List<HistoryCapitalBean> mData) {
        this.mData = mData;
    }

    /**
     * Replaces the held reference without copying it, then asks for a full refresh, since no
     * per-item change information is kept.
     */
    public void setAccountData(List<HistoryCapitalBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is still passed so the root's layout params are resolved against it.
        ItemLeaderHistoryAccountDataLayoutBinding binding = ItemLeaderHistoryAccountDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates AccountViewHolder.
        AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
        HistoryCapitalBean item = mData.get(position);
        accountViewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(item.getTradeId()));
        // new BigDecimal(double) takes the exact binary value, which is then rounded half-up to
        // three places, e.g. 1.23456 becomes "1.235". A NaN or infinite value makes the BigDecimal
        // constructor throw NumberFormatException.
        accountViewHolder.binding.tvNewLever.setText(new BigDecimal(item.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Positive net leverage is red, and zero and negative values both fall through to green.
        if (item.getNetLever() > 0){
            accountViewHolder.binding.tvNewLever.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            accountViewHolder.binding.tvNewLever.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        accountViewHolder.binding.tvTotalLever.setText(new BigDecimal(item.getTotalLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // %1.1f rounds to one decimal, e.g. 1234.56 gives "1234.6"; the default locale decides the
        // decimal separator.
        accountViewHolder.binding.tvLastAmount.setText(String.format("%1.1f", item.getBalance()));
        accountViewHolder.binding.tvAvailable.setText(String.format("%1.1f", item.getAvailbaleTrade()));
        accountViewHolder.binding.tvWithdrawQuota.setText(String.format("%1.1f", item.getAvalbaleWithdraw()));
        accountViewHolder.binding.tvCurrMargin.setText(String.format("%1.1f", item.getMargin()));
        accountViewHolder.binding.tvDeposit.setText(String.format("%1.1f", item.getDeposite()));
        accountViewHolder.binding.tvCommission.setText(String.format("%1.1f", item.getFee()));
        // Risk is held as a fraction: 0.1234 is scaled to 12.34 and shown as "12.34%".
        accountViewHolder.binding.tvRisk.setText(String.format("%1.2f", item.getRisk() * 100) + "%");
        accountViewHolder.binding.tvFillAmount.setText(String.format("%1.1f", item.getFillAmount()));
        accountViewHolder.binding.tvNetMarketValue.setText(String.format("%1.1f", item.getTotalMarketValue()));
        accountViewHolder.binding.tvPreCloseProfit.setText(String.format("%1.1f", item.getPreCloseProfit()));
        // Unlike net leverage, a zero pre-close profit gets the neutral colour; the same three-way
        // split by sign is used for today's floating profit and the profit ratio below.
        if (item.getPreCloseProfit() > 0){
            accountViewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getPreCloseProfit() < 0){
            accountViewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            accountViewHolder.binding.tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
        accountViewHolder.binding.tvTodayFloatingProfit.setText(String.format("%1.1f", item.getTodayFloatingProfit()));
        if (item.getTodayFloatingProfit() > 0){
            accountViewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getTodayFloatingProfit() == 0){
            accountViewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        } else {
            accountViewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        // The ratio is also a fraction scaled by 100, but TBTextUtils.double2String chooses its
        // digits instead of a fixed format.
        accountViewHolder.binding.tvProfitRatio.setText(TBTextUtils.double2String(item.getProfitRatio() * 100) + "%");
        if (item.getProfitRatio() > 0){
            accountViewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getProfitRatio() == 0){
            accountViewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        } else {
            accountViewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        accountViewHolder.binding.tvPreCloseBalance.setText(String.format("%1.1f", item.getPreBalanceC()));
        accountViewHolder.binding.tvFrozenMargin.setText(String.format("%1.1f", item.getFrozenMargin()));
        accountViewHolder.binding.tvWithdraw.setText(String.format("%1.1f", item.getWithdraw()));
    }

    @Override
    public int getItemCount() {
        // With no footer, the count equals the list size, so an empty list shows nothing.
        return mData.size();
    }

    /**
     * Keeps the inflated binding so each bind reaches its views without findViewById lookups.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderHistoryAccountDataLayoutBinding binding;
        AccountViewHolder(ItemLeaderHistoryAccountDataLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
