/*
 * Binds per-account, per-contract position summaries into wide rows for a trading panel. Each bind
 * formats about thirty figures: volumes, prices, profits, market values, margin and long/short/net
 * leverage. Gains and losses are coloured red, green or neutral by the sign of a chosen value. The
 * price change against the previous close is computed locally, with a guard for a zero close. Rows
 * without a position are shown in a disabled state. Taps and long presses on the row container go
 * to a listener set through setItemClickedListener.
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
import com.garriro.field.TbQuantPositionBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.ItemTradeInfoPositionBinding;

import java.math.BigDecimal;
import java.util.List;

//交易面板-头寸列表适配器

public class TradePositionInfoAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference and rebound on setPositionData; getItemCount needs it non-null, though it
     * may be empty.
     */
    private List<TbQuantPositionBean> positionList;
    private IItemClickedListener listener;

    public TradePositionInfoAdapter(List<TbQuantPositionBean> positionList) {
        this.positionList = positionList;
    }

    public void setPositionData(List<TbQuantPositionBean> positionList) {
        this.positionList = positionList;
        notifyDataSetChanged();
    }

    /**
     * The click handlers read this field when a gesture happens, so it can be set after binding.
     */
    public void setItemClickedListener(IItemClickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTradeInfoPositionBinding binding = ItemTradeInfoPositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradePositionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradePositionViewHolder viewHolder = (TradePositionViewHolder) holder;
        TbQuantPositionBean bean = positionList.get(position);
        viewHolder.binding.tvAccountName.setText(bean.getUserCode());
        viewHolder.binding.tvContractName.setText(bean.getCodeName());
        // Disabling the two name views lets rows with no position render in their disabled look,
        // while the rest of the row stays as bound.
        viewHolder.binding.tvAccountName.setEnabled(!bean.isNoPosition());
        viewHolder.binding.tvContractName.setEnabled(!bean.isNoPosition());
        viewHolder.binding.tvLongVolume.setText(String.valueOf(bean.getLongPosition()));
        viewHolder.binding.tvShortVolume.setText(String.valueOf(bean.getShortPosition()));
        viewHolder.binding.tvTodayProfit.setText(Utils.getDecimalValueString2(bean.getTodayPorfit(), 1));
        // The ratio is scaled by 100 before the % sign is added, so 0.25 shows as 25%. Digit
        // formatting is left to double2String.
        viewHolder.binding.tvTodayProfitP.setText(TBTextUtils.double2String(bean.getTodayProfitRatio() * 100) + "%");
        // Both today-profit views are coloured by the sign of getTodayProfitCateRatio, not of the
        // profit or the displayed ratio: positive is red, negative green, zero neutral.
        if (bean.getTodayProfitCateRatio() > 0) {
            viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            viewHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTodayProfitCateRatio() < 0) {
            viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            viewHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            viewHolder.binding.tvTodayProfitP.setTextColor(ResourceUtils.getColor(R.color.text_normal));

        }
        viewHolder.binding.tvNetMarketValue.setText(Utils.getDecimalValueString2(bean.getNetMarketValue(), 1));
        viewHolder.binding.tvCurrentPrice.setText(TBTextUtils.double2String(bean.getCurrentPrice()));
        // new BigDecimal(double) followed by setScale(3, HALF_UP) always prints three decimals,
        // e.g. 2.5 becomes "2.500". toPlainString avoids exponent notation for very small or large
        // values.
        viewHolder.binding.tvNetLever.setText(new BigDecimal(bean.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Zero net leverage uses the hint colour, unlike other neutral fields here, which use
        // text_normal.
        if(bean.getNetLever() > 0) {
            viewHolder.binding.tvNetLever.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if(bean.getNetLever() == 0){
            viewHolder.binding.tvNetLever.setTextColor(ResourceUtils.getColor(R.color.text_hint));

        }else {
            viewHolder.binding.tvNetLever.setTextColor(ResourceUtils.getColor(R.color.text_green));

        }
        viewHolder.binding.tvLongLever.setText(new BigDecimal(bean.getLongLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        viewHolder.binding.tvShortLever.setText(new BigDecimal(bean.getShortLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // The change is (current − previous close) / previous close, e.g. 10.5 against 10 gives
        // 0.05 for the percent formatter. A previous close of 0 yields 0 instead of dividing by
        // zero, and the * 1.0 forces floating-point division.
        String value = Utils.getPercentValueString(bean.getPreClosePrice() == 0 ? 0 : (bean.getCurrentPrice() - bean.getPreClosePrice()) * 1.0 / bean.getPreClosePrice());
        viewHolder.binding.tvUpDownC.setText(value);
        // The colour compares the prices themselves rather than the computed ratio. Equal prices
        // get the normal colour.
        if(bean.getCurrentPrice() > bean.getPreClosePrice()) {
            viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if(bean.getCurrentPrice() < bean.getPreClosePrice()) {
            viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_normal));

        }
        viewHolder.binding.tvTotalPosition.setText(String.valueOf(bean.getTotalPosition()));
        viewHolder.binding.tvBzj.setText(Utils.getDecimalValueString2(bean.getMargin(), 1));
        viewHolder.binding.tvBuyAvgPrice.setText(TBTextUtils.double2String(bean.getLongAvgPrice()));
        viewHolder.binding.tvLongProfit.setText(Utils.getDecimalValueString2(bean.getLongMarketValue(), 1));
        viewHolder.binding.tvBuyYk.setText(Utils.getDecimalValueString2(bean.getLongFloatPorfit(), 1));

        // Long floating profit is red above zero, green below, and normal at exactly zero. Every
        // branch sets a colour, so recycled rows don't keep an old one.
        if(bean.getLongFloatPorfit() > 0) {
            viewHolder.binding.tvBuyYk.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getLongFloatPorfit() < 0) {
            viewHolder.binding.tvBuyYk.setTextColor(ResourceUtils.getColor(R.color.text_green));

        }else{
            viewHolder.binding.tvBuyYk.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
        viewHolder.binding.tvTodayBuyVolume.setText(String.valueOf(bean.getLongTodayVolume()));
        viewHolder.binding.tvSellAvgPrice.setText(TBTextUtils.double2String(bean.getShortAvgPrice()));
        viewHolder.binding.tvShortValue.setText(Utils.getDecimalValueString2(bean.getShortMarketValue(),1));
        viewHolder.binding.tvSellYk.setText(Utils.getDecimalValueString2(bean.getShortFloatPorfit(),1));

        // Same sign-to-colour rule for the short side's floating profit.
        if(bean.getShortFloatPorfit() > 0) {
            viewHolder.binding.tvSellYk.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getShortFloatPorfit() < 0) {
            viewHolder.binding.tvSellYk.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            viewHolder.binding.tvSellYk.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
        viewHolder.binding.tvTodaySellVolume.setText(String.valueOf(bean.getShortTodayVolume()));
        // Printed with String.valueOf and no rounding, unlike the settlement price below, which is
        // fixed to two decimals.
        viewHolder.binding.tvPreClosePrice.setText(String.valueOf(bean.getPreClosePrice()));
        viewHolder.binding.tvYesterdayVolume.setText(String.valueOf(bean.getYesterdayVolume()));
        // Rounded half-up to two places, e.g. 3561.456 shows as "3561.46".
        viewHolder.binding.tvSettlementPrice.setText(new BigDecimal(bean.getPreSettlementPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        viewHolder.binding.tvExchangeName.setText(bean.getExchangeName());
        // The handlers go on llItem rather than itemView, so the tappable area is that container.
        viewHolder.binding.llItem.setOnClickListener(v -> listener.itemClicked(bean));
        viewHolder.binding.llItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the normal click handler does not
                // also fire when the finger lifts.
                listener.itemLongClicked(bean, position);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return positionList.size();
    }

    /**
     * itemClicked gets only the bean. itemLongClicked also gets the row position captured at bind
     * time.
     */
    public interface IItemClickedListener {
        void itemClicked(TbQuantPositionBean bean);

        void itemLongClicked(TbQuantPositionBean bean, int position);
    }

    static class TradePositionViewHolder extends RecyclerView.ViewHolder {
        ItemTradeInfoPositionBinding binding;

        public TradePositionViewHolder(ItemTradeInfoPositionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
