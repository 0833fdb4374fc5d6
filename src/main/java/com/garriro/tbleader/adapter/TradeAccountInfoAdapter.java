/*
 * Renders account capital summaries, one row per bean, showing the user code, last amount,
 * available funds, total leverage and previous-close profit. Numbers go through the Utils
 * formatting helpers, and the user code goes through a default-text helper. The profit's text
 * colour depends on its sign. The list is replaced only through setAccountData, which refreshes
 * all rows.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class TradeAccountInfoAdapter extends RecyclerView.Adapter {
    private List<TbQuantCapitalBean> accountList;

    public TradeAccountInfoAdapter(List<TbQuantCapitalBean> accountList) {
        this.accountList = accountList;
    }

    /**
     * The new list is kept by reference. It must be non-null because getItemCount calls size() on
     * it.
     */
    public void setAccountData(List<TbQuantCapitalBean> accountList) {
        this.accountList = accountList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_info_account, parent, false);
        return new TradeAccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradeAccountViewHolder viewHolder = (TradeAccountViewHolder) holder;
        final TbQuantCapitalBean bean = accountList.get(position);

        // getTextWithDefault decides what an absent or empty user code displays, so the raw value
        // is never set directly.
        viewHolder.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getUserCode()));
        // Each figure passes its own second argument to a helper: 1 for the money fields and 5 for
        // leverage. Interest and leverage use getDecimalValueString, while available and profit
        // use getDecimalValueString2.
        viewHolder.tvInterest.setText(Utils.getDecimalValueString(bean.getLastAmount(),1));
        viewHolder.tvUsable.setText(Utils.getDecimalValueString2(bean.getAvailable(),1));
        viewHolder.tvLever.setText(Utils.getDecimalValueString(bean.getTotalLever(),5));
        viewHolder.tvProfit.setText(Utils.getDecimalValueString2(bean.getPreCloseProfit(),1));
        // Only a strictly positive profit is red, and zero and losses both take green; for example
        // 12.5 shows red and 0 shows green. Setting the colour in both branches keeps a recycled
        // row from carrying the previous account's colour.
        if (bean.getPreCloseProfit() > 0){
            viewHolder.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else {
            viewHolder.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

    }

    @Override
    public int getItemCount() {
        return accountList.size();
    }

    static class TradeAccountViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccountName,tvInterest,tvUsable,tvLever,tvProfit;
        public TradeAccountViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAccountName = itemView.findViewById(R.id.tv_account_name);
            tvInterest = itemView.findViewById(R.id.tv_interest);
            tvUsable = itemView.findViewById(R.id.tv_usable);
            tvLever = itemView.findViewById(R.id.tv_lever);
            tvProfit = itemView.findViewById(R.id.tv_profit);
        }
    }

}
