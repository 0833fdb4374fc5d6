/*
 * Wraps the trader accounts in a single list field.
 */
package com.garriro.tbleader.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易员列表（TraderResult 的 result）
 */
public class TraderList {
    /**
     * Starts empty, so getTraders returns a list rather than null unless setTraders is given null.
     */
    private List<TraderBean> traders = new ArrayList<>();

    public List<TraderBean> getTraders() {
        return traders;
    }

    public void setTraders(List<TraderBean> traders) {
        this.traders = traders;
    }
}
