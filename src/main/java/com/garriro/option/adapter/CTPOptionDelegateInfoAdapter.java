/*
 * Shows a list of option orders in a RecyclerView, one row per OrderField, with code, direction,
 * offset flag, ordered and filled volume, status and time. Each bind attaches click handlers that
 * pass the row's OrderField to IItemClickedListener: a tap on the row goes to itemClicked and a
 * tap on the cancel label goes to itemCancel. setDelegateData swaps in a new list and redraws
 * every row.
 */
package com.garriro.option.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.field.OrderField;
import com.garriro.option.R;
import com.garriro.option.databinding.ItemCtpOptionDelegateInfoBinding;

import java.util.List;

public class CTPOptionDelegateInfoAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it directly.
     */
    private List<OrderField> delegateList;
    /**
     * Called from the click handlers with no null check, so a listener must be supplied before
     * rows can be tapped.
     */
    private IItemClickedListener listener;

    public CTPOptionDelegateInfoAdapter(List<OrderField> delegateList, IItemClickedListener listener) {
        this.delegateList = delegateList;
        this.listener = listener;
    }

    public void setDelegateData(List<OrderField> data) {
        // The adapter keeps the caller's list reference, and notifyDataSetChanged rebinds all rows
        // because no finer change is known.
        delegateList = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TradeDelegateViewHolder(ItemCtpOptionDelegateInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TradeDelegateViewHolder viewHolder = (TradeDelegateViewHolder) holder;
        OrderField field = delegateList.get(position);
        viewHolder.binding.tvTypeCode.setText(TBTextUtils.getTextWithDefault(field.getCode()));
        viewHolder.binding.tvOpen.setText(field.getDirectionStr());
        // A side of 1 colours the direction red; every other side value, including 0, shows it in
        // green.
        if (field.getSide() == 1) {
            viewHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvDirection.setText(field.getCombOffsetFlagStr());
        // Appending an empty string turns the numeric volumes into text.
        viewHolder.binding.tvDelegate.setText(field.getVolume() + "");
        viewHolder.binding.tvDeal.setText(field.getFillVolume() + "");
        viewHolder.binding.tvStatus.setText(field.getOrderStatusStr());
        // no cancel button for these two order states
        if (field.getOrderStatus() == 48 || field.getOrderStatus() == 53) {
            viewHolder.binding.tvCancel.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvCancel.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.tvTime.setText(DateUtils.longToTime(field.getOrderTime()));
        // The lambdas capture this row's field, so a click reports the order that was bound, and
        // each rebind replaces the earlier handlers.
        viewHolder.itemView.setOnClickListener(view -> {
            listener.itemClicked(field);
        });
        viewHolder.binding.tvCancel.setOnClickListener(view -> {
            listener.itemCancel(field);
        });
    }

    @Override
    public int getItemCount() {
        return delegateList.size();
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemCtpOptionDelegateInfoBinding binding;

        TradeDelegateViewHolder(ItemCtpOptionDelegateInfoBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.binding = itemViewBinding;
        }
    }

    public interface IItemClickedListener {
        void itemClicked(OrderField bean);

        void itemCancel(OrderField bean);
    }
}
