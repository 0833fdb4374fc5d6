/*
 * Lists filtered option solutions, one row each, and flags the row whose seq equals the best index
 * given at construction. Gain and loss cells are colored by their sign. The adapter owns the list,
 * that fixed best index and an optional click listener, and onBindViewHolder passes each bean with
 * the best index to the holder, which fills every cell. setData replaces only the list, so which
 * row is flagged changes only through the new beans' seq values.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemOptionPortfolioBinding;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.tbleader.util.OptionAlgo;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class OptionPortfolioAdapter extends RecyclerView.Adapter {
    private List<OptBaseBean.OptFilterSln> mData;
    private OptionPortfolioAdapter.IOnItemClickedListener iListener;
    /**
     * Compared with each bean's seq, not with its list position; it is set once in the constructor
     * and setData leaves it alone.
     */
    private int mBestIndex;

    public interface IOnItemClickedListener {
        void onItemClicked(OptBaseBean.OptFilterSln bean,  int position);
    }

    public OptionPortfolioAdapter(List<OptBaseBean.OptFilterSln> data, int bestIndex, OptionPortfolioAdapter.IOnItemClickedListener listener) {
        mData = data;
        mBestIndex = bestIndex;
        iListener = listener;
    }

    /**
     * Rebinds every row through notifyDataSetChanged while mBestIndex keeps its value.
     */
    public void setData(List<OptBaseBean.OptFilterSln> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOptionPortfolioBinding view = ItemOptionPortfolioBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new OptionPortfolioAdapter.OptionPortfolioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionPortfolioAdapter.OptionPortfolioViewHolder slnHolder = (OptionPortfolioAdapter.OptionPortfolioViewHolder) viewHolder;
        OptBaseBean.OptFilterSln bean = mData.get(position);

        slnHolder.setData(bean, mBestIndex, position);
        if (iListener != null) {
            // The bean is fixed at bind time, while the reported position comes from
            // getAdapterPosition when the click happens.
            slnHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iListener.onItemClicked(bean, slnHolder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private class OptionPortfolioViewHolder extends RecyclerView.ViewHolder {
        ItemOptionPortfolioBinding mBinding;

        public OptionPortfolioViewHolder(ItemOptionPortfolioBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void setData(OptBaseBean.OptFilterSln bean, int bestIndex, int position) {
            // Visibility is set in both branches so a recycled row never keeps the flag of the row
            // it showed before; GONE also removes the flag's space.
            if (bean.seq == bestIndex)
                mBinding.ivOptSlnFlag.setVisibility(View.VISIBLE);
            else
                mBinding.ivOptSlnFlag.setVisibility(View.GONE);
            // The visible name comes from bean.index, while the flag test above uses bean.seq.
            mBinding.name.setText(String.valueOf(bean.index) );
            mBinding.tvOptParam.setText(bean.param);
            mBinding.tvOptGain.setText(Utils.getDecimalValueString(bean.gain));
            mBinding.tvOptLoss.setText(Utils.getDecimalValueString(bean.loss ));
            // Only a strictly positive gain gets the win color; zero and negative values both get
            // the loss color. The loss cell follows the same rule on its own sign.
            if (bean.gain > 0)
                mBinding.tvOptGain.setBackgroundColor(ResourceUtils.getColor(R.color.color_opt_sln_column_win));
            else
                mBinding.tvOptGain.setBackgroundColor(ResourceUtils.getColor(R.color.color_opt_sln_column_loss));
            if (bean.loss > 0)
                mBinding.tvOptLoss.setBackgroundColor(ResourceUtils.getColor(R.color.color_opt_sln_column_win));
            else
                mBinding.tvOptLoss.setBackgroundColor(ResourceUtils.getColor(R.color.color_opt_sln_column_loss));
            // The ratio and the maximum loss go through OptionAlgo.formatString, and the last
            // column shows the bean's ready-made description text unchanged.
            mBinding.tvOptRate1.setText(OptionAlgo.formatString(bean.gainLossRate()));
            mBinding.tvOptMaxLoss.setText(OptionAlgo.formatString(bean.maxLoss));
            mBinding.tvOptRate2.setText(bean.maxGainLossRateDesc);
        }
    }
}
