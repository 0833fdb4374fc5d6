/*
 * Shows filled trades as rows built through view binding. Each row lists account, instrument name,
 * side, offset flag, quantity, price and exchange time, with colours keyed to side and offset.
 * isManyAccount is set at construction or with each setDealData call and decides whether the
 * account column is visible. Row taps go to a listener supplied separately through
 * setItemClickedListener.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemTradeInfoDealBinding;
import com.garriro.tbleader.model.bean.TbQuantDealBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class TradeDealInfoAdapter extends RecyclerView.Adapter {
    private List<TbQuantDealBean> delegateList;
    private boolean isManyAccount;
    private IItemClickedListener listener;

    public TradeDealInfoAdapter(List<TbQuantDealBean> delegateList, boolean isManyAccount) {
        this.delegateList = delegateList;
        this.isManyAccount = isManyAccount;
    }

    /**
     * The list and the account-column flag are replaced together before every row is redrawn. The
     * list must be non-null since getItemCount calls size() on it.
     */
    public void setDealData(List<TbQuantDealBean> delegateList, boolean isManyAccount) {
        this.delegateList = delegateList;
        this.isManyAccount = isManyAccount;
        notifyDataSetChanged();
    }

    /**
     * Only stored here. The click lambda reads this field when the tap happens, so a listener set
     * after rows are bound still receives taps.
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
        final TbQuantDealBean bean = delegateList.get(position);

        viewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getUserCode()));
        viewHolder.binding.tvType.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        viewHolder.binding.tvOpen.setText(bean.getSideString());
        // Side 1 is coloured red, and any other side value is green.
        if (bean.getSide() == 1) {
            viewHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        viewHolder.binding.tvClose.setText(bean.getComnoffsetString());
        // The offset colour is chosen from the displayed text: a string containing 开 is red and
        // anything else is green, so the colour follows whatever getComnoffsetString returns.
        if (bean.getComnoffsetString().contains("开")) {
            viewHolder.binding.tvClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // For market type 2 the volume is divided by 100 before it is turned into text. Every
        // other market type shows the stored volume unchanged.
        if (bean.getMarketType() != 2) {
            viewHolder.binding.tvHands.setText(bean.getVolume() + "");
        } else {
            viewHolder.binding.tvHands.setText(bean.getVolume() / 100 + "");
        }

        viewHolder.binding.tvLever.setText(Utils.getDecimalValueString(bean.getPrice()));
        // The exchange timestamp is shown as month/day plus 24-hour time, with no year.
        viewHolder.binding.tvTime.setText(DateUtils.doLong2String(bean.getExchTimestamp(), "MM/dd HH:mm:ss"));

        // Visibility is set on each bind so recycled rows follow the current flag after
        // setDealData changes it.
        if (isManyAccount) {
            viewHolder.binding.tvAccountName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.tvAccountName.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(view -> listener.itemClicked(bean));

    }

    @Override
    public int getItemCount() {
        return delegateList.size();
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemTradeInfoDealBinding binding;

        public TradeDelegateViewHolder(@NonNull ItemTradeInfoDealBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public interface IItemClickedListener {
        void itemClicked(TbQuantDealBean bean);
    }

}
