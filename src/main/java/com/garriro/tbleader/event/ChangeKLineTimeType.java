/*
 * Wraps one timeType string, fixed at construction and readable but not settable.
 */
package com.garriro.tbleader.event;

public class ChangeKLineTimeType {
    private String timeType;
    public ChangeKLineTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getTimeType() {
        return timeType;
    }
}
