/*
 * Draws a horizontal line through a single anchor entry after converting it to pixels with the
 * Transformer, with a dot at the anchor when highlight is set; only a set with exactly one entry
 * draws anything.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.braretro.charting.data.drawdata.LineHorizontalDrawDataSet;
import com.braretro.charting.utils.Transformer;

public class LineHorizontalDrawRenderer {


    // 根据1点，绘制线性水平线
    public static void drawLinear(Canvas canvas, LineHorizontalDrawDataSet set, Transformer trans) {

        float lineWidth = set.lineWidth;
        float circleRadius = set.radius;


        Paint chartPaint = new Paint();
        chartPaint.setStyle(Paint.Style.FILL);
        chartPaint.setColor(set.getColor());
        chartPaint.setStrokeWidth(lineWidth);

        Paint cirPaint = new Paint();
        cirPaint.setStyle(Paint.Style.FILL);
        cirPaint.setColor(set.getColor());

        //设置抗锯齿
        chartPaint.setAntiAlias(true);
        cirPaint.setAntiAlias(true);


        // Only the first pair is filled; the trailing zeros are converted along with it and then
        // ignored.
        float xyPoints[] = new float[4];

        if (set.axisEntrys.isEmpty()) {
            return;
        } else if (set.axisEntrys.size() == 1) {
            xyPoints[0] = set.axisEntrys.get(0).getX();
            xyPoints[1] = set.axisEntrys.get(0).getY();
            trans.pointValuesToPixel(xyPoints);


            float h = xyPoints[1];
            float h2 = xyPoints[1];
            // The line spans x=0 to 99999 px at the anchor's pixel height; the anchor's x is used
            // only for the dot.
            canvas.drawLine(0f, h, 99999, h2, chartPaint);


            if (set.highlight) {
                canvas.drawCircle(xyPoints[0], xyPoints[1], circleRadius, cirPaint);
            }
        }
    }


}
