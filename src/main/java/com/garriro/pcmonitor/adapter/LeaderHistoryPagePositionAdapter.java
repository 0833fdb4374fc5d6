/*
 * Binds a list of HisPagePositionBean rows into a RecyclerView: one position row per bean, then a
 * single footer row. getItemCount reports the list size plus one, and getItemViewType marks the
 * last index as the footer. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills in either the position fields or the footer text. The adapter shares the list reference
 * with the caller, and setPositionData swaps it and redraws everything, so the list must never be
 * null.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.HisPagePositionBean;
import com.garriro.pcmonitor.databinding.ItemLayoutLeaderHistoryPagePositionBinding;

import java.math.BigDecimal;
import java.util.List;

/**
 * 持仓数据
 */
public class LeaderHistoryPagePositionAdapter extends RecyclerView.Adapter {

    /**
     * Rows to display. The adapter keeps the caller's list reference, and every count and bind
     * reads it directly.
     */
    private List<HisPagePositionBean> mData;
    /**
     * View type for a data row. BOTTOM_TYPE marks the footer that always follows the data.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    public LeaderHistoryPagePositionAdapter(List<HisPagePositionBean> data) {
        mData = data;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every row, including the footer,
     * is rebound.
     */
    public void setPositionData(List<HisPagePositionBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than NORMAL_TYPE falls through to the footer layout.
        if (viewType == NORMAL_TYPE) {
            ItemLayoutLeaderHistoryPagePositionBinding binding = ItemLayoutLeaderHistoryPagePositionBinding.inflate(LayoutInflater
                    .from(parent.getContext()), parent, false);
            return new PositionViewHolder(binding);
        }
        return new FooterViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_history_footer_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PositionViewHolder) {
            PositionViewHolder viewHolder = (PositionViewHolder) holder;
            // Positions reaching this branch are below mData.size(), since the footer occupies
            // index size.
            HisPagePositionBean value = mData.get(position);

            viewHolder.binding.tvContractName.setText(value.getCodeName());
            // The contract name is enabled only while either side still has available quantity;
            // when both are zero it is disabled.
            viewHolder.binding.tvContractName.setEnabled(value.getLongAvailableQuantity() != 0 || value.getShortAvailableQuantity() != 0);

            viewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(value.getUserCode()));
            // Net lever is rounded half-up to three decimals and printed without an exponent, e.g.
            // 2.0 becomes 2.000.
            viewHolder.binding.tvNetLever.setText(new BigDecimal(value.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
            // Net volume is long minus short, e.g. 5 long and 8 short shows -3.
            viewHolder.binding.tvNetVolume.setText(String.valueOf(value.getLongPosition() - value.getShortPosition()));
            viewHolder.binding.tvLongVolume.setText(String.valueOf(value.getLongPosition()));
            viewHolder.binding.tvShortVolume.setText(String.valueOf(value.getShortPosition()));
            viewHolder.binding.tvTodayProfit.setText(Utils.getDecimalValueString2(value.getTodayPorfit(), 1));
            // The sign decides the color: positive uses text_red, negative text_green and zero
            // text_normal. The same three-way rule is repeated for close profit and change
            // percent.
            if (value.getTodayPorfit() > 0) {
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (value.getTodayPorfit() < 0) {
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            viewHolder.binding.tvCloseProfit.setText(TBTextUtils.double2String1(value.getCloseProfitC()));
            if (value.getCloseProfitC() > 0) {
                viewHolder.binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (value.getCloseProfitC() < 0) {
                viewHolder.binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                viewHolder.binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            viewHolder.binding.tvNetMarketValue.setText(Utils.getDecimalValueString2(value.getNetMarketValue(), 1));
            // The change ratio is scaled by 100 before formatting, so 0.5 is shown as
            // double2String(50.0) followed by %.
            viewHolder.binding.tvUpDownC.setText(TBTextUtils.double2String(value.getChangePercentC() * 100) + "%");
            if (value.getChangePercentC() > 0) {
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (value.getChangePercentC() < 0) {
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            // The margin shown is the sum of the long and short used margin.
            viewHolder.binding.tvMargin.setText(Utils.getDecimalValueString2((value.getLongUseMarginAmount() + value.getShortUseMarginAmount()), 1));

            viewHolder.binding.tvDealVolume.setText(String.valueOf(value.getFillVolume()));
            viewHolder.binding.tvDealMoney.setText(Utils.getDecimalValueString2(value.getFillAmount(), 1));
        } else {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            String footerString;
            // The footer shows the empty-list text when there are no rows and the no-more text
            // otherwise. Only the empty case clears the click listener on the footer text.
            if (mData.size() == 0) {
                footerString = ResourceUtils.getString(R.string.list_item_empty);
                footerHolder.tvDescription.setOnClickListener(null);
            } else {
                footerString = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerHolder.tvDescription.setText(footerString);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still yields one row.
        return mData.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The last index is the footer: with 3 beans the count is 4, and position 3 returns
        // BOTTOM_TYPE.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    /**
     * Holds the view binding so onBindViewHolder reaches each field without view lookups.
     */
    class PositionViewHolder extends RecyclerView.ViewHolder {
        ItemLayoutLeaderHistoryPagePositionBinding binding;

        public PositionViewHolder(ItemLayoutLeaderHistoryPagePositionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Looks up the one text view of the footer layout; onBindViewHolder sets only its text
            // and click listener.
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
