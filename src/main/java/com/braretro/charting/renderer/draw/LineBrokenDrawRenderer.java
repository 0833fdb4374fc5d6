/*
 * Strokes an open polyline through all entries in order, converted to pixels, with lineWidth
 * applied as given. When highlighted, a dot is drawn at every entry while the path is being built.
 * The path is stroked after the loop, so the line is painted over the dots. An empty list draws
 * nothing, and a single entry draws at most its dot.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.braretro.charting.data.Entry;
import com.braretro.charting.data.drawdata.LineBrokenDrawDataSet;
import com.braretro.charting.utils.Transformer;

public class LineBrokenDrawRenderer {

    public static void drawLinear(Canvas canvas, LineBrokenDrawDataSet dataSet, Transformer trans) {
        int color = dataSet.getColor();
        float lineWidth = dataSet.lineWidth;
        float radius = dataSet.radius;
        Paint paint = new Paint();
        //折线画笔
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth);

        Paint paint_point = new Paint();
        paint_point.setStyle(Paint.Style.FILL);
        paint_point.setColor(color);
        paint.setAntiAlias(true);
        paint_point.setAntiAlias(true);

        float[] pts;
        //首个起点  //左上角为原点
        if (dataSet.axisEntrys.isEmpty()){
            return;
        }

        Path line = new Path();
        line.reset();
        for (int i = 0; i < dataSet.axisEntrys.size(); i++) {
            pts = new float[2];
            Entry entry = dataSet.axisEntrys.get(i);
            pts[0] = entry.getX();
            pts[1] = entry.getY();
            trans.pointValuesToPixel(pts);
            // The first entry only moves the pen; each later entry adds a segment from the
            // previous one.
            if (i == 0) {
                line.moveTo(pts[0], pts[1]);
            } else {
                line.lineTo(pts[0], pts[1]);
            }
            if (dataSet.highlight){
                //如果高亮，显示点
                // 绘制各点
                canvas.drawCircle(pts[0],  pts[1], radius, paint_point);
            }
        }
        canvas.drawPath(line, paint);
    }
}
