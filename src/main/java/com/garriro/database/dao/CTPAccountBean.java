/*
 * Holds one CTPACCOUNT_BEAN row in memory: CTPAccountBeanDao builds it through the four-argument
 * constructor or fills it through the setters, and reads its getters when binding statements.
 */
package com.garriro.database.dao;

/**
 * Entity for table CTPACCOUNT_BEAN, a saved CTP account. Read and written by CTPAccountBeanDao; the
 * full constructor takes the columns in table order.
 */
public class CTPAccountBean {

    /**
     * Null until CTPAccountBeanDao stores the row id assigned on insert.
     */
    private Long id;
    private String accountName;
    private String password;
    private String channelInfo;

    public CTPAccountBean(Long id, String accountName, String password, String channelInfo) {
        this.id = id;
        this.accountName = accountName;
        this.password = password;
        this.channelInfo = channelInfo;
    }

    /**
     * Leaves every field null; an id left null on insert lets the database choose the key.
     */
    public CTPAccountBean() {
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

    public String getChannelInfo() {
        return this.channelInfo;
    }

    public void setChannelInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }

}
