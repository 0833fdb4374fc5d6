/*
 * Holds one recommended option entry (tgt, hashId, codeName, cateExch and three doubles: last,
 * rise and tindex) and makes it Parcelable. The same seven-field order appears in writeToParcel,
 * in readFromParcel, which refills an existing instance, and in the Parcel constructor that
 * CREATOR calls. Any field change has to be made in all three.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionsRecommendBean implements Parcelable {

    private String tgt;
    private long hashId;
    private String codeName;
    private String cateExch;
    private double last;
    private double rise;
    private double tindex;

    public String getTgt() {
        return tgt;
    }

    public void setTgt(String TGT) {
        this.tgt = TGT;
    }

    public long getHashId() {
        return hashId;
    }

    public void setHashId(long HashID) {
        this.hashId = HashID;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String Codename) {
        this.codeName = Codename;
    }

    public String getCateExch() {
        return cateExch;
    }

    public void setCateExch(String CateExch) {
        this.cateExch = CateExch;
    }

    public double getLast() {
        return last;
    }

    public void setLast(double Last) {
        this.last = Last;
    }

    public double getRise() {
        return rise;
    }

    public void setRise(double Rise) {
        this.rise = Rise;
    }

    public double getTindex() {
        return tindex;
    }

    public void setTindex(double Tindex) {
        this.tindex = Tindex;
    }

    /**
     * Labels do not all match field names: codeName prints as codename and rise as rises, and only
     * tgt is wrapped in quotes. Log searches must use these labels.
     */
    @Override
    public String toString() {
        return "OptionsRecommendBean{" +
                "tgt='" + tgt + '\'' +
                ", hashId=" + hashId +
                ", codename=" + codeName +
                ", cateExch=" + cateExch +
                ", last=" + last +
                ", rises=" + rise +
                ", tindex=" + tindex +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * hashId is written as a long and the other three numbers as doubles. Readers must call
     * readLong and readDouble at the same positions, or every later value is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tgt);
        dest.writeLong(this.hashId);
        dest.writeString(this.codeName);
        dest.writeString(this.cateExch);
        dest.writeDouble(this.last);
        dest.writeDouble(this.rise);
        dest.writeDouble(this.tindex);
    }


    public void readFromParcel(Parcel source) {
        this.tgt = source.readString();
        this.hashId = source.readLong();
        this.codeName = source.readString();
        this.cateExch = source.readString();
        this.last = source.readDouble();
        this.rise = source.readDouble();
        this.tindex = source.readDouble();
    }

    /**
     * Leaves strings null and numbers zero, for filling through setters.
     */
    public OptionsRecommendBean() {
    }

    protected OptionsRecommendBean(Parcel in) {
        this.tgt = in.readString();
        this.hashId = in.readLong();
        this.codeName = in.readString();
        this.cateExch = in.readString();
        this.last = in.readDouble();
        this.rise = in.readDouble();
        this.tindex = in.readDouble();
    }

    /**
     * CREATOR builds a new instance through the Parcel constructor; readFromParcel is the path for
     * reusing an existing one.
     */
    public static final Creator<OptionsRecommendBean> CREATOR = new Creator<OptionsRecommendBean>() {
        @Override
        public OptionsRecommendBean createFromParcel(Parcel source) {
            return new OptionsRecommendBean(source);
        }

        @Override
        public OptionsRecommendBean[] newArray(int size) {
            return new OptionsRecommendBean[size];
        }
    };
}
