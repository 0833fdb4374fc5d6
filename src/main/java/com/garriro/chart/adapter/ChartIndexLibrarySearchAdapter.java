/*
 * Shows TBChartIndexDetail search results as rows with the section as title and the description
 * flattened to one line. Taps on the row and on its info icon go to separate OnClickLister
 * methods. setItems swaps the list reference and rebinds every row.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.bean.TBChartIndexDetail;
import com.garriro.chart.databinding.ItemChartIndexLibrarySearchBinding;

import java.util.ArrayList;
import java.util.List;

public class ChartIndexLibrarySearchAdapter extends RecyclerView.Adapter {
    private OnClickLister lister;
    /**
     * Overwritten by the constructor argument, which may be null. getItemCount then reports zero.
     */
    private List<TBChartIndexDetail> mList = new ArrayList<>();

    public ChartIndexLibrarySearchAdapter(List<TBChartIndexDetail> list, OnClickLister lister) {
        this.mList = list;
        this.lister = lister;
    }

    /**
     * Stores the caller's list as is. Later changes to it need another notify before they show.
     */
    public void setItems(List<TBChartIndexDetail> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public List<TBChartIndexDetail> getItems() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemChartIndexLibrarySearchBinding binding = ItemChartIndexLibrarySearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemChartIndexLibrarySearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemChartIndexLibrarySearchViewHolder viewHolder = (ItemChartIndexLibrarySearchViewHolder) holder;
        TBChartIndexDetail bean = mList.get(position);
        viewHolder.mBinding.tvTitle.setText(bean.getSection());
        // Strips newlines so each description fits one line: "a\nb" shows as "ab".
        viewHolder.mBinding.tvDesc.setText(bean.getDesc().replace("\n", ""));
        viewHolder.mBinding.ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers do nothing while no listener is set.
                if (lister != null) {
                    lister.infoOnClick(bean);
                }
            }
        });
        viewHolder.mBinding.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    lister.itemOnClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        return mList.size();
    }

    /**
     * Each callback receives the bean bound to the tapped row.
     */
    public interface OnClickLister {

        void itemOnClick(TBChartIndexDetail bean);

        void infoOnClick(TBChartIndexDetail bean);
    }

    static class ItemChartIndexLibrarySearchViewHolder extends RecyclerView.ViewHolder {

        ItemChartIndexLibrarySearchBinding mBinding;

        public ItemChartIndexLibrarySearchViewHolder(ItemChartIndexLibrarySearchBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

}
