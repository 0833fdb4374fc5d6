package com.garriro.config.result;

/**
 * One push message record: its kind (cond, moni, indi, system...), title, text, the time it was
 * sent (milliseconds) and whether it was read.
 */
public class RecordContentBean {
    private long id;
    private String message_kind;
    private String title;
    private String content;
    private long created_at;
    private int is_view;

    public long getId() {
        return id;
    }

    public String getMessage_kind() {
        return message_kind;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public int getIs_view() {
        return is_view;
    }
}
