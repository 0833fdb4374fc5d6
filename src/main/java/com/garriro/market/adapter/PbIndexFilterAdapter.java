/*
 * Lists plates as numbered, selectable filter rows, each showing its 1-based rank and code name. A
 * tapped plate is reported, with its bind-time position, through ItemClickedListenerCallback.
 * Every row uses the same layout and holder.
 */
package com.garriro.market.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.market.R;
import com.garriro.subscribe.PlateBean;

import java.util.List;

public class PbIndexFilterAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and must be non-null, as getItemCount calls size(). setListData swaps it
     * and redraws every row.
     */
    private List<PlateBean> mListData;
    private ItemClickedListenerCallback mCallback;


    public PbIndexFilterAdapter(List<PlateBean> litData, ItemClickedListenerCallback callback) {
        mListData = litData;
        mCallback = callback;
    }

    public void setListData(List<PlateBean> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
        final PlateBean bean = mListData.get(position);
        navigationViewHolder.tvInfo.setText(bean.getCodeName());
        // The rank is position plus one, so the first row shows "1" and the tenth shows "10".
        navigationViewHolder.tvNum.setText((position + 1) + "");
        navigationViewHolder.tvInfo.setSelected(bean.isSelected());
        // Text and row both get the bean's selected flag, so selector drawables on either view can
        // reflect it.
        holder.itemView.setSelected(bean.isSelected());

        // The position is captured at bind time and handed to the callback together with the bean.
        holder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean, position));

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvInfo;
        TextView tvNum;

        public NavigationViewHolder(View view) {
            super(view);
            tvInfo = view.findViewById(R.id.tv_info);
            tvNum= view.findViewById(R.id.tvNum);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(PlateBean nodesBean, int position);
    }
}
