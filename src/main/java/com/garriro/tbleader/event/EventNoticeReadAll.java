/*
 * Marker class without fields; its type is the whole message.
 */
package com.garriro.tbleader.event;

public class EventNoticeReadAll {
    public EventNoticeReadAll() {
    }
}
