/*
 * Draws a vertical line through the x pixel of a single chart point, with a dot at the point when
 * highlighted; any other number of entries draws nothing.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.braretro.charting.data.drawdata.LineVerticalDrawDataSet;
import com.braretro.charting.utils.Transformer;

public class LineVerticalDrawRenderer {

    public static void drawLinear(Canvas c, LineVerticalDrawDataSet dataSet, Transformer trans) {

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
        // Only the first two slots are used here; pointValuesToPixel converts the x/y pair in
        // place before it is read back.
        float[] ps = new float[4];
        if (dataSet.axisEntrys.isEmpty()) {
            return;
        }
        if (dataSet.axisEntrys.size() == 1) {
            ps[0] = dataSet.axisEntrys.get(0).getX();
            ps[1] = dataSet.axisEntrys.get(0).getY();
            trans.pointValuesToPixel(ps);
            // The line always runs from pixel row 0 down to row 9999, whatever the point's y, so
            // only the x value positions it.
            c.drawLine(ps[0], 0, ps[0], 9999, line);
            if (dataSet.highlight) {
                c.drawCircle(ps[0], ps[1], radius, oval);
            }
        }
    }
}
