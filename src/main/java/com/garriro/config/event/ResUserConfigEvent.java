package com.garriro.config.event;

/**
 * Answer to a ReqUserConfigEvent, posted on EventBus: the request, a result text ("ok") and an
 * optional object the answer carries (e.g. the template list of a monitor call).
 */
public class ResUserConfigEvent {
    private final ReqUserConfigEvent req;
    private final String result;
    private Object obj;

    public ResUserConfigEvent(ReqUserConfigEvent req, String result) {
        this.req = req;
        this.result = result;
    }

    public ReqUserConfigEvent getReq() {
        return req;
    }

    public String getResult() {
        return result;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
