/*
 * Static shortcuts for reading app resources. Strings, dimensions and the Resources object come
 * straight from the context's Resources. Drawables, colors and color state lists go through
 * SkinCompatResources, so they follow whichever skin is active.
 */
package com.garriro.common.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;


import skin.support.content.res.SkinCompatResources;

/**
 * Every lookup goes through Utils.getContext(), so it must be available before these are
 * called.
 */
public class ResourceUtils {
    public static Resources getResources() {
        return Utils.getContext().getResources();
    }

    public static String getString(int id) {
        return Utils.getContext().getResources().getString(id);
    }

    public static float getDimenFloat(int id) {
        return Utils.getContext().getResources().getDimension(id);
    }

    public static int getDimenInt(int id) {
        // The cast truncates toward zero rather than rounding: a dimension of 10.7 px comes back
        // as 10, so use getDimenFloat when fractions matter.
        return (int) Utils.getContext().getResources().getDimension(id);
    }

    public static Drawable getDrawable(int id) {
        return SkinCompatResources.getInstance().getDrawable(Utils.getContext(), id);
    }

    public static int getColor(int id) {
        return SkinCompatResources.getInstance().getColor(Utils.getContext(), id);
    }

    public static ColorStateList getColorStateList(int id) {
        return SkinCompatResources.getInstance().getColorStateList(Utils.getContext(), id);
    }
}
