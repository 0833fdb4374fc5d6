/*
 * Marker class with no state; only its type is meaningful.
 */
package com.garriro.tbleader.event;

public class OptionalDataChangeEvent {
    public OptionalDataChangeEvent() {
    }
}
