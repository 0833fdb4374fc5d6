/*
 * Extends the platform HorizontalScrollView so that it claims touch moves that are at least as
 * horizontal as they are vertical. It also asks its ancestors not to intercept once it has claimed
 * a move. getIsDown reports whether a press has begun and not yet been seen to end.
 */
package com.garriro.pcmonitor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HorizontalScrollView extends android.widget.HorizontalScrollView {
    private float lastX;
    private float lastY;
    private boolean isDown;

    public HorizontalScrollView(Context context) {
        super(context);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                isDown = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = Math.abs(ev.getX() - lastX);
                float y = Math.abs(ev.getY() - lastY);
                // Intercepts when the move is at least as horizontal as vertical and either more
                // than 20 px sideways or any vertical amount at all. For example, dx=5, dy=3
                // intercepts; dx=10, dy=0 does not, since neither 10>20 nor 0>0 holds.
                if ((x > 20 || y > 0) && x >= y) {
                    // Stops ancestor views from taking the rest of this gesture once the
                    // horizontal scroll has claimed it.
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                isDown = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * True from a DOWN to the next UP that passes through this method.
     */
    public boolean getIsDown() {
        return isDown;
    }
}
