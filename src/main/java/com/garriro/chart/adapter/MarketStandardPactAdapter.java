/*
 * Shows six label and value rows describing a contract's specification from one ContractBean. The
 * rows are the variety name without digits, the upper-cased category code, the exchange name, the
 * trading unit, the minimum price move with its value per lot, and the trading hours. The hours
 * are grouped into morning, afternoon and night sessions. With a null bean the count is 0 and no
 * row is bound.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.bean.TradeTimeBean;
import com.garriro.chart.databinding.ItemStandardPactBinding;
import com.garriro.common.util.Utils;

import java.util.Objects;

public class MarketStandardPactAdapter extends RecyclerView.Adapter {
    private ContractBean mData;

    public MarketStandardPactAdapter(ContractBean data){
        this.mData=data;
        if(mData!=null)
        notifyDataSetChanged();
    }

    public void setData(ContractBean data){
        mData=data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MarketStandardPactViewHolder(ItemStandardPactBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MarketStandardPactViewHolder) {
            if (mData == null) return;

            MarketStandardPactViewHolder viewHolder = (MarketStandardPactViewHolder) holder;
            if (position == 0){
                viewHolder.binding.leftTitle.setText("交易品种");
                // removeDigits drops every run of digits, so "ab2410" shows "ab". requireNonNull
                // throws if the name is null.
                viewHolder.binding.leftText.setText(removeDigits(Objects.requireNonNull(mData.getCodeName())));
            }else if(position == 1){
                viewHolder.binding.leftTitle.setText("交易代码");
                // requireNonNull throws on a null category code; otherwise the code is shown
                // upper-cased.
                viewHolder.binding.leftText.setText((Objects.requireNonNull(mData.getCategoryCode())).toUpperCase());
            }else if(position==2){
                viewHolder.binding.leftTitle.setText("上市交易所");
                viewHolder.binding.leftText.setText((mData.getExchangeChineseName()));
            }else if(position==3){
                viewHolder.binding.leftTitle.setText("交易单位");
                viewHolder.binding.leftText.setText(String.valueOf(mData.getContractUnit()));
            }else if(position==4){
                viewHolder.binding.leftTitle.setText("最小变动价位");
                viewHolder.binding.leftText.setText(smallestChangedPriceString());
            }else if(position==5){
                viewHolder.binding.leftTitle.setText("交易时间");
                viewHolder.binding.leftText.setText(getTradeTime());
            }

        }
    }

    private String smallestChangedPriceString() {
        // The smallest move is priceScale times minMove, and the per-lot amount is that times the
        // contract unit. With priceScale 0.01, minMove 5 and unit 10, the move is 0.05, shown with
        // 2 decimals, and the amount is 0.5, formatted with 0 decimals.
        Double smallestChagne = mData.getPriceScale() * mData.getMinMove();
        Double amount = mData.getContractUnit() * smallestChagne;
        int scale = 2;
        // A move of 0.1 or more uses 1 decimal; anything smaller keeps 2.
        if (smallestChagne >= 0.1) {
            scale = 1;
        }
        return String.format("%s\n一手合约最小波动%s元", Utils.getDecimalValueString(smallestChagne,scale), Utils.getDecimalValueString(amount,0));
    }

    private String getTradeTime() {
        String tradeTimeAm = "";
        String tradeTimePm = "";
        String tradeTimeNi = "";
        String tradeTime = "";
        if (mData.getTradePeriod() != null
                && !mData.getTradePeriod().getValues2d().isEmpty())
        {
            // Each entry is a start and end pair of HHMM integers. Pairs that do not have exactly
            // two values are skipped.
            for (TradeTimeBean.Values2dDTO values2dDTO : mData.getTradePeriod().getValues2d()) {
                if (values2dDTO.getValues1d().size() != 2) continue;
                int startTime = values2dDTO.getValues1d().get(0);
                int endTime = values2dDTO.getValues1d().get(1);
                String start = String.valueOf(startTime);
                String end = String.valueOf(endTime);
                // A colon goes in before the last two digits, so 930 becomes "9:30" and 2100
                // becomes "21:00".
                StringBuilder strBuilder = new StringBuilder(start);
                strBuilder.insert(start.length() - 2, ':');
                String startStr = strBuilder.toString();
                strBuilder = new StringBuilder(end);
                strBuilder.insert(end.length() - 2, ':');
                String endStr = strBuilder.toString();
                // Sessions are bucketed by start time: up to 1200 is morning, 1800 or later is
                // night, and the rest, such as 1330, is afternoon. Several sessions in one bucket
                // are joined with ",".
                if (startTime <= 1200) { //0-12:00为上午
                    if (tradeTimeAm.isEmpty()) {
                        tradeTimeAm = startStr + "-" + endStr;
                    } else {
                        tradeTimeAm += "," + startStr + "-" + endStr;
                    }
                } else if (startTime >= 1800) {
                    if (tradeTimeNi.isEmpty()) {
                        // An end before the start means the session crosses midnight, so 2100 to
                        // 230 becomes "21:00-次日2:30".
                        if (endTime < startTime) {
                            tradeTimeNi = startStr + "-次日" + endStr;
                        } else {
                            tradeTimeNi = startStr + "-" + endStr;
                        }
                    } else {
                        if (endTime < startTime) {
                            tradeTimeNi += "," + startStr + "-次日" + endStr;
                        } else {
                            tradeTimeNi += "," + startStr + "-" + endStr;
                        }
                    }
                } else {
                    if (tradeTimePm.isEmpty()) {
                        tradeTimePm = startStr + "-" + endStr;
                    } else {
                        tradeTimePm += "," + startStr + "-" + endStr;
                    }
                }
            }
        }
        if (!tradeTimeAm.isEmpty()) {
            //上午交易时间拼接
            tradeTime = String.format("上午%s", tradeTimeAm);
        } else {
            // With no morning session the text starts as "--", so the afternoon is appended after
            // it, as in "-- 下午13:30-15:00".
            tradeTime = "--";
        }
        if (!tradeTimePm.isEmpty()) {
            //下午交易时间拼接
            if (tradeTime.isEmpty()) {
                tradeTime = String.format("下午%s", tradeTimePm);
            } else {
                tradeTime += " " + String.format("下午%s", tradeTimePm);
            }

        }
        // The night part always comes last, after a space, as in "上午9:00-11:30 下午13:30-15:00
        // 夜盘21:00-23:00".
        if (!tradeTimeNi.isEmpty()) {
            //晚上交易时间拼接
            if (tradeTime.isEmpty()) {
                tradeTime = String.format("夜盘%s", tradeTimeNi);
            } else {
                tradeTime += " " + String.format("夜盘%s", tradeTimeNi);
            }

        }

        return tradeTime;
    }

    @Override
    public int getItemCount() {
        if (mData == null) return 0;
        // The 6 must match the position branches 0 to 5 in onBindViewHolder.
        return 6;
    }

    /**
     * Works on the whole string, so digits in the middle of a name are removed too.
     */
    private String removeDigits(String message) {
        return message.replaceAll("\\d+", "");
    }

    /**
     * Holds the generated binding, which every one of the six rows fills through the same left
     * title and text views.
     */
    private class MarketStandardPactViewHolder extends RecyclerView.ViewHolder {
        ItemStandardPactBinding binding;

        public MarketStandardPactViewHolder(ItemStandardPactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
