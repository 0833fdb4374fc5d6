/*
 * Draws a semicircular retracement figure from two points. The first point is the center, and the
 * pixel distance to the second is the radius. A translucent half-disk is filled first. Solid arcs
 * at 0.382, 0.5, 0.618 and 1.0 of the radius are then stroked, each labelled with its ratio, and a
 * dashed line joins the two points. The lower half is drawn when the second point is below the
 * center on screen, otherwise the upper half. A single point draws only a dot, and three or more
 * entries draw nothing.
 */
package com.braretro.charting.renderer.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.RectF;

import com.braretro.charting.data.drawdata.ArcDrawDataSet;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public class ArcDrawRenderer {

    public static void drawLinear(Canvas canvas, ArcDrawDataSet dataSet, Transformer trans) {
        int color = dataSet.getColor();
        int alpha = dataSet.alpha;
        float lineWidth = dataSet.lineWidth;
        float radius = dataSet.radius;
        Paint paint = new Paint();
        // Keeps the color's RGB but replaces its alpha with dataSet.alpha. This color is used only
        // for the fill; the arcs, dots and dashed line use the unmodified color.
        int argb = Color.argb(alpha,Color.red(color),Color.green(color),Color.blue(color));
        //获取设置出来的圆弧填充颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(argb);
        paint.setStrokeWidth(lineWidth);

        //设置描述文本样式
        Paint paint_text = new Paint();
        paint_text.setTextSize(dataSet.descripeTextSize);
        paint_text.setColor(dataSet.descripeTextColor);

        Paint paint_point = new Paint();
        paint_point.setStyle(Paint.Style.FILL);
        paint_point.setColor(color);

        paint.setAntiAlias(true);
        paint_point.setAntiAlias(true);
        paint_text.setAntiAlias(true);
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
             * 绘制圆的信息
             */
            float angleStart = 0;
            float angleSweep = 0;
            //第二个点在圆心下方，画下半圆
            if (pts[3] > pts[1]){
                angleSweep = 180;
            }else {
                //否则画上半圆
                angleSweep = -180;
            }
            canvas.drawArc(new RectF((float) (pts[0]-c), (float) (pts[1]-c),(float) (pts[0] + c),(float) (pts[1] + c)), angleStart, angleSweep, false, paint);
            // 绘制各比例的圆弧
            paint.setStyle(Paint.Style.STROKE);
            //画笔颜色
            paint.setColor(color);
            ArrayList<Double> axis = new ArrayList<>(Arrays.asList(0.382,0.5,0.618,1.0));
            double a;
            for (Double rate : axis) {
                // Example: a radius of 100 px gives arcs of radius 38.2, 50, 61.8 and 100 px.
                a = rate * c;
                canvas.drawArc(new RectF((float) (pts[0]-a),(float) (pts[1]-a),(float) (pts[0]+a),(float) (pts[1]+a)), angleStart, angleSweep, false, paint);
                float text_x = paint_text.measureText(String.valueOf(rate));
                //下半圆时文本在圆弧下方
                float text_y;
                if (pts[3] > pts[1]){
                    // Labels sit a + 8 dp below the center for the lower half, or 1 dp above the
                    // arc for the upper half. They are centered horizontally on the center using
                    // the measured text width.
                    text_y = (float) (pts[1] + a + Utils.convertDpToPixel(10f - 2f));
                }else {
                    //上半圆时文本在圆弧上方
                    text_y = (float) ((pts[1] - a) -  Utils.convertDpToPixel(1f));
                }
                canvas.drawText(String.valueOf(rate), pts[0] - text_x /2, text_y, paint_text);
            }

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
                canvas.drawCircle(pts[2], pts[3], radius, paint_point);
            }
        }
    }

}
