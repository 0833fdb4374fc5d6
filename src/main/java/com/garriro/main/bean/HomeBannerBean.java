package com.garriro.main.bean;

/**
 * One shortcut of the home banner grid: its title (which also selects what a tap opens) and icon.
 */
public class HomeBannerBean {
    private final String title;
    private final int rid;

    public HomeBannerBean(String title, int rid) {
        this.title = title;
        this.rid = rid;
    }

    public String getTitle() {
        return title;
    }

    public int getRid() {
        return rid;
    }
}
