/*
 * Lists position summaries, one row per TbQuantPositionBean, showing account name, contract name,
 * holdings, net leverage, today's profit and market value. onBindViewHolder chooses between a
 * futures and a stock holdings layout by the bean's market type and hides the other one. The
 * isManyAccount flag, given to the constructor or setPositionData, decides whether the account
 * name is visible. Row taps go to the IItemClickedListener, which must be set through
 * setItemClickedListener before a row can be tapped.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemTradeInfoPositionBinding;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class TradePositionInfoAdapter extends RecyclerView.Adapter {

    private List<TbQuantPositionBean> positionList;
    private IItemClickedListener listener;
    /**
     * True when rows may come from several accounts; only then is the account name shown.
     */
    private boolean isManyAccount;

    public TradePositionInfoAdapter(List<TbQuantPositionBean> positionList, boolean isManyAccount) {
        this.positionList = positionList;
        this.isManyAccount = isManyAccount;
    }

    /**
     * Replaces the list and the account flag together, then redraws every row with both.
     */
    public void setPositionData(List<TbQuantPositionBean> tbQuantPositionBeanList, boolean isManyAccount) {
        this.positionList = tbQuantPositionBeanList;
        this.isManyAccount = isManyAccount;
        notifyDataSetChanged();
    }

    public void setItemClickedListener(IItemClickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTradeInfoPositionBinding binding = ItemTradeInfoPositionBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        return new TradePositionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradePositionViewHolder viewHolder = (TradePositionViewHolder) holder;
        TbQuantPositionBean bean = positionList.get(position);

        viewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getUserCode()));
        viewHolder.binding.tvType.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        // Selection comes from the bean, so the caller marks the chosen row in the data and then
        // rebinds.
        viewHolder.binding.llItem.setSelected(bean.isSelected());
        //持仓
        if (bean.getMarketType() != 1) {
            viewHolder.binding.rlFutureHands.setVisibility(View.VISIBLE);
            viewHolder.binding.rlStockHands.setVisibility(View.GONE);
            // Net hands is long minus short, e.g. 5 long and 2 short show "3"; a net short
            // position shows a negative number.
            viewHolder.binding.tvHands.setText(String.valueOf(bean.getLongPosition() - bean.getShortPosition()));
            viewHolder.binding.tvLongHands.setText(String.valueOf(bean.getLongPosition()));
            viewHolder.binding.tvShortHands.setText(String.valueOf(bean.getShortPosition()));
            // Futures rows disable the name when the bean reports no position; stock rows below
            // always enable it.
            viewHolder.binding.tvType.setEnabled(!bean.isNoPosition());
        } else {
            viewHolder.binding.rlFutureHands.setVisibility(View.GONE);
            viewHolder.binding.rlStockHands.setVisibility(View.VISIBLE);
            viewHolder.binding.tvLongStockHands.setText(String.valueOf(bean.getLongPosition()));
            // In the stock layout the second field holds the long quantity available, not a short
            // position.
            viewHolder.binding.tvShortStockHands.setText(String.valueOf(bean.getLongAvailableQuantity()));
            viewHolder.binding.tvType.setEnabled(true);
        }

        //杠杆率
        viewHolder.binding.tvLever.setText(Utils.getDecimalValueString(bean.getNetLever(), 5));
        //当日盈亏、市值
        viewHolder.binding.tvProfit.setText(Utils.getDecimalValueString2(bean.getTodayPorfit(), 1));
        // Zero profit falls to the else branch and is shown green.
        if (bean.getTodayPorfit() > 0) {
            viewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvMarketValue.setText(Utils.getDecimalValueString2(bean.getTotalMarketValue(), 1));

        // Visibility is set in both branches so a recycled row never keeps the other setting.
        if (isManyAccount) {
            viewHolder.binding.tvAccountName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.tvAccountName.setVisibility(View.GONE);
        }
        viewHolder.binding.tvAccountName.setEnabled(!bean.isNoPosition());

        // The lambda captures the bean bound to this row, so a tap reports the row's current
        // position data.
        viewHolder.itemView.setOnClickListener(v -> {
            listener.itemClicked(bean);
        });
    }

    @Override
    public int getItemCount() {
        return positionList.size();
    }

    static class TradePositionViewHolder extends RecyclerView.ViewHolder {
        ItemTradeInfoPositionBinding binding;

        TradePositionViewHolder(ItemTradeInfoPositionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface IItemClickedListener {
        void itemClicked(TbQuantPositionBean bean);
    }
}
