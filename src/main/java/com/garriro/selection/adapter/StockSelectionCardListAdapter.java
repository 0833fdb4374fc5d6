/*
 * Shows index cards, each with a title and a close icon, styled by whether the item is selected
 * and whether encrypt mode is on, and reports card taps and close taps to a callback. setList
 * swaps the whole backing list and redraws every row. setEncrypt only stores the flag, so it takes
 * effect on the next bind. Card taps are time-debounced; close taps are passed through at once.
 */
package com.garriro.selection.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.selection.R;
import com.garriro.selection.databinding.LayoutItemCardBinding;
import com.garriro.selection.result.StockSelectionIndexObject;

import java.util.List;

public class StockSelectionCardListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference as given; changes made to the caller's list show only after setList or
     * another rebind.
     */
    private List<StockSelectionIndexObject> mList;
    private ItemClickedListenerCallback callback;
    /**
     * Minimum gap in milliseconds between two accepted card taps.
     */
    private int MIN_CLICK_TIME = 500;
    /**
     * Time of the last accepted card tap. It is one field for the whole adapter, so a tap on one
     * card within the gap after a tap on another card is dropped too.
     */
    private Long lastClickTime = 0L;
    /**
     * When true, every card is drawn as unselected whatever the item's own flag says; see
     * canSelect.
     */
    private boolean isEncrypt = false;

    public StockSelectionCardListAdapter(List<StockSelectionIndexObject> list, ItemClickedListenerCallback callback) {
        this.mList = list;
        this.callback = callback;
    }

    public void setList(List<StockSelectionIndexObject> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so call it before setList or before another refresh for the
     * flag to show.
     */
    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemCardBinding binding = LayoutItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockSelectionCardListViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StockSelectionIndexObject item = mList.get(position);
        StockSelectionCardListViewHolder listViewHolder = (StockSelectionCardListViewHolder) holder;
        listViewHolder.tvTitle.setText(item.getNode_name());
        // canSelect drives three things together: a selected card gets the link colour, a visible
        // close icon and the blue stroke; otherwise it gets the main text colour, a hidden close
        // icon and the plain card background.
        listViewHolder.tvTitle.setTextColor(ResourceUtils.getColor(canSelect(item) ? R.color.base_blue_link : R.color.base_text_main));
        listViewHolder.ivClose.setVisibility(canSelect(item) ? View.VISIBLE : View.GONE);
        listViewHolder.rlBg.setBackground(ResourceUtils.getDrawable(canSelect(item) ? R.drawable.shape_stroke_corner_7_blue : R.drawable.shape_stroke_corner_7_bg_card));
        // The listener is set again on every bind and captures this bind's item and position, so a
        // recycled holder never reports its previous row.
        listViewHolder.rlBg.setOnClickListener(v -> {
            // Example: last accepted tap at 1000 ms; a tap at 1400 gives 400, not over 500, and is
            // ignored; a tap at 1501 gives 501 and is accepted.
            if ((System.currentTimeMillis() - lastClickTime) > MIN_CLICK_TIME) {
                lastClickTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.onItemClicked(item, position);
                }
            }
        });
        listViewHolder.ivClose.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCloseClicked(item, position);
            }
        });
    }

    /**
     * Encrypt mode overrides the item: it returns false whenever isEncrypt is set, and the item's
     * isSelect() otherwise.
     */
    private boolean canSelect(StockSelectionIndexObject item) {
        if (isEncrypt) {
            return false;
        }
        return item.isSelect();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the three views from the card binding so each bind avoids looking them up.
     */
    static class StockSelectionCardListViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlBg;
        TextView tvTitle;
        ImageView ivClose;

        StockSelectionCardListViewHolder(@NonNull LayoutItemCardBinding binding) {
            super(binding.getRoot());
            this.rlBg = binding.rlBg;
            this.tvTitle = binding.tvTitle;
            this.ivClose = binding.ivClose;
        }
    }

    /**
     * Receives the tapped item and its adapter position; onItemClicked comes only after the
     * debounce check.
     */
    public interface ItemClickedListenerCallback {
        void onItemClicked(StockSelectionIndexObject item, int position);
        void onCloseClicked(StockSelectionIndexObject item, int position);
    }
}
