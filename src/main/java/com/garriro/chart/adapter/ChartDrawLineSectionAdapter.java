/*
 * Shows a vertical list of sections, each with a title and a nested list of selectable items built
 * by ChartDrawLineTypeAdapter. A tap on an inner item comes back through onItemSelected, which
 * forwards section and position to the outer listener, stores them, and rebinds every section so
 * that only the chosen section shows a highlighted item. Each nested list is laid out as a
 * horizontal strip when isLand is true, and otherwise as a five-column grid.
 */
package com.garriro.chart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.databinding.ItemChartDrawLineSectionBinding;

import java.util.List;

public class ChartDrawLineSectionAdapter extends RecyclerView.Adapter implements ChartDrawLineTypeAdapter.IClickedListener {

    // 数据集合，每个字符串是一个section标题
    private List<String> sectionTitles;
    /**
     * Both lists are indexed by section position and read with the same position as sectionTitles,
     * so each must have at least sectionTitles.size() entries; within a section, the image list
     * needs at least as many drawable ids as the title list.
     */
    private List<List<String>> titleData;
    private List<List<Integer>> imageData;

    /**
     * Item index inside the selected section; -1 highlights nothing.
     */
    private int selectedIndex = -1;
    /**
     * Section that owns selectedIndex; -1 means no section is recorded, and selectedIndex is then
     * applied to every section.
     */
    private int selectSection = -1;

    private boolean isLand;

    public interface IClickedListener {
        void onItemSelected(Integer section, Integer position);
    }

    private Context mContext;
    private IClickedListener iListener;

    public ChartDrawLineSectionAdapter(Context context, List<String> sectionTitles, List<List<String>> titleData, List<List<Integer>> imageData, IClickedListener iListener, boolean isLand) {
        this.titleData = titleData;
        this.imageData = imageData;
        this.iListener = iListener;
        this.sectionTitles = sectionTitles;
        this.mContext = context;
        this.isLand = isLand;
    }

    @Override
    public void onItemSelected(Integer section, Integer position) {
        // Selection state changes only when an outer listener exists; with a null listener the tap
        // is not recorded here.
        if (iListener != null) {
            iListener.onItemSelected(section, position);
            this.selectSection = section;
            this.selectedIndex = position;
            notifyDataSetChanged();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChartDrawLineSectionBinding binding = ItemChartDrawLineSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ChartDrawLineSectionViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 绑定section标题
        String section = sectionTitles.get(position);
        ChartDrawLineSectionViewHolder drawLineSectionViewHolder = ((ChartDrawLineSectionViewHolder) holder);
        drawLineSectionViewHolder.sectionTitle.setText(section);
        // 绑定RecyclerView的数据
        ChartDrawLineTypeAdapter itemAdapter = new ChartDrawLineTypeAdapter(mContext, position, titleData.get(position), imageData.get(position), ChartDrawLineSectionAdapter.this);

        // Example: after onItemSelected(1, 3), section 1 gets index 3 and all other sections get
        // -1; after setSelectedIndex(-1), every section gets -1.
        if (selectSection < 0) {
            itemAdapter.setSelectedIndex(selectedIndex);
        } else {
            if (selectSection == position) {
                itemAdapter.setSelectedIndex(selectedIndex);
            } else {
                itemAdapter.setSelectedIndex(-1);
            }
        }
        drawLineSectionViewHolder.recyclerView.setAdapter(itemAdapter);

        if (this.isLand) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            //设置为水平布局
            drawLineSectionViewHolder.recyclerView.setLayoutManager(layoutManager);
        } else {
            // Five columns, matching the divisor in ChartDrawLineTypeAdapter's item height
            // calculation.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
            //设置为网格布局
            drawLineSectionViewHolder.recyclerView.setLayoutManager(layoutManager);
        }

    }

    @Override
    public int getItemCount() {
        return sectionTitles.size();
    }

    static class ChartDrawLineSectionViewHolder extends RecyclerView.ViewHolder {

        TextView sectionTitle;
        RecyclerView recyclerView;

        public ChartDrawLineSectionViewHolder(ItemChartDrawLineSectionBinding binding) {
            super(binding.getRoot());
            this.sectionTitle = binding.sectionTitle;
            this.recyclerView = binding.recyclerView;
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
        this.selectSection = position < 0 ? -1 : position;
        notifyDataSetChanged();
    }

}
