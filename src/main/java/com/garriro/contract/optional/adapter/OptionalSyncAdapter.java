/*
 * Lists groups as filter items using a plainly inflated item layout. Each row sets its text from
 * the group name and marks both the text and the whole row selected from the group's flag, so
 * state-based styling shows the choice. Tapping anywhere in the row reports the group and its
 * bind-time position to the callback. New flags show once setListData or another notify rebinds
 * the rows.
 */
package com.garriro.contract.optional.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.contract.R;
import com.garriro.contract.optional.bean.OptionalGroupBean;

import java.util.List;

public class OptionalSyncAdapter extends RecyclerView.Adapter {

    private List<OptionalGroupBean> mListData;

    private ItemClickedListenerCallback mCallback;

    public OptionalSyncAdapter(List<OptionalGroupBean> mListData, ItemClickedListenerCallback mCallback) {
        this.mListData = mListData;
        this.mCallback = mCallback;
    }

    public void setListData(List<OptionalGroupBean> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder mholder = (NavigationViewHolder) holder;
        OptionalGroupBean data = mListData.get(position);
        mholder.tvInfo.setText(data.getGroupName());
        mholder.tvInfo.setSelected(data.isSelected());
        // Both the text and the row take the state, so the background and the text colour can each
        // react to it.
        mholder.itemView.setSelected(data.isSelected());
        mholder.itemView.setOnClickListener(view -> {
            mCallback.onItemClicked(data, position);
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
            // The text view is looked up once here and reused on every bind of this holder.
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(OptionalGroupBean itemInfo, int pos);
    }
}
