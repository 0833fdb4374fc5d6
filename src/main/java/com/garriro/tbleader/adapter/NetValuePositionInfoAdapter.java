/*
 * Shows a ranked, striped table of positions. Each bean goes into either the long or the short
 * column, together with its share of the total for that side. The three-argument setPositionList
 * supplies the rows and the long and short totals that onBindViewHolder divides by. The
 * one-argument form swaps only the rows and keeps the totals. Amounts are written in 万 or 亿 units,
 * and changes are colored by their sign.
 */
package com.garriro.tbleader.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemNetPositionValueBinding;
import com.garriro.tbleader.model.bean.NetVipPositionBean;
import com.garriro.tbleader.model.bean.ThirdLevelBean;

import java.util.List;

public class NetValuePositionInfoAdapter extends RecyclerView.Adapter {

    private List<NetVipPositionBean> mData;
    /**
     * Denominators for the long-side and short-side shares. Only the three-argument
     * setPositionList sets them.
     */
    private long longTotal;
    private long shortTotal;


    private ItemClickedListenerCallback callback;

    public NetValuePositionInfoAdapter(List<NetVipPositionBean> mData, ItemClickedListenerCallback callback) {

        this.mData = mData;
        this.callback = callback;
    }

    /**
     * Call this form whenever the totals change, because every row's percentage depends on them.
     */
    public void setPositionList(List<NetVipPositionBean> mData, long longTotal, long shortTotal) {
        this.mData = mData;
        this.longTotal = longTotal;
        this.shortTotal = shortTotal;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the rows. The percentages keep using the totals from the last three-argument
     * call.
     */
    public void setPositionList(List<NetVipPositionBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same binding-backed row layout.
        ItemNetPositionValueBinding binding = ItemNetPositionValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NetVolumeViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NetVipPositionBean bean = mData.get(position);
        // Even and odd positions alternate between two row backgrounds.
        if (position % 2 == 0) {
            ((NetVolumeViewHolder) holder).binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
        } else {
            ((NetVolumeViewHolder) holder).binding.llItem.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
        }
        ((NetVolumeViewHolder) holder).binding.tvSort.setText(position + 1 + "");
        ((NetVolumeViewHolder) holder).binding.tvName.setText(bean.getName());
        ((NetVolumeViewHolder) holder).binding.tvValueChange.setText(getTotalMarketString(bean.getValueChange()));
        // A long bean fills the long column and shows "0" in the short column, and a short bean
        // does the reverse. The share is value / side total * 100 with one decimal, so a value of
        // 2,500,000 with a longTotal of 10,000,000 shows "25.0%".
        if (bean.isLong()) {
            ((NetVolumeViewHolder) holder).binding.tvLongValue.setText(getTotalMarketString(bean.getValue()));
            ((NetVolumeViewHolder) holder).binding.tvShortValue.setText("0");
            ((NetVolumeViewHolder) holder).binding.tvP.setText(String.format("%1.1f", bean.getValue() * 1.0f / longTotal * 100.0) + "%");
        } else {
            ((NetVolumeViewHolder) holder).binding.tvLongValue.setText("0");
            ((NetVolumeViewHolder) holder).binding.tvShortValue.setText(getTotalMarketString(bean.getValue()));
            ((NetVolumeViewHolder) holder).binding.tvP.setText(String.format("%1.1f", bean.getValue() * 1.0f / shortTotal * 100.0) + "%");
        }

        // A positive change is red, zero uses the hint color, and a negative change is green. The
        // text was set above by getTotalMarketString, which keeps the minus sign.
        if (bean.getValueChange() > 0) {
            ((NetVolumeViewHolder) holder).binding.tvValueChange.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getValueChange() == 0) {
            ((NetVolumeViewHolder) holder).binding.tvValueChange.setTextColor(ResourceUtils.getColor(R.color.color_text_hint));
        } else {
            ((NetVolumeViewHolder) holder).binding.tvValueChange.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        // Each of the top three ranks gets its own badge background, and the rest share the
        // fourth.
        if (position == 0) {
            ((NetVolumeViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_1));
        } else if (position == 1) {
            ((NetVolumeViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_2));
        } else if (position == 2) {
            ((NetVolumeViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_3));
        } else {
            ((NetVolumeViewHolder) holder).binding.tvSort.setBackground(ResourceUtils.getDrawable(R.drawable.shape_round_small_bg_4));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 根据值, 创建文本显示(大于1亿则以亿为单位)
     *
     * @param data 原数据
     * @return String
     */
    private String getTotalMarketString(double data) {
        // Values above 100,000,000 are shown in 亿 and all others in 万, with one decimal, and NaN
        // is shown as a dash. For example, -45,000 gives "-4.5 万".
        if (Double.isNaN(data)) {
            return "-";
        }
        String result;
        if (Math.abs(data) > 100000000) {
            result = String.format("%1.1f 亿", data / 100000000 * 1.0);
        } else {
            result = String.format("%1.1f 万", data / 10000 * 1.0);
        }
        return result;
    }

    public interface ItemClickedListenerCallback {
        /**
         * 列表项被点击
         */
        void onItemClicked(ThirdLevelBean bean, int position);
    }

    /**
     * Keeps the generated binding so that binding can reach each view directly.
     */
    static class NetVolumeViewHolder extends RecyclerView.ViewHolder {

        ItemNetPositionValueBinding binding;

        NetVolumeViewHolder(ItemNetPositionValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
