/*
 * Holds one PCINFO_BEAN row as a mutable object that PCInfoBeanDao builds from cursors and binds
 * into statements. Every field except isSelected is a reference that may be null and maps to a
 * nullable key or TEXT column. isSelected maps to a NOT NULL integer column and defaults to false
 * with the no-argument constructor.
 */
package com.garriro.tbleader.dao;

/**
 * Entity for table PCINFO_BEAN, a bound PC client. Read and written by PCInfoBeanDao; the
 * full constructor takes the columns in table order.
 */
public class PCInfoBean {

    /**
     * Null until inserted; the DAO then stores the row id here.
     */
    private Long id;
    /**
     * The DAO maps this field to the column TBQUANT_ID through the property named TBQuantID.
     */
    private String TBQuantID;
    private String authId;
    private String userId;
    private String productId;
    private String pcVersion;
    private String hostName;
    private String remoteAddr;
    private String accessToken;
    /**
     * The DAO stores this as 1 or 0 and reads any nonzero stored value back as true.
     */
    private boolean isSelected;

    /**
     * Eight consecutive String parameters: readEntity passes them by position, so any reordering
     * still compiles but stores values in the wrong fields.
     */
    public PCInfoBean(Long id, String TBQuantID, String authId, String userId, String productId, String pcVersion, String hostName, String remoteAddr, String accessToken, boolean isSelected) {
        this.id = id;
        this.TBQuantID = TBQuantID;
        this.authId = authId;
        this.userId = userId;
        this.productId = productId;
        this.pcVersion = pcVersion;
        this.hostName = hostName;
        this.remoteAddr = remoteAddr;
        this.accessToken = accessToken;
        this.isSelected = isSelected;
    }

    public PCInfoBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTBQuantID() {
        return this.TBQuantID;
    }

    public void setTBQuantID(String TBQuantID) {
        this.TBQuantID = TBQuantID;
    }

    public String getAuthId() {
        return this.authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPcVersion() {
        return this.pcVersion;
    }

    public void setPcVersion(String pcVersion) {
        this.pcVersion = pcVersion;
    }

    public String getHostName() {
        return this.hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getRemoteAddr() {
        return this.remoteAddr;
    }

    public void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The getter is named getIsSelected, and the DAO calls it by that name when binding.
     */
    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
