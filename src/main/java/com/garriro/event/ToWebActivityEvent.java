/*
 * Immutable event bundling a url string, a title string and a boolean jump flag, all set in the
 * constructor and read through getters.
 */
package com.garriro.event;

public class ToWebActivityEvent {
    private String url;
    private String title;
    private boolean jump;

    public ToWebActivityEvent(String url, String title, boolean jump){
        this.url = url;
        this.title = title;
        this.jump = jump;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean getJump() {
        return jump;
    }
}
