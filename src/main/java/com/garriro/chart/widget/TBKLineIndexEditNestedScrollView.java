/*
 * Relays scroll changes to a single listener, passing only the new and old vertical offsets. The
 * call happens after the superclass has handled the change, and it is skipped while no listener is
 * set.
 */
package com.garriro.chart.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class TBKLineIndexEditNestedScrollView extends NestedScrollView {


    public TBKLineIndexEditNestedScrollView(Context context) {
        super(context);
    }

    public TBKLineIndexEditNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TBKLineIndexEditNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private OnScrollChangeListener onScrollChangeListener;

    /**
     * This interface has the same simple name as the one NestedScrollView declares, so inside this
     * class the name means this one, and the setter below is an overload rather than an override.
     */
    public interface OnScrollChangeListener {
        void onScroll(int newScrollY, int oldScrollY);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        onScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScroll(t, oldt);
        }
    }
}
