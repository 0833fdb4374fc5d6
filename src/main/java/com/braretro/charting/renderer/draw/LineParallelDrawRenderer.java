/*
 * Draws a pair of parallel lines from up to three anchor entries converted to pixels with the
 * Transformer. One entry gives a dot. Two entries give the line through both anchors, drawn far
 * beyond each one, with both anchors always dotted. Three or more entries read only the first
 * three and add a line through the third point C in AB's direction; anchors are then dotted only
 * when highlight is set.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.braretro.charting.data.drawdata.LineParallelDrawDataSet;
import com.braretro.charting.utils.Transformer;

public class LineParallelDrawRenderer {


    // 根据3点，绘制平行线
    public static void drawLinear(Canvas canvas, LineParallelDrawDataSet set, Transformer trans) {

        int color = set.getColor();
        float lineWidth = set.lineWidth;
        float circleRadius = set.radius;

        Paint chartPaint = new Paint();
        chartPaint.setStyle(Paint.Style.FILL);
        chartPaint.setColor(color);
        chartPaint.setStrokeWidth(lineWidth);

        Paint cirPaint = new Paint();
        cirPaint.setStyle(Paint.Style.FILL);
        cirPaint.setColor(color);


        //设置抗锯齿
        chartPaint.setAntiAlias(true);
        cirPaint.setAntiAlias(true);

        if (set.axisEntrys.isEmpty()) {
            return;
        } else if (set.axisEntrys.size() == 1) {
            float xyPoints[] = new float[]{
                    set.axisEntrys.get(0).getX(), set.axisEntrys.get(0).getY()
            };
            trans.pointValuesToPixel(xyPoints);

            canvas.drawCircle(xyPoints[0], xyPoints[1], circleRadius, cirPaint);
        } else if (set.axisEntrys.size() == 2) { // 确定两点
            float xyPoints[] = new float[]{
                    set.axisEntrys.get(0).getX(), set.axisEntrys.get(0).getY(),
                    set.axisEntrys.get(1).getX(), set.axisEntrys.get(1).getY()
            };
            trans.pointValuesToPixel(xyPoints);


            PointF a, b, u, v;
            a = new PointF(xyPoints[0], xyPoints[1]);
            b = new PointF(xyPoints[2], xyPoints[3]);


            // cx and cy point from B to A; divided by sqrt they become the unit vector that both
            // lines share.
            float cx = a.x - b.x;
            float cy = a.y - b.y;
            float sqrt = (float) Math.sqrt(cx * cx + cy * cy);

            u = new PointF(a.x + 9999 * cx / sqrt, a.y + 9999 * cy / sqrt);
            v = new PointF(b.x - 9999 * cx / sqrt, b.y - 9999 * cy / sqrt);

            canvas.drawLine(u.x, u.y, v.x, v.y, chartPaint);


            // The two-entry case dots both anchors whether or not highlight is set.
            canvas.drawCircle(a.x, a.y, circleRadius, cirPaint);
            canvas.drawCircle(b.x, b.y, circleRadius, cirPaint);

        } else {
            // 3点确定2线
            float xyPoints[] = new float[]{
                    set.axisEntrys.get(0).getX(), set.axisEntrys.get(0).getY(),
                    set.axisEntrys.get(1).getX(), set.axisEntrys.get(1).getY(),
                    set.axisEntrys.get(2).getX(), set.axisEntrys.get(2).getY()
            };
            trans.pointValuesToPixel(xyPoints);

            PointF a, b, u, v;
            a = new PointF(xyPoints[0], xyPoints[1]);
            b = new PointF(xyPoints[2], xyPoints[3]);
            float c[] = new float[]{xyPoints[4], xyPoints[5]};

            float cx = a.x - b.x;
            float cy = a.y - b.y;
            float sqrt = (float) Math.sqrt(cx * cx + cy * cy);

            u = new PointF(a.x + 9999 * cx / sqrt, a.y + 9999 * cy / sqrt);
            v = new PointF(b.x - 9999 * cx / sqrt, b.y - 9999 * cy / sqrt);

            canvas.drawLine(u.x, u.y, v.x, v.y, chartPaint);


            //计算平行线的过点
            PointF f = new PointF(c[0] - 9999 * cx / sqrt, c[1] - 9999 * cy / sqrt);
            // f and g lie 9999 px on either side of C along AB's unit vector, so the second line
            // passes through C with the same slope as AB.
            PointF g = new PointF(c[0] + 9999 * cx / sqrt, c[1] + 9999 * cy / sqrt);

            canvas.drawLine(f.x, f.y, g.x, g.y, chartPaint);

            // In the three-entry case the anchors are dotted only when highlighted.
            if (set.highlight) {
                canvas.drawCircle(a.x, a.y, circleRadius, cirPaint);
                canvas.drawCircle(b.x, b.y, circleRadius, cirPaint);
                canvas.drawCircle(c[0], c[1], circleRadius, cirPaint);
            }
        }
    }


}
