/*
 * Shows OptFilterSln rows with gain and loss figures on red or green backgrounds and three ratio
 * and limit texts. A trophy marks the row whose seq matches a best index given at construction.
 * The adapter fetches the model by position and passes it with the best index to the holder's
 * setData. Clicks go to an optional listener with the bound model and the adapter position read at
 * click time. The best index is fixed when the adapter is built, so setData changes the rows but
 * not which seq gets the trophy.
 */
package com.garriro.option.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.option.R;
import com.garriro.option.databinding.ItemOptionPortfolioBinding;
import com.garriro.option.field.OptBaseBean.OptFilterSln;
import com.garriro.option.service.OptionAlgo;

import java.util.List;

public class OptionPortfolioAdapter extends RecyclerView.Adapter {

    private List<OptFilterSln> mData;
    /**
     * Compared with each item's seq, not with its list position, and never updated after
     * construction.
     */
    private int mBestIndex;
    private IOnItemClickedListener iListener;

    public OptionPortfolioAdapter(List<OptFilterSln> list,int bestIndex,IOnItemClickedListener listener) {
        this.mData = list;
        this.mBestIndex = bestIndex;
        this.iListener = listener;
    }

    public void setData(List<OptFilterSln> list){
        this.mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOptionPortfolioBinding binding = ItemOptionPortfolioBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionPortfolioViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OptionPortfolioViewHolder viewHolder = (OptionPortfolioViewHolder) holder;
        OptFilterSln model = mData.get(position);
        viewHolder.setData(model, mBestIndex, position);

        if (iListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is the one bound to this holder, while the position is read when
                    // the click happens.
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

        void onItemClicked(OptFilterSln model, int position);
    }

    private class OptionPortfolioViewHolder extends RecyclerView.ViewHolder {

        ItemOptionPortfolioBinding mBinding;

        public OptionPortfolioViewHolder(ItemOptionPortfolioBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void setData(OptFilterSln item, int bestIndex, int position) {
            //奖杯
            if (item.seq == bestIndex)
            {
                mBinding.ivOptSlnFlag.setVisibility(View.VISIBLE);
            }
            else
            {
                mBinding.ivOptSlnFlag.setVisibility(View.GONE);
            }
            //组合个数
            mBinding.name.setText(String.valueOf(item.index));
            //期权具体参数
            mBinding.tvOptParam.setText(item.param);
            //盈利
            mBinding.tvOptGain.setText(Utils.getDecimalValueString(item.gain));
            // The sign shows as a background colour, not a text colour; zero falls into the green
            // branch along with negative values.
            if (item.gain > 0)//红色
            {
                mBinding.tvOptGain.setBackgroundColor(ResourceUtils.getColor(R.color.text_red));
            }
            else
            {
                mBinding.tvOptGain.setBackgroundColor(ResourceUtils.getColor(R.color.text_green));
            }

            //亏损
            mBinding.tvOptLoss.setText(Utils.getDecimalValueString(item.loss));
            // The loss follows the same rule as the gain: only a strictly positive value is red,
            // so a loss of 0 or -3.2 is green.
            if (item.loss > 0)//红色
            {
                mBinding.tvOptLoss.setBackgroundColor(ResourceUtils.getColor(R.color.text_red));
            }
            else
            {
                mBinding.tvOptLoss.setBackgroundColor(ResourceUtils.getColor(R.color.text_green));
            }

            //盈亏比
            mBinding.tvOptRate1.setText(OptionAlgo.formatString(item.gainLossRate()));

            //最大亏损
            mBinding.tvOptMaxLoss.setText(OptionAlgo.formatString(item.maxLoss));

            //最大盈亏比
            mBinding.tvOptRate2.setText(item.maxGainLossRateDesc);
        }
    }
}
