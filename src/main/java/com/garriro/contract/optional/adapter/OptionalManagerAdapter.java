/*
 * Creates one row per entry in the held list of contract entries, inflating the child manager row
 * layout, and counts rows by that list's size. setOptionalChildData swaps in a new list and
 * redraws.
 */
package com.garriro.contract.optional.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.contract.databinding.ItemOptionalChildManagerBinding;
import com.garriro.database.dao.OptionalChildrenBody;

import java.util.List;

public class OptionalManagerAdapter extends RecyclerView.Adapter {

    private List<OptionalChildrenBody> mData;

    public OptionalManagerAdapter(List<OptionalChildrenBody> mData){
        this.mData = mData;
    }

    /**
     * Holds the new list by reference without copying and redraws all rows; later edits to the
     * same list need another notify.
     */
    public void setOptionalChildData(List<OptionalChildrenBody> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOptionalChildManagerBinding binding = ItemOptionalChildManagerBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ManagerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ManagerViewHolder mholder = (ManagerViewHolder) holder;
        OptionalChildrenBody data = mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the binding so bind code can reach the row's views directly instead of looking them
     * up.
     */
    static class ManagerViewHolder extends RecyclerView.ViewHolder {
        ItemOptionalChildManagerBinding binding;

        ManagerViewHolder(ItemOptionalChildManagerBinding b){
            super(b.getRoot());
            this.binding = b;
        }
    }

    /**
     * Callbacks carry the entry with an entry id, and clicks also carry a group id.
     */
    public interface IItemManagerListener {
        void onItemClicked(OptionalChildrenBody optionalBody, int entryId, int groupId);
        void onAddSecondary(OptionalChildrenBody optionalBody, int entryId);
        void onDeleteStair(OptionalChildrenBody optionalBody, int entryId);
    }
}
