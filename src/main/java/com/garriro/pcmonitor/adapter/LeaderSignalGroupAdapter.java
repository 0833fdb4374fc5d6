/*
 * Binds SignalGroupBean rows into a RecyclerView: each holder is inflated once in
 * onCreateViewHolder, filled in onBindViewHolder from the bean at that position in mData, and
 * counted by getItemCount. Every numeric field except the ratio is first checked for NaN, since
 * new BigDecimal(double) throws NumberFormatException on NaN. A NaN market value shows "0" and a
 * NaN profit shows "-", both in the neutral colour. Otherwise positive values are red, negative
 * green and zero neutral, except short market value, which is green when positive.
 */
package com.garriro.pcmonitor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.SignalGroupBean;
import com.garriro.pcmonitor.databinding.ItemLeaderSignalGroupLayoutBinding;

import java.math.BigDecimal;
import java.util.List;

public class LeaderSignalGroupAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself, not a copy; setData replaces it.
     */
    private List<SignalGroupBean> mData;
    public LeaderSignalGroupAdapter(List<SignalGroupBean> list){
        mData = list;
    }

    /**
     * Swaps the list and redraws every visible row with no per-item change events.
     */
    public void setData(List<SignalGroupBean> list){
        mData = list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaderSignalGroupLayoutBinding signalGroupLayoutBinding = ItemLeaderSignalGroupLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SignalGroupViewHolder(signalGroupLayoutBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SignalGroupViewHolder.
        SignalGroupViewHolder viewHolder = (SignalGroupViewHolder) holder;
        SignalGroupBean bean = mData.get(position);
        //组名
        viewHolder.binding.tvGroupName.setText(TBTextUtils.getTextNotNull(bean.getCode()));
        //杠杆率
        if (bean.getRatio() == -1.0) {
            // -1.0 marks a missing ratio and shows the default_text string resource; other ratios
            // show three places rounded half up.
            viewHolder.binding.tvLever.setText(ResourceUtils.getString(R.string.default_text));
        } else {
            viewHolder.binding.tvLever.setText(new BigDecimal(bean.getRatio()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
        //本地市值多
        if (!Double.isNaN(bean.getShowMarketValueLong())){
            // Three places, rounded half up, e.g. 1234.5678 gives "1234.568"; red only when above
            // zero.
            viewHolder.binding.tvValueLong.setText(new BigDecimal(bean.getShowMarketValueLong()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
            if (bean.getShowMarketValueLong() > 0.0)
                viewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_red));
            else
                viewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_des));

        } else {
            // A NaN long value shows "0" rather than the "-" used by the profit fields below.
            viewHolder.binding.tvValueLong.setText("0");
            viewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        //本地市值空
        if (!Double.isNaN(bean.getShowMarketValueShort())){
            // Short value mirrors the long one but turns green when above zero, and NaN again
            // shows "0".
            viewHolder.binding.tvValueShort.setText(new BigDecimal(bean.getShowMarketValueShort()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
            if (bean.getShowMarketValueShort() > 0.0)
                viewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_green));
            else
                viewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_des));
        } else {
            viewHolder.binding.tvValueShort.setText("0");
            viewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        //实时盈亏
        if (Double.isNaN(bean.getDayActProfit()) ){
            // NaN profit shows "-" in the neutral colour.
            viewHolder.binding.tvRealProfitAndLoss.setText("-");
            viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));
        } else {
            // Two places rounded half up, e.g. 3.456 gives "3.46" in red.
            viewHolder.binding.tvRealProfitAndLoss.setText(new BigDecimal(bean.getDayActProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            if (bean.getDayActProfit() > 0){
                viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getDayActProfit() < 0){
                viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));

            }
        }

        //当日盈亏
        if (Double.isNaN(bean.getDayProfit())){
            // Day profit repeats the NaN test and the two-place, three-colour rule used for real
            // profit.
            viewHolder.binding.tvProfitAndLoss.setText("-");
            viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));
        } else {
            viewHolder.binding.tvProfitAndLoss.setText(new BigDecimal(bean.getDayProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            if (bean.getDayProfit() > 0){
                viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));

            } else if (bean.getDayProfit() < 0){
                viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));

            } else {
                viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));

            }
        }

        //持仓盈亏
        if (Double.isNaN(bean.getPositionProfit())){
            // Position profit follows the same NaN and colour rules.
            viewHolder.binding.tvPositionProfitAndLoss.setText("-");
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));
        } else {
            viewHolder.binding.tvPositionProfitAndLoss.setText(new BigDecimal(bean.getPositionProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            if (bean.getPositionProfit() > 0){
                viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getPositionProfit() < 0){
                viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));
            }
        }

        //阶段总盈亏
        if (Double.isNaN(bean.getTotalProfit())){
            viewHolder.binding.tvTotalProfitAndLoss.setText("-");
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));
        } else {
            // The fraction is scaled to a percent before rounding, e.g. 0.1234 gives "12.34%" in
            // red.
            viewHolder.binding.tvTotalProfitAndLoss.setText(new BigDecimal(bean.getTotalProfit() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
            if (bean.getTotalProfit() > 0){
                viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getTotalProfit() < 0){
                viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));

            }
        }

    }

    @Override
    public int getItemCount() {
        // Live size of mData, the list onBindViewHolder indexes into.
        return mData.size();
    }

    /**
     * Keeps the item binding so binding code reaches views by field; the root becomes itemView.
     */
    static class SignalGroupViewHolder extends RecyclerView.ViewHolder{
        ItemLeaderSignalGroupLayoutBinding binding;
        public SignalGroupViewHolder(ItemLeaderSignalGroupLayoutBinding viewBinding){
            super(viewBinding.getRoot());
            this.binding  = viewBinding;
        }
    }
}
