/*
 * Lists orders (OrderField) one per row: instrument, direction, offset flag, original and traded
 * volumes, status, a date-plus-time stamp and a cancel button. onBindViewHolder colours the
 * direction label by its code and shows the cancel button only when the status code is neither '0'
 * nor '5'. Row taps go to itemClicked and cancel taps to itemCancel, each with the bound order.
 * getDayTime builds the month-day prefix from the insert date.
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
import com.garriro.tbleader.databinding.ItemCtpDelegateInfoBinding;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class CTPDelegateInfoAdapter extends RecyclerView.Adapter {
    /**
     * Order rows in list order; setDelegateData replaces them and rebinds every row.
     */
    private List<OrderField> delegateList;
    private IItemClickedListener listener;

    public CTPDelegateInfoAdapter(List<OrderField> delegateList, IItemClickedListener listener) {
        this.delegateList = delegateList;
        this.listener = listener;
    }

    public void setDelegateData(List<OrderField> delegateList) {
        this.delegateList = delegateList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpDelegateInfoBinding binding = ItemCtpDelegateInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradeDelegateViewHolder holder1 = (TradeDelegateViewHolder) holder;
        OrderField field = delegateList.get(position);
        holder1.binding.tvTypeCode.setText(TBTextUtils.getTextWithDefault(field.getInstrumentID()));
        holder1.binding.tvOpen.setText(field.getDirectionStr());
        // '0' 为买入方向
        if (field.getDirection() == '0') {
            holder1.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            holder1.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        holder1.binding.tvDirection.setText(field.getCombOffsetFlagStr());
        // Original and traded volumes sit side by side, for example 10 ordered and 4 traded.
        holder1.binding.tvDelegate.setText("" + field.getVolumeTotalOriginal());
        holder1.binding.tvDeal.setText("" + field.getVolumeTraded());
        holder1.binding.tvStatus.setText(field.getOrderStatusStr());
        // '0' 全部成交，'5' 已撤单：不可再撤
        if (field.getOrderStatus() == '0' || field.getOrderStatus() == '5') {
            // Both branches set visibility, so a recycled row never keeps the button state of its
            // previous order.
            holder1.binding.tvCancel.setVisibility(View.GONE);
        } else {
            holder1.binding.tvCancel.setVisibility(View.VISIBLE);
        }
        // The date prefix is empty unless the insert date is eight characters, in which case the
        // time prints beneath an "MM-dd" line.
        holder1.binding.tvTime.setText(getDayTime(field) + TBTextUtils.getTextWithDefault(field.getInsertTime()));
        holder1.itemView.setOnClickListener(v -> {
            listener.itemClicked(field);
        });
        // The cancel listener stays attached while the button is GONE. Gone views receive no taps,
        // so itemCancel fires only for rows whose button is shown.
        holder1.binding.tvCancel.setOnClickListener(v -> {
            listener.itemCancel(field);
        });
    }

    /**
     * 根据填单日期返回 "MM-dd" 加换行，日期无效时返回空串
     */
    private String getDayTime(OrderField field) {
        String gapString = "";

        // Only emptiness and length are checked; the characters themselves are not validated.
        if (TextUtils.isEmpty(field.getInsertDate()) || field.getInsertDate().length() != 8) {
            return gapString;
        }
        // Characters 4–5 and 6–7 of a yyyyMMdd value become "MM-dd", followed by a newline so the
        // time prints on the next line.
        gapString = field.getInsertDate().substring(4, 6) + "-" + field.getInsertDate().substring(6) + "\n";
        return gapString;
    }

    @Override
    public int getItemCount() {
        return delegateList.size();
    }

    //ViewHolder
    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemCtpDelegateInfoBinding binding;

        TradeDelegateViewHolder(ItemCtpDelegateInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * One listener handles both row taps and cancel taps, each receiving the OrderField bound to
     * that row.
     */
    public interface IItemClickedListener {
        void itemClicked(OrderField bean);

        void itemCancel(OrderField bean);
    }
}
