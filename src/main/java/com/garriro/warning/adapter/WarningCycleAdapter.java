/*
 * Adapter for a list of cycle options; each row shows its name and is marked selected when its
 * CycleBean's isSelected is true. Tapping a row's rlItem area passes the position to
 * ItemClickedListener. The adapter does not change selection itself, so a new selection appears
 * only after the models change and the adapter is notified, for instance through setCycleModels.
 */
package com.garriro.warning.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.warning.databinding.ItemCycleAdapterBinding;
import com.garriro.warning.model.CycleBean;

import java.util.List;

public class WarningCycleAdapter extends RecyclerView.Adapter {

    private List<CycleBean> models;
    private ItemClickedListener iListener;

    /**
     * models must be non-null for getItemCount; iListener must be set before a row is tapped.
     */
    public WarningCycleAdapter(List<CycleBean> models, ItemClickedListener iListener) {
        this.models = models;
        this.iListener = iListener;
    }

    public void setCycleModels(List<CycleBean> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's XML width and height are not applied and
        // RecyclerView gives the item its layout manager's default params.
        ItemCycleAdapterBinding mBinding = ItemCycleAdapterBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new CycleViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CycleViewHolder viewHolder = (CycleViewHolder) holder;
        // Selection is set on both the row and its text, so state-based styling on either view
        // follows the model.
        viewHolder.itemView.setSelected(models.get(position).isSelected());
        viewHolder.mBinding.tvInfo.setText(models.get(position).getName());
        viewHolder.mBinding.tvInfo.setSelected(models.get(position).isSelected());
        viewHolder.mBinding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was last bound.
                iListener.itemClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class CycleViewHolder extends RecyclerView.ViewHolder {
        ItemCycleAdapterBinding mBinding;

        public CycleViewHolder(@NonNull ItemCycleAdapterBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public interface ItemClickedListener {
        void itemClicked(int position);
    }
}
