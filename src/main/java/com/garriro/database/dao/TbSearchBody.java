/*
 * Holds one row of the TB_SEARCH_BODY table as a nullable Long id plus thirteen other fields, each
 * with a getter and setter. TbSearchBodyDao builds instances through the fourteen-argument
 * constructor in column order and reads them back through the getters when binding. Nothing is
 * validated or derived: every setter and getter just stores or returns its field.
 */
package com.garriro.database.dao;

public class TbSearchBody {
    /**
     * A Long rather than long, so that null can mean no row yet. The DAO leaves the id to SQLite
     * on insert and then writes the assigned row id here.
     */
    private Long id;
    private long HashCode;
    private String Name;
    private String NameDes;
    private String Classify;
    private int contractUnit;
    /**
     * A String here and stored as TEXT, so any value is kept exactly as given.
     */
    private String format;
    private String timeType;
    private double priceScale;
    private int minMove;
    private float marginRate;
    private String classifyID;
    private String regine;
    private String localDealTimes;

    /**
     * The parameter order is the TB_SEARCH_BODY column order that TbSearchBodyDao.readEntity
     * relies on. Many neighbouring parameters are Strings, so swapping two of them compiles and
     * silently stores values in the wrong fields.
     */
    public TbSearchBody(Long id, long HashCode, String Name, String NameDes, String Classify, int contractUnit, String format,
            String timeType, double priceScale, int minMove, float marginRate, String classifyID, String regine,
            String localDealTimes) {
        this.id = id;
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
        this.classifyID = classifyID;
        this.regine = regine;
        this.localDealTimes = localDealTimes;
    }

    /**
     * Leaves id and the String fields null and the numeric fields zero.
     */
    public TbSearchBody() {
    }

    /**
     * Returns the stored HashCode column value and does not override or affect Object.hashCode.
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

    public String getFormat() {
        return this.format;
    }

    public void setFormat(String format) {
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

    public String getClassifyID() {
        return this.classifyID;
    }

    public void setClassifyID(String classifyID) {
        this.classifyID = classifyID;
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
    /**
     * null until the entity has been inserted or given an id.
     */
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }


}
