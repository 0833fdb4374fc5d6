/*
 * Binds SignalTypeBean rows into a RecyclerView: onCreateViewHolder inflates one item binding per
 * holder, onBindViewHolder fills it from the bean at that position in mData, and getItemCount
 * reports the list size. Each numeric field is rounded half up to a fixed scale and coloured by
 * sign. The ratio alone uses four places and shows default_text when it is -1.0.
 */
package com.garriro.pcmonitor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.SignalTypeBean;
import com.garriro.pcmonitor.databinding.ItemLeaderSignalTypeLayoutBinding;

import java.math.BigDecimal;
import java.util.List;

public class LeaderSignalTypeAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself, not a copy; setData replaces it.
     */
    private List<SignalTypeBean> mData;

    public LeaderSignalTypeAdapter(List<SignalTypeBean> list) {
        mData = list;
    }

    /**
     * Swaps the list and redraws every visible row with no per-item change events.
     */
    public void setData(List<SignalTypeBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaderSignalTypeLayoutBinding binding = ItemLeaderSignalTypeLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SignalGroupViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SignalGroupViewHolder.
        SignalGroupViewHolder viewHolder = (SignalGroupViewHolder) holder;
        SignalTypeBean bean = mData.get(position);
        //策略名称
        viewHolder.binding.tvTypeName.setText(bean.getCode());
        //杠杆率
        if (bean.getRatio() == -1.0) {
            // -1.0 marks a missing ratio; any other ratio shows four places, e.g. 1.23456 gives
            // "1.2346".
            viewHolder.binding.tvLever.setText(ResourceUtils.getString(R.string.default_text));
        } else {
            viewHolder.binding.tvLever.setText(new BigDecimal(bean.getRatio()).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
        //本地市值多
        viewHolder.binding.tvValueLong.setText(new BigDecimal(bean.getShowMarketValueLong()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Three places, e.g. 0.5 gives "0.500"; red only above zero, and the else branch resets
        // the colour a recycled holder may still carry.
        if (bean.getShowMarketValueLong() > 0.0)
            viewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_red));
        else
            viewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_des));

        //本地市值空
        viewHolder.binding.tvValueShort.setText(new BigDecimal(bean.getShowMarketValueShort()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Short value turns green rather than red when above zero; zero or negative stays neutral.
        if (bean.getShowMarketValueShort() > 0.0)
            viewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_green));
        else
            viewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_des));
        //实时盈亏
        viewHolder.binding.tvRealProfitAndLoss.setText(new BigDecimal(bean.getDayActProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Real, day and position profit each show two places rounded half up, red above zero,
        // green below, neutral at zero.
        if (bean.getDayActProfit() > 0){
            viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getDayActProfit() < 0){
            viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));

        }
        //当日盈亏
        viewHolder.binding.tvProfitAndLoss.setText(new BigDecimal(bean.getDayProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getDayProfit() > 0){
            viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));

        } else if (bean.getDayProfit() < 0){
            viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));

        } else {
            viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));

        }
        //持仓盈亏
        viewHolder.binding.tvPositionProfitAndLoss.setText(new BigDecimal(bean.getPositionProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getPositionProfit() > 0){
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getPositionProfit() < 0){
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        //阶段总盈亏
        viewHolder.binding.tvTotalProfitAndLoss.setText(new BigDecimal(bean.getTotalProfit() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
        // Fraction scaled to a percent, e.g. -0.025 gives "-2.50%" in green.
        if (bean.getTotalProfit() > 0){
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTotalProfit() < 0){
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));

        }
    }

    @Override
    public int getItemCount() {
        // Live size of mData, the list onBindViewHolder indexes into.
        return mData.size();
    }
    /**
     * Keeps the item binding so onBindViewHolder reaches views by field; the root becomes
     * itemView.
     */
    static class SignalGroupViewHolder extends RecyclerView.ViewHolder{
        ItemLeaderSignalTypeLayoutBinding binding;
        SignalGroupViewHolder(ItemLeaderSignalTypeLayoutBinding viewBinding){
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
