package com.braretro.charting.utils;

import android.content.Context;

/** Small conversions shared by the chart views. */
public class CommonUtil {

    /** dp to whole pixels, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
