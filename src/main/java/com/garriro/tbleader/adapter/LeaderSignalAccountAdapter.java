/*
 * Shows one row per SignalAccountBean in a RecyclerView. onCreateViewHolder inflates the item
 * binding and wraps it in SignalAccountViewHolder, then onBindViewHolder reads the bean at that
 * position and writes each field into its view. Numbers are rounded to plain strings, and
 * profit-style fields are colored red when positive, green when negative and gray at zero. mData
 * is shared by getItemCount and onBindViewHolder, and setData swaps it and redraws every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLeaderSignalAccountLayoutBinding;
import com.garriro.tbleader.model.bean.SignalAccountBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

public class LeaderSignalAccountAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list object itself is kept, not a copy, so the size reported by getItemCount
     * and the index read in onBindViewHolder both come from that same list.
     */
    private List<SignalAccountBean> mData;

    public LeaderSignalAccountAdapter(List<SignalAccountBean> data) {
        mData = data;
    }

    public void setData(List<SignalAccountBean> data) {
        mData = data;
        // Rebinds every row, because no per-item change is worked out. Without this call the
        // RecyclerView would keep showing rows from the old list.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the item gets the parent's layout params. attachToRoot is false
        // because RecyclerView attaches the view itself.
        ItemLeaderSignalAccountLayoutBinding binding = ItemLeaderSignalAccountLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SignalAccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder ignores viewType and only ever returns
        // SignalAccountViewHolder.
        SignalAccountViewHolder groupViewHolder = (SignalAccountViewHolder) holder;
        SignalAccountBean item = mData.get(position);
        groupViewHolder.binding.tvAccountName.setText(TBTextUtils.getTextNotNull(item.getKey()));
        // new BigDecimal(double) keeps the exact binary value before rounding half-up to 2 places.
        // So -3.456 shows "-3.46", while 1.005 (stored just below 1.005) shows "1.00".
        groupViewHolder.binding.tvFloatProfit.setText(new BigDecimal(item.getShowWinLose()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Every branch sets a color, because recycled holders would otherwise keep the color of
        // the row they last showed.
        if (item.getShowWinLose() > 0) {
            groupViewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getShowWinLose() < 0) {
            groupViewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        groupViewHolder.binding.tvFloatRight.setText(new BigDecimal(item.getShowDynamicAmount()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        groupViewHolder.binding.tvLever.setText(item.getNetRatioStr());
        groupViewHolder.binding.tvTotalLever.setText(item.getTotalRatioStr());
        // Market values get 3 decimals, so 1234.5678 shows "1234.568". Only a positive value turns
        // red here; negative and zero both stay gray.
        groupViewHolder.binding.tvValueLong.setText(new BigDecimal(item.getShowMarketValueLong()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (item.getShowMarketValueLong() > 0) {
            groupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            groupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        groupViewHolder.binding.tvValueShort.setText(new BigDecimal(item.getShowMarketValueShort()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // The short side uses green for positive values, the reverse of the long side above.
        if (item.getShowMarketValueShort() > 0) {
            groupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        // String concatenation prints the volume as is, with no rounding or scale.
        groupViewHolder.binding.tvLong.setText(item.getSysVolumeLong() + "");
        groupViewHolder.binding.tvShort.setText(item.getSysVolumeShort() + "");
        groupViewHolder.binding.tvTodayProfit.setText(new BigDecimal(item.getDayActProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (item.getDayActProfit() > 0) {
            groupViewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getDayActProfit() < 0) {
            groupViewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        groupViewHolder.binding.tvTodayFloatingProfit.setText(new BigDecimal(item.getDayProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (item.getDayProfit() > 0) {
            groupViewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getDayProfit() < 0) {
            groupViewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        groupViewHolder.binding.tvTodayOpenValue.setText(new BigDecimal(item.getDayActOpenAmount()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        groupViewHolder.binding.tvDifference.setText("-");
        groupViewHolder.binding.tvSlideDifference.setText(new BigDecimal(item.getShowDiffSlide()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (item.getShowDiffSlide() > 0) {
            groupViewHolder.binding.tvSlideDifference.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getShowDiffSlide() < 0) {
            groupViewHolder.binding.tvSlideDifference.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvSlideDifference.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        groupViewHolder.binding.tvPositionProfitAndLoss.setText(new BigDecimal(item.getPositionProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (item.getPositionProfit() > 0) {
            groupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getPositionProfit() < 0) {
            groupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        // The fraction is scaled to a percent before rounding, so 0.0525 shows "5.25%". The color
        // test still uses the unscaled sign.
        groupViewHolder.binding.tvTotalProfitAndLoss.setText(new BigDecimal(item.getTotalProfit() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
        if (item.getTotalProfit() > 0) {
            groupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (item.getTotalProfit() < 0) {
            groupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            groupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        // Matches the spellings Double.toString uses for infinities and shows symbols for them.
        // Text containing a dot is parsed as a number; any other text is passed to
        // getTextWithDefault.
        if (item.getShowDiffRadio().equals("Infinity")) {
            groupViewHolder.binding.tvDifference.setText("∞");
        } else if (item.getShowDiffRadio().equals("-Infinity")) {
            groupViewHolder.binding.tvDifference.setText("-∞");
        } else if (item.getShowDiffRadio().contains(".")){
            // ROUND_DOWN truncates toward zero to one decimal, so "12.37" shows "12.3" and "-0.59"
            // shows "-0.5".
            groupViewHolder.binding.tvDifference.setText(new BigDecimal(item.getShowDiffRadio()).setScale(1, BigDecimal.ROUND_DOWN).toPlainString());
        } else {
            groupViewHolder.binding.tvDifference.setText(TBTextUtils.getTextWithDefault(item.getShowDiffRadio()));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach each view directly. The binding's
     * root becomes the holder's itemView.
     */
    static class SignalAccountViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderSignalAccountLayoutBinding binding;

        SignalAccountViewHolder(ItemLeaderSignalAccountLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
