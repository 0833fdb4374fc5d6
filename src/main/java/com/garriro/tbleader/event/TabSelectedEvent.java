/*
 * Holds one public int position, readable and writable directly without accessors.
 */
package com.garriro.tbleader.event;

public class TabSelectedEvent {
    public int position;

    public TabSelectedEvent(int position) {
        this.position = position;
    }
}
