/*
 * Lists historical orders (HistoryOrderBean) with a trailing footer row, using the same scheme as
 * the trade list: size+1 items, the last position as the footer, the view type deciding which
 * holder is created and the holder class deciding how it is bound. setEntrustData replaces the
 * list and the has-more flag in one step and triggers a full refresh. Rows show order fields as
 * text. TBTextUtils supplies defaults for strings that may be missing and formats prices and
 * amounts.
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
import com.garriro.pcmonitor.bean.HistoryOrderBean;
import com.garriro.pcmonitor.databinding.ItemLeaderHistoryEntrustDataLayoutBinding;

import java.util.List;

/**
 * description: 历史数据-委托数据
 */
public class LeaderHistoryEntrustAdapter extends RecyclerView.Adapter {

    private final static int NORMAL_TYPE = 0;
    private final static int BOTTOM_TYPE = 1;

    /**
     * Backing list, read by reference; it must be non-null because getItemCount calls size on it.
     */
    private List<HistoryOrderBean> mData;
    /**
     * Decides the footer text for a non-empty list; it stays false until setEntrustData sets it.
     */
    private boolean isHasMore;

    public LeaderHistoryEntrustAdapter(List<HistoryOrderBean> mData) {
        this.mData = mData;
    }

    public void setEntrustData(List<HistoryOrderBean> mData, boolean isHasMore) {
        this.mData = mData;
        this.isHasMore = isHasMore;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType returns only BOTTOM_TYPE besides NORMAL_TYPE, so this branch builds the
        // footer from the shared footer layout.
        if (viewType != NORMAL_TYPE) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false));
        }
        ItemLeaderHistoryEntrustDataLayoutBinding binding = ItemLeaderHistoryEntrustDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EntrustViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footViewHolder = (FooterViewHolder) holder;
            String des;
            // An empty list takes precedence over isHasMore, so the footer shows the empty text
            // even when more pages are flagged.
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
            EntrustViewHolder entrustViewHolder = (EntrustViewHolder) holder;
            // Here position is below the list size, because the footer takes the last index.
            HistoryOrderBean item = mData.get(position);

            entrustViewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(item.getCodeSymbolName()));
            entrustViewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(item.getTradeId()));
            entrustViewHolder.binding.tvPrice.setText(TBTextUtils.double2String(item.getPrice()));
            entrustViewHolder.binding.tvStatus.setText(item.getStatusString());
            entrustViewHolder.binding.tvSide.setText(item.getSideString());
            entrustViewHolder.binding.tvOpen.setText(item.getComnoffsetString());
            //委托数量
            entrustViewHolder.binding.tvVolume.setText(String.valueOf(item.getOrderVolume()));
            // Guards the substring call: an empty or null insert time shows "-" instead.
            if (!TextUtils.isEmpty(item.getInsertTime())) {
                // Keeps the text after the first "T", e.g. "…T14:02:11" gives "14:02:11". If there
                // is no "T", indexOf returns -1 and the full string is shown.
                entrustViewHolder.binding.tvSrcTimestamp.setText(item.getInsertTime().substring(item.getInsertTime().indexOf("T") + 1));
            } else {
                entrustViewHolder.binding.tvSrcTimestamp.setText("-");
            }
            // Concatenating with "" turns the order number into text; if the value is an object, a
            // null would appear as "null".
            entrustViewHolder.binding.tvOrderId.setText(item.getOrderNo() + "");
            entrustViewHolder.binding.tvOrderSource.setText(TBTextUtils.getTextWithDefault(item.getOrderSource()));
            entrustViewHolder.binding.tvStatusInfo.setText(TBTextUtils.getTextWithDefault(item.getFailReason()));
            //成交量
            entrustViewHolder.binding.tvYc.setText(String.valueOf(item.getFilledVolume()));
            //成交价
            entrustViewHolder.binding.tvCjj.setText(TBTextUtils.double2String(item.getFillPrice()));
            // The remaining volume comes from the bean here, whereas the paged order list
            // subtracts the filled volume from the ordered volume.
            entrustViewHolder.binding.tvSysl.setText(item.getSurplusVolume() + "");
            entrustViewHolder.binding.tvTjtb.setText(item.getHedgeStr());
            entrustViewHolder.binding.tvCjsz.setText(TBTextUtils.double2String(item.getFillAmount()));
        }

    }

    @Override
    public int getItemCount() {
        // Adds the footer slot: 5 orders give 6 items, with the footer at position 5.
        return mData.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Position count-1 is the footer, and every other position is an order row.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    static class EntrustViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderHistoryEntrustDataLayoutBinding binding;

        EntrustViewHolder(ItemLeaderHistoryEntrustDataLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The footer holder keeps a direct reference to its description label.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View inflate) {
            super(inflate);
            tvDescription = inflate.findViewById(R.id.tv_description);
        }
    }
}
