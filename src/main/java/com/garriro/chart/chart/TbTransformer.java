package com.garriro.chart.chart;

import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.ViewPortHandler;

/** Value/pixel mapping of the K-line charts; adds a one-point pixel-to-value lookup. */
public class TbTransformer extends Transformer {

    public TbTransformer(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }

    /** The chart value (x, y) under the pixel (x, y). */
    public float[] pixelsToValue(float x, float y) {
        float[] pts = new float[]{x, y};
        pixelsToValue(pts);
        return pts;
    }
}
