/*
 * Draws the data set's bitmap with its top-left corner at a single point converted to pixels. When
 * highlighted, a dashed rectangle padded 10 dp on every side surrounds the bitmap, and a dot marks
 * the rectangle's top-left corner. Empty lists and lists of two or more entries draw nothing.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;

import com.braretro.charting.data.drawdata.IconDrawDataSet;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;

public class IconDrawRenderer {

    public static void drawLinear(Canvas canvas, IconDrawDataSet dataSet, Transformer trans) {
        int color = dataSet.getColor();
        float lineWidth = dataSet.lineWidth;
        float radius = dataSet.radius;
        Paint paint = new Paint();
        //边框画笔
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(color);

        Paint paint_point = new Paint();
        paint_point.setStyle(Paint.Style.FILL);
        paint_point.setColor(color);

        paint.setAntiAlias(true);
        paint_point.setAntiAlias(true);
        float[] pts = new float[4];
        //首个起点  //左上角为原点
        if (dataSet.axisEntrys.isEmpty()){
            return;
        }
        if (dataSet.axisEntrys.size() == 1){
            //单点
            pts[0] = dataSet.axisEntrys.get(0).getX();
            pts[1] = dataSet.axisEntrys.get(0).getY();
            trans.pointValuesToPixel(pts);
            //绘制图片
            canvas.drawBitmap(dataSet.bitmap,  pts[0],pts[1], paint);
            if (dataSet.highlight){
                //如果高亮，绘制虚线边框和左上角的点
                float padding = Utils.convertDpToPixel(10f);
                float left = pts[0] - padding;
                // Example: a 50 by 30 px bitmap at pixel (100,200), with 10 dp as 20 px, gives a
                // rectangle from (80,180) to (170,250).
                float right = pts[0] + dataSet.bitmap.getWidth() + padding;
                float top = pts[1] - padding;
                float bottom = pts[1] + dataSet.bitmap.getHeight() + padding;

                //虚线路径
                PathEffect pathEffect = new DashPathEffect(new float[]{8, 4}, 0);
                //将路径效果添加到画笔中
                paint.setPathEffect(pathEffect);
                canvas.drawRect(left, top, right, bottom, paint);

                canvas.drawCircle(left, top , radius, paint_point);
            }

        }

    }
}
