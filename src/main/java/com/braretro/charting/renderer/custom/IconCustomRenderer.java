/*
 * Draws the data set's bitmap at each of its points after converting each point to pixels. By
 * default the bitmap is centered on the point. Points whose centered horizontal position falls
 * below zero or beyond screenWidth are skipped. hAlign and vAlign then move a bitmap edge onto the
 * point.
 */
package com.braretro.charting.renderer.custom;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.braretro.charting.data.custom.IconDataSet;
import com.braretro.charting.utils.Transformer;

public class IconCustomRenderer {

    public static void drawLinear(Canvas canvas, IconDataSet dataSet, Transformer trans) {

        if (dataSet.pointFS.isEmpty())
            return;
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL); //填充
        fillPaint.setAntiAlias(true);

        float[] pts;
        for (int i = 0; i < dataSet.pointFS.size(); i++) {
            pts = new float[2];
            pts[0] = dataSet.pointFS.get(i).x;
            pts[1] = dataSet.pointFS.get(i).y;
            trans.pointValuesToPixel(pts);

            //默认图片中心对准该点
            float top = pts[0] - dataSet.bitmap.getWidth() / 2f;
            float left = pts[1] - dataSet.bitmap.getHeight() / 2f;

            // The visibility test uses the centered x before any alignment shift, so alignment
            // never changes which points are skipped.
            if (top < 0 || top > dataSet.screenWidth) {
                continue;
            }
            // Example with a 40 px wide bitmap at pixel x 100: centered gives 80, hAlign 0 gives
            // 100, and hAlign 2 gives 60. Any other value keeps 80.
            if(dataSet.hAlign == 0){
                //图片左边缘对准该点
                top = pts[0] ;

            }else if(dataSet.hAlign == 2){
                //图片右边缘对准该点
                top = pts[0] - dataSet.bitmap.getWidth();
            }

            if(dataSet.vAlign == 0){
                //图片上边缘对准该点
                left = pts[1] ;

            }else if(dataSet.vAlign == 2){
                //图片下边缘对准该点
                left = pts[1]  - dataSet.bitmap.getHeight();
            }

            canvas.drawBitmap(dataSet.bitmap, top, left, fillPaint);
        }
    }

}
