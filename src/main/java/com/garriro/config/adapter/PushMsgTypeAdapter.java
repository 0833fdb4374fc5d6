/*
 * Adapter that lists push message categories in a RecyclerView and reports row taps to a
 * caller-supplied listener. Each row shows the category name, and shows its hint view only when
 * that category's no_view is above zero. The list and the listener are given at construction, and
 * setKindData swaps in a new list.
 */
package com.garriro.config.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.auth.databinding.ItemPushMessageKindBinding;
import com.garriro.config.result.PushMessageKindData;

import java.util.List;

public class PushMsgTypeAdapter extends RecyclerView.Adapter {
    private List<PushMessageKindData> mData;
    private ItemClickListener iListener;

    public PushMsgTypeAdapter(List<PushMessageKindData> data, ItemClickListener l) {
        this.mData = data;
        this.iListener = l;
    }

    public interface ItemClickListener {
        void itemClicked(PushMessageKindData kind, int position);
    }

    /**
     * Replaces the list reference rather than merging into it, then redraws every row.
     */
    public void setKindData(List<PushMessageKindData> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPushMessageKindBinding binding = ItemPushMessageKindBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoiceDataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds ChoiceDataViewHolder.
        ChoiceDataViewHolder choiceDataViewHolder = (ChoiceDataViewHolder) holder;
        final PushMessageKindData item = mData.get(position);
        choiceDataViewHolder.binding.tvTitle.setText(item.getName());
        // For example, no_view 3 shows the hint and 0 hides it; INVISIBLE keeps the hint's space
        // so row layout stays the same.
        choiceDataViewHolder.binding.tvHint.setVisibility(item.getNo_view() > 0 ? View.VISIBLE : View.INVISIBLE);
        // The click hands over the item and the position as they were at bind time.
        choiceDataViewHolder.binding.llItem.setOnClickListener(v -> iListener.itemClicked(item, position));

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly here.
        return mData.size();
    }

    static class ChoiceDataViewHolder extends RecyclerView.ViewHolder {
        ItemPushMessageKindBinding binding;

        ChoiceDataViewHolder(@NonNull ItemPushMessageKindBinding rowDataBinding) {
            super(rowDataBinding.getRoot());
            this.binding = rowDataBinding;
        }
    }
}
