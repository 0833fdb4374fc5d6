/*
 * Lists historical trades (HistoryTradeBean) followed by one footer row that reports the list
 * state. getItemCount adds one to the list size and getItemViewType marks the last position as the
 * footer. onCreateViewHolder builds a FooterViewHolder or a DealViewHolder from that type, and
 * onBindViewHolder branches on the holder class. setDealData swaps the list and the has-more flag
 * together before a full refresh, so the footer text and the rows come from the same call.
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
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.HistoryTradeBean;
import com.garriro.pcmonitor.databinding.ItemLeaderHistoryDealLayoutBinding;

import java.util.List;

/**
 * description: 历史数据-成交数据
 */
public class LeaderHistoryDealAdapter extends RecyclerView.Adapter {

    /**
     * View type codes; onCreateViewHolder builds the footer for any type other than NORMAL_TYPE.
     */
    private final static int NORMAL_TYPE = 0;
    private final static int BOTTOM_TYPE = 1;

    private List<HistoryTradeBean> mData;
    /**
     * Read only when the footer is bound. It stays false until setDealData sets it, so a non-empty
     * list given only through the constructor shows the no-more text.
     */
    private boolean isHasMore;

    public LeaderHistoryDealAdapter(List<HistoryTradeBean> mData) {
        this.mData = mData;
    }

    public void setDealData(List<HistoryTradeBean> mData, boolean isHasMore) {
        this.mData = mData;
        this.isHasMore = isHasMore;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType != NORMAL_TYPE) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false));
        }
        ItemLeaderHistoryDealLayoutBinding binding = ItemLeaderHistoryDealLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DealViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footViewHolder = (FooterViewHolder) holder;
            String des;
            // The footer text has three cases: an empty list gives the empty text whatever
            // isHasMore says; otherwise isHasMore chooses between load-more and no-more.
            if (mData.size() == 0) {
                des = ResourceUtils.getString(R.string.list_item_empty);
                footViewHolder.tvDescription.setOnClickListener(null);
            } else if (isHasMore) {
                des = ResourceUtils.getString(R.string.list_item_load_more);
                footViewHolder.tvDescription.setOnClickListener(null);
            } else {
                des = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footViewHolder.tvDescription.setText(des);
        } else {

            DealViewHolder dealViewHolder = (DealViewHolder) holder;
            // Row positions run from 0 to size-1, so the position indexes the list directly; the
            // footer at position size never reaches this branch.
            HistoryTradeBean item = mData.get(position);

            dealViewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(item.getTradeId()));
            dealViewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(item.getCodeSymbolName()));
            dealViewHolder.binding.tvPrice.setText(TBTextUtils.double2String(item.getTradePrice()));
            dealViewHolder.binding.tvVolume.setText(String.valueOf(item.getTradeVolume()));
            dealViewHolder.binding.tvSide.setText(item.getSideString());
            dealViewHolder.binding.tvOpenClose.setText(item.getComnoffsetString());
            // Shows only the text after the first "T", e.g. "…T09:30:05" becomes "09:30:05". With
            // no "T", indexOf gives -1, so substring(0) keeps the whole string.
            dealViewHolder.binding.tvExchTimestamp.setText(item.getTradeTime().substring(item.getTradeTime().indexOf("T") + 1));
            dealViewHolder.binding.tvFillId.setText(item.getTradeNo());
            dealViewHolder.binding.tvTjtb.setText(item.getHedgeStr());
            dealViewHolder.binding.tvLocalId.setText(item.getOrderSysID());
            dealViewHolder.binding.tvSource.setText(item.getOrderSource());

        }

    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: 3 trades give 4 items, with positions 0–2 as rows and 3
        // as the footer; an empty list still shows the footer alone.
        return mData.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The last position is the footer, matching the +1 in getItemCount.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    static class DealViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderHistoryDealLayoutBinding binding;

        DealViewHolder(ItemLeaderHistoryDealLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View inflate) {
            super(inflate);
            // Looks up the footer label once per holder so it can be reused across binds.
            tvDescription = inflate.findViewById(R.id.tv_description);
        }
    }
}
