/*
 * Wraps a list of TickBean items together with an isPage flag.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class OptionDecodedTickList {

    private boolean isPage;
    // true 得到的是分页数据
    public boolean isPage() {
        return isPage;
    }

    public void setPage(boolean page) {
        isPage = page;
    }

    private List<TickBean> ticks;

    /**
     * Takes only the list and stores that reference, not a copy. isPage stays false until setPage
     * is called.
     */
    public OptionDecodedTickList(List<TickBean> ticks) {
        this.ticks = ticks;
    }

    public List<TickBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TickBean> ticks) {
        this.ticks = ticks;
    }
}
