/*
 * Lists groups as selectable entries whose selected look comes from each bean's selected flag. The
 * adapter keeps no selection state of its own: a tap only passes the bean and its position to
 * ItemClickedListenerCallback. The look therefore changes only after the caller updates the flags
 * and refreshes, for example through setListData.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.OptionalGroupBean;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class OptionalSyncAdapter extends RecyclerView.Adapter {

    private List<OptionalGroupBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public OptionalSyncAdapter(List<OptionalGroupBean> mListData, ItemClickedListenerCallback mListener) {
        this.mListData = mListData;
        this.mCallback = mListener;
    }

    /**
     * Keeps the given list reference and redraws every row, so it also works as a refresh after
     * flags were changed in place.
     */
    public void setListData(List<OptionalGroupBean> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false);
        return new OptionalSyncAdapter.NavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
        OptionalGroupBean bean = mListData.get(position);
        navigationViewHolder.tvInfo.setText(bean.getGroupName());
        // Both the text and the whole row are marked selected so state-based drawables on either
        // view can react.
        navigationViewHolder.tvInfo.setSelected(bean.isSelected());
        navigationViewHolder.itemView.setSelected(bean.isSelected());
        // Set on every bind so recycled holders report the bean and position they currently show.
        navigationViewHolder.itemView.setOnClickListener(view -> {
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

    public interface ItemClickedListenerCallback {
        void onItemClicked(OptionalGroupBean chooseListBean, int pos);
    }
}
