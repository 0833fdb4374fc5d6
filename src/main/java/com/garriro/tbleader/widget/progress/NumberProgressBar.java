/*
 * Draws a horizontal bar as three parts: a thick reached line, the integer percentage text just
 * after its head, and a thin unreached line after the text. setMax and setProgress keep 0 ≤
 * progress ≤ max with max > 0, which onDraw relies on when it divides by max. onMeasure sizes the
 * height to the text plus vertical padding. Colours and sizes are fixed in the constructor, scaled
 * by the display density.
 */
package com.garriro.tbleader.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with the percentage drawn at the head of the reached part
 * (0..max, max 100 by default).
 */
public class NumberProgressBar extends View {
    private final Paint mReached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays positive because setMax ignores other values, so the divisions in onDraw never divide
     * by zero.
     */
    private int mMax = 100;
    private int mProgress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Line widths and the gap scale with density; the text size scales with scaledDensity, so
        // it also follows the user's font-size setting.
        float density = getResources().getDisplayMetrics().density;
        mReached.setColor(Color.rgb(66, 145, 241));
        mReached.setStrokeWidth(2 * density);
        mUnreached.setColor(Color.rgb(204, 204, 204));
        mUnreached.setStrokeWidth(1 * density);
        mText.setColor(Color.rgb(66, 145, 241));
        mText.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        // Zero or negative maxima are ignored; lowering the max pulls the progress down with it.
        // For example, progress 80 and setMax(50) leave progress at 50.
        if (max > 0) {
            mMax = max;
            mProgress = Math.min(mProgress, mMax);
            invalidate();
        }
    }

    public int getMax() {
        return mMax;
    }

    public void setProgress(int progress) {
        // Clamps into 0..max. With max 100, setProgress(150) stores 100 and setProgress(-5) stores
        // 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the text's full ascent-to-descent span plus vertical padding; resolveSize lets
        // an exact or tighter parent spec override it.
        int h = (int) (Math.abs(mText.ascent()) + mText.descent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer arithmetic truncates. For example, progress 1 of max 3 gives 100 / 3, so "33%".
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mText.measureText(text);
        // The drawable span lies between the left and right padding.
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        float gap = 3 * getResources().getDisplayMetrics().density;
        float y = getHeight() / 2f;
        // The track length leaves out the text width and the gap, so at full progress the text
        // ends flush with the right edge. For example, with a width of 300, no padding, text 30
        // and gap 6, the track is 264, and 50 of 100 puts the head at 132.
        float head = left + (right - left - textWidth - gap) * mProgress / mMax;
        // At zero progress the head equals left, and no reached line is drawn.
        if (head > left) canvas.drawLine(left, y, head, y, mReached);
        // The text starts half a gap after the head. Since ascent is negative, subtracting half of
        // descent plus ascent centres the glyphs vertically on y.
        canvas.drawText(text, head + gap / 2, y - (mText.descent() + mText.ascent()) / 2, mText);
        // The unreached line starts half a gap after the text. It is skipped when the text already
        // reaches the right edge.
        float rest = head + textWidth + gap;
        if (rest < right) canvas.drawLine(rest, y, right, y, mUnreached);
    }
}
