// Stand-in for the com.loren.component widgets: a RecyclerView of table rows whose horizontally
// scrolling parts (SwipeHorizontalScrollView in each row, and the bound header) scroll together.
package com.loren.component.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HorizontalRecyclerView extends RecyclerView {
    public interface OnHorizontalRecyclerViewStateListener {
        /** Scrolled back to the first column. */
        void fold();

        /** Scrolled away from the first column. */
        void extend();
    }

    private final List<SwipeHorizontalScrollView> mScrollViews = new ArrayList<>();
    private final SwipeHorizontalScrollView.OnScrollXListener mSync = this::syncAll;
    private OnHorizontalRecyclerViewStateListener mStateListener;
    private int mScrollX;

    public HorizontalRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HorizontalRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Binds the header's scroll view, so header and rows scroll together. */
    public void bindHeadScrollView(SwipeHorizontalScrollView head) {
        register(head);
    }

    public void setOnHorizontalRecyclerViewStateListener(OnHorizontalRecyclerViewStateListener listener) {
        mStateListener = listener;
    }

    public int getHorizontalScrollX() {
        return mScrollX;
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        collect(child);
    }

    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        super.onChildDetachedFromWindow(child);
        List<SwipeHorizontalScrollView> found = new ArrayList<>();
        find(child, found);
        for (SwipeHorizontalScrollView v : found) {
            v.setOnScrollXListener(null);
            mScrollViews.remove(v);
        }
    }

    private void collect(View row) {
        List<SwipeHorizontalScrollView> found = new ArrayList<>();
        find(row, found);
        for (SwipeHorizontalScrollView v : found) {
            register(v);
        }
    }

    private void register(SwipeHorizontalScrollView v) {
        if (v == null || mScrollViews.contains(v)) {
            return;
        }
        mScrollViews.add(v);
        v.setOnScrollXListener(mSync);
        v.post(() -> v.syncTo(mScrollX));
    }

    private static void find(View view, List<SwipeHorizontalScrollView> out) {
        if (view instanceof SwipeHorizontalScrollView) {
            out.add((SwipeHorizontalScrollView) view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), out);
            }
        }
    }

    private void syncAll(SwipeHorizontalScrollView source, int x) {
        int old = mScrollX;
        mScrollX = x;
        for (SwipeHorizontalScrollView v : new ArrayList<>(mScrollViews)) {
            if (v != source) {
                v.syncTo(x);
            }
        }
        if (mStateListener != null) {
            if (old == 0 && x > 0) {
                mStateListener.extend();
            } else if (old > 0 && x == 0) {
                mStateListener.fold();
            }
        }
    }
}
