/*
 * Has no fields, so an instance conveys nothing but its type.
 */
package com.garriro.tbleader.event;

public class LogoutAppEvent {
    public LogoutAppEvent() {
    }
}
