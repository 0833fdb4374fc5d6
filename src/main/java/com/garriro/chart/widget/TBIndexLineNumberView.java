/*
 * Draws 1-based line numbers beside an attached EditText, centred in each stored line height and
 * shifted up by the editor's scroll. The current line also gets a translucent blue band behind its
 * number. Unlike the background view, its setters do not invalidate, so new heights or a new
 * current line appear on the next redraw, such as the one scrollTo triggers.
 */
package com.garriro.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TBIndexLineNumberView extends LinearLayout {

    private int currentLine = -1;
    private List<Integer> lineHeights = new ArrayList<>();

    private EditText codeEditor;

    public TBIndexLineNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setCodeEditor(EditText codeEditor) {
        this.codeEditor = codeEditor;
    }

    public void setCurrentLine(int currentLine) {
        this.currentLine = currentLine;

    }


    public void setLineHeights(List<Integer> lineHeights) {
        this.lineHeights = lineHeights;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (codeEditor == null) {
            return;
        }

        // Paint text size is in pixels, so 40 does not scale with screen density.
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);

        int y = -codeEditor.getScrollY();
        for (int i = 0; i < lineHeights.size(); i++) {
            int lineHeight = lineHeights.get(i);
            if (i == currentLine) {
                Paint paint1 = new Paint();
                paint1.setColor(Color.BLUE);
                paint1.setAlpha(100);
                paint1.setTextSize(20);
                canvas.drawRect(0, y, getWidth(), y + lineHeight, paint1);
                codeEditor.getLayout().getLineTop(i);
                codeEditor.getLayout().getLineBottom(i);
                codeEditor.invalidate();
            }

            // The baseline sits half a line plus half the text size below the band top; for a
            // height of 60 at y 0, that is 30 + 20 = 50.
            canvas.drawText(String.valueOf(i + 1), 10, y + lineHeight / 2 + paint.getTextSize() / 2, paint);
            y += lineHeight;
        }

    }



    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        invalidate();
    }
}
