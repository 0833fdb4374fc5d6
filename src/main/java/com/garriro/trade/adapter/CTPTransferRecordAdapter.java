/*
 * Lists fund transfer records in a RecyclerView, one row per TransferSerialField showing the time,
 * a masked bank account, the amount and the message; setAccountList replaces the list and redraws
 * all rows.
 */
package com.garriro.trade.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.TBTextUtils;
import com.garriro.field.TransferSerialField;
import com.garriro.trade.databinding.ItemCtpTransferRecordBinding;

import java.util.List;

public class CTPTransferRecordAdapter extends RecyclerView.Adapter {
    private List<TransferSerialField> mData;

    public CTPTransferRecordAdapter(List<TransferSerialField> mData) {
        this.mData = mData;
    }

    public void setAccountList(List<TransferSerialField> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ItemCtpTransferRecordBinding itemBinding = ItemCtpTransferRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecordViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransferSerialField record = mData.get(position);
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        viewHolder.binding.tvTime.setText(TBTextUtils.getTextWithDefault(record.getTradeTime()));
        // Accounts longer than four characters show only the last four after asterisks, so
        // "123456789" becomes "****6789"; a null account, or one of four characters or fewer,
        // shows "-".
        if(record.getBankAccount() != null && record.getBankAccount().length() > 4) {
            viewHolder.binding.tvBankCode.setText("****" + record.getBankAccount().substring(record.getBankAccount().length() - 4));
        }else {
            viewHolder.binding.tvBankCode.setText("-");
        }
        // The amount is converted by string concatenation, without number formatting.
        viewHolder.binding.tvMoney.setText(record.getTradeAmount() + "");
        viewHolder.binding.tvMessage.setText(TBTextUtils.getTextWithDefault(record.getErrorMsg()));
    }

    @Override
    public int getItemCount() {
        // There is no footer row: the count is the list size, so mData must be non-null.
        return mData.size();
    }


    static class RecordViewHolder extends RecyclerView.ViewHolder {
        ItemCtpTransferRecordBinding binding;

        RecordViewHolder(ItemCtpTransferRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
