package com.garriro.common.recycler.tb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.garriro.common.recycler.tb.callback.OnTableScrollStateListener;
import com.garriro.common.recycler.tb.callback.OnTableTitleClickListener;

/**
 * A horizontally scrolling row of table cells. Views added to it go into one horizontal row.
 * The header row is bound to its TableRecyclerView; content rows find theirs as an ancestor.
 * Whenever one of them scrolls, the header and every row of that list follow to the same x.
 * The header reports taps on clickable title cells by column; a content row reports a tap or a
 * long press to its own click listeners.
 */
public class TableScrollView extends HorizontalScrollView {

    public enum ScrollType {
        IDLE, TOUCH_SCROLL, FLING
    }

    private final LinearLayout mContainer;
    private boolean mIsHeader;
    private TableRecyclerView mRecyclerView;
    private OnTableTitleClickListener mTitleClickListener;
    private boolean mSyncing;
    private final GestureDetector mGestureDetector;

    public TableScrollView(Context context) {
        this(context, null);
    }

    public TableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(container, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mContainer = container;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e);
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (!mIsHeader && isLongClickable()) {
                    performLongClick();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void onTap(MotionEvent e) {
        if (!mIsHeader) {
            if (hasOnClickListeners()) {
                performClick();
            }
            return;
        }
        if (mTitleClickListener == null) {
            return;
        }
        int x = (int) e.getX() + getScrollX();
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View child = mContainer.getChildAt(i);
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()) {
                if (child.isClickable()) {
                    mTitleClickListener.onTitleClicked(i);
                }
                return;
            }
        }
    }

    // Children go into the single horizontal row.
    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void addView(View child, int index) {
        if (mContainer == null) {
            super.addView(child, index);
        } else {
            mContainer.addView(child, index);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mContainer == null) {
            super.addView(child, index, params);
        } else {
            mContainer.addView(child, index, params);
        }
    }

    @Override
    public void removeAllViews() {
        mContainer.removeAllViews();
    }

    public void setIsHeader(boolean isHeader) {
        this.mIsHeader = isHeader;
    }

    public void setOnTableTitleClickListener(OnTableTitleClickListener listener) {
        this.mTitleClickListener = listener;
    }

    /**
     * Binds this header to the list whose rows scroll with it; the list's scroll states go to the
     * listener.
     */
    public void bindRecyclerView(TableRecyclerView recyclerView, OnTableScrollStateListener listener) {
        this.mRecyclerView = recyclerView;
        recyclerView.setLinkageHeader(this);
        recyclerView.setScrollViewStateListener(listener);
    }

    /**
     * Scrolls the header and every row of its list to x.
     */
    public void scrollAllViews(int x) {
        TableRecyclerView owner = owner();
        if (owner == null) {
            scrollTo(x, 0);
        } else {
            owner.syncScrollX(x, null);
        }
    }

    void bindOwner(TableRecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    private TableRecyclerView owner() {
        if (mRecyclerView != null) {
            return mRecyclerView;
        }
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof TableRecyclerView) {
                return (TableRecyclerView) parent;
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
            TableRecyclerView owner = owner();
            if (owner != null) {
                owner.syncScrollX(l, this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        TableRecyclerView owner = owner();
        if (owner != null && getScrollX() != owner.getScrollXRecord()) {
            scrollSilently(owner.getScrollXRecord());
        }
    }
}
