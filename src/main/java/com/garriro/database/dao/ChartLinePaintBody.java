package com.garriro.database.dao;

/**
 * Entity for table CHART_LINE_PAINT_BODY, lines drawn on a chart, as JSON, per key. Read and written by ChartLinePaintBodyDao; the
 * full constructor takes the columns in table order.
 */
public class ChartLinePaintBody {

    private Long id;
    private String key;
    private String lines;

    public ChartLinePaintBody(Long id, String key, String lines) {
        this.id = id;
        this.key = key;
        this.lines = lines;
    }

    public ChartLinePaintBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLines() {
        return this.lines;
    }

    public void setLines(String lines) {
        this.lines = lines;
    }

}
