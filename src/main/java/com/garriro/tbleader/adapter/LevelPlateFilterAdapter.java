/*
 * Shows ThirdLevelBean names as selectable filter rows, with each row's selected state taken from
 * its bean. The adapter never changes selection itself: a click only reports the bean and its
 * position to the ItemClickedListenerCallback. A new selection appears only after the caller
 * updates the beans and calls setListData or another notify method.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.ThirdLevelBean;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class LevelPlateFilterAdapter extends RecyclerView.Adapter {
    private List<ThirdLevelBean> mListData;
    /**
     * Called on every row click without a null check, so it must not be null.
     */
    private ItemClickedListenerCallback mCallback;

    public LevelPlateFilterAdapter(List<ThirdLevelBean> mListData, ItemClickedListenerCallback mCallback) {
        this.mListData = mListData;
        this.mCallback = mCallback;
    }

    public void setListData(List<ThirdLevelBean> mListData) {
        this.mListData = mListData;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false);
        return new NavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder navigationHolder = (NavigationViewHolder) holder;
        ThirdLevelBean bean = mListData.get(position);
        navigationHolder.tvInfo.setText(bean.getName());
        // Applies the bean's flag as the view's selected state, so the row's look follows the bean
        // each time it is rebound.
        navigationHolder.tvInfo.setSelected(bean.isSelected());
        navigationHolder.itemView.setOnClickListener(v -> {
            // Passes the position captured when this row was bound, together with its bean.
            mCallback.onItemClicked(bean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvInfo;

        public NavigationViewHolder(@NonNull View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(ThirdLevelBean bean, int position);
    }
}
