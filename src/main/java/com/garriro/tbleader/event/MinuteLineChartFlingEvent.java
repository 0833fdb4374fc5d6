/*
 * Carries one isFlingRight flag, given at construction and changeable through setFlingRight; there
 * is no no-argument constructor.
 */
package com.garriro.tbleader.event;

public class MinuteLineChartFlingEvent {
    private boolean isFlingRight;

    public MinuteLineChartFlingEvent(boolean isFlingRight) {
        this.isFlingRight = isFlingRight;
    }

    public boolean isFlingRight() {
        return isFlingRight;
    }

    public void setFlingRight(boolean flingRight) {
        isFlingRight = flingRight;
    }
}
