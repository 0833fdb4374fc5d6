/*
 * Adds a bubble size to an entry, 0 by default and never range-checked; copy builds a new object
 * with the same x, y, size and data.
 */
package com.braretro.charting.data;

/** A value with a bubble size. */
public class BubbleEntry extends Entry {

    private float mSize = 0f;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        this.mSize = size;
    }

    public BubbleEntry(float x, float y, float size, Object data) {
        super(x, y, data);
        this.mSize = size;
    }

    public float getSize() {
        return mSize;
    }

    public void setSize(float size) {
        this.mSize = size;
    }

    @Override
    public BubbleEntry copy() {
        return new BubbleEntry(getX(), getY(), mSize, getData());
    }
}
