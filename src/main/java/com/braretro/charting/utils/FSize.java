package com.braretro.charting.utils;

/** Width and height of a piece of text or a legend form. */
public class FSize {
    public float width;
    public float height;

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
