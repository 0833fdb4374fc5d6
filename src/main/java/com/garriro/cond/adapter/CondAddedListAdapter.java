/*
 * RecyclerView adapter for conditions already added. Each row shows a title from
 * CondEnum.condType2Desc and the item's description. Tapping the description or the delete icon
 * reports the item to the listener. The list is held by reference and edited in place by addItems
 * and eraseItem, each followed by the matching fine-grained notify call. Items are found with
 * List.indexOf, so equals decides which row an item maps to.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.constant.CondEnum;
import com.garriro.cond.databinding.ItemCondAddedListBinding;
import com.garriro.cond.field.CondAddedItem;

import java.util.List;

public class CondAddedListAdapter extends RecyclerView.Adapter {
    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {

        ItemCondAddedListBinding binding;
        TradeDelegateViewHolder(ItemCondAddedListBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    private List<CondAddedItem> m_items;
    private IItemClickedListener m_listener;

    public CondAddedListAdapter(List<CondAddedItem> lst, IItemClickedListener l) {
        this.m_items = lst;
        this.m_listener = l;
    }

    public void setItems(List<CondAddedItem> lst) {
        this.m_items = lst;
        update2Ui();
    }

    public void clearItems() {
        // Empties the caller's list, which this adapter holds by reference.
        this.m_items.clear();
        update2Ui();
    }

    public void update2Ui() {
        notifyDataSetChanged();
    }

    public void addItems(List<CondAddedItem> newItems) {
        // Null or empty input does nothing, so no empty range is reported.
        if (newItems == null || newItems.isEmpty()) return;
        m_items.addAll(newItems);
        // The inserted range starts at the old size: with 3 items and 2 added, size becomes 5 and
        // rows 3 and 4 are reported as inserted.
        notifyItemRangeInserted(m_items.size() - newItems.size(), newItems.size());
    }

    public void updateItem(CondAddedItem item) {
        // Only redraws; the item must already be in the list by equals, and its fields are read
        // again on rebind.
        int pos = getItemPosition(item);
        if (pos < 0) return;
        notifyItemChanged(pos);
    }

    public void eraseItem(CondAddedItem item) {
        int pos = getItemPosition(item);
        if (pos < 0) return;
        m_items.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Linear search for the first item with this condition type and once flag; returns null when
     * none matches.
     */
    public CondAddedItem getItem(String condType, boolean once) {
        for (CondAddedItem c : m_items) {
            if (c.getCondType().equals(condType) && c.getOnce() == once) return c;
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemCondAddedListBinding b = ItemCondAddedListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new TradeDelegateViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TradeDelegateViewHolder h = (TradeDelegateViewHolder) viewHolder;
        CondAddedItem item = m_items.get(i);
        h.binding.tvTitle.setText(CondEnum.condType2Desc(item.getCondType(), item.getOnce(), false));
        h.binding.tvDesc.setText(item.getDesc());
        h.binding.tvDesc.setOnClickListener(v -> {
            m_listener.settingClicked(item);
        });
        h.binding.imgDelete.setOnClickListener(v -> {
            m_listener.removeClicked(item);
        });
    }

    private int getItemPosition(CondAddedItem item) {
        // A null item maps to -1, so callers return without notifying.
        if (item == null) return -1;
        return m_items.indexOf(item);
    }

    @Override
    public int getItemCount() {
        return m_items.size();
    }

    public interface IItemClickedListener {
        void settingClicked(CondAddedItem item);
        void removeClicked(CondAddedItem item);
    }

}
