/*
 * Fills a chart marker with the details of one candle from the shared KLineManager candle list:
 * time, open/high/low/close, volume, percent change from the previous close, and either open
 * interest or turnover. setMemberBean must be called before setXIndex, because the contract bean
 * supplies the decimal digits and the futures flag. Without it, nothing is updated.
 */
package com.garriro.tbleader.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.braretro.charting.charts.CombinedChart;
import com.braretro.charting.components.MarkerView;
import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.KLineManager;
import com.garriro.tbleader.model.bean.CandleBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class KLineMarkerView extends MarkerView {

    private TextView tvTime, tvClose, tvOpen, tvVolume, tvHold, tvHigh, tvLow;
    private TextView tvUpDown;
    private TextView tvInventoryTitle;
    private String markViewState;
    private ContractBean memberBean;
    private CombinedChart mChart;

    public void setMemberBean(ContractBean memberBean) {
        this.memberBean = memberBean;
    }

    /**
     * Only inflates the layout. The view fields stay null unless the two-argument constructor is
     * used.
     */
    public KLineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

    }

    public KLineMarkerView(Context context, CombinedChart lineChart) {
        this(context, R.layout.layout_kline_marker_view);
        this.mChart = lineChart;
        // find your layout components
        markViewState = "right";
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvOpen = (TextView) findViewById(R.id.tv_open_price);
        tvHigh = (TextView) findViewById(R.id.tv_high_price);
        tvLow = (TextView) findViewById(R.id.tv_low_price);
        tvClose = (TextView) findViewById(R.id.tv_close_price);
        tvVolume = (TextView) findViewById(R.id.tv_volume);
        tvHold = (TextView) findViewById(R.id.tv_inventory);
        tvUpDown = (TextView) findViewById(R.id.tv_up_down);
        tvInventoryTitle = (TextView) findViewById(R.id.tv_inventory_title);

    }

    /**
     * Refreshes the text for the candle at xIndex of the manager's list.
     */
    public void setXIndex(int xIndex) {
        updateText(xIndex);
    }

    private void updateText(int xIndex) {
        List<CandleBean> candles = KLineManager.getInstance().getCandleBeans();
        if (candles.size() == 0) return;
        // An out-of-range index returns early and leaves the previous candle's text on screen.
        if (candles.size() > xIndex) {
            CandleBean candle = candles.get(xIndex);
            // Writes the previous candle's close into this shared candle bean. At index 0 it keeps
            // whatever lastClose it already held.
            if (xIndex - 1 >= 0) {
                candle.setLastClose(candles.get(xIndex - 1).getClose());
            }
            if (candle != null) {
                if (memberBean == null) {
                    return;
                }
                String xValue = DateUtils.doLong2String(candles.get(xIndex).getKlineTime(), "yyyy/MM/dd HH:mm:ss");
                // Timestamps at exactly midnight show only the first ten characters, the
                // "yyyy/MM/dd" part of the pattern.
                if (xValue.contains("00:00:00")) {
                    tvTime.setText(xValue.substring(0, 10));
                } else {
                    tvTime.setText(xValue);
                }
                tvHigh.setText(Utils.getDecimalValueString(candle.getHigh(), memberBean.getDecDigits()));
                tvLow.setText(Utils.getDecimalValueString(candle.getLow(), memberBean.getDecDigits()));
                tvOpen.setText(Utils.getDecimalValueString(candle.getOpen(), memberBean.getDecDigits()));
                tvClose.setText(Utils.getDecimalValueString(candle.getClose(), memberBean.getDecDigits()));
                tvVolume.setText(Utils.getDecimalValueString(candle.getVol(), memberBean.getDecDigits()));
                // This is a fraction, not a percentage: a close of 105 against a last close of 100
                // gives 0.05. A last close of 0 yields an infinite or NaN float, not an exception.
                float percent = (candle.getClose() - candle.getLastClose()) / candle.getLastClose() * 1.0f;
                tvUpDown.setText(Utils.getPercentValueString(percent));

                // Futures show open interest under the inventory title. Other contracts show
                // formatted turnover.
                if (memberBean.isFuture()) {
                    tvInventoryTitle.setText(ResourceUtils.getString(R.string.mark_inventory));
                    tvHold.setText(String.valueOf(candle.getOpenint()));
                } else {
                    tvInventoryTitle.setText(ResourceUtils.getString(R.string.trade_money));
                    tvHold.setText(getDealInfo(candle.getTurnOver()));
                }
                // Each field is marked selected when its price is at or above the previous close,
                // including when the two are equal.
                tvHigh.setSelected(candle.getHigh() >= candle.getLastClose());
                tvOpen.setSelected(candle.getOpen() >= candle.getLastClose());
                tvLow.setSelected(candle.getLow() >= candle.getLastClose());
                tvClose.setSelected(candle.getClose() >= candle.getLastClose());
                tvUpDown.setSelected(candle.getClose() >= candle.getLastClose());
            }
        }
    }

    /**
     * Renders the inflated view with View.draw on the given canvas; posx and posy are not applied.
     */
    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        mChart.getViewPortHandler().contentRight();
        getWidth();
        mChart.getViewPortHandler().contentLeft();
        getWidth();
        draw(canvas);
    }


    /**
     * Scales turnover with strict comparisons. 250000000 becomes "2.50 亿" and 35000 becomes "3.50
     * 万". Exactly 1E8 falls to the 万 branch as "10000.00 万", and 10000 or less is printed raw via
     * String.valueOf. String.format uses the default locale.
     */
    private String getDealInfo(float data) {
        String info;
        if (data > 1E8f) {
            info = String.format("%1.2f 亿", data / 1E8f * 1.0f);
        } else if (data > 1E4f) {
            info = String.format("%1.2f 万", data / 1E4f * 1.0f);
        } else {
            info = String.valueOf(data);
        }
        return info;
    }
}
