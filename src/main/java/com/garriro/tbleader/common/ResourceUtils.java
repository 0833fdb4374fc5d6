package com.garriro.tbleader.common;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.garriro.tbleader.base.TBApplication;

import skin.support.content.res.SkinCompatResources;

/**
 * Every lookup goes through TBApplication's context, so it must be available before these are
 * called.
 */
public class ResourceUtils {
    private static Resources getResources() {
        return TBApplication.getAppContext().getResources();
    }

    public static String getString(int id) {
        return TBApplication.getAppContext().getResources().getString(id);
    }

    public static float getDimenFloat(int id) {
        return TBApplication.getAppContext().getResources().getDimension(id);
    }

    public static int getDimenInt(int id) {
        // The cast truncates toward zero: a dimension of 12.75px yields 12.
        return (int) TBApplication.getAppContext().getResources().getDimension(id);
    }

    /**
     * Drawables and colors resolve through the skin library so the active skin wins; other getters
     * read base resources.
     */
    public static Drawable getDrawable(int id) {
        return SkinCompatResources.getInstance().getDrawable(TBApplication.getAppContext(), id);
    }

    public static int getColor(int id) {
        return SkinCompatResources.getInstance().getColor(TBApplication.getAppContext(), id);
    }

    public static ColorStateList getColorStateList(int id) {
        return getResources().getColorStateList(id);
    }
}
