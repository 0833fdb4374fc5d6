/*
 * Draws one straight line defined by the first two points, either as a plain segment or extended
 * far past the points. Both points are converted to pixels together in one four-element array.
 * lineStyle then picks the shape: 0 is the segment, 1 extends backward past the first point, 2
 * extends forward past the second, and 3 extends both ways. Extension adds 9999 px along the unit
 * direction between the two pixel points. Points after the second are ignored, and any other
 * lineStyle draws nothing.
 */
package com.braretro.charting.renderer.custom;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.braretro.charting.data.custom.LineStraightDataSet;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;

public class LineStraightCustomRenderer {

    public static void drawLinear(Canvas canvas, LineStraightDataSet dataSet, Transformer trans) {
        // 少于两个点无法画线
        if (dataSet.pointFS.size() < 2) {
            return;
        }

        Paint mLineRenderPaint = new Paint();

        mLineRenderPaint.setStyle(Paint.Style.STROKE);
        mLineRenderPaint.setColor(dataSet.lineColor);
        mLineRenderPaint.setAntiAlias(true);
        mLineRenderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.lineWidth));
        float xStart = 0;
        float yStart = 0;
        float xEnd = 0;
        float yEnd = 0;
        float[] pts = new float[4];
        if (dataSet.lineStyle == 0) {
            // 线段

            pts[0] = dataSet.pointFS.get(0).x;
            pts[1] = dataSet.pointFS.get(0).y;
            pts[2] = dataSet.pointFS.get(1).x;
            pts[3] = dataSet.pointFS.get(1).y;
            // pointValuesToPixel converts both x,y pairs of the array in place, so pts[0..3] hold
            // pixel coordinates afterwards.
            trans.pointValuesToPixel(pts);
            xStart = pts[0];
            yStart = pts[1];
            xEnd = pts[2];
            yEnd = pts[3];
            canvas.drawLine(xStart, yStart, xEnd, yEnd, mLineRenderPaint);

        } else if (dataSet.lineStyle == 1) {
            // 向起点方向延伸

            pts[0] = dataSet.pointFS.get(0).x;
            pts[1] = dataSet.pointFS.get(0).y;
            pts[2] = dataSet.pointFS.get(1).x;
            pts[3] = dataSet.pointFS.get(1).y;

            trans.pointValuesToPixel(pts);
            float xDis = pts[2] - pts[0];
            float yDis = pts[3] - pts[1];
            float oriDis = (float) Math.sqrt(xDis * xDis + yDis * yDis);

            // Example: pixel points (0,0) and (3,4) give oriDis 5, so the start moves back to
            // (-5999.4, -7999.2) while the end stays at (3,4).
            xStart = pts[0] - xDis * 9999 / oriDis;
            yStart = pts[1] - yDis * 9999 / oriDis;
            xEnd = pts[2];
            yEnd = pts[3];
            canvas.drawLine(xStart, yStart, xEnd, yEnd, mLineRenderPaint);

        } else if (dataSet.lineStyle == 2) {
            // 向终点方向延伸

            pts[0] = dataSet.pointFS.get(0).x;
            pts[1] = dataSet.pointFS.get(0).y;
            pts[2] = dataSet.pointFS.get(1).x;
            pts[3] = dataSet.pointFS.get(1).y;

            trans.pointValuesToPixel(pts);
            float xDis = pts[2] - pts[0];
            float yDis = pts[3] - pts[1];
            float oriDis = (float) Math.sqrt(xDis * xDis + yDis * yDis);

            xStart = pts[0];
            yStart = pts[1];
            // With the same points (0,0) and (3,4), the end moves forward to (6002.4, 8003.2)
            // while the start stays at (0,0).
            xEnd = pts[2] + xDis * 9999 / oriDis;
            yEnd = pts[3] + yDis * 9999 / oriDis;
            canvas.drawLine(xStart, yStart, xEnd, yEnd, mLineRenderPaint);

        } else if (dataSet.lineStyle == 3) {
            // 两端延伸

            pts[0] = dataSet.pointFS.get(0).x;
            pts[1] = dataSet.pointFS.get(0).y;
            pts[2] = dataSet.pointFS.get(1).x;
            pts[3] = dataSet.pointFS.get(1).y;
            trans.pointValuesToPixel(pts);

            // Equal value-space x on both points takes the vertical branch. It draws at the first
            // point's pixel x from y 0 to y 9999 instead of using the direction vector.
            if (dataSet.pointFS.get(0).x == dataSet.pointFS.get(1).x ){

                float xStart1 =pts[0];
                float yStart1 = 0;
                float xEnd1 = pts[0];
                float yEnd1 = 9999;
                canvas.drawLine(xStart1, yStart1, xEnd1, yEnd1, mLineRenderPaint);

            }else {
                float xDis = pts[2] - pts[0];
                float yDis = pts[3] - pts[1];
                float oriDis = (float) Math.sqrt(xDis * xDis + yDis * yDis);

                xStart = pts[0] - xDis * 9999 / oriDis;
                yStart = pts[1] - yDis * 9999 / oriDis;
                xEnd = pts[2] + xDis * 9999 / oriDis;
                yEnd = pts[3] + yDis * 9999 / oriDis;
                canvas.drawLine(xStart, yStart, xEnd, yEnd, mLineRenderPaint);
            }

        }
    }

}
