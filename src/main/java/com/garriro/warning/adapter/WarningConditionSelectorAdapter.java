/*
 * Adapter for a two-level index picker. Each outer row shows one group's name above a nested
 * three-column grid that WarningIndexListAdapter builds from that group's child beans. A tap in a
 * grid reaches ItemClickedListener as the outer row's position plus the child's position.
 * isSelector is passed unchanged to every nested adapter.
 */
package com.garriro.warning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.warning.databinding.ItemWarningConditionSelectorBinding;
import com.garriro.warning.model.IndexSelectorChildBean;

import java.util.List;

public class WarningConditionSelectorAdapter extends RecyclerView.Adapter {

    private List<IndexSelectorChildBean> models;
    private ItemClickedListener iListener;
    /**
     * Captured in onCreateViewHolder, which always runs before a holder is bound; the grid layout
     * manager is built with it.
     */
    private Context mContext;
    private boolean isSelector;

    /**
     * models must be non-null for getItemCount; iListener must be set before a grid item is
     * tapped.
     */
    public WarningConditionSelectorAdapter(boolean isSelector ,List<IndexSelectorChildBean> models, ItemClickedListener iListener) {
        this.models = models;
        this.iListener = iListener;
        this.isSelector = isSelector;
    }

    public void setConditionModels(List<IndexSelectorChildBean> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemWarningConditionSelectorBinding mBinding = ItemWarningConditionSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConditionGroupViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConditionGroupViewHolder viewHolder = (ConditionGroupViewHolder) holder;
        viewHolder.mBinding.tvGroupName.setText(models.get(position).getGroupName());

        // A new layout manager and inner adapter are made on every bind, so a recycled row always
        // shows its new group's children and keeps nothing from the old group.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        WarningIndexListAdapter listAdapter = new WarningIndexListAdapter(isSelector,models.get(position).getChildBeans(), new WarningIndexListAdapter.ItemClickedListener() {
            @Override
            public void itemClicked(int childPosition) {
                // The outer position is the one captured when this row was bound; childPosition is
                // passed on exactly as WarningIndexListAdapter gives it.
                iListener.itemClicked(position, childPosition);
            }
        });
        viewHolder.mBinding.rvContent.setLayoutManager(manager);
        viewHolder.mBinding.rvContent.setAdapter(listAdapter);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class ConditionGroupViewHolder extends RecyclerView.ViewHolder {
        ItemWarningConditionSelectorBinding mBinding;

        public ConditionGroupViewHolder(@NonNull ItemWarningConditionSelectorBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public interface ItemClickedListener {
        void itemClicked(int groupPosition, int childPosition);
    }
}
