/*
 * Fills each row of a RecyclerView list with one SignalTypeBean's figures, formatting numbers
 * through BigDecimal with half-up rounding and colouring them by sign. The list is held by
 * reference and replaced wholesale through setData, which triggers a full rebind.
 * onCreateViewHolder inflates the single row binding, and onBindViewHolder writes the code, ratio,
 * long and short values and four profit fields into it.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLeaderSignalTypeLayoutBinding;
import com.garriro.tbleader.model.bean.SignalTypeBean;

import java.math.BigDecimal;
import java.util.List;

public class LeaderSignalTypeAdapter extends RecyclerView.Adapter {

    /**
     * Backing rows in display order; must not be null, since getItemCount and onBindViewHolder
     * read it directly. The reference is stored as given, so edits to the caller's list appear
     * only after a notify call.
     */
    private List<SignalTypeBean> mData;

    public LeaderSignalTypeAdapter(List<SignalTypeBean> mData) {
        this.mData = mData;
    }

    /**
     * Replaces the whole list and redraws every row; no per-item difference is computed.
     */
    public void setData(List<SignalTypeBean> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLeaderSignalTypeLayoutBinding binding = ItemLeaderSignalTypeLayoutBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SignalGroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SignalGroupViewHolder, the
        // adapter having a single view type.
        SignalGroupViewHolder signalGroupViewHolder = (SignalGroupViewHolder) holder;
        SignalTypeBean bean = mData.get(position);
        signalGroupViewHolder.binding.tvTypeName.setText(bean.getCode());
        // A ratio of -1 means no value and shows the default_text placeholder; anything else
        // prints with four decimals, e.g. 2 becomes 2.0000.
        if (bean.getRatio() == -1)
            signalGroupViewHolder.binding.tvLever.setText(ResourceUtils.getString(R.string.default_text));
        else
            signalGroupViewHolder.binding.tvLever.setText(new BigDecimal(bean.getRatio()).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
        signalGroupViewHolder.binding.tvValueLong.setText(new BigDecimal(bean.getShowMarketValueLong()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // The long value is red only when positive; zero and negatives share gray, unlike the
        // profit fields below, which use green for negatives.
        if (bean.getShowMarketValueLong() > 0) {
            signalGroupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            signalGroupViewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        signalGroupViewHolder.binding.tvValueShort.setText(new BigDecimal(bean.getShowMarketValueShort()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // The short value turns green, not red, when positive; zero or negative stays gray.
        if (bean.getShowMarketValueShort() > 0) {
            signalGroupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            signalGroupViewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }

        // Profit fields use two decimals and a three-way colour rule: red above zero, green below,
        // gray at exactly zero; e.g. -3.456 shows as -3.46 in green.
        signalGroupViewHolder.binding.tvRealProfitAndLoss.setText(new BigDecimal(bean.getDayActProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getDayActProfit() > 0) {
            signalGroupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getDayActProfit() < 0) {
            signalGroupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            signalGroupViewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        signalGroupViewHolder.binding.tvProfitAndLoss.setText(new BigDecimal(bean.getDayProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getDayProfit() > 0) {
            signalGroupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getDayProfit() < 0) {
            signalGroupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            signalGroupViewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        signalGroupViewHolder.binding.tvPositionProfitAndLoss.setText(new BigDecimal(bean.getPositionProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getPositionProfit() > 0) {
            signalGroupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getPositionProfit() < 0) {
            signalGroupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            signalGroupViewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
        // Total profit is treated as a fraction, scaled by 100 before rounding and suffixed with
        // %, so 0.5 displays as 50.00%. The colour test uses the unscaled value, which has the
        // same sign.
        signalGroupViewHolder.binding.tvTotalProfitAndLoss.setText(new BigDecimal(bean.getTotalProfit() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
        if (bean.getTotalProfit() > 0) {
            signalGroupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTotalProfit() < 0) {
            signalGroupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            signalGroupViewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without lookups; the
     * binding root becomes the itemView.
     */
    static class SignalGroupViewHolder extends RecyclerView.ViewHolder {

        ItemLeaderSignalTypeLayoutBinding binding;

        SignalGroupViewHolder(@NonNull ItemLeaderSignalTypeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
