/*
 * Adapter for the list of condition groups; each row shows a group name and is styled as selected
 * when its model's isSelected is true. Tapping a row hands its position to ItemClickedListener.
 * The adapter never changes selection itself, so a new selection appears only after the models
 * change and the adapter is notified, for instance through setConditionModels.
 */
package com.garriro.warning.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.warning.databinding.ItemWarningConditionGroupBinding;
import com.garriro.warning.model.ConditionModel;

import java.util.List;

public class WarningConditionGroupAdapter extends RecyclerView.Adapter {

    private List<ConditionModel> models;
    private ItemClickedListener iListener;

    /**
     * The list must be non-null for getItemCount; the listener must be non-null before a row is
     * tapped.
     */
    public WarningConditionGroupAdapter(List<ConditionModel> models, ItemClickedListener iListener) {
        this.models = models;
        this.iListener = iListener;
    }

    public void setConditionModels(List<ConditionModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWarningConditionGroupBinding mBinding = ItemWarningConditionGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConditionGroupViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ConditionGroupViewHolder viewHolder = (ConditionGroupViewHolder) holder;
        viewHolder.mBinding.tvTitle.setText(models.get(position).getGroupName());
        // Selected state goes on both the title and the background container, so state-based
        // drawables or colours on either view follow the model.
        viewHolder.mBinding.tvTitle.setSelected(models.get(position).isSelected());
        viewHolder.mBinding.llBg.setSelected(models.get(position).isSelected());

        // The whole row is the click target; the final position is captured from this bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.itemClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class ConditionGroupViewHolder extends RecyclerView.ViewHolder {
        ItemWarningConditionGroupBinding mBinding;

        public ConditionGroupViewHolder(@NonNull ItemWarningConditionGroupBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public interface ItemClickedListener {
        void itemClicked(int position);
    }
}
