// Stand-in for SimpleRatingBar (com.willy.ratingbar): a row of stars filled up to the rating (in
// steps of stepSize); touching it sets the rating and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int mNumStars = 5;
    private float mRating;
    private float mStepSize = 1f;
    private int mStarWidth;
    private int mStarHeight;
    private int mStarPadding;
    private Drawable mFilled;
    private Drawable mEmpty;
    private boolean mClickable = true;
    private OnRatingChangeListener mListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        rebuild();
    }

    public void setNumStars(int numStars) {
        mNumStars = Math.max(1, numStars);
        rebuild();
    }

    public int getNumStars() {
        return mNumStars;
    }

    public void setStepSize(float stepSize) {
        mStepSize = stepSize > 0 ? stepSize : 1f;
    }

    public float getStepSize() {
        return mStepSize;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    /**
     * Clamps to 0..numStars but does not round to stepSize, so 4.7 with a step of 0.5 stays 4.7
     * where the library keeps 4.5, and it calls the listener even when the rating is unchanged,
     * where the library returns early.
     */
    private void setRating(float rating, boolean fromUser) {
        mRating = Math.max(0, Math.min(mNumStars, rating));
        fill();
        if (mListener != null) {
            mListener.onRatingChange(this, mRating, fromUser);
        }
    }

    public float getRating() {
        return mRating;
    }

    public void setStarWidth(int width) {
        mStarWidth = width;
        rebuild();
    }

    public void setStarHeight(int height) {
        mStarHeight = height;
        rebuild();
    }

    public void setStarPadding(int padding) {
        mStarPadding = padding;
        rebuild();
    }

    public void setFilledDrawable(Drawable drawable) {
        mFilled = drawable;
        fill();
    }

    public void setEmptyDrawable(Drawable drawable) {
        mEmpty = drawable;
        fill();
    }

    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < mNumStars; i++) {
            ImageView star = new ImageView(getContext());
            star.setPadding(mStarPadding, mStarPadding, mStarPadding, mStarPadding);
            LayoutParams lp = new LayoutParams(mStarWidth > 0 ? mStarWidth + 2 * mStarPadding : LayoutParams.WRAP_CONTENT,
                    mStarHeight > 0 ? mStarHeight + 2 * mStarPadding : LayoutParams.WRAP_CONTENT);
            addView(star, lp);
        }
        fill();
    }

    private void fill() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            float part = Math.max(0, Math.min(1, mRating - i));
            star.setBackground(mEmpty == null ? null : copy(mEmpty));
            if (mFilled != null) {
                ClipDrawable clip = new ClipDrawable(copy(mFilled), Gravity.START, ClipDrawable.HORIZONTAL);
                clip.setLevel((int) (part * 10000));
                star.setImageDrawable(clip);
            } else {
                star.setImageDrawable(null);
            }
        }
    }

    private static Drawable copy(Drawable d) {
        Drawable.ConstantState s = d.getConstantState();
        return s != null ? s.newDrawable().mutate() : d;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mClickable || !isEnabled() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float raw = event.getX() / getWidth() * mNumStars;
            float stepped = (float) Math.ceil(raw / mStepSize) * mStepSize;
            if (stepped != mRating) {
                setRating(stepped, true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
