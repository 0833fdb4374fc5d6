/*
 * Holds one int delayTime, set by the constructor and by setter; any int, negative included, is
 * accepted.
 */
package com.garriro.tbleader.event;

public class RadarEventFinishEvent {
    private int delayTime;

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public RadarEventFinishEvent(int delayTime) {
        this.delayTime = delayTime;
    }
}
