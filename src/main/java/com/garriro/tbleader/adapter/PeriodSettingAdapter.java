/*
 * Lists ViewTypeBean entries as text rows from item_period_setting, showing each type's name and
 * marking the label selected when isAdd is true. Taps go to an ItemClickedListenerCallback with
 * the bean and its bind-time position. Toggling lives in the beans, so the caller updates them and
 * calls setListData, which replaces the list and rebinds every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.chart.bean.ViewTypeBean;

import java.util.List;

public class PeriodSettingAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by reference in setListData; getItemCount reads it directly, so it must not be
     * null.
     */
    private List<ViewTypeBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public PeriodSettingAdapter(List<ViewTypeBean> listData, ItemClickedListenerCallback callback) {
        this.mListData = listData;
        this.mCallback = callback;
    }

    public void setListData(List<ViewTypeBean> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_period_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingViewHolder settingViewHolder = (SettingViewHolder) holder;
        ViewTypeBean item = mListData.get(position);
        settingViewHolder.tvInfo.setText(item.getTypeName());
        // Selection mirrors isAdd, and only the label, not the row, is marked.
        settingViewHolder.tvInfo.setSelected(item.isAdd());
        // The lambda captures the bind-time position, not the holder's current adapter position.
        settingViewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(item, position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Finds the label once per holder instead of on every bind.
     */
    static class SettingViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        public SettingViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    public interface ItemClickedListenerCallback{
        void onItemClicked(ViewTypeBean viewTypeBean, int position);
    }
}
