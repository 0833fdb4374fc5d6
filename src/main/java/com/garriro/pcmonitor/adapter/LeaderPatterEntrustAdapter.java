/*
 * Feeds a RecyclerView with entrust records, each shown through a view-binding row, followed by
 * one footer row. getItemCount reports the list size plus one, getItemViewType tags the last
 * position as the footer, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * either fills a record's fields or writes the footer's empty or no-more message. The list is held
 * by reference and replaced through setPatterEntrustData, which forces a full rebind.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.pcmonitor.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.pcmonitor.databinding.ItemPatterEntrustLayoutBinding;
import com.garriro.pcmonitor.bean.PatterEntrustDataBean;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

public class LeaderPatterEntrustAdapter extends RecyclerView.Adapter {

    /**
     * View type for data rows; onCreateViewHolder treats any other value as the footer.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    /**
     * Backing list whose size drives getItemCount, so it has to be non-null whenever the
     * RecyclerView queries the adapter.
     */
    private List<PatterEntrustDataBean> mData;

    public LeaderPatterEntrustAdapter(List<PatterEntrustDataBean> data) {
        this.mData = data;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound,
     * including the footer, whose text depends on whether the list is empty.
     */
    public void setPatterEntrustData(List<PatterEntrustDataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only NORMAL_TYPE gets a data row; BOTTOM_TYPE, or any other value, gets the footer
        // layout shared with the history lists.
        if (viewType != NORMAL_TYPE) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false);
            return new FooterViewHolder(inflate);
        } else {
            ItemPatterEntrustLayoutBinding entrustBinding = ItemPatterEntrustLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new PatterEntrustViewHolder(entrustBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatterEntrustViewHolder) {
            PatterEntrustViewHolder patterEntrustViewHolder = (PatterEntrustViewHolder) holder;
            // The index is in range because only positions below mData.size() are NORMAL_TYPE; the
            // footer sits at index size.
            PatterEntrustDataBean patterEntrustDataBean = mData.get(position);
            patterEntrustViewHolder.binding.tvGoods.setText(TBTextUtils.getTextWithDefault(patterEntrustDataBean.getGoods().getName()));
            patterEntrustViewHolder.binding.tvAccount.setText(TBTextUtils.getTextWithDefault(patterEntrustDataBean.getAccount()));
            patterEntrustViewHolder.binding.tvTime.setText(DateUtils.getFormatDate(patterEntrustDataBean.getCreateDateTimett()));
            patterEntrustViewHolder.binding.tvCode.setText(TBTextUtils.getTextWithDefault(patterEntrustDataBean.getCode()));
            patterEntrustViewHolder.binding.tvState.setText(TBTextUtils.getTextWithDefault(patterEntrustDataBean.getStatus()));
            // A status equal to "完全成交" (fully filled) gets the ma5 colour, and every other status,
            // null included, gets ma10. Both branches set a colour because a recycled holder keeps
            // the previous row's colour.
            if ("完全成交".equals(patterEntrustDataBean.getStatus())){
                patterEntrustViewHolder.binding.tvState.setTextColor(ResourceUtils.getColor(R.color.ma5));
            }else {
                patterEntrustViewHolder.binding.tvState.setTextColor(ResourceUtils.getColor(R.color.ma10));
            }
            patterEntrustViewHolder.binding.tvDealTime.setText(DateUtils.getFormatDate(patterEntrustDataBean.getLastSuccessDateTimett()));
            // Concatenating with an empty string turns the numeric quantity into text, whatever
            // its numeric type.
            patterEntrustViewHolder.binding.tvDealCount.setText(patterEntrustDataBean.getSuccessQuantity() + "");
            // Rounds the average fill price half-up to two decimals and prints it without exponent
            // notation; for example, 12.5 becomes "12.50" and 3.14159 becomes "3.14".
            String price = new BigDecimal(patterEntrustDataBean.getSuccessAvgPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            patterEntrustViewHolder.binding.tvDealPrice.setText(price);
            patterEntrustViewHolder.binding.tvDirection.setText(TBTextUtils.getTextWithDefault(patterEntrustDataBean.getDirect()));
            // Direction text containing "买" (buy) is drawn in text_red, and anything else, a null
            // direction included, in text_green.
            if (patterEntrustDataBean.getDirect() != null && patterEntrustDataBean.getDirect().contains("买")) {
                patterEntrustViewHolder.binding.tvDirection.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                patterEntrustViewHolder.binding.tvDirection.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            patterEntrustViewHolder.binding.tvInfo.setText(TBTextUtils.getTextWithDefault(patterEntrustDataBean.getRemark()));
            patterEntrustViewHolder.binding.tvNumber.setText(patterEntrustDataBean.getQuantity() + "");
            patterEntrustViewHolder.binding.tvOpenClose.setText(patterEntrustDataBean.getFlag());
            // A flag containing "开仓" (open position) is shown in text_red; otherwise it is
            // text_green.
            if (patterEntrustDataBean.getFlag().contains("开仓")) {
                patterEntrustViewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                patterEntrustViewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            patterEntrustViewHolder.binding.tvPrice.setText(patterEntrustDataBean.getPrice() + "");

        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String text;
            // An empty list leaves only the footer, so it shows the empty-list string and clears
            // any click listener on its text. A non-empty list shows the no-more string instead.
            if (mData.size() == 0) {
                text = ResourceUtils.getString(R.string.list_item_empty);
                footerViewHolder.tvDescription.setOnClickListener(null);
            } else {
                text = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerViewHolder.tvDescription.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer, so an empty list still yields one row; for example, 3
        // records give 4 items, with the footer at position 3.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //最后一个item设置为FootView
        if ((position + 1) == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    /**
     * Holder for the footer layout; it looks up tv_description once so later binds skip
     * findViewById.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can reach each TextView directly.
     */
    static class PatterEntrustViewHolder extends RecyclerView.ViewHolder {

        ItemPatterEntrustLayoutBinding binding;

        PatterEntrustViewHolder(ItemPatterEntrustLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
