/*
 * Shows a list of recent deals, with time, price, volume, type and the change in open interest for
 * each row. Prices are formatted with the decimal format passed to setData, and volume is scaled
 * according to the isFuture flag. Each row's open-interest change is measured against the entry at
 * the next index and colours both the change and the type text. The entry at the last index has
 * nothing to compare with and shows a dash.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemDialogLastDealBinding;
import com.garriro.tbleader.model.bean.DealListsBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class DialogLastDealAdapter extends RecyclerView.Adapter {

    private List<DealListsBean> mData;
    private int priceFormat;
    private boolean isFuture;
    /**
     * Until setData runs, priceFormat stays 0 and isFuture stays false, so rows use those
     * defaults.
     */
    public DialogLastDealAdapter(List<DealListsBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * The format and the future flag are read on every bind, so changing them together with the
     * list keeps all rows consistent.
     */
    public void setData(List<DealListsBean> data, int format, boolean isFuture) {
        mData = data;
        priceFormat = format;
        this.isFuture = isFuture;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogLastDealBinding itemDialogLastDealBinding = ItemDialogLastDealBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new DealItemViewHolder(itemDialogLastDealBinding);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DealItemViewHolder) {
            DealItemViewHolder dealItemViewHolder = (DealItemViewHolder) holder;

            DealListsBean dealListsBean = mData.get(position);
            // The time comes from the exchange tick time, reduced to hour and minute.
            dealItemViewHolder.binding.tvTime.setText(DateUtils.getHourMinute(dealListsBean.getExchangeTickTime()));
            dealItemViewHolder.binding.tvPrice.setText(Utils.getDecimalValueString(dealListsBean.getLast(), priceFormat));
            dealItemViewHolder.binding.tvVol.setText(getVolStr(dealListsBean.getVolume()));
            dealItemViewHolder.binding.tvType.setText(dealListsBean.getFutureTypeStr());
            // Only rows that have an entry after them in the list get a numeric change.
            if (position < mData.size() - 1) {
                DealListsBean preDealListBean = mData.get(position + 1);
                // For example, an open interest of 1200 here against 1150 at the next index gives
                // 50, shown in red; zero or a negative change is shown in green.
                long diffPosition = dealListsBean.getOpenInt() - preDealListBean.getOpenInt();
                if (diffPosition > 0) {
                    dealItemViewHolder.binding.tvVolChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    dealItemViewHolder.binding.tvType.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    dealItemViewHolder.binding.tvVolChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    dealItemViewHolder.binding.tvType.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                dealItemViewHolder.binding.tvVolChange.setText(diffPosition + "");
            } else {
                // The entry at the last index has no following entry, so it gets a dash and the
                // hint colour.
                dealItemViewHolder.binding.tvVolChange.setText("-");
                dealItemViewHolder.binding.tvVolChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
                dealItemViewHolder.binding.tvType.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
            }
        } else {
            PatterInfoAdapter.FooterViewHolder footerViewHolder = (PatterInfoAdapter.FooterViewHolder) holder;
            String str;
            if (mData.size() == 0) {
                str = ResourceUtils.getString(R.string.list_item_empty);
            } else if (mData.size() < 600) {
                str = ResourceUtils.getString(R.string.list_item_load_more);
            } else {
                str = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerViewHolder.tvDescription.setText(str);
        }
    }


    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;

        public FooterViewHolder(@NonNull View view){
            super(view);
            tvDescription = view.findViewById(R.id.tv_description);
        }
    }

    /**
     * For futures, volumes above 10000 are divided by 10000 and shown with two decimals and the 万
     * suffix, so 25000 becomes "2.50 万"; smaller values are shown as they are. For other
     * instruments, volumes above 1000000 are divided by 1000000 with the same suffix, so 2500000
     * becomes "2.50 万". Otherwise the value is integer-divided by 100, so 12345 becomes "123".
     */
    private String getVolStr(long vol) {
        if(isFuture) {
            if (vol > 10000) {
                return String.format("%1.2f 万", vol * 1.0f / 10000f);
            } else {
                return String.valueOf(vol);
            }
        }else{
            if (vol > 1000000) {
                return String.format("%1.2f 万", vol * 1.0f / 1000000f);
            } else {
                return String.valueOf(vol / 100);
            }
        }
    }

    private class DealItemViewHolder extends RecyclerView.ViewHolder {

        ItemDialogLastDealBinding binding;

        public DealItemViewHolder(@NonNull ItemDialogLastDealBinding itemDialogLastDealBinding) {
            super(itemDialogLastDealBinding.getRoot());
            binding = itemDialogLastDealBinding;
        }
    }
}
