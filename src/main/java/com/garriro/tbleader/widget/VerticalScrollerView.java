/*
 * A NestedScrollView that takes over touch streams as soon as the finger has moved vertically past
 * the system touch slop, and reports each new vertical scroll offset to an optional listener. The
 * down event's raw Y is kept between intercept calls, so the check only holds while a single
 * gesture runs from down to move.
 */
package com.garriro.tbleader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class VerticalScrollerView extends NestedScrollView {
    /**
     * Instance field, so each view keeps its own listener. Setting it on one view does not affect
     * the others.
     */
    private SVYOnScrollListener myOnScrollListener;
    private int mTouchSlop;
    private int downY;

    public VerticalScrollerView(Context context) {
        this(context, null);
    }

    public VerticalScrollerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public VerticalScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The slop is the scaled distance the platform treats as the start of a drag, in pixels
        // for this display.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // Raw Y is a screen coordinate, so the distance is not skewed when the view's own
                // content scrolls.
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
               int moveY = (int) ev.getRawY();
                int ox = Math.abs(moveY-downY);
               // With a slop of 24, a down at 500 and a move at 530 give 30, so children lose the
               // gesture to this scroller. Horizontal motion alone never triggers this.
               if(ox > mTouchSlop){
                   return true;
               }
                break;
        }


        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (myOnScrollListener != null) {
            // Only the new vertical offset t is passed on; the horizontal and previous values are
            // dropped.
            myOnScrollListener.onScroll(t);
        }
    }

    public void setSVYOnScrollListener(SVYOnScrollListener listener) {
        this.myOnScrollListener = listener;
    }

    public interface SVYOnScrollListener {
        void onScroll(int scrollHeight);
    }
}
