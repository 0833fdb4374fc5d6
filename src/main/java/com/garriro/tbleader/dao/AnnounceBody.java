/*
 * Holds one ANNOUNCE_BODY row as a mutable object, which AnnounceBodyDao builds from a cursor and
 * reads again when it binds statements. The reference fields may be null and map to nullable
 * columns. The primitive datetime and isRead always carry a value, which matches their NOT NULL
 * columns.
 */
package com.garriro.tbleader.dao;

/**
 * Entity for table ANNOUNCE_BODY, a notice received. Read and written by AnnounceBodyDao; the
 * full constructor takes the columns in table order.
 */
public class AnnounceBody {

    /**
     * Null until the row is inserted; the DAO then writes the SQLite row id here.
     */
    private Long id;
    private String title;
    private String content;
    private String type;
    private long datetime;
    private boolean isRead;

    /**
     * readEntity passes cursor values into these parameters by position, so reordering them would
     * still compile but would swap fields of the same type, such as title and content.
     */
    public AnnounceBody(Long id, String title, String content, String type, long datetime, boolean isRead) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.type = type;
        this.datetime = datetime;
        this.isRead = isRead;
    }

    public AnnounceBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDatetime() {
        return this.datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

}
