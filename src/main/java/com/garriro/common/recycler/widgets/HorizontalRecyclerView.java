/*
 * Shares one horizontal offset between a list's header and the SwipeHorizontalScrollView inside
 * each row, with no listeners. syncScrollX records x, then silently moves the bound header and
 * every nested SwipeHorizontalScrollView in the attached children, except the source.
 * onChildAttachedToWindow brings newly attached rows to the recorded offset, and
 * SwipeHorizontalScrollView.onLayout reads getScrollXRecord to catch up after layout.
 */
package com.garriro.common.recycler.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose header and rows share one horizontal offset: the header is bound with
 * bindHeadScrollView, and each row's SwipeHorizontalScrollView follows whichever one scrolled.
 */
public class HorizontalRecyclerView extends RecyclerView {
    private SwipeHorizontalScrollView mHeadScrollView;
    private int mScrollX;

    public HorizontalRecyclerView(@NonNull Context context) {
        // No layout manager is set here, so the caller must supply one before rows can appear.
        super(context);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindHeadScrollView(SwipeHorizontalScrollView headScrollView) {
        this.mHeadScrollView = headScrollView;
        headScrollView.bindOwner(this);
    }

    int getScrollXRecord() {
        return mScrollX;
    }

    void syncScrollX(int x, SwipeHorizontalScrollView source) {
        // Recorded before any row moves, so rows that attach or lay out later copy it.
        mScrollX = x;
        if (mHeadScrollView != null && mHeadScrollView != source) {
            mHeadScrollView.scrollSilently(x);
        }
        for (int i = 0; i < getChildCount(); i++) {
            scrollRows(getChildAt(i), x, source);
        }
    }

    private static void scrollRows(View view, int x, SwipeHorizontalScrollView source) {
        // Stops at the first SwipeHorizontalScrollView on each branch; views nested inside it are
        // not searched.
        if (view instanceof SwipeHorizontalScrollView) {
            if (view != source) {
                ((SwipeHorizontalScrollView) view).scrollSilently(x);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollRows(group.getChildAt(i), x, source);
            }
        }
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        // A null source means every scroll view in the newly attached row moves to mScrollX.
        scrollRows(child, mScrollX, null);
    }
}
