/*
 * Lays out rows of up to three index cards in the same row layout as the math list adapter, but
 * here the row's llMath section is only shown or hidden: it is shown when any entry in the row is
 * selected. Selection alone decides each card's background colour and title colour. Each tap
 * reports the entry and row position to the callback. setList replaces the row list and rebinds
 * all rows.
 */
package com.garriro.selection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.selection.R;
import com.garriro.selection.databinding.LayoutItemGridListMathBinding;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.widget.StockSelectionTextItemView;

import java.util.List;

public class StockSelectionMathAdapter extends RecyclerView.Adapter {
    private List<List<StockSelectionIndexObject>> mList;
    private ItemClickedListenerCallback callback;

    public interface ItemClickedListenerCallback {
        /**
         * postion is the row's adapter position, shared by all cards in that row.
         */
        void onItemClicked(StockSelectionIndexObject object, int postion);
    }

    /**
     * The click listeners call callback without a null check, so it must be non-null before any
     * card can be tapped.
     */
    public StockSelectionMathAdapter(List<List<StockSelectionIndexObject>> list, ItemClickedListenerCallback callback) {
        this.mList = list;
        this.callback = callback;
    }

    public void setList(List<List<StockSelectionIndexObject>> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemGridListMathBinding binding = LayoutItemGridListMathBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockSelectionListMathHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        List<StockSelectionIndexObject> list = mList.get(position);
        StockSelectionListMathHolder listHolder = (StockSelectionListMathHolder) holder;
        // A row of one entry shows only item1; a row of three shows all slots.
        listHolder.item1.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        listHolder.item2.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        listHolder.item3.setVisibility(list.size() > 2 ? View.VISIBLE : View.GONE);
        // Reset to hidden first because holders are recycled. One selected entry anywhere in the
        // row then reopens it.
        listHolder.llMath.setVisibility(View.GONE);
        for (int i = 0; i < list.size(); i++) {
            StockSelectionIndexObject object = list.get(i);
            if (object.isSelect()) listHolder.llMath.setVisibility(View.VISIBLE);
            if (i == 0) {
                listHolder.item1.setTitle(object.getNode_name());
                // Backgrounds are colour resources loaded through getDrawable: a selected entry
                // gets base_card_bg with a blue title, and an unselected one gets base_background
                // with the main text colour.
                listHolder.item1.setBackground(ResourceUtils.getDrawable(object.isSelect() ? R.color.base_card_bg : R.color.base_background));
                listHolder.item1.setTitleColor(ResourceUtils.getColor(object.isSelect() ? R.color.text_blue : R.color.base_text_main));
                listHolder.item1.setOnClickListener(view -> callback.onItemClicked(object, position));
            } else if (i == 1) {
                listHolder.item2.setTitle(object.getNode_name());
                listHolder.item2.setBackground(ResourceUtils.getDrawable(object.isSelect() ? R.color.base_card_bg : R.color.base_background));
                listHolder.item2.setTitleColor(ResourceUtils.getColor(object.isSelect() ? R.color.text_blue : R.color.base_text_main));
                listHolder.item2.setOnClickListener(view -> callback.onItemClicked(object, position));
            } else {
                listHolder.item3.setTitle(object.getNode_name());
                listHolder.item3.setBackground(ResourceUtils.getDrawable(object.isSelect() ? R.color.base_card_bg : R.color.base_background));
                listHolder.item3.setTitleColor(ResourceUtils.getColor(object.isSelect() ? R.color.text_blue : R.color.base_text_main));
                listHolder.item3.setOnClickListener(view -> callback.onItemClicked(object, position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One adapter item per row list.
        return mList.size();
    }

    /**
     * Keeps only the three card slots and llMath; this adapter uses no other views from the shared
     * row binding.
     */
    static class StockSelectionListMathHolder extends RecyclerView.ViewHolder {
        LinearLayout llMath;
        StockSelectionTextItemView item1, item2, item3;

        StockSelectionListMathHolder(LayoutItemGridListMathBinding binding) {
            super(binding.getRoot());
            this.llMath = binding.llMath;
            this.item1 = binding.item1;
            this.item2 = binding.item2;
            this.item3 = binding.item3;
        }
    }
}
