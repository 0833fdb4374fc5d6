/*
 * RecyclerView adapter for a checklist of condition items. Each row is a checkbox labelled by
 * CondEnum.condType2Desc, plus a more icon that passes its item to the listener. Checked state
 * lives in a HashSet beside the item list, so it follows each item's equals and hashCode. setItems
 * and clearItems reset that set, and checkedItems reads it back in list order.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.constant.CondEnum;
import com.garriro.cond.databinding.ItemCondAddListBinding;
import com.garriro.cond.field.CondAddedItem;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class CondAddListAdapter extends RecyclerView.Adapter {
    /**
     * Items currently checked; matched by equals, so equal items share one checked state.
     */
    private HashSet<CondAddedItem> m_chkSet = new HashSet<>();
    private boolean m_condEx = false;
    private List<CondAddedItem> m_items;
    private IItemClickedListener m_listener;

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {

        ItemCondAddListBinding binding;
        TradeDelegateViewHolder(ItemCondAddListBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    public CondAddListAdapter(List<CondAddedItem> lst, IItemClickedListener l, boolean isMain) {
        this.m_items = lst;
        this.m_listener = l;
        // Passed as the third argument of condType2Desc to choose the label text.
        this.m_condEx = isMain;
    }

    public void setItems(List<CondAddedItem> lst) {
        this.m_items = lst;
        this.m_chkSet.clear();
        update2Ui();
    }

    public void clearItems() {
        // Clears the list object the caller supplied, so the caller's list is emptied too.
        this.m_items.clear();
        this.m_chkSet.clear();
        update2Ui();
    }

    public List<CondAddedItem> checkedItems() {
        List<CondAddedItem> chkLst = new LinkedList<>();
        // Walks the list rather than the set so results keep display order and skip checked items
        // no longer listed.
        for (CondAddedItem c : m_items) {
            if (m_chkSet.contains(c)) {
                chkLst.add(c);
            }
        }
        return chkLst;
    }


    public void update2Ui() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemCondAddListBinding b = ItemCondAddListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new TradeDelegateViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TradeDelegateViewHolder h = (TradeDelegateViewHolder) viewHolder;
        CondAddedItem item = m_items.get(i);
        h.binding.chkCond.setChecked(m_chkSet.contains(item));
        // The leading space separates the label from the checkbox mark.
        h.binding.chkCond.setText(" " + CondEnum.condType2Desc(item.getCondType(), item.getOnce(), m_condEx));
        h.binding.chkCond.setOnClickListener(v -> {
            if (m_chkSet.contains(item)) {
                m_chkSet.remove(item);
            } else {
                m_chkSet.add(item);
            }
            // Looks the position up again at click time instead of using the bound index i.
            notifyItemChanged(m_items.indexOf(item));
        });

        h.binding.imgMore.setOnClickListener(v -> {
            m_listener.settingClicked(item);
        });
    }

    @Override
    public int getItemCount() {
        return m_items.size();
    }

    public interface IItemClickedListener {
        void settingClicked(CondAddedItem item);
    }

}
