/*
 * Shows one row per OptFilterSln in a RecyclerView and fills each row's bound views with figures
 * fetched from JniOptionAlgo using the row's scheme. The adapter builds holders from the inflated
 * item binding. On each bind it looks up the model by position and hands it to the holder's
 * setData, which does all the formatting and colouring. Clicks go to an optional listener with the
 * model captured at bind time and the holder's current adapter position. The list passed in is
 * held by reference and must be non-null, since getItemCount reads its size.
 */
package com.garriro.option.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.jalgo.JniOptionAlgo;
import com.garriro.option.R;
import com.garriro.option.databinding.ItemOptionGainGreatResultBinding;
import com.garriro.option.field.OptBaseBean.OptFilterSln;

import java.util.List;

public class OptionGainGreatResultAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, held by reference; replacing it through setData redraws every row.
     */
    private List<OptFilterSln> mData;
    private IOnItemClickedListener iListener;

    public OptionGainGreatResultAdapter(List<OptFilterSln> list,IOnItemClickedListener listener) {
        this.mData = list;
        this.iListener = listener;
    }

    public void setData(List<OptFilterSln> list){
        this.mData = list;
        // A full-set change notice makes RecyclerView rebind every visible row, because the new
        // list can differ from the old in any way.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOptionGainGreatResultBinding binding = ItemOptionGainGreatResultBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionPortfolioViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OptionPortfolioViewHolder viewHolder = (OptionPortfolioViewHolder) holder;
        OptFilterSln model = mData.get(position);
        viewHolder.setData(model, position);

        // Without a listener no click handler is installed; the listener is fixed at construction,
        // so every row behaves the same.
        if (iListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model comes from the bind, but the position is read at click time, so it
                    // follows moves made since then and can be NO_POSITION (-1) while the row is
                    // being removed.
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

        ItemOptionGainGreatResultBinding mBinding;

        public OptionPortfolioViewHolder(ItemOptionGainGreatResultBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Writes the value with 2 requested as the decimal count and colours it by sign: magnitude
         * under 0.01 uses the hint colour, positive uses red and negative uses green. For example
         * 0.004 gets the hint colour, 1.5 red and -1.5 green.
         */
        private void updateTextAndColor(TextView textView, double value)
        {
            textView.setText(Utils.formatDouble(value, 2));

            // The threshold treats tiny values such as 0.004 or -0.004 as flat instead of
            // colouring them as a rise or fall.
            if(Math.abs(value) < 0.01)
            {
                textView.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            }
            else
            {
                textView.setTextColor(ResourceUtils.getColor(value > 0 ? R.color.text_red : R.color.text_green));
            }
        }

        /**
         * Fields of the model supply the label, parameter text, selection state and digit counts,
         * while each figure is a separate JniOptionAlgo call keyed by model.scheme.
         */
        public void setData(OptFilterSln model,int postion) {

            // The row label is the model's index field, not the adapter position.
            mBinding.name.setText(String.valueOf(model.index));
            mBinding.tvOptParam.setText(model.param);

            //标的
            String codeExch = JniOptionAlgo.getOptSchemeAssetCodeExch(model.scheme);
            // The asset code must contain a dot: only the text before the first dot is shown, so
            // "ABC.XY" becomes "ABC". Without a dot indexOf gives -1 and substring throws
            // StringIndexOutOfBoundsException.
            int index = codeExch.indexOf(".");
            String tgtName = codeExch.substring(0, index);

            mBinding.tvOptTgt.setText(tgtName);
            mBinding.imgCheck.setSelected(model.isSelected);


            // 盈利概率
            double profitProb = JniOptionAlgo.getOptSchemeProfitProb(model.scheme);
            // The probability is multiplied by 100 before formatting, so a returned 0.375 is
            // passed on as 37.5 with two digits requested.
            mBinding.tvOptProb.setText(Utils.formatDouble(profitProb * 100, 2));
            //期权最新价格
            double last = JniOptionAlgo.getOptSchemeLast(model.scheme);
            // Option prices use the model's digit count, while the asset prices further down use
            // tgtDigit.
            mBinding.tvOptLast.setText(Utils.formatDouble(last, model.digit));

            //预估天数
            int days = JniOptionAlgo.getOptSchemeEstimateDays(model.scheme);
            mBinding.tvOptEsDays.setText(Integer.toString(days));

            //标的涨跌
            double assetChg = JniOptionAlgo.getOptSchemeAssetChgPct(model.scheme);
            updateTextAndColor(mBinding.tvOptTgtChg, assetChg);

            //连涨连跌
            double contuChg = JniOptionAlgo.getOptSchemeContinueChgPct(model.scheme) * 100;
            // Only this change figure is scaled by 100 before colouring, so the 0.01 colour
            // threshold applies to the scaled value here; the other percentages go through as
            // returned.
            updateTextAndColor(mBinding.tvOptConChg, contuChg);

            //内在价值百分比
            double intrPct = JniOptionAlgo.getOptSchemeTvPct(model.scheme);
            updateTextAndColor(mBinding.tvOptTvPct, intrPct);

            //成交价值百分比
            double trdPct = JniOptionAlgo.getOptSchemeVrPct(model.scheme);
            updateTextAndColor(mBinding.tvOptVrPct, trdPct);

            //隐波百分比
            double iVolPct = JniOptionAlgo.getOptSchemeIvPct(model.scheme);
            updateTextAndColor(mBinding.tvOptIvPct, iVolPct);

            //剩余时间
            mBinding.tvOptDaysLeft.setText(Integer.toString(JniOptionAlgo.getOptSchemeDaysLeft(model.scheme)));

            //标的起始价
            double begAssetPrice = JniOptionAlgo.getOptSchemeBeginAssetPr(model.scheme);
            // tgtDigit sets the precision of both the begin and the end asset price.
            mBinding.tvOptTgtBgPrice.setText(Utils.formatDouble(begAssetPrice, model.tgtDigit));

            //标的结束价
            double endAssetPrice = JniOptionAlgo.getOptSchemeEndAssetPr(model.scheme);
            mBinding.tvOptTgtEdPrice.setText(Utils.formatDouble(endAssetPrice, model.tgtDigit));

            //期权起始价
            double begOptPrice = JniOptionAlgo.getOptSchemeBeginOptPr(model.scheme);
            mBinding.tvOptBgPrice.setText(Utils.formatDouble(begOptPrice, model.digit));

            //期权结束价
            double endOptPrice = JniOptionAlgo.getOptSchemeEndOptPr(model.scheme);
            mBinding.tvOptEdPrice.setText(Utils.formatDouble(endOptPrice, model.digit));

            //价格倍数
            double priceMulti = JniOptionAlgo.getOptSchemePriceMultiple(model.scheme);
            // The multiple and the implied volatility are shown with two digits requested and get
            // no sign colouring.
            mBinding.tvOptMul.setText(Utils.formatDouble(priceMulti, 2));

            //隐含波动率
            double iVolatility = JniOptionAlgo.getOptSchemeImpliedVol(model.scheme);
            mBinding.tvOptImpVol.setText(Utils.formatDouble(iVolatility, 2));
        }
    }
}
