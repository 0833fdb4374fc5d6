package com.garriro.selection.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.selection.R;
import com.garriro.selection.databinding.LayoutNumberCardBinding;
import com.garriro.selection.result.StockSelectionProgrammeConditionBean;

import java.util.List;
import java.util.Locale;

/**
 * Shows condition cards numbered "#1", "#2" and so on in list order. Selected cards get the
 * blue-stroked card background and a visible close icon. Taps on the card and on the close icon
 * are both forwarded to the callback with the item and its position. The adapter never changes
 * selection itself; the caller must update the items and call setList to see the change.
 */
public class StockSelectionConditionListAdapter extends RecyclerView.Adapter {

    private List<StockSelectionProgrammeConditionBean> mList;
    private final ItemClickedListenerCallback callback;

    public StockSelectionConditionListAdapter(List<StockSelectionProgrammeConditionBean> list, ItemClickedListenerCallback callback) {
        this.mList = list;
        this.callback = callback;
    }

    /**
     * Replaces the backing list by reference and redraws every row, which also renumbers the
     * cards.
     */
    public void setList(List<StockSelectionProgrammeConditionBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutNumberCardBinding binding = LayoutNumberCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockSelectionConditionListViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StockSelectionProgrammeConditionBean item = mList.get(position);

        StockSelectionConditionListViewHolder viewHolder = (StockSelectionConditionListViewHolder) holder;
        viewHolder.bg.setBackground(ResourceUtils.getDrawable(item.isSelected() ? R.drawable.shape_stroke_corner_7_blue_bg_card : R.drawable.shape_stroke_corner_7_bg_card));
        // The label comes from the position, not from the item, so position 0 shows "#1" and
        // numbers follow the current list order.
        viewHolder.tvTitle.setText(String.format(Locale.getDefault(), "#%d", position + 1));
        // Close icon shown only for selected cards, matching the blue background chosen above.
        viewHolder.ivClose.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        // Card taps are forwarded on every tap, with no debounce, using the position captured at
        // this bind.
        viewHolder.bg.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClicked(item, position);
            }
        });

        // Fires only when the icon is visible, so only for selected cards.
        viewHolder.ivClose.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCloseClicked(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class StockSelectionConditionListViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout bg;
        TextView tvTitle;
        ImageView ivClose;

        StockSelectionConditionListViewHolder(@NonNull LayoutNumberCardBinding binding) {
            super(binding.getRoot());
            this.bg = binding.clBg;
            this.tvTitle = binding.tvTitle;
            this.ivClose = binding.ivClose;
        }
    }

    /**
     * Both methods get the bound item and its adapter position.
     */
    public interface ItemClickedListenerCallback {
        void onItemClicked(StockSelectionProgrammeConditionBean item, int position);
        void onCloseClicked(StockSelectionProgrammeConditionBean item, int position);
    }
}
