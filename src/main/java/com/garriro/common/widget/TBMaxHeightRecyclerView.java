/*
 * A RecyclerView whose height is capped. Each constructor reads an optional maximum from the
 * TBMaxHeightRecyclerView styleable. When that maximum is positive, every measure pass swaps the
 * height spec for an AT_MOST bound at that value, so short content wraps and longer content
 * scrolls inside the cap.
 */
package com.garriro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.R;

/**
 * 带最大高度的RecyclerView
 *
 */

public class TBMaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    public TBMaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public TBMaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TBMaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.TBMaxHeightRecyclerView);
        // Index 0 of the styleable is read as a layout dimension, with the field's initial 0 as
        // the default. If the attribute is absent, or holds a negative value such as match_parent
        // (-1) or wrap_content (-2), the cap stays off.
        mMaxHeight = array.getLayoutDimension(
                0,
                mMaxHeight);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            // The parent's spec is replaced, not combined. With a 300px cap and a parent spec of
            // AT_MOST 200, the list still measures up to 300.
            heightSpec = MeasureSpec.makeMeasureSpec(
                    mMaxHeight,
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
