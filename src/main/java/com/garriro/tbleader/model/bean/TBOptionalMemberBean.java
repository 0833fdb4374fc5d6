/*
 * Holds the fields of one instrument entry: a long hash code, names, variety, contract unit, price
 * format, tick size, margin rate, trading sessions, and a checked flag and sort position for list
 * display. As a Parcelable, writeToParcel and the Parcel constructor write and read all fourteen
 * fields in one fixed order. clone builds an independent copy through the setters rather than
 * sharing the instance.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TBOptionalMemberBean implements Parcelable {

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    static public final Creator<TBOptionalMemberBean> CREATOR = new Creator<TBOptionalMemberBean>() {
        @Override
        public TBOptionalMemberBean createFromParcel(Parcel source) {
            return new TBOptionalMemberBean(source);
        }

        @Override
        public TBOptionalMemberBean[] newArray(int size) {
            return new TBOptionalMemberBean[size];
        }
    };
    /**
     * A long, unlike the String hashCode in TBStockInfoBean; it is a plain field with its own
     * getter and does not override Object.hashCode.
     */
    private long HashCode;
    private String Name;//名称
    private String NameDes;//名称描述
    private String Classify;//品种
    private int contractUnit;//合约单位
    /**
     * An int here, while TbIndexBean keeps its format as a pattern string and converts it with
     * getFormatInt.
     */
    private int format;//价格格式
    private String timeType;
    private double priceScale;//最小变动价位
    private int minMove;//最小运动点
    private float marginRate;//保证金率
    private String regine;//交易时段
    private String localDealTimes;//交易时段
    private boolean isChecked;
    private int sortPosition;

    /**
     * Leaves every field at its Java default: null strings, zero numbers and a false flag.
     */
    public TBOptionalMemberBean() {
        super();
    }

    @Override
    public String toString() {
        return "TBOptionalMemberBean{" +
                "HashCode=" + HashCode +
                ", Name='" + Name + '\'' +
                ", NameDes='" + NameDes + '\'' +
                ", Classify='" + Classify + '\'' +
                ", contractUnit=" + contractUnit +
                ", format=" + format +
                ", timeType='" + timeType + '\'' +
                ", priceScale=" + priceScale +
                ", minMove=" + minMove +
                ", marginRate=" + marginRate +
                ", regine='" + regine + '\'' +
                ", localDealTimes='" + localDealTimes + '\'' +
                ", isChecked=" + isChecked +
                ", sortPosition=" + sortPosition +
                '}';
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

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * The position is stored as given; nothing here checks it against a list size or for
     * duplicates.
     */
    public int getSortPosition() {
        return sortPosition;
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is long, three strings, two ints, string, double, int, float, two
        // strings, byte, int, and it must match the reads in the Parcel constructor exactly;
        // adding or moving a field on one side only shifts every later value.
        dest.writeLong(this.HashCode);
        dest.writeString(this.Name);
        dest.writeString(this.NameDes);
        dest.writeString(this.Classify);
        dest.writeInt(this.contractUnit);
        dest.writeInt(this.format);
        dest.writeString(this.timeType);
        dest.writeDouble(this.priceScale);
        dest.writeInt(this.minMove);
        dest.writeFloat(this.marginRate);
        dest.writeString(this.regine);
        dest.writeString(this.localDealTimes);
        // isChecked goes out as 1 or 0 and comes back true for any non-zero byte.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sortPosition);
    }

    /**
     * Reads values in the same sequence writeToParcel wrote them, so the two methods must always
     * change together.
     */
    protected TBOptionalMemberBean(Parcel in) {
        this.HashCode = in.readLong();
        this.Name = in.readString();
        this.NameDes = in.readString();
        this.Classify = in.readString();
        this.contractUnit = in.readInt();
        this.format = in.readInt();
        this.timeType = in.readString();
        this.priceScale = in.readDouble();
        this.minMove = in.readInt();
        this.marginRate = in.readFloat();
        this.regine = in.readString();
        this.localDealTimes = in.readString();
        this.isChecked = in.readByte() != 0;
        this.sortPosition = in.readInt();
    }

    @Override
    public TBOptionalMemberBean clone() throws CloneNotSupportedException {
        TBOptionalMemberBean tbOptionalMemberBean = new TBOptionalMemberBean();
        tbOptionalMemberBean.setHashCode(this.HashCode);
        tbOptionalMemberBean.setNameDes(this.NameDes);
        tbOptionalMemberBean.setName(this.Name);
        tbOptionalMemberBean.setClassify(this.Classify);
        tbOptionalMemberBean.setContractUnit(this.contractUnit);
        tbOptionalMemberBean.setFormat(this.format);
        tbOptionalMemberBean.setMarginRate(this.marginRate);
        tbOptionalMemberBean.setMinMove(this.minMove);
        tbOptionalMemberBean.setPriceScale(this.priceScale);
        tbOptionalMemberBean.setTimeType(this.timeType);
        tbOptionalMemberBean.setRegine(this.regine);
        tbOptionalMemberBean.setLocalDealTimes(this.localDealTimes);
        tbOptionalMemberBean.setSortPosition(this.sortPosition);
        tbOptionalMemberBean.setChecked(this.isChecked);
        return tbOptionalMemberBean;
    }
}
