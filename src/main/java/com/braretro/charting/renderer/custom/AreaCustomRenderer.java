/*
 * Fills a closed polygon through the data set's points, using its fill color and alpha. Each
 * value-space point is converted to pixels through the transformer. The path starts at the first
 * point, visits every point in order, returns to the first point and is closed before a single
 * fill pass. An empty point list draws nothing.
 */
package com.braretro.charting.renderer.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.braretro.charting.data.custom.AreaDataSet;
import com.braretro.charting.utils.Transformer;

public class AreaCustomRenderer {
    

    public static void drawLinear(Canvas canvas, AreaDataSet dataSet, Transformer trans) {

        if (dataSet.pointFS.isEmpty())
            return;
        Paint fillPaint = new Paint();
        fillPaint.setColor(dataSet.fillColor);
        // alpha is expected in 0 to 1. For example, 0.5 gives 127.5, which the cast below
        // truncates to 127.
        double fillAlpha = dataSet.alpha * 255.0;//0到1映射成0到255
        fillPaint.setAlpha((int)fillAlpha);
        fillPaint.setStyle(Paint.Style.FILL); //填充
        fillPaint.setAntiAlias(true);
        Path path = new Path();

        //首个起点  //左上角为原点
        float[] pts = new float[2];
        pts[0] = dataSet.pointFS.get(0).x;
        pts[1] = dataSet.pointFS.get(0).y;
        trans.pointValuesToPixel(pts);
        path.moveTo(pts[0], pts[1]);

        //向下画一直到最后要闭合

        for (int i = 0; i < dataSet.pointFS.size(); i++) {
            pts = new float[2];
            pts[0] = dataSet.pointFS.get(i).x;
            pts[1] = dataSet.pointFS.get(i).y;
            trans.pointValuesToPixel(pts);
            path.lineTo(pts[0], pts[1]);
        }
        pts = new float[2];
        pts[0] = dataSet.pointFS.get(0).x;
        pts[1] = dataSet.pointFS.get(0).y;
        trans.pointValuesToPixel(pts);
        path.lineTo(pts[0], pts[1]);//第一个起始点

        path.close();//结束闭合，一定要执行
        canvas.drawPath(path, fillPaint);//同一图层

    }
}
