/*
 * Supplies a fixed run of 100 identical scale-line views to a RecyclerView. No data is bound, so
 * every row looks the same as its inflated layout.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ScaleLineBinding;

public class ScaleLineAdapter extends RecyclerView.Adapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScaleLineBinding binding = ScaleLineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScaleLineViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound, because every row is the same inflated layout.
        ScaleLineViewHolder scaleLineViewHolder = (ScaleLineViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on any data.
        return 100;
    }

    private class ScaleLineViewHolder extends RecyclerView.ViewHolder {
        ScaleLineBinding mBinding;
        public ScaleLineViewHolder(ScaleLineBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
