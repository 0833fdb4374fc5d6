/*
 * Wraps DrawerLayout so that, once setShowLeft(true) is called, a clearly horizontal drag is
 * claimed by the layout before its children get it. All touch handling catches
 * IllegalArgumentException from the superclass and treats the event as not handled.
 */
package com.garriro.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

public class CustomDrawerLayout extends DrawerLayout {

    /**
     * Scaled touch slop in pixels; a drag has to move farther than this before it is judged.
     */
    private int mTouchSlop;
    private float mLastMotionX;
    private float mLastMotionY;
    /**
     * False by default, which leaves interception entirely to DrawerLayout.
     */
    private boolean showLeft;

    public CustomDrawerLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void setShowLeft(boolean showLeft){
        this.showLeft = showLeft;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(showLeft){
            try {
                float x = ev.getX();
                float y = ev.getY();

                int action = ev.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // The down position is only recorded here; the event itself still goes on
                        // to the superclass.
                        mLastMotionX = x;
                        mLastMotionY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int xDiff = (int) Math.abs(x - mLastMotionX);
                        int yDiff = (int) Math.abs(y - mLastMotionY);
                        // The distance is tested squared, so no square root is needed. Once past
                        // the slop, the answer is decided here and the superclass is skipped:
                        // xDiff 40 and yDiff 8 gives 40 > 32, which intercepts, while yDiff 10
                        // gives false.
                        boolean xMoved = xDiff * xDiff + yDiff * yDiff > mTouchSlop * mTouchSlop;
                        if (xMoved) {
                            return xDiff > yDiff * 4;
                        }
                        break;
                }
            }catch (IllegalArgumentException e){

            }
        }
        try {
            // An IllegalArgumentException from DrawerLayout's own handling becomes false instead
            // of reaching the caller.
            return super.onInterceptTouchEvent(ev);
        }catch (IllegalArgumentException e){
            return false;
        }
    }

    /**
     * onInterceptTouchEvent()执行完后 没有子View处理该事件 就会执行该方法
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        }catch (IllegalArgumentException e){
            return false;
        }
    }

    @Override
    public void dispatchDrawableHotspotChanged(float x, float y) {
        super.dispatchDrawableHotspotChanged(x, y);
    }
}
