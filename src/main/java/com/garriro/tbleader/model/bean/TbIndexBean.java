/*
 * Holds one index instrument's contract fields together with its latest IndexTickBean.
 * getFormatInt turns the stored printf-style format string into a count of decimal places.
 */
package com.garriro.tbleader.model.bean;

public class TbIndexBean {
    private long HashCode;
    private String Name;
    private String NameDes;
    private String Classify;
    private int contractUnit;
    /**
     * A printf pattern such as "%.2f", kept as a String, unlike the int format in
     * TBOptionalMemberBean.
     */
    private String format;
    private String timeType;
    private double priceScale;
    private int minMove;
    private float marginRate;
    private String classifyID;
    //tick实时数据
    private IndexTickBean tickBean;

    public long getHashCode() {
        return HashCode;
    }

    public void setHashCode(long hashCode) {
        HashCode = hashCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNameDes() {
        return NameDes;
    }

    public void setNameDes(String nameDes) {
        NameDes = nameDes;
    }

    public String getClassify() {
        return Classify;
    }

    public void setClassify(String classify) {
        Classify = classify;
    }

    public int getContractUnit() {
        return contractUnit;
    }

    public void setContractUnit(int contractUnit) {
        this.contractUnit = contractUnit;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public double getPriceScale() {
        return priceScale;
    }

    public void setPriceScale(double priceScale) {
        this.priceScale = priceScale;
    }

    public int getMinMove() {
        return minMove;
    }

    public void setMinMove(int minMove) {
        this.minMove = minMove;
    }

    public float getMarginRate() {
        return marginRate;
    }

    public void setMarginRate(float marginRate) {
        this.marginRate = marginRate;
    }

    public String getClassifyID() {
        return classifyID;
    }

    public void setClassifyID(String classifyID) {
        this.classifyID = classifyID;
    }

    public IndexTickBean getTickBean() {
        return tickBean;
    }

    public void setTickBean(IndexTickBean tickBean) {
        this.tickBean = tickBean;
    }

    /**
     * Maps the pattern to decimal places: "%.0f" and "%.f" give 0, "%.2f" gives 2, "%.3f" gives 3
     * and "%.4f" gives 4. "%.1f" or any other text, for example "%.5f", falls to 1. A null format
     * makes the string switch throw NullPointerException.
     */
    public int getFormatInt() {
        switch (format) {
            case "%.0f":
            case "%.f":
                return 0;
            case "%.1f":
            // default sits beside "%.1f" so both return 1; placing it before later cases does not
            // change which case a value matches.
            default:
                return 1;
            case "%.2f":
                return 2;
            case "%.3f":
                return 3;
            case "%.4f":
                return 4;
        }
    }

}
