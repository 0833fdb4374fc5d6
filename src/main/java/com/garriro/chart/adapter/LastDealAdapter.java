/*
 * Shows recent trade ticks, each with its time, price and volume. Two row layouts are used, chosen
 * by the isFuture flag that setData sets. Futures rows also show seconds, a type string and the
 * open-interest change against the next entry in the list. Prices use the decimal count passed to
 * setData, and the volume text scales differently for the two modes.
 */
package com.garriro.chart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.chart.databinding.ItemMarketFutureLastDealBinding;
import com.garriro.common.model.response.json.DealListBean;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;

import java.util.List;

public class LastDealAdapter extends RecyclerView.Adapter {
    private List<DealListBean> mData;
    private Context mContext;
    /**
     * Decimal places for prices. Only setData sets it, so it stays 0 until then.
     */
    private int priceFormat;
    private int showAnimation;
    /**
     * Drives getItemViewType, onCreateViewHolder and getVolStr together, so all three agree on the
     * mode.
     */
    private boolean isFuture;

    public LastDealAdapter(List<DealListBean> data) {
        this.mData = data;
    }

    /**
     * isFuture is the view type, so every row bound after this call gets its layout.
     */
    public void setData(List<DealListBean> list, int format,boolean isFuture) {
        this.mData = list;
        priceFormat =format;
        this.isFuture=isFuture;
        notifyDataSetChanged();
    }

    /**
     * Keeps the current priceFormat and isFuture, so rows keep the format and layout set by the
     * last setData.
     */
    public void setNewData(List<DealListBean> list, int showAnimation) {
        this.mData = list;
        this.showAnimation = showAnimation;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Reads the same flag as getItemViewType. View type 1 gets the futures binding and type 0
        // gets the stock layout.
        if(isFuture){
            return new MarketFutureViewHolder(ItemMarketFutureLastDealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_last_deal, parent, false);
            return new MarketStockViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MarketStockViewHolder) {
            MarketStockViewHolder viewHolder = (MarketStockViewHolder) holder;
            DealListBean dealListBean = mData.get(position);
            viewHolder.tvTime.setText(DateUtils.getHourMinute(dealListBean.getExchangeTickTime()));
            viewHolder.tvPrice.setText(Utils.getDecimalValueString(dealListBean.getData().getLast(), priceFormat));
            viewHolder.tvVol.setText(getVolStr(dealListBean.getData().getVolume()));
        }else if (holder instanceof MarketFutureViewHolder) {
            MarketFutureViewHolder viewHolder = (MarketFutureViewHolder) holder;
            DealListBean dealListBean = mData.get(position);
            viewHolder.binding.tvTime.setText(DateUtils.getHourMinuteStr(dealListBean.getExchangeTickTime()));
            viewHolder.binding.tvTimeSecond.setText(DateUtils.getSecondStr(dealListBean.getExchangeTickTime()));
            viewHolder.binding.tvPrice.setText(Utils.getDecimalValueString(dealListBean.getData().getLast(), priceFormat));
            viewHolder.binding.tvVol.setText(getVolStr(dealListBean.getData().getVolume()));
            viewHolder.binding.tvType.setText(dealListBean.getData().getFutureTypeStr());
            //获取持仓量变化
            if(position < mData.size()-1){
                DealListBean dealListBeanNext = mData.get(position+1);
                // Open-interest change is this entry minus the next one, so 1500 followed by 1480
                // shows "20".
                long size = dealListBean.getData().getOpenInt() - dealListBeanNext.getData().getOpenInt();
                viewHolder.binding.tvVolChange.setText(size+"");
            }else{
                // The last entry has no neighbour to compare with, so it shows "-".
                viewHolder.binding.tvVolChange.setText("-");
            }
        } else {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            String loadStr;
            if (mData.size() == 0) {
                loadStr = ResourceUtils.getString(R.string.list_item_empty);
            } else if (mData.size() < 600) {
                //显示加载中
                loadStr = ResourceUtils.getString(R.string.list_item_load_more);
            } else {
                loadStr = ResourceUtils.getString(R.string.list_item_no_more);
            }
            viewHolder.tvDescription.setText(loadStr);
        }
    }

    @Override
    public int getItemCount() {
            return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has the same type, 1 for futures and 0 for stock.
        return isFuture ? 1 : 0;
    }

    /**
     * Futures volume: 250,000,000 gives "2.50 亿", 12,345 gives "1.23 万", and 10,000 stays "10000"
     * because both checks are strict. Stock volume: up to 1,000,000 it is divided by 100 in
     * integers, so 56,789 gives "567". Above that it is divided by 1,000,000 and labelled 万, so
     * 2,500,000 gives "2.50 万".
     */
    private String getVolStr(long num){
        if(isFuture){
            if(num > 100000000){
                return String.format("%1.2f 亿", num*1.0f/100000000);
            }
            if(num > 10000){
                return String.format("%1.2f 万", num*1.0f/10000);
            }else
                return String.valueOf(num);
        }else {
            if (num > 1000000) {
                return String.format("%1.2f 万", num * 1.0f / 1000000);
            } else
                return String.valueOf(num / 100);
        }
    }

    /**
     * Uses findViewById on the plain inflated layout, while the futures holder uses the generated
     * binding.
     */
    static class MarketStockViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvPrice;
        TextView tvVol;

        MarketStockViewHolder(View itemView) {
            super(itemView);
            this.tvTime =  itemView.findViewById(R.id.tv_time);
            this.tvPrice =  itemView.findViewById(R.id.tv_price);
            this.tvVol =  itemView.findViewById(R.id.tv_vol);
        }
    }

    //期货分笔
    private class MarketFutureViewHolder extends RecyclerView.ViewHolder {
        ItemMarketFutureLastDealBinding binding;
        public MarketFutureViewHolder(ItemMarketFutureLastDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            this.tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }


}
