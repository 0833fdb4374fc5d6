/*
 * Holds a single integer id with a plain getter and setter.
 */
package com.garriro.pcmonitor.bean;

public class HistoryAccountBean {
    int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
