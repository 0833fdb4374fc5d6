package com.garriro.common.model.bean;

/**
 * One announcement of "announce.list" as the PC link delivers it (or a notification carries): id, title, content, its
 * type ("url" when the content holds a link to open), the time it was sent and whether the user
 * has read it.
 */
public class AnnounceBean {
    private Long id;
    private String title;
    private String content;
    private String type;
    private long datetime;
    private boolean read;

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

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public String toString() {
        return "AnnounceBean{id=" + id + ", title='" + title + "', content='" + content + "', type='" + type
                + "', datetime=" + datetime + ", read=" + read + "}";
    }
}
