/*
 * Holds five decoded short-token values behind getters only; the class never assigns them, so each
 * stays 0 or null until it is filled from outside.
 */
package com.garriro.common.model.bean;

/**
 * Short token 的解析
 */
public class ShortTokenBean {
    private long exp;
    private String ver;
    private String pid;
    private String uid;
    private int bid;

    public long getExp() {
        return exp;
    }

    public String getVer() {
        return ver;
    }

    public String getPid() {
        return pid;
    }

    public String getUid() {
        return uid;
    }

    public int getBid() {
        return bid;
    }
}
