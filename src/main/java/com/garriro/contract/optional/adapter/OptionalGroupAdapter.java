/*
 * Renders groups as rows where the name view and the bottom mark both take their selected state
 * from the group's flag, so state-based styling in the layout shows which group is chosen. Tapping
 * a name reports the group and its bind-time position to the listener, which decides which group
 * becomes selected. The change shows once setData or another notify rebinds the rows.
 */
package com.garriro.contract.optional.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.contract.databinding.ItemOptionalManagerBinding;
import com.garriro.database.dao.OptionalGroupBody;

import java.util.List;

public class OptionalGroupAdapter extends RecyclerView.Adapter {

    private List<OptionalGroupBody> mData;
    private IItemManagerListener listener;

    public OptionalGroupAdapter(List<OptionalGroupBody> data, IItemManagerListener itemManagerListener){
        this.listener = itemManagerListener;
        this.mData = data;
    }

    public void setData(List<OptionalGroupBody> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOptionalManagerBinding binding = ItemOptionalManagerBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ManagerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ManagerViewHolder mHolder = (ManagerViewHolder) holder;
        // This local shadows the list field, so within this method mData is the single group at
        // this position, not the list.
        OptionalGroupBody mData = this.mData.get(position);
        mHolder.binding.tvGroupName.setText(mData.getGroupName());
        mHolder.binding.tvGroupName.setSelected(mData.getIsSelected());
        mHolder.binding.tvBottomMark.setSelected(mData.getIsSelected());
        // The captured position stays valid because setData rebinds every row.
        mHolder.binding.tvGroupName.setOnClickListener(view -> {
            listener.onItemClicked(mData, position);
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ManagerViewHolder extends RecyclerView.ViewHolder {
        ItemOptionalManagerBinding binding;

        ManagerViewHolder(ItemOptionalManagerBinding b){
            super(b.getRoot());
            this.binding = b;
        }
    }

    public interface IItemManagerListener {
        void onItemClicked(OptionalGroupBody optionalBody, int adapterPosition);
    }

}
