/*
 * Wraps a single VolumeForecastData; getData returns null until setData has been called.
 */
package com.garriro.tbleader.model.bean;

public class VolumeForecastContent {

    private VolumeForecastData data;

    public VolumeForecastData getData() {
        return data;
    }

    public void setData(VolumeForecastData data) {
        this.data = data;
    }
}
