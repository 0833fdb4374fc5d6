/*
 * Draws a straight line through two chart points, stretched far past both ends so it reads as an
 * unbounded line, or only a dot when there is one point. Both entries go through the Transformer
 * into pixels in one array, the direction between them is turned into a unit vector, and the line
 * is extended along it; highlight adds dots at the two points.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.braretro.charting.data.drawdata.LineStraightDrawDataSet;
import com.braretro.charting.utils.Transformer;

public class LineStraightDrawRenderer {

    /**
     * Draws nothing for an empty list or for more than two entries.
     */
    public static void drawLinear(Canvas c, LineStraightDrawDataSet dataSet, Transformer trans) {

        float lineWidth = dataSet.lineWidth;// 线的宽度
        float radius = dataSet.radius; // 点的半径
        Paint line = new Paint();
        line.setStyle(Paint.Style.FILL);
        line.setColor(dataSet.getColor());
        line.setStrokeWidth(lineWidth);
        Paint oval = new Paint();
        oval.setStyle(Paint.Style.FILL);
        oval.setColor(dataSet.getColor());
        line.setAntiAlias(true);
        oval.setAntiAlias(true);
        float[] ps = new float[4];
        if (dataSet.axisEntrys.isEmpty()) {
            return;
        }
        if (dataSet.axisEntrys.size() == 1) {
            // 画实体点
            ps[0] = dataSet.axisEntrys.get(0).getX();
            ps[1] = dataSet.axisEntrys.get(0).getY();
            trans.pointValuesToPixel(ps);
            c.drawCircle(ps[0], ps[1], radius, oval);
        } else if (dataSet.axisEntrys.size() == 2) {
            ps[0] = dataSet.axisEntrys.get(0).getX();
            ps[1] = dataSet.axisEntrys.get(0).getY();
            ps[2] = dataSet.axisEntrys.get(1).getX();
            ps[3] = dataSet.axisEntrys.get(1).getY();
            trans.pointValuesToPixel(ps);
            // Pixel distance between the points, used to scale the offset along the line; e.g. a
            // pixel offset of (3, 4) gives 5, so addX = 9999*3/5 = 5999.4 and addY = 9999*4/5 =
            // 7999.2.
            float distance = (float) Math.sqrt((ps[2] - ps[0]) * (ps[2] - ps[0]) + (ps[3] - ps[1]) * (ps[3] - ps[1]));
            float bigDistance = 9999;
            float addX = bigDistance * (ps[2] - ps[0]) / distance;
            float addY = bigDistance * (ps[3] - ps[1]) / distance;
            c.drawLine(ps[0] - addX, ps[1] - addY, ps[2] + addX, ps[3] + addY, line);
            if (dataSet.highlight) {
                c.drawCircle(ps[0], ps[1], radius, oval);
                c.drawCircle(ps[2], ps[3], radius, oval);
            }
        }
    }
}
