/*
 * Shows one row per SignalCommodityBean (name, category, price change, leverage, long and short
 * values and volumes, profit figures and difference ratios) in a RecyclerView. onCreateViewHolder
 * inflates the item binding into SignalGroupViewHolder, and onBindViewHolder formats the bean at
 * each position. Positive values color red, negative green and zero gray. Two sentinel values show
 * as "-": a change percent of exactly -100 and a ratio of exactly -1. setData replaces the shared
 * mData list and redraws all rows.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLeaderSignalCommodityLayoutBinding;
import com.garriro.tbleader.model.bean.SignalCommodityBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

public class LeaderSignalCommodityAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and read by both getItemCount and onBindViewHolder, so both always see the
     * same list.
     */
    private List<SignalCommodityBean> mData;

    public LeaderSignalCommodityAdapter(List<SignalCommodityBean> data) {
        mData = data;
    }

    public void setData(List<SignalCommodityBean> data) {
        mData = data;
        // Rebinds all rows because the new list is not compared with the old one.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout params resolve, while
        // RecyclerView does the attaching itself.
        ItemLeaderSignalCommodityLayoutBinding binding = ItemLeaderSignalCommodityLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SignalGroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only SignalGroupViewHolder is ever created, so this cast cannot meet another holder
        // type.
        SignalGroupViewHolder groupViewHolder = (SignalGroupViewHolder) holder;
        SignalCommodityBean item = mData.get(position);
        groupViewHolder.binding.tvAccountName.setText(TBTextUtils.getTextNotNull(item.getName()));
        groupViewHolder.binding.tvType.setText(TBTextUtils.getTextNotNull(item.getCategory()));
        // Exactly -100 means there is no change value, and the cell shows "-" in gray. Any other
        // value is a fraction times 100, so 0.0123 shows "1.23%".
        if (item.getChangePercent_C() != -100) {
            groupViewHolder.binding.tvUpDownC.setText(new BigDecimal(item.getChangePercent_C() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
            // The color is reset in every branch because this holder may have been recycled from a
            // row with another sign.
            if (item.getChangePercent_C() > 0) {
                groupViewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (item.getChangePercent_C() < 0) {
                groupViewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                groupViewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }
        } else {
            groupViewHolder.binding.tvUpDownC.setText("-");
            groupViewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        // A ratio of -1 shows "-". Other ratios round half-up to 3 places, so 2.5 shows "2.500".
        if (item.getRatio() == -1){
            groupViewHolder.binding.tvLever.setText("-");
        } else {
            groupViewHolder.binding.tvLever.setText(new BigDecimal(item.getRatio()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
        // Rounds to 3 decimals. Only a positive long value is red; negatives fall to gray, like
        // zero.
        groupViewHolder.binding.tvValueLong.setText(new BigDecimal(item.getShowMarketValueLong()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (item.getShowMarketValueLong() > 0) {
            groupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            groupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        groupViewHolder.binding.tvValueShort.setText(new BigDecimal(item.getShowMarketValueShort()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Positive short values are green, the opposite color from the long column.
        if (item.getShowMarketValueShort() > 0) {
            groupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        // Volumes are printed by plain concatenation, with no rounding applied.
        groupViewHolder.binding.tvLong.setText(item.getSysVolumeLong() + "");
        groupViewHolder.binding.tvShort.setText(item.getSysVolumeShort() + "");
        // Exact double to BigDecimal, then half-up to 2 places, so 7.125 shows "7.13" and -0.004
        // shows "0.00" while its color stays green.
        groupViewHolder.binding.tvRealProfitAndLoss.setText(new BigDecimal(item.getDayActProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (item.getDayActProfit() > 0) {
            groupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getDayActProfit() < 0) {
            groupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        groupViewHolder.binding.tvProfitAndLoss.setText( new BigDecimal(item.getDayProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (item.getDayProfit() > 0) {
            groupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getDayProfit() < 0) {
            groupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        groupViewHolder.binding.tvOpenValue.setText(new BigDecimal(item.getDayActOpenAmount()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Branch order matters. The two infinity spellings become symbols first, then empty text
        // shows "-", and only then is a dotted value parsed as a number. Text without a dot goes
        // to getTextWithDefault.
        if (item.getShowDiffRadio().equals("Infinity")) {
            groupViewHolder.binding.tvDifference.setText("∞");
        } else if (item.getShowDiffRadio().equals("-Infinity")) {
            groupViewHolder.binding.tvDifference.setText("-∞");
        } else if (TextUtils.isEmpty(item.getShowDiffRadio())){
            groupViewHolder.binding.tvDifference.setText("-");
        } else if (item.getShowDiffRadio().contains(".")){
            // ROUND_DOWN cuts toward zero to one decimal, so "3.99" shows "3.9".
            groupViewHolder.binding.tvDifference.setText(new BigDecimal(item.getShowDiffRadio()).setScale(1, BigDecimal.ROUND_DOWN).toPlainString());
        }else {
            groupViewHolder.binding.tvDifference.setText(TBTextUtils.getTextWithDefault(item.getShowDiffRadio()));
        }
        // Same sign-to-color rule as the profit columns, with 2 decimals.
        groupViewHolder.binding.tvSlideDif.setText(new BigDecimal(item.getShowDiffSlide()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (item.getShowDiffSlide() > 0) {
            groupViewHolder.binding.tvSlideDif.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getShowDiffSlide() < 0) {
            groupViewHolder.binding.tvSlideDif.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvSlideDif.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        groupViewHolder.binding.tvPositionProfitAndLoss.setText(new BigDecimal(item.getPositionProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (item.getPositionProfit() > 0) {
            groupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getPositionProfit() < 0) {
            groupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        // Scaled by 100 before rounding, so 0.1234 shows "12.34%". The sign check uses the raw
        // fraction.
        groupViewHolder.binding.tvTotalProfitAndLoss.setText( new BigDecimal(item.getTotalProfit() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
        if(item.getTotalProfit() > 0) {
            groupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if(item.getTotalProfit() < 0) {
            groupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the generated binding so bind code can reach views without lookups. Its root becomes
     * the itemView.
     */
    static class SignalGroupViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderSignalCommodityLayoutBinding binding;

        SignalGroupViewHolder(ItemLeaderSignalCommodityLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
