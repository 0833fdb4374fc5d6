/*
 * Lists condition order templates, each with a name, the condition types it combines and an open
 * or close side label. System templates are shown read-only with no delete or share buttons, and
 * so is every template when the adapter is opened for monitoring. Other rows can be deleted, and
 * they can be shared when isSelected is set and a sharing SDK class is present. Every click goes
 * to the IClickedListener with a numeric code and the template, and a delete also removes the row
 * from m_items itself.
 */
package com.garriro.cond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.callback.IClickedListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.cond.databinding.ItemCondTplListBinding;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.router.routerManager.TBRouter;

import java.util.LinkedList;
import java.util.List;

public class CondTplAdapter extends RecyclerView.Adapter {
    /**
     * Holds the list that was passed in, not a copy, so deleting a row also removes it from the
     * caller's list.
     */
    private List<CondTplCfg.CondTplData> m_items;
    private IClickedListener m_listener;
    private boolean isSelected;
    /**
     * When true, user templates are shown read-only just like system ones.
     */
    private boolean m_open4Monitor;

    public CondTplAdapter(List<CondTplCfg.CondTplData> data, IClickedListener iListener, boolean open4Monitor) {
        m_open4Monitor = open4Monitor;
        this.m_items = data;
        m_listener = iListener;
    }

    /**
     * Replaces the list and the share flag, then redraws every row, since share visibility depends
     * on isSelected.
     */
    public void setItems(List<CondTplCfg.CondTplData> data, boolean isSelected) {
        this.m_items = data;
        this.isSelected = isSelected;
        update2Ui();
    }

    /**
     * Linear search by template name that returns the first match, or null when no name matches.
     */
    public CondTplCfg.CondTplData findData(String name) {
        for (CondTplCfg.CondTplData item : m_items) {
            if (item.getItem().getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public void update2Ui() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemCondTplListBinding binder = ItemCondTplListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new TradeDelegateViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TradeDelegateViewHolder holder = (TradeDelegateViewHolder) viewHolder;
        final CondTplCfg.CondTplData item_value = m_items.get(position);
        if (m_open4Monitor || item_value.getSys()) {
            // System templates get a "*" prefix so they stand apart from user ones.
            if (item_value.getSys()) {
                holder.binding.tvTplName.setText("*" + item_value.getItem().getName());
            } else {
                holder.binding.tvTplName.setText(item_value.getItem().getName());
            }
            holder.binding.tvDelItem.setVisibility(View.GONE);
            holder.binding.rlShare.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvTplName.setText(item_value.getItem().getName());
            holder.binding.tvDelItem.setVisibility(View.VISIBLE);
            // Sharing is offered only when isSelected is on and the router reports the sharing SDK
            // class as available.
            boolean canShare = isSelected && TBRouter.getInstance().isSupportSDK("com.tencent.mm.opensdk.openapi.WXAPIFactory");
            if (canShare) {
                holder.binding.rlShare.setVisibility(View.VISIBLE);
            } else {
                holder.binding.rlShare.setVisibility(View.INVISIBLE);
            }
            // The listener is told with code 53 before the row is dropped locally.
            holder.binding.tvDelItem.setOnClickListener(v -> {
                m_listener.onClick(53, item_value);
                // The index is looked up at click time rather than taken from the bound position,
                // because earlier removals shift positions. A result below zero means the item is
                // already gone, so nothing is removed twice.
                int index = m_items.indexOf(item_value);
                if (index < 0) return;
                m_items.remove(index);
                notifyItemRemoved(index);
            });
            holder.binding.rlShare.setOnClickListener(v -> m_listener.onClick(76, item_value));

        }

        List<String> combineNames = new LinkedList<>();
        // The type string is a comma-separated list, and each part becomes a description.
        // "unknown" is replaced by "trailwin" or "trigtrail" depending on isWlFlag, and is
        // described with the second flag set to true. For example, "a,unknown" with isWlFlag true
        // yields the descriptions of "a" and "trailwin" joined by a comma.
        for (String s : item_value.getItem().getInfo().getType().split(",")) {
            if (s.equals("unknown"))
                combineNames.add(CondEnum.condType2Desc(item_value.getItem().getInfo().isWlFlag() ? "trailwin" : "trigtrail", true));
            else combineNames.add(CondEnum.condType2Desc(s, false));
        }
        holder.binding.tvCondType.setText(String.join(",", combineNames));
        // "CloseAuto" picks the pair of closing labels and any other value picks the opening pair;
        // within a pair, a side of "Sell" takes the first label.
        if (item_value.getItem().getInfo().getCof().equals("CloseAuto"))
            holder.binding.tvCofSide.setText(item_value.getItem().getInfo().getSide().equals("Sell") ? "平多" : "平空");
        else
            holder.binding.tvCofSide.setText(item_value.getItem().getInfo().getSide().equals("Sell") ? "卖开" : "买开");
        // Tapping the name, the type or the side all send code 2 with the template.
        holder.binding.tvTplName.setOnClickListener(v -> m_listener.onClick(2, item_value));
        holder.binding.tvCondType.setOnClickListener(v -> m_listener.onClick(2, item_value));
        holder.binding.tvCofSide.setOnClickListener(v -> m_listener.onClick(2, item_value));
    }

    @Override
    public int getItemCount() {
        return m_items.size();
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {

        ItemCondTplListBinding binding;

        TradeDelegateViewHolder(ItemCondTplListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
