/*
 * Draws a straight segment between two anchor entries after converting them to pixels with the
 * Transformer; unlike the ray and extended-line renderers, nothing reaches past the anchors. One
 * entry gives only a dot; anchor dots for two entries need highlight, and more than two entries
 * draw nothing.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.braretro.charting.data.drawdata.LineSegDrawDataSet;
import com.braretro.charting.utils.Transformer;

public class LineSegDrawRenderer {


    // 根据2点，绘制线段
    public static void drawLinear(Canvas canvas, LineSegDrawDataSet set, Transformer trans) {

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


        // Both anchors share one x,y array so that a single pointValuesToPixel call converts them;
        // with one entry the trailing zero pair is converted and ignored.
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


            // The endpoints are exactly the converted anchors, with no extension.
            canvas.drawLine(xyPoints[0], xyPoints[1], xyPoints[2], xyPoints[3], chartPaint);

            if (set.highlight) {
                canvas.drawCircle(xyPoints[0], xyPoints[1], circleRadius, cirPaint); // 点a
                canvas.drawCircle(xyPoints[2], xyPoints[3], circleRadius, cirPaint); // 点b
            }
        }
    }


}
