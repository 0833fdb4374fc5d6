/*
 * Renders one row per strategy contract, showing a 1-based index, status, group, unit, code,
 * sector name, long and short positions and profit. The status text and the sign of the profit
 * each choose a text color, and getPlateNameStr folds the sector name onto two lines. Each bean's
 * selected flag toggles a signal image and the row's selected state. No click handlers are set
 * here; setListData replaces the list wholesale.
 */
package com.garriro.pcmonitor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.StrategyContractInfoBean;
import com.garriro.pcmonitor.databinding.ItemStrategyInfoBinding;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class StrategyContractInfoAdapter extends RecyclerView.Adapter {
    private List<StrategyContractInfoBean> mListData;
    public StrategyContractInfoAdapter(List<StrategyContractInfoBean> listData) {
        mListData = listData;
    }

    public void setListData(List<StrategyContractInfoBean> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStrategyInfoBinding binding = ItemStrategyInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InfoViewHolder itemHolder = (InfoViewHolder) holder;
        StrategyContractInfoBean bean = mListData.get(position);
        // Status text picks the label color: the three known statuses map to yellow, green and
        // red, and anything else to the normal color. Objects.equals lets a null status fall
        // through to the normal color without throwing.
        if (Objects.equals(bean.getStatus(), "自动交易未启动")) { //自动交易未启动
            itemHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_yellow));
        } else if (Objects.equals(bean.getStatus(), "全自动")) {//全自动
            itemHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else if (Objects.equals(bean.getStatus(), "无关联账号")) { //无关联账号
            itemHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            itemHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }
        // The index is 1-based, so position 0 displays as 1.
        itemHolder.binding.tvNo.setText("" + (position + 1));//序号
        itemHolder.binding.tvStatus.setText(bean.getStatus());//状态
        itemHolder.binding.tvGroupName.setText(bean.getGroup());
        itemHolder.binding.tvUnitName.setText(bean.getUnitName());
        itemHolder.binding.tvCode.setText(bean.getCode()); //合约代码
        itemHolder.binding.tvType.setText(getPlateNameStr(bean.getCodeType()));//板块
        itemHolder.binding.tvLong.setText(bean.getLongPos() + ""); //多头仓位
        itemHolder.binding.tvShort.setText(bean.getShortPos() + "");//空头仓位
        // Profit is rounded half-up to one decimal and printed with toPlainString, which avoids
        // exponent notation. Its sign then picks red for gains, green for losses and the normal
        // color for zero.
        itemHolder.binding.tvProfit.setText(new BigDecimal(bean.getTotayProfit()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (bean.getTotayProfit() > 0) {
            itemHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (bean.getTotayProfit() < 0) {
            itemHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            itemHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }


        // The selected flag shows the signal image (otherwise removed from the layout with GONE)
        // and also sets the row's selected state for its background.
        if (bean.isSelected()) {
            itemHolder.binding.imgSignal.setVisibility(View.VISIBLE);
        } else {
            itemHolder.binding.imgSignal.setVisibility(View.GONE);
        }
        itemHolder.itemView.setSelected(bean.isSelected());

    }


    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class InfoViewHolder extends RecyclerView.ViewHolder {
        ItemStrategyInfoBinding binding;

        InfoViewHolder(@NonNull ItemStrategyInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Folds a sector name onto at most two lines. Empty or null gives default_text, and under four
     * characters stays as is. Four or five characters split after two (ABCDE gives AB and CDE),
     * and six split after three. Longer names keep five characters split after three, plus an
     * ellipsis (ABCDEFG gives ABC and DE...).
     */
    private String getPlateNameStr(String text) {
        String value = "";
        if (TextUtils.isEmpty(text)) {
            value = ResourceUtils.getString(R.string.default_text);
        } else if (text.length() < 4) {
            value = text;
        } else if (text.length() == 4 || text.length() == 5) {
            value = text.substring(0, 2) + "\n" + text.substring(2);
        } else if (text.length() == 6) {
            value = text.substring(0, 3) + "\n" + text.substring(3);
        } else {
            //超过6位时只取前5位分两行显示，并加省略号
            String subStr = text.substring(0, 5);
            value = subStr.substring(0, 3) + "\n" + subStr.substring(3) + "...";
        }
        return value;
    }
}
