/*
 * Fills a RecyclerView with one row per SignalGroupBean: its code, leverage, long and short market
 * values and four profit figures. onCreateViewHolder inflates the item binding into
 * SignalGroupViewHolder, and onBindViewHolder formats the bean at each position. Each numeric
 * field is checked for NaN before it is turned into a BigDecimal. NaN market values show "0" and
 * NaN profits show "-", all in gray. setData replaces the shared mData list and redraws every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLeaderSignalGroupLayoutBinding;
import com.garriro.tbleader.model.bean.SignalGroupBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

public class LeaderSignalGroupAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference and shared by getItemCount and onBindViewHolder for sizing and lookup.
     */
    private List<SignalGroupBean> mData;

    public LeaderSignalGroupAdapter(List<SignalGroupBean> data) {
        mData = data;
    }

    public void setData(List<SignalGroupBean> data) {
        mData = data;
        // Redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Parent supplies layout params; attachToRoot is false because RecyclerView attaches item
        // views itself.
        ItemLeaderSignalGroupLayoutBinding binding = ItemLeaderSignalGroupLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SignalGroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe because onCreateViewHolder returns only this holder type, whatever the viewType.
        SignalGroupViewHolder groupViewHolder = (SignalGroupViewHolder) holder;
        SignalGroupBean item = mData.get(position);
        groupViewHolder.binding.tvGroupName.setText(TBTextUtils.getTextNotNull(item.getCode()));
        // -1 marks a missing ratio and shows the default_text string resource. Other ratios round
        // half-up to 3 places, so 1.23456 shows "1.235".
        if (item.getRatio() == -1) {
            groupViewHolder.binding.tvLever.setText(ResourceUtils.getString(R.string.default_text));
        } else {
            groupViewHolder.binding.tvLever.setText(new BigDecimal(item.getRatio()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
        // new BigDecimal(double) throws NumberFormatException for NaN, so NaN is caught first and
        // shown as "0" in gray.
        if (!Double.isNaN(item.getShowMarketValueLong())) {
            groupViewHolder.binding.tvValueLong.setText(new BigDecimal(item.getShowMarketValueLong()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
            // Only positive long values are red; zero and negative values are gray.
            if (item.getShowMarketValueLong() > 0) {
                groupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                groupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        } else {
            groupViewHolder.binding.tvValueLong.setText("0");
            groupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        if (!Double.isNaN(item.getShowMarketValueShort())) {
            groupViewHolder.binding.tvValueShort.setText(new BigDecimal(item.getShowMarketValueShort()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
            // Positive short values use green, the reverse of the long column.
            if (item.getShowMarketValueShort() > 0) {
                groupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                groupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        } else {
            groupViewHolder.binding.tvValueShort.setText("0");
            groupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        // NaN shows "-" with the gray color reset explicitly, because a recycled holder may still
        // carry red or green.
        if (Double.isNaN(item.getDayActProfit())) {
            groupViewHolder.binding.tvRealProfitAndLoss.setText("-");
            groupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        } else {
            // Rounds the exact double half-up to 2 places, so -12.345 shows "-12.35" in green.
            groupViewHolder.binding.tvRealProfitAndLoss.setText(new BigDecimal(item.getDayActProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            if (item.getDayActProfit() > 0) {
                groupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (item.getDayActProfit() < 0) {
                groupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                groupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        }
        // Same NaN guard and sign coloring as the realized profit column above.
        if (Double.isNaN(item.getDayProfit())) {
            groupViewHolder.binding.tvProfitAndLoss.setText("-");
            groupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        } else {
            groupViewHolder.binding.tvProfitAndLoss.setText(new BigDecimal(item.getDayProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            if (item.getDayProfit() > 0) {
                groupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (item.getDayProfit() < 0) {
                groupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                groupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        }
        // NaN shows "-". Otherwise the value gets 2 decimals and is red, green or gray by sign.
        if (Double.isNaN(item.getPositionProfit())) {
            groupViewHolder.binding.tvPositionProfitAndLoss.setText("-");
            groupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        } else {
            groupViewHolder.binding.tvPositionProfitAndLoss.setText(new BigDecimal(item.getPositionProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            if (item.getPositionProfit() > 0) {
                groupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (item.getPositionProfit() < 0) {
                groupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                groupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        }
        if (Double.isNaN(item.getTotalProfit())) {
            groupViewHolder.binding.tvTotalProfitAndLoss.setText("-");
            groupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        } else {
            // Multiplies the fraction by 100 before rounding, so -0.0875 shows "-8.75%". The color
            // uses the raw sign.
            groupViewHolder.binding.tvTotalProfitAndLoss.setText(new BigDecimal(item.getTotalProfit() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
            if (item.getTotalProfit() > 0) {
                groupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (item.getTotalProfit() < 0) {
                groupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                groupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the binding so bind code can reach each view directly, and hands its root to
     * RecyclerView.ViewHolder as the itemView.
     */
    static class SignalGroupViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderSignalGroupLayoutBinding binding;

        public SignalGroupViewHolder(ItemLeaderSignalGroupLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
