/*
 * Draws an arrow from the first point to the second, both converted to pixels, in the data set's
 * color. The shaft is a straight line, and the head is a filled triangle whose tip sits at the
 * second point. A single point draws only a dot. Highlight adds dots at both ends, and three or
 * more entries draw nothing.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.braretro.charting.data.drawdata.LineArrowDrawDataSet;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;

public class LineArrowDrawRenderer {

    public static void drawLinear(Canvas canvas, LineArrowDrawDataSet dataSet, Transformer trans) {
        float lineWidth = dataSet.lineWidth;
        float radius = dataSet.radius;
        Paint paint = new Paint();
        //线和箭头的画笔
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dataSet.getColor());
        paint.setStrokeWidth(lineWidth);

        Paint paint_point = new Paint();
        paint_point.setStyle(Paint.Style.FILL);
        paint_point.setColor(dataSet.getColor());


        paint.setAntiAlias(true);
        paint_point.setAntiAlias(true);
        float[] pts = new float[4];
        //首个起点  //左上角为原点
        if (dataSet.axisEntrys.isEmpty()){
            return;
        }
        if (dataSet.axisEntrys.size() == 1){
            //单点
            pts[0] = dataSet.axisEntrys.get(0).getX();
            pts[1] = dataSet.axisEntrys.get(0).getY();
            trans.pointValuesToPixel(pts);
            //绘制点
            canvas.drawCircle(pts[0], pts[1],radius, paint_point);
            return;
        }
        if (dataSet.axisEntrys.size() == 2){

            pts[0] = dataSet.axisEntrys.get(0).getX();
            pts[1] = dataSet.axisEntrys.get(0).getY();
            pts[2] = dataSet.axisEntrys.get(1).getX();
            pts[3] = dataSet.axisEntrys.get(1).getY();
            trans.pointValuesToPixel(pts);
            // 画线
            canvas.drawLine(pts[0], pts[1], pts[2], pts[3], paint);
            // 计算箭头的角度
            double angle = Math.atan2(pts[3] - pts[1], pts[2] - pts[0]);

            // 绘制箭头
            Path arrowPath = new Path();
            // 箭头顶点保持在终点位置
            arrowPath.moveTo(pts[2], pts[3]);
            // 计算箭头两边的端点坐标
            //每个箭头长度
            float l = Utils.convertDpToPixel(10f);
            // Example: a shaft pointing right has angle 0, so with l = 20 px the corners sit at
            // the tip plus (-17.3, +10) and (-17.3, -10).
            arrowPath.lineTo((float) (pts[2] - l * Math.cos(angle - Math.PI / 6)),
                    (float) (pts[3] - l * Math.sin(angle - Math.PI / 6)));
            arrowPath.lineTo((float) (pts[2] - l * Math.cos(angle + Math.PI / 6)),
                    (float) (pts[3] - l * Math.sin(angle + Math.PI / 6)));
            arrowPath.close();
            canvas.drawPath(arrowPath, paint);

            if (dataSet.highlight){
                //如果高亮，显示点
                // 绘制起点
                canvas.drawCircle(pts[0], pts[1], radius, paint_point);
                // 绘制终点
                canvas.drawCircle(pts[2],  pts[3], radius, paint_point);
            }
        }

    }
}
