/*
 * Lists HistoryTradeBean fills in a RecyclerView and always appends one footer row whose text
 * reports the list state. getItemCount adds one to the data size and getItemViewType marks the
 * last position as the footer, so both onCreateViewHolder and onBindViewHolder split on that type.
 * setDealData replaces the list together with the has-more flag and redraws everything.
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
import com.garriro.tbleader.databinding.ItemLeaderHistoryDealLayoutBinding;
import com.garriro.tbleader.model.bean.HistoryTradeBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class LeaderHistoryDealAdapter extends RecyclerView.Adapter{
    /**
     * Held by reference; its size is read for both the count and the footer hint, so it must be
     * non-null.
     */
    private List<HistoryTradeBean> mData;

    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;
    /**
     * False until setDealData is first called, so a non-empty list given only through the
     * constructor shows the no-more hint.
     */
    private boolean isHasMore;

    public LeaderHistoryDealAdapter(List<HistoryTradeBean> data) {
        this.mData = data;
    }

    public void setDealData(List<HistoryTradeBean> data, boolean isHasMore) {
        this.mData = data;
        this.isHasMore = isHasMore;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Deal rows use view binding, while the footer is inflated by layout id and its holder
        // looks up tv_description itself.
        if(viewType == NORMAL_TYPE){
            ItemLeaderHistoryDealLayoutBinding viewBinding = ItemLeaderHistoryDealLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new DealViewHolder(viewBinding);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view,parent,false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof FooterViewHolder){
            final FooterViewHolder viewHolder = (FooterViewHolder)holder;
            String hint;
            // Priority is empty, then has-more, then no-more; e.g. empty data with isHasMore true
            // still shows the empty hint.
            if(mData.size() == 0){
                hint = ResourceUtils.getString(R.string.list_item_empty);
                viewHolder.tvDescription.setOnClickListener(null);
            }else if(isHasMore){
                hint = ResourceUtils.getString(R.string.list_item_load_more);
                viewHolder.tvDescription.setOnClickListener(null);
            }else{
                hint = ResourceUtils.getString(R.string.list_item_no_more);
            }

            viewHolder.tvDescription.setText(hint);
        }else {
            DealViewHolder viewHolder = (DealViewHolder) holder;
            // In range because the footer takes the last position, so any normal position is below
            // mData.size().
            final HistoryTradeBean bean = mData.get(position);

            viewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getTradeId()));
            viewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(bean.getCodeSymbolName()));
            viewHolder.binding.tvPrice.setText(TBTextUtils.double2String(bean.getTradePrice()));
            viewHolder.binding.tvVolume.setText(String.valueOf(bean.getTradeVolume()));
            viewHolder.binding.tvSide.setText(bean.getSideString());
            viewHolder.binding.tvOpenClose.setText(bean.getComnoffsetString());
            // Keeps only the text after the first 'T', e.g. a value "<date>T10:15:00" shows
            // 10:15:00; with no 'T', indexOf returns -1 and +1 makes the start 0, so the whole
            // string shows; a null time throws.
            viewHolder.binding.tvExchTimestamp.setText(bean.getTradeTime().substring(bean.getTradeTime().indexOf("T")+1));

            viewHolder.binding.tvFillId.setText(bean.getTradeNo());
            viewHolder.binding.tvTjtb.setText(bean.getHedgeStr());
            viewHolder.binding.tvLocalId.setText(bean.getOrderSysID());
            viewHolder.binding.tvSource.setText(bean.getOrderSource());
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still yields a single row.
        return mData.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer; with empty data that is position 0.
        if(position + 1 == getItemCount()){
            return BOTTOM_TYPE;
        }else{
            return NORMAL_TYPE;
        }
    }

    static class DealViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderHistoryDealLayoutBinding binding;
        DealViewHolder(ItemLeaderHistoryDealLayoutBinding bind){
            super(bind.getRoot());
            binding = bind;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once in the constructor so binds don't repeat the lookup.
         */
        TextView tvDescription;
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
