/*
 * Event carrying a session string, posted when a non-empty session is set.
 */
package com.garriro.common.event;

public class UpdateJwtTokenEvent {
    private String session;

    public UpdateJwtTokenEvent(String session) {
        this.session = session;
    }

    public String getSession() {
        return session;
    }
}
