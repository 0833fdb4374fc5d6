/*
 * Value and screen position are linked by linear maps that leave one thumb radius free at each end
 * of the track. A drag works through shared state: ACTION_DOWN picks a thumb into draggingLeft,
 * and each later event of the same gesture moves only that thumb. Touch positions become values
 * snapped to minUnit and clamped to the range. setLeftAndRightValue sets both bounds from code
 * without calling the listener.
 */
package com.garriro.selection.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A range seek bar of the selection condition editor: two thumbs over [minValue, maxValue],
 * moved in steps of minUnit. leftProgress and rightProgress are the chosen bounds; the listener
 * hears each change and each touch-down.
 */
public class StockSelectionSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(float leftProgress, float rightProgress);

        void onTouchDown();
    }

    public float leftProgress;
    public float rightProgress;
    private float minValue = 0f;
    private float maxValue = 100f;
    /**
     * Zero or below turns off snapping in toValue.
     */
    private float minUnit = 0f;
    /**
     * Set on ACTION_DOWN and read by move for every MOVE and UP of that gesture.
     */
    private boolean draggingLeft;
    private OnSeekBarChangeListener listener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StockSelectionSeekBar(Context context) {
        this(context, null);
    }

    public StockSelectionSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(2 * density);
        rangePaint.setColor(0xFF3D7EFF);
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(0xFF3D7EFF);
    }

    public void setListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * No redraw here, because minUnit only affects values taken from later touches.
     */
    public void setMinUnit(float minUnit) {
        this.minUnit = minUnit;
    }

    /** Sets both bounds (kept inside the range, left not above right) without telling the listener. */
    public void setLeftAndRightValue(float left, float right) {
        // Swapped arguments are put back in order, so setLeftAndRightValue(80, 20) gives left 20
        // and right 80.
        leftProgress = clamp(Math.min(left, right));
        rightProgress = clamp(Math.max(left, right));
        invalidate();
    }

    private float clamp(float v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private float radius() {
        return getResources().getDisplayMetrics().density * 8;
    }

    /**
     * For example, density 2 gives r = 16; with width 232 the track is 200 px, so 25 in [0, 100]
     * maps to 16 + 0.25 * 200 = 66. An empty or inverted range puts every value at the left inset.
     */
    private float toX(float value) {
        float r = radius();
        float span = maxValue - minValue;
        float f = span <= 0 ? 0 : (value - minValue) / span;
        return r + f * (getWidth() - 2 * r);
    }

    private float toValue(float x) {
        float r = radius();
        float width = getWidth() - 2 * r;
        // The fraction is held to [0, 1], so a touch beyond either end lands on that end.
        float f = width <= 0 ? 0 : Math.max(0, Math.min(1, (x - r) / width));
        float value = minValue + f * (maxValue - minValue);
        if (minUnit > 0) {
            // For example, minUnit 5 turns raw 37.3 into round(7.46) * 5 = 35.
            value = minValue + Math.round((value - minValue) / minUnit) * minUnit;
        }
        // Rounding can step past maxValue; with range [0, 98] and minUnit 5, raw 98 rounds to 100
        // and is clamped back to 98.
        return clamp(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Three radii leave room for the thumb's diameter. resolveSize still follows an exact or
        // at-most spec.
        int height = (int) (radius() * 3);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float r = radius();
        // The grey line stops one radius from each edge, matching toX, so the end thumbs stay
        // inside the view.
        canvas.drawLine(r, y, getWidth() - r, y, linePaint);
        float left = toX(leftProgress);
        float right = toX(rightProgress);
        canvas.drawLine(left, y, right, y, rangePaint);
        canvas.drawCircle(left, y, r, thumbPaint);
        canvas.drawCircle(right, y, r, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the thumb nearer to the touch is moved
                float distLeft = Math.abs(event.getX() - toX(leftProgress));
                float distRight = Math.abs(event.getX() - toX(rightProgress));
                // When the thumbs overlap, a touch at or left of them drags the left thumb and a
                // touch to the right drags the right one, so they can be pulled apart either way.
                draggingLeft = distLeft < distRight || (distLeft == distRight && event.getX() <= toX(rightProgress));
                if (listener != null) {
                    listener.onTouchDown();
                }
                // Moving on touch-down makes a tap on the track jump the nearer thumb to that
                // spot.
                move(value);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                move(value);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float value) {
        if (draggingLeft) {
            // A thumb stops at the other one and never crosses it, so left never exceeds right.
            leftProgress = Math.min(value, rightProgress);
        } else {
            rightProgress = Math.max(value, leftProgress);
        }
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(leftProgress, rightProgress);
        }
    }
}
