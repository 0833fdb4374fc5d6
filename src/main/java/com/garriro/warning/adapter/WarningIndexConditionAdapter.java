/*
 * Lists index warning settings by name and marks every entry whose childSelector flag is set with
 * a selected background and a visible mark icon. A tap only forwards its position to the
 * ItemClickedListener. The flags live in the IndexWarningSettingInfoBody objects, so the caller
 * changes them and calls setConditionModels to redraw.
 */
package com.garriro.warning.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.warning.databinding.ItemWarningIndexConditionBinding;
import com.garriro.warning.model.IndexWarningSettingInfoBody;

import java.util.List;

public class WarningIndexConditionAdapter extends RecyclerView.Adapter {

    private List<IndexWarningSettingInfoBody> models;

    private ItemClickedListener iListener;

    public WarningIndexConditionAdapter(List<IndexWarningSettingInfoBody> models, ItemClickedListener iListener) {
        this.models = models;
        this.iListener = iListener;
    }

    /**
     * Replaces the list and redraws all rows. This is also the way to make changed childSelector
     * flags show, since nothing else binds the rows again.
     */
    public void setConditionModels(List<IndexWarningSettingInfoBody> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWarningIndexConditionBinding binding = ItemWarningIndexConditionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConditionIndexViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConditionIndexViewHolder viewHolder = (ConditionIndexViewHolder) holder;
        IndexWarningSettingInfoBody indexWarningSettingInfoBody = models.get(position);
        viewHolder.mBinding.tvName.setText(indexWarningSettingInfoBody.getName());
        viewHolder.mBinding.rlInfo.setSelected(indexWarningSettingInfoBody.isChildSelector());
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout stays the same
        // whether or not the item is selected.
        viewHolder.mBinding.imMark.setVisibility(indexWarningSettingInfoBody.isChildSelector() ? View.VISIBLE : View.INVISIBLE);
        viewHolder.mBinding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time. Replacing the list through
                // setConditionModels binds the rows again, which keeps that position current.
                iListener.itemClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public interface ItemClickedListener {
        void itemClicked(int index);

    }


    /**
     * Keeps the binding so that each bind reaches tvName, rlInfo and imMark directly.
     */
    static class ConditionIndexViewHolder extends RecyclerView.ViewHolder {
        ItemWarningIndexConditionBinding mBinding;

        public ConditionIndexViewHolder(ItemWarningIndexConditionBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
