/*
 * Marker type without fields, created only through its empty constructor.
 */
package com.garriro.tbleader.event;

public class UpdateLocalDataEvent {
    public UpdateLocalDataEvent() {
    }
}
