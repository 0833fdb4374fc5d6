/*
 * Renders custom quote groups as a list in which the focused group is marked by the card
 * background, main text color and bold type. Other groups use the base background, secondary text
 * color and normal weight. A separate image on each row shows the bean's selected flag, which is
 * independent of focus. Title taps and image taps go to two different callback methods, each with
 * the bean and its bound position. The adapter changes no state itself, so new flags appear only
 * after setData.
 */
package com.garriro.contract.optional.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ItemSyncGroupLayoutBinding;

import java.util.List;

public class PcOptionalGroupListAdapter extends RecyclerView.Adapter {

    private List<CustomQuoteBean> mList;
    private ItemClickedListenerCallback callback;

    public PcOptionalGroupListAdapter(List<CustomQuoteBean> mList, ItemClickedListenerCallback callback){
        this.mList = mList;
        this.callback = callback;
    }

    public void setData(List<CustomQuoteBean> data){
        mList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSyncGroupLayoutBinding binding = ItemSyncGroupLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockSelectionTitleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomQuoteBean bean = mList.get(position);
        StockSelectionTitleViewHolder viewHolder = (StockSelectionTitleViewHolder) holder;
        viewHolder.tvTitle.setText(bean.getGroupName());
        // Focus decides the background, text color and weight together. All three are set on every
        // bind so a recycled holder never keeps another group's focus styling.
        viewHolder.llBg.setBackground(ResourceUtils.getDrawable(bean.isFocus() ? R.color.base_card_bg : R.color.base_background));
        viewHolder.tvTitle.setTextColor(ResourceUtils.getColor(bean.isFocus() ? R.color.base_text_main : R.color.base_text_des));
        // Both branches of the first ternary give Typeface.DEFAULT, so only the style differs:
        // BOLD when focused and NORMAL otherwise.
        viewHolder.tvTitle.setTypeface(Typeface.create(bean.isFocus() ? Typeface.DEFAULT : Typeface.DEFAULT,bean.isFocus() ? Typeface.BOLD: Typeface.NORMAL));

        // The image shows the selected flag, not focus, so a row can be focused and unselected at
        // the same time.
        viewHolder.imageView.setSelected(bean.isSelected());
        viewHolder.imageView.setOnClickListener(v -> callback.onItemImageClicked(bean,position));

        viewHolder.tvTitle.setOnClickListener(v -> callback.onItemClicked(bean,position));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the background, title and image views from the binding so binding a row needs no
     * lookups.
     */
    static class StockSelectionTitleViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout  llBg;
        TextView tvTitle;
        ImageView imageView;
        StockSelectionTitleViewHolder(ItemSyncGroupLayoutBinding binding) {
            super(binding.getRoot());
            llBg = binding.llBg;
            tvTitle = binding.tvTitle;
            imageView = binding.imgDown;
        }
    }

    /**
     * The title and the image report through separate methods so the caller can treat a focus
     * change and a selection toggle differently.
     */
    public interface ItemClickedListenerCallback{
        void onItemClicked(CustomQuoteBean bean, int position);
        void onItemImageClicked(CustomQuoteBean bean, int position);
    }
}
