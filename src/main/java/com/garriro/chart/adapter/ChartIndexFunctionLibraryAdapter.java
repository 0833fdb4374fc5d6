/*
 * Backs either the category list or the detail list of a chart function library; the mode is fixed
 * by isMain when the adapter is built. In main mode it binds TBChartIndexFunctionBean titles and
 * highlights the row at currentIndex. Day or night colors for that row come from the nightSetting
 * preference. Tapping a category reports it to the OnClickLister, moves the highlight there and
 * rebinds every row. In detail mode it binds TBChartIndexFunctionDetail rows and forwards taps on
 * the row body and on the info icon to the same listener.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.chart.bean.TBChartIndexFunctionBean;
import com.garriro.chart.bean.TBChartIndexFunctionDetail;
import com.garriro.chart.databinding.ItemChartIndexLibraryMainBinding;
import com.garriro.chart.databinding.ItemChartIndexLibrarySubBinding;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves both lists, so a screen showing categories and details side by side needs two
 * instances, each built with a different isMain.
 */
public class ChartIndexFunctionLibraryAdapter extends RecyclerView.Adapter {
    private List<TBChartIndexFunctionBean> mainList = new ArrayList<>();
    private List<TBChartIndexFunctionDetail> subList;
    private OnClickLister lister;
    /**
     * Position of the highlighted category row. It starts at 0, so the first category is
     * highlighted until changed. A value outside the list matches no position and so highlights
     * nothing.
     */
    private int currentIndex;
    /**
     * Fixed for the adapter's life and checked by every override, so one instance never mixes row
     * kinds and no view type is needed.
     */
    private final boolean isMain;

    /**
     * Both lists are stored as given, not copied. Only the list matching isMain is ever read, so
     * the other may be null.
     */
    public ChartIndexFunctionLibraryAdapter(boolean isMain, List<TBChartIndexFunctionBean> mainList, List<TBChartIndexFunctionDetail> subList, OnClickLister lister) {
        this.isMain = isMain;
        this.mainList = mainList;
        this.subList = subList;
        this.lister = lister;
    }
    /**
     * Replaces the list reference and rebinds all rows. currentIndex is kept, so the same position
     * stays highlighted in the new list.
     */
    public void setMainItems(List<TBChartIndexFunctionBean> list) {
        this.mainList = list;
        notifyDataSetChanged();
    }
    public void setSubItems(List<TBChartIndexFunctionDetail> list) {
        this.subList = list;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight without calling the listener, unlike a tap. The full refresh repaints
     * both the old and the new row.
     */
    public void setCurrentIndex(int index){
        this.currentIndex = index;
        notifyDataSetChanged();
    }
    public List<TBChartIndexFunctionBean> getMainItems() {
        return mainList;
    }

    public List<TBChartIndexFunctionDetail> getSubItems() {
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
            TBChartIndexFunctionBean bean = mainList.get(position);
            mainViewHolder.mBinding.tvTitle.setText(bean.getTitle());
            // Read on every bind, so a theme change shows on the next refresh without rebuilding
            // the adapter.
            String nightSetting = SharedPreferenceHelper.getString("nightSetting");
            // Anything but "day", in any letter case, counts as night, including a missing value:
            // null gives night, "Day" gives day, "auto" gives night.
            boolean isNight = nightSetting == null || !nightSetting.equalsIgnoreCase("day");
            // Each branch sets both the text and the background color. A recycled holder would
            // otherwise keep the previous row's highlight.
            if (currentIndex == position) {
                if (isNight) {
                    mainViewHolder.mBinding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.text_blue_night));
                    mainViewHolder.mBinding.llBg.setBackgroundColor(ResourceUtils.getColor(R.color.base_card_bg_night));
                } else {
                    mainViewHolder.mBinding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.text_blue));
                    mainViewHolder.mBinding.llBg.setBackgroundColor(ResourceUtils.getColor(R.color.base_card_bg));
                }
            } else {
                if (isNight) {
                    mainViewHolder.mBinding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.base_text_second_night));
                    mainViewHolder.mBinding.llBg.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color_night));
                } else {
                    mainViewHolder.mBinding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.base_text_second));
                    mainViewHolder.mBinding.llBg.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color));
                }

            }
            // The handler captures the bean rather than the position, so the row's index is looked
            // up again when it is tapped.
            mainViewHolder.mBinding.llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap does nothing, and the highlight does not move
                    // either.
                    if (lister != null) {
                        lister.mainItemOnClick(bean);
                        // The listener runs first. indexOf matches by equals and returns -1 if the
                        // list no longer holds the bean, which leaves no row highlighted.
                        currentIndex = mainList.indexOf(bean);
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            //小
            ItemChartIndexLibrarySubViewHolder subViewHolder = (ItemChartIndexLibrarySubViewHolder) holder;
            // Section becomes the title and name the description. Line breaks in the name are kept
            // here, while the search adapter strips them.
            TBChartIndexFunctionDetail bean = subList.get(position);
            subViewHolder.mBinding.tvTitle.setText(bean.getSection());
            subViewHolder.mBinding.tvDesc.setText(bean.getName());
            // The info icon and the row body are separate tap targets that report the same bean to
            // different listener methods.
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
        // Counts only the list matching isMain. A null list yields an empty view instead of an
        // exception.
        if (isMain) {
            if (mainList == null) return 0;
            return mainList.size();
        } else {
            if (subList == null) return 0;
            return subList.size();
        }

    }

    /**
     * Callbacks for the three tap targets. A category tap passes a bean, and the two detail taps
     * pass a detail.
     */
    public interface OnClickLister {
        void mainItemOnClick(TBChartIndexFunctionBean bean);

        void subItemOnClick(TBChartIndexFunctionDetail bean);

        void infoOnClick(TBChartIndexFunctionDetail bean);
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
