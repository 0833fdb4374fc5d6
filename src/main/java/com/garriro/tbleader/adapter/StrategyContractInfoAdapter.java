/*
 * Shows one row per StrategyContractInfoBean with a 1-based serial, status, group, unit, code, a
 * wrapped code-type label, long and short positions, and today's profit. Status text takes its
 * color from three fixed status strings, with a default for any other. Profit is rounded to one
 * decimal and tinted by sign. The selected flag both shows the signal image and marks the row view
 * selected. setListData swaps the list and redraws all rows; no click handling is attached here.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemStrategyInfoBinding;
import com.garriro.tbleader.model.bean.StrategyContractInfoBean;

import java.math.BigDecimal;
import java.util.List;

public class StrategyContractInfoAdapter extends RecyclerView.Adapter {

    private List<StrategyContractInfoBean> mListData;

    public StrategyContractInfoAdapter(List<StrategyContractInfoBean> data) {
        mListData = data;
    }

    public void setListData(List<StrategyContractInfoBean> data){
        mListData = data;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemStrategyInfoBinding binding = ItemStrategyInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new InfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        InfoViewHolder holder = (InfoViewHolder)viewHolder;
        StrategyContractInfoBean itemBean = mListData.get(i);
        // Color is chosen by exact string match against three fixed statuses, and anything else
        // falls back to main_text_color. equals is called on getStatus, so the status must be
        // non-null.
        if (itemBean.getStatus().equals("自动交易未启动")){
            holder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.minute_yellow));
        }else if (itemBean.getStatus().equals("全自动")){
            holder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else if (itemBean.getStatus().equals("无关联账号")){
            holder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else {
            holder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // Serial number is position plus one, e.g. position 0 shows 1.
        holder.binding.tvNo.setText((i+1)+"");
        holder.binding.tvStatus.setText(itemBean.getStatus());
        holder.binding.tvGroupName.setText(itemBean.getGroup());
        holder.binding.tvUnitName.setText(itemBean.getUnitName());
        holder.binding.tvCode.setText(itemBean.getCode());
        holder.binding.tvType.setText(getPlateNameStr(itemBean.getCodeType()));
        holder.binding.tvLong.setText(itemBean.getLongPos()+"");
        holder.binding.tvShort.setText(itemBean.getShortPos()+"");
        // The profit is unboxed to double and rounded half-up to one decimal; toPlainString avoids
        // exponent notation. For example, 1234.56 shows 1234.6 and -0.05 shows -0.1.
        holder.binding.tvProfit.setText(BigDecimal.valueOf(itemBean.getTotayProfit().doubleValue()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
        // The sign of the unrounded profit picks the color, so 0.04 is tinted kline_red even
        // though it displays 0.0.
        if (itemBean.getTotayProfit()>0){
            holder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.kline_red));
        }else if (itemBean.getTotayProfit()<0){
            holder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else {
            holder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // GONE removes the signal image from layout when unselected. Both branches run, so
        // recycled rows are reset.
        if (itemBean.isSelected()){
            holder.binding.imgSignal.setVisibility(View.VISIBLE);
        }else {
            holder.binding.imgSignal.setVisibility(View.GONE);
        }
        holder.itemView.setSelected(itemBean.isSelected());
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class InfoViewHolder extends RecyclerView.ViewHolder {
        ItemStrategyInfoBinding binding;

        InfoViewHolder(ItemStrategyInfoBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }
    /**
     * Wraps a code-type label over two lines by length. Empty or null gives the default string,
     * and under 4 chars is returned as is. 4 or 5 chars split after 2, and 6 chars split after 3.
     * Longer labels are cut to 5 chars, split after 3 and suffixed with an ellipsis, e.g. ABCD
     * becomes AB and CD on two lines, and ABCDEFG becomes ABC and DE... on two lines.
     */
    private String getPlateNameStr(String codeTypeStr) {
        if (TextUtils.isEmpty(codeTypeStr)) {
            return ResourceUtils.getString(R.string.default_text);
        } else if (codeTypeStr.length() < 4) {
            return codeTypeStr;
        } else if (codeTypeStr.length() == 4||codeTypeStr.length() == 5) {
            return codeTypeStr.substring(0, 2) + "\n" + codeTypeStr.substring(2, codeTypeStr.length());
        }else  if (codeTypeStr.length() == 6) {
            return codeTypeStr.substring(0, 3) + "\n" + codeTypeStr.substring(3, codeTypeStr.length());
        } else {
            codeTypeStr = codeTypeStr.substring(0, 5);
            return codeTypeStr.substring(0, 3) + "\n" + codeTypeStr.substring(3, codeTypeStr.length())+"...";
        }
    }
}
