/*
 * Event with no fields; only its type carries meaning to receivers.
 */
package com.garriro.event;

public class DismissMoreEvent {

    public DismissMoreEvent(){

    }
}
