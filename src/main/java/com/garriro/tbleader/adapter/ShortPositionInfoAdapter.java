/*
 * Shows a list of VipPositionBean rows in a RecyclerView, each row inflated from a view binding
 * and filled in onBindViewHolder from the bean at that position. Rows alternate between two
 * background drawables by index. The first value is shown without its sign, and the second is
 * tinted by its sign. setPositionList swaps the whole list and redraws every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemShortPositionVolumeBinding;
import com.garriro.tbleader.model.bean.ThirdLevelBean;
import com.garriro.tbleader.model.bean.VipPositionBean;

import java.util.List;

public class ShortPositionInfoAdapter extends RecyclerView.Adapter{

    /**
     * Backing list read by position in onBindViewHolder and sized by getItemCount, so it must be
     * non-null before the RecyclerView first asks for items.
     */
    private List<VipPositionBean> mData;

    private ItemClickedListenerCallback callback;

    public ShortPositionInfoAdapter(List<VipPositionBean> data,ItemClickedListenerCallback clickedListenerCallback) {
        mData = data;
        callback = clickedListenerCallback;
    }

    /**
     * Replaces the list reference rather than copying it, then calls notifyDataSetChanged so every
     * visible row is rebound.
     */
    public void setPositionList(List<VipPositionBean> data){
        mData = data;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemShortPositionVolumeBinding binding = ItemShortPositionVolumeBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new ShortVolumeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        VipPositionBean bean = mData.get(i);
        ShortVolumeViewHolder holder = (ShortVolumeViewHolder)viewHolder;
        // Even positions take the first drawable and odd ones the second, e.g. rows 0 and 2 match
        // while row 1 differs. Both branches set a background, so a recycled holder never keeps
        // the previous row's one.
        if (i%2==0){
            holder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
        }else {
            holder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
        }
        holder.binding.tvName.setText(bean.getName());
        // Math.abs drops the sign, e.g. -120 shows as 120.
        holder.binding.tvTotalNum.setText(Math.abs(bean.getValue1())+"");
        holder.binding.tvNum.setText(bean.getValue2()+"");
        // Positive values take text_red_2, zero the hint color and negatives text_green_2, e.g. 5
        // is red and -5 green.
        if (bean.getValue2()>0){
            holder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
        }else if (bean.getValue2()==0){
            holder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
        }else {
            holder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches the row views directly.
     */
    static class ShortVolumeViewHolder extends RecyclerView.ViewHolder {
        ItemShortPositionVolumeBinding binding;

        ShortVolumeViewHolder(ItemShortPositionVolumeBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(ThirdLevelBean bean, int position);
    }
}
