/*
 * Turns raw touches on a RecyclerView into item-level single tap, double tap and long press
 * callbacks. Every touch offered to the listener goes to a GestureDetectorCompat. Its listener
 * hit-tests the event coordinates against the RecyclerView's children and passes the matching
 * ViewHolder to one of the three abstract methods. The constructor's RecyclerView supplies both
 * the detector's context and every hit test, so attach the listener to that same RecyclerView.
 */
package com.garriro.common.callback;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetectorCompat mGestureDetector;

    private RecyclerView recyclerView;

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // A tap on empty space or between items finds no child, so nothing is reported.
            if (child != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                onItemClick(vh);
            }

            return super.onSingleTapConfirmed(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                onItemLongClick(recyclerView, vh);
            }
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                onItemDoubleClick(vh);
            }
            return true;
        }

    }

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(),
                new ItemTouchHelperGestureListener());
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemDoubleClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView recyclerView, RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false never claims the touch stream, so scrolling and child clicks keep
        // working while the detector only observes. The detector's result, and with it the gesture
        // listener's return values, are discarded.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // 处理手势识别
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
