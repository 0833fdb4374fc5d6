package com.garriro.common.recycler.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

/**
 * A horizontally scrolling part of a list's header or row. The header is bound to its
 * HorizontalRecyclerView; a row finds its list as an ancestor. When one of them scrolls, the
 * header and every row of that list follow to the same x.
 */
public class SwipeHorizontalScrollView extends HorizontalScrollView {
    private HorizontalRecyclerView mRecyclerView;
    private boolean mSyncing;

    public SwipeHorizontalScrollView(Context context) {
        this(context, null);
    }

    public SwipeHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    void bindOwner(HorizontalRecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    private HorizontalRecyclerView owner() {
        if (mRecyclerView != null) {
            return mRecyclerView;
        }
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof HorizontalRecyclerView) {
                return (HorizontalRecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /** Scrolls without passing the change on to the other rows. */
    void scrollSilently(int x) {
        mSyncing = true;
        try {
            scrollTo(x, 0);
        } finally {
            mSyncing = false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!mSyncing && l != oldl) {
            HorizontalRecyclerView owner = owner();
            if (owner != null) {
                owner.syncScrollX(l, this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        HorizontalRecyclerView owner = owner();
        if (owner != null && getScrollX() != owner.getScrollXRecord()) {
            scrollSilently(owner.getScrollXRecord());
        }
    }
}
