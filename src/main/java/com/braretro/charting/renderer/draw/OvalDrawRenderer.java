/*
 * Draws an ellipse set by two corner points, or a dot for a single point. The two chart points are
 * converted to pixels and ordered into a bounding box. The ellipse is filled with the data set's
 * color at the data set's alpha, then outlined in lineColor. Highlight adds a dashed bounding box
 * and corner dots, and more than two entries draw nothing.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.braretro.charting.data.drawdata.OvalDrawDataSet;
import com.braretro.charting.utils.Transformer;

public class OvalDrawRenderer {

    public static void drawLinear(Canvas c, OvalDrawDataSet dataSet, Transformer trans) {
        int lineColor = dataSet.getColor();
        int alpha = dataSet.alpha;
        float lineWidth = dataSet.lineWidth;// 线的宽度
        float radius = dataSet.radius; // 点的半径
        Paint rect = new Paint();
        // Keeps the RGB of the data set color but swaps in the data set's alpha, so the fill can
        // be translucent while the outline later uses lineColor's own alpha.
        int realColor = Color.argb(alpha, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor));
        rect.setStyle(Paint.Style.FILL);
        rect.setColor(realColor);
        rect.setStrokeWidth(lineWidth);
        Paint oval = new Paint();
        oval.setStyle(Paint.Style.FILL);
        oval.setColor(dataSet.getColor());
        rect.setAntiAlias(true);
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
            // Min/max ordering lets the second point lie on any side of the first; e.g. pixels
            // (200,50) and (100,150) give l=100, r=200, t=50, b=150.
            float l = Math.min(ps[0], ps[2]);
            float r = Math.max(ps[0], ps[2]);
            float t = Math.min(ps[1], ps[3]);
            float b = Math.max(ps[1], ps[3]);
            c.drawOval(l, t, r, b, rect);
            // The fill must come first, because the same Paint is switched here to an outline in
            // the full color.
            rect.setStyle(Paint.Style.STROKE);
            rect.setColor(lineColor);
            c.drawOval(l, t, r, b, rect);
            if (dataSet.highlight) {
                rect.setStyle(Paint.Style.STROKE);
                rect.setColor(lineColor);
                // Dashes of 10 px on and 10 px off; the effect stays on this Paint for the rest of
                // the call only.
                rect.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
                c.drawRect(l, t, r, b, rect);
                c.drawCircle(ps[0], ps[1], radius, oval);
                c.drawCircle(ps[2], ps[3], radius, oval);
            }
        }
    }
}
