/*
 * Draws horizontal level lines between two anchor entries: a solid base line at the first anchor's
 * Y, a solid 1.000 line at the second anchor's Y, and dashed lines at nine fixed ratios of the
 * pixel gap between them. Each line is labelled with its ratio and the chart Y value at that
 * height. Anchors are converted to pixels with the Transformer, and each ratio line's pixel Y is
 * converted back to a value for its label. A single anchor draws only a dot, and only when
 * highlight is set; more than two entries draw nothing.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PointF;

import com.braretro.charting.data.drawdata.LineGoldSectionDrawDataSet;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineGoldSectionDrawRenderer {


    // 根据2点，绘制黄金分割线
    public static void drawLinear(Canvas canvas, LineGoldSectionDrawDataSet set, Transformer trans) {

        float lineWidth = set.lineWidth;
        float circleRadius = set.radius;


        Paint chartPaint = new Paint();
        chartPaint.setStyle(Paint.Style.FILL);
        chartPaint.setColor(set.getColor());
        chartPaint.setStrokeWidth(lineWidth);

        Paint textPaint = new Paint();
        textPaint.setTextSize(set.descripeTextSize);
        textPaint.setColor(set.descripeTextColor);


        Paint cirPaint = new Paint();
        cirPaint.setStyle(Paint.Style.FILL);
        cirPaint.setColor(set.getColor());

        //设置抗锯齿
        chartPaint.setAntiAlias(true);
        cirPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);


        // The array has four slots even for one anchor; pointValuesToPixel also converts the
        // trailing zero pair, which nothing reads.
        float xyPoints[] = new float[4];

        if (set.axisEntrys.isEmpty()) {
            return;
        } else if (set.axisEntrys.size() == 1) {
            xyPoints[0] = set.axisEntrys.get(0).getX();
            xyPoints[1] = set.axisEntrys.get(0).getY();
            trans.pointValuesToPixel(xyPoints);

            if (set.highlight) {
                canvas.drawCircle(xyPoints[0], xyPoints[1], circleRadius, cirPaint);
            }
        } else if (set.axisEntrys.size() == 2) { // 确定两点
            xyPoints[0] = set.axisEntrys.get(0).getX();
            xyPoints[1] = set.axisEntrys.get(0).getY();
            xyPoints[2] = set.axisEntrys.get(1).getX();
            xyPoints[3] = set.axisEntrys.get(1).getY();
            trans.pointValuesToPixel(xyPoints);

            //绘制基准线横线、
            float h = xyPoints[1];
            float h2 = xyPoints[1];
            // The line spans x=0 to 99999 px at the anchor's pixel height. Its label is drawn 5 dp
            // right of the first anchor's x and 2 dp above the line.
            canvas.drawLine(0f, h, 99999, h2, chartPaint);
            canvas.drawText(String.format("base(%s)", set.axisEntrys.get(0).getY()), xyPoints[0] + Utils.convertDpToPixel(5), xyPoints[1] - Utils.convertDpToPixel(2), textPaint);


            h = xyPoints[3];
            h2 = xyPoints[3];
            canvas.drawLine(0f, h, 99999, h2, chartPaint);

            // This label also uses the first anchor's x, so both labels line up in one column.
            canvas.drawText(String.format("1.000(%s)", set.axisEntrys.get(1).getY()), xyPoints[0] + Utils.convertDpToPixel(5), xyPoints[3] - Utils.convertDpToPixel(2), textPaint);


            float dashedLineWidth = 10;// 虚线的宽度
            float dashedLineSpacing = 10;// 虚线的间隔
            PathEffect effects2 = new DashPathEffect(new float[]{dashedLineWidth, dashedLineSpacing}, 0);
            // The dash effect is set only after the base and 1.000 lines are drawn. Those two stay
            // solid, and every ratio line after them is dashed 10 px on, 10 px off.
            chartPaint.setPathEffect(effects2);


            // Ratios above 1 put lines past the second anchor, on the side away from the first
            // anchor.
            List<Double> scales = new ArrayList<>(
                    Arrays.asList(
                            0.191, 0.382, 0.5, 0.618,
                            1.191, 1.382, 1.5, 1.618, 2.618
                    )
            );

            for (Double scale : scales) {
                float a = xyPoints[0];
                // The pixel Y moves from the first anchor toward the second by scale times their
                // gap. Example: pixel Ys of 400 and 200 with scale 0.5 give 300; scale 1.618 gives
                // 400 - 200*1.618 = 76.4, beyond the second anchor.
                float b = (float) (xyPoints[1] - (xyPoints[1] - xyPoints[3]) * scale);
                PointF startPoint = new PointF(a, b);

                float ayValues[] = new float[]{a, b};
                // pixelsToValue converts the pair back into chart values in place, so ayValues[1]
                // is the Y value shown in the label.
                trans.pixelsToValue(ayValues);
                paintLineAndText(canvas, String.format("%s(%s)", scale, ayValues[1]), startPoint, chartPaint, textPaint);
            }


            if (set.highlight) {
                canvas.drawCircle(xyPoints[0], xyPoints[1], circleRadius, cirPaint);
                canvas.drawCircle(xyPoints[2], xyPoints[3], circleRadius, cirPaint);
            }
        }
    }


    /**
     * Draws a horizontal line at from.y from x=0 to 1000 dp. It writes the label 5 dp right of
     * from.x and 2 dp above the line; from.x only positions the text.
     */
    static void paintLineAndText(Canvas canvas, String label, PointF from, Paint linePaint, Paint textPaint) {
        float h = from.y;
        float h2 = from.y;

        canvas.drawLine(0f, h, Utils.convertDpToPixel(1000), h2, linePaint);

        canvas.drawText(label, from.x + Utils.convertDpToPixel(5), from.y - Utils.convertDpToPixel(2), textPaint);
    }


}
