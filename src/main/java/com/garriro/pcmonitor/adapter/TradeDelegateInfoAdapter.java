/*
 * Binds order records (委托) into rows for a trading panel. It uses the same side, offset, volume
 * and multi-account rules as the deal list, and adds an order-status label. A cancel button
 * appears only for status codes the adapter treats as still cancellable. Two callbacks on one
 * listener separate a tap on the row from a tap on its cancel button. The list and the
 * account-column flag are supplied together at construction or through setPositionData, which
 * despite its name carries orders.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.TbQuantOrderBean;
import com.garriro.pcmonitor.databinding.ItemTradeInfoDelegateBinding;

import java.util.List;

//交易面板-委托列表适配器

public class TradeDelegateInfoAdapter extends RecyclerView.Adapter {
    private List<TbQuantOrderBean> delegateList;
    private IItemClickedListener listener;
    /**
     * Shared across all rows. It decides whether the account-name column is visible, for views
     * that combine several accounts' orders.
     */
    private boolean isManyAccount = false;

    public TradeDelegateInfoAdapter(List<TbQuantOrderBean> delegateList, boolean isManyAccount) {
        this.delegateList = delegateList;
        this.isManyAccount = isManyAccount;
    }

    /**
     * Replaces both the order list and the multi-account flag, then rebinds every row, so column
     * visibility and data never disagree.
     */
    public void setPositionData(List<TbQuantOrderBean> delegateList, boolean isManyAccount) {
        this.delegateList = delegateList;
        this.isManyAccount = isManyAccount;
        notifyDataSetChanged();
    }

    /**
     * The row and cancel lambdas look up this field at tap time, so registering the listener after
     * binding still works.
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
        TbQuantOrderBean bean = delegateList.get(position);
        viewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getUserCode()));
        viewHolder.binding.tvType.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        viewHolder.binding.tvOpen.setText(bean.getSideString());
        // Side code 1 is red and anything else green, the same rule as the deal list.
        if (bean.getSide() == 1) {
            viewHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvClose.setText(bean.getComnoffsetString());
        // The colour depends on whether the offset text contains 开, not on a numeric code.
        if(bean.getComnoffsetString().contains("开")) {
            viewHolder.binding.tvClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvClose.setTextColor(ResourceUtils.getColor(R.color.text_green));

        }
        // Market type 2 volumes are shown divided by 100, e.g. 500 becomes 5; other markets show
        // the raw count.
        if(bean.getMarketType() != 2) {
            viewHolder.binding.tvHands.setText(bean.getVolume()+"");
        }else {
            viewHolder.binding.tvHands.setText(bean.getVolume()/100+"");
        }
        viewHolder.binding.tvStatus.setText(bean.getStatusString());
        // Set in both branches because recycled holders otherwise keep the previous row's
        // visibility.
        if (isManyAccount) {
            viewHolder.binding.tvAccountName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.tvAccountName.setVisibility(View.GONE);
        }
        //状态为3或不小于5时不显示撤单按钮
        if (bean.getStatus() == 3 || bean.getStatus() >= 5) {
            // For example, status 4 keeps the button visible while 3 and 6 hide it. Visibility is
            // reset on every bind so a recycled row never shows a stale button.
            viewHolder.binding.tvCancel.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvCancel.setVisibility(View.VISIBLE);
        }
        // Shows the order's source timestamp rather than an exchange time, formatted like "03/07
        // 14:05:09" with no year.
        viewHolder.binding.tvTime.setText(DateUtils.doLong2String(bean.getSrcTimestamp(), "MM/dd HH:mm:ss"));
        // A tap on the cancel view goes to itemCancel instead of itemClicked, because that view
        // has its own listener.
        viewHolder.itemView.setOnClickListener(v -> listener.itemClicked(bean));
        viewHolder.binding.tvCancel.setOnClickListener(v -> listener.itemCancel(bean));

    }

    @Override
    public int getItemCount() {
        return delegateList.size();
    }

    /**
     * Both callbacks receive only the bean. Callers act on order data, not list position.
     */
    public interface IItemClickedListener {
        void itemClicked(TbQuantOrderBean bean);

        void itemCancel(TbQuantOrderBean bean);
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemTradeInfoDelegateBinding binding;

        public TradeDelegateViewHolder(ItemTradeInfoDelegateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
