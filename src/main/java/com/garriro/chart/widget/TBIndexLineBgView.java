/*
 * Paints a full-width band for each text line of an attached EditText, using stored line heights,
 * a highlighted line index and a vertical offset. The highlighted line gets a translucent
 * light-blue fill, and the rest get the card background chosen at construction from a night-mode
 * preference. Each setter redraws only when its value differs, so callers can push unchanged
 * values often without extra redraws.
 */
package com.garriro.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garriro.chart.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class TBIndexLineBgView extends LinearLayout {

    /**
     * -1 matches no list index, so no line is highlighted until a caller sets one.
     */
    private int currentLine = -1;
    private List<Integer> lineHeights = new ArrayList<>();

    private int offset = 0;

    private EditText codeEditor;
    private Paint lineBackgroundPaint;
    private Paint normalBgPaint = new Paint();

    public TBIndexLineBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The card colour is fixed here, so a later change to the night setting does not affect an
        // existing view.
        normalBgPaint.setColor(ResourceUtils.getColor(isNight() ? R.color.base_card_bg_night : R.color.base_card_bg));
        lineBackgroundPaint = new Paint();
        lineBackgroundPaint.setColor(Color.argb(64,173,216,230));
        setWillNotDraw(false);
    }

    private boolean isNight() {
        String currentNightSetting = SharedPreferenceHelper.getString("nightSetting");
        // A missing or empty setting counts as night, so the dark background is the default.
        if (TextUtils.isEmpty(currentNightSetting) || currentNightSetting.equals("night")) {
            currentNightSetting = "dark";
        } else {
            currentNightSetting = "white";
        }
        return currentNightSetting.equalsIgnoreCase("dark");
    }

    public void setCodeEditor(EditText codeEditor) {
        this.codeEditor = codeEditor;
    }

    public int getCurrentLine() {
        return currentLine;
    }

    public void setCurrentLine(int currentLine) {
        boolean bChanged = this.currentLine != currentLine;
        this.currentLine = currentLine;
        if (bChanged) {
            invalidate();
        }
    }

    public void setLineHeights(List<Integer> lineHeights) {
        // Elements are compared only when the sizes match, and the loop stops at the first
        // difference; [40, 40] against [40, 52] sets bChanged at index 1.
        boolean bChanged = lineHeights.size() != this.lineHeights.size();
        for (int i = 0; i < lineHeights.size() && !bChanged; i++) {
            if (!lineHeights.get(i).equals(this.lineHeights.get(i))) {
                bChanged = true;
            }
        }
        this.lineHeights = lineHeights;
        if (bChanged) {
            invalidate();
        }
    }

    public void setOffset(int offset) {
        boolean bChanged = this.offset != offset;
        this.offset = offset;
        if (bChanged) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (codeEditor == null) {
            return;
        }
        // Bands start above the view by the editor's scroll plus the offset. With scrollY 30,
        // offset 10 and heights 40 and 40, the first band spans -40 to 0 and the second spans 0 to
        // 40.
        int y = -codeEditor.getScrollY() - offset;
        for (int i = 0; i < lineHeights.size(); i++) {
            int lineHeight = lineHeights.get(i);
            if (i == currentLine) {
                canvas.drawRect(0, y, getWidth(), y + lineHeight, lineBackgroundPaint);
            } else {
                canvas.drawRect(0, y, getWidth(), y + lineHeight, normalBgPaint);
            }
            y += lineHeight;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        invalidate();
    }
}
