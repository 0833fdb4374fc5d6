/*
 * Fills the group management row layout with group member beans. Each row shows the bean's second
 * group name, a radio drawable from its selected flag, a drag handle, a to-top button hidden on
 * the first row and an edit button. Every tap reports the position captured at bind, and selection
 * taps also report the bean. Long presses pass the holder up to start a drag. The listener owns
 * reordering, editing and selection, and setOptionalGroupData with its full rebind is how new
 * state reaches the rows.
 */
package com.garriro.contract.optional.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ItemOptionalGroupManagerBinding;

import java.util.List;

public class OptionalPcGroupManagerAdapter extends RecyclerView.Adapter {

    private List<TBGroupMemberBean> mData;
    private IItemManagerListener listener;

    public OptionalPcGroupManagerAdapter(List<TBGroupMemberBean> data, IItemManagerListener itemManagerListener){
        this.mData = data;
        this.listener = itemManagerListener;
    }

    public void setOptionalGroupData(List<TBGroupMemberBean> data) {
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
        TBGroupMemberBean data = mData.get(position);
        mholder.mBinding.tvGroupName.setText(data.getSecondGroupName());
        // The first row is already at the top, so to-top is hidden; INVISIBLE keeps its space in
        // the layout.
        if (position == 0) {
            mholder.mBinding.rlToTop.setVisibility(View.INVISIBLE);
        } else {
            mholder.mBinding.rlToTop.setVisibility(View.VISIBLE);
        }
        if(mData.get(position).isSelected()){
            mholder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_check));
        }else{
            mholder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_normal));
        }

        // Passes this row's holder so the listener can start dragging it; returning false leaves
        // the long press unconsumed.
        mholder.mBinding.rlToMove.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                listener.startDragItem(holder);
                return false;
            }
        });

        mholder.mBinding.radio.setOnClickListener(view -> {
            listener.onItemClicked(data, position);
        });

        mholder.mBinding.llGroup.setOnClickListener(view -> {
            listener.onItemClicked(data, position);
        });

        // To-top and edit send the position captured at bind. After reordering, the owner needs to
        // rebind, for example through setOptionalGroupData, so that each row's captured value
        // matches its place again.
        mholder.mBinding.rlToTop.setOnClickListener(view -> {
            listener.onItemToTopClick(position);
        });
        mholder.mBinding.rlEdit.setOnClickListener(view -> {
            listener.onItemEditClick(position);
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
        void onItemClicked(TBGroupMemberBean optionalBody, int adapterPosition);
        void onItemToTopClick(int adapterPosition);
        void onItemEditClick(int adapterPosition);
        public void startDragItem(RecyclerView.ViewHolder holder);
    }
}
