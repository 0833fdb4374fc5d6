/*
 * Shows the index group categories as a tab list, drawing the selected group with a card
 * background and bold main-colour text. Taps are reported through ItemClickedListenerCallback with
 * the group and position. Marking a group selected and refreshing through setList or a notify call
 * are left to the caller.
 */
package com.garriro.selection.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.selection.R;
import com.garriro.selection.databinding.LayoutItemTitleBinding;
import com.garriro.selection.result.StockSelectionIndexGroup;

import java.util.List;

public class StockSelectionTitleAdapter extends RecyclerView.Adapter {
    private List<StockSelectionIndexGroup> mList;
    private ItemClickedListenerCallback callback;

    public StockSelectionTitleAdapter(List<StockSelectionIndexGroup> list, ItemClickedListenerCallback callback) {
        mList = list;
        this.callback = callback;
    }

    /**
     * Replaces the group list by reference and rebinds all tabs.
     */
    public void setList(List<StockSelectionIndexGroup> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemTitleBinding binding = LayoutItemTitleBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new StockSelectionTitleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StockSelectionIndexGroup bean = mList.get(position);
        StockSelectionTitleViewHolder viewHolder = (StockSelectionTitleViewHolder) holder;
        viewHolder.tvTitle.setText(bean.getClassify());
        // Every styling attribute here depends only on isSelect, and each one is set on every bind
        // so a recycled tab drops a previous selection's look.
        viewHolder.llBg.setBackground(ResourceUtils.getDrawable(bean.isSelect() ? R.color.base_card_bg : R.color.base_background));
        viewHolder.tvTitle.setTextColor(ResourceUtils.getColor(bean.isSelect() ? R.color.base_text_main : R.color.base_text_des));
        // Selection changes only the weight: bold for the selected group, normal otherwise.
        viewHolder.tvTitle.setTypeface(Typeface.create(bean.isSelect() ? Typeface.DEFAULT : Typeface.DEFAULT, bean.isSelect() ? Typeface.BOLD : Typeface.NORMAL));
        // The callback is invoked without a null check, so the constructor must receive one.
        viewHolder.tvTitle.setOnClickListener(view -> callback.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(StockSelectionIndexGroup group, int type);
    }

    static class StockSelectionTitleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llBg;
        TextView tvTitle;

        StockSelectionTitleViewHolder(LayoutItemTitleBinding binding) {
            super(binding.getRoot());
            this.llBg = binding.llBg;
            this.tvTitle = binding.tvTitle;
        }
    }
}
