/*
 * Shows LeaderOrderBean orders in a RecyclerView with a trailing footer row. Each order row can
 * expand into a detail section covering fills, commission, remaining volume and a status note.
 * Data comes from the constructor or setEntrustData, and row and cancel clicks go to an
 * ItemClickListener that must be set before any row is tapped. getItemCount adds one for the
 * footer, and getItemViewType marks the last position as the footer. onBindViewHolder branches on
 * holder class, so only order rows index mData.
 */
package com.garriro.pcmonitor.adapter;

import android.text.TextUtils;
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
import com.garriro.pcmonitor.bean.LeaderOrderBean;
import com.garriro.pcmonitor.databinding.ItemMonitorPageOrderBinding;

import java.util.List;

public class LeaderPageOrderDataAdapter extends RecyclerView.Adapter{
    /**
     * Holds the caller's list by reference. It must be non-null, since getItemCount calls size on
     * it.
     */
    private List<LeaderOrderBean> mData;
    /**
     * Read by the click lambdas only when a click happens, so it can be set before or after
     * binding.
     */
    private ItemClickListener iListener;
    /**
     * Every position but the last is NORMAL_TYPE, and the last is BOTTOM_TYPE.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    public LeaderPageOrderDataAdapter(List<LeaderOrderBean> data) {
        this.mData = data;
    }

    /**
     * Replaces the whole list and rebinds all rows, which refreshes expanded sections and the
     * footer hint together.
     */
    public void setEntrustData(List<LeaderOrderBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        iListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every non-normal type gets the footer layout.
        if (viewType != NORMAL_TYPE) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false));
        } else {
            ItemMonitorPageOrderBinding binding = ItemMonitorPageOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EntrustViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Selecting by holder class keeps the footer, at position size, from reading past the end
        // of mData.
        if (holder instanceof EntrustViewHolder) {
            EntrustViewHolder entrustHolder = (EntrustViewHolder) holder;
            LeaderOrderBean bean = mData.get(position);
            entrustHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
            // Expansion follows the bean's selected flag. Each rebind restores it, so recycled
            // holders match their current order.
            entrustHolder.binding.llMore.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
            // Only cancelable orders get live cancel buttons. The cancelAll argument is false for
            // the single cancel button and true for cancel-all.
            if (bean.getCancelable()) {
                entrustHolder.binding.tvCancel.setOnClickListener(view -> iListener.onItemCancelClicked(bean,false));
                entrustHolder.binding.tvCancelAll.setOnClickListener(view -> iListener.onItemCancelClicked(bean,true));
            } else {
                // recycled views must not keep the cancel action of another order
                entrustHolder.binding.tvCancel.setOnClickListener(null);
                entrustHolder.binding.tvCancelAll.setOnClickListener(null);
            }
            // Hands the listener the bean and the position captured when this row was bound.
            entrustHolder.binding.llItem.setOnClickListener(view -> iListener.onItemClicked(bean, position));
            entrustHolder.binding.tvStatus.setText(bean.getStatusString());
            entrustHolder.binding.tvSide.setText(bean.getSideString());
            entrustHolder.binding.tvOpenClose.setText(bean.getComnoffsetString());
            // A side string containing 买 is red, one containing 卖 is green, and anything else
            // takes text_normal, unlike the entrust adapter, which falls back to the tab colour.
            if (bean.getSideString().contains("买")) {
                entrustHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getSideString().contains("卖")) {
                entrustHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));

            } else {
                entrustHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            // The offset label is coloured the same way: 开 is red, 平 is green, and anything else
            // is neutral.
            if (bean.getComnoffsetString().contains("开")) {
                entrustHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getComnoffsetString().contains("平")) {
                entrustHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                entrustHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            // Price, average fill price, fill amount and commission all go through the same
            // double2String1 helper, so they format alike.
            entrustHolder.binding.tvPrice.setText(TBTextUtils.double2String1(bean.getPrice()));
            entrustHolder.binding.tvVolume.setText(String.valueOf(bean.getVolume()));
            entrustHolder.binding.tvSrcTimestamp.setText(DateUtils.doLong2String(bean.getSrcTimestamp(), "MM/dd HH:mm:ss"));
            // A null or empty order id shows the default text. Otherwise the id is trimmed before
            // display.
            entrustHolder.binding.tvOrderId.setText(TextUtils.isEmpty(bean.getOrderId()) ? ResourceUtils.getString(R.string.default_text) : bean.getOrderId().trim());
            entrustHolder.binding.tvOrderSource.setText(bean.getSource());
            // The status note uses getTextWithDefault, the same helper as the contract name.
            entrustHolder.binding.tvStatusInfo.setText(TBTextUtils.getTextWithDefault(bean.getNote()));
            entrustHolder.binding.tvYc.setText(String.valueOf(bean.getFillVolume()));
            entrustHolder.binding.tvCjj.setText(TBTextUtils.double2String1(bean.getFillAvgPrice()));
            entrustHolder.binding.tvCjsz.setText(TBTextUtils.double2String1(bean.getFillAmount()));
            entrustHolder.binding.tvCommissionCharge.setText(TBTextUtils.double2String1(bean.getCommissionCharge()));

            // Remaining volume is ordered minus filled. For example, 10 ordered with 4 filled
            // shows 6.
            int sysl = bean.getVolume() - bean.getFillVolume();
            entrustHolder.binding.tvSysl.setText(String.valueOf(sysl));
            entrustHolder.binding.tvUser.setText(bean.getUserCode());
        } else {
            LeaderPageOrderDataAdapter.FooterViewHolder footerHolder = (LeaderPageOrderDataAdapter.FooterViewHolder) holder;
            String hintContent;
            // With no orders the footer shows the empty hint and clears its click listener.
            // Otherwise it shows the no-more hint.
            if (mData.size() == 0) {
                hintContent = ResourceUtils.getString(R.string.list_item_empty);
                footerHolder.tvDescription.setOnClickListener(null);
            } else {
                hintContent = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerHolder.tvDescription.setText(hintContent);
        }
    }

    @Override
    public int getItemCount() {
        // Example: five orders give six items, positions 0 to 4 are orders and position 5 is the
        // footer. An empty list still yields the single footer.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Matches only the last position, which depends on the footer row always being counted.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    static class EntrustViewHolder extends RecyclerView.ViewHolder{
        ItemMonitorPageOrderBinding binding;
        EntrustViewHolder(ItemMonitorPageOrderBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Caches the description view at creation so each bind avoids another lookup.
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * onItemClicked receives the bean and its bound position. onItemCancelClicked receives the
     * bean and whether the cancel-all button was pressed.
     */
    public interface ItemClickListener {
        void onItemClicked(LeaderOrderBean bean, int pos);

        void onItemCancelClicked(LeaderOrderBean bean,boolean cancelAll);
    }
}
