/*
 * Draws a fan of rays from two anchor entries, converted to pixels with the Transformer; every ray
 * starts at the first anchor. One ray passes through the second anchor. For each divisor 8, 4, 3
 * and 2, two more rays pass through points on the horizontal and the vertical through the second
 * anchor, at 1/n of the distance from the first anchor. One entry gives only a dot; anchor dots
 * for two entries need highlight, and more than two entries draw nothing.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.braretro.charting.data.drawdata.LineJiangEnDrawDataSet;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineJiangEnDrawRenderer {


    // 根据2点，绘制扇形射线
    public static void drawLinear(Canvas canvas, LineJiangEnDrawDataSet set, Transformer trans) {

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


        float xyPoints[] = new float[4];

        if (set.axisEntrys.isEmpty()) {
            return;
        } else if (set.axisEntrys.size() == 1) {
            xyPoints[0] = set.axisEntrys.get(0).getX();
            xyPoints[1] = set.axisEntrys.get(0).getY();
            trans.pointValuesToPixel(xyPoints);

            canvas.drawCircle(xyPoints[0], xyPoints[1], circleRadius, cirPaint);
        } else if (set.axisEntrys.size() == 2) { // 确定两点
            xyPoints[0] = set.axisEntrys.get(0).getX();
            xyPoints[1] = set.axisEntrys.get(0).getY();
            xyPoints[2] = set.axisEntrys.get(1).getX();
            xyPoints[3] = set.axisEntrys.get(1).getY();
            trans.pointValuesToPixel(xyPoints);


            PointF from, to;
            from = new PointF(xyPoints[0], xyPoints[1]); // 顶点
            to = new PointF(xyPoints[2], xyPoints[3]); // 底点

            List<Integer> scales = new ArrayList<>(Arrays.asList(
                    8, 4, 3, 2
            ));
            for (Integer scale : scales) {
                // Example: from=(0,0), to=(80,160) and scale 8 give toLine=(10,160) on to's
                // horizontal and toCline=(80,20) on to's vertical. Scale 2 gives (40,160) and
                // (80,80). Because the numerators are floats, the division by the Integer is not
                // truncated.
                PointF toLine = new PointF(from.x + (to.x - from.x) / scale, to.y);

                PointF toCline = new PointF(to.x, from.y - (from.y - to.y) / scale);
                drawLineRay(canvas, from, toLine, chartPaint);
                drawLineRay(canvas, from, toCline, chartPaint);
            }

            // This ray through the second anchor is drawn once, outside the loop, so nine rays are
            // drawn in all.
            drawLineRay(canvas, from, to, chartPaint);

            if (set.highlight) {
                canvas.drawCircle(xyPoints[0], xyPoints[1], circleRadius, cirPaint); // 点a
                canvas.drawCircle(xyPoints[2], xyPoints[3], circleRadius, cirPaint); // 点b
            }
        }
    }

    /**
     * Draws from `from` through `to` and on for 9999 px past `to` along the unit direction; the
     * line never extends behind `from`. Example: from=(0,0) and to=(3,4) give sqrt=5 and an end
     * point of (6002.4, 7003.2).
     */
    static void drawLineRay(Canvas canvas, PointF from, PointF to, Paint linePaint) {
        PointF start = from;
        PointF end = to;


        float cx = end.x - start.x;
        float cy = end.y - start.y;
        float sqrt = (float) Math.sqrt(cx * cx + cy * cy);

        float x2 = end.x + 9999 * cx / sqrt;
        float y2 = end.y + 9999 * cy / sqrt;

        canvas.drawLine(start.x, start.y, x2, y2, linePaint);
    }

}
