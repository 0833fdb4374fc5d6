/*
 * Shows selection programmes as cards, highlighting the selected one and tagging system entries,
 * limited to the first four cards unless expanded. Selection state lives on each
 * StockSelectionProgrammeBean. A card tap only reports the bean and its position through
 * ItemClickedListenerCallback, and redrawing after a change is left to the caller through setList
 * or a notify call.
 */
package com.garriro.selection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.selection.R;
import com.garriro.selection.bean.StockSelectionProgrammeBean;
import com.garriro.selection.databinding.LayoutItemCardBinding;

import java.util.List;

public class StockSelectionProgrammeListAdapter extends RecyclerView.Adapter {
    private List<StockSelectionProgrammeBean> mList;
    private ItemClickedListenerCallback callback;
    /**
     * When false, getItemCount caps the list at four cards.
     */
    private boolean isShowAll = false;

    public StockSelectionProgrammeListAdapter(List<StockSelectionProgrammeBean> list, ItemClickedListenerCallback callback) {
        mList = list;
        this.callback = callback;
    }

    public void setList(List<StockSelectionProgrammeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemCardBinding binding = LayoutItemCardBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new StockSelectionCardListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StockSelectionProgrammeBean bean = mList.get(position);
        StockSelectionCardListViewHolder viewHolder = (StockSelectionCardListViewHolder) holder;
        viewHolder.tvTitle.setText(bean.getName());
        // Selected programmes get the link-blue title and a blue stroke background; the rest get
        // the main text colour and a plain stroke.
        viewHolder.tvTitle.setTextColor(ResourceUtils.getColor(bean.isSelected() ? R.color.base_blue_link : R.color.base_text_main));
        viewHolder.tvType.setVisibility(bean.isSys() ? View.VISIBLE : View.GONE);
        // Only system programmes show the type tag with its blue styling; the tag is hidden
        // otherwise, so recycled holders do not carry it over.
        if (bean.isSys()) {
            viewHolder.tvType.setVisibility(View.VISIBLE);
            viewHolder.tvType.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_blue_round_5_alpha_80));
            viewHolder.tvType.setTextColor(ResourceUtils.getColor(R.color.text_blue));
            viewHolder.tvType.setText("系统");
        } else {
            viewHolder.tvType.setVisibility(View.GONE);
        }
        viewHolder.rlBg.setBackground(ResourceUtils.getDrawable(bean.isSelected() ? R.drawable.shape_stroke_corner_7_blue : R.drawable.shape_stroke_corner_7));
        viewHolder.rlBg.setOnClickListener(view -> {
            // Taps do nothing when no callback was supplied.
            if (callback != null) {
                callback.onItemClicked(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (isShowAll) {
            return mList.size();
        } else {
            // E.g. ten programmes show four cards, and three programmes show three.
            return Math.min(mList.size(), 4);
        }
    }


    public boolean isShowAll() {
        return isShowAll;
    }

    /**
     * Changes only the count reported at the next layout; the setter does not notify, so the
     * caller has to refresh the adapter for the change to appear.
     */
    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(StockSelectionProgrammeBean bean, int position);
    }

    static class StockSelectionCardListViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlBg;
        TextView tvTitle;
        TextView tvType;

        StockSelectionCardListViewHolder(LayoutItemCardBinding binding) {
            super(binding.getRoot());
            this.rlBg = binding.rlBg;
            this.tvTitle = binding.tvTitle;
            this.tvType = binding.tvType;
        }
    }
}
