/*
 * Lists contract beans by code name, each row with a badge whose presence and icon depend on the
 * bean's template code. A tap reports the bean and its bound position to the listener. The list is
 * not null-guarded, so it has to be non-null before the first layout.
 */
package com.garriro.contract.optional.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ItemTradeOptionalLayoutBinding;

import java.util.List;
import java.util.Objects;

public class TradeOptionalAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference and swapped whole through setData.
     */
    private List<ContractBean> mData;
    private IItemManagerListener listener;

    public TradeOptionalAdapter(List<ContractBean> data, IItemManagerListener listener) {
        this.listener = listener;
        mData = data;
    }

    public void setData(List<ContractBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTradeOptionalLayoutBinding binding = ItemTradeOptionalLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionalViewHolder viewHolder = (OptionalViewHolder) holder;
        ContractBean bean = mData.get(position);
        viewHolder.binding.tvTitle.setText(bean.getCodeName());
        // The badge appears only for a non-empty template code that contains no ";". For example,
        // "M" is visible with the main icon, "S" is visible with the other icon, "M;S" is gone,
        // and null or "" is gone. requireNonNull cannot throw here because TextUtils.isEmpty has
        // already rejected null.
        if (!TextUtils.isEmpty(bean.getTemplateCode()) && !Objects.requireNonNull(bean.getTemplateCode()).contains(";")) {
            viewHolder.binding.ImMain.setVisibility(View.VISIBLE);
            // The match is an exact, case-sensitive equals, so any other single code, "m"
            // included, gets the second icon.
            if (bean.getTemplateCode().equals("M")) {
                viewHolder.binding.ImMain.setImageResource(R.drawable.icon_zhu);
            } else {
                viewHolder.binding.ImMain.setImageResource(R.drawable.icon_ci);
            }
        } else {
            // GONE removes the badge's space. Setting it every time also clears a badge left on a
            // recycled holder.
            viewHolder.binding.ImMain.setVisibility(View.GONE);
        }
        // The bean is captured at bind time, so the click reports the contract this row last
        // displayed.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class OptionalViewHolder extends RecyclerView.ViewHolder {

        ItemTradeOptionalLayoutBinding binding;

        OptionalViewHolder(ItemTradeOptionalLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Receives the tapped contract bean and its bound position.
     */
    public interface IItemManagerListener {
        void onItemClicked(ContractBean bean, int position);
    }
}
