/*
 * Draws a triangle that is built up point by point. One entry shows a dot, two show the first side
 * as a line with dots at both ends, and three or more fill the triangle formed by the first three
 * entries. The fill uses the data set color at the data set's alpha, then the same Paint is
 * switched to an outline in lineColor. Highlight adds dots at the three corners.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.braretro.charting.data.drawdata.TriangleDrawDataSet;
import com.braretro.charting.utils.Transformer;

public class TriangleDrawRenderer {

    public static void drawLinear(Canvas c, TriangleDrawDataSet dataSet, Transformer trans) {
        int lineColor = dataSet.getColor();
        int alpha = dataSet.alpha;
        float lineWidth = dataSet.lineWidth;// 线的宽度
        float radius = dataSet.radius; // 点的半径
        Paint p = new Paint();
        int realColor = Color.argb(alpha, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor));
        p.setStyle(Paint.Style.FILL);
        p.setColor(realColor);
        p.setStrokeWidth(lineWidth);
        Paint oval = new Paint();
        oval.setStyle(Paint.Style.FILL);
        oval.setColor(dataSet.getColor());
        p.setAntiAlias(true);
        oval.setAntiAlias(true);
        // The array length follows the number of points drawn, two floats per point, so the
        // Transformer converts exactly those points.
        float[] ps;
        if (dataSet.axisEntrys.isEmpty()) {
            return;
        }
        if (dataSet.axisEntrys.size() == 1) {
            // 画实体点
            ps = new float[2];
            ps[0] = dataSet.axisEntrys.get(0).getX();
            ps[1] = dataSet.axisEntrys.get(0).getY();
            trans.pointValuesToPixel(ps);
            c.drawCircle(ps[0], ps[1], radius, oval);
        } else if (dataSet.axisEntrys.size() == 2) {
            // 画辅助线
            ps = new float[4];
            // Setting lineColor replaces the translucent fill color, so the guide line is drawn in
            // the full color; both end dots are drawn whether or not highlight is set.
            p.setColor(lineColor);
            ps[0] = dataSet.axisEntrys.get(0).getX();
            ps[1] = dataSet.axisEntrys.get(0).getY();
            ps[2] = dataSet.axisEntrys.get(1).getX();
            ps[3] = dataSet.axisEntrys.get(1).getY();
            trans.pointValuesToPixel(ps);
            c.drawLine(ps[0], ps[1], ps[2], ps[3], p);
            c.drawCircle(ps[0], ps[1], radius, oval);
            c.drawCircle(ps[2], ps[3], radius, oval);
        } else {
            // Entries past the third are ignored; closing the path adds the side back to the first
            // point.
            ps = new float[6];
            ps[0] = dataSet.axisEntrys.get(0).getX();
            ps[1] = dataSet.axisEntrys.get(0).getY();
            ps[2] = dataSet.axisEntrys.get(1).getX();
            ps[3] = dataSet.axisEntrys.get(1).getY();
            ps[4] = dataSet.axisEntrys.get(2).getX();
            ps[5] = dataSet.axisEntrys.get(2).getY();
            trans.pointValuesToPixel(ps);
            Path path = new Path();
            path.reset();
            path.moveTo(ps[0], ps[1]);
            path.lineTo(ps[2], ps[3]);
            path.lineTo(ps[4], ps[5]);
            path.close();
            c.drawPath(path, p);
            // The outline reuses the same path after the fill, so it sits on top of the
            // translucent area.
            p.setStyle(Paint.Style.STROKE);
            p.setColor(lineColor);
            c.drawPath(path, p);
            if (dataSet.highlight) {
                c.drawCircle(ps[0], ps[1], radius, oval);
                c.drawCircle(ps[2], ps[3], radius, oval);
                c.drawCircle(ps[4], ps[5], radius, oval);
            }
        }
    }
}
