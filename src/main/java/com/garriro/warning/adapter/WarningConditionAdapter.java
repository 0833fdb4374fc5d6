/*
 * Adapter for a flat list of conditions; each row shows its group name, the condition name in
 * upper case and a select button. A row shows the group title only when its group name differs
 * from the row just before it. Rows of one group must therefore sit next to each other for that
 * group to get a single header. Taps reach ItemClickedListener as the row's position, and
 * setConditionModels swaps the list and redraws every row.
 */
package com.garriro.warning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.warning.databinding.ItemWarningConditionBinding;
import com.garriro.warning.model.ConditionBean;

import java.util.List;

public class WarningConditionAdapter extends RecyclerView.Adapter  {

    private List<ConditionBean> models;
    private ItemClickedListener iListener;
    private Context mContext;

    /**
     * models must be non-null, since getItemCount calls size on it; the listener must be set
     * before a select button is tapped.
     */
    public WarningConditionAdapter(List<ConditionBean> models, ItemClickedListener iListener) {
        this.models = models;
        this.iListener = iListener;
    }

    public void setConditionModels(List<ConditionBean> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemWarningConditionBinding mBinding = ItemWarningConditionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConditionGroupViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConditionGroupViewHolder viewHolder = (ConditionGroupViewHolder) holder;


        // The title text is set on every row, even rows that hide it below, so a recycled view
        // never keeps another group's name.
        viewHolder.mBinding.tvTitleName.setText(models.get(position).getGroupName());

        // 同组只在第一项显示组名
        if (position == 0) {
            viewHolder.mBinding.tvTitleName.setVisibility(View.VISIBLE);
        } else {
            // Example: groups A, A, B show the title at positions 0 and 2 and hide it at 1.
            // getGroupName must be non-null, since equals is called on it.
            if (models.get(position).getGroupName().equals(models.get(position - 1).getGroupName())) {
                viewHolder.mBinding.tvTitleName.setVisibility(View.GONE);
            } else {
                viewHolder.mBinding.tvTitleName.setVisibility(View.VISIBLE);
            }
        }

        // getName must be non-null; toUpperCase uses the device's default locale.
        viewHolder.mBinding.tvContent.setText(models.get(position).getName().toUpperCase());

        viewHolder.mBinding.btnSelected.setOnClickListener(new View.OnClickListener() {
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

    static class ConditionGroupViewHolder extends RecyclerView.ViewHolder {
        ItemWarningConditionBinding mBinding;

        public ConditionGroupViewHolder(@NonNull ItemWarningConditionBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public interface ItemClickedListener {
        void itemClicked(int position);
    }
}
