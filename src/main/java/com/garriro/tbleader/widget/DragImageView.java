/*
 * Image view the user can drag around its parent by touch. onMeasure caches the view's own size
 * and a bounding area taken from the screen size. onTouchEvent moves the view with layout() once
 * the finger has travelled more than 20 along either axis, and clamps it inside that area.
 * Clickability is switched off while dragging and back on at release, and isDrag reports whether
 * the last gesture became a drag, so a caller can tell a tap from a drag.
 */
package com.garriro.tbleader.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.garriro.common.util.ScreenUtils;

public class DragImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Bounds used for clamping in onTouchEvent; the height is kept 100 below the reported screen
     * height.
     */
    private int screenWidth, screenHeight;
    private int width, height;
    /**
     * Touch point at ACTION_DOWN in the view's own coordinates. The view moves under the finger,
     * so each MOVE offset is measured from this grab point, not from the previous event.
     */
    private float downX, downY;
    private boolean isDrag = false;

    private Context context;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes are cached after every measure pass, so the clamping below always uses the latest
        // measured width and height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        screenWidth = ScreenUtils.getScreenDisplay()[0];
        screenHeight = ScreenUtils.getScreenDisplay()[1] - 100;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super runs before clickability is restored. On the ACTION_UP that ends a drag the view
        // is still non-clickable at that point, so the release is not handled as a click.
        super.onTouchEvent(event);
        if (!isEnabled()) {
            // A disabled view returns false and so stops receiving the rest of the gesture.
            return false;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrag = false;
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = event.getX() - downX;
                    float moveY = event.getY() - downY;
                    // 判断移动阈值，小于阈值的移动不做处理
                    if (Math.abs(moveX) > 20 || Math.abs(moveY) > 20) {
                        isDrag = true;
                        // 移动中动态设置位置
                        int left = (int) (getLeft() + moveX);
                        int right = left + width;
                        int top = (int) (getTop() + moveY);
                        int bottom = top + height;
                        //对超出边界的处理
                        if (left < 0) {
                            left = 0;
                            right = left + width;
                        } else if (right > screenWidth) {
                            right = screenWidth;
                            left = right - width;
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + height;
                        } else if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - height;
                        }
                        setClickable(false);
                        layout(left, top, right, bottom);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setClickable(true);
                    setPressed(false);
                    break;
            }
            // Returning true for every action keeps the whole gesture coming to this view.
            return true;
        }
    }
}
