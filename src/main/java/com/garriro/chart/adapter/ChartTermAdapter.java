/*
 * Shows the descriptions from a list of SelectItemField entries in autofit text rows. The first
 * row is drawn in the hint colour. setListData swaps in a whole new list and refreshes every row.
 */
package com.garriro.chart.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.ArrayList;
import java.util.List;

public class ChartTermAdapter extends RecyclerView.Adapter {

    /**
     * setListData may replace this list with null; getItemCount reports zero rows in that case.
     */
    private List<SelectItemField> mListData = new ArrayList<>();

    /**
     * Keeps the caller's list by reference and rebinds every row.
     */
    public void setListData(List<SelectItemField> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    public List<SelectItemField> getItems() {
        return mListData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_term, parent, false);
        return new NavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SelectItemField item = mListData.get(position);
        NavigationViewHolder vh = (NavigationViewHolder) holder;
        vh.tvInfo.setText(item.getDesc());
        // Row 0 is set to the hint colour. Other rows get back the layout's text colour.
        if (position == 0) {
            vh.tvInfo.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            vh.tvInfo.setTextColor(vh.defaultTextColors);
        }
    }

    @Override
    public int getItemCount() {
        if (mListData == null) return 0;
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvInfo;
        ColorStateList defaultTextColors;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = (AutofitTextView) itemView.findViewById(R.id.tv_term);
            // The colours are captured when the holder is built, before any bind changes them. A
            // recycled holder that once showed row 0 can then go back to the layout's own colours.
            defaultTextColors = tvInfo.getTextColors();
        }
    }
}
