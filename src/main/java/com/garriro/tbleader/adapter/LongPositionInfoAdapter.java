/*
 * Shows a ranked table of long-position entries, one row per VipPositionBean in list order. Each
 * row shows a 1-based rank badge, the name, the absolute value of value1 and a signed value2 whose
 * sign picks the text colour. Rows alternate between two backgrounds, and the first three ranks
 * get their own badge shapes. The list is held by reference and replaced whole through
 * setPositionList, which redraws every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLongPositionVolumeBinding;
import com.garriro.tbleader.model.bean.ThirdLevelBean;
import com.garriro.tbleader.model.bean.VipPositionBean;

import java.util.List;

/**
 * 做多量图表数据
 */
public class LongPositionInfoAdapter extends RecyclerView.Adapter {

    /**
     * Each row index reads straight from this list, so it must be non-null before the RecyclerView
     * asks for a count or binds a row.
     */
    private List<VipPositionBean> mData;
    private ItemClickedListenerCallback callback;

    public LongPositionInfoAdapter(List<VipPositionBean> mData, ItemClickedListenerCallback callback) {
        this.mData = mData;
        this.callback = callback;
    }

    /**
     * Swaps the list reference and redraws every row with no item-level diff, so a rank shown on
     * screen always equals its current index plus one.
     */
    public void setPositionList(List<VipPositionBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLongPositionVolumeBinding binding = ItemLongPositionVolumeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LongVolumeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VipPositionBean bean = mData.get(position);
        LongVolumeViewHolder longVolumeViewHolder = (LongVolumeViewHolder) holder;
        // Even and odd rows use two background selectors, so row 0 takes the first and row 1 the
        // second, and the stripe follows position rather than the data.
        if (position % 2 == 0) {
            longVolumeViewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
        } else {
            longVolumeViewHolder.binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
        }
        // Rank is 1-based, so position 0 shows "1".
        longVolumeViewHolder.binding.tvSort.setText((position + 1) + "");
        longVolumeViewHolder.binding.tvName.setText(bean.getName());
        // The total is shown without its sign, so a value1 of -120 reads "120".
        longVolumeViewHolder.binding.tvTotalNum.setText(Math.abs(bean.getValue1()) + "");
        longVolumeViewHolder.binding.tvNum.setText(bean.getValue2() + "");
        // The sign of value2 picks the colour: 5 is red, 0 uses the hint colour and -3 is green.
        if (bean.getValue2() > 0) {
            longVolumeViewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
        } else if (bean.getValue2() == 0) {
            longVolumeViewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.hint_text_color));
        } else {
            longVolumeViewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
        }
        // Positions 0, 1 and 2 each get a distinct badge shape, and every later rank shares the
        // fourth one.
        if (position == 0) {
            longVolumeViewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
        } else if (position == 1) {
            longVolumeViewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
        } else if (position == 2) {
            longVolumeViewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
        } else {
            longVolumeViewHolder.binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the generated binding so that binding a row reaches its views without calling
     * findViewById.
     */
    static class LongVolumeViewHolder extends RecyclerView.ViewHolder {

        ItemLongPositionVolumeBinding binding;

        LongVolumeViewHolder(@NonNull ItemLongPositionVolumeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(ThirdLevelBean content, int pos);
    }
}
