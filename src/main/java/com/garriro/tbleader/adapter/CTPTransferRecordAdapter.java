/*
 * Shows bank transfer records as read-only rows with the time, a masked bank account, the amount
 * and the record's error message. setAccountList swaps the list and rebinds all rows; no click
 * handling is attached.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.ctp.field.TransferSerialField;
import com.garriro.tbleader.databinding.ItemCtpTransferRecordBinding;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class CTPTransferRecordAdapter extends RecyclerView.Adapter {
    private List<TransferSerialField> mData;

    public CTPTransferRecordAdapter(List<TransferSerialField> data) {
        this.mData = data;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setAccountList(List<TransferSerialField> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpTransferRecordBinding binding = ItemCtpTransferRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecordViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TransferSerialField bean = mData.get(position);
        RecordViewHolder parentHolder = ((RecordViewHolder)holder);
        parentHolder.binding.tvTime.setText(TBTextUtils.getTextWithDefault(bean.getTradeTime()));
        String bankAccount = bean.getBankAccount();
        // Keeps only the last four account characters behind a fixed mask; e.g. "1234567890" shows
        // "****7890", while a null or shorter account shows just "****".
        parentHolder.binding.tvBankCode.setText("****"+(bankAccount != null && bankAccount.length() >= 4 ? bankAccount.substring(bankAccount.length()-4) : ""));
        // The amount is turned into text by string concatenation, so it uses Java's default
        // number-to-text form, with no rounding or grouping.
        parentHolder.binding.tvMoney.setText(bean.getTradeAmount()+"");
        parentHolder.binding.tvMessage.setText(TBTextUtils.getTextWithDefault(bean.getErrorMsg()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        ItemCtpTransferRecordBinding binding;
        RecordViewHolder( ItemCtpTransferRecordBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
