package com.braretro.charting.renderer;

import com.braretro.charting.utils.ViewPortHandler;

/** Base of all renderers: knows the view port. */
public abstract class Renderer {

    protected ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }
}
