package com.garriro.x5.event;

/**
 * Posted by AppJsInterface when the home H5 page asks for one of its "more" pages: the home tab
 * pushes a WebInformationFragment with this title and address.
 */
public class WebHomeMoreEvent {
    private final String title;
    private final String url;

    public WebHomeMoreEvent(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
