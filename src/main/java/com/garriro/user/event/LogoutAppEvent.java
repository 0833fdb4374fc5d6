/*
 * Event object with no fields, created empty for logout notifications.
 */
package com.garriro.user.event;

public class LogoutAppEvent {
    public LogoutAppEvent() {
    }
}
