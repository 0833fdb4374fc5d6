/*
 * Lists contract codes as rows. Each row shows the code name, followed by the display name in
 * parentheses when one exists, and an optional marker icon chosen from the bean's mark. A tap
 * passes the bean and its bind-time position to ItemClickedListenerCallback.
 */
package com.garriro.market.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.market.R;

import java.util.List;

/**
 * 天软合约码表适配器
 */
public class TContractAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null, since getItemCount calls size(). setListData replaces it and redraws every
     * row.
     */
    private List<ContractCodeBean> mListData;
    private ItemClickedListenerCallback mCallback;


    public TContractAdapter(List<ContractCodeBean> litData, ItemClickedListenerCallback callback) {
        mListData = litData;
        mCallback = callback;
    }

    public void setListData(List<ContractCodeBean> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_t_contract_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
        final ContractCodeBean bean = mListData.get(position);
        // The mark is matched case-sensitively: "M" shows icon_zhu, "m" shows icon_ci, and an
        // empty, null or any other value hides the icon. Every branch sets visibility, which
        // matters because a recycled row would otherwise keep the previous row's icon.
        if (TextUtils.isEmpty(bean.getMark())) {
            navigationViewHolder.imgMark.setVisibility(View.GONE);
        } else if (bean.getMark().equals("M") || bean.getMark().equals("m")) {
            navigationViewHolder.imgMark.setVisibility(View.VISIBLE);
            if (bean.getMark().equals("M")) {
                navigationViewHolder.imgMark.setImageDrawable(ResourceUtils.getDrawable(com.garriro.common.R.drawable.icon_zhu));
            } else {
                navigationViewHolder.imgMark.setImageDrawable(ResourceUtils.getDrawable(com.garriro.common.R.drawable.icon_ci));
            }
        } else {
            navigationViewHolder.imgMark.setVisibility(View.GONE);
        }

        // Example: code name "A" with name "B" reads "A(B)"; with an empty or null name it reads
        // just "A".
        if (TextUtils.isEmpty(bean.getName())) {
            navigationViewHolder.textView.setText(bean.getCodeName());
        } else {
            navigationViewHolder.textView.setText(bean.getCodeName() + "(" + bean.getName() + ")");
        }
        // Only the text view's selected state is set here; the row's own selected state is never
        // changed by this adapter.
        navigationViewHolder.textView.setSelected(bean.isSelected());
        // The index passed to the callback is the one captured when the row was bound.
        holder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean, position));

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imgMark;
        public NavigationViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tvName);
            imgMark= view.findViewById(R.id.imMain);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(ContractCodeBean bean, int position);
    }
}
