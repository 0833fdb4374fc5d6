package com.garriro.config.result;

/**
 * "data" of a push-record page: how many records match in all.
 */
public class PushRecordBean {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
