/*
 * Renders a list of integer cycle types as text rows, turning each number into its label through
 * KLineManager at bind time. The list passed to the constructor or to setData is held by reference
 * and returned as is by getDatas, so a caller's changes to it show after the next notify. When
 * built with isCommon true, the row at position 0 is drawn in a grey stroke colour and every other
 * row keeps the layout's own text colours.
 */
package com.garriro.tbleader.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.KLineCycleDetailSetItemBinding;
import com.garriro.tbleader.model.KLineManager;

import java.util.ArrayList;

public class KLineCycleDetailSetAdapter extends RecyclerView.Adapter {

    /**
     * Held as given, not copied; setData swaps in a new list and redraws every row.
     */
    ArrayList<Integer> mList;
    private boolean mIsCommon;

    public void setListener(KLineCycleDetailSetAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Integer cycleType);
        /** 拖动整个item */
        void startDragItem(RecyclerView.ViewHolder dragHolder);
        void endDragItem();
    }

    public KLineCycleDetailSetAdapter(ArrayList<Integer> mList, boolean isCommon) {
        this.mList = mList;
        this.mIsCommon = isCommon;
    }

    public void setData(ArrayList<Integer> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KLineCycleDetailSetItemBinding binding = KLineCycleDetailSetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new KLineCycleDetailSetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        KLineCycleDetailSetViewHolder viewHolder = ((KLineCycleDetailSetViewHolder) holder);
        viewHolder.mBinding.cycleName.setText(KLineManager.getInstance().getCycleTypeText(mList.get(position)));
        // Both branches set a colour because holders are recycled: a holder that last showed the
        // grey first row would otherwise stay grey when rebound at, say, position 3.
        if(position == 0 && mIsCommon) {
            viewHolder.mBinding.cycleName.setTextColor(ResourceUtils.getColor(R.color.stroke_gray_color));
        } else {
            viewHolder.mBinding.cycleName.setTextColor(viewHolder.mDefaultTextColors);
        }
    }

    public ArrayList<Integer> getDatas() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class KLineCycleDetailSetViewHolder extends RecyclerView.ViewHolder {
        KLineCycleDetailSetItemBinding mBinding;
        ColorStateList mDefaultTextColors;

        public KLineCycleDetailSetViewHolder(KLineCycleDetailSetItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Read once, right after inflation and before any setTextColor call, so it holds the
            // layout's original colours for restoring on later binds.
            mDefaultTextColors = binding.cycleName.getTextColors();
        }
    }

}
