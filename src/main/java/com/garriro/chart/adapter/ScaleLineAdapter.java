/*
 * Fills a RecyclerView with a fixed run of identical scale-line rows, each inflated through the
 * ScaleLine view binding.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.databinding.ScaleLineBinding;

public class ScaleLineAdapter extends RecyclerView.Adapter {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ScaleLineBinding binding = ScaleLineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScaleLineViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScaleLineViewHolder viewHolder = (ScaleLineViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        // The row count is a constant, so exactly 100 rows are shown regardless of any data.
        return 100;
    }

    private class ScaleLineViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the binding whose root is this holder's itemView, giving typed access to the row's
         * views.
         */
        ScaleLineBinding mBinding;

        public ScaleLineViewHolder(ScaleLineBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

}
