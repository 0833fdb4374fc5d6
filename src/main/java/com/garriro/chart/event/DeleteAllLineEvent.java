/*
 * An empty event class with no fields; only its type carries meaning to receivers.
 */
package com.garriro.chart.event;

/**
 * 删除所有线条
 */

public class DeleteAllLineEvent {

    public DeleteAllLineEvent() {
    }
}
