/*
 * Draws a text label anchored at the first of two chart points, on a translucent box that reaches
 * toward the second point and is widened to fit the text. Any count other than two draws nothing.
 * After drawing, the box corners are converted back to chart values and the second entry's x is
 * overwritten, so rendering changes the data set.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.braretro.charting.data.drawdata.TextDrawDataSet;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;

public class TextDrawRenderer {

    public static void drawLinear(Canvas c, TextDrawDataSet dataSet, Transformer trans) {
        int lineColor = dataSet.getColor();
        float lineWidth = dataSet.lineWidth;// 线的宽度
        float radius = dataSet.radius; // 点的半径
        Paint text = new Paint();
        // A fixed alpha of 50 is used for the box fill; this renderer does not read an alpha from
        // the data set.
        int realColor = Color.argb(50, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor));
        text.setStyle(Paint.Style.FILL);
        text.setColor(lineColor);
        text.setStrokeWidth(lineWidth);
        text.setTextSize(dataSet.textSize);
        Paint oval = new Paint();
        oval.setStyle(Paint.Style.FILL);
        oval.setColor(dataSet.getColor());
        text.setAntiAlias(true);
        oval.setAntiAlias(true);
        float[] ps = new float[4];
        if (dataSet.axisEntrys.size() < 2) {
            return;
        }
        if (dataSet.axisEntrys.size() == 2) {
            ps[0] = dataSet.axisEntrys.get(0).getX();
            ps[1] = dataSet.axisEntrys.get(0).getY();
            ps[2] = dataSet.axisEntrys.get(1).getX();
            ps[3] = dataSet.axisEntrys.get(1).getY();
            trans.pointValuesToPixel(ps);
            float textWidth = text.measureText(dataSet.content);
            // The text starts 10 px right of the anchor, and its baseline sits textSize minus 8 dp
            // below the anchor's y.
            c.drawText(dataSet.content, ps[0] + 10, ps[1] + dataSet.textSize - Utils.convertDpToPixel(8), text);
            // Keeps the box wide enough for the text plus 10 px on each side; e.g. with the anchor
            // at x=100 and text 80 px wide, a second point at x=150 is moved to x=200.
            if (Math.abs(ps[2] - ps[0]) < (textWidth + 20)) {
                ps[2] = ps[0] + textWidth + 20;
            }
            float l = ps[0];
            float r = ps[2];
            float t = ps[1] - Utils.convertDpToPixel(15);
            float b = ps[1] + Utils.convertDpToPixel(15);
            text.setColor(realColor);
            c.drawRect(l, t, r, b, text);
            if (dataSet.highlight) {
                text.setStyle(Paint.Style.STROKE);
                text.setColor(lineColor);
                c.drawRect(l, t, r, b, text);
                c.drawCircle(ps[0], ps[1], radius, oval);
                c.drawCircle(ps[2], ps[3], radius, oval);
            }
            // Turns the possibly widened pixels back into chart values so the stored second point
            // matches the drawn box on later frames.
            trans.pixelsToValue(ps);
            dataSet.axisEntrys.get(1).setX(ps[2]);
        }
    }
}
