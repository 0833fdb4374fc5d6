/*
 * Shows a list of ViewTypeBean items as selectable text rows in a RecyclerView, with one inflated
 * item_period_setting row per entry. Each row's text is the entry's type name, and its selected
 * state mirrors isAdd(), so chosen entries can be styled differently. Taps pass the entry and its
 * position to the callback given at construction. The adapter never changes the data itself; it
 * only reports taps.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.chart.bean.ViewTypeBean;

import java.util.List;

/**
 * 周期设置
 */


public class PeriodSettingAdapter extends RecyclerView.Adapter {

    private List<ViewTypeBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public PeriodSettingAdapter(List<ViewTypeBean> listData, ItemClickedListenerCallback callback) {
        mListData = listData;
        mCallback = callback;
    }

    /**
     * Replaces the stored list reference and redraws every row. The adapter reads this list
     * directly, so later outside edits to it show only after another notify call.
     */
    public void setListData(List<ViewTypeBean> listData) {
        mListData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_period_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SettingViewHolder viewHolder = (SettingViewHolder) holder;
        final ViewTypeBean entity = mListData.get(position);
        viewHolder.tvInfo.setText(entity.getTypeName());
        viewHolder.tvInfo.setSelected(entity.isAdd());

        viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(entity, position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }


    public interface ItemClickedListenerCallback {
        void onItemClicked(ViewTypeBean entity, int index);
    }

    static class SettingViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        public SettingViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }
}
