/*
 * Draws three rays from two anchor entries converted to pixels with the Transformer; all three
 * start at the first anchor. A solid ray passes through the second anchor. Two dashed rays pass
 * through the points one third and two thirds of the way along the vertical distance, on the
 * vertical through the second anchor. One entry gives a dot; anchor dots for two entries need
 * highlight, and more than two entries draw nothing.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PointF;

import com.braretro.charting.data.drawdata.LineStopSpeedDrawDataSet;
import com.braretro.charting.utils.Transformer;

public class LineStopSpeedDrawRenderer {


    public static void drawLinear(Canvas canvas, LineStopSpeedDrawDataSet set, Transformer trans) {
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
            from = new PointF(xyPoints[0], xyPoints[1]);
            to = new PointF(xyPoints[2], xyPoints[3]);

            // 将竖线分成3段, 进行3条射线的绘制
            PointF toC1 = new PointF(to.x, from.y - (from.y - to.y) / 3);
            // Example: from.y=300 and to.y=0 give toC1.y=300-100=200 and toC2.y=300-200=100, both
            // at to.x.
            PointF toC2 = new PointF(to.x, from.y - (from.y - to.y) / 3 * 2);

            // 绘制射线
            drawLineRay(canvas, from, to, chartPaint);

            // 绘制虚线
            float dashedLineWidth = 10;// 虚线的宽度
            float dashedLineSpacing = 6;// 虚线的间隔
            PathEffect effects2 = new DashPathEffect(new float[]{dashedLineWidth, dashedLineSpacing}, 0);
            // The dash is applied only after the solid ray through `to` is drawn, so only the two
            // third-lines are dashed, 10 px on and 6 px off.
            chartPaint.setPathEffect(effects2);
            drawLineRay(canvas, from, toC1, chartPaint);
            drawLineRay(canvas, from, toC2, chartPaint);


            if (set.highlight) {
                canvas.drawCircle(xyPoints[0], xyPoints[1], circleRadius, cirPaint); // 点a
                canvas.drawCircle(xyPoints[2], xyPoints[3], circleRadius, cirPaint); // 点b
            }
        }
    }

    /**
     * Starts at `from`, runs through `to` and continues 9999 px past it along the unit direction;
     * nothing is drawn behind `from`. Example: from=(0,300) and to=(40,0) give sqrt≈302.65 and an
     * end point near (1361.5, -9911.6).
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
