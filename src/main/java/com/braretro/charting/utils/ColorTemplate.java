package com.braretro.charting.utils;

import android.graphics.Color;

/** Colour helpers. */
public class ColorTemplate {

    /** Marks a colour that is not set (an otherwise unused value). */
    public static final int COLOR_NONE = 0x00112233;
    public static final int COLOR_SKIP = 0x00112234;

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }

    public static int colorWithAlpha(int color, int alpha) {
        return (color & 0xffffff) | ((alpha & 0xff) << 24);
    }
}
