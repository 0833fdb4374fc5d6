/*
 * Watches touches before they are dispatched and reports them to two optional listeners. One
 * listener gets a pressed/released flag; the other learns whether the press landed right of a
 * fixed boundary. The reporting happens in onFilterTouchEventForSecurity, which still returns the
 * superclass result, so normal touch handling is left unchanged.
 */
package com.garriro.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.garriro.common.util.DensityUtils;

import skin.support.widget.SkinCompatLinearLayout;

public class CustomizeLineLayout extends SkinCompatLinearLayout {

    private ParentViewStateListener mStateListener;
    private ParentViewIsTouchRightListener mTouchListener;
    private int windowWidth;//焦点位于右边的宽度界限

    public boolean isDown = false;

    public CustomizeLineLayout(Context context) {
        this(context, null);
    }

    public CustomizeLineLayout(Context context,
                               AttributeSet attrs) {
        // Passes -1 as defStyleAttr.
        this(context, attrs, -1);
    }

    public CustomizeLineLayout(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The boundary is half of 360 dp, not half of this view's real width; at density 2 it is
        // 720 / 2 = 360 px.
        windowWidth = DensityUtils.dp2px(context, 360) / 2;
    }

    public void setParentViewStateListener(ParentViewStateListener stateListener) {
        this.mStateListener = stateListener;
    }

    public void setTouchRightListener(ParentViewIsTouchRightListener listener) {
        this.mTouchListener = listener;
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        float eventX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mStateListener != null) {
                    // isDown flips on each down only while a state listener is set. Because up and
                    // cancel reset it to false, a normal tap reports true on down and then false.
                    isDown = !isDown;
                    if (isDown) {
                        mStateListener.isTouch(true);
                    } else {
                        mStateListener.isTouch(false);
                    }
                }

                eventX = event.getX();
                if (mTouchListener != null) {
                    // getX is relative to this view, so the comparison is against the view's own
                    // left edge.
                    mTouchListener.isTouchRight(eventX > windowWidth);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDown = false;
                if (mStateListener != null) {
                    mStateListener.isTouch(false);
                }
                break;
        }

        return super.onFilterTouchEventForSecurity(event);
    }

    public interface ParentViewStateListener {
        void isTouch(boolean isTouch);
    }

    public interface ParentViewIsTouchRightListener {
        void isTouchRight(boolean isRight);
    }
}
