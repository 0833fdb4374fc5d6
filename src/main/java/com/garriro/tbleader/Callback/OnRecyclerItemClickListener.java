/*
 * Reports single taps, long presses and double taps on RecyclerView children by feeding every
 * touch event into a GestureDetectorCompat. The detector's listener finds the child under the
 * touch point and passes its ViewHolder to the subclass's abstract hooks. Touches outside any
 * child produce no callback. Events are only observed and never intercepted, so child views keep
 * receiving their own touches.
 */
package com.garriro.tbleader.Callback;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener   {

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    private RecyclerView recyclerView;
    private GestureDetectorCompat mGestureDetector;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Always false, so the detector observes each event while the children go on handling it.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Called only once a double tap has been ruled out, so one tap never reports both a
            // click and a double click.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder viewHolder =
                        recyclerView.getChildViewHolder(child);
                onItemClick(viewHolder);
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder viewHolder =
                        recyclerView.getChildViewHolder(child);
                onItemLongClick(recyclerView, viewHolder);
            }

        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder viewHolder =
                        recyclerView.getChildViewHolder(child);
                onItemDoubleClick(viewHolder);
            }
            // This true only feeds the detector's return value, which onInterceptTouchEvent
            // discards.
            return true;
        }
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView parent, RecyclerView.ViewHolder vh);

    public abstract void onItemDoubleClick(RecyclerView.ViewHolder vh);


}
