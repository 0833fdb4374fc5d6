package com.braretro.charting.data;

import android.graphics.Color;

import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;

import java.util.List;

/**
 * A horizontal price line (e.g. a position's open price) with a title box on it: the title and,
 * when set, a profit text in its own colour. titleAlign 1 puts the box at the left, 2 at the right.
 */
public class TitleLineDataSet extends LineDataSet {

    private String mTitle = "";
    private int mTitleAlign = 1;
    private int mTitleBackgroundColor = Color.TRANSPARENT;
    private String mProfit = null;
    private int mProfitColor = Color.RED;
    private float mScreenWidth = 0f;

    public TitleLineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        autoScale = false;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitleAlign(int align) {
        mTitleAlign = align;
    }

    public int getTitleAlign() {
        return mTitleAlign;
    }

    public void setTitleBackgroundColor(int color) {
        mTitleBackgroundColor = color;
    }

    public int getTitleBackgroundColor() {
        return mTitleBackgroundColor;
    }

    public void setProfit(String profit) {
        mProfit = profit;
    }

    public String getProfit() {
        return mProfit;
    }

    public void setProfitColor(int color) {
        mProfitColor = color;
    }

    public int getProfitColor() {
        return mProfitColor;
    }

    public void setScreenWidth(float screenWidth) {
        mScreenWidth = screenWidth;
    }

    public float getScreenWidth() {
        return mScreenWidth;
    }

    /** Whether the pixel (x, y) is within 10dp above or below the line at the given price. */
    public static boolean ifPointOnPositionLine(float x, float y, double price, Transformer trans) {
        if (trans == null || Math.abs(price) <= 0.001) {
            return false;
        }
        float[] pts = new float[]{0f, (float) price};
        trans.pointValuesToPixel(pts);
        return Math.abs(pts[1] - y) < Utils.convertDpToPixel(10f);
    }

}
