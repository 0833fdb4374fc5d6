/*
 * Lists pending orders in a RecyclerView, one row per OrderField, followed by a footer row that is
 * always last. setUncompletedData swaps in a new list and redraws everything. onBindViewHolder
 * fills each row from its order and routes row taps and the cancel buttons to
 * IItemClickedListener.
 */
package com.garriro.trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.OrderField;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ItemCtpTradeUncomplatedInfoBinding;

import java.util.List;

public class CTPTradeUncompletedInfoAdapter extends RecyclerView.Adapter {

    private static final int NORMAL_TYPE = 0; // 正常显示数据
    private static final int BOTTOM_TYPE = 1; // 显示没有更多数据了
    /**
     * Replaced, not copied, by setUncompletedData; the caller's list is read directly.
     */
    private List<OrderField> UncompletedList;

    public interface IItemClickedListener {
        void itemClicked(OrderField field, int position);

        void itemCancel(OrderField field);

        void itemCancelAll();
    }

    private IItemClickedListener listener;


    public CTPTradeUncompletedInfoAdapter(List<OrderField> UncompletedList, IItemClickedListener listener) {
        this.UncompletedList = UncompletedList;
        this.listener = listener;
    }

    /**
     * Takes the new list by reference and redraws every row, with no diff or animation.
     */
    public void setUncompletedData(List<OrderField> UncompletedList) {
        this.UncompletedList = UncompletedList;
        notifyDataSetChanged();
    }

    public void updateStopOpenFlag(String code, boolean flag) {
        for (OrderField uncompletedField : this.UncompletedList) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == NORMAL_TYPE) {
            ItemCtpTradeUncomplatedInfoBinding itemBinding = ItemCtpTradeUncomplatedInfoBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new TradeUncompletedViewHolder(itemBinding);
        } else {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.trade_item_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TradeUncompletedViewHolder) {
            TradeUncompletedViewHolder viewHolder = (TradeUncompletedViewHolder) holder;
            OrderField uncompletedField = UncompletedList.get(position);
            // getCodeName must be non-null; an empty name falls back to the contract code.
            if (!uncompletedField.getCodeName().isEmpty()) {
                viewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(uncompletedField.getCodeName()));
            } else {
                viewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(uncompletedField.getCode()));
            }
            viewHolder.binding.tvSide.setText(uncompletedField.getDirectionStr());
            //多红
            if (uncompletedField.getSide() == 1) {
                viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            viewHolder.binding.tvOpenClose.setText(uncompletedField.getCombOffsetFlagStr());
            // Offset text containing 开 is red and anything else is green; getCombOffsetFlagStr
            // must be non-null.
            if (uncompletedField.getCombOffsetFlagStr().contains("开")) {
                viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // The price always uses one decimal, whatever the contract.
            viewHolder.binding.tvPrice.setText(Utils.getDecimalValueString(uncompletedField.getPrice(), 1));
            viewHolder.binding.tvVolume.setText(uncompletedField.getVolume() + "");
            viewHolder.binding.tvYc.setText(uncompletedField.getFillVolume() + "");
            viewHolder.binding.tvSrcTimestamp.setText(DateUtils.longToTime(uncompletedField.getOrderTime()));
            // The expanded state comes from getSelected on the order, so it survives view
            // recycling.
            viewHolder.binding.llMore.setVisibility(uncompletedField.getSelected() ? View.VISIBLE : View.GONE);
            viewHolder.itemView.setOnClickListener(view -> {
                listener.itemClicked(uncompletedField, position);
            });
            // Every row's cancel-all button calls itemCancelAll with no row argument.
            viewHolder.binding.tvCancelAll.setOnClickListener(
                    v -> listener.itemCancelAll()
            );
            viewHolder.binding.tvCancel.setOnClickListener(
                    v -> listener.itemCancel(uncompletedField)
            );
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String text;
            // The click listener is cleared only for the empty message; the no-more text leaves
            // any listener the view already had.
            if (UncompletedList.size() == 0) {
                text = ResourceUtils.getString(R.string.list_item_empty);
                footerViewHolder.tvDescription.setOnClickListener(null);
            } else {
                text = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerViewHolder.tvDescription.setText(text);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 orders the count is 4 and position 3 is
        // BOTTOM_TYPE; with no orders, position 0 is.
        if (position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        // One more than the number of orders, to make room for the footer, so the count is never
        // 0.
        return UncompletedList.size() + 1;
    }

    static class TradeUncompletedViewHolder extends RecyclerView.ViewHolder {
        ItemCtpTradeUncomplatedInfoBinding binding;

        TradeUncompletedViewHolder(ItemCtpTradeUncomplatedInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
