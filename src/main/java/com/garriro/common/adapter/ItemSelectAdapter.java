/*
 * Lists SelectItemField entries, highlights the one whose type matches the current type, and
 * reports taps to a shared IClickedListener. setItems replaces the list and the current type
 * together and then redraws, so the highlight follows whatever type the caller passes. A tap only
 * notifies the listener and does not move the highlight itself.
 */
package com.garriro.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.callback.IClickedListener;
import com.garriro.common.databinding.ItemSelectListBinding;
import com.garriro.common.model.field.SelectItemField;

import java.util.List;

public class ItemSelectAdapter extends RecyclerView.Adapter {

    /**
     * This is the type to highlight, and only setItems changes it.
     */
    private String m_curType = "";
    private List<SelectItemField> m_items;
    private IClickedListener m_listener;

    public ItemSelectAdapter(List<SelectItemField> items, IClickedListener listener) {
        m_items = items;
        m_listener = listener;
    }

    public void setItems(List<SelectItemField> items, String type) {
        this.m_items = items;
        this.m_curType = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectListBinding binding = ItemSelectListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradeDelegateViewHolder viewHolder = (TradeDelegateViewHolder) holder;
        SelectItemField selectItemField = m_items.get(position);
        // equals is called on the item's type, so getType must not return null; a null m_curType
        // simply matches no row.
        boolean isSelect = selectItemField.getType().equals(m_curType);
        viewHolder.binding.rlItemLine.setSelected(isSelect);
        viewHolder.binding.tvItemText.setSelected(isSelect);
        // INVISIBLE rather than GONE keeps the flag's space reserved on unselected rows.
        viewHolder.binding.imgItemFlag.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        viewHolder.binding.tvItemText.setText(selectItemField.getDesc());

        viewHolder.binding.rlItemLine.setOnClickListener(view -> {
            // Sends the fixed code 0x02 with the tapped item, and the listener gets no position.
            m_listener.onClick(0x02, selectItemField);
        });
    }

    @Override
    public int getItemCount() {
        return m_items.size();
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {

        ItemSelectListBinding binding;

        TradeDelegateViewHolder(ItemSelectListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
