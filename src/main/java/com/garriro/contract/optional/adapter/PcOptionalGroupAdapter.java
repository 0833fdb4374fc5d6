/*
 * Shows second-level group beans as tabs, each with its name and a selected state taken from the
 * bean's flag. That state drives both the label and the bottom mark. Clicks on the label pass the
 * bean and its bound position to the listener given at construction. The adapter never flips the
 * flags itself, so a new selection shows only after the beans are updated and the list is rebound
 * through setData.
 */
package com.garriro.contract.optional.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.contract.databinding.ItemOptionalManagerBinding;

import java.util.List;

public class PcOptionalGroupAdapter extends RecyclerView.Adapter {

    private IItemManagerListener listener;
    private List<TBGroupMemberBean> mData;

    public PcOptionalGroupAdapter(List<TBGroupMemberBean> data, IItemManagerListener listener){
        this.listener = listener;
        mData = data;
    }

    public void setData(List<TBGroupMemberBean> data){
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOptionalManagerBinding binding = ItemOptionalManagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ManagerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ManagerViewHolder viewHolder = (ManagerViewHolder) holder;
        TBGroupMemberBean bean = mData.get(position);
        viewHolder.binding.tvGroupName.setText(bean.getSecondGroupName());
        // The label and mark take the same flag so their selected looks stay in step. Both are set
        // on every bind so recycled tabs drop any old state.
        viewHolder.binding.tvGroupName.setSelected(bean.isSelected());
        viewHolder.binding.tvBottomMark.setSelected(bean.isSelected());
        // The bean and position are captured at bind time, so a click reports the item this tab
        // was last bound to.
        viewHolder.binding.tvGroupName.setOnClickListener(v -> listener.onItemClicked(bean,position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ManagerViewHolder extends RecyclerView.ViewHolder{

        ItemOptionalManagerBinding binding;

        ManagerViewHolder(ItemOptionalManagerBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Receives the tapped group bean and its bound position.
     */
    public interface IItemManagerListener{
        void onItemClicked(TBGroupMemberBean bean, int position);
    }
}
