/*
 * Holds a list of TraderChannelBean entries; the getter returns the stored list itself, and it is
 * null until set.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class TradeChannelList {
    private List<TraderChannelBean> channels;

    public List<TraderChannelBean> getChannels() {
        return channels;
    }

    public void setChannels(List<TraderChannelBean> channels) {
        this.channels = channels;
    }
}
