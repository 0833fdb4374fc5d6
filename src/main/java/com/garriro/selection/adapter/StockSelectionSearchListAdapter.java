/*
 * Lists search results as rows of node names with a check icon, and reports taps through
 * ItemClickedListenerCallback with the tapped bean and position. Selection lives on each
 * StockSelectionIndexObject and is drawn only when the adapter is not in encrypt mode. Changing
 * selection and refreshing the list are left to the caller.
 */
package com.garriro.selection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.selection.R;
import com.garriro.selection.databinding.LayoutItemSearchBinding;
import com.garriro.selection.result.StockSelectionIndexObject;

import java.util.List;

public class StockSelectionSearchListAdapter extends RecyclerView.Adapter {
    private List<StockSelectionIndexObject> mList;
    private ItemClickedListenerCallback callback;
    /**
     * Set once at construction; when true, every row shows the unchecked icon regardless of
     * isSelect.
     */
    private boolean isEncrypt;
    
    public StockSelectionSearchListAdapter(List<StockSelectionIndexObject> list, boolean isEncrypt, ItemClickedListenerCallback callback) {
        this.mList = list;
        this.isEncrypt = isEncrypt;
        this.callback = callback;
    }

    /**
     * Swaps in a new result list by reference and redraws all rows.
     */
    public void setList(List<StockSelectionIndexObject> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemSearchBinding binding = LayoutItemSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockSelectionSearchListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StockSelectionIndexObject bean = mList.get(position);
        StockSelectionSearchListViewHolder viewHolder = (StockSelectionSearchListViewHolder) holder;
        viewHolder.tvTitle.setText(bean.getNode_name());
        // The checked icon needs both conditions, not encrypted and selected; e.g. a selected bean
        // in encrypt mode still shows the plain radio icon.
        viewHolder.ivSelect.setImageResource(!isEncrypt && bean.isSelect() ? R.drawable.icon_question_chk : R.drawable.icon_radio_normal);
        viewHolder.rlBg.setOnClickListener(view -> {
            // Taps are ignored when no callback was supplied.
            if (callback != null) {
                callback.onItemClicked(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(StockSelectionIndexObject bean, int position);
    }

    static class StockSelectionSearchListViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlBg;
        TextView tvTitle;
        ImageView ivSelect;
        TextView tvPercent;

        StockSelectionSearchListViewHolder(LayoutItemSearchBinding binding) {
            super(binding.getRoot());
            this.rlBg = binding.rlBg;
            this.tvTitle = binding.tvTitle;
            this.tvPercent = binding.tvPercent;
            this.ivSelect = binding.ivSelect;
        }
    }
}
