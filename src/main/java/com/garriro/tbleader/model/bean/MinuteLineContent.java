package com.garriro.tbleader.model.bean;

/**
 * Wraps one MinuteLineData in a data field; the getter returns null until it is set.
 */
public class MinuteLineContent {

    private MinuteLineData data;

    public MinuteLineData getData() {
        return data;
    }

    public void setData(MinuteLineData data) {
        this.data = data;
    }
}
