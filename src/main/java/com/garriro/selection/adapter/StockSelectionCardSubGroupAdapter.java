/*
 * Shows groups of selection items, each with an optional description and either a nested programme
 * list or a nested card list, chosen per group by isProgramme. Each holder builds its child
 * adapter on its first bind of that kind and only refills it on later binds. The expanded state of
 * programme groups lives here, keyed by group identity, so it survives holder recycling. Child
 * taps are forwarded to this adapter's callback, and the encrypt flag is pushed down to card lists
 * on every bind.
 */
package com.garriro.selection.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.selection.R;
import com.garriro.selection.bean.StockSelectionProgrammeBean;
import com.garriro.selection.databinding.LayoutItemCardListBinding;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.result.StockSelectionIndexSubGroup;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class StockSelectionCardSubGroupAdapter extends RecyclerView.Adapter {

    private List<StockSelectionIndexSubGroup> mList;
    private ItemClickedListenerCallback callback;
    private boolean isEncrypt = false;
    /**
     * Membership is by object identity, not equals(), so two equal-looking groups expand
     * independently, and groups from a new list with fresh objects start collapsed.
     */
    private final Set<StockSelectionIndexSubGroup> expandedItems = Collections.newSetFromMap(new IdentityHashMap<>());

    public StockSelectionCardSubGroupAdapter(List<StockSelectionIndexSubGroup> list, ItemClickedListenerCallback callback) {
        this.mList = list;
        this.callback = callback;
    }

    public void setList(List<StockSelectionIndexSubGroup> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Does not notify; the flag reaches the child card adapters on the next bind of each group.
     */
    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemCardListBinding binding = LayoutItemCardListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockSelectionCardSubGroupViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StockSelectionIndexSubGroup item = mList.get(position);
        StockSelectionCardSubGroupViewHolder subGroupViewHolder = (StockSelectionCardSubGroupViewHolder) holder;
        // The description is hidden only when sub_classify is null; an empty string still leaves a
        // visible, blank view.
        subGroupViewHolder.tvDesc.setVisibility(item.getSub_classify() == null ? View.GONE : View.VISIBLE);
        subGroupViewHolder.tvDesc.setText(item.getSub_classify());
        // Exactly one of the two nested lists is visible for a group, picked by isProgramme.
        subGroupViewHolder.rcList.setVisibility(item.isProgramme() ? View.GONE : View.VISIBLE);
        subGroupViewHolder.rcProgramme.setVisibility(item.isProgramme() ? View.VISIBLE : View.GONE);
        if (item.isProgramme()) {
            // A recycled holder may already own a programme adapter built for another group, so
            // the show-all state is read from expandedItems on every bind, not only when the
            // adapter is created.
            if (subGroupViewHolder.programmeListAdapter == null) {
                subGroupViewHolder.programmeListAdapter = new StockSelectionProgrammeListAdapter(item.getProgrammeList(), new StockSelectionProgrammeListAdapter.ItemClickedListenerCallback() {
                    @Override
                    public void onItemClicked(StockSelectionProgrammeBean item, int position) {
                        if (callback != null) {
                            callback.onProgrammeClicked(item, position);
                        }
                    }
                });
                // Setting show-all before attaching the adapter makes the first layout use this
                // group's stored state.
                subGroupViewHolder.programmeListAdapter.setShowAll(expandedItems.contains(item));
                subGroupViewHolder.rcProgramme.setAdapter(subGroupViewHolder.programmeListAdapter);
            } else {
                subGroupViewHolder.programmeListAdapter.setShowAll(expandedItems.contains(item));
                // Same order as the creation branch: this group's expand state first, then its
                // programme list.
                subGroupViewHolder.programmeListAdapter.setList(item.getProgrammeList());
            }
            // The toggle appears only when there are more than four programmes: 5 shows it, 4
            // hides it.
            subGroupViewHolder.tvShowAll.setVisibility(item.getProgrammeList().size() > 4 ? View.VISIBLE : View.GONE);
            // The show-all state is read from this holder's child adapter, synced above for this item.
            subGroupViewHolder.tvShowAll.setText(subGroupViewHolder.programmeListAdapter.isShowAll() ? R.string.string_programme_hide_all : R.string.string_programme_show_all);
            Drawable drawable = ResourceUtils.getDrawable(subGroupViewHolder.programmeListAdapter.isShowAll() ? R.drawable.icon_view_up : R.drawable.icon_view_down);
            subGroupViewHolder.tvShowAll.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            // A tap flips the child adapter's state, records it in expandedItems, then rebinds all
            // groups so the label, arrow and child list are rebuilt from the stored state.
            subGroupViewHolder.tvShowAll.setOnClickListener(v -> {
                subGroupViewHolder.programmeListAdapter.setShowAll(!subGroupViewHolder.programmeListAdapter.isShowAll());
                if (subGroupViewHolder.programmeListAdapter.isShowAll()) {
                    expandedItems.add(item);
                } else {
                    expandedItems.remove(item);
                }
                notifyDataSetChanged();
            });
        } else {
            subGroupViewHolder.tvShowAll.setVisibility(View.GONE);
            // Card branch: child adapter is created lazily the same way; child callbacks forward
            // the child's item and its position inside the child list, not the group's position.
            if (subGroupViewHolder.adapter == null) {
                subGroupViewHolder.adapter = new StockSelectionCardListAdapter(item.getIndex_list(), new StockSelectionCardListAdapter.ItemClickedListenerCallback() {
                    @Override
                    public void onItemClicked(StockSelectionIndexObject item, int position) {
                        if (callback != null) {
                            callback.onItemClicked(item, position);
                        }
                    }

                    @Override
                    public void onCloseClicked(StockSelectionIndexObject item, int position) {
                        if (callback != null) {
                            callback.onCloseClicked(item, position);
                        }
                    }
                });
                // The flag is set on each bind because this adapter's setEncrypt does not reach
                // existing children.
                subGroupViewHolder.adapter.setEncrypt(isEncrypt);
                subGroupViewHolder.rcList.setAdapter(subGroupViewHolder.adapter);
            } else {
                // setEncrypt runs before setList because only setList triggers the child redraw
                // that reads the flag.
                subGroupViewHolder.adapter.setEncrypt(isEncrypt);
                subGroupViewHolder.adapter.setList(item.getIndex_list());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class StockSelectionCardSubGroupViewHolder extends RecyclerView.ViewHolder {
        TextView tvDesc;
        RecyclerView rcList;
        RecyclerView rcProgramme;
        TextView tvShowAll;

        /**
         * Child adapters cached per holder; each stays null until the holder first binds a group
         * of that kind, and a holder can end up holding both.
         */
        StockSelectionCardListAdapter adapter;
        StockSelectionProgrammeListAdapter programmeListAdapter;

        StockSelectionCardSubGroupViewHolder(@NonNull LayoutItemCardListBinding binding) {
            super(binding.getRoot());
            this.tvDesc = binding.tvDesc;
            this.rcList = binding.rcList;
            this.rcProgramme = binding.rcProgramme;
            this.tvShowAll = binding.tvShowAll;
        }
    }

    /**
     * Merges both child adapters' events: card taps and close taps from card lists, and programme
     * taps from programme lists.
     */
    public interface ItemClickedListenerCallback {
        void onItemClicked(StockSelectionIndexObject item, int position);
        void onCloseClicked(StockSelectionIndexObject item, int position);
        void onProgrammeClicked(StockSelectionProgrammeBean item, int position);
    }
}
