package com.garriro.x5.webBean;

import java.util.List;

/**
 * Message notice setting sent by the H5 settings page: the message types the user switched off.
 */
public class WebMsgBean {
    private List<String> exclude;

    public List<String> getExclude() {
        return exclude;
    }

    public void setExclude(List<String> exclude) {
        this.exclude = exclude;
    }
}
