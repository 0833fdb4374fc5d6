package com.garriro.selection.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.VectorDrawable;

/**
 * Bitmap helpers of the selection screens' star ratings.
 */
public class StockSelectionUtils {

    /** Draws a vector drawable into a bitmap of its intrinsic size. */
    public static Bitmap getBitmap(VectorDrawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A copy of the bitmap with the pixels of fromColor turned into toColor; when half is true
     * only the left half is recoloured (a partly filled star).
     */
    public static Bitmap modifyImageColor(Bitmap bitmap, int fromColor, int toColor, boolean half) {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = out.getWidth();
        int height = out.getHeight();
        int limit = half ? width / 2 : width;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < limit; x++) {
                int pixel = out.getPixel(x, y);
                if ((pixel & 0x00FFFFFF) == (fromColor & 0x00FFFFFF) && (pixel >>> 24) != 0) {
                    out.setPixel(x, y, (pixel & 0xFF000000) | (toColor & 0x00FFFFFF));
                }
            }
        }
        return out;
    }
}
