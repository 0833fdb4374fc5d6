/*
 * Holds one saved account row as plain fields with getters and setters. Values are stored and
 * returned exactly as given, with no checks or conversion.
 */
package com.garriro.database.dao;

/**
 * Entity for table ACCOUNT_BEAN, a saved trading account. Read and written by AccountBeanDao; the
 * full constructor takes the columns in table order.
 */
public class AccountBean {

    /**
     * Boxed Long, so it can be null, unlike lastLoginTime.
     */
    private Long id;
    private String accountName;
    private String password;
    private String type;
    private String channelInfo;
    /**
     * Primitive, so it is 0 when never set.
     */
    private long lastLoginTime;

    public AccountBean(Long id, String accountName, String password, String type, String channelInfo, long lastLoginTime) {
        this.id = id;
        this.accountName = accountName;
        this.password = password;
        this.type = type;
        this.channelInfo = channelInfo;
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * Leaves the object fields null and lastLoginTime 0 until the setters fill them.
     */
    public AccountBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannelInfo() {
        return this.channelInfo;
    }

    public void setChannelInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }

    public long getLastLoginTime() {
        return this.lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

}
