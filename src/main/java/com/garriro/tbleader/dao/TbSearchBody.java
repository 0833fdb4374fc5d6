/*
 * Plain greenDAO entity with an auto-incremented Long id and a getter and setter per field. It
 * shares the HashCode-through-localDealTimes fields of TbCustomerInfoBodyDao's properties. Here,
 * however, format is a String rather than an int, classifyID is added, and the pcName, lastData,
 * group and sortP fields are absent. The all-argument constructor sets every field, while the
 * no-argument one leaves the defaults. TbSearchBodyDao is among the classes TbSQLiteOpenHelper
 * passes to the migration on upgrade.
 */
package com.garriro.tbleader.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TbSearchBody {
    /**
     * autoincrement = true lets SQLite pick the key when id is null on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * A primitive long, so it defaults to 0 and cannot mark a missing value the way null can.
     */
    private long HashCode;
    private String Name;
    private String NameDes;
    private String Classify;
    private int contractUnit;
    /**
     * Text here, while the format property in TbCustomerInfoBodyDao is an int, so copying between
     * the two entities needs a conversion.
     */
    private String   format;
    private String timeType;
    private double priceScale;
    private int minMove;
    /**
     * Single precision: 0.1f is held as 0.10000000149011612 when viewed as a double.
     */
    private float marginRate;
    private String classifyID;
    private String regine;
    private String localDealTimes;
    /**
     * Arguments are assigned in declaration order, so a caller that reads columns by position must
     * pass them in exactly this order.
     */
    public TbSearchBody(Long id, long HashCode, String Name, String NameDes,
            String Classify, int contractUnit, String format, String timeType,
            double priceScale, int minMove, float marginRate, String classifyID,
            String regine, String localDealTimes) {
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
     * Leaves id null, every String null and every primitive at zero, as for an entity not yet
     * stored.
     */
    public TbSearchBody() {
    }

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

    public String getRegine() {
        return regine;
    }

    public void setRegine(String regine) {
        this.regine = regine;
    }

    public String getLocalDealTimes() {
        return localDealTimes;
    }

    public void setLocalDealTimes(String localDealTimes) {
        this.localDealTimes = localDealTimes;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
