/*
 * Shows OptFilterSln solutions as rows with seq, parameter text, gain, loss, their rate, maximum
 * gain and loss, and the maximum rate description. It flags the row whose seq equals the best
 * index given at construction. Binding passes each model and that best index to the holder. An
 * optional listener receives the bound model with the adapter position read at click time. The
 * holder's own formatString turns extreme maxima into a fixed label.
 */
package com.garriro.option.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.Utils;
import com.garriro.option.databinding.ItemOptionSolutionBinding;
import com.garriro.option.field.OptBaseBean.OptFilterSln;
import com.garriro.option.service.OptionAlgo.MathFunc;

import java.util.List;

public class OptionSolutionAdapter extends RecyclerView.Adapter {

    private List<OptFilterSln> mData;
    /**
     * Fixed at construction and compared with seq; setData leaves it unchanged.
     */
    private int mBestIndex;
    private IOnItemClickedListener iListener;

    public OptionSolutionAdapter(List<OptFilterSln> list, int bestIndex, IOnItemClickedListener listener) {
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
        ItemOptionSolutionBinding binding = ItemOptionSolutionBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionSolutionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OptionSolutionViewHolder viewHolder = (OptionSolutionViewHolder) holder;
        OptFilterSln model = mData.get(position);
        viewHolder.setData(model, mBestIndex);

        if (iListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from getAdapterPosition at click time, not from the
                    // position captured at bind time.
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

    private class OptionSolutionViewHolder extends RecyclerView.ViewHolder {

        ItemOptionSolutionBinding mBinding;

        public OptionSolutionViewHolder(ItemOptionSolutionBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void setData(OptFilterSln item, int bestIndex) {
            //奖杯
            if (item.seq == bestIndex)
            {
                mBinding.ivOptSlnFlag.setVisibility(View.VISIBLE);
            }
            else
            {
                mBinding.ivOptSlnFlag.setVisibility(View.GONE);
            }

            // Here the name column shows seq, the same number used in the trophy test.
            mBinding.tvOptSlnName.setText(String.valueOf(item.seq));
            mBinding.tvOptSlnParam.setText(item.param);
            mBinding.tvOptSlnWin.setText(Utils.getDecimalValueString(item.gain));
            mBinding.tvOptSlnLoss.setText(Utils.getDecimalValueString(item.loss));
            // Gain, loss and their rate go straight to the number formatter, so only the two
            // maxima below can show the label.
            mBinding.tvOptSlnRate.setText(Utils.getDecimalValueString(item.gainLossRate()));
            // maxGain and maxLoss pass through formatString, so a limit held at plus or minus
            // Double.MAX_VALUE prints the label instead of a huge number.
            mBinding.tvOptSlnMaxwin.setText(formatString(item.maxGain));
            mBinding.tvOptSlnMaxloss.setText(formatString(item.maxLoss));
            mBinding.tvOptSlnRate2.setText(item.maxGainLossRateDesc);
        }

        // 绝对值达到 Double.MAX_VALUE 则显示 无限，正负统一使用无限表示
        private String formatString(double value)
        {
            // 无限大
            if(MathFunc.Abs(value) >= Double.MAX_VALUE)
            {
                return "无限";
            }
            else
            {
                return Utils.getDecimalValueString(value);
            }
        }
    }
}
