/*
 * Shows a ranked, striped list of VipPositionBean rows, with a volume column and a signed change
 * column colored by its sign. setAccountList swaps the list and redraws everything. Every position
 * is a data row, so onCreateViewHolder always builds the same binding-backed holder.
 */
package com.garriro.tbleader.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemNetVolumeBinding;
import com.garriro.tbleader.model.bean.VipPositionBean;

import java.util.List;

public class NetVolumeInfoAdapter extends RecyclerView.Adapter {
    private List<VipPositionBean> mData;

    public NetVolumeInfoAdapter(List<VipPositionBean> mData) {
        this.mData = mData;
    }

    /**
     * Replaces the rows and redraws the whole list.
     */
    public void setAccountList(List<VipPositionBean> mData, boolean isLong) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNetVolumeBinding binding = ItemNetVolumeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NetVolumeViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VipPositionBean bean = mData.get(position);
        // Even and odd positions alternate between two row backgrounds.
        if (position % 2 == 0) {
            ((NetVolumeViewHolder) holder).binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
        } else {
            ((NetVolumeViewHolder) holder).binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
        }
        ((NetVolumeViewHolder) holder).binding.tvSort.setText(position + 1 + "");
        ((NetVolumeViewHolder) holder).binding.tvName.setText(bean.getName());
        ((NetVolumeViewHolder) holder).binding.tvTotalNum.setText(Math.abs(bean.getValue1()) + "");
        ((NetVolumeViewHolder) holder).binding.tvNum.setText(String.valueOf(bean.getValue2()));
        // The volume column above shows value1 without its sign, while value2 is printed as it is
        // and then colored. It is red above zero, in the hint color at zero, and green below zero.
        if (bean.getValue2() > 0) {
            ((NetVolumeViewHolder) holder).binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
        } else if (bean.getValue2() == 0) {
            ((NetVolumeViewHolder) holder).binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
        } else {
            ((NetVolumeViewHolder) holder).binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
        }

        // The top three ranks get distinct badges from the larger shape_round_bg set, and every
        // later rank shares the fourth.
        if (position == 0) {
            ((NetVolumeViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_bg_1));
        } else if (position == 1) {
            ((NetVolumeViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_bg_2));
        } else if (position == 2) {
            ((NetVolumeViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_bg_3));
        } else {
            ((NetVolumeViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_bg_4));
        }


    }

    @Override
    public int getItemCount() {
        // There is no footer row, because the count equals the data size. An empty list therefore
        // shows nothing.
        return mData.size();
    }

    static class NetVolumeViewHolder extends RecyclerView.ViewHolder {

        ItemNetVolumeBinding binding;

        /**
         * Keeps the binding so that onBindViewHolder can reach each view without lookups.
         */
        NetVolumeViewHolder(ItemNetVolumeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View view) {
            super(view);
            tvDescription = view.findViewById(R.id.tv_description);
        }
    }

}
