/*
 * Holds the legend's entries, layout choices and form and spacing sizes, which are given in dp.
 * calculateDimensions() turns the entries into the pixel size of one horizontal row, stored in the
 * public mNeeded fields. Entries come either from the chart or from setCustom, which raises the
 * custom flag; resetCustom only clears that flag. Extra entries are kept apart from the main ones
 * and are not counted in the size.
 */
package com.braretro.charting.components;

import android.graphics.Paint;

import com.braretro.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** The row of coloured forms and labels naming the data sets. */
public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    /**
     * Never null after setEntries(LegendEntry[]), which swaps null for an empty array;
     * setCustom(LegendEntry[]) stores its argument as given.
     */
    private LegendEntry[] mEntries = new LegendEntry[]{};
    /**
     * Null until setExtra is called.
     */
    private LegendEntry[] mExtraEntries;
    /**
     * Set by setCustom and cleared by resetCustom; the entries themselves stay when the flag is
     * cleared.
     */
    private boolean mIsLegendCustom = false;

    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside = false;

    private LegendForm mShape = LegendForm.SQUARE;
    /**
     * In dp; calculateDimensions converts it to pixels.
     */
    private float mFormSize = 8f;
    private float mFormLineWidth = 3f;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;
    private float mFormToTextSpace = 5f;
    /**
     * Stored only; calculateDimensions does not read it.
     */
    private float mMaxSizePercent = 0.95f;

    /** Size the legend needs, worked out by {@link #calculateDimensions(Paint)}. */
    public float mNeededWidth = 0f;
    /**
     * In pixels: the taller of the tallest label and the legend form size.
     */
    public float mNeededHeight = 0f;
    /**
     * Height of the tallest label text from the last calculation.
     */
    public float mTextHeightMax = 0f;

    public Legend() {
        this.mTextSize = Utils.convertDpToPixel(10f);
        this.mXOffset = Utils.convertDpToPixel(5f);
        // Uses a smaller y offset (3 dp) than the x offset (5 dp).
        this.mYOffset = Utils.convertDpToPixel(3f);
    }

    public Legend(LegendEntry[] entries) {
        this();
        setEntries(entries);
    }

    public void setEntries(List<LegendEntry> entries) {
        // The list is copied into a new array, so later changes to the list do not reach the
        // legend.
        mEntries = entries.toArray(new LegendEntry[0]);
    }

    public void setEntries(LegendEntry[] entries) {
        mEntries = entries == null ? new LegendEntry[]{} : entries;
    }

    public LegendEntry[] getEntries() {
        return mEntries;
    }

    public LegendEntry[] getExtraEntries() {
        return mExtraEntries;
    }

    public void setExtra(List<LegendEntry> entries) {
        mExtraEntries = entries.toArray(new LegendEntry[0]);
    }

    /** Fixed entries; the chart no longer makes them from its data. */
    public void setCustom(List<LegendEntry> entries) {
        // Replaces the entries and marks the legend custom; the list is copied, the array overload
        // below is not.
        mEntries = entries.toArray(new LegendEntry[0]);
        mIsLegendCustom = true;
    }

    public void setCustom(LegendEntry[] entries) {
        mEntries = entries;
        mIsLegendCustom = true;
    }

    public void resetCustom() {
        mIsLegendCustom = false;
    }

    public boolean isLegendCustom() {
        return mIsLegendCustom;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormLineWidth(float size) {
        mFormLineWidth = size;
    }

    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    public void setFormToTextSpace(float space) {
        this.mFormToTextSpace = space;
    }

    public float getMaxSizePercent() {
        return mMaxSizePercent;
    }

    public void setMaxSizePercent(float maxSize) {
        mMaxSizePercent = maxSize;
    }

    /** Works out the one-row size of the legend with the given label paint. */
    public void calculateDimensions(Paint labelpaint) {
        // Per-legend sizes are kept in dp and converted here for measuring.
        float formSize = Utils.convertDpToPixel(mFormSize);
        float formToText = Utils.convertDpToPixel(mFormToTextSpace);
        float xSpace = Utils.convertDpToPixel(mXEntrySpace);
        float width = 0f;
        float maxTextHeight = 0f;
        for (int i = 0; i < mEntries.length; i++) {
            LegendEntry e = mEntries[i];
            // An entry with form NONE takes no form width and no gap before its label.
            boolean drawForm = e.form != LegendForm.NONE;
            // NaN in the entry's form size means it uses the legend's form size.
            float fs = Float.isNaN(e.formSize) ? formSize : Utils.convertDpToPixel(e.formSize);
            if (drawForm) {
                width += fs;
            }
            // An entry without a label adds no text width, no form-to-text gap and no text height.
            if (e.label != null) {
                if (drawForm) {
                    width += formToText;
                }
                width += Utils.calcTextWidth(labelpaint, e.label);
                maxTextHeight = Math.max(maxTextHeight, Utils.calcTextHeight(labelpaint, e.label));
            }
            // Spacing goes only between entries, not after the last. Example at one pixel per dp:
            // two entries with 8 dp forms, a 5 dp gap, 6 dp spacing and labels 20 and 30 px wide
            // give 8+5+20+6+8+5+30 = 82.
            if (i < mEntries.length - 1) {
                width += xSpace;
            }
        }
        mTextHeightMax = maxTextHeight;
        mNeededWidth = width;
        // The legend form size counts even when an entry has its own form size or no form; with no
        // entries only the text height (zero) remains.
        mNeededHeight = Math.max(maxTextHeight, mEntries.length > 0 ? formSize : 0f);
    }
}
