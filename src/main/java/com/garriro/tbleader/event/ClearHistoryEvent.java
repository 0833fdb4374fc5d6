/*
 * Marker type with no fields; only its class carries meaning.
 */
package com.garriro.tbleader.event;

public class ClearHistoryEvent {
    public ClearHistoryEvent() {
    }
}
