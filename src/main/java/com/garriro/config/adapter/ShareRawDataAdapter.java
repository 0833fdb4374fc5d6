/*
 * Adapter that shows selectable rows in a RecyclerView, one per RowItemData. Each row's selected
 * flag drives three views: the info block, the type button and the mark icon. The adapter reads
 * that flag but never changes it, so to show a new selection the caller must update the items and
 * then call setRawData or otherwise notify the adapter.
 */
package com.garriro.config.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.auth.databinding.ItemShareRowDataSelectorBinding;
import com.garriro.config.body.RowItemData;

import java.util.List;

public class ShareRawDataAdapter extends RecyclerView.Adapter {
    private List<RowItemData> mData;

    public ShareRawDataAdapter(List<RowItemData> data) {
        this.mData = data;
    }

    /**
     * Swaps the list reference and redraws all rows; passing the same list after editing its items
     * also refreshes them.
     */
    public void setRawData(List<RowItemData> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShareRowDataSelectorBinding binding = ItemShareRowDataSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoiceDataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChoiceDataViewHolder choiceDataViewHolder = (ChoiceDataViewHolder) holder;
        // For example, a selected item marks both the info block and the button as selected and
        // shows imMark; an unselected one clears both and hides the mark while keeping its space.
        choiceDataViewHolder.binding.rlInfo.setSelected(mData.get(position).isSelected());
        choiceDataViewHolder.binding.rbType.setSelected(mData.get(position).isSelected());
        choiceDataViewHolder.binding.imMark.setVisibility(mData.get(position).isSelected() ? View.VISIBLE : View.INVISIBLE);
        choiceDataViewHolder.binding.rbType.setText(mData.get(position).getName());

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ChoiceDataViewHolder extends RecyclerView.ViewHolder {
        ItemShareRowDataSelectorBinding binding;

        ChoiceDataViewHolder(@NonNull ItemShareRowDataSelectorBinding rowDataBinding) {
            super(rowDataBinding.getRoot());
            this.binding = rowDataBinding;
        }
    }
}
