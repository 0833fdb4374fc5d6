/*
 * Carries a single isNight flag, set by the constructor and open to change through setNight.
 */
package com.garriro.tbleader.event;

public class ChangeThemeEvent {
    private boolean isNight;

    public boolean isNight() {
        return isNight;
    }

    public void setNight(boolean isNight) {
        this.isNight = isNight;
    }

    public ChangeThemeEvent(boolean isNight) {
        this.isNight = isNight;
    }
}
