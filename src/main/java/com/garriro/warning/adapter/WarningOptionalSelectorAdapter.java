/*
 * Shows a list of WarningMemberBean entries as single-choice rows, each with a name, a shortened
 * code and a radio whose selected state is read from the bean. The adapter never changes selection
 * itself. A row tap only reports its position to ItemClickedListener. The radio therefore shows a
 * new choice only after the beans change and the adapter is redrawn, for example through
 * setConditionModels.
 */
package com.garriro.warning.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.warning.databinding.ItemWarningOptionalSelectorBinding;
import com.garriro.warning.model.WarningMemberBean;

import java.util.List;

public class WarningOptionalSelectorAdapter extends RecyclerView.Adapter{
    private List<WarningMemberBean> models;
    private ItemClickedListener iListener;

    public WarningOptionalSelectorAdapter(List<WarningMemberBean> models, ItemClickedListener iListener) {
        this.models = models;
        this.iListener = iListener;
    }

    /**
     * Replaces the whole backing list and redraws every row, since no per-item changes are
     * tracked.
     */
    public void setConditionModels(List<WarningMemberBean> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWarningOptionalSelectorBinding binding = ItemWarningOptionalSelectorBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ConditionGroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConditionGroupViewHolder conditionHolder = (ConditionGroupViewHolder) holder;
        WarningMemberBean bean = models.get(position);
        conditionHolder.mBinding.tbName.setText(bean.getName());
        // Keeps the code up to its first '.', e.g. "ABC.XY" shows "ABC". indexOf gives -1 when
        // there is no dot, and substring(0, -1) throws, so each code must contain a dot.
        conditionHolder.mBinding.tvCode.setText(bean.getCode().substring(0, bean.getCode().indexOf(".")));
        conditionHolder.mBinding.radio.setSelected(bean.isSelected());

        // The listener captures the position at bind time. setConditionModels rebinds every row,
        // so it is refreshed after each list change.
        conditionHolder.itemView.setOnClickListener(new View.OnClickListener() {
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
        ItemWarningOptionalSelectorBinding mBinding;

        public ConditionGroupViewHolder(@NonNull ItemWarningOptionalSelectorBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public interface ItemClickedListener {
        void itemClicked(int position);
    }
}
