/*
 * Shows orders with the same account, instrument, side, offset and quantity columns as the deal
 * list, plus status text, the source timestamp and a cancel button. The cancel button appears only
 * for statuses that pass the check in onBindViewHolder. One listener serves the whole row: tapping
 * the cancel button calls itemCancel, and tapping elsewhere on the row calls itemClicked.
 * isManyAccount is passed with each setPositionData call and controls the account column.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemTradeInfoDelegateBinding;
import com.garriro.tbleader.model.bean.TbQuantOrderBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class TradeDelegateInfoAdapter extends RecyclerView.Adapter {
    private List<TbQuantOrderBean> delegateList;
    private boolean isManyAccount;
    private IItemClickedListener listener;

    public TradeDelegateInfoAdapter(List<TbQuantOrderBean> delegateList, boolean isManyAccount) {
        this.delegateList = delegateList;
        this.isManyAccount = isManyAccount;
    }

    /**
     * The list and the flag are swapped together and every row is redrawn. The list must be
     * non-null for getItemCount.
     */
    public void setPositionData(List<TbQuantOrderBean> delegateList, boolean isManyAccount) {
        this.delegateList = delegateList;
        this.isManyAccount = isManyAccount;
        notifyDataSetChanged();
    }

    /**
     * This one listener serves both row taps and cancel taps, and it is read at tap time rather
     * than at bind time.
     */
    public void setItemClickedListener(IItemClickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTradeInfoDelegateBinding binding = ItemTradeInfoDelegateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradeDelegateViewHolder viewHolder = (TradeDelegateViewHolder) holder;
        final TbQuantOrderBean bean = delegateList.get(position);

        viewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getUserCode()));
        viewHolder.binding.tvType.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        viewHolder.binding.tvOpen.setText(bean.getSideString());
        // Side 1 is red and every other side is green, matching the deal list.
        if (bean.getSide() == 1) {
            viewHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        viewHolder.binding.tvClose.setText(bean.getComnoffsetString());
        // Any offset text containing 开 is red, and all other text is green.
        if (bean.getComnoffsetString().contains("开")) {
            viewHolder.binding.tvClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        // Market type 2 volumes are divided by 100 before display, while other market types show
        // the stored volume.
        if (bean.getMarketType() != 2) {
            viewHolder.binding.tvHands.setText(bean.getVolume() + "");
        } else {
            viewHolder.binding.tvHands.setText(bean.getVolume() / 100 + "");
        }

        viewHolder.binding.tvStatus.setText(bean.getStatusString());
        if (isManyAccount) {
            viewHolder.binding.tvAccountName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.tvAccountName.setVisibility(View.GONE);
        }
        // Cancel is hidden for status 3 and for any status of 5 or more, and shown otherwise. For
        // example, statuses 0, 1, 2 and 4 show it, while 3 and 6 hide it. Both branches set
        // visibility so a recycled row never keeps a stale button.
        if (bean.getStatus() == 3 || bean.getStatus() >= 5) {
            viewHolder.binding.tvCancel.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvCancel.setVisibility(View.VISIBLE);
        }

        // Unlike the deal list, the time comes from the source timestamp, formatted as month/day
        // and 24-hour time.
        viewHolder.binding.tvTime.setText(DateUtils.doLong2String(bean.getSrcTimestamp(), "MM/dd HH:mm:ss"));

        viewHolder.itemView.setOnClickListener(view -> listener.itemClicked(bean));

        // The cancel view has its own click listener, so a tap on it calls itemCancel instead of
        // the row's itemClicked.
        viewHolder.binding.tvCancel.setOnClickListener(view -> listener.itemCancel(bean));

    }

    @Override
    public int getItemCount() {
        return delegateList.size();
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemTradeInfoDelegateBinding binding;

        public TradeDelegateViewHolder(@NonNull ItemTradeInfoDelegateBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Both callbacks receive the order bean bound to the tapped row.
     */
    public interface IItemClickedListener {
        void itemClicked(TbQuantOrderBean bean);

        void itemCancel(TbQuantOrderBean bean);
    }

}
