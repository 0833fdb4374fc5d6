/*
 * Holds one order record for the Android UI. It is a mutable bean whose getters and setters carry
 * raw integer codes and fill figures, plus methods that turn the side, offset, hedge, price type
 * and status codes into Chinese display labels. It implements Parcelable so it can be passed
 * between Android components. The Parcel carries values with no names, so writeToParcel and the
 * Parcel constructor must keep the same field order. The selection flag and display name travel
 * through the Parcel with the order data.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TbQuantOrderBean implements Parcelable {
    private String userCode;
    private int index;
    private String codeExch;
    /**
     * A plain long with its own getter and setter; it does not override Object.hashCode(), so
     * equals and hash-based collections never see it.
     */
    private long hashCode;
    private int side;
    private int combOffset;
    private int hedge;
    private double price;
    private int volume;
    private long srcTimestamp;
    private int priceType;
    private String orderId;
    private String localOrderId;
    private int status;
    private String note;
    private String source;
    private int fillVolume;
    private double fillAvgPrice;
    private double fillAmount;

    /**
     * This is UI selection state rather than order data, yet it is written to and read from the
     * Parcel, so it survives being passed along.
     */
    private boolean isSelected;

    private int accountType;
    private String codeName;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    /**
     * Reads and writes the accountType field; there is no separate market type field, so
     * getMarketType() and the accountType slot in the Parcel hold the same value.
     */
    public int getMarketType() {
        return accountType;
    }

    public void setMarketType(int marketType) {
        this.accountType = marketType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    /**
     * Maps status 0 to 7 to labels, from 未知 (unknown) for 0 through 已撤单 for 7. Any other value,
     * including negatives, gives "-", so the result is never null. For example, status 5 returns
     * 完全成交.
     */
    public String getStatusString() {
        String str=null;
        switch (status){
            case 0:
                str="未知";
                break;
            case 1:
                str="申请上报";
                break;
            case 2:
                str="申报成功";
                break;
            case 3:
                str="申报失败";
                break;
            case 4:
                str="部分成交";
                break;
            case 5:
                str="完全成交";
                break;
            case 6:
                str="部分撤单";
                break;
            case 7:
                str="已撤单";
                break;
            default:
                str="-";
        }
        return str;
    }

    /**
     * Maps combOffset 0 to 7 to open/close labels and falls back to "-" for anything else; for
     * example, 4 returns 平仓 and 3 returns 自动平仓.
     */
    public String getComnoffsetString() {
        String str=null;
        switch (combOffset){
            case 0:
                str="未知";
                break;
            case 1:
                str="开仓";
                break;
            case 2:
                str="开仓自动";
                break;
            case 3:
                str="自动平仓";
                break;
            case 4:
                str="平仓";
                break;
            case 5:
                str="平今仓";
                break;
            case 6:
                str="平昨仓";
                break;
            case 7:
                str="平仓自动";
                break;
            default:
                str="-";
        }
        return str;
    }

    /**
     * Unlike the other label methods, this has no default branch. A side outside 0 to 8 returns
     * the empty string the local starts with, not "-". For example, side 1 gives 买入 (buy), 2 gives
     * 卖出 (sell) and 9 gives "".
     */
    public String getSideString() {
        String side="";
        switch (this.side) {

            case 0:
                side = "未知";
                break;
            case 1:
                side = "买入";
                break;
            case 2:
                side = "卖出";
                break;
            case 3:
                side = "融资买入";
                break;
            case 4:
                side = "融资卖出";
                break;
            case 5:
                side = "买券还券";
                break;
            case 6:
                side = "卖券还券";
                break;
            case 7:
                side = "现金还款";
                break;
            case 8:
                side = "现券还券";
                break;
        }
        return side;
    }
    /**
     * Only 0 and 2 have their own labels. Every other value, including 1 and negatives, falls to
     * the default 限价 (limit), so 2 gives 市价 (market) and 3 gives 限价.
     */
    public String getPriceTypeStr(){
        String str;
        switch (priceType){
            case 0:
                str="未知";
                break;
            case 2:
                str="市价";
                break;
            default:
                str="限价";
                break;
        }
        return str;
    }

    /**
     * Same shape as getPriceTypeStr: 0 is 未知, 2 is 套保, and every other value, such as 1 or 5,
     * reads 投机.
     */
    public String getHedgeStr(){
        String str;
        switch (hedge){
            case 0:
                str="未知";
                break;
            case 2:
                str="套保";
                break;
            default:
                str="投机";
                break;
        }
        return str;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String user_code) {
        this.userCode = user_code;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCodeExch() {
        return codeExch;
    }

    public void setCodeExch(String code_exch) {
        this.codeExch = code_exch;
    }

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getCombOffset() {
        return combOffset;
    }

    public void setCombOffset(int comb_offset) {
        this.combOffset = comb_offset;
    }

    public int getHedge() {
        return hedge;
    }

    public void setHedge(int hedge) {
        this.hedge = hedge;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public long getSrcTimestamp() {
        return srcTimestamp;
    }

    public void setSrcTimestamp(long src_timestamp) {
        this.srcTimestamp = src_timestamp;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int price_type) {
        this.priceType = price_type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String order_id) {
        this.orderId = order_id;
    }

    public String getLocalOrderId() {
        return localOrderId;
    }

    public void setLocalOrderId(String local_order_id) {
        this.localOrderId = local_order_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getFillVolume() {
        return fillVolume;
    }

    public void setFillVolume(int fill_volume) {
        this.fillVolume = fill_volume;
    }

    public double getFillAvgPrice() {
        return fillAvgPrice;
    }

    public void setFillAvgPrice(double fill_avg_price) {
        this.fillAvgPrice = fill_avg_price;
    }

    public double getFillAmount() {
        return fillAmount;
    }

    public void setFillAmount(double fill_amount) {
        this.fillAmount = fill_amount;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userCode);
        dest.writeInt(this.index);
        dest.writeString(this.codeExch);
        dest.writeLong(this.hashCode);
        dest.writeInt(this.side);
        dest.writeInt(this.combOffset);
        dest.writeInt(this.hedge);
        dest.writeDouble(this.price);
        dest.writeInt(this.volume);
        dest.writeLong(this.srcTimestamp);
        dest.writeInt(this.priceType);
        dest.writeString(this.orderId);
        dest.writeString(this.localOrderId);
        dest.writeInt(this.status);
        dest.writeString(this.note);
        dest.writeString(this.source);
        dest.writeInt(this.fillVolume);
        dest.writeDouble(this.fillAvgPrice);
        dest.writeDouble(this.fillAmount);
        // The flag is stored as one byte, 1 for true and 0 for false; the read side treats any
        // non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.accountType);
        dest.writeString(this.codeName);
    }

    /**
     * Leaves every field at its Java default: null strings, zero numbers and false. A fresh bean
     * therefore labels side, offset, status, price type and hedge all as 未知.
     */
    public TbQuantOrderBean() {
    }

    /**
     * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them.
     */
    protected TbQuantOrderBean(Parcel in) {
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.hashCode = in.readLong();
        this.side = in.readInt();
        this.combOffset = in.readInt();
        this.hedge = in.readInt();
        this.price = in.readDouble();
        this.volume = in.readInt();
        this.srcTimestamp = in.readLong();
        this.priceType = in.readInt();
        this.orderId = in.readString();
        this.localOrderId = in.readString();
        this.status = in.readInt();
        this.note = in.readString();
        this.source = in.readString();
        this.fillVolume = in.readInt();
        this.fillAvgPrice = in.readDouble();
        this.fillAmount = in.readDouble();
        this.isSelected = in.readByte() != 0;
        this.accountType = in.readInt();
        this.codeName = in.readString();
    }

    /**
     * Android looks up this static field named CREATOR to rebuild beans from a Parcel; newArray
     * only allocates an array of null slots of the given size.
     */
    public static final Parcelable.Creator<TbQuantOrderBean> CREATOR = new Parcelable.Creator<TbQuantOrderBean>() {
        @Override
        public TbQuantOrderBean createFromParcel(Parcel source) {
            return new TbQuantOrderBean(source);
        }

        @Override
        public TbQuantOrderBean[] newArray(int size) {
            return new TbQuantOrderBean[size];
        }
    };
}
