/*
 * Splits the view's height into equal rows, one per LETTERS entry, draws each letter centred in
 * its row, and maps the touch Y back to a row. mChoose links touch handling and drawing:
 * dispatchTouchEvent updates it and invalidates, and onDraw colours that row blue. The listener
 * fires only when the finger enters a different, valid row. Lifting or cancelling clears the
 * highlight without a callback.
 */
package com.garriro.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;

/**
 * A vertical A-Z (and #) index bar: touching or dragging over it reports the letter under the
 * finger, once per change of letter.
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private OnTouchingLetterChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no row is highlighted, since it never equals a loop index.
     */
    private int mChoose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // Skips drawing before layout has given the view a height.
        if (height == 0) {
            return;
        }
        float itemHeight = (float) height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(ResourceUtils.getColor(i == mChoose ? R.color.text_blue : R.color.text_des));
            // Baseline is the row centre minus half of (descent + ascent). Ascent is negative, so
            // the text is centred vertically. With itemHeight 20, ascent -10 and descent 3, row 0
            // gets y = 10 + 3.5 = 13.5.
            float y = itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int height = getHeight();
        if (height == 0) {
            return super.dispatchTouchEvent(event);
        }
        // With height 540 each row is 20 pixels, and y = 45 gives 45 / 540 * 27 = 2.25, so row 2,
        // "C". The cast truncates toward zero, so y = -5 still maps to row 0, while y = -30 gives
        // -1 and is rejected below.
        int index = (int) (event.getY() / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                break;
            default:
                // Covers DOWN and MOVE. Staying on the same row is skipped, so a drag calls the
                // listener once per row change.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // The event is always consumed without calling super, so onTouchEvent and any
        // OnTouchListener on this view never run.
        return true;
    }
}
