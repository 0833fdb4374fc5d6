/*
 * Narrows SwipeRefreshLayout so that a pull-to-refresh can start only after the finger has moved
 * down from the touch-down point by twenty times the system touch slop. Smaller moves, and any
 * upward move, are left to the child views.
 */
package com.garriro.pcmonitor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class HSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Y of the most recent ACTION_DOWN; every MOVE distance is measured from it.
     */
    private float mInitialDownYValue = 0;

    private int miniTouchSlop;

    public HSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public HSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, a scaled slop of 8 px gives a 160 px threshold.
        miniTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 20;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A disabled layout never intercepts, so children get every event.
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownYValue = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getY();
                float yDiff = currentY - mInitialDownYValue;
                // Upward moves give a negative difference and also land here. Only a downward move
                // past the threshold is passed on to the parent class's own interception checks.
                if (yDiff < miniTouchSlop) {
                    return false;
                }
                break;


            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
