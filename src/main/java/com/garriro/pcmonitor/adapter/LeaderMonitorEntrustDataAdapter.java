/*
 * Shows orders in a RecyclerView with a trailing footer row. Each order row can expand into a
 * detail section and offers cancel and cancel-all actions. Data arrives through the constructor or
 * setEntrustData, and clicks go to an ItemClickListener set with setItemClickListener. That
 * listener must be set before any row is tapped, because every click lambda calls it directly.
 * getItemCount adds one for the footer, and getItemViewType marks the last position as the footer.
 * onBindViewHolder branches on holder class, so only order rows read mData.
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
import com.garriro.pcmonitor.bean.TbQuantOrderBean;
import com.garriro.pcmonitor.databinding.ItemLeaderMonitorEntrustBinding;

import java.util.List;

public class LeaderMonitorEntrustDataAdapter extends RecyclerView.Adapter{
    /**
     * The caller's list, held by reference, not a copy. It must be non-null because the item count
     * adds one to its size.
     */
    private List<TbQuantOrderBean> mData;
    /**
     * Click lambdas read this field when a click happens, not at bind time, so a listener set
     * after rows are bound still receives events.
     */
    private ItemClickListener iListener;
    /**
     * Every position except the last is NORMAL_TYPE, and the last one is BOTTOM_TYPE.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    public LeaderMonitorEntrustDataAdapter(List<TbQuantOrderBean> data) {
        this.mData = data;
    }

    /**
     * Swaps the list and rebinds every row, which also refreshes each row's expanded state and the
     * footer hint.
     */
    public void setEntrustData(List<TbQuantOrderBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        iListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than NORMAL_TYPE inflates the shared footer layout.
        if (viewType != NORMAL_TYPE) {
            return new LeaderMonitorEntrustDataAdapter.FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_footer_view, parent, false));
        } else {
            ItemLeaderMonitorEntrustBinding binding = ItemLeaderMonitorEntrustBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LeaderMonitorEntrustDataAdapter.EntrustViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders take the else branch, so mData is never read at the footer position,
        // which equals its size.
        if (holder instanceof LeaderMonitorEntrustDataAdapter.EntrustViewHolder) {
            LeaderMonitorEntrustDataAdapter.EntrustViewHolder entrustHolder = (EntrustViewHolder) holder;
            TbQuantOrderBean bean = mData.get(position);
            entrustHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
            // The detail section follows the bean's selected flag. Because the flag lives in the
            // bean, a recycled holder shows the right state when it is rebound.
            entrustHolder.binding.llMore.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
            // Cancel buttons get listeners only for cancelable orders. The single cancel button
            // passes cancelAll false, and the cancel-all button passes true.
            if (bean.getCancelable()) {
                entrustHolder.binding.tvCancel.setOnClickListener(view -> iListener.onItemCancelClicked(bean,false));
                entrustHolder.binding.tvCancelAll.setOnClickListener(view -> iListener.onItemCancelClicked(bean,true));
            } else {
                // recycled views must not keep the cancel action of another order
                entrustHolder.binding.tvCancel.setOnClickListener(null);
                entrustHolder.binding.tvCancelAll.setOnClickListener(null);
            }
            // The lambda captures the bean and the position this row was bound at, and hands both
            // to onItemClicked.
            entrustHolder.binding.llItem.setOnClickListener(view -> iListener.onItemClicked(bean, position));
            entrustHolder.binding.tvStatus.setText(bean.getStatusString());
            entrustHolder.binding.tvSide.setText(bean.getSideString());
            entrustHolder.binding.tvOpenClose.setText(bean.getComnoffsetString());
            // A side string containing 买 is red, one containing 卖 is green, and other text uses
            // the tab's normal colour. Each branch sets a colour, so a reused holder never keeps
            // an old one.
            if (bean.getSideString().contains("买")) {
                entrustHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getSideString().contains("卖")) {
                entrustHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));

            } else {
                entrustHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.tab_text_normal));
            }
            // The offset label follows the same pattern: 开 is red, 平 is green, and other text is
            // neutral.
            if (bean.getComnoffsetString().contains("开")) {
                entrustHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getComnoffsetString().contains("平")) {
                entrustHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                entrustHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.tab_text_normal));
            }
            entrustHolder.binding.tvPrice.setText(TBTextUtils.double2String(bean.getPrice()));
            entrustHolder.binding.tvVolume.setText(String.valueOf(bean.getVolume()));
            // The order's source time is formatted as month/day and hours, minutes and seconds on
            // a 24-hour clock.
            entrustHolder.binding.tvSrcTimestamp.setText(DateUtils.doLong2String(bean.getSrcTimestamp(), "MM/dd HH:mm:ss"));
            // A null or empty order id shows the default text. Any other id is trimmed of
            // surrounding whitespace before display.
            entrustHolder.binding.tvOrderId.setText(TextUtils.isEmpty(bean.getOrderId()) ? ResourceUtils.getString(R.string.default_text) : bean.getOrderId().trim());
            entrustHolder.binding.tvOrderSource.setText(bean.getSource());
            // Filled volume is printed as a plain integer, and filled amount goes through the same
            // helper used for prices elsewhere.
            entrustHolder.binding.tvYc.setText(String.valueOf(bean.getFillVolume()));
            entrustHolder.binding.tvCjsz.setText(TBTextUtils.double2String1(bean.getFillAmount()));

            entrustHolder.binding.tvUser.setText(bean.getUserCode());
        } else {
            LeaderMonitorEntrustDataAdapter.FooterViewHolder footerHolder = (LeaderMonitorEntrustDataAdapter.FooterViewHolder) holder;
            String hintContent;
            // An empty list shows the empty hint and clears any click listener on the hint.
            // Otherwise the hint reads no-more.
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
        // Example: two orders give three items, with the footer at position 2. An empty list gives
        // just the footer at position 0.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // True only for the last position, so this depends on getItemCount always counting the
        // footer.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    static class EntrustViewHolder extends RecyclerView.ViewHolder{
        ItemLeaderMonitorEntrustBinding binding;
        EntrustViewHolder(ItemLeaderMonitorEntrustBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Finds the description view once, at creation, so binds can reuse it.
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * onItemClicked receives the bean and its bound position. onItemCancelClicked receives the
     * bean plus true from the cancel-all button or false from the single cancel button.
     */
    public interface ItemClickListener {
        void onItemClicked(TbQuantOrderBean bean, int pos);

        void onItemCancelClicked(TbQuantOrderBean bean,boolean cancelAll);
    }
}
