package com.garriro.database.dao;

/**
 * Entity for table TRADE_DATE_BODY, a trading day of the trade record. Read and written by TradeDateBodyDao; the
 * full constructor takes the columns in table order.
 */
public class TradeDateBody {

    private Long id;
    private String data;

    public TradeDateBody(Long id, String data) {
        this.id = id;
        this.data = data;
    }

    public TradeDateBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
