/*
 * Shows HistoryPositionBean rows in a RecyclerView, followed by one trailing footer row. The
 * footer reports an empty list, that more can be loaded, or that nothing more exists.
 * setPositionData replaces the list and the isHasMore flag together and triggers a full rebind.
 * getItemCount and getItemViewType reserve the last index for the footer. While binding a row,
 * getPlateNameStr reshapes the custom type name into at most two lines for the type column.
 */
package com.garriro.pcmonitor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.HistoryPositionBean;
import com.garriro.pcmonitor.databinding.ItemLayoutLeaderHistoryPositionDataBinding;

import java.math.BigDecimal;
import java.util.List;

/**
 * 持仓数据
 */
public class LeaderHistoryPositionDataAdapter extends RecyclerView.Adapter {

    private List<HistoryPositionBean> mData;
    /**
     * Read only by the footer branch; it stays false until setPositionData supplies it.
     */
    private boolean isHasMore;
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    public LeaderHistoryPositionDataAdapter(List<HistoryPositionBean> data) {
        mData = data;
    }

    /**
     * Swaps the list reference and the flag, then rebinds every row. The list must be non-null for
     * getItemCount.
     */
    public void setPositionData(List<HistoryPositionBean> data, boolean isHasMore) {
        mData = data;
        this.isHasMore = isHasMore;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == NORMAL_TYPE) {
            ItemLayoutLeaderHistoryPositionDataBinding binding = ItemLayoutLeaderHistoryPositionDataBinding.inflate(LayoutInflater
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
            // Positions below the list size are data rows; the footer occupies index size.
            HistoryPositionBean value = mData.get(position);

            viewHolder.binding.tvContractName.setText(value.getCodeSymbolName());
            viewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(value.getTradeId()));
            // The type column text goes through getPlateNameStr, which may split it over two
            // lines.
            viewHolder.binding.tvTypeName.setText(getPlateNameStr(value.getCustomType()));
            // The contract name is enabled only while the long or short available position is
            // non-zero.
            viewHolder.binding.tvContractName.setEnabled(value.getLongAvailablePosition() != 0 || value.getShortAvailablePosition() != 0);
            // Net lever is rounded half-up to three places and printed in plain form, e.g. 0.5
            // becomes 0.500.
            viewHolder.binding.tvNetLever.setText(new BigDecimal(value.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
            // Net, long and short volumes are taken from the bean as stored, not computed here.
            viewHolder.binding.tvNetVolume.setText(String.valueOf(value.getNetPosition()));
            viewHolder.binding.tvLongVolume.setText(String.valueOf(value.getLongTotal()));
            viewHolder.binding.tvShortVolume.setText(String.valueOf(value.getShortTotal()));
            viewHolder.binding.tvTodayProfit.setText(TBTextUtils.double2String1(value.getTodayProfitC()));
            // The color follows the sign of getTodayProfitCateRatio, while the text shows
            // getTodayProfitC: positive is text_red, negative text_green and zero text_normal.
            if (value.getTodayProfitCateRatio() > 0) {
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (value.getTodayProfitCateRatio() < 0) {
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            // Close profit uses the same sign-to-color rule, based on its own displayed value.
            viewHolder.binding.tvCloseProfit.setText(TBTextUtils.double2String1(value.getCloseProfitC()));
            if (value.getCloseProfitC() > 0) {
                viewHolder.binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (value.getCloseProfitC() < 0) {
                viewHolder.binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                viewHolder.binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            viewHolder.binding.tvNetMarketValue.setText(TBTextUtils.double2String1(value.getNetMarketValue()));
            // The close change ratio is multiplied by 100 before formatting, so 0.5 shows as
            // double2String(50.0) followed by %.
            viewHolder.binding.tvUpDownC.setText(TBTextUtils.double2String(value.getChgClosePercent() * 100) + "%");
            if (value.getChgClosePercent() > 0) {
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (value.getChgClosePercent() < 0) {
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            viewHolder.binding.tvMargin.setText(TBTextUtils.double2String1(value.getMargin()));
            viewHolder.binding.tvDealVolume.setText(String.valueOf(value.getFillVolume()));
            viewHolder.binding.tvDealMoney.setText(TBTextUtils.double2String1(value.getFillAmount()));
        } else {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            String footerString;
            // The footer text is empty-list, load-more when isHasMore is set, or else no-more. The
            // first two clear any click listener on the footer text.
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
        // Data size plus one footer slot, so an empty list still yields the footer.
        return mData.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The last index is the footer, e.g. a count of 4 means position 3 is BOTTOM_TYPE.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    class PositionViewHolder extends RecyclerView.ViewHolder {
        ItemLayoutLeaderHistoryPositionDataBinding binding;

        public PositionViewHolder(ItemLayoutLeaderHistoryPositionDataBinding binding) {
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

    /**
     * Formats a type name for the narrow type column, breaking longer names onto two lines.
     */
    private String getPlateNameStr(String name) {
        // A null or empty name becomes the default text.
        if (TextUtils.isEmpty(name))
            return ResourceUtils.getString(R.string.default_text);
        // Names under four characters stay as they are. Exactly four characters split two and two,
        // e.g. ABCD becomes AB, newline, CD. Longer names split after the third character, e.g.
        // ABCDEF becomes ABC, newline, DEF.
        if (name.length() < 4)
            return name;
        else if (name.length() == 4)
            return name.substring(0, 2) + "\n" + name.substring(2, name.length());
        else
            return name.substring(0, 3) + "\n" + name.substring(3, name.length());
    }
}
