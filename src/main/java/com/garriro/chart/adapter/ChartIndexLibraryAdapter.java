/*
 * Backs either the category list or the detail list of a chart index library, switched by isMain,
 * which is set once in the constructor. Category rows show TBChartIndexBean titles, and the row at
 * currentIndex gets highlight colors picked by the nightSetting preference. A category tap calls
 * the OnClickLister, moves the highlight to that row and rebinds everything. Detail rows show a
 * TBChartIndexDetail section and description, and forward taps on the body and on the info icon to
 * the listener. Setters swap list references and refresh all rows.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.chart.bean.TBChartIndexBean;
import com.garriro.chart.bean.TBChartIndexDetail;
import com.garriro.chart.databinding.ItemChartIndexLibraryMainBinding;
import com.garriro.chart.databinding.ItemChartIndexLibrarySubBinding;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class ChartIndexLibraryAdapter extends RecyclerView.Adapter {
    private List<TBChartIndexBean> mainList = new ArrayList<>();
    private List<TBChartIndexDetail> subList;
    private OnClickLister lister;
    /**
     * Highlighted category position. It defaults to 0, and a value beyond the list leaves every
     * row unhighlighted.
     */
    private int currentIndex;
    /**
     * Chooses the layout in onCreateViewHolder, the data in onBindViewHolder and the list counted
     * in getItemCount. All three must agree, which holds because the field is set only in the
     * constructor.
     */
    private boolean isMain;

    /**
     * Lists are kept by reference. In detail mode the category list is never read and may be null,
     * and the reverse holds in main mode.
     */
    public ChartIndexLibraryAdapter(boolean isMain, List<TBChartIndexBean> mainList, List<TBChartIndexDetail> subList, OnClickLister lister) {
        this.isMain = isMain;
        this.mainList = mainList;
        this.subList = subList;
        this.lister = lister;
    }

    /**
     * Keeps currentIndex, so after a swap the highlight stays on the same position, not on the
     * same bean.
     */
    public void setMainItems(List<TBChartIndexBean> list) {
        this.mainList = list;
        notifyDataSetChanged();
    }

    public void setSubItems(List<TBChartIndexDetail> list) {
        this.subList = list;
        notifyDataSetChanged();
    }

    /**
     * Programmatic selection: it changes the highlight but never calls mainItemOnClick.
     */
    public void setCurrentIndex(int index) {
        this.currentIndex = index;
        notifyDataSetChanged();
    }

    public List<TBChartIndexBean> getMainItems() {
        return mainList;
    }

    public List<TBChartIndexDetail> getSubItems() {
        return subList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isMain) {
            ItemChartIndexLibraryMainBinding binding = ItemChartIndexLibraryMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemChartIndexLibraryMainViewHolder(binding);
        } else {
            ItemChartIndexLibrarySubBinding binding = ItemChartIndexLibrarySubBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemChartIndexLibrarySubViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isMain) {
            //大
            ItemChartIndexLibraryMainViewHolder mainViewHolder = (ItemChartIndexLibraryMainViewHolder) holder;
            TBChartIndexBean bean = mainList.get(position);
            mainViewHolder.mBinding.tvTitle.setText(bean.getTitle());
            // Both branches read the preference and set text and background colors. A recycled
            // holder needs both reset so an old highlight does not carry over.
            if (currentIndex == position) {
                String nightSetting = SharedPreferenceHelper.getString("nightSetting");
                // Null or any value other than "day", ignoring case, means night: "DAY" gives day,
                // null gives night.
                boolean isNight = nightSetting == null || !nightSetting.equalsIgnoreCase("day");
                if (isNight) {
                    mainViewHolder.mBinding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.text_blue_night));
                    mainViewHolder.mBinding.llBg.setBackgroundColor(ResourceUtils.getColor(R.color.base_card_bg_night));
                } else {
                    mainViewHolder.mBinding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.text_blue));
                    mainViewHolder.mBinding.llBg.setBackgroundColor(ResourceUtils.getColor(R.color.base_card_bg));
                }

            } else {
                String nightSetting = SharedPreferenceHelper.getString("nightSetting");
                boolean isNight = nightSetting == null || !nightSetting.equalsIgnoreCase("day");
                if (isNight) {
                    mainViewHolder.mBinding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.base_text_second_night));
                    mainViewHolder.mBinding.llBg.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color_night));
                } else {
                    mainViewHolder.mBinding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.base_text_second));
                    mainViewHolder.mBinding.llBg.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color));
                }
            }
            // Captures the bean so the click handler can find its current index even if the row
            // has moved.
            mainViewHolder.mBinding.llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight update sits inside this check, so with a null listener a tap
                    // changes nothing.
                    if (lister != null) {
                        lister.mainItemOnClick(bean);
                        // Runs after the listener, so it sees any list the listener set. If that
                        // list lacks the bean, indexOf gives -1 and no row stays highlighted.
                        currentIndex = mainList.indexOf(bean);
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            //小
            ItemChartIndexLibrarySubViewHolder subViewHolder = (ItemChartIndexLibrarySubViewHolder) holder;
            TBChartIndexDetail bean = subList.get(position);
            subViewHolder.mBinding.tvTitle.setText(bean.getSection());
            // Line breaks in the description are removed: "x\ny" is shown as "xy".
            subViewHolder.mBinding.tvDesc.setText(bean.getDesc().replace("\n", ""));
            // The info icon has its own handler, separate from the row body handler below.
            subViewHolder.mBinding.ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lister != null) {
                        lister.infoOnClick(bean);
                    }
                }
            });
            subViewHolder.mBinding.llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lister != null) {
                        lister.subItemOnClick(bean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Count comes from the list matching the mode. Null counts as zero.
        if (isMain) {
            if (mainList == null) return 0;
            return mainList.size();
        } else {
            if (subList == null) return 0;
            return subList.size();
        }

    }

    /**
     * mainItemOnClick receives a category. subItemOnClick and infoOnClick receive a detail from
     * the body and icon taps.
     */
    public interface OnClickLister {
        void mainItemOnClick(TBChartIndexBean bean);

        void subItemOnClick(TBChartIndexDetail bean);

        void infoOnClick(TBChartIndexDetail bean);
    }

    static class ItemChartIndexLibraryMainViewHolder extends RecyclerView.ViewHolder {

        ItemChartIndexLibraryMainBinding mBinding;

        public ItemChartIndexLibraryMainViewHolder(ItemChartIndexLibraryMainBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    static class ItemChartIndexLibrarySubViewHolder extends RecyclerView.ViewHolder {

        ItemChartIndexLibrarySubBinding mBinding;

        public ItemChartIndexLibrarySubViewHolder(ItemChartIndexLibrarySubBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

}
