/*
 * Lets the WebView measure with an almost unbounded height limit, so it can size itself to its
 * page rather than to its parent. The shorter constructors all funnel into the five-argument one,
 * passing -1 for defStyle, a null map and false.
 */
package com.garriro.chart.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class TBScrollableWebView extends WebView {
    public TBScrollableWebView(Context context) {
        this(context, null);
    }

    public TBScrollableWebView(Context context, AttributeSet attr) {
        this(context, attr, -1);
    }

    public TBScrollableWebView(Context context, AttributeSet attr, int defStyle) {
        this(context, attr, defStyle, null, false);
    }

    public TBScrollableWebView(Context context, AttributeSet attr, int defStyle, Map<String, Object> maps, boolean b) {
        super(context, attr, defStyle, maps, b);
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        // Measure to full content height so the view can live inside a scroll container
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits in the 30 bits a MeasureSpec keeps
        // for size, and AT_MOST lets the content take any height up to it.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
