/*
 * Lists NumGroupBean entries as selectable rows, with the name in rbType and the selected entry
 * marked three ways: the rlInfo state, rbType's selected state and the imMark icon. Taps go to an
 * IAccountItemClickedListener with the bean and its position. setAccountData swaps the list and
 * redraws every row.
 */
package com.garriro.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.NumGroupBean;
import com.garriro.common.databinding.ItemNumTypeGroupBinding;

import java.util.List;

public class TradeNumTypeGroupAdapter  extends RecyclerView.Adapter {
    private IAccountItemClickedListener iListener;
    private List<NumGroupBean> mData;

    public TradeNumTypeGroupAdapter(List<NumGroupBean> mData, IAccountItemClickedListener iListener) {
        this.iListener = iListener;
        this.mData = mData;
    }

    /**
     * Replaces the reference without copying, so later clicks read beans from this list.
     */
    public void setAccountData(List<NumGroupBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNumTypeGroupBinding binding = ItemNumTypeGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoicePlateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ChoicePlateViewHolder viewHolder = (ChoicePlateViewHolder) holder;

        // Both branches set a value, because a recycled row would otherwise keep the previous
        // row's highlight.
        if(mData.get(position).isSelected()) {
            viewHolder.binding.rlInfo.setSelected(true);
        } else {
            viewHolder.binding.rlInfo.setSelected(false);
        }
        viewHolder.binding.rbType.setSelected(mData.get(position).isSelected());
        // INVISIBLE rather than GONE keeps the mark's space, so row content does not shift between
        // selected and unselected rows.
        viewHolder.binding.imMark.setVisibility(mData.get(position).isSelected()?View.VISIBLE:View.INVISIBLE);
        viewHolder.binding.rbType.setText(mData.get(position).getName());

        viewHolder.itemView.setOnClickListener(view -> {
            // Reads the bean from the current mData at click time, using the position captured
            // when the row was bound.
            iListener.onItemClicked(mData.get(position),position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ChoicePlateViewHolder extends RecyclerView.ViewHolder {
        ItemNumTypeGroupBinding binding;

        ChoicePlateViewHolder(ItemNumTypeGroupBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    public interface IAccountItemClickedListener {
        void onItemClicked(NumGroupBean bean, int position);
    }
}
