/*
 * Lists futures positions, one PositionField per row, showing net, long and short volumes,
 * closeable volumes, combined profit and a price. Each row also has a panel of action buttons,
 * shown only when the bean's show-more flag is set. A tap, a long press and each button all go to
 * the one IItemClickedListener. The buttons share itemLongClickedView and are told apart by a
 * fixed integer from 0 to 5. Show-more state is read from the bean on every bind, so setting it
 * and refreshing the adapter opens or closes a row's panel.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.ctp.field.PositionField;
import com.garriro.tbleader.databinding.ItemCtpInfoPositionBinding;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class CTPPositionInfoAdapter extends RecyclerView.Adapter {

    private List<PositionField> positionList;
    private IItemClickedListener listener;
    public CTPPositionInfoAdapter(List<PositionField> dataList, IItemClickedListener listener){
        this.positionList = dataList;
        this.listener = listener;
    }

    /**
     * Replaces the list and rebinds all rows, which also refreshes the positions captured in each
     * click handler.
     */
    public void setPositionData(List<PositionField> data) {
        this.positionList = data;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpInfoPositionBinding binding = ItemCtpInfoPositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradePositionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradePositionViewHolder tradeHolder = (TradePositionViewHolder) holder;
        PositionField bean = positionList.get(position);
        tradeHolder.binding.tvType.setText(TBTextUtils.getTextWithDefault(bean.getInstrumentID()));
        // Net volume is long minus short, worked out before the string concatenation; e.g. long 5
        // and short 2 show "3", and long 1 and short 4 show "-3".
        tradeHolder.binding.tvHands.setText(bean.getLongPosition()-bean.getShortPosition()+"");
        tradeHolder.binding.tvLongHands.setText(bean.getLongPosition()+"");
        tradeHolder.binding.tvShortHands.setText(bean.getShortPosition()+"");
        // Closeable long volume subtracts the short-frozen amount and is clamped at zero; e.g.
        // long 5 with 7 frozen shows "0" rather than "-2".
        if(bean.getLongPosition()>bean.getShortFrozen()){
            tradeHolder.binding.tvCloseLong.setText((bean.getLongPosition()-bean.getShortFrozen())+"");
        }else{
            tradeHolder.binding.tvCloseLong.setText("0");
        }

        // Same clamp on the short side, using the long-frozen amount.
        if(bean.getShortPosition()>bean.getLongFrozen()){
            tradeHolder.binding.tvCloseShort.setText((bean.getShortPosition()-bean.getLongFrozen())+"");
        }else{
            tradeHolder.binding.tvCloseShort.setText("0");
        }

        // Profit is the sum of long and short profit, shown with one decimal.
        tradeHolder.binding.tvProfit.setText(Utils.getDecimalValueString(bean.getLongPositionProfit()+bean.getShortPositionProfit(),1));
        tradeHolder.binding.llMore.setVisibility(bean.isShowMore()?View.VISIBLE:View.GONE);
        // Only a strictly positive sum is red; zero and losses both show green.
        if((bean.getLongPositionProfit()+bean.getShortPositionProfit())>0){
            tradeHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else{
            tradeHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // The price is formatted with eight decimals.
        tradeHolder.binding.tvPrice.setText(Utils.getDecimalValueString(bean.getPreSettlementPrice(),8));
        tradeHolder.itemView.setOnClickListener(v -> {
            listener.itemClicked(bean,position);
        });
        // Returning false leaves the long press unconsumed, so the framework may also deliver the
        // ordinary click when the finger lifts.
        tradeHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.itemLongClicked(bean,position);
                return false;
            }
        });
        // Each action button passes its own fixed code, from 0 for close-all through 5 for
        // negative, so one callback serves all six. The listener must map the codes to actions in
        // this same order.
        tradeHolder.binding.tvCloseAll.setOnClickListener(v -> {
            listener.itemLongClickedView(bean,0,position);
        });
        tradeHolder.binding.tvLongClose.setOnClickListener(v -> {
            listener.itemLongClickedView(bean,1,position);
        });
        tradeHolder.binding.tvShortClose.setOnClickListener(v -> {
            listener.itemLongClickedView(bean,2,position);
        });
        tradeHolder.binding.tvCloseYesterday.setOnClickListener(v -> {
            listener.itemLongClickedView(bean,3,position);
        });
        tradeHolder.binding.tvLock.setOnClickListener(v -> {
            listener.itemLongClickedView(bean,4,position);
        });
        tradeHolder.binding.tvNegative.setOnClickListener(v -> {
            listener.itemLongClickedView(bean,5,position);
        });
    }


    @Override
    public int getItemCount() {
        return positionList.size();
    }

        static class TradePositionViewHolder extends RecyclerView.ViewHolder {
            ItemCtpInfoPositionBinding binding;
            TradePositionViewHolder(ItemCtpInfoPositionBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
        /**
         * itemLongClickedView is used by the action buttons, not by the long press, which calls
         * itemLongClicked.
         */
        public interface IItemClickedListener {
            void itemClicked(PositionField bean, int position);
            void itemLongClicked(PositionField bean, int position);
            void itemLongClickedView(PositionField bean,int type, int position);
        }
}
