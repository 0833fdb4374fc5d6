/*
 * Binds one row per TbQuantPositionBean into the item layout, writing volumes, prices, values and
 * leverage as text and colouring the profit-type figures by their sign. The list is held by
 * reference and replaced through setPositionData, which redraws every row; getItemCount treats a
 * null list as empty. Each holder keeps its binding, so filling a row needs no view lookups.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.ItemLeaderPositionTotalDataLayoutBinding;

import java.util.List;

/**
 * Rows of today's PC positions (LeaderTodayPositionFragment): account and contract on the left,
 * the position figures in the row's horizontal scroller, which HorizontalRecyclerView keeps in
 * step with the header.
 */
public class LeaderPositionDataAdapter extends RecyclerView.Adapter<LeaderPositionDataAdapter.PositionViewHolder> {

    /**
     * Not copied: the adapter reads the caller's list directly, so changes to that list show only
     * after a notify call.
     */
    private List<TbQuantPositionBean> mData;

    public LeaderPositionDataAdapter(List<TbQuantPositionBean> data) {
        this.mData = data;
    }

    /**
     * notifyDataSetChanged rebinds every visible row with no item-level animation; passing null
     * simply yields zero rows.
     */
    public void setPositionData(List<TbQuantPositionBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PositionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PositionViewHolder(ItemLeaderPositionTotalDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PositionViewHolder holder, int position) {
        // Every field, including colours and enabled state, is written on each bind, because
        // holders are recycled and would otherwise keep another row's values.
        TbQuantPositionBean bean = mData.get(position);
        ItemLeaderPositionTotalDataLayoutBinding b = holder.binding;
        b.tvAccountName.setText(bean.getUserCode());
        b.tvTypeName.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        b.tvExchangeName.setText(TBTextUtils.getTextWithDefault(bean.getExchangeName()));
        b.tvAimType.setText(TBTextUtils.getTextWithDefault(bean.getAimType()));
        b.tvTotalPosition.setText(String.valueOf(bean.getTotalPosition()));
        b.tvLongVolume.setText(String.valueOf(bean.getLongPosition()));
        b.tvShortVolume.setText(String.valueOf(bean.getShortPosition()));
        b.tvCurrentVolume.setText(String.valueOf(bean.getCurrentVolume()));
        b.tvYesterdayVolume.setText(String.valueOf(bean.getYesterdayVolume()));
        b.tvTodayBuyVolume.setText(String.valueOf(bean.getLongTodayVolume()));
        b.tvTodaySellVolume.setText(String.valueOf(bean.getShortTodayVolume()));
        b.tvBuyAvgPrice.setText(Utils.getDecimalValueString2(bean.getLongAvgPrice(), 1));
        b.tvSellAvgPrice.setText(Utils.getDecimalValueString2(bean.getShortAvgPrice(), 1));
        b.tvCurrentPrice.setText(Utils.getDecimalValueString2(bean.getCurrentPrice(), 1));
        b.tvPreClosePrice.setText(Utils.getDecimalValueString2(bean.getPreClosePrice(), 1));
        b.tvSettlementPrice.setText(Utils.getDecimalValueString2(bean.getPreSettlementPrice(), 1));
        b.tvNetMarketValue.setText(Utils.getDecimalValueString2(bean.getNetMarketValue(), 1));
        b.tvShortValue.setText(Utils.getDecimalValueString2(bean.getShortMarketValue(), 1));
        b.tvBzj.setText(Utils.getDecimalValueString2(bean.getMargin(), 1));
        b.tvNetLever.setText(Utils.getDecimalValueString2(bean.getNetLever(), 3));
        b.tvLongLever.setText(Utils.getDecimalValueString2(bean.getLongLever(), 3));
        b.tvShortLever.setText(Utils.getDecimalValueString2(bean.getShortLever(), 3));
        setProfit(b.tvTodayProfit, bean.getTodayPorfit(), Utils.getDecimalValueString2(bean.getTodayPorfit(), 1));
        // The ratio is multiplied by 100 before formatting, so 0.0123 is passed as 1.23 and a "%"
        // is appended. The colour is still chosen from the raw ratio, which has the same sign.
        setProfit(b.tvTodayProfitP, bean.getTodayProfitRatio(), Utils.getDecimalValueString2(bean.getTodayProfitRatio() * 100, 999) + "%");
        setProfit(b.tvFloatProfit, bean.getFloatPorfit(), Utils.getDecimalValueString2(bean.getFloatPorfit(), 1));
        setProfit(b.tvLongProfit, bean.getLongFloatPorfit(), Utils.getDecimalValueString2(bean.getLongFloatPorfit(), 1));
        // tvBuyYk shows the same long floating profit as tvLongProfit.
        setProfit(b.tvBuyYk, bean.getLongFloatPorfit(), Utils.getDecimalValueString2(bean.getLongFloatPorfit(), 1));
        setProfit(b.tvSellYk, bean.getShortFloatPorfit(), Utils.getDecimalValueString2(bean.getShortFloatPorfit(), 1));
        // The change is measured against the previous settlement price, not the previous close.
        // For example, 3510 - 3500 = 10, which is coloured red.
        double upDown = bean.getCurrentPrice() - bean.getPreSettlementPrice();
        setProfit(b.tvUpDownC, upDown, Utils.getDecimalValueString2(upDown, 1));
        // Rows with no position get their account and type views disabled, so any disabled-state
        // styling in the layout applies; the other views are left as they are.
        b.tvAccountName.setEnabled(!bean.isNoPosition());
        b.tvTypeName.setEnabled(!bean.isNoPosition());
    }

    /** Red above zero, green below, normal text at zero (as the page-position rows do). */
    private void setProfit(TextView view, double value, String text) {
        view.setText(text);
        // The band of ±0.0000001 makes tiny floating-point leftovers count as zero, so 5e-8 is
        // shown in the normal colour and 2e-7 in red. Every branch sets a colour, so a recycled
        // view never keeps the previous row's colour.
        if (value > 0.0000001) {
            view.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (value < -0.0000001) {
            view.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            view.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to read from it.
        return mData == null ? 0 : mData.size();
    }

    static class PositionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created once for each inflated row and reused whenever the row is recycled.
         */
        final ItemLeaderPositionTotalDataLayoutBinding binding;

        PositionViewHolder(ItemLeaderPositionTotalDataLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
