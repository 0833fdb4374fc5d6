/*
 * Holds one comparison row: a code with an optional display name, a numeric id with an optional
 * name, and net long and short volumes and values together with their changes. The two name
 * getters substitute fallbacks instead of returning the raw fields, so the value read back can
 * differ from the value set. The numeric fields are stored and returned unchanged.
 */
package com.garriro.tbleader.model.bean;

import android.text.TextUtils;

public class CompareBean {

    private String code;
    private String codeName;
    private int id;
    private String name;
    /**
     * Volumes and their changes are ints, while the net values below are doubles; no setter checks
     * sign or range.
     */
    private int netLongVolume;
    private int netShortVolume;
    private int netLongVolumeChange;
    private int netShortVolumeChange;
    private double netValue;
    private double netValueChange;
    private double netLong;
    private double netLongChange;
    private double netShort;
    private double netShortChange;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeName() {
        // TextUtils.isEmpty treats null and "" alike, so either case falls back to code, which may
        // itself be null. Otherwise every occurrence of the literal 指数 is removed: "ABC指数" gives
        // "ABC", and a codeName made only of that literal gives an empty string.
        if(TextUtils.isEmpty(codeName)){
            return code;
        }else {
            return codeName.replace("指数","");
        }
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        // Never returns null or empty, because an unset or empty name yields the id as text: id 7
        // gives "7", and an unset id gives "0".
        if(TextUtils.isEmpty(name)){
            return id+"";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNetLongVolume() {
        return netLongVolume;
    }

    public void setNetLongVolume(int netLongVolume) {
        this.netLongVolume = netLongVolume;
    }

    public int getNetShortVolume() {
        return netShortVolume;
    }

    public void setNetShortVolume(int netShortVolume) {
        this.netShortVolume = netShortVolume;
    }

    public int getNetLongVolumeChange() {
        return netLongVolumeChange;
    }

    public void setNetLongVolumeChange(int netLongVolumeChange) {
        this.netLongVolumeChange = netLongVolumeChange;
    }

    public int getNetShortVolumeChange() {
        return netShortVolumeChange;
    }

    public void setNetShortVolumeChange(int netShortVolumeChange) {
        this.netShortVolumeChange = netShortVolumeChange;
    }

    public double getNetValue() {
        return netValue;
    }

    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    public double getNetValueChange() {
        return netValueChange;
    }

    public void setNetValueChange(double netValueChange) {
        this.netValueChange = netValueChange;
    }

    public double getNetLong() {
        return netLong;
    }

    public void setNetLong(double netLong) {
        this.netLong = netLong;
    }

    public double getNetLongChange() {
        return netLongChange;
    }

    public void setNetLongChange(double netLongChange) {
        this.netLongChange = netLongChange;
    }

    public double getNetShort() {
        return netShort;
    }

    public void setNetShort(double netShort) {
        this.netShort = netShort;
    }

    public double getNetShortChange() {
        return netShortChange;
    }

    public void setNetShortChange(double netShortChange) {
        this.netShortChange = netShortChange;
    }
}
