/*
 * Binds a list of ChartIndexToolsBean entries to RecyclerView rows, each showing a title and an
 * image, and reports a tapped row's bean to the listener given at construction. Each bind reads
 * the "nightSetting" preference to choose a day or night card background. The list passed to the
 * constructor is kept by reference and is also returned by getItems, so the adapter and its caller
 * share the same list.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.chart.bean.ChartIndexToolsBean;
import com.garriro.chart.databinding.ItemChartIndexToolsBinding;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class ChartIndexToolsAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * then reports zero rows.
     */
    private List<ChartIndexToolsBean> mListData = new ArrayList<>();
    private OnClickListener listener;

    public interface OnClickListener {
        void onItemClicked(ChartIndexToolsBean bean);
    }

    public List<ChartIndexToolsBean> getItems() {
        return mListData;
    }

    public ChartIndexToolsAdapter(List<ChartIndexToolsBean> listData,OnClickListener listener) {
        this.mListData = listData;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChartIndexToolsBinding binding = ItemChartIndexToolsBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ItemChartIndexToolsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemChartIndexToolsViewHolder itemViewHolder = (ItemChartIndexToolsViewHolder) holder;
        ChartIndexToolsBean appSymbolBean = mListData.get(position);
        itemViewHolder.mBinding.tvTitle.setText(appSymbolBean.title);
        itemViewHolder.mBinding.ivLogo.setImageResource(appSymbolBean.imageRes);
        String nightModel = SharedPreferenceHelper.getString("nightSetting");
        // Only a stored value equal to "day", in any case, selects the day background; a missing
        // value or any other text selects night.
        boolean isNight = !(nightModel != null && nightModel.equalsIgnoreCase("day"));
        if (isNight) {
            itemViewHolder.mBinding.llBg.setBackground(ResourceUtils.getDrawable(R.drawable.shape_card_round_bg_5_night));
        } else {
            itemViewHolder.mBinding.llBg.setBackground(ResourceUtils.getDrawable(R.drawable.shape_card_round_bg_5));
        }
        // The listener is checked at click time, so a null listener makes taps do nothing.
        itemViewHolder.mBinding.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked(appSymbolBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mListData == null) return 0;
        return mListData.size();
    }

    static class ItemChartIndexToolsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the inflated binding so onBindViewHolder can reach the title, logo and background
         * views without looking them up again.
         */
        ItemChartIndexToolsBinding mBinding;

        public ItemChartIndexToolsViewHolder(@NonNull ItemChartIndexToolsBinding viewBinding) {
            super(viewBinding.getRoot());
            mBinding = viewBinding;
        }
    }

}
