/*
 * Shows OptHotBean entries as cards whose text colour follows the sign of the percentage and whose
 * background follows the sign of the Tindex value. Binding follows the same path as the other
 * adapters: the holder is built from the inflated binding, the model is fetched by position and
 * passed to setData, and an optional listener gets the model plus the adapter position read at
 * click time. SpaceItemDecoration is a separate helper that a RecyclerView can add to leave a gap
 * before each card except the first.
 */
package com.garriro.option.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.option.R;
import com.garriro.option.databinding.ItemOptionHotBinding;
import com.garriro.option.field.OptBaseBean.OptHotBean;
import com.garriro.option.service.OptionAlgo.NumberCompare;

import java.util.List;

public class OptionHotAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and must be non-null, since getItemCount reads its size.
     */
    private List<OptHotBean> mData;
    private IOnItemClickedListener iListener;

    public OptionHotAdapter(List<OptHotBean> list, IOnItemClickedListener listener) {
        this.mData = list;
        this.iListener = listener;
    }

    public void setData(List<OptHotBean> list){
        this.mData = list;
        // Rebinds all visible cards, because the replacement list is not compared with the old
        // one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOptionHotBinding binding = ItemOptionHotBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionHotViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OptionHotViewHolder viewHolder = (OptionHotViewHolder) holder;
        OptHotBean model = mData.get(position);
        viewHolder.setData(model);

        if (iListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when clicked, so it follows moves made since binding;
                    // the model is the one captured at bind time.
                    iListener.onItemClicked(model,viewHolder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IOnItemClickedListener {

        void onItemClicked(OptHotBean model, int position);
    }

    private class OptionHotViewHolder extends RecyclerView.ViewHolder {

        ItemOptionHotBinding mBinding;

        public OptionHotViewHolder(ItemOptionHotBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void setData(OptHotBean model) {

            // Each branch below sets both the percentage colour and the last-price colour, so a
            // recycled card never keeps the colours of its previous item.
            mBinding.tvOptionItemCode.setText(model.getCodeName());
            mBinding.tvOptionItemLastPrice.setText(Utils.getDecimalValueString(model.getLastPrice()));

            double percent = model.getPercentage();

            // double_eq_zero picks out the flat case before the sign tests, so a value it treats
            // as zero shows a literal "0%" in the normal colour rather than a formatted number.
            if (NumberCompare.double_eq_zero(percent))
            {
                mBinding.tvOptionItemPercent.setText("0%");
                mBinding.tvOptionItemPercent.setTextColor(ResourceUtils.getColor(R.color.text_normal));
                mBinding.tvOptionItemLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            else if(percent > 0)
            {
                // Only positive values get an explicit "+" before the formatted text and "%";
                // negative values get no prefix added here.
                mBinding.tvOptionItemPercent.setText("+" + Utils.getDecimalValueString(percent)+ "%");
                mBinding.tvOptionItemPercent.setTextColor(ResourceUtils.getColor(R.color.text_red));
                mBinding.tvOptionItemLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
            }
            else
            {
                mBinding.tvOptionItemPercent.setText(Utils.getDecimalValueString(percent)+ "%");
                mBinding.tvOptionItemPercent.setTextColor(ResourceUtils.getColor(R.color.text_green));
                mBinding.tvOptionItemLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            double tIndex = model.getTindex();

            // Each branch sets a background, so a recycled card never keeps a stale one. A value
            // that double_eq_zero treats as zero keeps the default rounded card.
            if (NumberCompare.double_eq_zero(tIndex))
            {
                //默认背景
                mBinding.getRoot().setBackground(ResourceUtils.getDrawable(R.drawable.shape_card_round_bg_5));
            }
            else if (tIndex > 0)
            {
                mBinding.getRoot().setBackground(ResourceUtils.getDrawable(R.drawable.shape_opt_hot_bg_red));
            }
            else
            {
                mBinding.getRoot().setBackground(ResourceUtils.getDrawable(R.drawable.shape_opt_hot_bg_green));
            }

        }
    }

    /**
     * Sets only a left offset; the top, right and bottom of the Rect are left as passed in.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration (int space)
        {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item except adapter position 0 gets space pixels of left offset, so the first
            // stays flush and gaps appear only between neighbours; with space 10 the second card
            // starts 10 px after the first.
            int position = parent.getChildPosition(view);
            if (position != 0)
            {
                outRect.left = space;
            }
        }
    }
}
