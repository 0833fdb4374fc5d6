/*
 * Shows a list of deal records, each with a time, a price formatted with priceFormat, a scaled
 * volume, a type label, and the change in open interest against the next row. The change and the
 * type label turn red when the change is positive, green when it is zero or negative, and use the
 * hint colour when no next row with data exists. setData replaces the list together with the price
 * format and the futures flag, then rebinds every row.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.chart.databinding.ItemDialogLastDealBinding;
import com.garriro.common.model.response.json.DealListBean;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;

import java.util.List;

public class DialogLastDealAdapter extends RecyclerView.Adapter {

    private List<DealListBean> mData;

    /**
     * Stays 0 until setData supplies a format, so rows bound after the constructor alone use 0.
     */
    private int priceFormat = 0;
    private boolean isFuture;

    public DialogLastDealAdapter(List<DealListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setData(List<DealListBean> listData, int priceFormat, boolean isFuture) {
        this.mData = listData;
        this.priceFormat = priceFormat;
        this.isFuture = isFuture;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogLastDealBinding binding = ItemDialogLastDealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DealItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DealItemViewHolder) {
            final DealItemViewHolder itemRevenueViewHolder = (DealItemViewHolder) holder;
            DealListBean bean = mData.get(position);
            // A row without data is only logged. Its views keep whatever an earlier bind put
            // there.
            if (bean.getData() == null) {
                Logger.e("last deal is null");
                return;
            }

            itemRevenueViewHolder.binding.tvTime.setText(DateUtils.getHourMinute(bean.getExchangeTickTime()));
            itemRevenueViewHolder.binding.tvPrice.setText(Utils.getDecimalValueString(bean.getData().getLast(), priceFormat));
            itemRevenueViewHolder.binding.tvVol.setText(getVolStr(bean.getData().getVolume()));
            itemRevenueViewHolder.binding.tvType.setText(bean.getData().getFutureTypeStr());
            // The last row has nothing below it, so it shows "-" in the hint colour. So does a row
            // whose row below has no data.
            if (position < mData.size() - 1 && mData.get(position + 1).getData() != null) {
                DealListBean prebean = mData.get(position + 1);
                // Example: an open interest of 1200 here and 1150 in the row below gives 50, which
                // is shown in red. A result of -30 or 0 is shown in green.
                long change = bean.getData().getOpenInt() - prebean.getData().getOpenInt();
                if (change > 0) {
                    itemRevenueViewHolder.binding.tvVolChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    itemRevenueViewHolder.binding.tvType.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    itemRevenueViewHolder.binding.tvVolChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    itemRevenueViewHolder.binding.tvType.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                // The number is shown without a plus sign for a positive change.
                itemRevenueViewHolder.binding.tvVolChange.setText(change + "");
            } else {
                itemRevenueViewHolder.binding.tvVolChange.setText("-");
                itemRevenueViewHolder.binding.tvVolChange.setTextColor(ResourceUtils.getColor(R.color.text_hint));
                itemRevenueViewHolder.binding.tvType.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * For futures, values above 100,000,000 are divided by 100,000,000 with the 亿 suffix, and
     * values above 10,000 are divided by 10,000 with 万. For example, 250000 gives "25.00 万", and
     * exactly 10000 stays "10000". Otherwise, values above 1,000,000 are divided by 1,000,000 with
     * 万, so 2500000 gives "2.50 万". Smaller values are integer-divided by 100, so 12345 gives
     * "123".
     */
    private String getVolStr(long volume) {
        if (isFuture) {
            if (volume > 100000000) {
                return String.format("%1.2f 亿", 1.0f * volume / 100000000f);
            } else if (volume > 10000) {
                return String.format("%1.2f 万", 1.0f * volume / 10000f);
            } else {
                return volume + "";
            }
        } else {
            if (volume > 1000000) {
                return String.format("%1.2f 万", 1.0f * volume / 1000000f);
            } else {
                return (volume / 100) + "";
            }
        }

    }

    private class DealItemViewHolder extends RecyclerView.ViewHolder {
        ItemDialogLastDealBinding binding;

        public DealItemViewHolder(ItemDialogLastDealBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
