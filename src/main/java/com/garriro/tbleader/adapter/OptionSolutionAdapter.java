/*
 * Lists filtered option solutions in table-like rows: seq as the name, parameters, gain, loss,
 * their ratio, maximum gain, maximum loss and a ratio description. A flag marks the row whose seq
 * equals the best index fixed at construction. The adapter holds the list, that index and an
 * optional listener, and each bind hands the bean and index to the holder's setData. setData on
 * the adapter swaps only the list and rebinds everything.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemOptionSolutionBinding;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.tbleader.util.OptionAlgo;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class OptionSolutionAdapter extends RecyclerView.Adapter {
    private List<OptBaseBean.OptFilterSln> mData;
    private IOnItemClickedListener iListener;
    /**
     * Matched against bean.seq on every bind; setData does not change it.
     */
    private int mBestIndex;

    public interface IOnItemClickedListener {
        void onItemClicked(OptBaseBean.OptFilterSln bean,  int position);
    }

    public OptionSolutionAdapter(List<OptBaseBean.OptFilterSln> data, int bestIndex, IOnItemClickedListener listener) {
        mData = data;
        mBestIndex = bestIndex;
        iListener = listener;
    }

    public void setData(List<OptBaseBean.OptFilterSln> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOptionSolutionBinding view = ItemOptionSolutionBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new OptionSolutionAdapter.OptionSolutionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionSolutionAdapter.OptionSolutionViewHolder slnHolder = (OptionSolutionAdapter.OptionSolutionViewHolder) viewHolder;
        OptBaseBean.OptFilterSln bean = mData.get(position);

        slnHolder.setData(bean, mBestIndex);
        if (iListener != null) {
            slnHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is the one bound to this row, and the position is read when the
                    // click happens, so it can be -1 once the row has left the adapter.
                    iListener.onItemClicked(bean, slnHolder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private class OptionSolutionViewHolder extends RecyclerView.ViewHolder {
        ItemOptionSolutionBinding mBinding;

        public OptionSolutionViewHolder(ItemOptionSolutionBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void setData(OptBaseBean.OptFilterSln bean, int bestIndex) {
            // Both branches set visibility, so recycled rows drop a flag they showed for an
            // earlier bean.
            if (bean.seq == bestIndex) {
                mBinding.ivOptSlnFlag.setVisibility(View.VISIBLE);
            } else
                mBinding.ivOptSlnFlag.setVisibility(View.GONE);
            mBinding.tvOptSlnName.setText(String.valueOf(bean.seq));
            mBinding.tvOptSlnParam.setText(bean.param);
            mBinding.tvOptSlnWin.setText(Utils.getDecimalValueString(bean.gain));
            mBinding.tvOptSlnLoss.setText(Utils.getDecimalValueString(bean.loss));
            // Unlike the two maximum columns, the ratio goes straight to getDecimalValueString
            // with no check for extreme values.
            mBinding.tvOptSlnRate.setText(Utils.getDecimalValueString(bean.gainLossRate()));
            mBinding.tvOptSlnMaxwin.setText(formatString(bean.maxGain));
            mBinding.tvOptSlnMaxloss.setText(formatString(bean.maxLoss));
            mBinding.tvOptSlnRate2.setText(bean.maxGainLossRateDesc);
        }

        /**
         * Returns a fixed text label instead of digits when OptionAlgo.MathFunc.Abs of the value
         * reaches Double.MAX_VALUE. Any value below that limit is formatted normally by
         * getDecimalValueString.
         */
        private String formatString(double maxValue) {
            if (OptionAlgo.MathFunc.Abs(maxValue) >= Double.MAX_VALUE)
                return "无限";
            return Utils.getDecimalValueString(maxValue);
        }

    }
}
