/*
 * Renders a selectable list of FilterModeBean options. Each row shows its name and, when the bean
 * is selected, a visible mark and a selected state on the row and its button. Clicks are
 * forwarded, with the bean and its position, to the IAccountItemClickedListener passed to the
 * constructor. The adapter never changes selection itself, so the caller must update the beans and
 * call setAccountData to redraw.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.contract.databinding.ItemHeatMapColorTypeSelectorBinding;
import com.garriro.pcmonitor.bean.FilterModeBean;

import java.util.List;

public class LeaderModeFilterAdapter extends RecyclerView.Adapter  {
    private List<FilterModeBean> mData;


    /**
     * The listener must be non-null, since every row click calls it directly.
     */
    public LeaderModeFilterAdapter(List<FilterModeBean> data, IAccountItemClickedListener iListener) {
        this.iListener = iListener;
        this.mData = data;
    }

    /**
     * Replaces the list and rebinds every row; call this after changing selection flags.
     */
    public void setAccountData(List<FilterModeBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHeatMapColorTypeSelectorBinding binding = ItemHeatMapColorTypeSelectorBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false);
        return new ChoicePlateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChoicePlateViewHolder viewHolder = (ChoicePlateViewHolder) holder;
        // The same isSelected value drives the button, the info row and the mark, so all three
        // stay in step.
        viewHolder.binding.rbType.setSelected(mData.get(position).isSelected());
        viewHolder.binding.rlInfo.setSelected(mData.get(position).isSelected());
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift when
        // selection changes.
        viewHolder.binding.imMark.setVisibility(mData.get(position).isSelected() ? View.VISIBLE : View.INVISIBLE);
        viewHolder.binding.rbType.setText(mData.get(position).getName());
        // The click handler captures this bind's position and looks up the bean from the current
        // list at click time.
        viewHolder.itemView.setOnClickListener(v -> iListener.onItemClicked(mData.get(position), position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ChoicePlateViewHolder extends RecyclerView.ViewHolder {
        ItemHeatMapColorTypeSelectorBinding binding;

        ChoicePlateViewHolder(ItemHeatMapColorTypeSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public interface IAccountItemClickedListener {
        void onItemClicked(FilterModeBean bean, int position);
    }

    private IAccountItemClickedListener iListener;
}
