/*
 * Lists groups for management. Each row shows the name, a radio drawable from the group's selected
 * flag, a drag handle, a to-top button hidden on the first row and an edit button. Selection taps
 * report the group with its bind-time position. To-top and edit report the position read at tap
 * time, and long presses on the handle pass the holder up to begin a drag. The listener passed to
 * the constructor owns all changes to the list and its flags.
 */
package com.garriro.contract.optional.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ItemOptionalGroupManagerBinding;
import com.garriro.database.dao.OptionalGroupBody;

import java.util.List;

public class OptionalGroupManagerAdapter extends RecyclerView.Adapter {

    private List<OptionalGroupBody> mData;
    private IItemManagerListener listener;

    public OptionalGroupManagerAdapter(List<OptionalGroupBody> data, IItemManagerListener itemManagerListener){
        this.mData = data;
        this.listener = itemManagerListener;
    }

    public void setOptionalGroupData(List<OptionalGroupBody> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOptionalGroupManagerBinding binding = ItemOptionalGroupManagerBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ManagerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ManagerViewHolder mholder = (ManagerViewHolder) holder;
        OptionalGroupBody data = mData.get(position);
        mholder.mBinding.tvGroupName.setText(data.getGroupName());
        // Row 0 is already at the top, so its to-top button is hidden; INVISIBLE rather than GONE
        // keeps the row layout stable.
        if (position == 0) {
            mholder.mBinding.rlToTop.setVisibility(View.INVISIBLE);
        } else {
            mholder.mBinding.rlToTop.setVisibility(View.VISIBLE);
        }
        if(mData.get(position).getIsSelected()){
            mholder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_check));
        }else{
            mholder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_normal));
        }

        // Passes the holder this long press belongs to so the listener can drag it; returning
        // false leaves the event unconsumed.
        mholder.mBinding.rlToMove.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                listener.startDragItem(holder);
                return false;
            }
        });

        // The radio and the row body both report the group bound here together with its bind-time
        // position.
        mholder.mBinding.radio.setOnClickListener(view -> {
            listener.onItemClicked(data, position);
        });

        mholder.mBinding.llGroup.setOnClickListener(view -> {
            listener.onItemClicked(data, position);
        });

        mholder.mBinding.rlToTop.setOnClickListener(view -> {
            // NO_POSITION (-1) means the holder no longer maps to an item, for example while it is
            // being removed, so the tap is dropped rather than sending -1 to the listener.
            int current = mholder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                listener.onItemToTopClick(current);
            }
        });
        // Edit and to-top report the row's current adapter position. The owner looks the group up
        // in its own list.
        mholder.mBinding.rlEdit.setOnClickListener(view -> {
            int current = mholder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                listener.onItemEditClick(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ManagerViewHolder extends RecyclerView.ViewHolder {
        ItemOptionalGroupManagerBinding mBinding;

        ManagerViewHolder(ItemOptionalGroupManagerBinding binding){
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    public interface IItemManagerListener {
        void onItemClicked(OptionalGroupBody optionalBody, int adapterPosition);
        void onItemToTopClick(int adapterPosition);
        void onItemEditClick(int adapterPosition);
        public void startDragItem(RecyclerView.ViewHolder holder);
    }
}
