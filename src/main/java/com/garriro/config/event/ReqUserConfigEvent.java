package com.garriro.config.event;

/**
 * A request about user config: a command (e.g. "syncModuleList") and its parameter (e.g. the
 * module name). ResUserConfigEvent carries it back with the answer.
 */
public class ReqUserConfigEvent {
    private final String cmd;
    private final String param;

    public ReqUserConfigEvent(String cmd, String param) {
        this.cmd = cmd;
        this.param = param;
    }

    public String getCmd() {
        return cmd;
    }

    public String getParam() {
        return param;
    }
}
