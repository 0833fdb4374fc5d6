/*
 * Shows a list of position code types as one text row per bean and reports taps back to the
 * caller. The list is held by reference and swapped wholesale through setTbQuantPositionTypeData,
 * which redraws every row. The listener given at construction receives each tapped bean with its
 * index.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.TbQuantPositionCodeTypeBean;

import java.util.List;

public class TbSinglePositionTypeNameAdapter extends RecyclerView.Adapter {
    private List<TbQuantPositionCodeTypeBean> mData;
    private IItemSelectedListener listener;

    public TbSinglePositionTypeNameAdapter(List<TbQuantPositionCodeTypeBean> mData, IItemSelectedListener listener) {
        this.mData = mData;
        this.listener = listener;
    }

    /**
     * Replaces the backing list and redraws all rows. The list must be non-null because
     * getItemCount calls size() on it.
     */
    public void setTbQuantPositionTypeData(List<TbQuantPositionCodeTypeBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the single-account-name row layout, and only its tv_contract_name text view is
        // filled.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_tb_single_account_name, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        final TbQuantPositionCodeTypeBean developerBean = mData.get(position);
        viewHolder.tvAccount.setText(developerBean.getCodeType());
        // The position passed to the listener is the adapter index at bind time, captured by the
        // lambda together with the bean.
        viewHolder.itemView.setOnClickListener(view -> listener.itemSelected(developerBean, position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;

        AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tv_contract_name);
        }
    }

    /**
     * Implemented by the caller to react to a row tap; it gets both the bean and its index.
     */
    public interface IItemSelectedListener {
        void itemSelected(TbQuantPositionCodeTypeBean developerBean, int position);
    }

}
