/*
 * Lists recent deals as rows of time, price and volume, in one of two layouts chosen by the
 * isFuture flag set through setData. Futures rows also show seconds, a type label and the change
 * in open interest against the following row. Volume text is scaled differently in each mode by
 * getVolStr, and the first showAnimation rows play an entry animation when bound. The mode, price
 * format and animation count are adapter-wide fields, so each setData call changes how every row
 * is drawn after the redraw it triggers.
 */
package com.garriro.tbleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemMarketFutureLastDealBinding;
import com.garriro.tbleader.model.bean.DealListsBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class LastDealAdapter extends RecyclerView.Adapter {

    private List<DealListsBean> mData;
    private Context mContext;

    /**
     * isFuture is the view type, so every row bound after this call gets its layout. getVolStr
     * reads it on every bind.
     */
    public void setData(List<DealListsBean> data,int format,boolean isFuture) {
        this.mData = data;
        priceFormat = format;
        this.isFuture = isFuture;
        notifyDataSetChanged();
    }

    /**
     * Keeps the current priceFormat and isFuture and swaps only the data and the count of rows to
     * animate; for example, a count of 3 animates positions 0, 1 and 2 as they bind.
     */
    public void setData(List<DealListsBean> data,int showAnimationCount){
        this.mData = data;
        showAnimation = showAnimationCount;
        notifyDataSetChanged();
    }

    public LastDealAdapter(List<DealListsBean> data) {
        mData = data;
    }

    /**
     * Passed unchanged to Utils.getDecimalValueString for every price; it stays 0 until the
     * three-argument setData is called.
     */
    private int priceFormat;
    private boolean isFuture;
    /**
     * Rows whose position is below this count animate when bound; at the default of 0, none do.
     */
    private int showAnimation;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for loading animations in onBindViewHolder, which runs only after a holder has been
        // created here.
        mContext = parent.getContext();
        // The layout is chosen from the isFuture field rather than viewType; the two agree because
        // getItemViewType returns 1 or 0 from the same field.
        if(isFuture) {
            ItemMarketFutureLastDealBinding binding = ItemMarketFutureLastDealBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
            return new MarketFutureViewHolder(binding);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_last_deal, parent, false);
        return new MarketStockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MarketStockViewHolder) {
            MarketStockViewHolder viewHolder = (MarketStockViewHolder) holder;
            DealListsBean bean = mData.get(position);
            viewHolder.tvTime.setText(DateUtils.getHourMinute(bean.getExchangeTickTime()));
            viewHolder.tvPrice.setText(Utils.getDecimalValueString(bean.getLast(), priceFormat));
            viewHolder.tvVol.setText(this.getVolStr(bean.getVolume()));
            if(position < showAnimation) {
                viewHolder.itemView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.adapter_anim));
            }
        }else if(holder instanceof MarketFutureViewHolder) {
            MarketFutureViewHolder viewHolder = (MarketFutureViewHolder) holder;
            DealListsBean bean = mData.get(position);
            viewHolder.binding.tvTime.setText(DateUtils.getHourMinuteStr(bean.getExchangeTickTime()));
            viewHolder.binding.tvPrice.setText(Utils.getDecimalValueString(bean.getLast(), priceFormat));
            viewHolder.binding.tvVol.setText(this.getVolStr(bean.getVolume()));
            viewHolder.binding.tvTimeSecond.setText(DateUtils.getSecondStr(bean.getExchangeTickTime()));
            viewHolder.binding.tvType.setText(bean.getFutureTypeStr());
            // The change is this row's open interest minus the next row's, so 5020 and 5000 give
            // "20"; the last row has no next row and shows "-".
            if(position < mData.size() - 1) {
                DealListsBean lastDealListBean = mData.get(position + 1);
                long chang = bean.getOpenInt() - lastDealListBean.getOpenInt();
                viewHolder.binding.tvVolChange.setText(chang + "");
            }else {
                viewHolder.binding.tvVolChange.setText("-");
            }
            if(position < showAnimation) {
                viewHolder.itemView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.adapter_anim));
            }
        }else {
            PatterInfoAdapter.FooterViewHolder viewHolder = (PatterInfoAdapter.FooterViewHolder) holder;
            String footerDescription;
            if (mData.size() == 0) {
                footerDescription = ResourceUtils.getString(R.string.list_item_empty);
            } else if (mData.size() < 600) {
                footerDescription = ResourceUtils.getString(R.string.list_item_load_more);
            } else {
                footerDescription = ResourceUtils.getString(R.string.list_item_no_more);
            }
            viewHolder.tvDescription.setText(footerDescription);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Separate types for the two modes keep RecyclerView from handing a holder of the old
        // layout to a row after isFuture changes; onBindViewHolder tells the layouts apart with
        // instanceof.
        return isFuture ? 1 : 0;
    }


    static class MarketStockViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvPrice;
        TextView tvVol;

        MarketStockViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvVol = itemView.findViewById(R.id.tv_vol);
        }
    }

    private class MarketFutureViewHolder extends RecyclerView.ViewHolder {
        ItemMarketFutureLastDealBinding binding;

        public MarketFutureViewHolder(ItemMarketFutureLastDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        public FooterViewHolder(View view) {
            super(view);
            tvDescription = view.findViewById(R.id.tv_description);
        }
    }

    /**
     * 成交量显示
     */
    private String getVolStr(long volume){
        // Futures volume above 10,000 is divided by 10,000 and shown with two decimals, so 25,000
        // gives "2.50 万"; 10,000 or less is printed as is. String.format uses the default locale,
        // so the decimal separator follows the device.
        if(isFuture){
            return volume > 10000? String.format("%1.2f 万", (float)volume * 1.0f / 10000f):String.valueOf(volume);
        }else{
            // Stock volume above 1,000,000 is divided by 1,000,000 with two decimals, so 1,500,000
            // gives "1.50 万"; otherwise integer division by 100 applies, so 2,345 gives "23".
            return volume > 1000000? String.format("%1.2f 万", (float)volume * 1.0f / 1000000f):String.valueOf(volume / 100);
        }
    }

}
