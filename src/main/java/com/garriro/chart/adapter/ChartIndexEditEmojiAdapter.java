/*
 * Shows a list of bitmaps, one image tile each, and reports the position of a tapped tile to the
 * listener. The adapter keeps the caller's list by reference, and setList swaps it and redraws.
 */
package com.garriro.chart.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.databinding.ItemKLineEditEmojiBinding;

import java.util.ArrayList;
import java.util.List;

public class ChartIndexEditEmojiAdapter extends RecyclerView.Adapter {

    private List<Bitmap> mList ;
    //设置点击事件
    private OnClickLister lister;

    public interface OnClickLister{

        void itemOnClick(int position);

    }

    /**
     * mainList may be null; getItemCount then reports zero rows.
     */
    public ChartIndexEditEmojiAdapter(List<Bitmap> mainList, OnClickLister lister) {
        super();
        mList = new ArrayList<>();
        mList = mainList;
        this.lister = lister;
    }

    public void setList(List<Bitmap> mainList) {
        this.mList = mainList;
        notifyDataSetChanged();
    }

    /**
     * Returns the list the adapter is displaying, not a copy, so a caller that changes it must
     * also notify the adapter.
     */
    public List<Bitmap> getMainList(){
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ItemKLineEditEmojiBinding binding = ItemKLineEditEmojiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ItemChartIndexEditEmojiViewHolder(binding);
    }

    static class ItemChartIndexEditEmojiViewHolder extends RecyclerView.ViewHolder {
        ItemKLineEditEmojiBinding mBinding;
        public ItemChartIndexEditEmojiViewHolder(ItemKLineEditEmojiBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvholder, int position) {
        ItemChartIndexEditEmojiViewHolder holder = (ItemChartIndexEditEmojiViewHolder) rvholder;

        Bitmap item = mList.get(position);

        holder.mBinding.ivIcon.setImageBitmap(item);

        // The position is captured at bind time and passed to the listener as is. A null listener
        // makes the tap do nothing.
        holder.mBinding.llBg.setOnClickListener(view -> {
            if(lister!=null){
                lister.itemOnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        if(mList==null){
            return 0;
        }
        return mList.size();
    }




}
