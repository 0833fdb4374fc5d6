/*
 * Each constant maps animation time in [0, 1] to a progress value, which ChartAnimator uses as a
 * drawing phase. Every curve here maps 0 to 0 and 1 to 1, up to float rounding.
 */
package com.braretro.charting.animation;

/** Easing curves for chart animations: t in [0,1] to progress in [0,1]. */
public class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;
    public static final EasingFunction EaseInQuad = input -> input * input;
    /**
     * At input 0.5 this gives -0.5 × -1.5 = 0.75.
     */
    public static final EasingFunction EaseOutQuad = input -> -input * (input - 2f);
    public static final EasingFunction EaseInOutQuad = input -> {
        // InOut curves run an ease-in over t = 2 × input for the first half and mirror it for the
        // second half. Input 0.25 gives t = 0.5 and a result of 0.125; input 0.75 gives 0.875.
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
    public static final EasingFunction EaseInCubic = input -> input * input * input;
    public static final EasingFunction EaseOutCubic = input -> {
        float t = input - 1f;
        return t * t * t + 1f;
    };
    public static final EasingFunction EaseInOutCubic = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t * t;
        }
        // Shifts t into [-1, 0] so the second half rises to 1: input 0.75 gives t = -0.5 and a
        // result of 0.9375.
        t -= 2f;
        return 0.5f * (t * t * t + 2f);
    };
    public static final EasingFunction EaseInSine = input -> -(float) Math.cos(input * (Math.PI / 2f)) + 1f;
    /** Overshoots a little past the end value, then settles back (back constant 1.70158). */
    public static final EasingFunction EaseOutBack = input -> {
        float s = 1.70158f;
        float t = input - 1f;
        // At input 0.8, t = -0.2 and the result is about 1.046, which is past the end value.
        // ChartAnimator's setters clamp it to 1.
        return t * t * ((s + 1f) * t + s) + 1f;
    };
    public static final EasingFunction EaseOutSine = input -> (float) Math.sin(input * (Math.PI / 2f));
    public static final EasingFunction EaseInOutSine = input -> -0.5f * ((float) Math.cos(Math.PI * input) - 1f);
}
