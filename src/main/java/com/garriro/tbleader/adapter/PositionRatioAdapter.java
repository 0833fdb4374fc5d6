/*
 * Shows a list of named volumes with their share as a percentage, each row led by a coloured mark
 * chosen by its position. The first five rows get distinct shapes and every later row shares a
 * sixth; the list is held by reference and replaced through setAccountList.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemPositionRatioBinding;
import com.garriro.tbleader.model.bean.PositionRatioBean;

import java.text.DecimalFormat;
import java.util.List;

public class PositionRatioAdapter extends RecyclerView.Adapter {
    private List<PositionRatioBean> mData;

    public PositionRatioAdapter(List<PositionRatioBean> data) {
        mData = data;
    }

    /**
     * Replaces the shown list with the given one by reference and rebinds every visible row.
     */
    public void setAccountList(List<PositionRatioBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPositionRatioBinding binding = ItemPositionRatioBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new PositionRatioViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PositionRatioBean bean = mData.get(position);
        PositionRatioViewHolder viewHolder = (PositionRatioViewHolder) holder;
        // Colours follow row order, not the bean, so reordering the data recolours the rows;
        // positions 5 and above all use shape_ratio_6.
        if (position == 0) {
            viewHolder.binding.ViewMark.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ratio_1));
        } else if (position == 1) {
            viewHolder.binding.ViewMark.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ratio_2));
        } else if (position == 2) {
            viewHolder.binding.ViewMark.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ratio_3));
        } else if (position == 3) {
            viewHolder.binding.ViewMark.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ratio_4));
        } else if (position == 4) {
            viewHolder.binding.ViewMark.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ratio_5));
        } else {
            viewHolder.binding.ViewMark.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ratio_6));
        }

        viewHolder.binding.tvName.setText(bean.getName());
        // Concatenating with an empty string turns the value into text, so setText takes it as
        // characters rather than as a resource id.
        viewHolder.binding.tvVolume.setText(bean.getVolume() + "");
        // The ratio is a fraction scaled to a percentage with one decimal, so 0.253 shows "25.3%".
        // The "0.0" pattern keeps the leading zero, so 0.004 shows "0.4%".
        viewHolder.binding.tvRatio.setText(new DecimalFormat("0.0").format(bean.getRatio() * 100.0) + "%");
    }

    @Override
    public int getItemCount() {
        // mData must be non-null; the constructor and setAccountList do not guard against null.
        return mData.size();
    }

    static class PositionRatioViewHolder extends RecyclerView.ViewHolder {
        ItemPositionRatioBinding binding;

        PositionRatioViewHolder(@NonNull ItemPositionRatioBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }
}
