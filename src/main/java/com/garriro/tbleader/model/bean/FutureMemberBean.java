/*
 * Describes one futures contract, keyed by HashCode and an exchange-prefixed Name such as
 * CFFEX.IF2007, with price, margin and trading-session settings. Fields are stored raw, and
 * several getters swap a zero, null or empty value for a default at read time. writeToParcel and
 * the Parcel constructor carry fourteen fields in one fixed order, while clone copies all
 * twenty-one through the setters. getTimeIntType and getFormatInt turn the session string and the
 * format pattern into small integer codes.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Instrument bean for one futures contract. Getters swap zero or empty fields for defaults;
 * parceling carries a subset of the fields, clone() all of them.
 */
public class FutureMemberBean implements Parcelable, Cloneable {

    /**
     * HashCode : 2097520297959732
     * Name : CFFEX.IF2007
     * NameDes : 沪深300主力
     * Classify : null
     * contractUnit : 1
     * format : null
     * priceScale : 0.2
     */
    private long HashCode;
    /**
     * Expected as exchange, dot, contract code; getInvestorName, getInvestorPlace and
     * getExchangePlace each split it at the first dot.
     */
    private String Name;
    private String NameDes;
    private String Classify;
    //合约单位
    private int contractUnit;
    // 显示小数点后位数
    private String format;
    /**
     * Kept raw; getTimeType substitutes a default session string when it is null or empty, whereas
     * getTimeIntType reads localDealTimes, not this field.
     */
    private String timeType;
    //时间
    private long timeString;
    // 报价单位
    private double priceScale;
    // 最小单位
    private int minMove;
    // 保证金比例
    private float marginRate;
    /**
     * Null or empty reads back as an empty string through getClassifyID.
     */
    private String classifyID;
    private String TacticDesc;
    //列表排序序号
    private int sortPosition;
    //是否选中
    private boolean isSelected;
    //代表集合好多列的一行
    private TickBean tickBean;
    //颜色类型
    private int colorType;
    //期货合约吨数
    private int bigPointValue;

    //交易时间段
    private String localDealTimes;

    //交易地区
    private String regine;

    /**
     * Parceled and cloned, unlike sortPosition, which only clone keeps.
     */
    private int sortOrder;

    /**
     * Leaves every field at its Java default; clone starts from this instance.
     */
    public FutureMemberBean() {

    }

    /**
     * Prints raw field values, not getter defaults, and leaves out timeString, TacticDesc,
     * colorType, bigPointValue, localDealTimes, regine and sortOrder.
     */
    @Override
    public String toString() {
        return "FutureMemberBean{" +
                "HashCode=" + HashCode +
                ", Name='" + Name + '\'' +
                ", NameDes='" + NameDes + '\'' +
                ", Classify='" + Classify + '\'' +
                ", contractUnit=" + contractUnit +
                ", format='" + format + '\'' +
                ", timeType='" + timeType + '\'' +
                ", priceScale=" + priceScale +
                ", minMove=" + minMove +
                ", marginRate=" + marginRate +
                ", classifyID='" + classifyID + '\'' +
                ", sortPosition=" + sortPosition +
                ", isSelected=" + isSelected +
                ", tickBean=" + tickBean +
                '}';
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public String getTacticDesc() {
        return TacticDesc;
    }

    public void setTacticDesc(String tacticDesc) {
        TacticDesc = tacticDesc;
    }

    public long getTimeString() {
        return timeString;
    }

    public void setTimeString(long timeString) {
        this.timeString = timeString;
    }

    public String getClassifyID() {
        return TextUtils.isEmpty(classifyID) ? "" : classifyID;
    }

    public void setClassifyID(String classifyID) {
        this.classifyID = classifyID;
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

    /**
     * Takes the text before the first dot: CFFEX.IF2007 gives CFFEX; a null or empty Name gives an
     * empty string.
     */
    public String getInvestorName() {
        return TextUtils.isEmpty(Name) ? "" : Name.substring(0, Name.indexOf("."));
    }

    /**
     * Takes the text after the first dot to the end: CFFEX.IF2007 gives IF2007; a null or empty
     * Name gives an empty string.
     */
    public String getInvestorPlace() {
        return TextUtils.isEmpty(Name) ? "" : Name.substring(Name.indexOf(".") + 1, Name.length());
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNameDes() {
        return TextUtils.isEmpty(NameDes) ? "" : NameDes;
    }

    public void setNameDes(String nameDes) {
        NameDes = nameDes;
    }

    public String getClassify() {
        return TextUtils.isEmpty(Classify) ? "" : Classify;
    }

    public void setClassify(String classify) {
        Classify = classify;
    }

    /**
     * A stored 0, which is also what an unset field holds, reads as 1; any other value, negative
     * included, passes through.
     */
    public int getContractUnit() {
        return contractUnit == 0 ? 1 : contractUnit;
    }

    public void setContractUnit(int contractUnit) {
        this.contractUnit = contractUnit;
    }

    /**
     * Null or empty gives the two-decimal pattern %.2f, which getFormatInt then maps to 2.
     */
    public String getFormat() {
        return TextUtils.isEmpty(format) ? "%.2f" : format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Null or empty falls back to one 09:30-11:30 and 13:00-15:00 session in the same
     * pipe-delimited layout getTimeIntType matches.
     */
    public String getTimeType() {
        return TextUtils.isEmpty(timeType) ? "|09:30-11:30;13:00-15:00;|||||" : timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    /**
     * Compared exactly with 0; an unset field reads as 0.01, while the sample value 0.2 passes
     * through unchanged.
     */
    public double getPriceScale() {
        return priceScale == 0 ? 0.01 : priceScale;
    }

    public void setPriceScale(double priceScale) {
        this.priceScale = priceScale;
    }

    public int getMinMove() {
        return minMove == 0 ? 1 : minMove;
    }

    public void setMinMove(int minMove) {
        this.minMove = minMove;
    }

    public float getMarginRate() {
        return marginRate == 0 ? 1 : marginRate;
    }

    public void setMarginRate(float marginRate) {
        this.marginRate = marginRate;
    }

    public int getSortPosition() {
        return sortPosition;
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Not parceled, so it is null after a Parcel round trip; clone gives the copy this same
     * TickBean reference.
     */
    public TickBean getTickBean() {
        return tickBean;
    }

    public void setTickBean(TickBean tickBean) {
        this.tickBean = tickBean;
    }

    /**
     * Not parceled, so after a Parcel round trip the stored 0 reads back here as 1; clone keeps
     * the real value.
     */
    public int getBigPointValue() {
        return bigPointValue == 0 ? 1 : bigPointValue;
    }

    public void setBigPointValue(int bigPointValue) {
        this.bigPointValue = bigPointValue;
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

    /**
     * Writes fourteen raw fields in the exact order the Parcel constructor reads them back;
     * adding, removing or reordering a write without the same change there shifts every later
     * value. timeString, TacticDesc, sortPosition, isSelected, tickBean, colorType and
     * bigPointValue are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.HashCode);
        dest.writeString(this.Name);
        dest.writeString(this.NameDes);
        dest.writeString(this.Classify);
        dest.writeInt(this.contractUnit);
        dest.writeString(this.format);
        dest.writeString(this.timeType);
        dest.writeDouble(this.priceScale);
        dest.writeInt(this.minMove);
        dest.writeFloat(this.marginRate);
        dest.writeString(this.classifyID);
        dest.writeString(this.regine);
        dest.writeString(this.localDealTimes);
        dest.writeInt(this.sortOrder);
    }

    /**
     * Mirrors writeToParcel step for step; skipped fields keep their Java defaults, which getters
     * such as getBigPointValue then replace with their own.
     */
    protected FutureMemberBean(Parcel in) {
        this.HashCode = in.readLong();
        this.Name = in.readString();
        this.NameDes = in.readString();
        this.Classify = in.readString();
        this.contractUnit = in.readInt();
        this.format = in.readString();
        this.timeType = in.readString();
        this.priceScale = in.readDouble();
        this.minMove = in.readInt();
        this.marginRate = in.readFloat();
        this.classifyID = in.readString();
        this.regine = in.readString();
        this.localDealTimes = in.readString();
        this.sortOrder = in.readInt();
    }

    /**
     * Required by Parcelable under this exact name; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<FutureMemberBean> CREATOR = new Parcelable.Creator<FutureMemberBean>() {
        @Override
        public FutureMemberBean createFromParcel(Parcel source) {
            return new FutureMemberBean(source);
        }

        @Override
        public FutureMemberBean[] newArray(int size) {
            return new FutureMemberBean[size];
        }
    };

    /**
     * Compares localDealTimes as a whole string, leading and trailing pipes included, with fixed
     * session layouts: |09:15-11:30;13:00-15:15;||||| gives 3. Null, empty or any unlisted string
     * gives 2, including getTimeType's own default layout. The switch returns 1, 3 to 15, 18 to
     * 21, and 24 to 26.
     */
    public int getTimeIntType() {
        //1:09:00-10:15;10:30-11:30;13:30-15:00; 2:09:30-11:30;13:00-15:00;(默认) 3：9:15-11:30;13:00-15:15; 4:21:00-23:30;09:00-10:15;10:30-11:30;13:30-15:00;
        //5时间为："|21:00-01:00;09:00-10:15;10:30-11:30;13:30-15:00;|||||";
        //6时间为："|21:00-02:30;09:00-10:15;10:30-11:30;13:30-15:00;|||||";
        //7.|21:00-23:00;09:00-10:15;10:30-11:30;13:30-15:00;|||||";
        if (TextUtils.isEmpty(localDealTimes)) {
            return 2;
        } else {
            switch (localDealTimes) {
                case "|09:00-10:15;10:30-11:30;13:30-15:00;|||||":
                    return 1;
                case "|21:00-23:30;09:00-10:15;10:30-11:30;13:30-15:00;|||||":
                    return 4;
                case "|21:00-01:00;09:00-10:15;10:30-11:30;13:30-15:00;|||||":
                    return 5;
                case "|21:00-02:30;09:00-10:15;10:30-11:30;13:30-15:00;|||||":
                    return 6;
                case "|21:00-23:00;09:00-10:15;10:30-11:30;13:30-15:00;|||||":
                    return 7;
                case "|06:00-05:00;|||||":
                    return 8;
                case "|06:00-04:15;04:30-05:00;|||||":
                    return 9;
                case "|08:00-10:00;21:30-02:20;|||||":
                    return 10;
                case "|08:00-20:45;21:30-02:20;|||||":
                    return 11;
                case "|17:00-05:15;09:00-16:30;|||||":
                    return 12;
                case "|20:15-05:15;07:25-20:00;|||||":
                    return 13;
                case "|21:30-02:05;|||||":
                    return 14;
                case "|08:00-20:45;21:30-02:45;|||||":
                    return 15;
                case "|09:15-11:30;13:00-15:15;|||||":
                    return 3;
                case "|07:00-06:00;|||||":
                    return 18;
                case "|07:00-05:15;05:30-06:00;|||||":
                    return 19;
                case "|09:00-11:00;22:30-03:20;|||||":
                    return 20;
                case "|09:00-21:45;22:30-03:20;|||||":
                    return 21;
                case "|22:30-03:05;|||||":
                    return 24;
                case "|09:00-21:45;22:30-03:45;|||||":
                    return 25;
                case "|09:30-11:30;13:00-15:15;|||||":
                    return 26;
                default:
                    return 2;
            }
        }
    }

    /**
     * Unlike getInvestorPlace, keeps the dot: CFFEX.IF2007 gives .IF2007; a null or empty Name
     * gives a dash.
     */
    public String getExchangePlace() {
        return TextUtils.isEmpty(Name) ? "-" : Name.substring(Name.indexOf("."));
    }

    /**
     * Reads through getFormat, so a null or empty field is already %.2f and yields 2; %.f and %.0f
     * give 0, %.1f to %.4f give 1 to 4, and any other pattern, such as %.5f, leaves the switch and
     * returns 2.
     */
    public int getFormatInt() {
        //0,1,2,3,4
        if (TextUtils.isEmpty(getFormat())) {
            return 2;
        } else {
            String format = getFormat();
            switch (format) {
                case "%.f":
                case "%.0f":
                    return 0;
                case "%.1f":
                    return 1;
                case "%.2f":
                    return 2;
                case "%.3f":
                    return 3;
                case "%.4f":
                    return 4;
            }
        }
        return 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a fresh instance and copies all twenty-one raw fields through the setters instead of
     * calling super.clone, so the declared exception is never thrown here. Stored zeros stay
     * zeros, and tickBean is the same reference in both objects.
     */
    @Override
    public FutureMemberBean clone() throws CloneNotSupportedException {
        FutureMemberBean futureMemberBean = new FutureMemberBean();
        futureMemberBean.setTickBean(tickBean);
        futureMemberBean.setSelected(isSelected);
        futureMemberBean.setHashCode(HashCode);
        futureMemberBean.setNameDes(NameDes);
        futureMemberBean.setName(Name);
        futureMemberBean.setTimeString(timeString);
        futureMemberBean.setTacticDesc(TacticDesc);
        futureMemberBean.setFormat(format);
        futureMemberBean.setBigPointValue(bigPointValue);
        futureMemberBean.setSortOrder(sortOrder);
        futureMemberBean.setClassify(Classify);
        futureMemberBean.setClassifyID(classifyID);
        futureMemberBean.setLocalDealTimes(localDealTimes);
        futureMemberBean.setPriceScale(priceScale);
        futureMemberBean.setMinMove(minMove);
        futureMemberBean.setMarginRate(marginRate);
        futureMemberBean.setContractUnit(contractUnit);
        futureMemberBean.setTimeType(timeType);
        futureMemberBean.setColorType(colorType);
        futureMemberBean.setSortPosition(sortPosition);
        futureMemberBean.setRegine(regine);
        return futureMemberBean;
    }
}
