package com.garriro.common.event;

/**
 * Posted by the tab toolbars' user/back button: "open" opens the side drawer (user centre),
 * "exit" leaves the embedded screens.
 */
public class OpenDrawerEvent {
    private final String action;

    public OpenDrawerEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
