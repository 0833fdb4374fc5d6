/*
 * Lists indexes in one of two modes fixed at construction. When isSelector is true, each row shows
 * a delete icon and hides the sort index; otherwise it shows the sort index and no delete icon.
 * The row text is the bean's name, with an underscore and the index added when the index is
 * non-zero. A tap anywhere on a row forwards its position to the ItemClickedListener, which
 * decides what the tap means in each mode.
 */
package com.garriro.warning.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.warning.databinding.ItemWarningIndexListBinding;
import com.garriro.warning.model.IndexSelectorBean;

import java.util.List;

public class WarningIndexListAdapter extends RecyclerView.Adapter {
    /**
     * Set only in the constructor and never changed afterwards, so switching modes needs a new
     * adapter.
     */
    private boolean isSelector;

    private List<IndexSelectorBean> models;
    private ItemClickedListener iListener;

    public WarningIndexListAdapter(boolean isSelector, List<IndexSelectorBean> models, ItemClickedListener iListener) {
        this.models = models;
        this.iListener = iListener;
        this.isSelector = isSelector;
    }

    public void setConditionModels(List<IndexSelectorBean> models) {
        this.models = models;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWarningIndexListBinding binding = ItemWarningIndexListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConditionIndexViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConditionIndexViewHolder viewHolder = (ConditionIndexViewHolder) holder;
        IndexSelectorBean selectorBean = models.get(position);
        // An index of 0 shows the bare name. For example, name ABC with index 2 shows ABC_2, while
        // index 0 shows ABC.
        if(selectorBean.getIndex()==0) {
            viewHolder.mBinding.tvValue.setText(selectorBean.getName());
        }else{
            viewHolder.mBinding.tvValue.setText(selectorBean.getName()+"_"+selectorBean.getIndex());
        }
        // Both branches set the visibility of both views, so a recycled row never keeps the other
        // mode's state.
        if (isSelector) {
            viewHolder.mBinding.tvIndex.setVisibility(View.GONE);
            viewHolder.mBinding.imgDelete.setVisibility(View.VISIBLE);
            // Clears the hidden sort index so that the row carries no old text.
            viewHolder.mBinding.tvIndex.setText("");
        } else {
            viewHolder.mBinding.imgDelete.setVisibility(View.GONE);
            viewHolder.mBinding.tvIndex.setVisibility(View.VISIBLE);
            viewHolder.mBinding.tvIndex.setText(selectorBean.getSortIndex());

        }
        // The whole row is the click target, including the delete icon, which has no listener of
        // its own.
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

    public interface ItemClickedListener {
        void itemClicked(int index);

    }


    static class ConditionIndexViewHolder extends RecyclerView.ViewHolder {
        ItemWarningIndexListBinding mBinding;

        public ConditionIndexViewHolder(ItemWarningIndexListBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
