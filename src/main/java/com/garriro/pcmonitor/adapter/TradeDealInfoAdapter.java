/*
 * Binds filled-trade records (成交) into rows for a trading panel. Each row shows contract, side,
 * open/close text, volume, price and exchange time. Colours come from the side code and from
 * whether the offset text marks an opening trade. The account-name column is shown or hidden for
 * every row by a single multi-account flag, set together with the data in the constructor or
 * setDealData. Row taps go to a listener registered separately through setItemClickedListener.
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
import com.garriro.common.util.Utils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.TbQuantDealBean;
import com.garriro.pcmonitor.databinding.ItemTradeInfoDealBinding;

import java.util.List;

//交易面板-成交列表适配器

public class TradeDealInfoAdapter extends RecyclerView.Adapter {
    private List<TbQuantDealBean> delegateList;
    private IItemClickedListener listener;
    /**
     * One flag for the whole list, not per row. When true, every row shows its account name, for
     * views that merge several accounts.
     */
    private boolean isManyAccount = false;

    public TradeDealInfoAdapter(List<TbQuantDealBean> delegateList, boolean isManyAccount) {
        this.delegateList = delegateList;
        this.isManyAccount = isManyAccount;
    }

    /**
     * The list and the multi-account flag are replaced together and all rows are rebound, so the
     * account-column visibility always matches the data just supplied.
     */
    public void setDealData(List<TbQuantDealBean> delegateList, boolean isManyAccount) {
        this.delegateList = delegateList;
        this.isManyAccount = isManyAccount;
        notifyDataSetChanged();
    }

    /**
     * The click lambdas read this field when tapped, not when bound, so a listener set after rows
     * are bound still receives their clicks.
     */
    public void setItemClickedListener(IItemClickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTradeInfoDealBinding binding = ItemTradeInfoDealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradeDelegateViewHolder viewHolder = (TradeDelegateViewHolder) holder;
        TbQuantDealBean bean = delegateList.get(position);
        viewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getUserCode()));
        viewHolder.binding.tvType.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        viewHolder.binding.tvOpen.setText(bean.getSideString());
        // Side code 1 is coloured red; every other side value, including unexpected ones, is
        // green.
        if (bean.getSide() == 1) {
            viewHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvClose.setText(bean.getComnoffsetString());

        // Colour is chosen by text content: any offset string containing 开 is red, everything else
        // green. So a change in the wording returned by getComnoffsetString changes the colour
        // too.
        if(bean.getComnoffsetString().contains("开")) {
            viewHolder.binding.tvClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvClose.setTextColor(ResourceUtils.getColor(R.color.text_green));

        }
        // For market type 2 the volume is divided by 100 before display, so a raw 300 shows as 3;
        // all other market types show the raw volume.
        if(bean.getMarketType() != 2) {
            viewHolder.binding.tvHands.setText(bean.getVolume()+"");
        }else {
            viewHolder.binding.tvHands.setText(bean.getVolume()/100+"");
        }
        viewHolder.binding.tvLever.setText(Utils.getDecimalValueString(bean.getPrice()));
        // Uses the exchange timestamp, formatted month/day plus 24-hour time, e.g. "03/07
        // 14:05:09", with no year.
        viewHolder.binding.tvTime.setText(DateUtils.doLong2String(bean.getExchTimestamp(), "MM/dd HH:mm:ss"));
        // Visibility is set on every bind, in both branches, because recycled holders keep
        // whatever state the previous row left.
        if (isManyAccount) {
            viewHolder.binding.tvAccountName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.tvAccountName.setVisibility(View.GONE);
        }
        // Only the bean is passed, not the position, so the listener identifies the deal by its
        // data.
        viewHolder.itemView.setOnClickListener(v -> listener.itemClicked(bean));
    }

    @Override
    public int getItemCount() {
        return delegateList.size();
    }

    public interface IItemClickedListener {
        void itemClicked(TbQuantDealBean bean);
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemTradeInfoDealBinding binding;

        public TradeDelegateViewHolder(ItemTradeInfoDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
