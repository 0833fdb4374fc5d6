/*
 * Draws a ray from two anchor entries converted to pixels with the Transformer: it starts at the
 * first anchor, passes the second and continues 9999 px beyond it. One entry gives a dot; anchor
 * dots for two entries need highlight, and more than two entries draw nothing.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.braretro.charting.data.drawdata.LineRayDrawDataSet;
import com.braretro.charting.utils.Transformer;

public class LineRayDrawRenderer {


    // 根据2点，绘制射线
    public static void drawLinear(Canvas canvas, LineRayDrawDataSet set, Transformer trans) {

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


        // Both anchors share one x,y array so that a single pointValuesToPixel call converts them
        // together.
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
            from = new PointF(xyPoints[0], xyPoints[1]);
            to = new PointF(xyPoints[2], xyPoints[3]);


            // This is the direction from `from` to `to`. Dividing it by sqrt gives a unit vector,
            // so the length of the extension does not depend on how far apart the anchors are.
            float cx = to.x - from.x;
            float cy = to.y - from.y;
            float sqrt = (float) Math.sqrt(cx * cx + cy * cy);

            // Example: from=(10,10) and to=(13,14) give cx=3, cy=4 and sqrt=5, so the end is
            // (6012.4, 8013.2). Nothing is drawn behind `from`.
            float endX = to.x + 9999 * cx / sqrt;
            float endY = to.y + 9999 * cy / sqrt;
            canvas.drawLine(from.x, from.y, endX, endY, chartPaint);

            if (set.highlight) {
                canvas.drawCircle(xyPoints[0], xyPoints[1], circleRadius, cirPaint); // 点a
                canvas.drawCircle(xyPoints[2], xyPoints[3], circleRadius, cirPaint); // 点b
            }
        }
    }


}
