/*
 * Shows a trading account's open positions in a RecyclerView, one row per PositionField, or a
 * single footer row with an empty-list message when there are none. setPositionData diffs the new
 * list against the held one through PositionDiffUtil. It then copies the new entries into that
 * same list object, so the list given to the constructor is the one that changes. onBindViewHolder
 * fills each row with volumes, prices, profits and sign colours, and wires the row and its action
 * buttons to IItemClickedListener. updateWinLossActFlag changes one row's flag in place and
 * redraws only that row.
 */
package com.garriro.trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.PositionField;
import com.garriro.trade.R;
import com.garriro.trade.callback.PositionDiffUtil;
import com.garriro.trade.databinding.ItemLayoutRealTradePositionBinding;

import java.util.List;

public class CTPTradePositionInfoAdapter extends RecyclerView.Adapter {

    private static final int NORMAL_TYPE = 0; // 正常显示数据
    private static final int BOTTOM_TYPE = 1; // 显示没有更多数据了
    /**
     * Held list; setPositionData clears and refills it rather than replacing it, and
     * getPositionList hands out this same object.
     */
    private List<PositionField> positionList;

    public interface IItemClickedListener {
        // type:  0->一键平仓，4->一键锁仓，5->一键反手，6->止盈止损
        void itemLongClickedView(PositionField field, int type, int position);

        void itemClicked(PositionField field, int position);
    }

    /**
     * Receives row taps and the action buttons; it is called with no null check, so the
     * constructor must be given a non-null one.
     */
    private IItemClickedListener listener;


    public CTPTradePositionInfoAdapter(List<PositionField> positionList, IItemClickedListener listener) {
        this.positionList = positionList;
        this.listener = listener;
    }

    /**
     * calculateDiff runs at once over both lists, so it must come before clear empties
     * this.positionList; wasEmpty is read before the copy for the same reason.
     */
    public void setPositionData(List<PositionField> positionList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new PositionDiffUtil(this.positionList, positionList));
        boolean wasEmpty = this.positionList.isEmpty();
        this.positionList.clear();
        this.positionList.addAll(positionList);
        // The diff covers the positions only: the footer row of an empty list goes before the
        // first positions come in, and comes back after the last ones go.
        if (wasEmpty && !this.positionList.isEmpty()) {
            // Removing the footer before dispatching keeps the diff's insert positions starting at
            // 0, because the diff itself knows nothing of the footer.
            notifyItemRemoved(0);
        }
        diffResult.dispatchUpdatesTo(this);
        if (!wasEmpty && this.positionList.isEmpty()) {
            // Inserted only after the diff's removals have run, so position 0 is free;
            // getItemCount already returns 1 at this point.
            notifyItemInserted(0);
        }
    }

    /**
     * Scans for the first position whose getCodeExch equals codeExch, sets its win/loss flag and
     * redraws that row only. Later duplicates are left untouched, and no match changes nothing;
     * codeExch must be non-null because equals is called on it.
     */
    public void updateWinLossActFlag(String codeExch, boolean flag) {
        int index = -1;
        for (PositionField field : this.positionList) {
            // Incremented before the test so index equals the current element's position: the
            // first element gives 0.
            ++index;
            if (codeExch.equals(field.getCodeExch())) {
                field.setWinLossRunning(flag);
                notifyItemChanged(index);
                break;
            }
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it bypass the adapter's notify
     * calls.
     */
    public List<PositionField> getPositionList() {
        return this.positionList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // NORMAL_TYPE gets a data-bound position row; any other type gets the shared footer
        // layout.
        if (type == NORMAL_TYPE) {
            ItemLayoutRealTradePositionBinding itemBinding = ItemLayoutRealTradePositionBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new TradePositionViewHolder(itemBinding);
        } else {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.trade_item_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Chooses by holder class rather than by view type; with the types from getItemViewType, a
        // TradePositionViewHolder only reaches here when the list is non-empty.
        if (holder instanceof TradePositionViewHolder) {
            TradePositionViewHolder viewHolder = (TradePositionViewHolder) holder;
            PositionField field = positionList.get(position);
            //盈损统计未开启时隐藏该图标，但是保持其空间，避免图标消失跳动
            viewHolder.binding.imgWinLoss.setVisibility(field.getWinLossRunning() ? View.VISIBLE : View.INVISIBLE);
            // getCodeName must be non-null; an empty name falls back to the contract code.
            if (!field.getCodeName().isEmpty()) {
                viewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(field.getCodeName()));
            } else {
                viewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(field.getCode()));
            }
            //如果多可平手数为0且空可平手数为0，则合约为灰色
            if (field.getLongCanCloseVol() == 0 &&
                    field.getShortCanCloseVol() == 0) {
                viewHolder.binding.tvContractName.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            } else {
                viewHolder.binding.tvContractName.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            // Volumes are turned into text by string concatenation.
            viewHolder.binding.tvLongVolume.setText(field.getLongCurrVol() + "");
            viewHolder.binding.tvShortVolume.setText(field.getShortCurrVol() + "");
            viewHolder.binding.tvLongUsable.setText(field.getLongCanCloseVol() + "");
            viewHolder.binding.tvShortUsable.setText(field.getShortCanCloseVol() + "");


            // Today's total profit is posProfitC plus closeProfitC, shown with no decimals.
            viewHolder.binding.tvTodayProfit.setText(Utils.getDecimalValueString(field.getPosProfitC() + field.getCloseProfitC(), 0));
            viewHolder.binding.tvTodayProfitc.setText(Utils.getDecimalValueString(field.getPosProfitC(), 0));
            viewHolder.binding.tvTodayProfito.setText(Utils.getDecimalValueString(field.getPosProfitO(), 0));
            viewHolder.binding.tvCloseProfitC.setText(Utils.getDecimalValueString(field.getCloseProfitC(), 0));
            viewHolder.binding.tvCloseProfito.setText(Utils.getDecimalValueString(field.getCloseProfitO(), 0));
            // Prices use at least two decimals: decDigits 0 gives 2, and decDigits 3 gives 3.
            int dec = Math.max(field.getDecDigits(), 2);
            viewHolder.binding.tvLongOpenPrice.setText(Utils.getDecimalValueString(field.getLongOpenPrice(), dec));
            // A zero price or market value is hidden with GONE, so its space collapses, unlike the
            // win/loss icon.
            viewHolder.binding.tvLongOpenPrice.setVisibility(field.getLongOpenPrice() == 0 ? View.GONE : View.VISIBLE);
            viewHolder.binding.tvShortOpenPrice.setText(Utils.getDecimalValueString(field.getShortOpenPrice(), dec));
            viewHolder.binding.tvShortOpenPrice.setVisibility(field.getShortOpenPrice() == 0 ? View.GONE : View.VISIBLE);
            viewHolder.binding.tvMargin.setText(Utils.getDecimalValueString2(field.getUserMargin(), 1));//一位小数
            viewHolder.binding.tvLongMarketValue.setText(Utils.getDecimalValueString2(field.getLongMarketValue(), 1));
            viewHolder.binding.tvLongMarketValue.setVisibility(field.getLongMarketValue() == 0 ? View.GONE : View.VISIBLE);
            viewHolder.binding.tvShortMarketValue.setText(Utils.getDecimalValueString2(field.getShortMarketValue(), 1));
            viewHolder.binding.tvShortMarketValue.setVisibility(field.getShortMarketValue() == 0 ? View.GONE : View.VISIBLE);
            viewHolder.binding.tvTodayProfits.setText(Utils.getDecimalValueString(field.getPosProfitS(), 0));
            viewHolder.binding.tvCloseProfits.setText(Utils.getDecimalValueString(field.getCloseProfitS(), 0));
            // Values within ±0.01 count as flat and take the hint colour. For example, 3.2 +
            // (-1.2) = 2.0 is red, 0.003 + 0 is grey and -0.5 is green.
            if (field.getPosProfitC() + field.getCloseProfitC() > 1e-2) {
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if ((field.getPosProfitC() + field.getCloseProfitC() < 1e-2) && (field.getPosProfitC() + field.getCloseProfitC() > -1e-2)) {
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            } else {
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            if (field.getPosProfitC() > 1e-2) {
                viewHolder.binding.tvTodayProfitc.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if ((field.getPosProfitC() < 1e-2) && (field.getPosProfitC() > -1e-2)) {
                viewHolder.binding.tvTodayProfitc.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            } else {
                viewHolder.binding.tvTodayProfitc.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // Here red is tested with > 0 before the flat band, so 0.005 shows red; only values in
            // (-0.01, 0] get the hint colour.
            if (field.getPosProfitS() > 0d) {
                viewHolder.binding.tvTodayProfits.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if ((field.getPosProfitS() < 1e-2) && (field.getPosProfitS() > -1e-2)) {
                viewHolder.binding.tvTodayProfits.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            } else {
                viewHolder.binding.tvTodayProfits.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            if (field.getPosProfitO() > 0d) {
                viewHolder.binding.tvTodayProfito.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if ((field.getPosProfitO() < 1e-2) && (field.getPosProfitO() > -1e-2)) {
                viewHolder.binding.tvTodayProfito.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            } else {
                viewHolder.binding.tvTodayProfito.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // Close profits are compared with exact zero, so any non-zero amount, however small,
            // is red or green.
            if (field.getCloseProfitC() > 0d) {
                viewHolder.binding.tvCloseProfitC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (field.getCloseProfitC() == 0d) {
                viewHolder.binding.tvCloseProfitC.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            } else {
                viewHolder.binding.tvCloseProfitC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            if (field.getCloseProfitS() > 0d) {
                viewHolder.binding.tvCloseProfits.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (field.getCloseProfitS() == 0d) {
                viewHolder.binding.tvCloseProfits.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            } else {
                viewHolder.binding.tvCloseProfits.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            if (field.getCloseProfitO() > 0d) {
                viewHolder.binding.tvCloseProfito.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (field.getCloseProfitO() == 0d) {
                viewHolder.binding.tvCloseProfito.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            } else {
                viewHolder.binding.tvCloseProfito.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // The expanded state is read from the field itself, so it survives view recycling;
            // llItem's selected state follows it.
            viewHolder.binding.llMore.setVisibility(field.getShowMore() ? View.VISIBLE : View.GONE);
            viewHolder.binding.llItem.setSelected(field.getShowMore());
            // The position captured here is the one at bind time. Rows whose investorId is "total"
            // ignore taps, while their action buttons below still call the listener; getInvestorId
            // must be non-null.
            viewHolder.itemView.setOnClickListener(view -> {
                if(!field.getInvestorId().equals("total")) {
                    listener.itemClicked(field, position);
                }
            });
            viewHolder.binding.tvCloseAll.setOnClickListener(view -> {
                listener.itemLongClickedView(field, 0, position);
            });
            viewHolder.binding.tvLock.setOnClickListener(view -> {
                listener.itemLongClickedView(field, 4, position);
            });
            viewHolder.binding.tvNegative.setOnClickListener(view -> {
                listener.itemLongClickedView(field, 5, position);
            });
            viewHolder.binding.tvStopOrder.setOnClickListener(view -> {
                listener.itemLongClickedView(field, 6, position);
            });
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String text = positionList.size() == 0 ? ResourceUtils.getString(R.string.list_item_empty) :
                    ResourceUtils.getString(R.string.list_item_no_more);
            footerViewHolder.tvDescription.setText(text);
            // Clearing the click listener drops any listener left by an earlier bind of this
            // recycled view.
            footerViewHolder.tvDescription.setOnClickListener(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list has just the footer at position 0; otherwise every position is a data row
        // and there is no footer.
        if (positionList.size() == 0) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        // An empty list gives a count of 1, for the footer; n positions give n.
        if (positionList.size() == 0) {
            return positionList.size() + 1;
        }
        return positionList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without lookups.
     */
    static class TradePositionViewHolder extends RecyclerView.ViewHolder {
        ItemLayoutRealTradePositionBinding binding;

        TradePositionViewHolder(ItemLayoutRealTradePositionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // tv_description must exist in trade_item_footer_view, or tvDescription is null.
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
