// Stand-in for the com.loren.component widgets: a horizontal scroll view (header or table row) whose
// scroll position a HorizontalRecyclerView keeps in step with the others.
package com.loren.component.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class SwipeHorizontalScrollView extends HorizontalScrollView {
    interface OnScrollXListener {
        void onScrollX(SwipeHorizontalScrollView view, int scrollX);
    }

    private OnScrollXListener mListener;
    private boolean mSyncing;

    public SwipeHorizontalScrollView(Context context) {
        super(context);
    }

    public SwipeHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setOnScrollXListener(OnScrollXListener listener) {
        mListener = listener;
    }

    /** Moves to x without reporting it back. */
    void syncTo(int x) {
        if (getScrollX() != x) {
            mSyncing = true;
            scrollTo(x, getScrollY());
            mSyncing = false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!mSyncing && mListener != null) {
            mListener.onScrollX(this, l);
        }
    }
}
