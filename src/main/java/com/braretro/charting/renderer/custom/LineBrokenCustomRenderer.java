/*
 * Strokes an open polyline through the data set's entries in order, in lineColor, with lineWidth
 * converted from dp to pixels. Each entry is converted to pixels. The first entry starts the path
 * and each later one adds a segment. The path is stroked once at the end.
 */
package com.braretro.charting.renderer.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.braretro.charting.data.Entry;
import com.braretro.charting.data.custom.LineBrokenDataSet;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;

public class LineBrokenCustomRenderer {

    public static void drawLinear(Canvas canvas, LineBrokenDataSet lineBrokenDataSet, Transformer trans) {
        if (lineBrokenDataSet.axisEntrys.isEmpty())
            return;
        Paint mLineRenderPaint = new Paint();
        mLineRenderPaint.setStyle(Paint.Style.STROKE);
        mLineRenderPaint.setColor(lineBrokenDataSet.lineColor);
        mLineRenderPaint.setAntiAlias(true);
        mLineRenderPaint.setStrokeWidth(Utils.convertDpToPixel(lineBrokenDataSet.lineWidth));
        Path line = new Path();
        line.reset();

        float[] pts ;
        //首个起点  //左上角为原点
        for (int i = 0; i < lineBrokenDataSet.axisEntrys.size(); i++) {
            pts = new float[2];
            Entry entry = lineBrokenDataSet.axisEntrys.get(i);
            pts[0] = entry.getX();
            pts[1] = entry.getY();
            trans.pointValuesToPixel(pts);
            // With a single entry only the moveTo is recorded, so no segment is stroked.
            if (i == 0) {
                line.moveTo(pts[0], pts[1]);
            } else {
                line.lineTo(pts[0], pts[1]);
            }
        }
        canvas.drawPath(line, mLineRenderPaint);//同一图层
    }

}
