/*
 * Shows a list of FrequencyBean choices, each row showing the bean's name and mirroring its
 * selected flag. No selection state is kept here: a tap only forwards the row position to the
 * ItemClickedListener, so the selected look changes only after the caller updates the beans and
 * the rows are bound again.
 */
package com.garriro.warning.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.warning.databinding.ItemFrequencyAdapterBinding;
import com.garriro.warning.model.FrequencyBean;

import java.util.List;

public class WarningFrequencyAdapter extends RecyclerView.Adapter {
    private List<FrequencyBean> models;
    private ItemClickedListener iListener;

    public WarningFrequencyAdapter(List<FrequencyBean> models, ItemClickedListener iListener) {
        this.models = models;
        this.iListener = iListener;
    }

    /**
     * Replaces the backing list and redraws every row. The list must not be null, because
     * getItemCount calls size on it.
     */
    public void setConditionModels(List<FrequencyBean> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFrequencyAdapterBinding binding = ItemFrequencyAdapterBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new FrequencyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrequencyViewHolder frequencyViewHolder = (FrequencyViewHolder) holder;
        // The selected flag goes on both the row root and the text view, so selector drawables or
        // colors on either one follow the bean.
        frequencyViewHolder.itemView.setSelected(models.get(position).isSelected());
        frequencyViewHolder.mBinding.tvInfo.setText(models.get(position).getName());
        frequencyViewHolder.mBinding.tvInfo.setSelected(models.get(position).isSelected());
        // The listener receives the position captured at bind time. notifyDataSetChanged binds
        // every row again, which keeps that position current after the list is replaced.
        frequencyViewHolder.mBinding.rlItem.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Keeps the generated binding so that each bind reaches child views without lookups.
     */
    static class FrequencyViewHolder extends RecyclerView.ViewHolder {
        ItemFrequencyAdapterBinding mBinding;

        public FrequencyViewHolder(ItemFrequencyAdapterBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
