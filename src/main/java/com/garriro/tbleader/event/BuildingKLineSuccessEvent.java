/*
 * Marker type with no fields; its class alone is all a receiver gets.
 */
package com.garriro.tbleader.event;

public class BuildingKLineSuccessEvent {

    public BuildingKLineSuccessEvent() {
    }

}
