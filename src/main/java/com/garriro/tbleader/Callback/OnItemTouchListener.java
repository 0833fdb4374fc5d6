/*
 * Turns raw RecyclerView touch events into item-level gestures for subclasses. Every event is fed
 * to one GestureDetectorCompat, whose inner listener finds the child under the touch point,
 * resolves its ViewHolder and position, and calls the abstract click, double-click or long-press
 * hook. Horizontal flings of more than 200 pixels call the swipe hooks instead and carry no item.
 * The last resolved holder and position are kept in shared fields that each gesture overwrites.
 */
package com.garriro.tbleader.Callback;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/*
 * @Description: RecycleView 按键回调处理
 */
public abstract class OnItemTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * List whose children are hit-tested on every gesture; the detector is built from its context.
     */
    private RecyclerView mRecyclerView;
    private RecyclerView mBindRecyclerView;
    private GestureDetectorCompat mGestureDetectorCompat;
    /**
     * Holder and position of the most recently tapped or long-pressed child; both are replaced on
     * each gesture and keep their old values when a touch lands on no child.
     */
    private RecyclerView.ViewHolder viewHolder;
    private int downIndex;

    public OnItemTouchListener(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
        mGestureDetectorCompat = new GestureDetectorCompat(mRecyclerView.getContext(), new MyGestureListener());
    }

    public OnItemTouchListener(RecyclerView mRecyclerView, RecyclerView mBindRecyclerView) {
        this.mRecyclerView = mRecyclerView;
        this.mBindRecyclerView = mBindRecyclerView;
        mGestureDetectorCompat = new GestureDetectorCompat(mRecyclerView.getContext(), new MyGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Returns true, which takes the rest of the gesture from the children, only when the
        // detector reports a handled event. With the overrides below that happens only for a
        // horizontal fling of more than 200 pixels, because every other callback returns the
        // default false.
        if (mGestureDetectorCompat.onTouchEvent(e)) {
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // After interception, later events of the gesture arrive here and still go to the
        // detector, so it keeps tracking the gesture.
        mGestureDetectorCompat.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                viewHolder = mRecyclerView.getChildViewHolder(child);
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while adapter changes
                // await layout, so subclasses can receive -1.
                downIndex = viewHolder.getAdapterPosition();
                onItemLongClick(viewHolder, downIndex);
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // 以纵向滑动为主，不予理睬。
            if (Math.abs(e1.getRawY() - e2.getRawY()) > Math.abs(e1.getRawX() - e2.getRawX())) {
                return super.onFling(e1, e2, velocityX, velocityY);
            } else if (e1.getRawX() - e2.getRawX() > 200) {// 向左滑动
                onItemFillRight();
                return true;
            } else if (e1.getRawX() - e2.getRawX() < -200) {// 向右滑动
                onItemFillLeft();
                return true;
            } else
                return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                viewHolder = mRecyclerView.getChildViewHolder(child);
                downIndex = viewHolder.getPosition();
                onItemDoubleClick(viewHolder, downIndex);
            }
            // Returns the default false, so a double tap does not count as handled and does not
            // cause interception.
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return super.onDoubleTapEvent(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only after the double-tap timeout passes without a second tap, so a double tap
            // never also produces a single click.
            View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                viewHolder = mRecyclerView.getChildViewHolder(child);
                downIndex = viewHolder.getAdapterPosition();
                onItemClick(viewHolder, downIndex);
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onContextClick(MotionEvent e) {
            return super.onContextClick(e);
        }
    }

    /**
     * 单击
     */
    public abstract void onItemClick(RecyclerView.ViewHolder holder, int downIndex);

    /**
     * 双击
     */
    public abstract void onItemDoubleClick(RecyclerView.ViewHolder holder, int downIndex);

    /**
     * 长按
     */
    public abstract void onItemLongClick(RecyclerView.ViewHolder holder, int downIndex);

    /**
     * 右滑
     */
    public abstract void onItemFillLeft();

    /**
     * 左滑
     */
    public abstract void onItemFillRight();

}
