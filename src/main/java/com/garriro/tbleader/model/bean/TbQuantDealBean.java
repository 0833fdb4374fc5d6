/*
 * Carries one fill record: contract, side, open/close flag, hedge flag, price, volume, exchange
 * timestamp and several order identifiers, and passes it between Android components as a Parcel.
 * writeToParcel and the protected constructor move all 16 fields in one fixed order, and CREATOR
 * connects the constructor to the framework. Three helper getters turn the integer codes side,
 * combOffset and hedge into display labels through fixed switch tables.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TbQuantDealBean implements Parcelable {
    private String userCode; //用户号

    private int index; //结构索引

    private String codeExch; //合约

    private String codeName;
    /**
     * Plain long field: getHashCode does not override Object.hashCode, and the class defines
     * neither equals nor hashCode, so collections compare deals by identity.
     */
    private long hashCode; //合约哈希值

    private int side; //常规类型

    private int combOffset; //开平仓方向

    private int hedge; //套保标志

    private double price; //成交价格

    private int volume; //成交数量

    private long exchTimestamp; //成交时间戳
    private String fillId;
    private String localOrderId;
    private String source;

    /**
     * Exposed only through getMarketType and setMarketType; no accessor uses the field's own name.
     */
    private int accountType;

    private String orderId;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public int getMarketType() {
        return accountType;
    }

    public void setMarketType(int accountType) {
        this.accountType = accountType;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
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

    public void setCodeExch(String codeExch) {
        this.codeExch = codeExch;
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

    public void setCombOffset(int combOffset) {
        this.combOffset = combOffset;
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

    public long getExchTimestamp() {
        return exchTimestamp;
    }

    public void setExchTimestamp(long exchTimestamp) {
        this.exchTimestamp = exchTimestamp;
    }

    public String getFillId() {
        return fillId;
    }

    public void setFillId(String fillId) {
        this.fillId = fillId;
    }

    public String getLocalOrderId() {
        return localOrderId;
    }

    public void setLocalOrderId(String localOrderId) {
        this.localOrderId = localOrderId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    // 0-开平未知 1-开仓 2-开仓自动 3-自动平仓 4-平仓 5-平今仓 6-平昨仓 7-平仓自动
    public String getComnoffsetString() {
        // Any code outside 0 to 7 falls to the default and yields "-"; for example, combOffset 8
        // shows "-".
        switch (this.combOffset) {
            case 0:
                return "未知";
            case 1:
                return "开仓";
            case 2:
                return "开仓自动";
            case 3:
                return "自动平仓";
            case 4:
                return "平仓";
            case 5:
                return "平今仓";
            case 6:
                return "平昨仓";
            case 7:
                return "平仓自动";
            default:
                return "-";
        }
    }

    //类型 0-未知 1-买 2-卖 3-买入 4-卖出 5-买券还券 6-卖券还券 7-现金还款 8-现券还券
    public String getSideString() {
        // Codes outside 0 to 8 return an empty string, unlike getComnoffsetString, which returns
        // "-" for unknown values.
        switch (this.side) {
            case 0:
                return "未知";
            case 1:
                return "买";
            case 2:
                return "卖";
            case 3:
                return "买入";
            case 4:
                return "卖出";
            case 5:
                return "买券还券";
            case 6:
                return "卖券还券";
            case 7:
                return "现金还款";
            case 8:
                return "现券还券";
            default:
                return "";
        }
    }

    public String getHedgeStr() {
        // "投机" is the fallback label: only 0 and 2 replace it. So hedge 1, 3 or -1 all yield "投机",
        // while 0 yields "未知" and 2 yields "套保".
        String hedgeStr = "投机";
        switch (hedge) {
            case 0:
                hedgeStr = "未知";
                break;
            case 2:
                hedgeStr = "套保";
                break;
            default:
                break;
        }
        return hedgeStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor's read order. codeName is declared right
        // after codeExch but is written last, and the constructor also reads it last, so the two
        // sides stay aligned.
        dest.writeString(this.userCode);
        dest.writeInt(this.index);
        dest.writeString(this.codeExch);
        dest.writeLong(this.hashCode);
        dest.writeInt(this.side);
        dest.writeInt(this.combOffset);
        dest.writeInt(this.hedge);
        dest.writeDouble(this.price);
        dest.writeInt(this.volume);
        dest.writeLong(this.exchTimestamp);
        dest.writeString(this.fillId);
        dest.writeString(this.localOrderId);
        dest.writeString(this.source);
        dest.writeInt(this.accountType);
        dest.writeString(this.orderId);
        dest.writeString(this.codeName);
    }

    public TbQuantDealBean() {
    }

    /**
     * Reads the 16 values in exactly the order writeToParcel wrote them; changing a type or
     * position on one side alone misreads every later field.
     */
    protected TbQuantDealBean(Parcel in) {
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.hashCode = in.readLong();
        this.side = in.readInt();
        this.combOffset = in.readInt();
        this.hedge = in.readInt();
        this.price = in.readDouble();
        this.volume = in.readInt();
        this.exchTimestamp = in.readLong();
        this.fillId = in.readString();
        this.localOrderId = in.readString();
        this.source = in.readString();
        this.accountType = in.readInt();
        this.orderId = in.readString();
        this.codeName = in.readString();
    }

    /**
     * Required public static final CREATOR field; createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<TbQuantDealBean> CREATOR = new Creator<TbQuantDealBean>() {
        @Override
        public TbQuantDealBean createFromParcel(Parcel source) {
            return new TbQuantDealBean(source);
        }

        @Override
        public TbQuantDealBean[] newArray(int size) {
            return new TbQuantDealBean[size];
        }
    };


}
