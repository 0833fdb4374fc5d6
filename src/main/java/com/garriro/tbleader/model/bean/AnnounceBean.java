package com.garriro.tbleader.model.bean;

/**
 * An announcement pushed by the PC client / notice service (topic notify.list, kind "announce"):
 * its id, title, text, kind ("text" or "url") and time (milliseconds).
 */
public class AnnounceBean {
    private Long id;
    private String title;
    private String content;
    private String type;
    private long datetime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }
}
