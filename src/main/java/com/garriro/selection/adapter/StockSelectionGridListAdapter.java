/*
 * Renders a grid of selectable cards from one of two sources: the index list when it has entries,
 * otherwise the industry list. getItemCount and onBindViewHolder check the lists in the same
 * order, so a bound position indexes the list that was counted. Each card's title colour and
 * border depend on the entry's select flag and the encrypt flag. A tap hands the entry to the
 * callback with the other object argument null.
 */
package com.garriro.selection.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.selection.R;
import com.garriro.selection.bean.StockSelectionProgrammeIndustryBean;
import com.garriro.selection.databinding.LayoutItemCardBinding;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.result.StockSelectionIndustryObject;

import java.util.List;

public class StockSelectionGridListAdapter extends RecyclerView.Adapter {
    private List<StockSelectionIndexObject> mList;
    private List<StockSelectionIndustryObject> industryList;
    /**
     * When true, every card is drawn in the unselected colour and border, whatever the entry's
     * select flag says.
     */
    private boolean isEncrypt;
    private final ItemClickedListenerCallback callback;

    public interface ItemClickedListenerCallback {
        /**
         * Exactly one object argument is non-null: the index entry when the grid shows mList, the
         * industry entry otherwise. postion is the adapter position of the tapped card.
         */
        void onItemClicked(StockSelectionIndexObject object, StockSelectionIndustryObject industryObject, int postion);
    }

    /**
     * mList must not be null, and industryList must not be null when mList is empty, since both
     * are queried with isEmpty during counting and binding.
     */
    public StockSelectionGridListAdapter(List<StockSelectionIndexObject> mList, List<StockSelectionIndustryObject> industryList, boolean isEncrypt, ItemClickedListenerCallback callback) {
        this.mList = mList;
        this.industryList = industryList;
        this.isEncrypt = isEncrypt;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemCardBinding binding = LayoutItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockSelectionGridListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StockSelectionGridListViewHolder gridListViewHolder = (StockSelectionGridListViewHolder) holder;
        if (!mList.isEmpty()) {
            final StockSelectionIndexObject object = mList.get(position);
            gridListViewHolder.tvTitle.setText(object.getNode_name());
            // The blue link colour and blue border apply only when the adapter is not encrypted
            // and the entry is selected. For example, isEncrypt false with isSelect true gives
            // base_blue_link, while isEncrypt true gives base_text_main either way.
            gridListViewHolder.tvTitle.setTextColor(ResourceUtils.getColor(isEncrypt || !object.isSelect() ?
                    R.color.base_text_main : R.color.base_blue_link));
            gridListViewHolder.rlBg.setBackground(ResourceUtils.getDrawable(isEncrypt || !object.isSelect() ?
                    R.drawable.shape_stroke_corner_7_bg_card : R.drawable.shape_stroke_corner_7_blue_bg_card));
            // The listener captures this bind's object and position, so rebinding a recycled
            // holder replaces the old listener with one for the new entry.
            gridListViewHolder.rlBg.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onItemClicked(object, null, position);
                }
            });
        } else if (!industryList.isEmpty()) {
            final StockSelectionIndustryObject object = industryList.get(position);
            // The title comes from the nested industry bean, so getIndustry must return non-null
            // for every shown entry.
            StockSelectionProgrammeIndustryBean list = object.getIndustry();
            gridListViewHolder.tvTitle.setText(list.getName());
            gridListViewHolder.tvTitle.setTextColor(ResourceUtils.getColor(isEncrypt || !object.isSelect() ?
                    R.color.base_text_main : R.color.base_blue_link));
            gridListViewHolder.rlBg.setBackground(ResourceUtils.getDrawable(isEncrypt || !object.isSelect() ?
                    R.drawable.shape_stroke_corner_7_bg_card : R.drawable.shape_stroke_corner_7_blue_bg_card));
            gridListViewHolder.rlBg.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onItemClicked(null, object, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (!mList.isEmpty()) {
            return mList.size();
        } else if (!industryList.isEmpty()) {
            return industryList.size();
        }
        // When both lists are empty, the grid is empty.
        return 0;
    }

    static class StockSelectionGridListViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlBg;
        TextView tvTitle;
        ImageView ivClose;
        StockSelectionGridListViewHolder(LayoutItemCardBinding binding) {
            super(binding.getRoot());
            this.rlBg = binding.rlBg;
            this.tvTitle = binding.tvTitle;
            this.ivClose = binding.ivClose;
        }
    }
}
