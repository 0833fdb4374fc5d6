/*
 * Horizontal scroll view that takes a gesture from its children once the movement is mostly
 * sideways, and then asks its ancestors not to take it back. isDown tracks whether a finger is
 * currently pressed on the view.
 */
package com.garriro.tbleader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HorizontalScrollView extends android.widget.HorizontalScrollView {

    public HorizontalScrollView(Context context) {
        super(context);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float lastX, lastY;
    private boolean isDown;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x, y;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                isDown = true;
                break;
            case MotionEvent.ACTION_MOVE:
                x = Math.abs(ev.getX() - lastX);
                y = Math.abs(ev.getY() - lastY);
                // Intercepts when horizontal travel is at least the vertical travel. Example: dx 5
                // and dy 3 pass through dy > 0, while a purely horizontal move needs dx above 20.
                if ((x > 20 || y > 0) && x >= y) {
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // isDown is also cleared here because, once this view has intercepted, later events skip
        // onInterceptTouchEvent; the ACTION_UP or ACTION_CANCEL then passes only through dispatch.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isDown = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否down
     */
    public boolean getIsDown() {
        return isDown;
    }
}
