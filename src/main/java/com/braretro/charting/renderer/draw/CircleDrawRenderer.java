/*
 * Draws a circle from two points: the first is the center and the pixel distance to the second is
 * the radius. The disk is filled with the color at dataSet.alpha, then outlined in the unmodified
 * color, and a dashed line marks the radius. A single point draws only a dot. Highlight adds dots
 * at both points, and three or more entries draw nothing.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PointF;

import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.data.drawdata.CircleDrawDataSet;
import com.braretro.charting.utils.Transformer;

public class CircleDrawRenderer {

    public static void drawLinear(Canvas canvas, CircleDrawDataSet dataSet, Transformer trans) {
        int color = dataSet.getColor();
        int alpha = dataSet.alpha;
        float lineWidth = dataSet.lineWidth;
        float radius = dataSet.radius;
        Paint paint = new Paint();
        // Only the fill uses this alpha-replaced color; the paint switches to the base color
        // before the outline is drawn.
        int argb = Color.argb(alpha,Color.red(color),Color.green(color),Color.blue(color));
        //获取设置出来的圆填充颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(argb);
        paint.setStrokeWidth(lineWidth);

        Paint paint_point = new Paint();
        paint_point.setStyle(Paint.Style.FILL);
        paint_point.setColor(color);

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
            canvas.drawCircle(pts[0], pts[1], radius, paint_point);
            return;
        }
        if (dataSet.axisEntrys.size() == 2){

            pts[0] = dataSet.axisEntrys.get(0).getX();
            pts[1] = dataSet.axisEntrys.get(0).getY();
            pts[2] = dataSet.axisEntrys.get(1).getX();
            pts[3] = dataSet.axisEntrys.get(1).getY();
            trans.pointValuesToPixel(pts);
            //两点距离作为半径
            double c = BaseDrawDataSet.calDistanceBetweenPoints(new PointF(pts[0],pts[1]),new PointF(pts[2],pts[3]));
            /**
             * 绘制圆
             */
            //圆心位置
            float x = pts[0];
            float y = pts[1];
            canvas.drawCircle(x,y,(float) c,paint);
            //设置画笔样式
            paint.setStyle(Paint.Style.STROKE);
            //画笔颜色
            paint.setColor(color);
            canvas.drawCircle(pts[0],pts[1],(float) c,paint);

            //虚线路径
            PathEffect pathEffect = new DashPathEffect(new float[]{10, 10}, 0);
            //将路径效果添加到画笔中
            paint.setPathEffect(pathEffect);
            canvas.drawLine(pts[0], pts[1], pts[2], pts[3], paint);

            if (dataSet.highlight){
                //如果高亮，显示点
                // 绘制起点
                canvas.drawCircle(pts[0],  pts[1], radius, paint_point);
                // 绘制终点
                canvas.drawCircle(pts[2], pts[3], radius,  paint_point);
            }
        }
    }

}
