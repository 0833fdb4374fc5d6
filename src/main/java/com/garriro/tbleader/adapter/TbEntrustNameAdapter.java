/*
 * Shows the name column of an order list: each row has the contract name, the trimmed contract
 * code and a cancel button shown only for some order statuses. A tap on the cancel button passes
 * the row's bean to ICancelOrderListener, which is set through setCancelOrderListener.
 * setTbQuantAccountData swaps the list and redraws all rows.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.TbQuantOrderBean;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbEntrustNameAdapter extends RecyclerView.Adapter {

    private List<TbQuantOrderBean> mData;
    /**
     * Set only through setCancelOrderListener; the cancel click lambda calls it directly, so it
     * must be set before a cancel button is tapped.
     */
    private ICancelOrderListener listener;
    public TbEntrustNameAdapter(List<TbQuantOrderBean> data) {
        this.mData = data;
    }

    public void setTbQuantAccountData(List<TbQuantOrderBean> data) {
        this.mData = data;
        TbEntrustNameAdapter.this.notifyDataSetChanged();
    }

    public void setCancelOrderListener(ICancelOrderListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_entrust_name, parent, false);

        return new TbEntrustNameAdapter.EntrustNameViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TbEntrustNameAdapter.EntrustNameViewHolder nameViewHolder = (TbEntrustNameAdapter.EntrustNameViewHolder) holder;
        final TbQuantOrderBean dataBean = mData.get(position);
        nameViewHolder.tvContractName.setText(TBTextUtils.getTextWithDefault(dataBean.getCodeName()));
        // Shows only the part of the exchange code before its first "."; the code is expected to
        // contain a dot.
        nameViewHolder.tvTypeCode.setText(dataBean.getCodeExch().substring(0, dataBean.getCodeExch().indexOf(".")));
        // Cancel is offered only for orders whose status still allows it
        if (dataBean.getStatus() != 3 && dataBean.getStatus() < 5) {
            // Statuses 0, 1, 2 and 4 reach this branch; status 3 and any status of 5 or more take
            // the else branch.
            nameViewHolder.tvCancel.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly because a recycled row may still show the button from an order
            // that could be cancelled.
            nameViewHolder.tvCancel.setVisibility(View.GONE);
        }
        // Set on every bind, even when the button is hidden, and sends the bean of the current
        // bind.
        nameViewHolder.tvCancel.setOnClickListener(v -> {
            listener.cancelOrder(dataBean);
        });
    }

    /**
     * Looks the row views up once per inflated layout.
     */
    static class EntrustNameViewHolder extends RecyclerView.ViewHolder {

        TextView tvCancel;
        AutofitTextView tvContractName;
        TextView tvTypeCode;
        RelativeLayout rlGroupName;
        EntrustNameViewHolder(View view) {
            super(view);
            tvCancel = view.findViewById(R.id.tv_cancel);
            tvContractName = view.findViewById(R.id.tv_contract_name);
            tvTypeCode = view.findViewById(R.id.tv_type_code);
            rlGroupName = view.findViewById(R.id.rl_group_name);

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface ICancelOrderListener {
        void cancelOrder(TbQuantOrderBean item);
    }
}
