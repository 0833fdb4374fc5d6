/*
 * Lays out tabs side by side at equal widths and keeps track of which one is current. addItem
 * numbers each tab by its insertion order and wires its click to select. select either reports the
 * change to the listener and flips the two tabs' selected states, or, with no listener, falls back
 * to setCurrentItem, which marks the tabs directly. setCurrentItem ignores out-of-range positions
 * and otherwise routes through select whenever a listener is set. The current position is the only
 * state shared between the two paths.
 */
package com.garriro.tbleader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar of the main and K-line pages: a row of equal-width {@link BottomBarTab}s. A click
 * on a tab selects it and tells the listener (selected / unselected / reselected).
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * Starts at 0, but no tab is marked selected until setCurrentItem or a click runs.
     */
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // Read before the add, so the first tab gets 0, the next 1, and so on; the click closure
        // keeps that number.
        final int position = mTabs.size();
        tab.setTabPosition(position);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position);
            }
        });
        // Width 0 with weight 1 splits the bar's width equally among all tabs.
        LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        tab.setLayoutParams(lp);
        mTabs.add(tab);
        addView(tab);
        return this;
    }

    private void select(int position) {
        // Without a listener, setCurrentItem does the marking. It calls back into select only when
        // a listener exists, so the two methods never loop.
        if (mListener == null) {
            setCurrentItem(position);
            return;
        }
        // Clicking the current tab reports a reselect and changes nothing. With a listener set,
        // setCurrentItem on the current position also lands here.
        if (position == mCurrentPosition) {
            mListener.onTabReselected(position);
            return;
        }
        int pre = mCurrentPosition;
        // The listener hears onTabSelected before any tab state changes and onTabUnselected before
        // the old tab is cleared. For example, with current 0, selecting 2 gives onTabSelected(2,
        // 0), then tab 2 selected, then onTabUnselected(0), then tab 0 cleared, then current 2.
        mListener.onTabSelected(position, pre);
        mTabs.get(position).setSelected(true);
        mListener.onTabUnselected(pre);
        mTabs.get(pre).setSelected(false);
        mCurrentPosition = position;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mListener = onTabSelectedListener;
    }

    /** Selects the tab at position as a click would (the listener hears of the change). */
    public void setCurrentItem(final int position) {
        // Out-of-range positions are ignored silently. For example, setCurrentItem(5) on a
        // three-tab bar changes nothing.
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        if (mListener != null) {
            select(position);
            return;
        }
        // Sets every tab, so exactly the tab at position ends up selected, whatever the state was
        // before.
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == position);
        }
        mCurrentPosition = position;
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    /**
     * Returns null instead of throwing for an index outside the added tabs.
     */
    public BottomBarTab getItem(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return null;
        }
        return mTabs.get(index);
    }

    /**
     * All three callbacks run synchronously inside select, on the thread that clicked or called
     * setCurrentItem.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
