/*
 * A plain mutable holder for one customer-info row: eighteen fields, set either all at once
 * through the full constructor or one by one through the setters after the no-argument
 * constructor, and read back through matching getters. No method checks, converts or copies a
 * value, so each getter returns exactly what the constructor or a setter last stored.
 */
package com.garriro.database.dao;

/**
 * Entity for table TB_CUSTOMER_INFO_BODY, a contract of a customer group. Read and written by TbCustomerInfoBodyDao; the
 * full constructor takes the columns in table order.
 */
public class TbCustomerInfoBody {

    /**
     * Boxed so it can be null, unlike every primitive field below; null is what the no-argument
     * constructor leaves here.
     */
    private Long id;
    private String pcName;
    /**
     * A primitive, so it reads false until set; its getter is named getLastData rather than with
     * an is prefix.
     */
    private boolean lastData;
    private String groupName;
    private String secondGroupName;
    /**
     * Capitalised like Name, NameDes and Classify, so the constructor and setters must assign
     * through this, because their parameters carry exactly the same names and would otherwise
     * shadow the fields.
     */
    private long HashCode;
    private String Name;
    private String NameDes;
    private String Classify;
    private int contractUnit;
    private int format;
    private String timeType;
    /**
     * priceScale is a double while marginRate below is a float, which keeps only about seven
     * significant decimal digits.
     */
    private double priceScale;
    private int minMove;
    private float marginRate;
    private String regine;
    private String localDealTimes;
    private int sortP;

    /**
     * Stores each argument as given, with no null or range checks; swapping two arguments of the
     * same type, such as contractUnit, format and minMove, or any two of the String parameters,
     * compiles silently and stores the wrong values.
     */
    public TbCustomerInfoBody(Long id, String pcName, boolean lastData, String groupName, String secondGroupName, long HashCode, String Name, String NameDes, String Classify, int contractUnit, int format, String timeType, double priceScale, int minMove, float marginRate, String regine, String localDealTimes, int sortP) {
        this.id = id;
        this.pcName = pcName;
        this.lastData = lastData;
        this.groupName = groupName;
        this.secondGroupName = secondGroupName;
        this.HashCode = HashCode;
        this.Name = Name;
        this.NameDes = NameDes;
        this.Classify = Classify;
        this.contractUnit = contractUnit;
        this.format = format;
        this.timeType = timeType;
        this.priceScale = priceScale;
        this.minMove = minMove;
        this.marginRate = marginRate;
        this.regine = regine;
        this.localDealTimes = localDealTimes;
        this.sortP = sortP;
    }

    /**
     * Leaves every field at its Java default: id and all Strings null, every number 0 and lastData
     * false.
     */
    public TbCustomerInfoBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPcName() {
        return this.pcName;
    }

    public void setPcName(String pcName) {
        this.pcName = pcName;
    }

    public boolean getLastData() {
        return this.lastData;
    }

    public void setLastData(boolean lastData) {
        this.lastData = lastData;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSecondGroupName() {
        return this.secondGroupName;
    }

    public void setSecondGroupName(String secondGroupName) {
        this.secondGroupName = secondGroupName;
    }

    /**
     * Only a getter for the HashCode field; with a different name and a long result it does not
     * override Object.hashCode, and the class defines neither equals nor hashCode, so instances
     * compare and hash by identity.
     */
    public long getHashCode() {
        return this.HashCode;
    }

    public void setHashCode(long HashCode) {
        this.HashCode = HashCode;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNameDes() {
        return this.NameDes;
    }

    public void setNameDes(String NameDes) {
        this.NameDes = NameDes;
    }

    public String getClassify() {
        return this.Classify;
    }

    public void setClassify(String Classify) {
        this.Classify = Classify;
    }

    public int getContractUnit() {
        return this.contractUnit;
    }

    public void setContractUnit(int contractUnit) {
        this.contractUnit = contractUnit;
    }

    public int getFormat() {
        return this.format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public String getTimeType() {
        return this.timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public double getPriceScale() {
        return this.priceScale;
    }

    public void setPriceScale(double priceScale) {
        this.priceScale = priceScale;
    }

    public int getMinMove() {
        return this.minMove;
    }

    public void setMinMove(int minMove) {
        this.minMove = minMove;
    }

    public float getMarginRate() {
        return this.marginRate;
    }

    public void setMarginRate(float marginRate) {
        this.marginRate = marginRate;
    }

    public String getRegine() {
        return this.regine;
    }

    public void setRegine(String regine) {
        this.regine = regine;
    }

    public String getLocalDealTimes() {
        return this.localDealTimes;
    }

    public void setLocalDealTimes(String localDealTimes) {
        this.localDealTimes = localDealTimes;
    }

    public int getSortP() {
        return this.sortP;
    }

    public void setSortP(int sortP) {
        this.sortP = sortP;
    }

}
