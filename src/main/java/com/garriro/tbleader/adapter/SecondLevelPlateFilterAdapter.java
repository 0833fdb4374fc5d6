/*
 * Displays a list of selectable second-level filter labels. Each row shows the bean's name with
 * the view's selected state taken from the bean. A tap hands the bean and its position to the
 * callback, which owns any change in selection. The caller then pushes the updated list through
 * setListData to redraw.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.SecondLevelBean;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class SecondLevelPlateFilterAdapter extends RecyclerView.Adapter {

    private List<SecondLevelBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public SecondLevelPlateFilterAdapter(List<SecondLevelBean> mListData, ItemClickedListenerCallback callback) {
        this.mListData = mListData;
        this.mCallback = callback;
    }

    /**
     * Replaces the list and rebinds every row, which is how a changed selection becomes visible.
     */
    public void setListData(List<SecondLevelBean> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
        SecondLevelBean bean = mListData.get(position);
        viewHolder.tvInfo.setText(bean.getName());
        // The selected state comes only from the bean, so a recycled view never keeps an old
        // selection.
        viewHolder.tvInfo.setSelected(bean.isSelected());
        // The bean and position captured at bind time are passed on. After setListData, the full
        // rebind captures new values.
        viewHolder.itemView.setOnClickListener(v -> {
            mCallback.onItemClicked(bean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView tvInfo;


        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    /**
     * Receives the tapped bean and its adapter position.
     */
    public interface ItemClickedListenerCallback {
        void onItemClicked(SecondLevelBean bean, int position);
    }
}
