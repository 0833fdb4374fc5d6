package com.garriro.chart.chart;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.braretro.charting.stockChart.charts.CoupleChartGestureListener;
import com.braretro.charting.stockChart.event.BaseEvent;
import com.braretro.charting.utils.Utils;
import com.garriro.chart.bean.MinuteLineListBean;
import com.garriro.chart.manager.TimeDataManage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the intraday chart views (price line + volume bars + open interest): the shared state
 * (landscape, decimals, label paint, linked gesture listeners) and the steps every such view
 * offers; each view does the steps its own way.
 */
public class TbBaseChart extends RelativeLayout {

    /** Told when the user selects a minute (index into the data) or clears the selection. */
    public interface HighlightValueSelectedListener {
        void onDayHighlightValueListener(TimeDataManage data, int index, boolean isSelect);
    }

    protected boolean landscape = false;
    /** Decimals of the price labels. */
    protected int precision = 2;
    /** Paint for measuring label widths (the room the axes need). */
    protected Paint mPaint;
    protected HighlightValueSelectedListener mHighlightValueSelectedListener;
    protected CoupleChartGestureListener gestureListenerLine;
    protected CoupleChartGestureListener gestureListenerBar;

    public TbBaseChart(Context context) {
        this(context, null);
    }

    public TbBaseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public void setHighlightValueSelectedListener(HighlightValueSelectedListener l) {
        mHighlightValueSelectedListener = l;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void initChart() {
    }

    public void initChart(boolean landscape) {
        this.landscape = landscape;
    }

    public void setMarkerView(TimeDataManage timeData) {
    }

    public void setDataToChart(int precision) {
        this.precision = precision;
    }

    public void dynamicsAddOne(MinuteLineListBean bean, int precision) {
    }

    public void dynamicsUpdateOne(MinuteLineListBean bean, int precision) {
    }

    public SparseArray<String> getXLabels() {
        return new SparseArray<>();
    }

    public void setMaxCount(int maxCount) {
    }

    public void eventBusUnregister() {
    }

    /** Events of the chart library (method 1: position of the latest point). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
    }

    /** Lets the latest-price dot pulse (grow and fade, repeated). */
    protected void playHeartbeatAnimation(View view) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 2f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 2f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }
}
