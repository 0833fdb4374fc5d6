package com.garriro.tbleader.model.bean;

/**
 * One member's share of the total position: name, held volume and its ratio (0-1) of the total.
 */
public class PositionRatioBean {
    private String name;
    private long volume;
    private float ratio;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
