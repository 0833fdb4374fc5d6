/*
 * Binds one row of position statistics per category bean: net and total leverage, leverage weight,
 * today's profit with a ratio and a second percentage, and total market value. Signed figures are
 * colored red above zero, green below zero and normal at zero. No click handling is set, and
 * setAccountData swaps the list for a full redraw.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.TbQuantPositionCodeTypeBean;
import com.garriro.pcmonitor.databinding.ItemPositionTypeDataLayoutBinding;

import java.math.BigDecimal;
import java.util.List;

public class TbCategoryDataAdapter extends RecyclerView.Adapter {
    private List<TbQuantPositionCodeTypeBean> mData;
    private boolean showTotal = false;

    public TbCategoryDataAdapter(List<TbQuantPositionCodeTypeBean> data) {
        mData = data;
    }

    /**
     * Replaces the list and stores the show flag, then rebinds every row.
     */
    public void setAccountData(List<TbQuantPositionCodeTypeBean> data, boolean show) {
        showTotal = show;
        mData = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPositionTypeDataLayoutBinding binding = ItemPositionTypeDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder itemHolder = (CategoryViewHolder) holder;
        TbQuantPositionCodeTypeBean bean = mData.get(position);
        // Leverage values are rounded half-up to exactly three decimals, so a value of 2 displays
        // as 2.000.
        itemHolder.binding.tvNetAbsLever.setText(BigDecimal.valueOf(bean.getNetAbsLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toString());
        itemHolder.binding.tvTotalLever.setText(BigDecimal.valueOf(bean.getTotalLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toString());
        // The weight is multiplied by 100 before formatting, so a fraction of 0.25 is passed on as
        // 25 and shown with a percent sign.
        itemHolder.binding.tvLeverWeight.setText(TBTextUtils.double2String(bean.getLeverWeight() * 100) + "%");
        // Profit goes through getDecimalValueString2 with 1 as its second argument, and its sign
        // then chooses red, green or the normal color.
        itemHolder.binding.tvTodayProfit.setText(Utils.getDecimalValueString2(bean.getTodayProfit(), 1));
        if (bean.getTodayProfit() > 0) {
            itemHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTodayProfit() < 0) {
            itemHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            itemHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }

        // A ratio of exactly -9900 hides the percentage view with INVISIBLE, which keeps its
        // space. Its text and color are still set below, and the else branch makes a recycled row
        // visible again once it gets another ratio.
        if (bean.getProfitRatio() == -9900) {
            itemHolder.binding.tvTodayProfitP.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.binding.tvTodayProfitP.setVisibility(View.VISIBLE);
        }

        itemHolder.binding.tvTodayProfitP.setText(TBTextUtils.getFloatDecimalValueString(bean.getProfitRatio()) + "%");
        if (bean.getProfitRatio() > 0) {
            itemHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getProfitRatio() < 0) {
            itemHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            itemHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
        // This column shows the profit type value scaled by 100 as a percentage, colored by its
        // sign in the same way as the profit.
        itemHolder.binding.tvProfitRatio.setText(TBTextUtils.double2String(bean.getTodayProfitType() * 100) + "%");
        if (bean.getTodayProfitType() > 0) {
            itemHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTodayProfitType() < 0) {
            itemHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            itemHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
        // Market value uses the same formatter and argument as today's profit but gets no sign
        // coloring.
        itemHolder.binding.tvTotalMarketValue.setText(Utils.getDecimalValueString2(bean.getTotalMarketValue(),1));
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        ItemPositionTypeDataLayoutBinding binding;

        public CategoryViewHolder(@NonNull ItemPositionTypeDataLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
