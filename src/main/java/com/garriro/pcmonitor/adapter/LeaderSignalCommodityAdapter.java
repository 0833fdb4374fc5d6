/*
 * Binds a list of SignalCommodityBean rows into a RecyclerView, one inflated item layout per row,
 * and turns each bean's numbers into fixed-scale text with a colour picked by sign.
 * onCreateViewHolder inflates the binding and wraps it in SignalGroupViewHolder, onBindViewHolder
 * reads the bean at that position from mData and writes every field, and getItemCount gives the
 * list size. The list is held by reference, not copied, and setData swaps it for a new one and
 * redraws all rows.
 */
package com.garriro.pcmonitor.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.SignalCommodityBean;
import com.garriro.pcmonitor.databinding.ItemLeaderSignalCommodityLayoutBinding;

import java.math.BigDecimal;
import java.util.List;

public class LeaderSignalCommodityAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, so edits made to it elsewhere reach the screen only after
     * some notify call runs.
     */
    private List<SignalCommodityBean> mData;

    public LeaderSignalCommodityAdapter(List<SignalCommodityBean> data) {
        mData = data;
    }

    /**
     * Replaces the whole list and redraws every visible row; no per-item change events are sent,
     * so no item animations run.
     */
    public void setData(List<SignalCommodityBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself; the parent is
        // still passed so the root layout params from the item XML are kept.
        ItemLeaderSignalCommodityLayoutBinding binding = ItemLeaderSignalCommodityLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SignalGroupViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds SignalGroupViewHolder.
        SignalGroupViewHolder viewHolder = (SignalGroupViewHolder) holder;
        SignalCommodityBean bean = mData.get(position);
        //账户名称
        viewHolder.binding.tvAccountName.setText(TBTextUtils.getTextNotNull(bean.getName()));
        //策略
        viewHolder.binding.tvType.setText(TBTextUtils.getTextNotNull(bean.getCategory()));
        //涨跌幅
        if (bean.getChangePercent_C() != -100){
            // -100 means no value and shows "-". Otherwise the fraction is scaled to a percent and
            // rounded half up to two places, e.g. 0.01236 becomes 1.236 and then "1.24%". Rounding
            // works on the exact binary value of the double, not its printed form.
            viewHolder.binding.tvUpDownC.setText(new BigDecimal(bean.getChangePercent_C() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
            // Every branch here and below sets a colour as well as text, because a recycled holder
            // would otherwise keep the colour of the row it showed before: above zero is red,
            // below zero green, zero neutral.
            if (bean.getChangePercent_C() > 0){
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getChangePercent_C() < 0) {
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_des));
            }
        } else {
            viewHolder.binding.tvUpDownC.setText("-");
            viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        //杠杆率
        if (bean.getRatio() == -1.0) {
            // Only a ratio of exactly -1.0 shows "-"; any other ratio shows three places, e.g.
            // 2.34567 gives "2.346".
            viewHolder.binding.tvLever.setText("-");
        } else {
            viewHolder.binding.tvLever.setText(new BigDecimal(bean.getRatio()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        }

        //本地市值多
        viewHolder.binding.tvValueLong.setText(new BigDecimal(bean.getShowMarketValueLong()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Long market value always shows three places, e.g. 1500 gives "1500.000", and is red only
        // above zero; zero or negative stays neutral.
        if (bean.getShowMarketValueLong() > 0.0){
            viewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_red));

        } else {
            viewHolder.binding.tvValueLong.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        //本地市值空
        viewHolder.binding.tvValueShort.setText(new BigDecimal(bean.getShowMarketValueShort()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Short market value follows the long one, but turns green rather than red when above
        // zero.
        if (bean.getShowMarketValueShort() > 0.0){
            viewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_green));

        } else {
            viewHolder.binding.tvValueShort.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        //系统多仓
        viewHolder.binding.tvLong.setText(bean.getSysVolumeLong()+"");
        //系统空仓
        viewHolder.binding.tvShort.setText(bean.getSysVolumeShort()+"");
        //当日实际盈亏
        viewHolder.binding.tvRealProfitAndLoss.setText(new BigDecimal(bean.getDayActProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Real profit shows two places rounded half up, e.g. -12.346 gives "-12.35" in green.
        if (bean.getDayActProfit() > 0){
            viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getDayActProfit() < 0){
            viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvRealProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        //当日盈亏
        viewHolder.binding.tvProfitAndLoss.setText(new BigDecimal(bean.getDayProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Day profit uses the same two-place, three-colour rule as real profit.
        if (bean.getDayProfit() > 0){
            viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));

        } else if (bean.getDayProfit() < 0){
            viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));

        } else {
            viewHolder.binding.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        //当日开仓金额
        viewHolder.binding.tvOpenValue.setText(new BigDecimal(bean.getDayActOpenAmount()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        //当日差量比例
        if (bean.getShowDiffRadio().equals("Infinity")){
            // The string cases are tested in order, so the two infinity strings match before the
            // empty test and the point test; both become the infinity sign, keeping the minus for
            // the negative one.
            viewHolder.binding.tvDifference.setText("\u221E");
        } else if (bean.getShowDiffRadio().equals("-Infinity")){
            viewHolder.binding.tvDifference.setText("-\u221E");
        } else if (TextUtils.isEmpty(bean.getShowDiffRadio())){
            viewHolder.binding.tvDifference.setText("-");
        } else if (bean.getShowDiffRadio().contains(".")){
            // Keeps one digit after the point, cut off rather than rounded, e.g. "12.345" becomes
            // "12.3"; an exponent counts first, so "1.5E-5" becomes "0.0".
            viewHolder.binding.tvDifference.setText(new BigDecimal(bean.getShowDiffRadio()).setScale(1, BigDecimal.ROUND_DOWN).toPlainString());
        }else {
            // Text with no point is handed to TBTextUtils.getTextWithDefault rather than being
            // parsed.
            viewHolder.binding.tvDifference.setText(TBTextUtils.getTextWithDefault(bean.getShowDiffRadio()));
        }
        //滑点差量
        viewHolder.binding.tvSlideDif.setText(new BigDecimal(bean.getShowDiffSlide()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Slide difference and position profit below follow the same two-place, sign-coloured
        // pattern as day profit.
        if (bean.getShowDiffSlide() > 0){
            viewHolder.binding.tvSlideDif.setTextColor(ResourceUtils.getColor(R.color.text_red));

        } else if (bean.getShowDiffSlide() < 0){
            viewHolder.binding.tvSlideDif.setTextColor(ResourceUtils.getColor(R.color.text_green));

        }  else {
            viewHolder.binding.tvSlideDif.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        //持仓盈亏
        viewHolder.binding.tvPositionProfitAndLoss.setText(new BigDecimal(bean.getPositionProfit()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getPositionProfit() > 0){
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getPositionProfit() < 0){
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));

        } else {
            viewHolder.binding.tvPositionProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        //阶段总盈亏
        viewHolder.binding.tvTotalProfitAndLoss.setText(new BigDecimal(bean.getTotalProfit() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
        // Total profit is a fraction shown as a percent like the change percent, e.g. -0.05 gives
        // "-5.00%" in green, but it has no -100 case, so every value is formatted.
        if (bean.getTotalProfit() > 0){
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTotalProfit() < 0){
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));

        } else {
            viewHolder.binding.tvTotalProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live size of mData, the same list onBindViewHolder indexes into.
        return mData.size();
    }
    /**
     * Keeps the item binding so onBindViewHolder reaches each view by field; the binding's root
     * becomes itemView.
     */
    static class SignalGroupViewHolder extends RecyclerView.ViewHolder{
        ItemLeaderSignalCommodityLayoutBinding binding;
        SignalGroupViewHolder(ItemLeaderSignalCommodityLayoutBinding viewBinding){
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
