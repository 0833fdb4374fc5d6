/*
 * Bundles a subject, a date-time string, an integer Notify value and a list of Content entries;
 * the accessors store and return each value as given.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class ControlMonitorBean {
    private String Subject;
    /**
     * Kept as a String; nothing here parses it or checks its format.
     */
    private String DateTime;
    private int Notify;
    private List<Content> Content;


    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public int getNotify() {
        return Notify;
    }

    public void setNotify(int notify) {
        Notify = notify;
    }

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> content) {
        Content = content;
    }
}
