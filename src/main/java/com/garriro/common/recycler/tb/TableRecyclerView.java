/*
 * Keeps one horizontal offset for a table's header and its visible rows. A row that scrolls calls
 * syncScrollX with itself as source. The offset is then recorded, the bound header and every
 * TableScrollView inside the attached children move silently, and the x listener hears the value.
 * Rows attached later by recycling take the recorded offset in onChildAttachedToWindow, and
 * TableScrollView.onLayout reads getScrollXRecord to catch up after layout. The moves are silent
 * so that the rows that follow do not call back and start another round.
 */
package com.garriro.common.recycler.tb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.recycler.tb.callback.OnTableScrollStateListener;
import com.garriro.common.recycler.tb.callback.OnXScrollListener;

/**
 * The vertical list of a table. It keeps the shared horizontal offset of its header and rows:
 * a row or the header that scrolls sets it, every other row and the header follow, and the
 * x listener is told the new offset. Vertical scroll states go to the scroll state listener.
 */
public class TableRecyclerView extends RecyclerView {
    private TableScrollView mHeader;
    private OnTableScrollStateListener mStateListener;
    private OnXScrollListener mXListener;
    private int mScrollX;

    public TableRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public TableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The cast in getLayoutManager relies on this LinearLayoutManager, so a replacement must
        // also be a LinearLayoutManager or that cast throws ClassCastException.
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) super.getLayoutManager();
    }

    public void setLinkageHeader(TableScrollView header) {
        this.mHeader = header;
        // Binding makes the header route its scrolls here directly, without walking up its
        // parents.
        header.bindOwner(this);
    }

    public void setScrollViewStateListener(OnTableScrollStateListener listener) {
        this.mStateListener = listener;
    }

    public void setXRecordListener(OnXScrollListener listener) {
        this.mXListener = listener;
    }

    int getScrollXRecord() {
        return mScrollX;
    }

    /**
     * Moves the header and every row to x, except source, which has already scrolled there.
     */
    void syncScrollX(int x, TableScrollView source) {
        // Recorded first, so rows that attach or lay out later copy this value.
        mScrollX = x;
        // The source is already at x and is skipped; a null source, as from
        // onChildAttachedToWindow or scrollAllViews, moves the header and every row.
        if (mHeader != null && mHeader != source) {
            mHeader.scrollSilently(x);
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Only rows that are currently attached are reached here; recycled rows catch up when
            // they attach again.
            scrollRows(getChildAt(i), x, source);
        }
        if (mXListener != null) {
            mXListener.onXRecord(x);
        }
    }

    private static void scrollRows(View view, int x, TableScrollView source) {
        // The search goes depth first and stops at the first TableScrollView on each branch, so
        // its own children are not searched; a row LinearLayout holding a TextView and a
        // TableScrollView scrolls only the latter.
        if (view instanceof TableScrollView) {
            if (view != source) {
                ((TableScrollView) view).scrollSilently(x);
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
        // A recycled row may still hold the offset it had when last shown; passing a null source
        // brings it to mScrollX.
        scrollRows(child, mScrollX, null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (mStateListener == null) {
            return;
        }
        // RecyclerView's three states map as follows: idle to IDLE, dragging to TOUCH_SCROLL, and
        // the remaining settling state to FLING.
        if (state == SCROLL_STATE_IDLE) {
            mStateListener.onContentScrollState(TableScrollView.ScrollType.IDLE);
        } else if (state == SCROLL_STATE_DRAGGING) {
            mStateListener.onContentScrollState(TableScrollView.ScrollType.TOUCH_SCROLL);
        } else {
            mStateListener.onContentScrollState(TableScrollView.ScrollType.FLING);
        }
    }
}
