/*
 * Shows a list of OptHotBean items as tiles with code name, last price and percentage change,
 * colored by the sign of the change and given a background chosen by the sign of getTindex. The
 * adapter holds the list and an optional click listener. onBindViewHolder hands each bean to the
 * holder's setData, and the adapter's setData swaps the list and rebinds every row.
 * SpaceItemDecoration is a separate decoration that adds a left gap to every tile but the first.
 */
package com.garriro.tbleader.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemOptionHotBinding;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.tbleader.util.OptionAlgo;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class OptionHotAdapter extends RecyclerView.Adapter{
    /**
     * Held by reference as passed in; getItemCount reads its size, so it must not be null.
     */
    private List<OptBaseBean.OptHotBean> mData;
    /**
     * May be null, in which case rows get no click handler at all.
     */
    private OptionHotAdapter.IOnItemClickedListener iListener;

    public interface IOnItemClickedListener {
        void onItemClicked(OptBaseBean.OptHotBean bean,  int position);
    }

    public OptionHotAdapter(List<OptBaseBean.OptHotBean> data, OptionHotAdapter.IOnItemClickedListener listener) {
        mData = data;
        iListener = listener;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound at
     * once rather than through per-item changes.
     */
    public void setData(List<OptBaseBean.OptHotBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOptionHotBinding view = ItemOptionHotBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new OptionHotAdapter.OptionHotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionHotAdapter.OptionHotViewHolder optHotHolder = (OptionHotAdapter.OptionHotViewHolder) viewHolder;
        OptBaseBean.OptHotBean bean = mData.get(position);

        optHotHolder.setData(bean);
        if (iListener != null) {
            // The bean is captured at bind time, but the position is read at click time through
            // getAdapterPosition, so after later list changes the two can disagree and the
            // position can be RecyclerView.NO_POSITION (-1).
            optHotHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iListener.onItemClicked(bean, optHotHolder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private class OptionHotViewHolder extends RecyclerView.ViewHolder {
        ItemOptionHotBinding mBinding;

        public OptionHotViewHolder(ItemOptionHotBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Each branch below sets both text and color, so a recycled holder never keeps the
         * previous row's colors.
         */
        public void setData(OptBaseBean.OptHotBean bean) {
            mBinding.tvOptionItemCode.setText(bean.getCodeName());
            mBinding.tvOptionItemLastPrice.setText(Utils.getDecimalValueString(bean.getLastPrice()));

            double d = bean.getPercentage();
            // Three-way split on the change: when double_eq_zero reports zero, the text is a plain
            // 0% in the name color. A positive value such as 1.5 becomes "+" +
            // getDecimalValueString(1.5) + "%" in the price color. A negative value gets no sign
            // added here and uses the green color. The last price always takes the same color as
            // the percentage.
            if (OptionAlgo.NumberCompare.double_eq_zero(d)) {
                mBinding.tvOptionItemPercent.setText("0%");
                mBinding.tvOptionItemPercent.setTextColor(ResourceUtils.getColor(R.color.color_opt_hot_name));
                mBinding.tvOptionItemLastPrice.setTextColor(ResourceUtils.getColor(R.color.color_opt_hot_name));
            } else if (d > 0) {
                mBinding.tvOptionItemPercent.setText("+"+Utils.getDecimalValueString(d)+"%");
                mBinding.tvOptionItemPercent.setTextColor(ResourceUtils.getColor(R.color.color_opt_hot_price));
                mBinding.tvOptionItemLastPrice.setTextColor(ResourceUtils.getColor(R.color.color_opt_hot_price));
            } else {
                mBinding.tvOptionItemPercent.setText(Utils.getDecimalValueString(d)+"%");
                mBinding.tvOptionItemPercent.setTextColor(ResourceUtils.getColor(R.color.color_opt_hot_trd_text_green));
                mBinding.tvOptionItemLastPrice.setTextColor(ResourceUtils.getColor(R.color.color_opt_hot_trd_text_green));
            }

            // The same variable is reused for getTindex, whose sign picks the tile background: the
            // plain drawable for zero, red for positive, green for negative.
            d = bean.getTindex();
            if (OptionAlgo.NumberCompare.double_eq_zero(d)) {
                mBinding.getRoot().setBackground(ResourceUtils.getDrawable(R.drawable.shape_opt_hot_bg));
            } else if (d > 0) {
                mBinding.getRoot().setBackground(ResourceUtils.getDrawable(R.drawable.shape_opt_hot_bg_red));
            } else {
                mBinding.getRoot().setBackground(ResourceUtils.getDrawable(R.drawable.shape_opt_hot_bg_green));
            }

        }
    }

    /**
     * Offsets each child by space pixels on the left, except the child at position 0, so the first
     * tile sits flush and each later tile is set apart from the one before it.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space){
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the left edge is set here; the other edges of outRect are not touched.
            if (parent.getChildPosition(view) != 0)
                outRect.left = space;
        }
    }
}
