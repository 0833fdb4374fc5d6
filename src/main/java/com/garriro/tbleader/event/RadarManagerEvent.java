/*
 * Empty type with no fields; its class is the only signal.
 */
package com.garriro.tbleader.event;

public class RadarManagerEvent {
    public RadarManagerEvent() {
    }
}
