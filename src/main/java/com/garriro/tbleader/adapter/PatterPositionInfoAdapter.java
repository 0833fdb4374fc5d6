/*
 * Shows one row per TbQuantPositionBean with code, name, three quantity columns, net leverage,
 * today's profit and net market value. How the quantity columns are filled depends on the bean's
 * market type. The profit colour and the enabled state of the code field are derived from the
 * values. The row highlight mirrors each bean's selected flag. Taps go to the listener set through
 * setItemClickedListener, and setPositionData swaps the list and redraws every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemPatterInfoPositionBinding;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class PatterPositionInfoAdapter extends RecyclerView.Adapter {

    private List<TbQuantPositionBean> positionList;
    /**
     * Not given by the constructor; setItemClickedListener has to be called before any row is
     * tapped, since the click handler calls it directly.
     */
    private IItemClickedListener listener;

    public PatterPositionInfoAdapter(List<TbQuantPositionBean> positionList) {
        this.positionList = positionList;
    }

    /**
     * Keeps the given list reference; since the highlight comes from each bean's selected flag,
     * the caller changes flags and then calls this to redraw.
     */
    public void setPositionData(List<TbQuantPositionBean> beans) {
        this.positionList = beans;
        notifyDataSetChanged();
    }

    public void setItemClickedListener(IItemClickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPatterInfoPositionBinding itemPatterInfoPostionBinding = ItemPatterInfoPositionBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradePositionViewHolder(itemPatterInfoPostionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TradePositionViewHolder tradePositionViewHolder = (TradePositionViewHolder) holder;
        final TbQuantPositionBean bean = positionList.get(position);
        tradePositionViewHolder.binding.tvTypeCode.setText(TBTextUtils.getTextWithDefault(bean.getCode()));
        tradePositionViewHolder.binding.tvType.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        // Any market type other than 1 shows the stored quantities unchanged; type 1 divides each
        // by 100, and its third column shows the long available quantity instead of the short
        // position.
        if (bean.getMarketType() != 1) {
            tradePositionViewHolder.binding.tvHands.setText(bean.getTotalPosition() + "");
            tradePositionViewHolder.binding.tvLongHands.setText(bean.getLongPosition() + "");
            tradePositionViewHolder.binding.tvShortHands.setText(bean.getShortPosition() + "");
        } else {
            tradePositionViewHolder.binding.tvHands.setText(bean.getTotalPosition() / 100 + "");
            tradePositionViewHolder.binding.tvLongHands.setText(bean.getLongPosition() / 100 + "");
            tradePositionViewHolder.binding.tvShortHands.setText(bean.getLongAvailableQuantity() / 100 + "");
        }

        tradePositionViewHolder.binding.tvLever.setText(Utils.getDecimalValueString(bean.getNetLever(), 5));
        tradePositionViewHolder.binding.tvProfit.setText(Utils.getDecimalValueString2(bean.getTodayPorfit(),
                1));

        // A profit of exactly zero takes the else branch and is coloured green, the same as a
        // loss.
        if (bean.getTodayPorfit() > 0) {
            tradePositionViewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            tradePositionViewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        tradePositionViewHolder.binding.tvMarketValue.setText(Utils.getDecimalValueString2(bean.getNetMarketValue(),
                1));

        // Enabled when either side is non-zero, e.g. long 0 and short 2 still enables it; only a
        // row with both sides at 0 is disabled.
        tradePositionViewHolder.binding.tvTypeCode.setEnabled(bean.getLongPosition() != 0 || bean.getShortPosition() != 0);

        // The highlight goes on llItem inside the row, not on the root item view.
        tradePositionViewHolder.binding.llItem.setSelected(bean.isSelected());

        tradePositionViewHolder.itemView.setOnClickListener(view -> {
            listener.itemClicked(bean, position);
        });
    }

    @Override
    public int getItemCount() {
        return positionList.size();
    }

    public interface IItemClickedListener {
        void itemClicked(TbQuantPositionBean bean, int position);
    }

    static class TradePositionViewHolder extends RecyclerView.ViewHolder {
        ItemPatterInfoPositionBinding binding;

        TradePositionViewHolder(ItemPatterInfoPositionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
