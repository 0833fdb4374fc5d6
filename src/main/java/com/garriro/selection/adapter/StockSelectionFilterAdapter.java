/*
 * Shows filter options, each with a title and a check icon. Tapping a row flips the item's select
 * flag in place and redraws only that row's icon, with no callback. The title is picked from three
 * known type strings, so the items themselves carry the chosen state back to the caller.
 */
package com.garriro.selection.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.selection.R;
import com.garriro.selection.bean.StockSelectionFilterBean;
import com.garriro.selection.databinding.LayoutItemFilterBinding;

import java.util.List;

public class StockSelectionFilterAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; taps change these beans directly, so a caller holding the same list sees
     * the new choices.
     */
    private List<StockSelectionFilterBean> mList;

    public StockSelectionFilterAdapter(List<StockSelectionFilterBean> list) {
        this.mList = list;
    }

    public void setList(List<StockSelectionFilterBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemFilterBinding binding = LayoutItemFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockSelectionFilterViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StockSelectionFilterBean item = mList.get(position);
        StockSelectionFilterViewHolder filterViewHolder = (StockSelectionFilterViewHolder) holder;
        // Three known types map to three string resources; any other type sets no title in this
        // bind.
        if (item.getType().equals("non_trading_time")) {
            filterViewHolder.tvTitle.setText(R.string.string_filter_non_trading_time);
        } else if (item.getType().equals("st_contract")) {
            filterViewHolder.tvTitle.setText(R.string.string_filter_st_contract);
        } else if (item.getType().equals("suspension_contract")) {
            filterViewHolder.tvTitle.setText(R.string.string_filter_suspension_contract);
        }
        // Checked icon for selected items, plain icon otherwise.
        filterViewHolder.ivSelect.setImageResource(item.isSelect() ? R.drawable.icon_question_chk : R.drawable.icon_question_normal);
        // The tap changes the bean first and then sets the icon straight from it, without
        // notifying the adapter; a later rebind reads the same flag, so row and data stay in step.
        filterViewHolder.rlBg.setOnClickListener(v -> {
            item.setSelect(!item.isSelect());
            filterViewHolder.ivSelect.setImageResource(item.isSelect() ? R.drawable.icon_question_chk : R.drawable.icon_question_normal);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the row background, title and check icon from the binding.
     */
    static class StockSelectionFilterViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlBg;
        TextView tvTitle;
        ImageView ivSelect;

        StockSelectionFilterViewHolder(@NonNull LayoutItemFilterBinding binding) {
            super(binding.getRoot());
            this.rlBg = binding.rlBg;
            this.tvTitle = binding.tvTitle;
            this.ivSelect = binding.ivSelect;
        }
    }

    public interface ItemClickedListenerCallback {
        void onCloseClicked(StockSelectionFilterBean item, int position);
    }
}
