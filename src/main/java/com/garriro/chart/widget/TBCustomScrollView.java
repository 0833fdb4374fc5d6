/*
 * Tracks one gesture across calls to onInterceptTouchEvent. ACTION_DOWN zeroes both totals and
 * records the start point, and each ACTION_MOVE adds the step on each axis before comparing them.
 * While vertical movement is at least as large as horizontal, the normal ScrollView logic decides.
 */
package com.garriro.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that does not intercept touch events once the accumulated
 * horizontal movement exceeds the vertical movement, leaving horizontal
 * drags to its children.
 */

public class TBCustomScrollView extends ScrollView {

    /**
     * The distances are sums of absolute per-move steps, so back-and-forth jitter still counts;
     * moves of +5 then -5 in x give an xDistance of 10, not 0.
     */
    private float xDistance, yDistance, xLast, yLast;

    public TBCustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = event.getX();
                yLast = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = event.getX();
                final float curY = event.getY();
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                if (xDistance > yDistance) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(event);
    }
}
