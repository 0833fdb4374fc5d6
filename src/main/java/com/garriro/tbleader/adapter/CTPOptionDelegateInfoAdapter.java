/*
 * Shows a list of OrderField orders as RecyclerView rows and passes row taps and cancel taps to an
 * IItemClickedListener. setDelegateData swaps the whole list and rebinds every row.
 * onBindViewHolder fills each row's text, colors the direction by its code, and shows the cancel
 * button only for some order status codes. It also puts a short piece cut from the insert date in
 * front of the insert time. The list is held by reference, so later changes to it appear only
 * after a rebind.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.ctp.field.OrderField;
import com.garriro.tbleader.databinding.ItemCtpOptionDelegateInfoBinding;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class CTPOptionDelegateInfoAdapter extends RecyclerView.Adapter {
    private List<OrderField> delegateList;
    private IItemClickedListener listener;

    public CTPOptionDelegateInfoAdapter(List<OrderField> delegateList, IItemClickedListener listener) {
        this.delegateList = delegateList;
        this.listener = listener;
    }

    /**
     * Replaces the list reference without copying it, then rebinds all rows, since
     * notifyDataSetChanged gives no finer change information.
     */
    public void setDelegateData(List<OrderField> data) {
        this.delegateList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpOptionDelegateInfoBinding binding = ItemCtpOptionDelegateInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradeDelegateViewHolder tradeHolder = (TradeDelegateViewHolder) holder;
        OrderField bean = delegateList.get(position);
        tradeHolder.binding.tvTypeCode.setText(TBTextUtils.getTextWithDefault(bean.getInstrumentID()));
        tradeHolder.binding.tvOpen.setText(bean.getDirectionStr());
        // Direction code '0' gets the red text color; every other code, including unexpected ones,
        // gets green.
        if (bean.getDirection() == '0') {
            tradeHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            tradeHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        tradeHolder.binding.tvDirection.setText(bean.getCombOffsetFlagStr());
        tradeHolder.binding.tvDelegate.setText(bean.getVolumeTotalOriginal() + "");
        tradeHolder.binding.tvDeal.setText(bean.getVolumeTraded() + "");
        tradeHolder.binding.tvStatus.setText(bean.getOrderStatusStr());
        // The cancel button stays visible for any status code other than '0' and '5'. Those two
        // hide it with GONE, so it takes no space in the row.
        if (bean.getOrderStatus() != '0' && bean.getOrderStatus() != '5') {
            tradeHolder.binding.tvCancel.setVisibility(View.VISIBLE);
        } else {
            tradeHolder.binding.tvCancel.setVisibility(View.GONE);
        }
        // getDayTime returns either an empty string or a date piece ending in a newline, so when
        // present the date sits on its own line above the insert time.
        tradeHolder.binding.tvTime.setText(getDayTime(bean) + TBTextUtils.getTextWithDefault(bean.getInsertTime()));
        // Listeners are reattached on every bind, so a recycled holder reports the bean it now
        // shows rather than the one it held before.
        tradeHolder.itemView.setOnClickListener(v -> {
            listener.itemClicked(bean);
        });
        tradeHolder.binding.tvCancel.setOnClickListener(v -> {
            listener.itemCancel(bean);
        });
    }

    /**
     * Takes characters 4–5 and 6–7 of an 8-character insert date and joins them with a dash, then
     * adds a newline; e.g. "12345678" gives "56-78\n". A null or empty date, or any other length,
     * gives "".
     */
    private String getDayTime(OrderField item){
        if(!TextUtils.isEmpty(item.getInsertDate())&&item.getInsertDate().length()==8){
            return item.getInsertDate().substring(4, 6) + "-" + item.getInsertDate().substring(6) + "\n";
        }else{
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return delegateList.size();
    }

    /**
     * Holds the generated view binding, so bind code reaches each view without findViewById.
     */
    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemCtpOptionDelegateInfoBinding binding;
        TradeDelegateViewHolder(ItemCtpOptionDelegateInfoBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Implemented by the screen that owns the list; both callbacks receive the bound OrderField.
     */
    public interface IItemClickedListener {
        void itemClicked(OrderField bean);
        void itemCancel(OrderField bean);
    }
}
