/*
 * Holds a login result: the ip, session, expires_in, systime and user values. It only stores them
 * and does not parse or check them.
 */
package com.garriro.tbleader.model.bean;

public class LoginBean8 {
    private String ip;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * A long with no unit conversion here. systime, next to it, is kept as a String and is not
     * parsed.
     */
    private long expires_in;

    private String session;
    private String systime;
    private String user;

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

}
