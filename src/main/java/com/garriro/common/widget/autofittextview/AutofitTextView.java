/*
 * Shrinks a one-line text view's font in 1px steps until the text's measured width fits inside the
 * padding. The size last set through setTextSize is the ceiling. A refit runs whenever that size,
 * the text or the width changes. The shrunk size is applied through the superclass, so it never
 * replaces the ceiling.
 */
package com.garriro.common.widget.autofittextview;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shrinks its text size so the text fits its width on one line, never below
 * {@link #MIN_TEXT_SIZE_SP} and never above the size it was given.
 */
public class AutofitTextView extends AppCompatTextView {
    /**
     * In sp. The constructor converts it to pixels with the display metrics, e.g. 16px at a
     * density scale of 2.
     */
    private static final float MIN_TEXT_SIZE_SP = 8f;

    /**
     * Ceiling in pixels. Only the public setTextSize updates it.
     */
    private float mMaxTextSize;
    private float mMinTextSize;
    /**
     * Scratch paint for trial sizes, so measuring never changes the view's own paint.
     */
    private final TextPaint mPaint = new TextPaint();

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxTextSize = getTextSize();
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Read back in pixels, since unit may be sp, dp or px.
        mMaxTextSize = getTextSize();
        refitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width enters the fit.
        if (w != oldw) {
            refitText();
        }
    }

    private void refitText() {
        // mPaint is also still null then, because field initializers run only after the super
        // constructor returns.
        if (mMaxTextSize <= 0) {
            return;  // still inside the super constructor
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Width is 0 before the first layout. onSizeChanged refits later.
        if (available <= 0) {
            return;
        }
        String text = getText() == null ? "" : getText().toString();
        // Copies typeface and style so measurements match what is drawn.
        mPaint.set(getPaint());
        float size = mMaxTextSize;
        mPaint.setTextSize(size);
        // Example: ceiling 40px, room 100px, text 130px wide. The size drops 39, 38, and so on
        // until it fits or reaches the floor, where the text is left too wide.
        while (size > mMinTextSize && mPaint.measureText(text) > available) {
            // The clamp lands exactly on a non-integer floor instead of stepping past it.
            size = Math.max(mMinTextSize, size - 1f);
            mPaint.setTextSize(size);
        }
        if (size != getTextSize()) {
            // Calls the superclass directly, so the ceiling stays unchanged and the override is
            // not re-entered.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
