/*
 * Lists contracts by name and code. Each row is marked selected from the bean's checked flag and
 * shows a badge chosen from the template code. Row taps go to the listener set through
 * setClickedListener. The adapter never changes selection itself, so the caller updates the beans
 * and calls setData to redraw.
 */
package com.garriro.chart.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.chart.databinding.ItemLayoutKLineMembersBinding;

import java.util.List;
import java.util.Objects;

public class KLineMembersAdapter extends RecyclerView.Adapter {

    private List<ContractBean> mData;

    /**
     * Must be set before any row can be tapped, because the click lambda calls it directly.
     */
    private IItemClickedListener mListener;


    public KLineMembersAdapter(List<ContractBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setData(List<ContractBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setClickedListener(IItemClickedListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberViewHolder(ItemLayoutKLineMembersBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContractBean contractBean = mData.get(position);
        MemberViewHolder viewHolder = (MemberViewHolder) holder;
        viewHolder.binding.name.setText(contractBean.getCodeName());
        viewHolder.binding.code.setText(contractBean.getCodeString());
        // A badge shows only for a non-empty template code with no ';'. "M" gets icon_zhu, and any
        // other single code such as "S" gets icon_ci. A null, empty or multi-part code such as
        // "A;B" hides the badge.
        if (!TextUtils.isEmpty(contractBean.getTemplateCode()) && !Objects.requireNonNull(contractBean.getTemplateCode()).contains(";")) {
            viewHolder.binding.ImMain.setVisibility(View.VISIBLE);
            if (contractBean.getTemplateCode().equals("M")) {
                viewHolder.binding.ImMain.setImageResource(R.drawable.icon_zhu);
            } else {
                viewHolder.binding.ImMain.setImageResource(R.drawable.icon_ci);
            }
        } else {
            viewHolder.binding.ImMain.setVisibility(View.GONE);
        }
        // Selection is set on every bind, so recycled rows never keep the state of a previous
        // contract.
        viewHolder.itemView.setSelected(contractBean.isChecked());
        // Passes the bound bean, not the position, so the listener gets the contract even if the
        // list order changes later.
        viewHolder.itemView.setOnClickListener(view -> mListener.itemClickedListener(contractBean));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class MemberViewHolder extends RecyclerView.ViewHolder {
        ItemLayoutKLineMembersBinding binding;

        MemberViewHolder(ItemLayoutKLineMembersBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    /**
     * Callback for a tapped contract, and the only way taps leave this adapter.
     */
    public interface IItemClickedListener {
        void itemClickedListener(ContractBean contractBean);
    }
}
