/*
 * Animates two drawing phases from 0 to 1 with platform ObjectAnimators and hands each frame to an
 * optional update listener, which is expected to redraw the chart. Renderers read the phases
 * through getPhaseX and getPhaseY. Both phases start at 1, so a chart that is never animated draws
 * in full.
 */
package com.braretro.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/**
 * Animates the drawing phases: phaseX reveals entries from left to right, phaseY grows values
 * from the base. The chart redraws on each update through the given listener.
 */
public class ChartAnimator {

    private ValueAnimator.AnimatorUpdateListener mListener;

    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator() {
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    private ObjectAnimator xAnimator(int duration, Easing.EasingFunction easing) {
        // ObjectAnimator finds setPhaseX and getPhaseX by reflection from the property name
        // "phaseX". Renaming those methods stops the animation without a compile error.
        ObjectAnimator a = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        // The easing function becomes a TimeInterpolator through a method reference.
        a.setInterpolator(easing::getInterpolation);
        a.setDuration(duration);
        return a;
    }

    private ObjectAnimator yAnimator(int duration, Easing.EasingFunction easing) {
        ObjectAnimator a = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        a.setInterpolator(easing::getInterpolation);
        a.setDuration(duration);
        return a;
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator a = xAnimator(durationMillis, easing);
        // Without a listener the phase still changes, but nothing here asks for a redraw.
        if (mListener != null) {
            a.addUpdateListener(mListener);
        }
        a.start();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator a = yAnimator(durationMillis, easing);
        if (mListener != null) {
            a.addUpdateListener(mListener);
        }
        a.start();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animateXY(durationMillisX, durationMillisY, Easing.Linear, Easing.Linear);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easingX, Easing.EasingFunction easingY) {
        ObjectAnimator ax = xAnimator(durationMillisX, easingX);
        // When both durations are equal, the strict test below gives the listener to the y
        // animator.
        ObjectAnimator ay = yAnimator(durationMillisY, easingY);
        // the longer one drives the redraws
        if (mListener != null) {
            (durationMillisX > durationMillisY ? ax : ay).addUpdateListener(mListener);
        }
        ax.start();
        ay.start();
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        // Clamped to [0, 1], so an easing that overshoots ends at 1. EaseOutBack, for example,
        // gives about 1.05 at t = 0.8.
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }
}
