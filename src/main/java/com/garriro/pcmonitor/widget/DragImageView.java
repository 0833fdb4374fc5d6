/*
 * Makes an image view that the user can drag around the screen with a finger while it still acts
 * as a clickable button for taps. onMeasure caches the view's size and the screen bounds, and
 * onTouchEvent moves the view by laying it out again, held within those bounds. isDrag lets
 * callers tell whether the last gesture was a drag.
 */
package com.garriro.pcmonitor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.garriro.common.util.ScreenUtils;

public class DragImageView extends AppCompatImageView {

    /**
     * Reset on every ACTION_DOWN and set once a move passes the threshold; it stays true after
     * ACTION_UP until the next touch.
     */
    private boolean isDrag = false;
    private int screenWidth;
    private int screenHeight;
    private float downX;
    private float downY;
    private int width;
    private int height;
    private Context context;

    public boolean isDrag() {
        return isDrag;
    }

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        screenWidth = ScreenUtils.getScreenDisplay()[0];
        // The bottom bound leaves the lowest 100 px of the reported screen height unused.
        screenHeight = ScreenUtils.getScreenDisplay()[1]-100;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Called first, so that on ACTION_UP the framework performs a click only if the view is
        // still clickable, which a drag has turned off.
        super.onTouchEvent(event);
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // getX is relative to the view, and layout shifts the view by the delta, so each
                // later event measures movement since the last relayout. A single step must exceed
                // 20 px on either axis to move the view.
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                //判断是否为拖动操作
                if (Math.abs(moveX) > 20 || Math.abs(moveY) > 20) {
                    isDrag = true;
                    int l = (int) (getLeft() + moveX);
                    int r = l + width;
                    int t = (int) (getTop() + moveY);
                    int b = t + height;
                    // Example with screenWidth 1080 and width 100: an l of 1000 gives an r of
                    // 1100, so r becomes 1080 and l becomes 980.
                    if (l < 0) {
                        l = 0;
                        r = l + width;
                    } else if (r > screenWidth) {
                        r = screenWidth;
                        l = r - width;
                    }
                    if (t < 0) {
                        t = 0;
                        b = t + height;
                    } else if (b > screenHeight) {
                        b = screenHeight;
                        t = b - height;
                    }
                    // Turning clicks off here stops the coming ACTION_UP from being treated as a
                    // tap.
                    setClickable(false);
                    layout(l, t, r, b);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //设置  可点击
                setClickable(true);
                // Clicks are turned back on only after the framework has handled this ACTION_UP,
                // so only the next tap can fire a click.
                setPressed(false);
                break;
        }
        // Every event is consumed while the view is enabled, so the rest of the gesture keeps
        // arriving here.
        return true;
    }

}
