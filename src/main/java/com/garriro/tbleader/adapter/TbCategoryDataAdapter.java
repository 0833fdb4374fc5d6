/*
 * Fills one row per TbQuantPositionCodeTypeBean with two leverage figures, leverage weight,
 * today's profit, two percentage figures and total market value. Leverage values are rounded to
 * three decimals. Fractions are multiplied by 100 before a percent sign is added. Each signed
 * figure is tinted text_red above zero, text_green below and main_text_color at zero.
 * setAccountData replaces the list, records a total flag and redraws all rows.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemPositionTypeDataLayoutBinding;
import com.garriro.tbleader.model.bean.TbQuantPositionCodeTypeBean;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.util.Utils;

import java.math.BigDecimal;
import java.util.List;

public class TbCategoryDataAdapter extends RecyclerView.Adapter {

    private List<TbQuantPositionCodeTypeBean> mData;
    private boolean showTotal;

    public TbCategoryDataAdapter(List<TbQuantPositionCodeTypeBean> data) {
        mData = data;
    }

    public void setAccountData(List<TbQuantPositionCodeTypeBean> data,boolean isTotal){
        showTotal = isTotal;
        mData = data;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemPositionTypeDataLayoutBinding binding = ItemPositionTypeDataLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder)viewHolder;
        TbQuantPositionCodeTypeBean nameBean = mData.get(i);
        // Leverage is rounded half-up to three decimals, e.g. 1.23456 becomes "1.235".
        categoryViewHolder.binding.tvNetAbsLever.setText(BigDecimal.valueOf(nameBean.getNetAbsLever()).setScale(3,BigDecimal.ROUND_HALF_UP).toString());
        // Uses the same half-up three-decimal rounding, and toString keeps the scale, e.g. 2.0
        // shows 2.000.
        categoryViewHolder.binding.tvTotalLever.setText(BigDecimal.valueOf(nameBean.getTotalLever()).setScale(3,BigDecimal.ROUND_HALF_UP).toString());
        // Weight is held as a fraction and scaled to a percentage, e.g. 0.25 becomes 25 before
        // double2String formats it and % is appended.
        categoryViewHolder.binding.tvLeverWeight.setText(TBTextUtils.double2String(nameBean.getLeverWeight()*100)+"%");
        categoryViewHolder.binding.tvTodayProfit.setText(Utils.getDecimalValueString2(nameBean.getTodayProfit(),1));
        // Color follows the raw profit sign, not the one-decimal text.
        if (nameBean.getTodayProfit()>0){
            categoryViewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if (nameBean.getTodayProfit()<0){
            categoryViewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            categoryViewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // A ratio of exactly -9900 hides the percentage with INVISIBLE, keeping its space. Text
        // and color below are still set, so a recycled row is correct when it becomes visible
        // again.
        if (nameBean.getProfitRatio() == -9900d) {
            categoryViewHolder.binding.tvTodayProfitP.setVisibility(View.INVISIBLE);
        } else {
            categoryViewHolder.binding.tvTodayProfitP.setVisibility(View.VISIBLE);
        }
        // Unlike leverage weight and profit type, the ratio is not multiplied by 100 before % is
        // appended.
        categoryViewHolder.binding.tvTodayProfitP.setText(TBTextUtils.getFloatDecimalValueString(nameBean.getProfitRatio())+"%");
        if (nameBean.getProfitRatio()>0){
            categoryViewHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if (nameBean.getProfitRatio()<0){
            categoryViewHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            categoryViewHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // Scaled by 100 like leverage weight, e.g. -0.031 gives -3.1 before formatting, and its
        // negative sign then picks text_green.
        categoryViewHolder.binding.tvProfitRatio.setText(TBTextUtils.double2String(nameBean.getTodayProfitType()*100)+"%");
        if (nameBean.getTodayProfitType()>0){
            categoryViewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if (nameBean.getTodayProfitType()<0){
            categoryViewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            categoryViewHolder.binding.tvProfitRatio.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // Market value uses the same one-decimal helper as today's profit, and no text color is
        // set for it.
        categoryViewHolder.binding.tvTotalMarketValue.setText(Utils.getDecimalValueString2(nameBean.getTotalMarketValue(),1));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder{
        ItemPositionTypeDataLayoutBinding binding;

        public CategoryViewHolder(ItemPositionTypeDataLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }
}
