/*
 * Displays HisPageTraderBean fill records in a RecyclerView as one row per record plus a trailing
 * footer. The footer text depends on whether the list is empty and whether more records exist.
 * setDealData swaps the list and the isHasMore flag together and redraws, and the footer branch of
 * onBindViewHolder reads that flag. Item count and view type follow a size-plus-one layout, with
 * the last index always the footer.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.HisPageTraderBean;
import com.garriro.pcmonitor.databinding.ItemLeaderHistoryPageTraderLayoutBinding;

import java.util.List;

/**
 * 成交数据
 */
public class LeaderHistoryPageTraderAdapter extends RecyclerView.Adapter {

    private List<HisPageTraderBean> mData;
    /**
     * Set only through setDealData. It is false until then, so a non-empty list shows the no-more
     * footer text.
     */
    private boolean isHasMore;
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    public LeaderHistoryPageTraderAdapter(List<HisPageTraderBean> data) {
        mData = data;
    }

    /**
     * Both values are supplied together because the footer text is derived from them in one pass.
     * The list must be non-null, since getItemCount calls size on it.
     */
    public void setDealData(List<HisPageTraderBean> data, boolean isHasMore) {
        mData = data;
        this.isHasMore = isHasMore;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == NORMAL_TYPE) {
            ItemLeaderHistoryPageTraderLayoutBinding binding = ItemLeaderHistoryPageTraderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);

            return new DealViewHolder(binding);
        }
        return new FooterViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_history_footer_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DealViewHolder) {
            DealViewHolder viewHolder = (DealViewHolder) holder;
            HisPageTraderBean data = mData.get(position);
            viewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(data.getUserCode()));
            viewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(data.getCodeName()));
            viewHolder.binding.tvPrice.setText(TBTextUtils.double2String(data.getPrice()));
            viewHolder.binding.tvVolume.setText(String.valueOf(data.getVolume()));
            viewHolder.binding.tvSide.setText(data.getSideString());
            viewHolder.binding.tvOpenClose.setText(data.getComnoffsetString());
            // The exchange timestamp is formatted as month/day and 24-hour time, with no year.
            viewHolder.binding.tvExchTimestamp.setText(DateUtils.doLong2String(data.getExchTimestamp(), "MM/dd HH:mm:ss"));
            viewHolder.binding.tvFillId.setText(data.getFillId());

            viewHolder.binding.tvTjtb.setText(data.getHedgeStr());
            // The order id is trimmed before the default-text check, so it must not be null.
            viewHolder.binding.tvLocalId.setText(TBTextUtils.getTextWithDefault(data.getOrderId().trim()));
            viewHolder.binding.tvSource.setText(data.getSource());
            // Side text containing 买 (buy) is colored text_red; any other side text, including an
            // empty one, is text_green.
            if (data.getSideString().contains("买")) {
                viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // Open/close text containing 开 (open) is colored text_red; otherwise it is text_green.
            if (data.getComnoffsetString().contains("开")) {
                viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
        } else {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            String footerString;
            // There are three footer states: empty list, more available (load-more text), or no
            // more. The first two clear any click listener on the footer text.
            if (mData.size() == 0) {
                footerString = ResourceUtils.getString(R.string.list_item_empty);
                footerHolder.tvDescription.setOnClickListener(null);
            } else {
                if (isHasMore) {
                    footerString = ResourceUtils.getString(R.string.list_item_load_more);
                    footerHolder.tvDescription.setOnClickListener(null);
                } else {
                    footerString = ResourceUtils.getString(R.string.list_item_no_more);
                }
            }
            footerHolder.tvDescription.setText(footerString);
        }
    }

    @Override
    public int getItemCount() {
        // Reserves one slot after the data for the footer row.
        return mData.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // For example, with 10 records the count is 11, and only position 10 is the footer.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    static class DealViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderHistoryPageTraderLayoutBinding binding;

        DealViewHolder(ItemLeaderHistoryPageTraderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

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
