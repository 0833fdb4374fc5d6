/*
 * Turns touch events on an axis chart into view-port changes and gesture callbacks. onTouch feeds
 * every event to a velocity tracker and, while no drag or zoom mode runs, to the gesture detector
 * that reports taps, double taps, long presses and flings. Moves pan or scale a copy of the matrix
 * saved when the fingers went down, and each handled event hands the working matrix to the
 * view-port handler, keeping the matrix it returns. A fast release in drag mode stores a velocity
 * that computeScroll then spends frame by frame, shrinking it by the chart's friction factor.
 */
package com.braretro.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;

import com.braretro.charting.charts.BarLineChartBase;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.utils.MPPointF;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

/**
 * Touch handling of the charts with axes: one finger drags (or moves the highlight), two fingers
 * zoom, a tap highlights the value under it, a double tap zooms in, a fling keeps scrolling.
 */
@SuppressWarnings("rawtypes")
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase> {

    /**
     * Working matrix of the gesture; it starts as the matrix passed in and is replaced by every
     * refresh result.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * Matrix at touch-down or second-finger-down; every drag and zoom step restarts from it, so
     * steps are measured from the gesture start and do not add up.
     */
    private Matrix mSavedMatrix = new Matrix();
    /**
     * Finger position at touch-down; drag offsets, also those of the fling scroll, are measured
     * from it.
     */
    private MPPointF mTouchStartPoint = MPPointF.getInstance(0, 0);
    /**
     * Mid point of the two fingers, the pivot of every zoom step.
     */
    private MPPointF mTouchPointCenter = MPPointF.getInstance(0, 0);
    /**
     * Finger spacing across, down and straight when the second finger went down; the current
     * spacing over these gives the scale, e.g. 300 px now over 200 px then zooms by 1.5.
     */
    private float mSavedXDist = 1f;
    private float mSavedYDist = 1f;
    private float mSavedDist = 1f;
    /**
     * Obtained at the first event, and recycled and set to null on release and cancel.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Animation-clock time of the last fling step, in milliseconds.
     */
    private long mDecelerationLastTime = 0;
    /**
     * Position of a virtual finger that the fling steps move on.
     */
    private MPPointF mDecelerationCurrentPoint = MPPointF.getInstance(0, 0);
    /**
     * Fling speed in pixels per second; 0 on both axes means no fling is running.
     */
    private MPPointF mDecelerationVelocity = MPPointF.getInstance(0, 0);
    /**
     * How far in pixels a single finger must move from touch-down before a drag can start.
     */
    private float mDragTriggerDist;
    /**
     * performZoom ignores moves whose finger spacing is at or below this, 3.5 dp in pixels.
     */
    private float mMinScalePointerDistance;

    /**
     * touchMatrix becomes the working matrix; dragTriggerDistance is given in dp and stored in
     * pixels.
     */
    public BarLineChartTouchListener(BarLineChartBase chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        this.mMatrix = touchMatrix;
        this.mDragTriggerDist = Utils.convertDpToPixel(dragTriggerDistance);
        this.mMinScalePointerDistance = Utils.convertDpToPixel(3.5f);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        // A cancel releases the tracker at once; the next event obtains a new one.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
        }

        // The detector only sees events while no mode is active, so taps and flings are not
        // reported in the middle of a pan or pinch.
        if (mTouchMode == NONE) {
            mGestureDetector.onTouchEvent(event);
        }

        if (!mChart.isDragEnabled() && (!mChart.isScaleXEnabled() && !mChart.isScaleYEnabled())) {
            // the view port stays put, but the gesture still reaches the chart's listener: the
            // drawing tools and the order lines turn the chart's drag off so that a finger moves
            // their lines instead (start, translate by the finger's move, end)
            OnChartGestureListener l = mChart.getOnChartGestureListener();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startAction(event);
                    saveTouchStart(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The offset is measured from touch-down, not from the last move: down at
                    // (100, 200) then a move to (130, 190) reports (30, -10).
                    if (l != null) l.onChartTranslate(event, event.getX() - mTouchStartPoint.x, event.getY() - mTouchStartPoint.y);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    endAction(event);
                    break;
                default:
                    break;
            }
            // Returning here skips the matrix refresh at the end, so the view port does not
            // change.
            return true;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                // A new touch stops any running fling before the start matrix is saved.
                stopDeceleration();
                saveTouchStart(event);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    // Scrolling stays disabled until ACTION_UP enables it again.
                    mChart.disableScroll();
                    saveTouchStart(event);
                    mSavedXDist = getXDist(event);
                    mSavedYDist = getYDist(event);
                    mSavedDist = spacing(event);
                    // Only fingers more than 10 px apart start a zoom; closer fingers leave the
                    // mode as it was.
                    if (mSavedDist > 10f) {
                        if (mChart.isPinchZoomEnabled()) {
                            mTouchMode = PINCH_ZOOM;
                        } else {
                            // With one axis scalable, that axis zooms; with both or neither, the
                            // wider spread picks the axis, e.g. 300 px across and 80 px down gives
                            // X_ZOOM.
                            if (mChart.isScaleXEnabled() != mChart.isScaleYEnabled()) {
                                mTouchMode = mChart.isScaleXEnabled() ? X_ZOOM : Y_ZOOM;
                            } else {
                                mTouchMode = mSavedXDist > mSavedYDist ? X_ZOOM : Y_ZOOM;
                            }
                        }
                    }
                    midPoint(mTouchPointCenter, event);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    mChart.disableScroll();
                    // An axis with dragging off gets an offset of 0, so the view only moves along
                    // the other axis.
                    float x = mChart.isDragXEnabled() ? event.getX() - mTouchStartPoint.x : 0.f;
                    float y = mChart.isDragYEnabled() ? event.getY() - mTouchStartPoint.y : 0.f;
                    performDrag(event, x, y);
                } else if (mTouchMode == X_ZOOM || mTouchMode == Y_ZOOM || mTouchMode == PINCH_ZOOM) {
                    mChart.disableScroll();
                    if (mChart.isScaleXEnabled() || mChart.isScaleYEnabled()) {
                        performZoom(event);
                    }
                } else if (mTouchMode == NONE
                        && Math.abs(distance(event.getX(), mTouchStartPoint.x, event.getY(), mTouchStartPoint.y)) > mDragTriggerDist) {
                    if (mChart.isDragEnabled()) {
                        // The view can only pan when it is zoomed in or has a drag offset; a fully
                        // zoomed-out chart with no offset moves the highlight instead, if that is
                        // enabled.
                        boolean shouldPan = !mChart.isFullyZoomedOut() || !mChart.hasNoDragOffset();
                        if (shouldPan) {
                            float distanceX = Math.abs(event.getX() - mTouchStartPoint.x);
                            float distanceY = Math.abs(event.getY() - mTouchStartPoint.y);
                            // A drag starts only when the main direction of the move lies on an
                            // enabled axis: with x dragging off, 40 px across and 10 down does not
                            // start it, while 10 across and 40 down does.
                            if ((mChart.isDragXEnabled() || distanceY >= distanceX)
                                    && (mChart.isDragYEnabled() || distanceY <= distanceX)) {
                                mLastGesture = ChartGesture.DRAG;
                                // The pan itself begins with the next move event, through the DRAG
                                // branch.
                                mTouchMode = DRAG;
                            }
                        } else if (mChart.isHighlightPerDragEnabled()) {
                            mLastGesture = ChartGesture.DRAG;
                            performHighlightDrag(event);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = mVelocityTracker;
                final int pointerId = event.getPointerId(0);
                // Velocities come out in pixels per second, capped at the maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, Utils.getMaximumFlingVelocity());
                final float velocityY = velocityTracker.getYVelocity(pointerId);
                final float velocityX = velocityTracker.getXVelocity(pointerId);
                if (Math.abs(velocityX) > Utils.getMinimumFlingVelocity()
                        || Math.abs(velocityY) > Utils.getMinimumFlingVelocity()) {
                    // Only a release out of a drag, with deceleration enabled, starts the fling:
                    // its start point, time and speed are stored and a frame is requested, so
                    // computeScroll runs.
                    if (mTouchMode == DRAG && mChart.isDragDecelerationEnabled()) {
                        stopDeceleration();
                        mDecelerationLastTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
                        mDecelerationCurrentPoint.x = event.getX();
                        mDecelerationCurrentPoint.y = event.getY();
                        mDecelerationVelocity.x = velocityX;
                        mDecelerationVelocity.y = velocityY;
                        mChart.postInvalidateOnAnimation();
                    }
                }
                // After any zoom mode the chart recalculates its offsets and redraws.
                if (mTouchMode == X_ZOOM || mTouchMode == Y_ZOOM || mTouchMode == PINCH_ZOOM || mTouchMode == POST_ZOOM) {
                    mChart.calculateOffsets();
                    mChart.postInvalidate();
                }
                mTouchMode = NONE;
                mChart.enableScroll();
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                // The tracker is released before endAction, and the mode is reset to NONE, so the
                // next touch starts fresh.
                endAction(event);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of several fingers leaves POST_ZOOM, in which moves neither drag nor
                // zoom and the detector gets nothing, until all fingers are up.
                mTouchMode = POST_ZOOM;
                break;

            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                endAction(event);
                break;
        }

        // the drag / zoom result becomes the chart's view port
        mMatrix = mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
        return true;
    }

    /**
     * Saves the matrix and finger position that drags and zooms are measured from; it must run at
     * every touch-down and second-finger-down.
     */
    private void saveTouchStart(MotionEvent event) {
        mSavedMatrix.set(mMatrix);
        mTouchStartPoint.x = event.getX();
        mTouchStartPoint.y = event.getY();
    }

    /**
     * Applies the total offset to the saved matrix, so successive moves of 20 px and then 35 px
     * leave a 35 px pan, not 55.
     */
    private void performDrag(MotionEvent event, float distanceX, float distanceY) {
        mLastGesture = ChartGesture.DRAG;
        mMatrix.set(mSavedMatrix);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        mMatrix.postTranslate(distanceX, distanceY);
        if (l != null) {
            l.onChartTranslate(event, distanceX, distanceY);
        }
    }

    /**
     * Scales the saved matrix by the ratio of the current to the saved finger spacing, around the
     * pinch mid point.
     */
    private void performZoom(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return;
        }
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        float totalDist = spacing(event);
        if (totalDist <= mMinScalePointerDistance) {
            return;
        }
        MPPointF t = getTrans(mTouchPointCenter.x, mTouchPointCenter.y);
        ViewPortHandler h = mChart.getViewPortHandler();
        if (mTouchMode == PINCH_ZOOM) {
            mLastGesture = ChartGesture.PINCH_ZOOM;
            float scale = totalDist / mSavedDist;
            // A scale below 1 zooms out; the view-port handler's limit for that direction decides
            // whether the step is applied.
            boolean isZoomingOut = scale < 1;
            boolean canZoomMoreX = isZoomingOut ? h.canZoomOutMoreX() : h.canZoomInMoreX();
            boolean canZoomMoreY = isZoomingOut ? h.canZoomOutMoreY() : h.canZoomInMoreY();
            // An axis with scaling off keeps scale 1 in a pinch.
            float scaleX = mChart.isScaleXEnabled() ? scale : 1f;
            float scaleY = mChart.isScaleYEnabled() ? scale : 1f;
            // A pinch step applies while either axis can still zoom that way; a blocked step
            // leaves the matrix of the last accepted step.
            if (canZoomMoreY || canZoomMoreX) {
                mMatrix.set(mSavedMatrix);
                mMatrix.postScale(scaleX, scaleY, t.x, t.y);
                if (l != null) {
                    l.onChartScale(event, scaleX, scaleY);
                }
            }
        } else if (mTouchMode == X_ZOOM && mChart.isScaleXEnabled()) {
            mLastGesture = ChartGesture.X_ZOOM;
            float xDist = getXDist(event);
            // Only the spread across counts, e.g. 200 px saved and 250 px now gives 1.25.
            float scaleX = xDist / mSavedXDist;
            boolean isZoomingOut = scaleX < 1;
            boolean canZoomMoreX = isZoomingOut ? h.canZoomOutMoreX() : h.canZoomInMoreX();
            if (canZoomMoreX) {
                mMatrix.set(mSavedMatrix);
                mMatrix.postScale(scaleX, 1f, t.x, t.y);
                if (l != null) {
                    l.onChartScale(event, scaleX, 1f);
                }
            }
        } else if (mTouchMode == Y_ZOOM && mChart.isScaleYEnabled()) {
            mLastGesture = ChartGesture.Y_ZOOM;
            float yDist = getYDist(event);
            // Only the spread down counts, measured against the saved vertical spread.
            float scaleY = yDist / mSavedYDist;
            boolean isZoomingOut = scaleY < 1;
            boolean canZoomMoreY = isZoomingOut ? h.canZoomOutMoreY() : h.canZoomInMoreY();
            if (canZoomMoreY) {
                mMatrix.set(mSavedMatrix);
                mMatrix.postScale(1f, scaleY, t.x, t.y);
                if (l != null) {
                    l.onChartScale(event, 1f, scaleY);
                }
            }
        }
    }

    private void performHighlightDrag(MotionEvent e) {
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        // A null result keeps the old highlight, and one equal to the last is not sent again, so
        // highlightValue is not called on every move over the same value.
        if (h != null && !h.equalTo(mLastHighlighted)) {
            mLastHighlighted = h;
            mChart.highlightValue(h, true);
        }
    }

    private static void midPoint(MPPointF point, MotionEvent event) {
        // Uses the first two pointers only; further fingers have no effect on the pivot or the
        // spacing.
        point.x = (event.getX(0) + event.getX(1)) / 2f;
        point.y = (event.getY(0) + event.getY(1)) / 2f;
    }

    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private static float getXDist(MotionEvent e) {
        return Math.abs(e.getX(0) - e.getX(1));
    }

    private static float getYDist(MotionEvent e) {
        return Math.abs(e.getY(0) - e.getY(1));
    }

    /** The touch point in the touch matrix's space (origin at the content's bottom left). */
    public MPPointF getTrans(float x, float y) {
        // E.g. offsetLeft 40, offsetBottom 30, height 800 and a touch at (140, 700) give (100,
        // -70): x from the content's left edge, y as the negative height above the content's
        // bottom.
        ViewPortHandler vph = mChart.getViewPortHandler();
        float xTrans = x - vph.offsetLeft();
        float yTrans = -(mChart.getMeasuredHeight() - y - vph.offsetBottom());
        return MPPointF.getInstance(xTrans, yTrans);
    }

    public Matrix getMatrix() {
        return mMatrix;
    }

    public void setDragTriggerDist(float dragTriggerDistance) {
        // Takes dp and stores pixels, the same way the constructor does.
        this.mDragTriggerDist = Utils.convertDpToPixel(dragTriggerDistance);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // The listener hears the double tap first; then, if double-tap zoom is on and there are
        // entries, scalable axes zoom by 1.4 around the tap.
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartDoubleTapped(e);
        }
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData() != null && mChart.getData().getEntryCount() > 0) {
            mChart.zoom(mChart.isScaleXEnabled() ? 1.4f : 1f, mChart.isScaleYEnabled() ? 1.4f : 1f, e.getX(), e.getY());
        }
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Long presses are only passed to the listener.
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartLongPressed(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The listener always hears the tap; the value under it is highlighted only when per-tap
        // highlighting is on, and a null result still goes to performHighlight.
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartSingleTapped(e);
        }
        if (!mChart.isHighlightPerTapEnabled()) {
            return false;
        }
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        performHighlight(h, e);
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only reported to the listener; the scrolling after a fling comes from the velocity
        // stored on ACTION_UP.
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartFling(e1, e2, velocityX, velocityY);
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    public void stopDeceleration() {
        // Zero speed on both axes is what computeScroll and ACTION_UP read as no fling running.
        mDecelerationVelocity.x = 0;
        mDecelerationVelocity.y = 0;
    }

    /** One step of the scrolling that goes on after a fling; called from the chart's computeScroll. */
    public void computeScroll() {
        if (mDecelerationVelocity.x == 0.f && mDecelerationVelocity.y == 0.f) {
            return;
        }
        final long currentTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        // Each step first scales the speed by the friction coefficient, then moves the virtual
        // finger by speed times the seconds since the last step, e.g. 1000 px/s, coefficient 0.9
        // and 16 ms give 900 × 0.016 = 14.4 px.
        mDecelerationVelocity.x *= mChart.getDragDecelerationFrictionCoef();
        mDecelerationVelocity.y *= mChart.getDragDecelerationFrictionCoef();
        final float timeInterval = (float) (currentTime - mDecelerationLastTime) / 1000.f;
        float distanceX = mDecelerationVelocity.x * timeInterval;
        float distanceY = mDecelerationVelocity.y * timeInterval;
        mDecelerationCurrentPoint.x += distanceX;
        mDecelerationCurrentPoint.y += distanceY;
        // A made-up move event carries the new position to performDrag and the listener, and is
        // recycled right after.
        MotionEvent event = MotionEvent.obtain(currentTime, currentTime, MotionEvent.ACTION_MOVE,
                mDecelerationCurrentPoint.x, mDecelerationCurrentPoint.y, 0);
        // Offsets stay measured from the original touch-down, so the fling carries on the drag
        // from where the fingers left off.
        float dragDistanceX = mChart.isDragXEnabled() ? mDecelerationCurrentPoint.x - mTouchStartPoint.x : 0.f;
        float dragDistanceY = mChart.isDragYEnabled() ? mDecelerationCurrentPoint.y - mTouchStartPoint.y : 0.f;
        performDrag(event, dragDistanceX, dragDistanceY);
        event.recycle();
        // No touch event follows to commit the matrix, so the step commits it here.
        mMatrix = mChart.getViewPortHandler().refresh(mMatrix, mChart, false);
        mDecelerationLastTime = currentTime;
        // Steps go on, one per animation frame, until both speeds drop below 0.01 px/s; then the
        // offsets are recalculated, the chart redrawn and the speed zeroed.
        if (Math.abs(mDecelerationVelocity.x) >= 0.01 || Math.abs(mDecelerationVelocity.y) >= 0.01) {
            mChart.postInvalidateOnAnimation();
        } else {
            mChart.calculateOffsets();
            mChart.postInvalidate();
            stopDeceleration();
        }
    }
}
