/*
 * Draws a gutter of line numbers whose rows each take their pixel height from an Integer in the
 * list, so they can match lines of varying height elsewhere. Row n shows the label n+1, and the
 * row at currentLine gets a translucent highlight. setList compares the new heights with the old
 * ones to refresh only the changed rows and their neighbours, and falls back to a full refresh
 * when the count differs. setCurrentLine refreshes everything, but only when the line actually
 * changes.
 */
package com.garriro.chart.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.chart.databinding.ItemChartIndexLineNumberBinding;
import com.garriro.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ChartIndexLineNumberAdapter extends RecyclerView.Adapter {
    /**
     * One entry per line, holding that row's height in pixels, as written straight into the row's
     * layout params.
     */
    private List<Integer> mListData = new ArrayList<>();
    /**
     * Zero-based index of the highlighted row. It starts on the first line.
     */
    private int currentLine = 0;

    public ChartIndexLineNumberAdapter(List<Integer> listData) {
        this.mListData = listData;
    }

    /**
     * 设置数据
     */
    public void setList(List<Integer> mListData) {
        // Positions whose height differs, collected before the reference is swapped so old and new
        // can be compared.
        List<Integer> changePosition = new ArrayList<>();
        boolean needNotifyAll = false;
        // A missing old list or a different length makes position-by-position diffing impossible,
        // so everything is redrawn.
        if (this.mListData == null || mListData.size() != this.mListData.size()) {
            needNotifyAll = true;
        } else {
            for (int i = 0; i < mListData.size(); i++) {
                // Compares with equals, not ==, because the entries are boxed Integers.
                if (!mListData.get(i).equals(this.mListData.get(i))) {
                    changePosition.add(i);
                }
            }
        }
        this.mListData = mListData;
        if (needNotifyAll) {
            notifyDataSetChanged();
        } else {
            if (!changePosition.isEmpty()) {
                for (int i = 0; i < changePosition.size(); i++) {
                    int p = changePosition.get(i);
                    notifyItemChanged(p);
                    if (p > 0) {
                        notifyItemChanged(p - 1);
                    }
                    // Neighbours on both sides are also refreshed, with bounds checks at each end.
                    // Example: old [40,40,40], new [40,60,40] gives changed [1], so rows 1, 0 and
                    // 2 are notified.
                    if (p < mListData.size() - 1) {
                        notifyItemChanged(p + 1);
                    }
                }
            }
        }
    }

    /**
     * 设置当前高亮行
     */
    public void setCurrentLine(int newLine) {
        // Comparison is taken before assignment. Setting the same line twice causes no redraw.
        boolean changeCurrentLine = currentLine != newLine;
        currentLine = newLine;
        if (changeCurrentLine) {
            notifyDataSetChanged();
        }
    }

    public List<Integer> getItems() {
        return mListData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemChartIndexLineNumberBinding binding = ItemChartIndexLineNumberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemChartIndexLineNumberViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemChartIndexLineNumberViewHolder viewHolder = (ItemChartIndexLineNumberViewHolder) holder;
        int data = mListData.get(position);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.mBinding.llBg.getLayoutParams();
        // Only writes the layout params when the height differs, which avoids a needless relayout
        // on rebinds of unchanged rows.
        if (layoutParams.height != data) {
            layoutParams.height = data;
            viewHolder.mBinding.llBg.setLayoutParams(layoutParams);
        }

        // Label is one-based: position 0 shows "1".
        viewHolder.mBinding.tvTitle.setText((position + 1) + "");
        if (currentLine == position) {
            // Alpha 64 out of 255 keeps the highlight see-through over the row.
            viewHolder.mBinding.llBg.setBackgroundColor(Color.argb(64, 173, 216, 230));
        } else {
            viewHolder.mBinding.llBg.setBackgroundColor(ResourceUtils.getColor(R.color.base_card_bg));
        }
    }

    @Override
    public int getItemCount() {
        if (mListData == null) return 0;
        return mListData.size();
    }

    static class ItemChartIndexLineNumberViewHolder extends RecyclerView.ViewHolder {

        ItemChartIndexLineNumberBinding mBinding;

        public ItemChartIndexLineNumberViewHolder(ItemChartIndexLineNumberBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

}
