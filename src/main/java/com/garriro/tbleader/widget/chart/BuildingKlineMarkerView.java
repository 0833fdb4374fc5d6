/*
 * Marker view showing open, high, low, close, volume, open interest, time and change for one
 * K-line. setXIndex reads the candle at that index from the list held by the
 * BandsBuildingChartManager singleton. It fills the candle's previous close from the candle before
 * it and formats prices with the digit count from the bean set by setMemberBean. Nothing updates
 * until that bean is set. Each price view is marked selected when its value is at or above the
 * previous close.
 */
package com.garriro.tbleader.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.braretro.charting.charts.CombinedChart;
import com.braretro.charting.components.MarkerView;
import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.BandsBuildingChartManager;
import com.garriro.tbleader.model.bean.CandleBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class BuildingKlineMarkerView extends MarkerView {

    /**
     * Chart whose view port bounds are read in draw.
     */
    private CombinedChart mChart;

    private TextView tvOpen,tvHigh,tvLow,tvClose,tvHold,tvVolume,tvTime,tvUpDown,tvInventoryTitle;

    private String markViewState;
    private ContractBean memberBean; //控制品种精度

    /**
     * Inflates the marker layout through the two-argument constructor, then binds the text views
     * by ID.
     */
    public BuildingKlineMarkerView(Context context, CombinedChart chart) {
        this(context, R.layout.layout_building_kline_marker_view);
        this.mChart = chart;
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
     * A null bean is ignored, so any earlier bean stays in use.
     */
    public void setMemberBean(ContractBean memberBean){
        if (memberBean==null){
            return;
        }
        this.memberBean = memberBean;
    }

    /**
     * Only inflates the layout; the chart constructor calls this and then binds the views.
     */
    public BuildingKlineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }


    public void setXIndex(int index) {
        updateText(index);
    }

    /**
     * An empty list, an index at or past its size, or a missing bean leaves the shown text
     * unchanged.
     */
    private void updateText(int index) {
        final List<CandleBean> kLines = BandsBuildingChartManager.getInstance().getKLines();
        if (kLines.size() == 0) {
            return;
        }
        if (kLines.size() > index) {
            CandleBean candleBean = kLines.get(index);
            // Writes the prior candle's close into the shared candle object itself; index 0 keeps
            // whatever last close it already had.
            if (index - 1 >= 0) {
                candleBean.setLastClose(kLines.get(index - 1).getClose());
            }
            if (candleBean == null||memberBean == null) {
                return;
            }
            String time = DateUtils.doLong2String(kLines.get(index).getKlineTime(), "yyyy/MM/dd HH:mm:ss");
            // Times at exact midnight show only the first ten characters, the yyyy/MM/dd part.
            if (time.contains("00:00:00")){
                tvTime.setText(time.substring(0, 10));
            } else {
                tvTime.setText(time);
            }
            tvHigh.setText(Utils.getDecimalValueString(candleBean.getHigh(), memberBean.getDecDigits()));
            tvLow.setText(Utils.getDecimalValueString(candleBean.getLow(), memberBean.getDecDigits()));
            tvOpen.setText(Utils.getDecimalValueString(candleBean.getOpen(), memberBean.getDecDigits()));
            tvClose.setText(Utils.getDecimalValueString(candleBean.getClose(), memberBean.getDecDigits()));
            tvVolume.setText(Utils.getDecimalValueString(candleBean.getVol(), memberBean.getDecDigits()));

            // Change ratio against the previous close: close 105 with last close 100 gives 0.05.
            float chg = (candleBean.getClose() - candleBean.getLastClose()) / candleBean.getLastClose();
            tvUpDown.setText(Utils.getPercentValueString(chg * 1.0f));
            tvInventoryTitle.setText(ResourceUtils.getString(R.string.mark_inventory));
            tvHold.setText(String.valueOf(candleBean.getOpenint()));

            // Selected state is compared against the previous close, including for the low price.
            tvHigh.setSelected(candleBean.getHigh() >= candleBean.getLastClose());
            tvOpen.setSelected(candleBean.getOpen() >= candleBean.getLastClose());
            tvLow.setSelected(candleBean.getLow() >= candleBean.getLastClose());
            tvClose.setSelected(candleBean.getClose() >= candleBean.getLastClose());
            tvUpDown.setSelected(candleBean.getClose() >= candleBean.getLastClose());
        }
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        final float contentRight = mChart.getViewPortHandler().contentRight();
        final float width = getWidth();
        final float contentLeft = mChart.getViewPortHandler().contentLeft();
        draw(canvas);
    }

    /**
     * Shortens large values with Chinese unit suffixes to two decimals. Values above 100000000 are
     * divided by 100000000, and values above 10000 by 10000; for example 25000 gives 2.50 with the
     * ten-thousand suffix. 10000 itself falls to the plain branch and gives 10000.0.
     */
    private String getDealInfo(float value) {
        //亿
        if (value > 100000000) {
            return String.format("%1.2f 亿", (value / 100000000f) * 1f);
        }//万
        else if (value > 10000f) {
            return String.format("%1.2f 万", (value / 10000f) * 1f);
        } else {
            return String.valueOf(value);
        }
    }

}
