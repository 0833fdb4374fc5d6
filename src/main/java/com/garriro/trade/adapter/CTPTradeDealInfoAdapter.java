/*
 * Lists trade fills with a footer row always appended after them. getItemCount returns the fill
 * count plus one, and getItemViewType gives the last position the footer type. onBindViewHolder
 * fills either a fill row from its TradeField or the footer text. The footer shows the empty-list
 * text when there are no fills and the no-more text otherwise. setDealData replaces the list and
 * redraws every row, and row clicks pass the bound TradeField to the listener.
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
import com.garriro.field.TradeField;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ItemCtpTradeDealInfoBinding;

import java.math.BigDecimal;
import java.util.List;

/**
 * ctp成交页面
 */
public class CTPTradeDealInfoAdapter extends RecyclerView.Adapter {

    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    /**
     * Read by every count and bind call, so it must be non-null before the adapter is attached.
     */
    private List<TradeField> dealList;
    private IItemClickedListener listener;

    public CTPTradeDealInfoAdapter(List<TradeField> dealList, IItemClickedListener listener) {
        this.dealList = dealList;
        this.listener = listener;
    }

    public void setDealData(List<TradeField> tradeData) {
        dealList = tradeData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View types come from getItemViewType, so only the last position ever gets the footer
        // layout.
        if (viewType == NORMAL_TYPE) {

            ItemCtpTradeDealInfoBinding binding = ItemCtpTradeDealInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TradeDelegateViewHolder(binding);

        } else {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.trade_item_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TradeDelegateViewHolder) {

            TradeDelegateViewHolder viewHolder = (TradeDelegateViewHolder) holder;
            TradeField tradeField = dealList.get(position);
            // Shows the contract name, or the contract code when the name is empty.
            if (!tradeField.getCodeName().isEmpty()) {
                viewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(tradeField.getCodeName()));
            } else {
                viewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(tradeField.getCode()));
            }
            viewHolder.binding.tvSide.setText(""+tradeField.getDirectionStr());
            viewHolder.binding.tvOpenClose.setText(tradeField.getCombOffsetFlagStr());
            // Side 1 is coloured text_red and every other side value text_green.
            if(tradeField.getSide() == 1) {
                viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // Offset text containing 开 is coloured red, and any other offset text green, the same
            // two colours as the side.
            if(tradeField.getCombOffsetFlagStr().contains("开")){
                viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            viewHolder.binding.tvVolume.setText(""+tradeField.getFillVolume());
            // The fill price is formatted with the field's own decimal digit count, so each
            // contract shows its own precision.
            viewHolder.binding.tvPrice.setText(Utils.getDecimalValueString(tradeField.getFillPrice(), tradeField.getDecDigits()));
            viewHolder.binding.tvExchTimestamp.setText(DateUtils.longToTime(tradeField.getFillTime()));
            viewHolder.itemView.setOnClickListener(view -> {
                listener.itemClicked(tradeField);
            });
        } else {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            String description = "";
            // With no fills the footer is the only row, at position 0, and shows the empty-list
            // text; its click handler is cleared there.
            if (dealList.size() == 0) {
                description = ResourceUtils.getString(R.string.list_item_empty);
                viewHolder.tvDescription.setOnClickListener(null);
            } else {
                description = ResourceUtils.getString(R.string.list_item_no_more);
            }
            viewHolder.tvDescription.setText(description);
        }
    }

    private String getPriceValue(double priceValue) {

        String priceStr = priceValue + "";
        if (priceStr.contains("00000")||priceStr.contains("99999")) {
            BigDecimal decimal = new BigDecimal(priceValue);
            return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } else {
            return priceStr;
        }
    }


    @Override
    public int getItemViewType(int position) {

        // The last position is always the footer. With 3 fills the count is 4, so positions 0 to 2
        // are fill rows and position 3 is the footer.
        if(position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return dealList.size() + 1;
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemCtpTradeDealInfoBinding binding;
        TradeDelegateViewHolder(ItemCtpTradeDealInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;

        /**
         * The footer layout is inflated without view binding, so its text view is found by id.
         */
        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }

    public interface  IItemClickedListener {

        void itemClicked(TradeField field);
    }
}
