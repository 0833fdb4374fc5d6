/*
 * Lists paged historical orders (HisPageOrderBean) followed by one footer row that shows empty,
 * load-more or no-more text. The item count is the list size plus one, and the last position maps
 * to BOTTOM_TYPE. onCreateViewHolder branches on that type and onBindViewHolder on the holder
 * class. setOrderData replaces the list and the has-more flag together and redraws everything.
 * Rows here format a numeric timestamp, colour the side and open/close text, and compute the
 * remaining volume themselves.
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
import com.garriro.common.util.Utils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.HisPageOrderBean;
import com.garriro.pcmonitor.databinding.ItemLeaderHistoryPageOrderLayoutBinding;

import java.util.List;

/**
 * 历史数据-分页-委托列表
 */
public class LeaderHistoryPageOrderAdapter extends RecyclerView.Adapter {
    private final static int NORMAL_TYPE = 0;
    private final static int BOTTOM_TYPE = 1;

    /**
     * Held by reference; getItemCount and the footer check both read it, so it must not be null.
     */
    private List<HisPageOrderBean> mData;
    private boolean isHasMore;

    public LeaderHistoryPageOrderAdapter(List<HisPageOrderBean> mData) {
        this.mData = mData;
    }

    /**
     * The flag and list are set together so that, after the refresh, the footer's choice between
     * load-more and no-more matches the rows shown.
     */
    public void setOrderData(List<HisPageOrderBean> mData, boolean isHasMore) {
        this.mData = mData;
        this.isHasMore = isHasMore;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Any type other than NORMAL_TYPE becomes the footer; getItemViewType only ever returns
        // these two codes.
        if (i != NORMAL_TYPE) {
            return new LeaderHistoryPageOrderAdapter.FooterViewHolder(LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.item_history_footer_view, viewGroup, false));
        } else {
            ItemLeaderHistoryPageOrderLayoutBinding binding = ItemLeaderHistoryPageOrderLayoutBinding.
                    inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new LeaderHistoryPageOrderAdapter.EntrustViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof LeaderHistoryPageOrderAdapter.FooterViewHolder) {
            LeaderHistoryPageOrderAdapter.FooterViewHolder footViewHolder = (LeaderHistoryPageOrderAdapter.FooterViewHolder) viewHolder;
            String des;
            // The empty check comes first, so an empty page shows the empty text even when
            // isHasMore is true.
            if (mData.isEmpty()) {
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

            LeaderHistoryPageOrderAdapter.EntrustViewHolder entrustViewHolder = (LeaderHistoryPageOrderAdapter.EntrustViewHolder) viewHolder;
            // Rows use the adapter position as the list index; the footer position equals the list
            // size and is handled above.
            HisPageOrderBean item = mData.get(position);

            entrustViewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(item.getCodeName()));
            entrustViewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(item.getUserCode()));
            entrustViewHolder.binding.tvPrice.setText(TBTextUtils.double2String(item.getPrice()));
            // Timestamps of zero or below show "-"; positive ones are formatted by DateUtils in
            // the MM/dd HH:mm:ss pattern.
            if (item.getSrcTimestamp() > 0) {
                entrustViewHolder.binding.tvSrcTimestamp.setText(DateUtils.doLong2String(item.getSrcTimestamp(), "MM/dd HH:mm:ss"));
            } else {
                entrustViewHolder.binding.tvSrcTimestamp.setText("-");
            }
            entrustViewHolder.binding.tvStatus.setText(item.getStatusString());
            entrustViewHolder.binding.tvSide.setText(item.getSideString());
            // The colour follows the side text: text containing 买 is red and anything else is
            // green. Setting it on every bind keeps recycled rows from keeping an old colour.
            if (item.getSideString().contains("买")) {
                entrustViewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                entrustViewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            entrustViewHolder.binding.tvOpen.setText(item.getComnoffsetString());
            // Open/close text follows the same rule: text containing 开 is red and any other text
            // is green.
            if (item.getComnoffsetString().contains("开")) {
                entrustViewHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                entrustViewHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            //委托数量
            entrustViewHolder.binding.tvVolume.setText(String.valueOf(item.getVolume()));
            //成交量
            entrustViewHolder.binding.tvYc.setText(String.valueOf(item.getFillVolume()));
            //成交价
            entrustViewHolder.binding.tvCjj.setText(TBTextUtils.double2String(item.getFillAvgPrice()));
            // The fill amount goes through Utils.getDecimalValueString2 with 1 as its second
            // argument, not through the helpers used for the other numbers in this row.
            entrustViewHolder.binding.tvCjsz.setText(Utils.getDecimalValueString2(item.getFillAmount(), 1));
            // The subtraction runs before the concatenation because evaluation goes left to right,
            // so 10 ordered and 4 filled show "6".
            entrustViewHolder.binding.tvSysl.setText(item.getVolume() - item.getFillVolume() + "");
            entrustViewHolder.binding.tvTjtb.setText(item.getHedgeStr());
            // The order id is trimmed before the default check, so surrounding spaces never appear
            // in the shown id.
            entrustViewHolder.binding.tvOrderId.setText(TBTextUtils.getTextWithDefault(item.getOrderId().trim()));
            // Status info reuses the status string rather than a separate reason field.
            entrustViewHolder.binding.tvStatusInfo.setText(TBTextUtils.getTextWithDefault(item.getStatusString()));
            entrustViewHolder.binding.tvOrderSource.setText(TBTextUtils.getTextWithDefault(item.getSource()));

        }
    }

    @Override
    public int getItemCount() {
        // The footer adds one: a page of 20 orders gives 21 items.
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

    static class EntrustViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderHistoryPageOrderLayoutBinding binding;

        EntrustViewHolder(ItemLeaderHistoryPageOrderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The footer label is found once at construction and reused on every bind.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View inflate) {
            super(inflate);
            tvDescription = inflate.findViewById(R.id.tv_description);
        }
    }
}
