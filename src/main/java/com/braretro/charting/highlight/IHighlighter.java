package com.braretro.charting.highlight;

/** Finds the value under a touch point. */
public interface IHighlighter {

    Highlight getHighlight(float x, float y);
}
