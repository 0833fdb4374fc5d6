/*
 * Event with no fields or behaviour; only its type is significant.
 */
package com.garriro.event;

public class RegisterAccountEvent {

    public RegisterAccountEvent()
    {

    }
}
