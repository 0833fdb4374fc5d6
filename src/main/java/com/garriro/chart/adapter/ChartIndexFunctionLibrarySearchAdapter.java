/*
 * Shows a flat list of TBChartIndexFunctionDetail results, each row with the section as title and
 * the name as a single-line description. A tap on the row body and a tap on the info icon go to
 * separate OnClickLister methods. The list is held by reference and swapped through setItems with
 * a full rebind.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.bean.TBChartIndexFunctionDetail;
import com.garriro.chart.databinding.ItemChartIndexLibrarySearchBinding;

import java.util.ArrayList;
import java.util.List;

public class ChartIndexFunctionLibrarySearchAdapter extends RecyclerView.Adapter {
    private OnClickLister lister;
    /**
     * The empty initial list is replaced at once by the constructor argument, which may be null.
     * getItemCount treats null as an empty list.
     */
    private List<TBChartIndexFunctionDetail> mList = new ArrayList<>();

    public ChartIndexFunctionLibrarySearchAdapter(List<TBChartIndexFunctionDetail> list, OnClickLister lister) {
        this.mList = list;
        this.lister = lister;
    }

    /**
     * Replaces the reference rather than copying, so later edits to the passed list show only
     * after another notify.
     */
    public void setItems(List<TBChartIndexFunctionDetail> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public List<TBChartIndexFunctionDetail> getItems() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemChartIndexLibrarySearchBinding binding = ItemChartIndexLibrarySearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemChartIndexFunctionLibrarySearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemChartIndexFunctionLibrarySearchViewHolder viewHolder = (ItemChartIndexFunctionLibrarySearchViewHolder) holder;
        TBChartIndexFunctionDetail bean = mList.get(position);
        viewHolder.mBinding.tvTitle.setText(bean.getSection());
        // Newlines are removed so a multi-line name reads as one run of text: "a\nb" becomes "ab".
        viewHolder.mBinding.tvDesc.setText(bean.getName().replace("\n", ""));
        viewHolder.mBinding.ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, both tap targets ignore taps.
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
     * itemOnClick is for the row body and infoOnClick for the info icon. Both receive the bean
     * bound at that position.
     */
    public interface OnClickLister {

        void itemOnClick(TBChartIndexFunctionDetail bean);

        void infoOnClick(TBChartIndexFunctionDetail bean);
    }

    static class ItemChartIndexFunctionLibrarySearchViewHolder extends RecyclerView.ViewHolder {

        ItemChartIndexLibrarySearchBinding mBinding;

        public ItemChartIndexFunctionLibrarySearchViewHolder(ItemChartIndexLibrarySearchBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

}
