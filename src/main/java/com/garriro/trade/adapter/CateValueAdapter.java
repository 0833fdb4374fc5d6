/*
 * Shows a list of category values where header rows show only an exchange name and category rows
 * let the user edit a number by typing or with plus and minus buttons. The step, range and
 * decimal-digit settings are shared by all rows, and setDigit changes the step and the display
 * precision together. Every edit is written into the bean held in the list. When the value
 * actually moves, the listener's onValueChanged receives the bean and the row position.
 */
package com.garriro.trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.braretro.charting.utils.NumberUtils;
import com.garriro.trade.databinding.ItemCateValueListBinding;
import com.garriro.trade.model.bean.TradeCateValueBean;

import java.util.List;

/**
 * 类别数值适配器
 */
public class CateValueAdapter extends RecyclerView.Adapter {

    private List<TradeCateValueBean> mData;
    private IClickedListener iListener;
    /**
     * Amount added or taken away per button press; setDigit replaces it with 0.1 raised to the
     * digit count, e.g. digit 2 gives a step of 0.01.
     */
    private double m_step = 1.0;
    private double m_min = 0;
    /**
     * Inclusive range: typed input is clamped into it, and button presses that would leave it are
     * ignored.
     */
    private double m_max = 99999999.0;
    /**
     * Digit count passed to NumberUtils.keepPrecisionR each time a value is written back into the
     * field.
     */
    private int m_digit = 0; //设置小数点位数

    public CateValueAdapter(List<TradeCateValueBean> data, IClickedListener iListener) {
        this.mData = data;
        this.iListener = iListener;
    }

    /**
     * Rows that are already bound keep their old text, because nothing is notified here; the new
     * format shows only once they are bound again.
     */
    public void setDigit(int digit) {
        this.m_digit = digit;
        m_step = Math.pow(0.1, digit);
    }

    /**
     * Keeps the given list itself rather than a copy, so beans edited here are the caller's own,
     * and every row is redrawn.
     */
    public void setItemList(List<TradeCateValueBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCateValueListBinding binding = ItemCateValueListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeCateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TradeCateValueBean bean = mData.get(position);
        TradeCateViewHolder holder1 = (TradeCateViewHolder) holder;
        // An empty category marks a header row, which hides the editor block; category rows clear
        // the exchange text because the views may be reused from a header.
        if (bean.getCate().isEmpty()) {
            holder1.binding.tvExchange.setText(bean.getExchName());
            holder1.binding.llCate.setVisibility(View.GONE);
        } else {
            holder1.binding.tvExchange.setText("");
            holder1.binding.llCate.setVisibility(View.VISIBLE);
            holder1.binding.tvCate.setText(bean.getCateName());
            holder1.binding.editOffsetValue.setText(NumberUtils.keepPrecisionR(bean.getValue(), m_digit));
            // Typed input is only taken when the field loses focus, so typing alone changes
            // nothing in the bean.
            holder1.binding.editOffsetValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        //得到焦点
                    } else {
                        //失去焦点
                        EditText editText = (EditText) v;
                        double input;
                        try {
                            // Text that does not parse, such as an empty field, restores the
                            // bean's current value and reports nothing.
                            input = Double.parseDouble(editText.getText().toString());
                        } catch (NumberFormatException e) {
                            // 输入无法解析时恢复为当前值
                            editText.setText(NumberUtils.keepPrecisionR(bean.getValue(), m_digit));
                            return;
                        }
                        // The field is rewritten from the bean whether or not the value changed,
                        // so it shows the clamped and formatted number.
                        boolean bValid = innerSetValue(bean, input);
                        editText.setText(NumberUtils.keepPrecisionR(bean.getValue(), m_digit));
                        if (bValid) {
                            iListener.onValueChanged(bean, position);
                        }
                    }
                }
            });
            holder1.binding.tvOffsetAdd.setOnClickListener(v -> {
                // A press that would pass m_max is dropped rather than clamped, so a value less
                // than one step below the max cannot reach it with this button.
                if (bean.getValue() + m_step > m_max) {
                    return;
                }
                bean.setValue(bean.getValue() + m_step);
                holder1.binding.editOffsetValue.setText(NumberUtils.keepPrecisionR(bean.getValue(), m_digit));
                iListener.onValueChanged(bean, position);
            });
            holder1.binding.tvOffsetReduce.setOnClickListener(v -> {
                // The same rule applies at the bottom: a press that would go below m_min does
                // nothing.
                if (bean.getValue() - m_step < m_min) {
                    return;
                }
                bean.setValue(bean.getValue() - m_step);
                holder1.binding.editOffsetValue.setText(NumberUtils.keepPrecisionR(bean.getValue(), m_digit));
                iListener.onValueChanged(bean, position);
            });
        }
    }

    /**
     * Stores val clamped into [m_min, m_max] and returns whether it moved by more than 0.0009. For
     * example, old 1.0 and typed 1.0005 returns false, so no change is reported even though the
     * bean now holds 1.0005; typed 1e9 stores 99999999.
     */
    private boolean innerSetValue(TradeCateValueBean bean, double val) {
        double oldVal = bean.getValue();
        if (val > m_max || val < m_min) {
            if (val >= m_max) {
                bean.setValue(m_max);
            } else {
                bean.setValue(m_min);
            }
        } else {
            bean.setValue(val);
        }
        return Math.abs(oldVal - bean.getValue()) > 0.0009;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IClickedListener {
        void onItemClicked(TradeCateValueBean bean, int position);

        void onValueChanged(TradeCateValueBean bean, int position);
    }

    /**
     * Keeps the whole view binding so that bind code can reach every child view.
     */
    static class TradeCateViewHolder extends RecyclerView.ViewHolder {
        ItemCateValueListBinding binding;

        TradeCateViewHolder(ItemCateValueListBinding listBinding) {
            super(listBinding.getRoot());
            binding = listBinding;
        }
    }
}
