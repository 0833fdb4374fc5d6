/*
 * Static display and text-measurement helpers shared by the chart code. init copies the fling
 * velocities and display metrics from a Context. Until then, the fling limits keep their defaults
 * of 50 and 8000, and the dp conversions fall back lazily to the system display metrics. Text
 * sizes come from a Paint, while volume labels and axis step values are rounded here before they
 * are measured or formatted.
 */
package com.braretro.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

import com.braretro.charting.formatter.DefaultValueFormatter;
import com.braretro.charting.formatter.ValueFormatter;

/** Measuring and unit helpers of the chart library. */
public abstract class Utils {

    private static DisplayMetrics sMetrics;
    private static int sMinFlingVelocity = 50;
    private static int sMaxFlingVelocity = 8000;
    /**
     * A single Rect is shared by all calcTextHeight calls, so access to it is synchronized on the
     * Rect itself.
     */
    private static final Rect sTextBounds = new Rect();
    private static final ValueFormatter sDefaultFormatter = new DefaultValueFormatter(1);

    public static final double DEG2RAD = Math.PI / 180.0;
    public static final float FDEG2RAD = (float) (Math.PI / 180.f);

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        ViewConfiguration vc = ViewConfiguration.get(context);
        sMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        sMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        sMetrics = context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        if (sMetrics == null) {
            // Falls back to the system metrics when init was never called with a Context; the
            // result is then cached for later calls.
            sMetrics = Resources.getSystem().getDisplayMetrics();
        }
        return sMetrics;
    }

    public static float convertDpToPixel(float dp) {
        return dp * metrics().density;
    }

    public static float convertPixelsToDp(float px) {
        return px / metrics().density;
    }

    public static int calcTextWidth(Paint paint, String demoText) {
        return (int) paint.measureText(demoText == null ? "" : demoText);
    }

    public static int calcTextHeight(Paint paint, String demoText) {
        String s = demoText == null ? "" : demoText;
        synchronized (sTextBounds) {
            sTextBounds.set(0, 0, 0, 0);
            paint.getTextBounds(s, 0, s.length(), sTextBounds);
            return sTextBounds.height();
        }
    }

    public static FSize calcTextSize(Paint paint, String demoText) {
        return new FSize(calcTextWidth(paint, demoText), calcTextHeight(paint, demoText));
    }

    /** Height of one line of text of this paint (ascent to descent). */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent gives the full line height; for example,
        // ascent -9 and descent 3 give 12.
        return fm.descent - fm.ascent;
    }

    public static float getLineSpacing(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The gap between lines is the extra room above the ascent (ascent minus top) plus the
        // part below the baseline down to bottom.
        return fm.ascent - fm.top + fm.bottom;
    }

    /** Width of a volume label as the volume axes print it (whole units, 万 / 亿 above 10^4 / 10^8). */
    public static float calcTextWidthForVol(Paint paint, float vol) {
        return paint.measureText(formatVolume(vol));
    }

    public static String formatVolume(float vol) {
        float a = Math.abs(vol);
        // Examples: 150000000 gives "1.50亿", 123456 gives "12.35万" and 999.6 gives "1000".
        // Locale.US keeps the decimal point a dot.
        if (a >= 1e8f) {
            return String.format(java.util.Locale.US, "%.2f亿", vol / 1e8f);
        } else if (a >= 1e4f) {
            return String.format(java.util.Locale.US, "%.2f万", vol / 1e4f);
        }
        return String.valueOf(Math.round(vol));
    }

    /** The value rounded to the same power-of-ten step the axis labels use (1, 2, 5, 10 ... times 10^n). */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        // Keeps one significant digit. For 1234: log10 is 3.09, ceil gives 4, pw is -3, and
        // round(1.234) = 1, giving 1000. For 0.0456: ceil gives -1, pw is 2, and round(4.56) = 5,
        // giving 0.05. The sign is dropped for the logarithm but kept in the result.
        final float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        final int pw = 1 - (int) d;
        final float magnitude = (float) Math.pow(10, pw);
        final long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** Count of decimals needed to show steps of this size. */
    public static int getDecimals(float number) {
        float i = roundToNextSignificant(number);
        if (Float.isInfinite(i) || i == 0) {
            return 0;
        }
        // For 0.05 this is ceil(1.30) + 2 = 4 decimals. For 25, the rounded step is 30, and
        // ceil(-1.48) + 2 = 1 decimal.
        return (int) Math.ceil(-Math.log10(i)) + 2;
    }

    public static double nextUp(double d) {
        if (d == Double.POSITIVE_INFINITY) {
            return d;
        }
        return Math.nextUp(d);
    }

    public static ValueFormatter getDefaultValueFormatter() {
        return sDefaultFormatter;
    }

    public static int getMinimumFlingVelocity() {
        return sMinFlingVelocity;
    }

    public static int getMaximumFlingVelocity() {
        return sMaxFlingVelocity;
    }

    public static double calDistanceBetweenPoints(android.graphics.PointF a, android.graphics.PointF b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
