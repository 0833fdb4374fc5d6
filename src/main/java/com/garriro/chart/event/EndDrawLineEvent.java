/*
 * An empty event class with no fields; receivers can tell it apart only by its type.
 */
package com.garriro.chart.event;

public class EndDrawLineEvent {

    public EndDrawLineEvent() {

    }
}
