/*
 * Holds a long HashCode together with the Name, NameDes, Exhcange and Classify strings, all set
 * and read through plain accessors.
 */
package com.garriro.tbleader.model.bean;

public class CodePropChildBean {
    private long HashCode;
    private String Name;
    private String NameDes;
    private String Exhcange;
    private String Classify;

    /**
     * Returns the stored field only and does not override Object.hashCode, so equality and hashing
     * of these beans still go by object identity.
     */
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

    public String getExhcange() {
        return Exhcange;
    }

    public void setExhcange(String exhcange) {
        Exhcange = exhcange;
    }

    public String getClassify() {
        return Classify;
    }

    public void setClassify(String classify) {
        Classify = classify;
    }
}
