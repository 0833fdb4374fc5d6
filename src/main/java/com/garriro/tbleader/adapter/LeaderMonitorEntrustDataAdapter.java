/*
 * Shows order records in a RecyclerView with one footer row appended, and lets the host cancel an
 * order from its row. The last position is the footer, and every other position binds a
 * TbQuantOrderBean through view binding. Each bound row decides from the order status whether to
 * show its cancel button. On a tap, it passes that row's bean to the ItemClickListener registered
 * through setItemClickListener. setEntrustData swaps the list and rebinds everything.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLeaderMonitorEntrustBinding;
import com.garriro.tbleader.model.bean.TbQuantOrderBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class LeaderMonitorEntrustDataAdapter extends RecyclerView.Adapter {

    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    private List<TbQuantOrderBean> mData;

    /**
     * Receives cancel taps. Bound rows call it without a null check, so it has to be set before
     * any cancel button is tapped.
     */
    private ItemClickListener iListener;

    public LeaderMonitorEntrustDataAdapter(List<TbQuantOrderBean> data) {
        this.mData = data;
    }

    /**
     * Keeps the caller's list and triggers a full rebind, which also switches the footer between
     * its empty and no-more text.
     */
    public void setEntrustData(List<TbQuantOrderBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.iListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than NORMAL_TYPE inflates the shared footer layout.
        if (viewType != NORMAL_TYPE) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false);
            return new FooterViewHolder(inflate);
        } else {
            ItemLeaderMonitorEntrustBinding entrustBinding = ItemLeaderMonitorEntrustBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EntrustViewHolder(entrustBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EntrustViewHolder) {
            EntrustViewHolder entrustViewHolder = (EntrustViewHolder) holder;
            // The index is in range because the footer alone occupies position mData.size().
            TbQuantOrderBean bean = mData.get(position);
            entrustViewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
            // Status 3 and every status of 5 or above hide the cancel button, and all other values
            // show it. The else branch is needed because a recycled holder keeps its last
            // visibility.
            if (bean.getStatus() == 3 || bean.getStatus() >= 5) {
                entrustViewHolder.binding.tvCancel.setVisibility(View.GONE);
            } else {
                entrustViewHolder.binding.tvCancel.setVisibility(View.VISIBLE);
            }
            // The listener is reset on every bind and captures this bean, so a recycled view
            // always reports the order it currently shows.
            entrustViewHolder.binding.tvCancel.setOnClickListener(view -> {
                iListener.onItemCancelClicked(bean);
            });
            entrustViewHolder.binding.tvStatus.setText(bean.getStatusString());
            entrustViewHolder.binding.tvSide.setText(bean.getSideString());
            entrustViewHolder.binding.tvOpenClose.setText(bean.getComnoffsetString());
            // Side text is checked for "买" (buy) first and then "卖" (sell). Text containing
            // neither falls back to color_text_normal.
            if (bean.getSideString().contains("买")) {
                entrustViewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getSideString().contains("卖")) {
                entrustViewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                entrustViewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.color_text_normal));
            }
            // The offset text uses the same three-way colouring, keyed on "开" (open) and "平"
            // (close).
            if (bean.getComnoffsetString().contains("开")) {
                entrustViewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getComnoffsetString().contains("平")) {
                entrustViewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                entrustViewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.color_text_normal));
            }
            entrustViewHolder.binding.tvPrice.setText(TBTextUtils.double2String1(bean.getPrice()));
            entrustViewHolder.binding.tvVolume.setText(String.valueOf(bean.getVolume()));
            // Renders the source timestamp as month/day plus time, for example "03/15 09:30:05".
            entrustViewHolder.binding.tvSrcTimestamp.setText(DateUtils.doLong2String(bean.getSrcTimestamp(), "MM/dd HH:mm:ss"));
            // A null or empty order id shows the default placeholder; otherwise surrounding
            // whitespace is trimmed.
            entrustViewHolder.binding.tvOrderId.setText(TextUtils.isEmpty(bean.getOrderId()) ? ResourceUtils.getString(R.string.default_text) : bean.getOrderId().trim());
            entrustViewHolder.binding.tvOrderSource.setText(bean.getSource());
            entrustViewHolder.binding.tvStatusInfo.setText(TBTextUtils.getTextWithDefault(bean.getNote()));

            // Filled volume is shown as a plain number, while the average fill price and fill
            // amount go through double2String1.
            entrustViewHolder.binding.tvYc.setText(String.valueOf(bean.getFillVolume()));
            entrustViewHolder.binding.tvCjj.setText(TBTextUtils.double2String1(bean.getFillAvgPrice()));
            entrustViewHolder.binding.tvCjsz.setText(TBTextUtils.double2String1(bean.getFillAmount()));
            // The remaining quantity is ordered minus filled; for example, volume 10 with 4 filled
            // shows 6.
            entrustViewHolder.binding.tvSysl.setText(String.valueOf(bean.getVolume() - bean.getFillVolume()));
            entrustViewHolder.binding.tvUser.setText(bean.getUserCode());
            entrustViewHolder.binding.tvTjtb.setText(bean.getHedgeStr());

        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String text;
            // With no orders, the footer is the only row and shows the empty-list text with its
            // click listener cleared; otherwise it shows the no-more text.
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
        // One extra item for the footer, so an empty list still reports a count of 1.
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
     * Callback for the cancel button, which receives the bean bound to the tapped row.
     */
    public interface ItemClickListener {
        void onItemCancelClicked(TbQuantOrderBean bean);
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * Keeps the generated binding so each field is set without view lookups.
     */
    static class EntrustViewHolder extends RecyclerView.ViewHolder {

        ItemLeaderMonitorEntrustBinding binding;

        EntrustViewHolder(ItemLeaderMonitorEntrustBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
