/*
 * Draws the same text string at each of the data set's points, converted to pixels, in textColor
 * and textSize. align 0 puts the text's left edge at the point, 1 centers the text on it, and 2
 * puts its right edge there. Any other align value draws nothing.
 */
package com.braretro.charting.renderer.custom;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.braretro.charting.data.custom.TextDataSet;
import com.braretro.charting.utils.Transformer;

public class TextCustomRenderer {

    public static void drawLinear(Canvas canvas, TextDataSet dataSet, Transformer trans) {
        if(dataSet.pointFS.isEmpty())
            return;
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(dataSet.textColor);
        textPaint.setTextSize(dataSet.textSize);
        textPaint.setAntiAlias(true);

        float xStart = 0;
        float yStart = 0;
        float width = 0;
        //首个起点  //左上角为原点
        float[] pts;
        for (int i = 0; i < dataSet.pointFS.size(); i++) {
            pts = new float[2];
            pts[0] = dataSet.pointFS.get(i).x;
            pts[1] = dataSet.pointFS.get(i).y;
            trans.pointValuesToPixel(pts);
            width = textPaint.measureText(dataSet.text);
            if(dataSet.align == 1){//居中
                xStart = pts[0] - width / 2f;
                // The baseline sits half the text size below the point so the glyphs straddle the
                // point vertically. With textSize 20 and pixel y 100, the baseline is at 110.
                yStart = pts[1] +  dataSet.textSize/2f;//字体高度的偏移一半
                canvas.drawText(dataSet.text, xStart, yStart, textPaint);

            }else if(dataSet.align == 0) {//左对齐
                xStart = pts[0];
                yStart = pts[1] + dataSet.textSize/2f;
                canvas.drawText(dataSet.text, xStart, yStart, textPaint);
            }else if(dataSet.align == 2){//右对齐
                xStart = pts[0] - width;
                yStart = pts[1] + dataSet.textSize/2f;
                canvas.drawText(dataSet.text, xStart, yStart, textPaint);

            }
        }
    }

}
