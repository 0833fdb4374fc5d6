/*
 * Lists trade records (TradeField) one per row: instrument, direction and offset labels, volume,
 * price and a date-plus-time stamp. onBindViewHolder formats each field, colours the direction
 * label by whether its code is '0', and forwards row taps to IItemClickedListener with the record.
 * getPriceValue tidies doubles whose text shows a run of 0s or 9s. getDayTime puts a month-day
 * line in front of the trade time.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.ctp.field.TradeField;
import com.garriro.tbleader.databinding.ItemCtpTradeInfoDealBinding;
import com.garriro.tbleader.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

public class CTPDealInfoAdapter extends RecyclerView.Adapter {
    /**
     * Trade rows shown in list order; setDealData replaces them wholesale and rebinds every row.
     */
    private List<TradeField> delegateList;
    private IItemClickedListener listener;

    public CTPDealInfoAdapter(List<TradeField> delegateList, IItemClickedListener listener) {
        this.delegateList = delegateList;
        this.listener = listener;
    }

    public void setDealData(List<TradeField> delegateList) {
        this.delegateList = delegateList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpTradeInfoDealBinding binding = ItemCtpTradeInfoDealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradeDelegateViewHolder holder1 = (TradeDelegateViewHolder) holder;
        TradeField field = delegateList.get(position);
        holder1.binding.tvTypeCode.setText(TBTextUtils.getTextWithDefault(field.getInstrumentID()));
        holder1.binding.tvOpen.setText("" + field.getDirectionStr());
        holder1.binding.tvClose.setText(field.getOffsetFlagStr());
        // '0' 为买入方向
        if (field.getDirection() == '0') {
            holder1.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            holder1.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        holder1.binding.tvHands.setText("" + field.getVolume());
        holder1.binding.tvLever.setText(getPriceValue(field.getPrice()));
        // getDayTime returns either an empty string or "MM-dd" plus a newline, so the time drops
        // to a second line only when the date passes its checks.
        holder1.binding.tvTime.setText(getDayTime(field) + field.getTradeTime());
        holder1.itemView.setOnClickListener(v -> {
            listener.itemClicked(field);
        });
    }

    /**
     * Double.toString can show artefacts such as 3649.9999999999. When the text holds five 0s or
     * five 9s in a row, the exact BigDecimal of the double is rounded half-up to two decimals, so
     * 3649.9999999999 becomes 3650.00. A whole price such as 100000.0 also matches and prints as
     * 100000.00, while 3650.5 is shown unchanged.
     */
    private String getPriceValue(double value) {
        String format = "" + value;
        if (format.contains("00000") || format.contains("99999")) {
            BigDecimal bigDecimal = new BigDecimal(value);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toPlainString();
        } else {
            return format;
        }
    }

    @Override
    public int getItemCount() {
        return delegateList.size();
    }

    //ViewHolder
    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemCtpTradeInfoDealBinding binding;

        TradeDelegateViewHolder(ItemCtpTradeInfoDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Tap callback receiving the TradeField of the tapped row.
     */
    public interface IItemClickedListener {
        void itemClicked(TradeField bean);
    }

    /**
     * 根据成交日期返回 "MM-dd" 加换行，日期无效时返回空串
     */
    private String getDayTime(TradeField field) {
        String gapString = "";

        // Only emptiness and a length of eight are checked; the characters themselves are not
        // validated as digits.
        if (TextUtils.isEmpty(field.getTradeDate()) || field.getTradeDate().length() != 8) {
            return gapString;
        }
        // For a yyyyMMdd value, substring(4, 6) takes the month and substring(6) the day.
        gapString = field.getTradeDate().substring(4, 6) + "-" + field.getTradeDate().substring(6) + "\n";
        return gapString;
    }
}
