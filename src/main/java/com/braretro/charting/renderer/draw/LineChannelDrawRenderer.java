/*
 * Draws a channel of three parallel lines from up to three anchor entries of the data set,
 * converting their chart values to pixels with the Transformer first. One entry gives only a dot.
 * Two entries give the line through both anchors, drawn far past each end, and both anchors are
 * always dotted. Three or more entries read only the first three: line AB, a parallel through the
 * third point C, and a parallel through the point that findSymmetryPoint returns for C and AB;
 * anchors are dotted only when highlight is set.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.braretro.charting.data.drawdata.LineChannelDrawDataSet;
import com.braretro.charting.utils.Transformer;

/**
 * Holds no state; the Paints are built anew on each drawLinear call, so calls share nothing.
 */
public class LineChannelDrawRenderer {


    // 根据3点，绘制线性通道
    public static void drawLinear(Canvas canvas, LineChannelDrawDataSet set, Transformer trans) {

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

        // An empty set returns before any coordinate work, so the Paints built above go unused.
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


            // cx and cy point from B toward A; dividing them by sqrt gives the unit vector that
            // every line in this method uses.
            float cx = a.x - b.x;
            float cy = a.y - b.y;
            float sqrt = (float) Math.sqrt(cx * cx + cy * cy);

            // Example: A=(100,200) and B=(200,200) give cx=-100, cy=0 and sqrt=100, so
            // u=(-9899,200) and v=(10199,200). The line runs 9999 px beyond A and beyond B along
            // AB.
            u = new PointF(a.x + 9999 * cx / sqrt, a.y + 9999 * cy / sqrt);
            v = new PointF(b.x - 9999 * cx / sqrt, b.y - 9999 * cy / sqrt);

            canvas.drawLine(u.x, u.y, v.x, v.y, chartPaint);

            // With two entries the anchors are dotted whether or not highlight is set.
            canvas.drawCircle(a.x, a.y, circleRadius, cirPaint);
            canvas.drawCircle(b.x, b.y, circleRadius, cirPaint);

        } else {
            // 3点确定3线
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
            // f and g lie 9999 px on either side of C along AB's unit vector, so this line passes
            // through C with the same slope as AB.
            PointF g = new PointF(c[0] + 9999 * cx / sqrt, c[1] + 9999 * cy / sqrt);

            canvas.drawLine(f.x, f.y, g.x, g.y, chartPaint);


            // 计算点C到直线AB的对称点h
            PointF h = LineChannelDrawDataSet.findSymmetryPoint(new PointF(c[0], c[1]), new PointF(xyPoints[0], xyPoints[1]), new PointF(xyPoints[2], xyPoints[3]));

            // h is computed from pixel points, not chart values, so the mirror is taken in screen
            // space. The line through it reuses AB's unit vector, which keeps all three lines
            // parallel.
            f = new PointF(h.x - 9999 * cx / sqrt, h.y - 9999 * cy / sqrt);
            g = new PointF(h.x + 9999 * cx / sqrt, h.y + 9999 * cy / sqrt);

            canvas.drawLine(f.x, f.y, g.x, g.y, chartPaint);


            // With three entries the anchors are dotted only when highlighted, unlike the
            // two-entry branch.
            if (set.highlight) {
                canvas.drawCircle(a.x, a.y, circleRadius, cirPaint);
                canvas.drawCircle(b.x, b.y, circleRadius, cirPaint);
                canvas.drawCircle(c[0], c[1], circleRadius, cirPaint);
            }
        }
    }


}
