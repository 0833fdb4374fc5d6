/*
 * Shows a row of color swatches, one per integer in the list, each painted with that integer as
 * its background color. A tap on a swatch reports its 1-based position to the listener, if one is
 * set.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.databinding.KLineIndexColorItemBinding;

import java.util.ArrayList;
import java.util.List;

public class KLineIndexColorAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference and not copied, so later changes the caller makes to the list show up on
     * the next bind.
     */
    List<Integer> mColorList;
    public KLineIndexColorAdapterListener listener;

    public KLineIndexColorAdapter(ArrayList<Integer> data) {
        mColorList = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KLineIndexColorItemBinding mBinding = KLineIndexColorItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new KLineIndexColorViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        KLineIndexColorViewHolder viewHolder = (KLineIndexColorViewHolder) holder;
        // Each list element is used directly as an ARGB color value.
        viewHolder.mBinding.colorContent.setBackgroundColor(mColorList.get(position));
        viewHolder.mBinding.colorContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports position + 1 and not the color value, so the first swatch reports 1
                    // and the third reports 3; the parameter named color receives this index.
                    listener.colorSelected(position + 1);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mColorList.size();
    }

    private static class KLineIndexColorViewHolder extends RecyclerView.ViewHolder {
        KLineIndexColorItemBinding mBinding;

        public KLineIndexColorViewHolder(@NonNull KLineIndexColorItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    public interface KLineIndexColorAdapterListener {
        void colorSelected(int color);
    }
}
