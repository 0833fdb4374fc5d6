/*
 * Shows second-level group beans as selectable options. Each option has a label, a selected
 * background and a mark shown only on selected options. A null list given to the constructor or to
 * setData becomes an empty list, so the row count is zero instead of failing. Clicks report the
 * bean at the clicked position to the listener, which keeps the selection state.
 */
package com.garriro.contract.optional.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.contract.databinding.ItemHeatMapColorTypeSelectorBinding;

import java.util.ArrayList;
import java.util.List;

public class PcOptionalSecondGroupListAdapter extends RecyclerView.Adapter {

    private List<TBGroupMemberBean> mData;
    private IAccountItemClickedListener iListener;

    public PcOptionalSecondGroupListAdapter(List<TBGroupMemberBean> data, IAccountItemClickedListener listener) {
        this.iListener = listener;
        // Replacing null with an empty list means onBindViewHolder and getItemCount can index and
        // size mData without a check.
        if (data == null) {
            mData = new ArrayList<>();
        } else {
            mData = data;
        }
    }

    public void setData(List<TBGroupMemberBean> data) {
        if (data == null) {
            mData = new ArrayList<>();
        } else {
            mData = data;
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHeatMapColorTypeSelectorBinding binding = ItemHeatMapColorTypeSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoicePlateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChoicePlateViewHolder viewHolder = (ChoicePlateViewHolder) holder;
        // The container, the label and the mark all follow one flag. Each is set on every bind so
        // recycled views never keep an old selection.
        viewHolder.binding.rlInfo.setSelected(mData.get(position).isSelected());

        viewHolder.binding.rbType.setSelected(mData.get(position).isSelected());
        // INVISIBLE keeps the mark's space, so labels don't shift when the selection moves.
        viewHolder.binding.imMark.setVisibility(mData.get(position).isSelected() ? View.VISIBLE : View.INVISIBLE);

        TBGroupMemberBean bean = mData.get(position);
        viewHolder.binding.rbType.setText(bean.getSecondGroupName());
        // mData is read when the click happens, using the position from bind time. After setData
        // this reports whatever bean now sits at that index in the current list.
        viewHolder.itemView.setOnClickListener(v -> iListener.onItemClicked(mData.get(position), position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ChoicePlateViewHolder extends RecyclerView.ViewHolder {

        ItemHeatMapColorTypeSelectorBinding binding;

        ChoicePlateViewHolder(ItemHeatMapColorTypeSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Receives the bean at the clicked index and that index.
     */
    public interface IAccountItemClickedListener {
        void onItemClicked(TBGroupMemberBean bean, int position);
    }

}
