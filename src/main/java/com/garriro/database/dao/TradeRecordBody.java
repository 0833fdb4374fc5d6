/*
 * A mutable holder for one trade-record row: eight stored values, set through the full constructor
 * or the setters, plus an open flag that the constructor does not take and that stays false until
 * setOpen is called. TradeRecordBodyDao binds and reads only the eight stored values and never
 * touches open.
 */
package com.garriro.database.dao;

/**
 * Entity for table TRADE_RECORD_BODY, one trade record line (parentId is the TradeDateBody id). Read and written by TradeRecordBodyDao; the
 * full constructor takes the columns in table order.
 */
public class TradeRecordBody {

    private Long id;
    /**
     * Boxed and nullable; a null here is stored as NULL in PARENT_ID.
     */
    private Long parentId;
    private String accountId;
    /**
     * Primitive, so an instance built with the no-argument constructor holds 0, and 0 is what the
     * NOT NULL TIME_STAMP column receives if it is never set.
     */
    private long timeStamp;
    private int orderType;
    private int condType;
    private String orderJson;
    private String msgStr;
    /** Not stored: whether the row is expanded */
    private boolean open;

    /**
     * Takes every stored column but not open, so an entity rebuilt from the table always starts
     * with open false.
     */
    public TradeRecordBody(Long id, Long parentId, String accountId, long timeStamp, int orderType, int condType, String orderJson, String msgStr) {
        this.id = id;
        this.parentId = parentId;
        this.accountId = accountId;
        this.timeStamp = timeStamp;
        this.orderType = orderType;
        this.condType = condType;
        this.orderJson = orderJson;
        this.msgStr = msgStr;
    }

    public TradeRecordBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getCondType() {
        return this.condType;
    }

    public void setCondType(int condType) {
        this.condType = condType;
    }

    public String getOrderJson() {
        return this.orderJson;
    }

    public void setOrderJson(String orderJson) {
        this.orderJson = orderJson;
    }

    public String getMsgStr() {
        return this.msgStr;
    }

    public void setMsgStr(String msgStr) {
        this.msgStr = msgStr;
    }

    public boolean isOpen() {
        return this.open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

}
